/*
 * Premium screen with a back button and a go_premium button. Each tap on go_premium creates a new
 * billing client with purchasesUpdatedListener and a PremiumPurchaser, then runs the connection
 * steps inline. When an update arrives with result code 0 and a purchase list, the listener saves
 * the purchase flag and restarts Main_Activity.
 */
package com.telbevan.keyboard.app.free.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;

import app.keyboard.ui.PremiumPurchaser;

import c.c.a.a.b_2;
import c.c.a.a.e_2;
import c.c.a.a.f_2;
import c.c.a.a.k;
import c.c.a.a.l;
import c.c.a.a.n;
import c.c.a.a.o;

import com.android.billingclient.api.Purchase;
import com.telbevan.keyboard.app.free.R;

import java.util.List;

public class Premium extends c.b.a.b.a_2 {
  public f_2 purchasesUpdatedListener = new f_2() {
    @Override

    public void a(e_2 billingResult, List<Purchase> purchases) {
      // Only result code 0 with a non-null list is acted on. Any other code or a null list leaves
      // both the flag and the screen unchanged. apply() writes the flag asynchronously.
      if (  billingResult.a == 0 && purchases != null) {
        getSharedPreferences(getString(R.string.MY_PREF), Context.MODE_PRIVATE).edit().putBoolean(getString(R.string.is_purchsed), true).apply();
        Intent intent = new Intent(Premium.this, Main_Activity.class);
        // setFlags replaces any flags already on the intent with these two.
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
      }
    }
  };
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_premium);
    findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    findViewById(R.id.go_premium).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        f_2 listener = purchasesUpdatedListener;
        if (listener == null) {
          throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // The client gets a null first argument, the activity and the listener. Because a new
        // client is made on each tap, its state field always starts from whatever b_2 sets.
        b_2 billingClient = new b_2(null, true, Premium.this, listener);
        PremiumPurchaser purchaser = new PremiumPurchaser(Premium.this, billingClient);

        // Connect the billing client to the Play Store billing service
        e_2 result;
        // The checks run in order, first billingClient.a(), then field a. The log text pairs state
        // 1 with connecting and state 3 with closed, and each of these early cases picks a
        // ready-made l result for the purchaser.
        if (billingClient.a()) {
          c.d.b.b.e.e.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
          result = l.i;
        } else if (billingClient.a == 1) {
          c.d.b.b.e.e.a_2.f("BillingClient",
              "Client is already in the process of connecting to billing service.");
          result = l.c;
        } else if (billingClient.a == 3) {
          c.d.b.b.e.e.a_2.f("BillingClient",
              "Client was already closed and can't be reused. Please create another instance.");
          result = l.j;
        } else {
          // Marks the client as connecting before any binding, so later checks on this client take
          // the a == 1 branch.
          billingClient.a = 1;
          o broadcastManager = billingClient.d;
          n receiver = broadcastManager.b;
          Context context = broadcastManager.a;
          IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
          // receiver.b stops the same receiver from being registered twice and is set straight
          // after registration.
          if (!receiver.b) {
            context.registerReceiver(receiver.c_4.b, filter);
            receiver.b = true;
          }
          c.d.b.b.e.e.a_2.e("BillingClient", "Starting in-app billing setup.");
          // On a successful bind the method returns before purchaser.a, so on that path the
          // purchaser is reached only through this g object, which is handed to bindService.
          billingClient.g = new k(billingClient, purchaser);
          Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
          intent.setPackage("com.android.vending");
          // Only the first service that resolves is used. It must belong to com.android.vending
          // and have a class name, or the bind is not attempted.
          List<ResolveInfo> services = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
          if (services != null && !services.isEmpty()) {
            ServiceInfo serviceInfo = services.get(0).serviceInfo;
            if (serviceInfo != null) {
              String packageName = serviceInfo.packageName;
              String className = serviceInfo.name;
              String message;
              if ("com.android.vending".equals(packageName) && className != null) {
                ComponentName component = new ComponentName(packageName, className);
                Intent explicitIntent = new Intent(intent);
                explicitIntent.setComponent(component);
                explicitIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                // The flag 1 is Context.BIND_AUTO_CREATE.
                if (billingClient.e.bindService(explicitIntent, billingClient.g, 1)) {
                  c.d.b.b.e.e.a_2.e("BillingClient", "Service was bonded successfully.");
                  return;
                }
                message = "Connection to Billing service is blocked.";
              } else {
                message = "The device doesn't have valid Play Store.";
              }
              c.d.b.b.e.e.a_2.f("BillingClient", message);
            }
          }
          // Every path that does not bind ends here, whether the service is missing, belongs to
          // the wrong package or refuses the bind. The state is reset to 0 and l.b is reported.
          billingClient.a = 0;
          c.d.b.b.e.e.a_2.e("BillingClient", "Billing service unavailable on device.");
          result = l.b;
        }
        purchaser.a(result);

      }
    });

  }


}
