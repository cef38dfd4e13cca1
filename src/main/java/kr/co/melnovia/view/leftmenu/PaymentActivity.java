/*
 * Offers one-time donation purchases and a monthly subscription through BillUtil, and shows the
 * monthly price returned by getChoiceText. The subscription label is set from the is_purchased
 * preference when billing loads, on every onResume() and after each activity result, so it
 * reflects the preference after a purchase flow returns. When is_purchased is "true", leaving the
 * screen restarts MainActivity through moveClear; otherwise the screen just closes. billUtil is
 * created in init() and released in onDestroy().
 */
package kr.co.melnovia.view.leftmenu;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.text.DecimalFormat;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityPaymentBinding;
import kr.co.melnovia.enty.ChoiceEnty;
import kr.co.melnovia.listener.LoadListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.billing.BillUtil;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.MainActivity;
import kr.co.melnovia.view_support.base.BaseAct;

public class PaymentActivity extends BaseAct {
    private ActivityPaymentBinding bind;
    private BillUtil billUtil;
    private TextView txtChoiceChannel;

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        bind.setClick(this);

        // The listener runs when billing reports it has loaded, and sets the label from
        // is_purchased.
        billUtil = new BillUtil(pAct, "ccastcokr.month.2000", new LoadListener() {
            @Override
            public void onLoad(boolean loaded) {
                bind.txtMonthPay.setText(U.getSharedPreferences("is_purchased").equals("true") ? "정기결제 중" : "결제하기");
            }
        });
    }

    @Override
    public void layout() {
        txtChoiceChannel = findViewById(R.id.txtChoiceChannel);
    }

    @Override
    public void main() {
        getChoiceText();
    }

    @Override
    public void click(@IdRes int id) {
        switch (id) {
            case R.id.imgBack:
                if (U.getSharedPreferences("is_purchased").equals("true")) {
                    finish();
                    U.moveClear(MainActivity.class);
                } else {
                    finish();
                }
                break;

            case R.id.txtPay3000:
                // Each donation button passes its own product id to inAppPurchaseConsume; the
                // txtMonthPay button uses inAppPurchaseSubs instead.
                billUtil.inAppPurchaseConsume("wwwccastcokr.donate.3000");
                break;

            case R.id.txtPay5000:
                billUtil.inAppPurchaseConsume("wwwccastcokr.donate.5000");
                break;

            case R.id.txtPay10000:
                billUtil.inAppPurchaseConsume("wwwccastcokr.donate.10000");
                break;

            case R.id.txtPay30000:
                billUtil.inAppPurchaseConsume("wwwccastcokr.donate.30000");
                break;

            case R.id.txtMonthPay:
                billUtil.inAppPurchaseSubs("ccastcokr.month.2000");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bind.txtMonthPay.setText(U.getSharedPreferences("is_purchased").equals("true") ? "정기결제 중" : "결제하기");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // BillUtil sees the result first; only results it reports as not handled go to the default
        // handling.
        if (!billUtil.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // The label is refreshed after every result, whether BillUtil handled it or not.
        bind.txtMonthPay.setText(U.getSharedPreferences("is_purchased").equals("true") ? "정기결제 중" : "결제하기");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing helper when the screen is destroyed.
        billUtil.onDestroy();
    }

    private void getChoiceText() {
        U.net.getChoiceText(new NetBase.OnResult<ChoiceEnty>(pCon) {
            @Override
            public void onResult(boolean success, ChoiceEnty enty) {
                if(success){
                    Log.d("SJS_DEBUG", String.valueOf(enty.monthPay));
                    // monthPay must be a whole-number string for parseLong, and it is shown with
                    // thousands separators, e.g. "2000" becomes "2,000".
                    if(enty.monthPay != null){
                        long monthPay = Long.parseLong(enty.monthPay);
                        DecimalFormat myFormatter = new DecimalFormat("###,###");
                        txtChoiceChannel.setText("월 " + myFormatter.format(monthPay) + "원 정기결제(혜택 : 앱내 모든 광고 사라짐)");
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Matches the back button: a subscriber returns to MainActivity through moveClear.
        if (U.getSharedPreferences("is_purchased").equals("true")) {
            super.onBackPressed();
            U.moveClear(MainActivity.class);
        } else {
            super.onBackPressed();
        }
    }
}
