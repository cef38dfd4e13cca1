package kr.co.melnovia.util.billing;

import android.app.Activity;
import android.content.Intent;

import billing.BillingService;
import kr.co.melnovia.listener.LoadListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;

/**
 * In-app payments: one-time donations (bought, then consumed) and the monthly subscription
 * subsSku. Whenever billing answers, whether the subscription is owned is stored as "is_purchased"
 * ("true"/"false"), which switches the ads off, and onLoad is told.
 */
public class BillUtil {
    private final Activity act;
    private final String subsSku;
    private final LoadListener onLoad;
    private final BillingService billing;

    public BillUtil(Activity act, String subsSku, LoadListener onLoad) {
        this.act = act;
        this.subsSku = subsSku;
        this.onLoad = onLoad;
        billing = new BillingService(new BillingService.OnReady() {
            @Override
            public void onReady() {
                restore();
            }
        });
    }

    private void restore() {
        U.saveSharedPreferences("is_purchased", billing.isOwned(subsSku) ? "true" : "false");
        if (onLoad != null) onLoad.onLoad(true);
    }

    /** A donation: bought, then consumed at once so it can be given again. */
    public void inAppPurchaseConsume(String sku) {
        billing.purchase(act, sku, new BillingService.OnPurchase() {
            @Override
            public void onPurchase(String sku, boolean bought) {
                UL.e("BillUtil", "inAppPurchaseConsume", sku, bought);
                if (bought) billing.consume(sku);
                restore();
            }
        });
    }

    public void inAppPurchaseSubs(String sku) {
        billing.purchase(act, sku, new BillingService.OnPurchase() {
            @Override
            public void onPurchase(String sku, boolean bought) {
                UL.e("BillUtil", "inAppPurchaseSubs", sku, bought);
                restore();
            }
        });
    }

    /** True when the result belonged to a purchase screen of billing. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return billing.handleActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy() {
        billing.release();
    }
}
