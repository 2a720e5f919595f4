/*
 * Tests the order list's tabs and row actions, and the order details screen, under Robolectric
 * with a stubbed backend. open builds OrderListActivity at a given tab index and keeps its
 * controller, activity and decor view in fields that page and the tests share; close tears the
 * controller down after each test. A list test registers the endpoint's reply, waits for the
 * request the tab sends on opening, lays out the screen and finds the tab's fragment view through
 * page. It then checks the request fields, the row texts and the activities that row buttons
 * start. The orders and detail helpers build the JSON replies, and text reads one TextView of the
 * details screen.
 */
package com.ellaren.hzxsd.shop;

import static com.ellaren.hzxsd.shop.Screens.await;
import static com.ellaren.hzxsd.shop.Screens.clickInRow;
import static com.ellaren.hzxsd.shop.Screens.field;
import static com.ellaren.hzxsd.shop.Screens.layout;
import static com.ellaren.hzxsd.shop.Screens.row;
import static com.ellaren.hzxsd.shop.Screens.tap;
import static com.ellaren.hzxsd.Shown.texts;
import static com.ellaren.hzxsd.Shown.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.bean.OrderInfo;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.ui.activity.EvaluateActivity;
import com.ellaren.hzxsd.ui.activity.OrderDetailsActivity;
import com.ellaren.hzxsd.ui.activity.OrderListActivity;
import com.ellaren.hzxsd.ui.activity.OrderTakeDelayApplyActivity;
import com.ellaren.hzxsd.ui.activity.ReturnApplyActivity;
import com.ellaren.hzxsd.ui.activity.TradePaymentActivity;
import com.ellaren.hzxsd.ui.activity.WuliuActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The order list with its five tabs, the actions of an order, and one order's details. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * The all and to-pay tabs load main orders that group several shops' orders; the to-receive
     * and to-evaluate tabs load single orders by orderStatus.
     */
    private static final String MAIN_ORDERS = "/app/ebusiness/ordermgr/mainorderlist";
    private static final String ORDERS = "/app/ebusiness/ordermgr/myorderlist";
    private static final String DETAIL = "/app/ebusiness/ordermgr/ajaxOrderdetail";

    @Rule
    public Backend backend = new Backend();

    /**
     * Set only by open; the detail tests never call it, so it stays null there.
     */
    private ActivityController<OrderListActivity> controller;
    private OrderListActivity activity;
    private View screen;

    @After
    public void close() {
        // Detail tests build their own activity without open, so there is nothing here to tear
        // down.
        if (controller != null) {
            // Runs the lifecycle calls in their normal order so the activity ends destroyed.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void allOrdersShowsMainOrdersToPayCancelOrOpen() throws Exception {
        // One main order M1 in status 0 holds S1 (payment 25, fee 6) and S2 (payment 20, fee 0),
        // so the row total reads ¥45.00 (25 + 20) with fee ¥6.00 (6 + 0), and Tea's quantity 2
        // shows as X2.
        backend.answer(MAIN_ORDERS, "{\"statusCode\":1,\"obj\":{\"pages\":{\"totalCount\":1,\"pageList\":[{"
                + "\"mainOrderId\":\"M1\",\"status\":\"0\",\"stockType\":\"1\",\"orderDate\":\"1556676000000\","
                + "\"orderList\":["
                + "{\"orderId\":\"S1\",\"stockType\":\"1\",\"saleCustName\":\"Green shop\",\"paymentAmount\":\"25\","
                + "\"deliveryFee\":\"6\",\"orderDetails\":[{\"productName\":\"Tea\",\"quantity\":\"2\",\"unitPrice\":\"12.5\"}]},"
                + "{\"orderId\":\"S2\",\"stockType\":\"1\",\"saleCustName\":\"Blue shop\",\"paymentAmount\":\"20\","
                + "\"deliveryFee\":\"0\",\"orderDetails\":[{\"productName\":\"Honey\",\"quantity\":\"1\",\"unitPrice\":\"20\"}]}]}]}}}");
        backend.answer("/app/ebusiness/ordermgr/cancelorder", "{\"statusCode\":1}");
        // As the member centre's "all orders" opens it.
        open(0);
        // Waits for the first-page request the tab sends as it opens.
        backend.waitForAnswer(MAIN_ORDERS);
        layout(screen);
        View list = page(0);

        String body = backend.sentTo(MAIN_ORDERS).body;
        // iStart 1 asks for page 1, and the all-orders tab sends no status field, so field returns
        // null.
        assertEquals("1", field(body, "iStart"));
        assertNull(field(body, "status"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("订单编号：M1", "待支付", "Green shop", "Tea",
                "X2", "Blue shop", "Honey", "¥45.00（含运费¥6.00）")));

        // clickInRow finds the row whose m_order_id text matches and clicks m_pay inside it;
        // payment is started with the main order id M1.
        clickInRow(screen, list, R.id.m_order_id, "订单编号：M1", R.id.m_pay);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradePaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("M1", pay.getStringExtra("orderId"));

        // A shop's part of the order opens that sub-order's details.
        View blue = withText(list, R.id.m_company, "Blue shop");
        // row climbs from the shop name to its row; that row opens the sub-order S2, not the main
        // order M1.
        tap(row(blue));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S2", detail.getStringExtra("orderId"));

        clickInRow(screen, list, R.id.m_order_id, "订单编号：M1", R.id.m_cancle);
        // Cancelling asks for confirmation first; dc_sure confirms, and the body then carries
        // mainOrderId.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        backend.waitForAnswer("/app/ebusiness/ordermgr/cancelorder");
        assertEquals("M1", field(backend.sentTo("/app/ebusiness/ordermgr/cancelorder").body, "mainOrderId"));
        // A successful cancel reloads the list, which is the second request to this path.
        await(backend, MAIN_ORDERS, 2);

        // The "to pay" tab asks for unpaid orders only.
        ((ViewPager) activity.findViewById(R.id.ol_viewpage)).setCurrentItem(1);
        await(backend, MAIN_ORDERS, 3);
        // sentAll keeps requests in order, so get(2) is the third one, the to-pay tab's request
        // with status 0.
        assertEquals("0", field(backend.sentAll(MAIN_ORDERS).get(2).body, "status"));
    }

    @Test
    public void toReceiveTabOffersTakingDelayingReturningAndTracking() throws Exception {
        // Status 7, late flag 1 and totalCount 2 while the page holds one order, so the list has a
        // further page to load.
        backend.answer(ORDERS, orders("7", "1", 2));
        backend.answer("/app/ebusiness/ordermgr/signorder", "{\"statusCode\":1,\"message\":\"received\"}");
        // As the member centre's "to receive" opens it.
        open(3);
        backend.waitForAnswer(ORDERS);
        layout(screen);
        View list = page(3);

        String body = backend.sentTo(ORDERS).body;
        // Tab 3 asks the single-order path with orderStatus 7.
        assertEquals("7", field(body, "orderStatus"));
        assertEquals("1", field(body, "iStart"));
        List<String> shown = texts(list);
        // With late flag 1 the status shows the 未延迟 note in brackets rather than the
        // lateGetGoodsValidityName value.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("订单编号：S7", "待收货(未延迟)", "Green shop",
                "¥25.00（含运费¥6.00）")));
        View order = row(withText(list, R.id.m_order_id, "订单编号：S7"));
        // An order waiting for receipt offers take, delay, return and tracking, while refund stays
        // hidden even though refunding is 1.
        for (int id : new int[]{R.id.m_take, R.id.m_take_delay, R.id.m_return, R.id.m_wuliu}) {
            assertEquals(View.VISIBLE, order.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, order.findViewById(R.id.m_refund).getVisibility());

        // One of two orders held: scrolling to the end asks for page 2, which is appended.
        RecyclerView recycler = list.findViewById(R.id.c_recycler_view);
        // The list is scrolled to its last item, and then the idle scroll state is reported for
        // it.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        layout(screen);
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Reaching the end while fewer orders are held than totalCount sends the second request,
        // with iStart 2.
        await(backend, ORDERS, 2);
        assertEquals("2", field(backend.sentAll(ORDERS).get(1).body, "iStart"));
        // The adapter counts two items besides the orders, so 4 - 2 = 2 orders: S7 from page 1 and
        // S7 again from page 2, since the stub sends the same reply each time.
        assertEquals(2, recycler.getAdapter().getItemCount() - 2);

        clickInRow(screen, list, R.id.m_order_id, "订单编号：S7", R.id.m_take_delay);
        Intent delay = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderTakeDelayApplyActivity.class.getName(), delay.getComponent().getClassName());
        assertEquals("S7", delay.getStringExtra("orderId"));
        // The row's saleCustId c9 is passed as salesId, which the delay form sends back as
        // saleCustId.
        assertEquals("c9", delay.getStringExtra("salesId"));

        clickInRow(screen, list, R.id.m_order_id, "订单编号：S7", R.id.m_return);
        Intent ret = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReturnApplyActivity.class.getName(), ret.getComponent().getClassName());
        assertEquals("S7", ret.getStringExtra("orderId"));
        // The whole order travels as a Serializable extra next to its id.
        assertEquals("S7", ((OrderInfo) ret.getSerializableExtra("orderInfo")).getOrderId());

        clickInRow(screen, list, R.id.m_order_id, "订单编号：S7", R.id.m_wuliu);
        Intent look = shadowOf(activity).getNextStartedActivity();
        assertEquals(WuliuActivity.class.getName(), look.getComponent().getClassName());
        assertEquals("S7", look.getStringExtra("orderId"));

        clickInRow(screen, list, R.id.m_order_id, "订单编号：S7", R.id.m_take);
        // Taking the goods also needs confirmation; the body then carries orderId and signType 1.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        backend.waitForAnswer("/app/ebusiness/ordermgr/signorder");
        String sign = backend.sentTo("/app/ebusiness/ordermgr/signorder").body;
        assertEquals("S7", field(sign, "orderId"));
        assertEquals("1", field(sign, "signType"));
        assertEquals("received", ShadowToast.getTextOfLatestToast());
        // Taking the goods reloads the tab from page 1.
        await(backend, ORDERS, 3);
        // iStart 1 shows that the reload starts again from the first page, not from page 2.
        assertEquals("1", field(backend.sentAll(ORDERS).get(2).body, "iStart"));
    }

    @Test
    public void toEvaluateTabOpensTheReviewOfAProductAndTheFilterReloadsTheTabs() throws Exception {
        // Status 8 with a single order; main orders are answered with totalCount 0 because
        // applying the filter reloads the main-order tabs too.
        backend.answer(ORDERS, orders("8", "2", 1));
        backend.answer(MAIN_ORDERS, "{\"statusCode\":1,\"obj\":{\"pages\":{\"totalCount\":0}}}");
        open(4);
        backend.waitForAnswer(ORDERS);
        layout(screen);
        View list = page(4);

        String body = backend.sentTo(ORDERS).body;
        assertEquals("8", field(body, "orderStatus"));
        // The to-evaluate tab adds evaluate 0 to orderStatus 8.
        assertEquals("0", field(body, "evaluate"));
        assertTrue(texts(list).contains("待评价"));
        // The review button is found by the product name Tea, since a review is made per product
        // row.
        clickInRow(screen, list, R.id.iod_pro_name, "Tea", R.id.m_apply_eva);
        Intent eva = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), eva.getComponent().getClassName());
        assertEquals("S7", eva.getStringExtra("orderId"));
        assertEquals("c9", eva.getStringExtra("salesId"));
        // proInfo holds the product p1 from the order's orderDetails.
        assertEquals("p1", ((ProDetail) eva.getSerializableExtra("proInfo")).getProductId());

        // Filter "group-buy orders": this tab asks with type 8, the main-order tabs with 3.
        tap(activity.findViewById(R.id.top_right_tv));
        PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        tap(content.findViewById(R.id.m_product_type));
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dlc_list);
        shadowOf(choices).performItemClick(3);
        assertEquals("团购订单", ((TextView) content.findViewById(R.id.m_product_type)).getText().toString());
        tap(content.findViewById(R.id.v_sure));
        // Applying the filter sends this tab's second request and at least one main-order request.
        await(backend, ORDERS, 2);
        await(backend, MAIN_ORDERS, 1);
        assertEquals("8", field(backend.sentAll(ORDERS).get(1).body, "stockType"));
        List<com.ellaren.hzxsd.stub.BackendServer.Received> main = backend.sentAll(MAIN_ORDERS);
        // The last main-order request is read, as the filter's reload is the newest one.
        assertEquals("3", field(main.get(main.size() - 1).body, "stockType"));
    }

    @Test
    public void orderDetailsShowTheOrderAndItsMoney() throws Exception {
        // Status 8 with payment and signing times as epoch-millisecond strings; the expected
        // figures line up with the JSON as 25 + 3.1 = 28.10 for the total, fee 6, integral 1,
        // payment 30, 2 + 1 = 3 for the promotions and coupon 3.
        backend.answer(DETAIL, detail("8", ",\"paymentDate\":\"1556676000000\",\"signTime\":\"1556762400000\""));
        // As an order row opens it.
        Activity detail = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", "S7")).setup().get();
        backend.waitForAnswer(DETAIL);
        layout(detail.getWindow().getDecorView());

        assertEquals("S7", field(backend.sentTo(DETAIL).body, "orderId"));
        assertEquals("待评价", text(detail, R.id.m_order_state));
        assertEquals("已支付", text(detail, R.id.m_payment_status));
        assertEquals("收货人：Li Lei", text(detail, R.id.m_address_name));
        assertEquals("Green shop", text(detail, R.id.m_seller_name));
        assertEquals("¥28.10", text(detail, R.id.m_total_sum));
        assertEquals("¥6.00", text(detail, R.id.m_money_fee));
        // Some amounts are expected with the fullwidth ￥ and others with ¥; the assertions compare
        // the exact characters.
        assertEquals("￥1.00", text(detail, R.id.m_money_integral));
        assertEquals("¥30.00", text(detail, R.id.m_actual_payment));
        assertEquals("￥3.00", text(detail, R.id.m_promotional_offers));
        assertEquals("￥3.00", text(detail, R.id.m_coupon_discounts));
        // invoiceType 2 shows 增值税发票, and the empty invoiceTitle shows as --.
        assertEquals("增值税发票", text(detail, R.id.m_invoice_type));
        assertEquals("--", text(detail, R.id.m_invoice_title));
        assertEquals("Ring twice", text(detail, R.id.m_remark));
        assertTrue(texts(detail.findViewById(R.id.m_pro_list)).containsAll(Arrays.asList("Tea", "Cup", "X2")));
    }

    @Test
    public void orderDetailsOfAnUnpaidOrderShowNoPaymentOrTakingTime() throws Exception {
        // Status 1 with no date fields, as an unpaid order has none.
        backend.answer(DETAIL, detail("1", ""));
        Activity detail = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", "S7")).setup().get();
        backend.waitForAnswer(DETAIL);
        assertEquals("待支付", text(detail, R.id.m_payment_status));
        // Missing dates leave the payment and taking time views as empty strings.
        assertEquals("", text(detail, R.id.m_order_pay_time));
        assertEquals("", text(detail, R.id.m_order_take_time));
    }

    @Test
    public void orderDetailsErrorShowsTheServersMessage() throws Exception {
        backend.answer(DETAIL, "{\"statusCode\":0,\"message\":\"no such order\"}");
        // A reply with statusCode 0 shows the server's message as a toast.
        Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderId", "S0")).setup();
        backend.waitForAnswer(DETAIL);
        assertEquals("no such order", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The index extra picks the tab the screen opens on; the fields keep the controller so close
     * can tear it down.
     */
    private void open(int index) {
        controller = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("index", index))
                .setup();
        activity = controller.get();
        screen = activity.getWindow().getDecorView();
        layout(screen);
    }

    /** The view of the tab's fragment, which FragmentPagerAdapter tags by pager id and position. */
    private View page(int index) {
        // findFragmentByTag returns null for a tab whose fragment the pager has not created, so
        // tests ask only for the tab they opened.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.ol_viewpage + ":" + index).getView();
    }

    /** One order S7 of Green shop (seller c9) in the given status, with late-pickup flag late, of total. */
    private static String orders(String status, String late, int total) {
        // The same page comes back each time it is asked for, so page 2 repeats order S7.
        return "{\"statusCode\":1,\"obj\":{\"pages\":{\"totalCount\":" + total + ",\"pageList\":[{"
                + "\"orderId\":\"S7\",\"orderStatus\":\"" + status + "\",\"orderStatusName\":\"待收货\","
                + "\"lateGetGoodsValidity\":\"" + late + "\",\"lateGetGoodsValidityName\":\"延迟中\","
                + "\"stockType\":\"1\",\"saleCustId\":\"c9\",\"saleCustName\":\"Green shop\",\"paymentAmount\":\"25\","
                + "\"deliveryFee\":\"6\",\"returnType\":\"1\",\"refunding\":\"1\",\"orderDate\":\"2019-05-01\","
                + "\"orderDetails\":[{\"productId\":\"p1\",\"productName\":\"Tea\",\"quantity\":\"2\","
                + "\"unitPrice\":\"12.5\",\"isEvaluate\":\"2\"}]}]}}}";
    }

    /** Order S7's details in the given status, with dates (JSON fields) where the status has them. */
    private static String detail(String status, String dates) {
        // dates is pasted into the JSON right after orderDate, so it must be empty or begin with a
        // comma.
        return "{\"statusCode\":1,\"obj\":{\"thOrderListViewVo\":{\"orderId\":\"S7\","
                + "\"orderStatus\":\"" + status + "\",\"evaluate\":\"0\",\"stockType\":\"1\",\"receiveName\":\"Li Lei\","
                + "\"contactPhone\":\"13800138000\",\"receiveAddress\":\"1 Lake Rd\",\"saleCustName\":\"Green shop\","
                + "\"salePhone\":\"0571-1234\",\"sendAddress\":\"2 Hill Rd\",\"deliveryFee\":\"6\","
                + "\"platformIntegralAmount\":\"1\",\"paymentAmount\":\"30\",\"fullCutAmount\":\"2\",\"discountAmount\":\"1\","
                + "\"couponAmount\":\"3\",\"orderDate\":\"2019-05-01 10:00\"" + dates + ",\"invoiceType\":\"2\",\"invoiceTitle\":\"\","
                + "\"custMessage\":\"Ring twice\"},"
                + "\"orderDetailList\":[{\"productName\":\"Tea\",\"quantity\":\"2\",\"unitPrice\":\"12.5\",\"orderPrice\":\"25\"},"
                + "{\"productName\":\"Cup\",\"quantity\":\"1\",\"unitPrice\":\"3.1\",\"orderPrice\":\"3.1\"}]}}";
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
