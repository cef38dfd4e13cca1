/*
 * Tests the payment screen opened from the side menu, where billing reports a purchase only when
 * BillingService.OWNED holds its product id. The first test checks the monthly label built from
 * intro's monthPay. It then checks that each donation button and the monthly button leave
 * is_purchased at "false" and the button label unchanged. Back must reach the same main screen,
 * still showing its banner. The second test marks the monthly plan as owned, so the screen stores
 * "true" and shows the active-plan label, and back replaces main with a new instance.
 */
package kr.co.melnovia.view.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import billing.BillingService;

import java.text.DecimalFormat;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.MainActivity;

import org.junit.Test;

/** Payment: the monthly price, donations and the monthly plan through BillUtil; billing answers unpaid. */
public class PaymentTest extends AppCase {
    /**
     * Product id of the monthly plan as billing sees it; adding it to OWNED makes the plan count
     * as bought.
     */
    private static final String MONTH = "ccastcokr.month.2000";

    private Activity open() {
        main();
        Activity mainScreen = screen();
        sideMenu("layoutPayment");
        assertTrue(screen() instanceof PaymentActivity);
        return mainScreen;
    }

    @Test
    public void priceShownAndPurchasesEndUnpaid() {
        Activity mainScreen = open();
        long price = Long.parseLong(server.data.getAsJsonObject("intro").get("monthPay").getAsString());
        // A monthPay of "2000" formats to "2,000" inside the label.
        assertEquals("월 " + new DecimalFormat("###,###").format(price) + "원 정기결제(혜택 : 앱내 모든 광고 사라짐)", text("txtChoiceChannel"));
        for (String id : new String[]{"txtPay3000", "txtPay5000", "txtPay10000", "txtPay30000", "txtMonthPay"}) {
            host.tap(id, 0);
            assertEquals("false", U.getSharedPreferences("is_purchased"));
            assertEquals("결제하기", text("txtMonthPay"));
        }
        host.tap("imgBack", 0);
        assertSame(mainScreen, screen());
        assertTrue(host.screen().contains("banner ImageView"));
    }

    @Test
    public void anOwnedPlanShowsItsLabelAndRestartsMain() {
        // OWNED is static and shared, so finally removes the id and later tests start with nothing
        // owned.
        BillingService.OWNED.add(MONTH);
        try {
            Activity mainScreen = open();
            assertEquals("true", U.getSharedPreferences("is_purchased"));
            assertEquals("정기결제 중", text("txtMonthPay"));
            host.back();
            assertTrue(screen() instanceof MainActivity);
            assertNotSame(mainScreen, screen());
            assertEquals(1, host.stack.size());
        } finally {
            BillingService.OWNED.remove(MONTH);
        }
    }
}
