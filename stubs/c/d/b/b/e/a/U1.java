// Stand-in (stubs/) for a Mobile Ads SDK internal with no name in the code: the IAdLoader interface.
package c.d.b.b.e.a;

import android.os.RemoteException;

public interface U1 {

    /** loadAd */
    void R(U2 request) throws RemoteException;
}
