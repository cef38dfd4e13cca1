// Stands in for the store's billing service (Google Play in-app billing), which cannot be had
// here. It keeps the products the account owns; nothing is owned unless a test puts it in OWNED,
// and a purchase started here ends as not bought (no store screen opens).
package billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingService {

    /** Products the account owns. Only tests fill it. */
    public static final Set<String> OWNED = new HashSet<>();

    public interface OnReady {
        void onReady();
    }

    public interface OnPurchase {
        void onPurchase(String sku, boolean bought);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Connects to the service; it answers on the main thread, as the store does. */
    public BillingService(final OnReady onReady) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onReady.onReady();
            }
        });
    }

    public boolean isOwned(String sku) {
        return OWNED.contains(sku);
    }

    /**
     * Would open the store's purchase screen over act. There is no store to pay in, so the purchase
     * ends at once as not bought, unless the product is owned already.
     */
    public void purchase(Activity act, final String sku, final OnPurchase onPurchase) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                System.out.println("(billing: " + sku + (OWNED.contains(sku) ? " owned)" : " not bought: there is no store to pay in)"));
                onPurchase.onPurchase(sku, OWNED.contains(sku));
            }
        });
    }

    /** Uses up a bought one-time product so it can be bought again. */
    public boolean consume(String sku) {
        return OWNED.remove(sku);
    }

    /** No store screen is ever started, so no activity result belongs to the service. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
