/*
 * Robolectric tests for the refund, return, exchange and send-back screens and for the returns
 * list, all run against the Backend rule, which serves canned JSON per path and records requests.
 * Each test queues the answers for the requests its screen makes during setup, builds the activity
 * with the intent extras its caller screen would pass, and waits for those requests before reading
 * the views. Form checks are driven through submit taps and read back as toasts, with sentTo
 * staying null until validation passes. Successful submits are checked for result code 200 and for
 * finishing. The page and text helpers at the end read fragment views and TextView contents.
 */
package com.ellaren.hzxsd.shop;

import static com.ellaren.hzxsd.shop.Screens.clickInRow;
import static com.ellaren.hzxsd.shop.Screens.field;
import static com.ellaren.hzxsd.shop.Screens.layout;
import static com.ellaren.hzxsd.shop.Screens.tap;
import static com.ellaren.hzxsd.Shown.texts;
import static com.ellaren.hzxsd.Shown.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.bean.Filepath;
import com.ellaren.hzxsd.bean.OrderInfo;
import com.ellaren.hzxsd.ui.activity.OrderAppealActivity;
import com.ellaren.hzxsd.ui.activity.RefundApplyActivity;
import com.ellaren.hzxsd.ui.activity.RefundDetailsActivity;
import com.ellaren.hzxsd.ui.activity.ReturnApplyActivity;
import com.ellaren.hzxsd.ui.activity.ReturnSendActivity;
import com.ellaren.hzxsd.ui.activity.ReturnedGoodsDetailsActivity;
import com.ellaren.hzxsd.ui.activity.ReturnedGoodsListActivity;
import com.ellaren.hzxsd.ui.activity.WuliuActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Refunds, returns and exchanges: applying, editing, sending goods back and following them. */
@RunWith(RobolectricTestRunner.class)
public class ReturnsTest {
    /**
     * Request paths the Backend matches. Several screens send their fields in the query path
     * rather than the body, so tests choose .path or .body to match.
     */
    private static final String ORDER_INFO = "/app/ebusiness/ordermgr/ajaxorderinfo";
    private static final String REFUND = "/app/ebusiness/ordermgr/orderrefundapply";
    private static final String RETURN_DETAIL = "/app/ebusiness/ordermgr/ajaxreturnorderdetail";
    private static final String RETURN_APPLY = "/app/ebusiness/ordermgr/goodsreturnapply";
    private static final String RETURN_EDIT = "/app/ebusiness/ordermgr/saveeditreturn";
    private static final String REASONS = "/app/ebusiness/ordermgr/ajaxparameter";
    private static final String RETURNS = "/app/ebusiness/ordermgr/returnorderlist";

    /**
     * Provides answer, waitForAnswer, await, sentTo and sentAll; sentTo gives null when a path was
     * never requested.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void refundApplicationIsPrefilledCheckedAndSent() throws Exception {
        // paymentAmount 31, actualPay 26 and point 100 feed both the shown fields and the later
        // request.
        backend.answer(ORDER_INFO, "{\"statusCode\":1,\"obj\":{\"viewVo\":{\"id\":\"S5\",\"paymentAmount\":\"31\","
                + "\"actualPay\":\"26\",\"point\":\"100\",\"stockType\":\"1\"}}}");
        backend.answer(REFUND, "{\"statusCode\":1}");
        // As the order list's refund button opens it.
        RefundApplyActivity activity = Robolectric.buildActivity(RefundApplyActivity.class,
                new Intent().putExtra("orderId", "S5")).setup().get();
        backend.waitForAnswer(ORDER_INFO);

        assertEquals("S5", field(backend.sentTo(ORDER_INFO).body, "orderId"));
        assertEquals("S5", text(activity, R.id.m_order_number));
        // Amounts are shown with two decimals, while the points are shown as sent.
        assertEquals("31.00", text(activity, R.id.m_amount_payable));
        assertEquals("26.00", text(activity, R.id.m_amount_paid));
        assertEquals("100", text(activity, R.id.m_using_integral));
        EditText amount = activity.findViewById(R.id.m_refund_amount);
        // The refund amount starts as the amount actually paid.
        assertEquals("26.00", amount.getText().toString());

        tap(activity.findViewById(R.id.m_submit_btn));
        // The reason is checked before the amount, so an empty form reports the reason first.
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.m_refund_reason)).setText("Arrived broken");
        // 26.5 is more than the 26 paid, so it is refused.
        amount.setText("26.5");
        tap(activity.findViewById(R.id.m_submit_btn));
        assertEquals("退款金额不可大于已付金额！", ShadowToast.getTextOfLatestToast());
        // A lone "." is treated like an empty field, not as a number.
        amount.setText(".");
        tap(activity.findViewById(R.id.m_submit_btn));
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        amount.setText("");
        tap(activity.findViewById(R.id.m_submit_btn));
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the backend.
        assertNull(backend.sentTo(REFUND));

        // An amount equal to the paid amount is accepted.
        amount.setText("26");
        tap(activity.findViewById(R.id.m_submit_btn));
        backend.waitForAnswer(REFUND);
        String query = backend.sentTo(REFUND).path;
        assertEquals("S5", field(query, "orderId"));
        // amount is the typed value and actualPay the paid one; both are 26 here, so a mix-up
        // between the two would not show.
        assertEquals("26", field(query, "amount"));
        assertEquals("26", field(query, "actualPay"));
        assertEquals("100", field(query, "returnIntegral"));
        assertEquals("Arrived broken", field(query, "remark"));
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        // The screen reports result code 200 to its caller before finishing.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refundWithoutOrderDetailsCannotBeSent() throws Exception {
        backend.answer(ORDER_INFO, "{\"statusCode\":0,\"message\":\"gone\"}");
        RefundApplyActivity activity = Robolectric.buildActivity(RefundApplyActivity.class,
                new Intent().putExtra("orderId", "S5")).setup().get();
        backend.waitForAnswer(ORDER_INFO);
        // A failed order-info answer is reported with a fixed message, not the server's "gone".
        assertEquals("暂无退款详情信息", ShadowToast.getTextOfLatestToast());

        // Clearing toasts means the next assertion can only pass on a toast shown by the submit.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.m_refund_amount)).setText("5");
        ((EditText) activity.findViewById(R.id.m_refund_reason)).setText("Late");
        tap(activity.findViewById(R.id.m_submit_btn));
        // Even with both fields filled, submit stops when no order details were loaded.
        assertEquals("暂无退款详情信息", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(REFUND));
    }

    @Test
    public void returnApplicationCountsTheGoodsReasonsAndSends() throws Exception {
        // The attachment root id fetched at start is later sent as filePath.
        backend.answer("/app/ebusiness/ordermgr/getattachid", "{\"statusCode\":1,\"obj\":{\"attachRootId\":\"att1\"}}");
        backend.answer(REASONS, "{\"statusCode\":1,\"obj\":[{\"id\":\"r1\",\"paramName\":\"Broken\"},"
                + "{\"id\":\"r2\",\"paramName\":\"Wrong size\"}]}");
        backend.answer(RETURN_APPLY, "{\"statusCode\":1,\"message\":\"applied\"}");
        // The order comes in the intent rather than from the backend when the screen is opened for
        // a new application.
        OrderInfo order = new Gson().fromJson("{\"orderId\":\"S7\",\"mainOrderId\":\"M1\",\"stockType\":\"1\","
                + "\"saleCustId\":\"c9\",\"saleCustName\":\"Green shop\",\"orderDetails\":[{\"ordDetailId\":\"d1\","
                + "\"productName\":\"Tea\",\"quantity\":\"3\",\"payAmount\":\"30\",\"point\":\"10\",\"unitPrice\":\"10\"}]}",
                OrderInfo.class);
        // As the order list's return button opens it.
        Intent intent = new Intent().putExtra("orderInfo", order).putExtra("orderId", "S7");
        ReturnApplyActivity activity = Robolectric.buildActivity(ReturnApplyActivity.class, intent).setup().get();
        backend.waitForAnswer(REASONS);
        backend.waitForAnswer("/app/ebusiness/ordermgr/getattachid");
        View screen = activity.getWindow().getDecorView();
        layout(screen);
        View goods = activity.findViewById(R.id.ora_product_list);

        assertEquals("申请退换货", text(activity, R.id.top_title));
        // Each row shows name, unit price, "X" plus the ordered quantity, and the chosen count,
        // which starts at 0.
        assertTrue(texts(goods).containsAll(Arrays.asList("Tea", "¥10.00", "X3", "0")));
        tap(activity.findViewById(R.id.ora_submit));
        // A total count of 0 is refused before the reason check.
        assertEquals("退换货总数量不能为0！", ShadowToast.getTextOfLatestToast());

        // Two of three: a share of the paid money and whole points per item; all three: all of both.
        clickInRow(screen, goods, R.id.ioar_pro_name, "Tea", R.id.ioar_add);
        clickInRow(screen, goods, R.id.ioar_pro_name, "Tea", R.id.ioar_add);
        // Two of three: 30 paid × 2/3 gives "20.00", and 10 points / 3 rounds down to 3 per item,
        // × 2 gives "6".
        assertEquals("20.00", text(activity, R.id.ora_return_money));
        assertEquals("6", text(activity, R.id.ora_return_point));
        clickInRow(screen, goods, R.id.ioar_pro_name, "Tea", R.id.ioar_add);
        // All three return the whole payAmount and point ("30.00" and "10"), not 3 × 3 = 9 points.
        assertEquals("30.00", text(activity, R.id.ora_return_money));
        assertEquals("10", text(activity, R.id.ora_return_point));

        tap(activity.findViewById(R.id.ora_submit));
        // Once the count is non-zero, a missing reason is the next refusal.
        assertEquals("请选择退换货原因！", ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.ora_select_reason));
        Dialog reasons = ShadowDialog.getLatestDialog();
        layout(reasons.getWindow().getDecorView());
        tap(withText(reasons.getWindow().getDecorView(), R.id.idc_checkbox, "Broken"));
        tap(withText(reasons.getWindow().getDecorView(), R.id.idc_checkbox, "Wrong size"));
        tap(reasons.findViewById(R.id.dcl_sure));
        // The reasons are numbered in the order they were ticked and joined by newlines.
        assertEquals("1、Broken\n2、Wrong size", text(activity, R.id.ora_select_reason));

        ((TextView) activity.findViewById(R.id.ora_et_des)).setText("Both cracked");
        tap(activity.findViewById(R.id.ora_submit));
        backend.waitForAnswer(RETURN_APPLY);
        String query = backend.sentTo(RETURN_APPLY).path;
        // productList is ordDetailId then '#' and the chosen count. type "2" is what goes out with
        // the type left at its default.
        assertEquals("d1#3", field(query, "productList"));
        assertEquals("2", field(query, "type"));
        assertEquals("S7", field(query, "orderId"));
        assertEquals("M1", field(query, "mainOrderId"));
        assertEquals("c9", field(query, "saleCustId"));
        // Reason ids and names are each joined with '@' in tick order.
        assertEquals("r1@r2", field(query, "returnReasonValue"));
        assertEquals("Broken@Wrong size", field(query, "returnReason"));
        assertEquals("att1", field(query, "filePath"));
        assertEquals("Both cracked", field(query, "remark"));
        assertEquals("applied", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingAnExchangeKeepsItAnExchange() throws Exception {
        // type "3" is the saved exchange and returnNum "2" the saved count; filePath "att9" is the
        // saved attachment root.
        backend.answer(RETURN_DETAIL, "{\"statusCode\":1,\"obj\":{\"returnViewVo\":{\"type\":\"3\",\"orderType\":\"1\","
                + "\"amount\":\"20\",\"returnIntegral\":\"6\",\"remark\":\"Too small\",\"returnReason\":\"Wrong size\","
                + "\"returnReasonValue\":\"r2\",\"filePath\":\"att9\",\"saleCustId\":\"c9\",\"saleCustName\":\"Green shop\","
                + "\"mainOrderId\":\"M1\",\"filePathList\":[{\"filePath\":\"up/1.png\"},{\"filePath\":\"up/2.png\"}],"
                + "\"returnDetailList\":[{\"ordDetailId\":\"d1\",\"productName\":\"Tea\","
                + "\"quantity\":\"3\",\"payAmount\":\"30\",\"point\":\"10\",\"unitPrice\":\"10\",\"returnNum\":\"2\"}]}}}");
        backend.answer(ORDER_INFO, "{\"statusCode\":1,\"obj\":{\"viewVo\":{\"pointPay\":\"6\"}}}");
        backend.answer(REASONS, "{\"statusCode\":1,\"obj\":[]}");
        backend.answer(RETURN_EDIT, "{\"statusCode\":1,\"message\":\"saved\"}");
        // As the returns list's edit button opens it.
        ReturnApplyActivity activity = Robolectric.buildActivity(ReturnApplyActivity.class,
                new Intent().putExtra("orderId", "S7").putExtra("intoType", 1)).setup().get();
        backend.waitForAnswer(RETURN_DETAIL);
        backend.waitForAnswer(ORDER_INFO);
        layout(activity.getWindow().getDecorView());

        assertEquals("编辑退换货", text(activity, R.id.top_title));
        assertTrue(((RadioButton) activity.findViewById(R.id.ora_type_exchange)).isChecked());
        // For an exchange the refund money block is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ora_money_layout).getVisibility());
        // Prefilled from the saved reason, the text ends with a newline, unlike the text built
        // from the reason dialog.
        assertEquals("1、Wrong size\n", text(activity, R.id.ora_select_reason));
        assertEquals("Too small", text(activity, R.id.ora_et_des));
        assertTrue(texts(activity.findViewById(R.id.ora_product_list)).contains("2"));
        // The saved pictures are shown from the shop's host.
        android.widget.Adapter pictures = ((android.widget.GridView) activity.findViewById(R.id.ora_upload_grid)).getAdapter();
        // The relative path "up/2.png" gets the shop's host prefixed; item 1 is the second saved
        // picture.
        assertEquals("https://www.shop.example/up/2.png", ((Filepath) pictures.getItem(1)).getFilePath());

        tap(activity.findViewById(R.id.ora_submit));
        backend.waitForAnswer(RETURN_EDIT);
        String query = backend.sentTo(RETURN_EDIT).path;
        // The edit keeps type "3", sends the saved count as "d1#2" and the saved attachment root,
        // and goes to the edit path only.
        assertEquals("3", field(query, "type"));
        assertEquals("d1#2", field(query, "productList"));
        assertEquals("att9", field(query, "filePath"));
        assertEquals("M1", field(query, "mainOrderId"));
        assertNull(backend.sentTo(RETURN_APPLY));
        assertEquals(200, shadowOf(activity).getResultCode());
    }

    @Test
    public void sendingGoodsBackNeedsATrackingNumberAndAnAddress() throws Exception {
        backend.answer("/app/ebusiness/ordermgr/ajaxexpress", "{\"statusCode\":1,\"obj\":["
                + "{\"expressNo\":\"sf\",\"expressName\":\"SF Express\"},{\"expressNo\":\"yt\",\"expressName\":\"YTO\"}]}");
        backend.answer(RETURN_DETAIL, "{\"statusCode\":1,\"obj\":{\"returnViewVo\":{\"orderType\":\"1\","
                + "\"returnChangeAddressName\":\"9 Shop St\",\"returnDetailList\":[{\"productName\":\"Tea\","
                + "\"quantity\":\"3\",\"unitPrice\":\"10\",\"returnPrice\":\"10\",\"returnNum\":\"2\"}]}}}");
        backend.answer("/app/addressmgr/appaddresslist", "{\"statusCode\":1,\"pages\":{\"pageList\":[{"
                + "\"addressId\":\"a1\",\"consignee\":\"Li Lei\",\"phone\":\"13800138000\",\"areaName\":\"Hangzhou \","
                + "\"streetAddress\":\"1 Lake Rd\"}]}}");
        backend.answer("/app/ebusiness/ordermgr/savesendreturn", "{\"statusCode\":1}");
        // As the order list opens it for an exchange (return type 2 gives the extra 1).
        ReturnSendActivity activity = Robolectric.buildActivity(ReturnSendActivity.class,
                new Intent().putExtra("orderId", "S7").putExtra("returnType", 1)).setup().get();
        backend.waitForAnswer("/app/ebusiness/ordermgr/ajaxexpress");
        backend.waitForAnswer(RETURN_DETAIL);
        backend.waitForAnswer("/app/addressmgr/appaddresslist");
        layout(activity.getWindow().getDecorView());

        assertEquals("S7", text(activity, R.id.ors_order_id));
        assertEquals("9 Shop St", text(activity, R.id.ors_sell_address));
        // The first carrier in the answer is preselected.
        assertEquals("SF Express", text(activity, R.id.ors_select_com));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ors_ll_address).getVisibility());
        // Consignee, five spaces, phone, a newline, then area and street; the area's trailing
        // space separates them.
        assertEquals("Li Lei     13800138000\nHangzhou 1 Lake Rd", text(activity, R.id.ors_my_address));
        assertTrue(texts(activity.findViewById(R.id.ors_product_list)).contains("Tea"));

        tap(activity.findViewById(R.id.ors_submit));
        // The tracking number is checked before the address.
        assertEquals("请输入物流单号！", ShadowToast.getTextOfLatestToast());

        // The carrier list picks another company.
        tap(activity.findViewById(R.id.ors_select_com));
        ListView companies = ShadowDialog.getLatestDialog().findViewById(R.id.d_invoice_list);
        layout(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Item 1 picks the second carrier.
        shadowOf(companies).performItemClick(1);
        assertEquals("YTO", text(activity, R.id.ors_select_com));

        // The address list's "none left" answer clears the address, which the submit then asks for.
        tap(activity.findViewById(R.id.ors_my_address));
        // The chooser is given the current address id so it can mark it.
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals("a1", choose.getStringExtra("addressId"));
        // Result code 4 with an empty intent clears the shown address.
        shadowOf(activity).receiveResult(choose, 4, new Intent());
        ((EditText) activity.findViewById(R.id.ors_wuliu_num)).setText("YT123456");
        tap(activity.findViewById(R.id.ors_submit));
        // With the number filled, the cleared address is now the refusal.
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());
        AddressParam address = new AddressParam();
        address.setAddressId("a2");
        address.setConsignee("Han Mei");
        address.setPhone("13900139000");
        address.setAreaName("Beijing ");
        address.setStreetAddress("2 Hill Rd");
        // Result code 2 with an addressInfo extra sets the new address.
        shadowOf(activity).receiveResult(choose, 2, new Intent().putExtra("addressInfo", address));
        tap(activity.findViewById(R.id.ors_submit));
        backend.waitForAnswer("/app/ebusiness/ordermgr/savesendreturn");
        String query = backend.sentTo("/app/ebusiness/ordermgr/savesendreturn").path;
        // The carrier goes out by its expressNo ("yt"), not its display name.
        assertEquals("yt", field(query, "returnSendDeliveryNo"));
        assertEquals("YT123456", field(query, "returnSendDeliveryNum"));
        assertEquals("a2", field(query, "exchangAddressId"));
        assertEquals("S7", field(query, "orderId"));
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPlainReturnIsSentBackWithoutAnAddress() throws Exception {
        backend.answer("/app/ebusiness/ordermgr/ajaxexpress", "{\"statusCode\":1,\"obj\":["
                + "{\"expressNo\":\"sf\",\"expressName\":\"SF Express\"}]}");
        backend.answer(RETURN_DETAIL, "{\"statusCode\":1,\"obj\":{\"returnViewVo\":{\"orderType\":\"1\","
                + "\"returnDetailList\":[]}}}");
        backend.answer("/app/ebusiness/ordermgr/savesendreturn", "{\"statusCode\":1}");
        // As the returns list's send button opens it: no return type, a plain return.
        ReturnSendActivity activity = Robolectric.buildActivity(ReturnSendActivity.class,
                new Intent().putExtra("orderId", "S8")).setup().get();
        backend.waitForAnswer("/app/ebusiness/ordermgr/ajaxexpress");
        backend.waitForAnswer(RETURN_DETAIL);
        assertEquals(View.GONE, activity.findViewById(R.id.ors_ll_address).getVisibility());

        ((EditText) activity.findViewById(R.id.ors_wuliu_num)).setText("SF0001");
        // Only the tracking number is needed to submit here.
        tap(activity.findViewById(R.id.ors_submit));
        backend.waitForAnswer("/app/ebusiness/ordermgr/savesendreturn");
        String query = backend.sentTo("/app/ebusiness/ordermgr/savesendreturn").path;
        assertEquals("SF0001", field(query, "returnSendDeliveryNum"));
        assertEquals("S8", field(query, "orderId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnsListShowsRefundsAndReturnsWithTheirActions() throws Exception {
        backend.answer(RETURNS, "{\"statusCode\":1,\"obj\":{\"pages\":{\"totalCount\":1,\"pageList\":[{"
                + "\"orderId\":\"R1\",\"validity\":\"3\",\"validityName\":\"申请不同意\",\"type\":\"2\",\"amount\":\"26\","
                + "\"returnIntegral\":\"100\",\"addDate\":\"2019-05-02\",\"orderDetails\":[{\"productName\":\"Tea\"}]}]}}}");
        // As the member centre's returns entry opens it.
        ReturnedGoodsListActivity activity = Robolectric.buildActivity(ReturnedGoodsListActivity.class,
                new Intent().putExtra("index", 5)).setup().get();
        View screen = activity.getWindow().getDecorView();
        layout(screen);
        // Waits until two list requests have been recorded, one per tab.
        Screens.await(backend, RETURNS, 2);
        layout(screen);

        // Both tabs load at once (start position 5), each with its own filter.
        String first = backend.sentAll(RETURNS).get(0).body;
        String second = backend.sentAll(RETURNS).get(1).body;
        // The two tab requests may arrive in either order, so they are told apart by whether a
        // type field is present.
        String refunds = field(first, "type") != null ? first : second;
        String returns = refunds.equals(first) ? second : first;
        assertEquals("1", field(refunds, "type"));
        assertEquals("1", field(returns, "searchType"));
        assertNull(field(returns, "type"));
        // Both lists start from page 1.
        assertEquals("1", field(refunds, "start"));

        // Refund tab: a refused refund can be appealed; the row opens the refund's details.
        View refundTab = page(activity, 0);
        // The amount is shown unformatted ("￥26") and the points as sent.
        assertTrue(texts(refundTab).containsAll(Arrays.asList("订单编号：R1", "申请不同意", "￥26", "100")));
        // validity "3" is the refused status, which offers an appeal.
        clickInRow(screen, refundTab, R.id.m_order_id, "订单编号：R1", R.id.i_appeal);
        Intent appeal = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderAppealActivity.class.getName(), appeal.getComponent().getClassName());
        assertEquals("R1", appeal.getStringExtra("orderId"));
        // Tapping the row itself, not a button, opens the details.
        tap(Screens.row(withText(refundTab, R.id.m_order_id, "订单编号：R1")));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("R1", details.getStringExtra("orderId"));

        // Returns tab: the same refused return offers an appeal; the row opens its details.
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.ol_viewpage)).setCurrentItem(1);
        layout(screen);
        View returnTab = page(activity, 1);
        assertTrue(texts(returnTab).containsAll(Arrays.asList("订单编号：R1", "退货", "Tea")));
        // For the refused return the tracking button is hidden.
        assertEquals(View.GONE, Screens.row(withText(returnTab, R.id.irt_order_id, "订单编号：R1"))
                .findViewById(R.id.irt_look).getVisibility());
        clickInRow(screen, returnTab, R.id.irt_order_id, "订单编号：R1", R.id.irt_appeal);
        assertEquals(OrderAppealActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(Screens.row(withText(returnTab, R.id.irt_order_id, "订单编号：R1")));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReturnedGoodsDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("R1", open.getStringExtra("orderId"));
    }

    @Test
    public void returnsToReceiveCanBeTrackedAndTaken() throws Exception {
        backend.answer(RETURNS, "{\"statusCode\":1,\"obj\":{\"pages\":{\"totalCount\":1,\"pageList\":[{"
                + "\"orderId\":\"R2\",\"validity\":\"6\",\"validityName\":\"待买家签收\",\"type\":\"3\",\"amount\":\"0\","
                + "\"addDate\":\"2019-05-02\",\"orderDetails\":[{\"productName\":\"Cup\"}]}]}}}");
        backend.answer("/app/ebusiness/ordermgr/signreturnorder", "{\"statusCode\":1,\"message\":\"taken\"}");
        ReturnedGoodsListActivity activity = Robolectric.buildActivity(ReturnedGoodsListActivity.class,
                new Intent().putExtra("index", 5)).setup().get();
        View screen = activity.getWindow().getDecorView();
        layout(screen);
        Screens.await(backend, RETURNS, 2);
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.ol_viewpage)).setCurrentItem(1);
        layout(screen);
        View returnTab = page(activity, 1);

        assertTrue(texts(returnTab).containsAll(Arrays.asList("订单编号：R2", "换货", "Cup")));
        // validity "6" shows the tracking button, which opens tracking with lookType 3.
        clickInRow(screen, returnTab, R.id.irt_order_id, "订单编号：R2", R.id.irt_look);
        Intent look = shadowOf(activity).getNextStartedActivity();
        assertEquals(WuliuActivity.class.getName(), look.getComponent().getClassName());
        assertEquals("R2", look.getStringExtra("orderId"));
        assertEquals(3, look.getIntExtra("lookType", -1));

        clickInRow(screen, returnTab, R.id.irt_order_id, "订单编号：R2", R.id.irt_take);
        // Taking the goods asks for confirmation first; only the dialog's confirm sends the sign
        // request.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        backend.waitForAnswer("/app/ebusiness/ordermgr/signreturnorder");
        assertEquals("R2", field(backend.sentTo("/app/ebusiness/ordermgr/signreturnorder").body, "orderId"));
        assertEquals("taken", ShadowToast.getTextOfLatestToast());
        // After a successful sign, the list is requested again, making a third list request.
        Screens.await(backend, RETURNS, 3);
    }

    @Test
    public void refundDetailsShowTheRefund() throws Exception {
        backend.answer(RETURN_DETAIL, "{\"statusCode\":1,\"obj\":{\"returnViewVo\":{\"mainOrderId\":\"M1\","
                + "\"amount\":\"26.00\",\"returnIntegral\":\"100\",\"buyUserName\":\"Li Lei\",\"saleCustName\":\"Green shop\","
                + "\"addDate\":\"2019-05-02\",\"remark\":\"Arrived broken\",\"validity\":\"2\"}}}");
        Activity activity = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("orderId", "R1")).setup().get();
        backend.waitForAnswer(RETURN_DETAIL);

        assertEquals("R1", field(backend.sentTo(RETURN_DETAIL).body, "orderId"));
        assertEquals("M1", text(activity, R.id.m_order_number));
        assertEquals("26.00", text(activity, R.id.m_refund_amount));
        assertEquals("Li Lei", text(activity, R.id.m_buyer_name));
        assertEquals("Arrived broken", text(activity, R.id.m_refund_reason));
        // validity "2" is shown as 申请同意.
        assertEquals("申请同意", text(activity, R.id.m_refund_status));
    }

    @Test
    public void returnDetailsShowTheReturnGoodsAndPictures() throws Exception {
        backend.answer(RETURN_DETAIL, "{\"statusCode\":1,\"obj\":{\"returnViewVo\":{\"mainOrderId\":\"M1\","
                + "\"validityName\":\"待卖家签收\",\"saleCustName\":\"Green shop\",\"amount\":\"26\",\"returnIntegral\":\"100\","
                + "\"addDate\":\"2019-05-02\",\"type\":\"2\",\"returnReason\":\"Broken\",\"remark\":\"Cracked\",\"stockType\":\"1\","
                + "\"returnDetailList\":[{\"productName\":\"Tea\",\"quantity\":\"3\",\"returnPrice\":\"10\",\"returnNum\":\"2\"}],"
                + "\"filePathList\":[{\"filePath\":\"https://shop.example/upload/1.png\"},"
                + "{\"filePath\":\"https://shop.example/upload/2.png\"}]}}}");
        Activity activity = Robolectric.buildActivity(ReturnedGoodsDetailsActivity.class,
                new Intent().putExtra("orderId", "R1")).setup().get();
        backend.waitForAnswer(RETURN_DETAIL);
        layout(activity.getWindow().getDecorView());

        assertEquals("待卖家签收", text(activity, R.id.m_return_status));
        assertEquals("订单编号：M1", text(activity, R.id.m_order_number));
        // amount "26" is shown as "26.00", and type "2" as 退货.
        assertEquals("26.00", text(activity, R.id.m_price));
        assertEquals("退货", text(activity, R.id.m_type));
        assertEquals("Broken", text(activity, R.id.m_reason));
        assertTrue(texts(activity.findViewById(R.id.m_pro_list)).contains("Tea"));
        // With two pictures, the first two image views show and the third is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.m_ima).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.m_image_two).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.m_image_three).getVisibility());
    }

    /**
     * Finds the pager's fragment by the "android:switcher:<pager id>:<index>" tag that
     * FragmentPagerAdapter gives the fragments it adds.
     */
    private static View page(ReturnedGoodsListActivity activity, int index) {
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.ol_viewpage + ":" + index).getView();
    }

    /**
     * Throws if the id is missing or is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
