/*
 * Follows an order from the confirmation screen to payment and then the success page, starting
 * each activity directly with the extras its caller would pass. OrderConfirmActivity loads the
 * order and totals goods, delivery, one coupon per shop and points. After a confirmed submit it
 * posts a JSON body and opens payment with the new order id. TradePaymentActivity loads the order
 * and pays either from the balance with a password or through one of two online services, then
 * opens the success page. Only the balance test subscribes this class to the EventBus, recording
 * status codes in posted; the teardown unregisters it and destroys the payment activity.
 */
package com.ellaren.hzxsd.shop;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.shop.Screens.clickInRow;
import static com.ellaren.hzxsd.shop.Screens.field;
import static com.ellaren.hzxsd.shop.Screens.layout;
import static com.ellaren.hzxsd.shop.Screens.tap;
import static com.ellaren.hzxsd.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.MainActivity;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.ui.activity.AddressListActivity;
import com.ellaren.hzxsd.ui.activity.OrderConfirmActivity;
import com.ellaren.hzxsd.ui.activity.OrderDetailsActivity;
import com.ellaren.hzxsd.ui.activity.OrderSuccessActivity;
import com.ellaren.hzxsd.ui.activity.TradePaymentActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** From the cart to a paid order: confirming, paying and the success page. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
    /**
     * Paths for loading the confirmation, submitting the order, loading the payment screen and
     * paying from the balance.
     */
    private static final String CONFIRM = "/app/ebusiness/shoppingcart/getpersonalconfirm";
    private static final String SUBMIT = "/app/ebusiness/shoppingcart/personalordersubmit";
    private static final String PAYMENT = "/app/ebusiness/ordermgr/ajaxorderpayment";
    private static final String BALANCE = "/app/ebusiness/ordermgr/balancepayment";
    /**
     * One shop with Tea, 2 at 12.5 for 25.00, and a delivery fee of 6. The buyer holds 100 points,
     * proportion 5 prices each point at 0.05, and each Tea allows 60 points. Of the three coupons,
     * two take 5 off with thresholds of 20 and 30, and one is a delivery coupon.
     */
    private static final String ORDER = "{\"statusCode\":1,\"obj\":{\"integral\":100,\"proportionIntegralUse\":\"5\","
            + "\"goodsReceiptAddressViewVo\":{\"addressId\":\"a1\",\"consignee\":\"Li Lei\",\"phone\":\"13800138000\","
            + "\"areaId\":\"330106\",\"areAllName\":\"Hangzhou \",\"streetAddress\":\"1 Lake Rd\"},"
            + "\"cartViewVoList\":[{\"custId\":\"s9\",\"storeName\":\"Green shop\",\"deafultDelivery\":\"6\","
            + "\"fullCutLists\":[{\"preferentialName\":\"5 off 20\",\"preferentialValue\":\"c1@20@5\"},"
            + "{\"preferentialName\":\"5 off 30\",\"preferentialValue\":\"c3@30@5\"},"
            + "{\"preferentialName\":\"Free delivery\",\"preferentialValue\":\"c2@10@null\"}],"
            + "\"shoppingCartViewVoList\":[{\"productName\":\"Tea\",\"skuName\":\"Large\",\"stockPrice\":\"12.5\","
            + "\"stockTotlePrice\":\"25\",\"stockNum\":2,\"isUseIntegral\":60}]}]}}";

    @Rule
    public Backend backend = new Backend();

    /**
     * Status codes of the BaseBean events received while this instance is registered on the bus.
     */
    private final List<Integer> posted = new ArrayList<>();
    /**
     * Set by openPayment and kept only for the teardown.
     */
    private ActivityController<TradePaymentActivity> payment;

    @After
    public void close() {
        // Only the balance payment test registers this instance, and unregistering stops the
        // default bus delivering to it after the test.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (payment != null) {
            payment.pause().stop().destroy();
        }
    }

    /**
     * The default thread mode is used, so this runs on the thread that posts the event.
     */
    @Subscribe
    public void onEvent(BaseBean event) {
        posted.add(event.getStatusCode());
    }

    @Test
    public void confirmationTotalsGoodsDeliveryCouponAndPointsThenSubmits() throws Exception {
        backend.answer(CONFIRM, ORDER);
        backend.answer(SUBMIT, "{\"statusCode\":1,\"obj\":{\"orderId\":\"M100\"}}");
        OrderConfirmActivity activity = openConfirmation();

        // tradeId is sent exactly as the cart passed it.
        assertEquals("11@12@", field(backend.sentTo(CONFIRM).body, "tradeId"));
        assertEquals("Li Lei", text(activity, R.id.m_address_name));
        // The area name and the street are joined as given; the area name already ends in a space.
        assertEquals("Hangzhou 1 Lake Rd", text(activity, R.id.m_address_detail));
        View shops = activity.findViewById(R.id.m_pro_list);
        // On failure, the assertion message lists every text found. Prices use two yen signs: ¥ on
        // the product line and ￥ on the shop's total and delivery.
        assertTrue(texts(shops).toString(), texts(shops).containsAll(
                Arrays.asList("Green shop", "Tea", "Large", "¥12.50", "×2", "￥25.00", "￥6.00", "不使用优惠")));
        // 2 × 60 points may be used, but only 100 are held; 100 × 0.05 = 5.00 off when chosen.
        assertEquals("最多使用100个积分", text(activity, R.id.i_max_integral));
        // The deduction is shown before points are ticked: 100 × 0.05 = 5.00, since the 2 × 60 =
        // 120 allowed is capped at the 100 held.
        assertEquals("5.00", text(activity, R.id.i_deductible_money));
        // Unticked, the total is 25.00 + 6.00 delivery = 31.00.
        assertEquals("￥31.00", text(activity, R.id.m_all_momey));
        tap(activity.findViewById(R.id.i_choose_integral));
        // Ticked, it is 31.00 − 5.00 = 26.00.
        assertEquals("￥26.00", text(activity, R.id.m_all_momey));
        EditText points = activity.findViewById(R.id.i_max_integral_edit);
        // 40 points take 40 × 0.05 = 2.00 off, so the total is 31.00 − 2.00 = 29.00.
        points.setText("40");
        assertEquals("2.00", text(activity, R.id.i_deductible_money));
        assertEquals("￥29.00", text(activity, R.id.m_all_momey));
        points.setText("500");
        // A typed amount above the maximum is clamped back to 100, and the total goes back to
        // 26.00.
        assertEquals("100", points.getText().toString());
        assertEquals("￥26.00", text(activity, R.id.m_all_momey));

        // A coupon whose threshold the shop's 25.00 does not reach is refused; one it reaches is taken off.
        chooseCoupon(activity, "5 off 30");
        // This coupon's threshold of 30 is above the shop's 25.00.
        assertEquals("不满足店铺优惠条件，请重新选择！", ShadowToast.getTextOfLatestToast());
        assertEquals("￥26.00", text(activity, R.id.m_all_momey));
        chooseCoupon(activity, "5 off 20");
        // 26.00 − 5.00 = 21.00.
        assertEquals("￥21.00", text(activity, R.id.m_all_momey));
        assertTrue(texts(shops).contains("5 off 20"));
        // A delivery coupon waives the 6.00 instead.
        chooseCoupon(activity, "Free delivery");
        // The delivery coupon replaces the 5-off one rather than adding to it: 25.00 + 0.00
        // delivery − 5.00 points = 20.00.
        assertEquals("￥20.00", text(activity, R.id.m_all_momey));
        assertTrue(texts(shops).contains("￥0.00"));

        tap(activity.findViewById(R.id.m_submit_orders));
        // Submitting asks for confirmation, and nothing is sent until its sure button is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        backend.waitForAnswer(SUBMIT);
        JsonObject sent = JsonParser.parseString(backend.sentTo(SUBMIT).body).getAsJsonObject();
        assertEquals("a1", sent.get("addressId").getAsString());
        assertEquals("11@12@", sent.get("tradeId").getAsString());
        // All 100 points are sent, because the box is ticked and the typed 500 was clamped.
        assertEquals(100.0, sent.get("point").getAsDouble(), 0);
        // No invoice was asked for, so its type is sent empty.
        assertEquals("", sent.get("invoiceType").getAsString());
        JsonObject shop = sent.getAsJsonArray("thOrderListVoList").get(0).getAsJsonObject();
        assertEquals("s9", shop.get("custId").getAsString());
        // The shop sends the value of its last chosen coupon.
        assertEquals("c2@10@null", shop.get("satisfy").getAsString());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradePaymentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("M100", started.getStringExtra("orderId"));
        // On success, the confirmation screen closes behind the payment screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submittingNeedsAnAddressAndShowsARefusal() throws Exception {
        backend.answer(CONFIRM, ORDER);
        backend.answer(SUBMIT, "{\"statusCode\":0,\"message\":\"out of stock\"}");
        OrderConfirmActivity activity = openConfirmation();

        // A finger on the shown address asks the address list for a choice; its "none left" answer (result 4)
        // clears it.
        Shown.touch(activity.findViewById(R.id.m_have_address));
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), choose.getComponent().getClassName());
        // The address list is told which address is currently shown.
        assertEquals("a1", choose.getStringExtra("addressId"));
        // Result code 4 comes with no data.
        shadowOf(activity).receiveResult(choose, 4, new Intent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.m_no_address).getVisibility());
        tap(activity.findViewById(R.id.m_submit_orders));
        assertEquals("请选择地址！", ShadowToast.getTextOfLatestToast());
        // The refusal happens before the confirmation dialog, so no dialog of that type was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

        com.ellaren.hzxsd.bean.AddressParam address = new com.ellaren.hzxsd.bean.AddressParam();
        address.setAddressId("a2");
        address.setAreaId("110101");
        address.setConsignee("Han Mei");
        address.setPhone("13900139000");
        address.setAreaName("Beijing ");
        address.setStreetAddress("2 Hill Rd");
        backend.answer("/app/ebusiness/shoppingcart/getdeliveryfee", "{\"statusCode\":1,\"obj\":{\"cartViewVoList\":["
                + "{\"deafultDelivery\":\"12\"}]}}");
        // Result code 2 carries the picked address, which sets off a delivery-fee request for its
        // area.
        shadowOf(activity).receiveResult(choose, 2, new Intent().putExtra("addressInfo", address));
        backend.waitForAnswer("/app/ebusiness/shoppingcart/getdeliveryfee");
        assertEquals("Han Mei", text(activity, R.id.m_address_name));
        // The fee is asked for with the new area id. Its answer of 12 replaces the 6, giving 25.00
        // + 12.00 = 37.00 with no points ticked.
        assertEquals("110101", field(backend.sentTo("/app/ebusiness/shoppingcart/getdeliveryfee").body, "areaId"));
        // The new area's delivery fee replaces the old one in the total.
        assertEquals("￥37.00", text(activity, R.id.m_all_momey));

        tap(activity.findViewById(R.id.m_submit_orders));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        backend.waitForAnswer(SUBMIT);
        assertEquals("a2", JsonParser.parseString(backend.sentTo(SUBMIT).body).getAsJsonObject()
                .get("addressId").getAsString());
        // A refused submit shows the server's message and keeps the screen open.
        assertEquals("out of stock", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedConfirmationLeavesTheTotalAtZeroWhenPointsAreTicked() throws Exception {
        // The order itself is refused, so no goods, delivery or points are loaded.
        backend.answer(CONFIRM, "{\"statusCode\":0,\"message\":\"cart changed\"}");
        OrderConfirmActivity activity = openConfirmation();

        tap(activity.findViewById(R.id.i_choose_integral));
        // Ticking points on an empty order leaves the total at 0.00, and the screen stays open.
        assertEquals("￥0.00", text(activity, R.id.m_all_momey));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void invoiceRequestsAreCheckedBeforeTheBoxIsTicked() throws Exception {
        backend.answer(CONFIRM, ORDER);
        OrderConfirmActivity activity = openConfirmation();
        CheckBox invoice = activity.findViewById(R.id.i_shop_invoice);

        // Tapping the box opens the invoice dialog instead of ticking it.
        tap(invoice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sure = dialog.findViewById(R.id.dialog_sure);
        tap(sure);
        assertEquals("请填写发票抬头！", ShadowToast.getTextOfLatestToast());
        // An empty title is refused; the dialog stays open and the box stays off.
        assertTrue(dialog.isShowing());
        assertFalse(invoice.isChecked());

        ((EditText) dialog.findViewById(R.id.c_invoice_rise)).setText("Green Tea Ltd");
        tap(sure);
        assertFalse(dialog.isShowing());
        // Once a title is given, the dialog closes and the box is ticked.
        assertTrue(invoice.isChecked());
        // A second tap takes the invoice back off, without asking again.
        tap(invoice);
        assertFalse(invoice.isChecked());
        // The latest dialog is still the first one and is hidden, so no new dialog was opened.
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
    }

    @Test
    public void eachShopSendsTheNoteTypedInItsOwnRow() throws Exception {
        // Closes the first shop's list and appends a second shop, Tea house. It has no coupons, no
        // delivery fee, and one Cup that allows no points.
        backend.answer(CONFIRM, ORDER.replace("]}]}}", "]},{\"custId\":\"s8\",\"storeName\":\"Tea house\","
                + "\"deafultDelivery\":\"0\",\"fullCutLists\":[],\"shoppingCartViewVoList\":[{\"productName\":\"Cup\","
                + "\"stockPrice\":\"3\",\"stockTotlePrice\":\"3\",\"stockNum\":1,\"isUseIntegral\":0}]}]}}"));
        // A refused submit keeps the screen open for a second try.
        backend.answer(SUBMIT, "{\"statusCode\":0,\"message\":\"out of stock\"}");
        OrderConfirmActivity activity = openConfirmation();

        // No note typed: each shop sends the blank " ".
        tap(activity.findViewById(R.id.m_submit_orders));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        backend.waitForAnswer(SUBMIT);
        // Notes come back in shop order.
        assertEquals(Arrays.asList(" ", " "), notes(backend.sentAll(SUBMIT).get(0).body));

        // A note typed in the second shop's row goes with the second shop only.
        View second = Shown.withText(activity.findViewById(R.id.m_pro_list), R.id.m_company_name, "Tea house");
        ((EditText) Screens.row(second).findViewById(R.id.m_leaving_message_edit)).setText("Gift wrap");
        tap(activity.findViewById(R.id.m_submit_orders));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        // Waits for the second submit request.
        backend.waitForAnswers(SUBMIT, 2);
        assertEquals(Arrays.asList(" ", "Gift wrap"), notes(backend.sentAll(SUBMIT).get(1).body));
    }

    /**
     * Collects custMessage from each shop entry of a submit body, in the order sent.
     */
    private static List<String> notes(String body) {
        List<String> notes = new ArrayList<>();
        JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("thOrderListVoList")
                .forEach(shop -> notes.add(shop.getAsJsonObject().get("custMessage").getAsString()));
        return notes;
    }

    @Test
    public void paymentShowsTheOrderAndPaysFromTheBalanceWithThePassword() throws Exception {
        // 300 is in the balance, against 20.5 to pay.
        backend.answer(PAYMENT, "{\"statusCode\":1,\"obj\":{\"canUseAmount\":\"300\",\"orderMsg\":{"
                + "\"mainOrderId\":\"M100\",\"paymentAmount\":\"20.5\",\"orderDate\":\"2019-05-01 10:00\"}}}");
        backend.answer(BALANCE, "{\"statusCode\":1,\"message\":\"paid\"}");
        TradePaymentActivity activity = openPayment();

        assertEquals("M100", field(backend.sentTo(PAYMENT).body, "mainOrderId"));
        // Amounts are shown with two decimals: 20.5 becomes 20.50, and 300 becomes 300.00.
        assertEquals("¥20.50", text(activity, R.id.m_pay_money));
        assertEquals("订单编号 M100", text(activity, R.id.m_order_num));
        assertEquals("当前余额 ¥300.00", text(activity, R.id.m_banlance_money));

        tap(activity.findViewById(R.id.m_submit));
        Dialog password = ShadowDialog.getLatestDialog();
        tap(password.findViewById(R.id.dp_sure));
        // An empty password is refused, and the dialog stays open.
        assertEquals("请输入支付密码！", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.dp_password)).setText("135790");
        // Registered only at this point, so posted holds just the events from the paying step.
        EventBus.getDefault().register(this);
        tap(password.findViewById(R.id.dp_sure));
        backend.waitForAnswer(BALANCE);

        String body = backend.sentTo(BALANCE).body;
        assertEquals("M100", field(body, "mainOrderId"));
        assertEquals("135790", field(body, "secretCode"));
        // A balance payment is sent with payType 1.
        assertEquals("1", field(body, "payType"));
        assertEquals("paid", ShadowToast.getTextOfLatestToast());
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("M100", success.getStringExtra("orderId"));
        // The amount is passed on as the server wrote it, without formatting.
        assertEquals("20.5", success.getStringExtra("money"));
        assertEquals("2019-05-01 10:00", success.getStringExtra("orderTime"));
        // Exactly one event is posted on success, with status 2; CartTest shows that status
        // reloading the cart.
        assertEquals(Arrays.asList(2), posted);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlinePaymentsThatAreNotPaidLeaveTheOrderOpen() throws Exception {
        // The balance here is 0; the refusal comes from the answer, not from the amount.
        backend.answer(PAYMENT, "{\"statusCode\":1,\"obj\":{\"canUseAmount\":\"0\",\"orderMsg\":{"
                + "\"mainOrderId\":\"M100\",\"paymentAmount\":\"20.5\",\"orderDate\":\"2019-05-01\"}}}");
        backend.answer(BALANCE, "{\"statusCode\":0,\"message\":\"wrong password\"}");
        backend.answer("/app/zfbpay/process", "{\"statusCode\":1,\"obj\":\"app_id=1&biz_content=x\"}");
        backend.answer("/app/wechatpay/towechatpay", "{\"statusCode\":0,\"message\":\"wechat pay is closed\"}");
        TradePaymentActivity activity = openPayment();

        // A refused balance payment shows the server's reason.
        tap(activity.findViewById(R.id.m_submit));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dp_password)).setText("000000");
        tap(password.findViewById(R.id.dp_sure));
        backend.waitForAnswer(BALANCE);
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());

        // The boxes act as one choice.
        tap(activity.findViewById(R.id.m_alipay_checkbox));
        // Checking the first online box clears the balance box.
        assertTrue(((CheckBox) activity.findViewById(R.id.m_alipay_checkbox)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.m_banlance_checkbox)).isChecked());
        tap(activity.findViewById(R.id.m_alipay_checkbox));
        // Tapping the box that is already checked leaves it checked.
        assertTrue(((CheckBox) activity.findViewById(R.id.m_alipay_checkbox)).isChecked());
        tap(activity.findViewById(R.id.m_submit));
        backend.waitForAnswer("/app/zfbpay/process");
        // The failure toast can arrive after the answer, so the test polls until it shows.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("M100", field(backend.sentTo("/app/zfbpay/process").body, "mainOrderId"));

        tap(activity.findViewById(R.id.m_wechat_checkbox));
        // Choosing the second online box clears the first.
        assertFalse(((CheckBox) activity.findViewById(R.id.m_alipay_checkbox)).isChecked());
        tap(activity.findViewById(R.id.m_submit));
        backend.waitForAnswer("/app/wechatpay/towechatpay");
        assertEquals("wechat pay is closed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Neither online attempt opened another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // WeChat reports a finished payment on the bus (status 3): the success page follows.
        EventBus.getDefault().post(new BaseBean(3));
        // No request is needed here; the event alone opens the success page with the loaded order
        // id.
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("M100", success.getStringExtra("orderId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void successPageShowsTheOrderAndLeadsBack() throws Exception {
        // Two other screens are running, so the back-to-shopping step can be seen keeping one and
        // closing the other.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity other = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", "x")).setup().get();
        OrderSuccessActivity activity = Robolectric.buildActivity(OrderSuccessActivity.class, new Intent()
                .putExtra("orderId", "M100").putExtra("money", "20.5").putExtra("orderTime", "2019-05-01 10:00"))
                .setup().get();

        assertEquals("订单编号：M100", text(activity, R.id.m_order_num));
        // The money extra 20.5 is shown as 20.50.
        assertEquals("订单总额：￥20.50", text(activity, R.id.m_order_money));
        assertEquals("订单时间：2019-05-01 10:00", text(activity, R.id.m_order_time));

        tap(activity.findViewById(R.id.m_order_detail));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("M100", detail.getStringExtra("orderId"));

        // Back to shopping: the main screen shows its first tab, every other screen closes.
        tap(activity.findViewById(R.id.m_back_buy));
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        // The tab change is the last broadcast sent.
        Intent tab = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.ellaren.hzxsd.action.main_tab_change", tab.getAction());
        // Index 0 is the first tab; the default of -1 would show that the extra was missing.
        assertEquals(0, tab.getIntExtra("index", -1));
        assertTrue(other.isFinishing());
        assertTrue(activity.isFinishing());
        // The main screen survives, while the others close.
        assertFalse(main.isFinishing());
    }

    private OrderConfirmActivity openConfirmation() throws InterruptedException {
        // As the cart's pay button opens it.
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class,
                new Intent().putExtra("tradeId", "11@12@")).setup().get();
        // Loading starts as the screen is created, so the answer is waited for and the screen laid
        // out before the tests read it.
        backend.waitForAnswer(CONFIRM);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    private TradePaymentActivity openPayment() throws InterruptedException {
        // As the order confirmation opens it.
        payment = Robolectric.buildActivity(TradePaymentActivity.class, new Intent().putExtra("orderId", "M100"))
                .setup();
        // Waits for the payment screen's load answer; the controller is kept in the field so the
        // teardown can destroy it.
        backend.waitForAnswer(PAYMENT);
        return payment.get();
    }

    private static void chooseCoupon(OrderConfirmActivity activity, String name) {
        View screen = activity.getWindow().getDecorView();
        // findViewById returns the first match, so this always opens the first shop's coupon
        // dialog.
        tap(activity.findViewById(R.id.m_pro_list).findViewById(R.id.m_choose_coupon_re));
        Dialog dialog = ShadowDialog.getLatestDialog();
        layout(dialog.getWindow().getDecorView());
        // Clicks the m_click view in the dialog row whose m_content shows the coupon's name.
        clickInRow(dialog.getWindow().getDecorView(), dialog.getWindow().getDecorView(), R.id.m_content, name,
                R.id.m_click);
        // The dialog closes after a pick, whether the coupon is refused or taken.
        assertFalse(dialog.isShowing());
        // The screen is laid out again so the shop list shows the new coupon and total.
        layout(screen);
    }

    /**
     * Reads the text of a TextView found in the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
