/*
 * Robolectric tests of the buy and sell screen, which is opened with a product detail built from
 * Screens.product. answerMarket registers the queues, recent deals, account funds and fee answers,
 * and open() then builds the activity. The tests check the computed quantities and prices. They
 * also follow the check-then-pay order: a check request, a pay sheet showing the amount after "@"
 * in the check answer, a password dialog, and the final order request. Refused input or refused
 * checks must leave the final order unsent.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.product;
import static com.ellaren.hzxsd.trade.Screens.text;
import static com.ellaren.hzxsd.trade.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ProductDetailCe;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.TradeBuySellActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying and selling a listed product: the queues, the funds, what can be bought, the orders. */
@RunWith(RobolectricTestRunner.class)
public class TradeBuySellActivityTest {
    /**
     * Paths answered by the Backend rule. The check paths carry their fields in the query string,
     * while JUDGE_PAY and BUY send a body.
     */
    private static final String QUEUES = "/view/entrust/getEntrustsProduct";
    private static final String DEALS = "/view/entrust/getOrderInfos";
    private static final String ACCOUNT = "/member/tradeaccountmgr/queryCompanyAccount";
    private static final String FEE = "/member/trade/entrust/getProductFeeType";
    private static final String CHECK_BUY = "/member/trade/entrust/checkSendBuyEntrust";
    private static final String JUDGE_PAY = "/member/account/judgepay";
    private static final String BUY = "/member/trade/entrust/toSendBuyEntrust";
    private static final String SELL = "/member/trade/entrust/toSendSellEntrust";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void buyAtTheQueuesPriceWithinTheFundsAndPayFromTheBalance() throws Exception {
        // Funds of 1000, a fee rate of 0.05, sell queue price 9.5, buy queue price 9.2 and 8 units
        // sellable.
        answerMarket();
        // The pay sheet shows the amount after "@": 10 × 9.5 = 95 plus a 0.50 fee gives 95.50.
        backend.answer(CHECK_BUY, "{\"statusCode\":200,\"obj\":\"手续费0.50@95.50\"}");
        backend.answer(JUDGE_PAY, "{\"statusCode\":200}");
        backend.answer(BUY, "{\"statusCode\":200,\"message\":\"购买成功\"}");
        TradeBuySellActivity activity = open();

        assertEquals("Apple", text(activity, R.id.m_pro_name));
        assertEquals("C-p1", text(activity, R.id.m_pro_code));
        // upperLimit 11 is shown with two decimals.
        assertEquals("建议不超过¥11.00", text(activity, R.id.m_limit_up));
        assertEquals("¥10.50", text(activity, R.id.m_new_price));
        // Funds 1000, the sell queue's 9.5 and a fee rate of 5%: 1000 / 9.975 = 100 units.
        waitFor(() -> "100".equals(text(activity, R.id.m_quantity_available)));
        // Buying defaults to the first sell-queue price, 9.5.
        assertEquals("9.5", text(activity, R.id.m_select_price));
        assertEquals("1000.00", text(activity, R.id.m_available_funds));
        // The sellable count is the fee answer's usableNum, 8.
        assertEquals("8", text(activity, R.id.m_sell_quantity_available));
        backend.waitForAnswer(DEALS);
        RecyclerView deals = activity.findViewById(R.id.m_new_recyclerview);
        // The deals row shows unitcost 9.8 as 9.80, then the quantity 4.
        assertTrue(texts(Screens.row(deals, 0)), texts(Screens.row(deals, 0)).startsWith("9.80|4|"));

        ((EditText) activity.findViewById(R.id.m_make_purchase_quantity)).setText("10");
        activity.findViewById(R.id.m_submit).performClick();
        backend.waitForAnswer(CHECK_BUY);
        BackendServer.Received check = backend.sentTo(CHECK_BUY);
        assertTrue(check.path, check.path.contains("entrustUnitPrice=9.5") && check.path.contains("entrustNum=10")
                && check.path.contains("entrustProductCode=p1"));
        Dialog pay = Screens.dialog();
        assertEquals("¥95.50", text(pay.getWindow().getDecorView(), R.id.tv_pay_amount));
        // Put away unpaid, and a new quantity ordered: the payment places the new order.
        pay.dismiss();
        backend.answer(CHECK_BUY, "{\"statusCode\":200,\"obj\":\"手续费0.15@28.65\"}");
        ((EditText) activity.findViewById(R.id.m_make_purchase_quantity)).setText("3");
        activity.findViewById(R.id.m_submit).performClick();
        // Waits for the second check request, since the first one has already been answered.
        backend.waitForAnswers(CHECK_BUY, 2);
        pay = Screens.dialog();
        // 3 × 9.5 = 28.50 plus the 0.15 fee gives 28.65.
        assertEquals("¥28.65", text(pay.getWindow().getDecorView(), R.id.tv_pay_amount));
        pay.findViewById(R.id.m_submit).performClick();
        Dialog password = Screens.dialog();
        ((EditText) password.findViewById(R.id.dp_password)).setText("135790");
        password.findViewById(R.id.dp_sure).performClick();

        // A successful order closes the screen with result code 200.
        waitFor(activity::isFinishing);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(activity).getResultCode());
        // The typed password is verified through judgepay before the order is placed.
        assertEquals("PayPassword=135790", backend.sentTo(JUDGE_PAY).body);
        String order = backend.sentTo(BUY).body;
        // The order uses the latest quantity, 3, not the 10 whose pay sheet was dismissed.
        assertTrue(order, order.contains("password=135790") && order.contains("payType=1")
                && order.contains("entrustNum=3") && order.contains("entrustUnitPrice=9.5"));
    }

    @Test
    public void ordersTheCountsOrTheServerRefuseAreNotPlaced() throws Exception {
        answerMarket();
        backend.answer(CHECK_BUY, "{\"statusCode\":500,\"message\":\"closed\"}");
        backend.answer(SELL, "{\"statusCode\":500,\"message\":\"closed\"}");
        TradeBuySellActivity activity = open();
        waitFor(() -> "100".equals(text(activity, R.id.m_quantity_available)));

        // Buying: a quantity must be a positive whole number, and a refused check stops the order.
        ((EditText) activity.findViewById(R.id.m_make_purchase_quantity)).setText("0");
        activity.findViewById(R.id.m_submit).performClick();
        assertEquals("数量必须为正整数！", ShadowToast.getTextOfLatestToast());
        // A quantity of 0 is refused locally, before any check request is sent.
        assertNull(backend.sentTo(CHECK_BUY));
        ((EditText) activity.findViewById(R.id.m_make_purchase_quantity)).setText("3");
        activity.findViewById(R.id.m_submit).performClick();
        backend.waitForAnswer(CHECK_BUY);
        // The refused check is shown as a dialog title, and no buy order follows.
        assertEquals("该商品暂停交易！", text(Screens.dialog().getWindow().getDecorView(), R.id.c_tittle));
        assertNull(backend.sentTo(BUY));

        // Want-to-buy: the typed price sets how many the funds buy.
        activity.findViewById(R.id.m_want_to_buy).performClick();
        ((EditText) activity.findViewById(R.id.m_want_to_buy_select_price)).setText("10");
        // At the typed price 10 with the 5% fee each unit costs 10.5, and 1000 / 10.5 ≈ 95.2
        // rounds down to 95.
        assertEquals("95", text(activity, R.id.m_want_to_buy_quantity_available));

        // Selling: at the buy queue's price, never more than the 8 that can be sold.
        activity.findViewById(R.id.m_sell_out).performClick();
        // Selling defaults to the buy queue's price, 9.2.
        assertEquals("9.2", text(activity, R.id.m_sell_select_price));
        ((EditText) activity.findViewById(R.id.m_sell_make_purchase_quantity)).setText("9");
        activity.findViewById(R.id.m_submit).performClick();
        // 9 exceeds the 8 sellable, so nothing is sent.
        assertEquals("销售数量不可大于可售数量！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(SELL));
        // Clears the earlier refusal dialog, so the dialog read after selling is the new one.
        ShadowDialog.reset();
        ((EditText) activity.findViewById(R.id.m_sell_make_purchase_quantity)).setText("8");
        activity.findViewById(R.id.m_submit).performClick();
        backend.waitForAnswer(SELL);
        assertTrue(backend.sentTo(SELL).path, backend.sentTo(SELL).path.contains("entrustNum=8"));
        assertEquals("该商品暂停交易！", text(Screens.dialog().getWindow().getDecorView(), R.id.c_tittle));
        // A refused sell leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    /**
     * Registers the market answers every test here needs before the activity opens.
     */
    private void answerMarket() throws Exception {
        backend.answer(QUEUES, "{\"statusCode\":200,\"obj\":{"
                + "\"sellQueues\":[{\"entrustNum\":\"20\",\"entrustUnitPrice\":\"9.5\",\"entrustTimeStamp\":\"1700000000\"}],"
                + "\"buyQueues\":[{\"entrustNum\":\"7\",\"entrustUnitPrice\":\"9.2\",\"entrustTimeStamp\":\"1700000000\"}]}}");
        backend.answer(DEALS, "{\"obj\":[{\"unitcost\":\"9.8\",\"quantity\":\"4\",\"dealTime\":\"1700000000\"}]}");
        backend.answer(ACCOUNT, "{\"statusCode\":200,\"obj\":{\"useAmount\":\"1000\",\"marketValue\":\"0\","
                + "\"accountAmount\":\"1000\",\"desirableAmount\":\"1000\"}}");
        backend.answer(FEE, "{\"statusCode\":200,\"obj\":{\"usableNum\":\"8\",\"type\":\"0\",\"fee\":\"0.05\"}}");
    }

    /**
     * Builds the "data" extra by reading the product JSON with Gson into a ProductDetailCe.
     */
    private TradeBuySellActivity open() {
        // As the listed product's page opens it: its detail answer under "data".
        ProductDetailCe detail = new Gson().fromJson("{\"statusCode\":200,\"obj\":"
                + product("p1", "Apple", "c1", "Fruit", "10.5") + "}", ProductDetailCe.class);
        // Clears dialogs left by earlier tests, so Screens.dialog finds only this screen's
        // dialogs.
        ShadowDialog.reset();
        return Robolectric.buildActivity(TradeBuySellActivity.class, new Intent().putExtra("data", detail))
                .setup().get();
    }
}
