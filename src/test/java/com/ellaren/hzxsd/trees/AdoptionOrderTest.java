/*
 * Robolectric tests for buying an adoption: the order confirmation, the payment screen with
 * balance, WeChat and Alipay, the paid screen with its share menu and QR code, the paged order
 * list and the order detail. As in the adopter tests, each test registers JSON answers on the
 * Backend rule, builds the activity with the extras the opening screen would pass, waits for the
 * requests and checks their bodies or query paths by substring. The flow runs confirm, then submit
 * (which yields an order id), then payment for that id, then the paid screen; each step's output
 * extras are checked as the next step's input. Money is checked as formatted text with two
 * decimals.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.AdoptOrderSuccessActivity;
import com.ellaren.hzxsd.ui.activity.AdoptPaymentActivity;
import com.ellaren.hzxsd.ui.activity.ShareCodeActivity;
import com.ellaren.hzxsd.ui.activity.TreesOrderConfirmActivity;
import com.ellaren.hzxsd.ui.activity.TreesOrderDetailActivity;
import com.ellaren.hzxsd.ui.activity.TreesOrderListActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** An adoption order from its confirmation to its payment, the paid screen and the order lists. */
@RunWith(RobolectricTestRunner.class)
public class AdoptionOrderTest {
    /**
     * Paths used both to register answers and to read what the screens sent.
     */
    private static final String CONFIRM = "/app/ebusiness/shoppingcart/getadoptionpresellorderconfirm";
    private static final String SUBMIT = "/app/ebusiness/shoppingcart/addadoptionpresellordersubmit";
    private static final String PAYMENT = "/app/ebusiness/ordermgr/ajaxorderpayment";
    private static final String PAY_BALANCE = "/app/paymentmgr/orderpresellpaymentfee";
    private static final String ORDERS = "/app/ordermgr/buypresellorderlist";
    private static final String ORDER_DETAIL = "/app/ebusiness/ordermgr/ajaxOrderdetail";

    /**
     * A fresh Backend per test, so answers and recorded requests start empty each time.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void orderConfirmShowsTheItemsAndSubmittingOpensThePayment() throws Exception {
        // One store with one cart line; the line's custId c5 is what the submit must send back.
        backend.answer(CONFIRM, "{\"statusCode\":1,\"obj\":{\"cartViewVoList\":[{\"custId\":\"c5\",\"storeName\":\"Green Farm\","
                + "\"shoppingCartViewVoList\":[{\"custId\":\"c5\",\"productName\":\"Apple tree\",\"skuName\":\"old\","
                + "\"stockPrice\":\"1300\",\"stockNum\":\"2\",\"stockTotlePrice\":\"2600\"}]}]}}");
        backend.answer(SUBMIT, "{\"statusCode\":1,\"obj\":{\"orderId\":\"o88\"}}");
        // As the product page opens it.
        TreesOrderConfirmActivity activity = Robolectric.buildActivity(TreesOrderConfirmActivity.class, new Intent()
                .putExtra("tradeId", "t77").putExtra("stockType", "6").putExtra("skuName", "Big")).setup().get();
        backend.waitForAnswer(CONFIRM);
        String sent = backend.sentTo(CONFIRM).body;
        // The intent's stockType is sent as orderStockType along with the tradeId.
        assertTrue(sent, sent.contains("tradeId=t77") && sent.contains("orderStockType=6"));

        assertEquals("确认订单", Screens.text(activity, R.id.top_title));
        assertEquals("Green Farm", Screens.text(activity, R.id.m_company_name));
        // The total uses the fullwidth yuan sign while the row price below uses the halfwidth one;
        // the checks compare the exact characters.
        assertEquals("￥2600.00", Screens.text(activity, R.id.m_all_momey));
        List<View> rows = Screens.rows(activity, activity.findViewById(R.id.m_pro_list));
        assertEquals(1, rows.size());
        String row = Screens.texts(rows.get(0));
        // The sku name shown is Big from the intent, not the answer's skuName old; the price 1300
        // becomes ¥1300.00 and the count 2 becomes ×2.
        assertTrue(row, row.contains("Apple tree") && row.contains("Big") && row.contains("¥1300.00") && row.contains("×2"));

        ((EditText) rows.get(0).findViewById(R.id.m_leaving_message_edit)).setText("Plant in spring");
        Screens.click(activity, R.id.m_submit_orders);
        backend.waitForAnswer(SUBMIT);
        String order = backend.sentTo(SUBMIT).body;
        // The submit body is JSON with quoted keys, unlike the form-encoded bodies of the other
        // requests.
        assertTrue(order, order.contains("\"custMessage\":\"Plant in spring\"") && order.contains("\"orderStockType\":\"6\"") && order.contains("\"tradeId\":\"t77\"")
                && order.contains("\"custId\":\"c5\""));
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdoptPaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The order id from the submit answer, o88, and the stockType are handed to the payment
        // screen.
        assertEquals("o88", payment.getStringExtra("orderId"));
        assertEquals("6", payment.getStringExtra("stockType"));
        // The confirm screen finishes once the payment screen is started, so back does not return
        // to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderConfirmShowsTheServersRefusals() throws Exception {
        // A statusCode 0 answer to the confirm shows its message as a toast and leaves the screen
        // open.
        backend.answer(CONFIRM, "{\"statusCode\":0,\"message\":\"订单已失效\"}");
        TreesOrderConfirmActivity activity = Robolectric.buildActivity(TreesOrderConfirmActivity.class, new Intent()
                .putExtra("tradeId", "t77").putExtra("stockType", "6").putExtra("skuName", "Big")).setup().get();
        backend.waitForAnswer(CONFIRM);
        assertEquals("订单已失效", ShadowToast.getTextOfLatestToast());

        backend.answer(SUBMIT, "{\"statusCode\":0,\"message\":\"库存不足\"}");
        Screens.click(activity, R.id.m_submit_orders);
        backend.waitForAnswer(SUBMIT);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // A refused submit must neither finish the screen nor start the payment screen.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paymentShowsTheOrderAndPayingFromTheBalanceOpensThePaidScreen() throws Exception {
        backend.answer(PAYMENT, payment());
        backend.answer(PAY_BALANCE, "{\"statusCode\":1,\"message\":\"支付成功\"}");
        AdoptPaymentActivity activity = openPayment();
        // The payment amount 2600 is shown with two decimals.
        assertEquals("¥2600.00", Screens.text(activity, R.id.m_pay_money));
        assertEquals("订单编号 NO-1", Screens.text(activity, R.id.m_order_num));
        assertEquals("订单时间2024-05-01 10:00:00", Screens.text(activity, R.id.m_order_time));
        // The usable balance, canUseAmount, is shown under the balance choice.
        assertEquals("当前余额 ¥5000.00", Screens.text(activity, R.id.m_banlance_money));

        // The balance is the choice already selected on opening, so submitting opens the password
        // dialog.
        Screens.click(activity, R.id.m_submit);
        Dialog password = ShadowDialog.getLatestDialog();
        // An empty password is refused and the dialog stays.
        Screens.click(password, R.id.dp_sure);
        assertEquals("请输入支付密码！", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.dp_password)).setText("123456");
        Screens.click(password, R.id.dp_sure);
        // A non-empty password closes the dialog and sends the payment request.
        assertFalse(password.isShowing());

        backend.waitForAnswer(PAY_BALANCE);
        String body = backend.sentTo(PAY_BALANCE).body;
        // The balance payment uses the main order id from the intent, o88, the typed password and
        // payType=1.
        assertTrue(body, body.contains("mainOrderId=o88") && body.contains("secretCode=123456") && body.contains("payType=1"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent paid = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdoptOrderSuccessActivity.class.getName(), paid.getComponent().getClassName());
        // The paid screen gets the order number from the payment answer, NO-1, not the main order
        // id, and the amount with two decimals.
        assertEquals("NO-1", paid.getStringExtra("orderId"));
        assertEquals("2600.00", paid.getStringExtra("money"));
        assertEquals("2024-05-01 10:00:00", paid.getStringExtra("orderTime"));
        assertEquals("6", paid.getStringExtra("stockType"));
        // Paying finishes the payment screen after starting the paid screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentStaysWhenTheBalanceIsRefusedOrWeChatOrAlipayPayNothing() throws Exception {
        backend.answer(PAYMENT, payment());
        backend.answer(PAY_BALANCE, "{\"statusCode\":0,\"message\":\"支付密码错误\"}");
        AdoptPaymentActivity activity = openPayment();
        Screens.click(activity, R.id.m_submit);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dp_password)).setText("000000");
        Screens.click(password, R.id.dp_sure);
        backend.waitForAnswer(PAY_BALANCE);
        // A refused balance payment shows the server's message and leaves the screen in place for
        // another method.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());

        // WeChat: the order is asked for, but this device has no WeChat that can pay.
        backend.answer("/app/wechatpay/topresellwechatpay", "{\"statusCode\":1,\"appid\":\"wx\",\"prepayid\":\"pp\"}");
        Screens.click(activity, R.id.m_wechat_checkbox);
        // The payment choices are exclusive: checking WeChat unchecks the balance.
        assertFalse(((android.widget.CheckBox) activity.findViewById(R.id.m_banlance_checkbox)).isChecked());
        Screens.click(activity, R.id.m_submit);
        backend.waitForAnswer("/app/wechatpay/topresellwechatpay");
        // The WeChat order request is sent for the same main order id before the device check.
        assertTrue(backend.sentTo("/app/wechatpay/topresellwechatpay").body.contains("mainOrderId=o88"));
        assertEquals("当前环境不支持微信支付!", ShadowToast.getTextOfLatestToast());

        // Alipay: the order string goes to Alipay, which reports it unpaid.
        backend.answer("/app/zfbpay/presellprocess", "{\"statusCode\":1,\"obj\":\"alipay-order\"}");
        Screens.click(activity, R.id.m_alipay_checkbox);
        Screens.click(activity, R.id.m_submit);
        // Only a toast is awaited here because the Alipay result arrives later on the main thread.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paidScreenShowsTheOrderAndSharesItByQrCodeAndText() throws Exception {
        // An empty filePath; the detail request is sent with the order number from the intent.
        backend.answer("/app/ebusiness/ordermgr/ajaxorderdetailinfo", "{\"statusCode\":1,\"obj\":{\"productName\":\"Apple tree\","
                + "\"filePath\":\"\",\"productAbstract\":\"Sweet\",\"adoptionPresellId\":\"ap1\"}}");
        AdoptOrderSuccessActivity activity = Robolectric.buildActivity(AdoptOrderSuccessActivity.class, new Intent()
                .putExtra("orderId", "NO-1").putExtra("money", "2600.00").putExtra("orderTime", "2024-05-01 10:00:00")
                .putExtra("stockType", "6")).setup().get();
        // These three lines come from the intent extras, so they are set before the detail answer
        // arrives.
        assertEquals("订单编号：NO-1", Screens.text(activity, R.id.m_order_num));
        assertEquals("订单总额：￥2600.00", Screens.text(activity, R.id.m_order_money));
        assertEquals("订单时间：2024-05-01 10:00:00", Screens.text(activity, R.id.m_order_time));
        backend.waitForAnswer("/app/ebusiness/ordermgr/ajaxorderdetailinfo");
        assertTrue(backend.sentTo("/app/ebusiness/ordermgr/ajaxorderdetailinfo").body.contains("orderId=NO-1"));

        // Menu entry 1 opens the QR code screen for the presell id from the detail answer.
        shareMenuItem(activity, 1);
        Intent code = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("ap1", code.getStringExtra("adoptionPresellId"));

        // Menu entry 2 copies the product page link for that presell id to the clipboard and
        // confirms with a toast.
        shareMenuItem(activity, 2);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.shop.example/wechat/html/tree/adoptGoodsDetail.html?adoptionPresellId=ap1",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接复制成功，快去分享给好友吧！", ShadowToast.getTextOfLatestToast());

        // The order detail button opens the order list of the same stockType.
        Screens.click(activity, R.id.m_order_detail);
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreesOrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("6", orders.getStringExtra("stockType"));
    }

    @Test
    public void paidScreenGoesBackToShoppingClosingTheBuyingScreens() throws Exception {
        // An order list is built first to stand for a buying screen that should be closed along
        // the way.
        Activity buying = Robolectric.buildActivity(TreesOrderListActivity.class,
                new Intent().putExtra("stockType", "6")).setup().get();
        AdoptOrderSuccessActivity activity = Robolectric.buildActivity(AdoptOrderSuccessActivity.class, new Intent()
                .putExtra("orderId", "NO-1").putExtra("money", "1").putExtra("orderTime", "t")
                .putExtra("stockType", "6")).setup().get();
        Screens.click(activity, R.id.m_back_buy);
        // The broadcast is read as the last one sent, since other broadcasts may precede it.
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        Intent tab = sent.get(sent.size() - 1);
        assertEquals("com.ellaren.hzxsd.action.main_tab_change", tab.getAction());
        // Index 3 is the main tab the broadcast asks the home screen to switch to.
        assertEquals(3, tab.getIntExtra("index", -1));
        // Going back to shopping finishes both the earlier order list and the paid screen.
        assertTrue(buying.isFinishing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareCodeShowsTheProductsQrCode() throws Exception {
        ShareCodeActivity activity = Robolectric.buildActivity(ShareCodeActivity.class,
                new Intent().putExtra("adoptionPresellId", "ap1")).setup().get();
        assertEquals("二维码分享", Screens.text(activity, R.id.top_title));
        // The QR image is read back from the ImageView's bitmap drawable.
        Bitmap code = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.i_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing decodes the pixels through a luminance source and a hybrid binarizer, so the check
        // is on the encoded text rather than on the image.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("hzxsd@adoptionPresellId=ap1", text);
    }

    @Test
    public void orderListShowsTheOrdersAndOpensOneOrItsPayment() throws Exception {
        // Order o1 has status 1 and one item; o2 has status 3 and no items.
        backend.answer(ORDERS, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"orderId\":\"o1\",\"mainOrderId\":\"m1\",\"orderStatus\":\"1\",\"orderStatusName\":\"待付款\","
                + "\"orderDate\":\"2024-05-01\",\"paymentAmount\":\"2600\",\"orderDetails\":[{\"productName\":\"Apple tree\","
                + "\"quantity\":\"2\",\"unitPrice\":\"1300\",\"skuAttrValues\":\"Big\"}]},"
                + "{\"orderId\":\"o2\",\"mainOrderId\":\"m2\",\"orderStatus\":\"3\",\"orderStatusName\":\"已完成\","
                + "\"orderDate\":\"2024-04-01\",\"paymentAmount\":\"99.9\",\"orderDetails\":[]}]}}");
        // As the member centre opens the adoption orders.
        TreesOrderListActivity activity = Robolectric.buildActivity(TreesOrderListActivity.class,
                new Intent().putExtra("stockType", "6")).setup().get();
        assertEquals("认养订单", Screens.text(activity, R.id.top_title));
        backend.waitForAnswer(ORDERS);
        String query = backend.sentTo(ORDERS).path;
        // The list asks for the first page by a one-based start=1 with ten per page, in the query
        // path.
        assertTrue(query, query.contains("stockType=6") && query.contains("start=1") && query.contains("pageSize=10"));

        RecyclerView list = activity.findViewById(R.id.dt_recycler_view);
        List<View> rows = Screens.rows(activity, list);
        assertEquals(2, rows.size());
        String first = Screens.texts(rows.get(0));
        // The amount 2600 is shown as ￥2600.00 and the sku values follow the spec label.
        assertTrue(first, first.contains("o1") && first.contains("待付款") && first.contains("￥2600.00")
                && first.contains("Apple tree") && first.contains("规格:  Big"));
        // The pay button shows for the status 1 order and is hidden for the status 3 one.
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.m_pay).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.m_pay).getVisibility());

        Screens.click(rows.get(0).findViewById(R.id.m_pay));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdoptPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Paying from the list uses the order's mainOrderId m1, not its orderId.
        assertEquals("m1", pay.getStringExtra("orderId"));

        Screens.click(rows.get(1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreesOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the row itself opens the detail by orderId o2.
        assertEquals("o2", detail.getStringExtra("orderId"));
    }

    @Test
    public void orderListTitlesItsKindAndLoadsTheNextPageUntilAll() throws Exception {
        // The title depends on stockType: 6 gives the adoption title, 7 and 10 the two others; no
        // answer is needed to read it.
        assertEquals("预售订单", Screens.text(Robolectric.buildActivity(TreesOrderListActivity.class,
                new Intent().putExtra("stockType", "7")).setup().get(), R.id.top_title));
        assertEquals("寄售订单", Screens.text(Robolectric.buildActivity(TreesOrderListActivity.class,
                new Intent().putExtra("stockType", "10")).setup().get(), R.id.top_title));

        // A first page of ten orders out of twelve; the adapter shows twelve items, two beyond the
        // orders.
        backend.answer(ORDERS, orders(12, 10, 0));
        TreesOrderListActivity activity = Robolectric.buildActivity(TreesOrderListActivity.class,
                new Intent().putExtra("stockType", "6")).setup().get();
        RecyclerView list = activity.findViewById(R.id.dt_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        int before = backend.sentAll(ORDERS).size();
        // The second page holds the remaining two orders, o10 and o11, which bring the adapter to
        // fourteen items.
        backend.answer(ORDERS, orders(12, 2, 10));
        Screens.scrollToEnd(activity, list);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        List<com.ellaren.hzxsd.stub.BackendServer.Received> sent = backend.sentAll(ORDERS);
        assertEquals(before + 1, sent.size());
        // The next page is asked for with start=2, one request more than before.
        assertTrue(sent.get(sent.size() - 1).path, sent.get(sent.size() - 1).path.contains("start=2"));
        // Twelve of twelve shown: no further page is asked for.
        Screens.scrollToEnd(activity, list);
        // Running the main looper's pending tasks lets any load the scroll triggered be sent
        // before the count is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before + 1, backend.sentAll(ORDERS).size());
    }

    @Test
    public void orderDetailShowsTheOrderAndItsItems() throws Exception {
        backend.answer(ORDER_DETAIL, orderDetail("6"));
        TreesOrderDetailActivity activity = Robolectric.buildActivity(TreesOrderDetailActivity.class,
                new Intent().putExtra("orderId", "o2")).setup().get();
        assertEquals("o2", Screens.text(activity, R.id.m_order_number));
        backend.waitForAnswer(ORDER_DETAIL);
        assertTrue(backend.sentTo(ORDER_DETAIL).path.contains("orderId=o2"));
        assertEquals("已完成", Screens.text(activity, R.id.m_order_state));
        assertEquals("￥99.90", Screens.text(activity, R.id.m_payment_status));
        assertEquals("2024-04-01 09:00:00", Screens.text(activity, R.id.m_order_time));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // The interval is built from paymentDate and adoptionDeadline, epoch milliseconds,
        // formatted in the default zone just as the screen formats them.
        assertEquals(day.format(new Date(1711933200000L)) + "-" + day.format(new Date(1743469200000L)),
                Screens.text(activity, R.id.i_time_interval));
        // For stockType 6 the interval has the adoption label.
        assertEquals("认养时间区间", Screens.text(activity, R.id.m_address_detail));
        List<View> rows = Screens.rows(activity, activity.findViewById(R.id.i_all_list));
        assertEquals(1, rows.size());
        String row = Screens.texts(rows.get(0));
        assertTrue(row, row.contains("Apple tree") && row.contains("x 2") && row.contains("￥1300.00")
                && row.contains("规格:  Big"));

        // Presale orders name the interval so; consignment orders have none.
        backend.answer(ORDER_DETAIL, orderDetail("7"));
        TreesOrderDetailActivity presale = Robolectric.buildActivity(TreesOrderDetailActivity.class,
                new Intent().putExtra("orderId", "o3")).setup().get();
        waitFor(() -> Screens.text(presale, R.id.m_address_detail).equals("预售时间区间"));
        backend.answer(ORDER_DETAIL, orderDetail("10"));
        TreesOrderDetailActivity consignment = Robolectric.buildActivity(TreesOrderDetailActivity.class,
                new Intent().putExtra("orderId", "o4")).setup().get();
        // For stockType 10 the whole address and interval block is hidden.
        waitFor(() -> consignment.findViewById(R.id.m_have_address).getVisibility() == View.GONE);
    }

    /**
     * Builds an order detail answer that differs only in stockType, so the label and visibility
     * checks can vary just that field.
     */
    private static String orderDetail(String stockType) {
        return "{\"statusCode\":1,\"obj\":{\"thOrderListViewVo\":{\"orderStatusName\":\"已完成\",\"paymentAmount\":\"99.9\","
                + "\"orderDate\":\"2024-04-01 09:00:00\",\"paymentDate\":\"1711933200000\","
                + "\"adoptionDeadline\":\"1743469200000\",\"stockType\":\"" + stockType + "\"},"
                + "\"orderDetailList\":[{\"productName\":\"Apple tree\",\"quantity\":\"2\",\"unitPrice\":\"1300\","
                + "\"skuAttrValues\":\"Big\"}]}}";
    }

    /** A page of count orders, numbered from first, of total. */
    private static String orders(int total, int count, int first) {
        // The comma goes before every order but the first, so the list stays valid JSON;
        // orders(12, 2, 10) yields o10 and o11 under totalCount 12.
        StringBuilder page = new StringBuilder("{\"statusCode\":1,\"obj\":{\"totalCount\":" + total + ",\"pageList\":[");
        for (int i = 0; i < count; i++) {
            page.append(i == 0 ? "" : ",").append("{\"orderId\":\"o").append(first + i)
                    .append("\",\"orderStatus\":\"3\",\"paymentAmount\":\"1\",\"orderDetails\":[]}");
        }
        return page.append("]}}").toString();
    }

    /**
     * An order of 2600 with a usable balance of 5000, enough to pay from the balance.
     */
    private static String payment() {
        return "{\"statusCode\":1,\"obj\":{\"orderMsg\":{\"orderId\":\"NO-1\",\"paymentAmount\":\"2600\","
                + "\"orderDate\":\"2024-05-01 10:00:00\"},\"canUseAmount\":\"5000\"}}";
    }

    /** The payment screen as the order confirmation opens it, once it shows the order. */
    private AdoptPaymentActivity openPayment() throws Exception {
        // The intent matches what the confirm screen passes on submit, main order o88 and
        // stockType 6.
        AdoptPaymentActivity activity = Robolectric.buildActivity(AdoptPaymentActivity.class,
                new Intent().putExtra("orderId", "o88").putExtra("stockType", "6")).setup().get();
        // Waiting for the payment answer ensures the screen shows the order before the caller
        // checks it.
        backend.waitForAnswer(PAYMENT);
        assertTrue(backend.sentTo(PAYMENT).body.contains("mainOrderId=o88"));
        return activity;
    }

    /** Opens the share menu of the title bar and taps its entry at position. */
    private static void shareMenuItem(AdoptOrderSuccessActivity activity, int position) {
        // The share button in the title bar opens a popup whose list holds three entries.
        Screens.click(activity, R.id.top_share);
        PopupWindow menu = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ListView items = menu.getContentView().findViewById(R.id.title_list);
        assertEquals(3, items.getAdapter().getCount());
        // Clicking an item by position with no view runs the list's item click listener for that
        // entry; idling the main looper then lets the resulting start, clipboard write and toast
        // happen before the caller checks them.
        items.performItemClick(null, position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
