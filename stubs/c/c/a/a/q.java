// Stand-in (stubs/) for Play Billing's querySkuDetails worker: answers with SkuDetails built from the request.
package c.c.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class q implements Callable<Object> {
    public final b_2 client;
    public final String skuType;
    public final ArrayList skuParams;
    public final g_2 listener;

    public q(b_2 client, String skuType, ArrayList skuParams, g_2 listener) {
        this.client = client;
        this.skuType = skuType;
        this.skuParams = skuParams;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        final List<SkuDetails> list = new ArrayList<>();
        for (Object param : skuParams) {
            JSONObject json = new JSONObject();
            json.put("productId", ((m) param).a);
            json.put("type", skuType);
            json.put("packageName", client.e.getPackageName());
            list.add(new SkuDetails(json.toString()));
        }
        client.c_4.post(new Runnable() {
            @Override
            public void run() {
                listener.a(l.i, list);
            }
        });
        return null;
    }
}
