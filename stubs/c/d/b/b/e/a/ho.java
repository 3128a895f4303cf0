// Stand-in (stubs/) for a Mobile Ads SDK internal: the IAdLoaderBuilder interface.
package c.d.b.b.e.a;

import android.os.RemoteException;

public interface ho {

    /** withAdListener */
    void i1(km adListener) throws RemoteException;

    /** forNativeAd */
    void n3(a50 nativeListener) throws RemoteException;

    /** build */
    U1 b() throws RemoteException;
}
