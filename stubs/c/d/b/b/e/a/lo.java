// Stand-in (stubs/) for a Mobile Ads SDK internal: the IAdManager interface.
package c.d.b.b.e.a;

import android.os.RemoteException;

public interface lo {

    /** Sets the app-open orientation. */
    void o2(an orientation) throws RemoteException;

    /** Sets the app-open load callback. */
    void u0(ah callback) throws RemoteException;

    /** loadAd */
    void R(U2 request) throws RemoteException;
}
