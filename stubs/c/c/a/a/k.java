// Stand-in (stubs/) for Play Billing's service connection: once the store service is bound, the client is ready.
package c.c.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class k implements ServiceConnection {
    public final b_2 client;
    public final c_2 listener;

    public k(b_2 client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        c.d.b.b.e.e.a_2.e("BillingClient", "Billing service connected.");
        client.a = 2;
        // The stand-in store supports every feature the purchase code checks.
        client.h = true;
        client.j = true;
        client.k = true;
        client.m = true;
        client.n = true;
        client.o = true;
        listener.a(l.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        c.d.b.b.e.e.a_2.f("BillingClient", "Billing service disconnected.");
        client.a = 0;
    }
}
