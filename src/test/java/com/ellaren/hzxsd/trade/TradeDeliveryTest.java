/*
 * Drives the delivery screens under Robolectric against canned backend answers keyed by request
 * path, then checks the toasts, view texts and request bodies that result. Each test registers its
 * answers before it builds an activity, because setup already sends the first requests. It then
 * waits for the matching requests or labels before it touches the views. The application tests
 * follow product, warehouse and piece count into the add request. The list test covers the row
 * buttons, the market check and cancelling. The outbound test reaches its screen through the list,
 * via openOutbound and the intent the list starts.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.click;
import static com.ellaren.hzxsd.trade.Screens.pick;
import static com.ellaren.hzxsd.trade.Screens.row;
import static com.ellaren.hzxsd.trade.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TradeDeliveryGoodsParam;
import com.ellaren.hzxsd.ui.activity.TradeDeliveryGoodsAddActivity;
import com.ellaren.hzxsd.ui.activity.TradeDeliveryGoodsListActivity;
import com.ellaren.hzxsd.ui.activity.TradeOutStockAddActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Taking goods out of the warehouse: the delivery application, its list and the outbound order. */
@RunWith(RobolectricTestRunner.class)
public class TradeDeliveryTest {
    /**
     * The same path constant both registers a reply and looks up what the screen sent there. A
     * mistyped path here breaks both sides of a check at once.
     */
    private static final String CODES = "/app/deliveryapplication/getproductcode";
    private static final String STORES = "/member/deliveryapplication/getstoragelist";
    private static final String UNIT = "/app/deliveryapplication/getproductunit";
    private static final String MAX = "/app/deliveryapplication/getdeliverypiecesmaxnum";
    private static final String LOCKED = "/app/deliveryapplication/gettnlocknum";
    private static final String ADD = "/app/deliveryapplication/adddeliveryapplication";
    private static final String LIST = "/app/deliveryapplication/deliveryGoodsList";
    private static final String MARKET = "/app/deliveryapplication/checkclosemarket";
    private static final String AREAS = "/app/areainfomgr/getareainfo";
    private static final String FREIGHT = "/app/deliveryapplication/getfreight";
    private static final String OUT = "/app/deliveryapplication/outwarehouse";

    /**
     * Answering a path again changes what the next request to it gets; the market and area steps
     * depend on this.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void applicationForAProductFromAWarehouseCountsThePiecesAndIsSent() throws Exception {
        backend.answer(CODES, "{\"statusCode\":1,\"obj\":[{\"productId\":\"P1\",\"productName\":\"Rice\"}]}");
        // One warehouse holding 100. With LOCKED answering 20, the screen is expected to show 80
        // remaining, which is 100 minus 20.
        backend.answer(STORES, "{\"statusCode\":200,\"obj\":[{\"warehouseId\":\"W1\",\"warehouseName\":\"North\","
                + "\"warehousingQuantity\":\"100\"}]}");
        backend.answer(UNIT, "{\"statusCode\":1,\"obj\":\"25\"}");
        backend.answer(MAX, "{\"statusCode\":1,\"obj\":\"8\"}");
        backend.answer(LOCKED, "{\"statusCode\":1,\"obj\":\"20\"}");
        backend.answer(ADD, "{\"statusCode\":1,\"message\":\"提交成功\"}");
        // setup() runs the activity through create and resume, so the product-code request is
        // already out. Waiting for its answer keeps the picker from opening empty.
        TradeDeliveryGoodsAddActivity activity = Robolectric.buildActivity(TradeDeliveryGoodsAddActivity.class)
                .setup().get();
        backend.waitForAnswer(CODES);

        click(activity, R.id.d_r_product_code_tx);
        // Picking P1 is what sets off the stores, locked, max and unit requests that are waited on
        // below.
        pick(0);
        assertEquals("P1(Rice)", text(activity, R.id.d_r_product_code_tx));
        // The requests finish in no fixed order, so all three conditions are polled together. The
        // max-pieces label fills only once the MAX answer is in.
        waitFor(() -> backend.sentTo(LOCKED) != null && backend.sentTo(STORES) != null
                && "(最大交割件数:8)".equals(text(activity, R.id.d_r_max_piece)));
        // The unit of 25 must have arrived before pieces can be counted into an amount.
        backend.waitForAnswer(UNIT);
        // Both requests carry only the chosen product, under different parameter names.
        assertEquals("productIdStr=P1", backend.sentTo(STORES).body);
        assertEquals("product_id=P1", backend.sentTo(MAX).body);
        click(activity, R.id.d_r_choose_warehouse_tx);
        pick(0);
        assertEquals("North", text(activity, R.id.d_r_choose_warehouse_tx));
        // 100 in the warehouse less 20 locked gives the 80 shown.
        assertEquals("(剩余库存：80)", text(activity, R.id.d_r_choose_warehouse_surplus));

        // The pieces are counted into the amount when the field is left: 4 pieces of 25.
        leavePieces(activity, "4");
        assertEquals("100", text(activity, R.id.d_r_product_num_tx));
        // The screen finishes only after a successful add, so isFinishing marks the end of the
        // asynchronous submit.
        click(activity, R.id.d_r_sure_btn);
        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String sent = backend.sentTo(ADD).body;
        // Each field is checked with contains, so the order of the form body does not matter.
        // proportion carries the unit of 25 and deliveryPiecesMaxNum the 8 from MAX.
        for (String field : new String[] {"productId=P1", "warehouseId=W1", "deliveryPiecesNum=4", "deliveryNum=100",
                "proportion=25", "productName=Rice", "deliveryPiecesMaxNum=8"}) {
            assertTrue(sent, sent.contains(field));
        }
    }

    /**
     * Covers each refusal on the add screen, and checks that none of them lets an add request
     * through.
     */
    @Test
    public void applicationNeedsAProductAWarehouseAndNoMorePiecesThanAllowed() throws Exception {
        backend.answer(CODES, "{\"statusCode\":1,\"obj\":[{\"productId\":\"P1\",\"productName\":\"Rice\"},"
                + "{\"productId\":\"P2\",\"productName\":\"Tea\"}]}");
        backend.answer(MAX, "{\"statusCode\":1,\"obj\":\"8\"}");
        backend.answer(UNIT, "{\"statusCode\":1,\"obj\":\"25\"}");
        // An empty warehouse list, so the chooser has nothing to offer once a product is picked.
        backend.answer(STORES, "{\"statusCode\":200,\"obj\":[]}");
        TradeDeliveryGoodsAddActivity activity = Robolectric.buildActivity(TradeDeliveryGoodsAddActivity.class)
                .setup().get();
        backend.waitForAnswer(CODES);
        // With no product chosen yet, both submit and the warehouse chooser stop at the same
        // choose-a-product prompt.
        click(activity, R.id.d_r_sure_btn);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.d_r_choose_warehouse_tx);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.d_r_product_code_tx);
        pick(0);
        waitFor(() -> "(最大交割件数:8)".equals(text(activity, R.id.d_r_max_piece)));
        backend.waitForAnswer(STORES);
        click(activity, R.id.d_r_choose_warehouse_tx);
        // Because STORES answered an empty list, the chooser refuses with a no-warehouse toast
        // instead of opening.
        assertEquals("暂无仓库信息", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.d_r_sure_btn);
        assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast());
        // 9 exceeds the 8 from MAX, so the screen warns with the limit and clears the field
        // instead of keeping 9.
        leavePieces(activity, "9");
        assertEquals("交割件数不得大于8", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.d_r_product_piece_tx));

        // Another product drops the pieces and the number counted for the first one.
        backend.waitForAnswer(UNIT);
        // 4 pieces of the answered unit 25 give 100. This value exists so the product switch below
        // can be seen to clear it.
        leavePieces(activity, "4");
        assertEquals("100", text(activity, R.id.d_r_product_num_tx));
        click(activity, R.id.d_r_product_code_tx);
        pick(1);
        assertEquals("P2(Tea)", text(activity, R.id.d_r_product_code_tx));
        assertEquals("", text(activity, R.id.d_r_product_piece_tx));
        assertEquals("", text(activity, R.id.d_r_product_num_tx));
        // Picking P2 asks for a unit again, making two unit requests in all. No add request was
        // ever sent, since every submit was refused.
        backend.waitForAnswers(UNIT, 2);
        assertNull(backend.sentTo(ADD));
    }

    @Test
    public void listShowsTheApplicationsAndLeadsToTheOutboundOrderWhileTheMarketIsOpen() throws Exception {
        // D1 is built with state 0 and D2 with state 3, and the two rows also differ in type and
        // isBuy. Only D1 keeps its outgoing and cancel buttons.
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + delivery("D1", 0, 4, "1") + "," + delivery("D2", 3, 2, "0") + "]}}");
        // A market answer of statusCode 0 makes the outgoing button refuse with the closed-market
        // toast.
        backend.answer(MARKET, "{\"statusCode\":0}");
        backend.answer("/app/deliveryapplication/cancelapplication", "{\"statusCode\":1,\"message\":\"已注销\"}");
        TradeDeliveryGoodsListActivity activity = Robolectric.buildActivity(TradeDeliveryGoodsListActivity.class)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // The adapter reports two items more than the rows answered, so 2 rows give 4 and position
        // 1 holds D1.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View open = row(list, 1);
        assertEquals("提货单号：NO-D1", text(open, R.id.i_delivery_num));
        assertEquals("商品名称：Rice", text(open, R.id.i_product_name));
        assertEquals(View.VISIBLE, open.findViewById(R.id.i_outgoing_btn).getVisibility());
        assertEquals(View.VISIBLE, open.findViewById(R.id.i_cancellation_btn).getVisibility());
        View done = row(list, 2);
        assertEquals(View.GONE, done.findViewById(R.id.i_outgoing_btn).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.i_cancellation_btn).getVisibility());

        // A closed market refuses; an open one opens the outbound order for the row.
        click(open, R.id.i_outgoing_btn);
        waitFor(() -> "已闭市，不可操作！".equals(ShadowToast.getTextOfLatestToast()));
        backend.answer(MARKET, "{\"statusCode\":1}");
        click(open, R.id.i_outgoing_btn);
        // The outbound screen is started for a result, and the row's application travels as the
        // serialized dataObj extra.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent out = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TradeOutStockAddActivity.class.getName(), out.getComponent().getClassName());
        assertEquals("D1", ((TradeDeliveryGoodsParam) out.getSerializableExtra("dataObj")).deliveryApplicationId);

        click(row(list, 1), R.id.i_cancellation_btn);
        // Cancelling first shows a confirm dialog, and its view must exist before the confirm
        // button can be clicked.
        waitFor(() -> Screens.dialog().isShowing() && Screens.dialog().findViewById(R.id.dc_sure) != null);
        click(Screens.dialog(), R.id.dc_sure);
        // A second LIST request after the success toast shows the list reloads after a cancel.
        waitFor(() -> "已注销".equals(ShadowToast.getTextOfLatestToast()) && backend.sentAll(LIST).size() == 2);
        String sent = backend.sentTo("/app/deliveryapplication/cancelapplication").body;
        // The cancel body carries the row's id and the deliveryNum of 100 from delivery().
        assertTrue(sent, sent.contains("deliveryApplicationId=D1") && sent.contains("deliveryNum=100"));
    }

    @Test
    public void outboundOrderTakesTheAreaItsFreightAndTheConsignee() throws Exception {
        backend.answer(AREAS, "{\"statusCode\":1,\"appAreaList\":[{\"areaId\":\"11\",\"areaName\":\"Beijing\"}]}");
        backend.answer(FREIGHT, "{\"statusCode\":1,\"obj\":\"12.5\"}");
        backend.answer(OUT, "{\"statusCode\":1,\"message\":\"出库成功\"}");
        // Reached through the list, so the screen's fields come from row D1 as built by
        // delivery().
        TradeOutStockAddActivity activity = openOutbound();
        assertEquals("Rice", text(activity, R.id.d_r_product_name_tx));
        assertEquals("P1", text(activity, R.id.d_r_product_code_tx));
        assertEquals("4", text(activity, R.id.d_r_product_piece_tx));
        assertEquals("100", text(activity, R.id.d_r_product_num_tx));

        // Checks run in a fixed order: name, phone, address, then password. Each click reports
        // only the first gap.
        click(activity, R.id.d_r_sure_btn);
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.d_r_consignee_name_tx, "Han Mei");
        // Ten digits are refused as a phone number; the eleven-digit number below passes.
        type(activity, R.id.d_r_consignee_phone_tx, "1380013800");
        click(activity, R.id.d_r_sure_btn);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.d_r_consignee_phone_tx, "13800138000");
        click(activity, R.id.d_r_sure_btn);
        assertEquals("请选择收货人地址！", ShadowToast.getTextOfLatestToast());

        // The area: Beijing, which has no areas under it, ends the choice and brings the freight.
        click(activity, R.id.d_r_consignee_address_tx);
        waitFor(() -> Screens.dialog().isShowing() && Screens.dialog().findViewById(R.id.dlc_list) != null);
        assertTrue(backend.sentTo(AREAS).path.contains("areaId=100"));
        // Re-answering AREAS with an empty list before the pick makes Beijing's own area request
        // come back empty. That ends the choice and sends the freight request.
        backend.answer(AREAS, "{\"statusCode\":1,\"appAreaList\":[]}");
        pick(0);
        // The freight answer 12.5 is shown with two decimals inside the currency signs.
        waitFor(() -> "￥12.50元".equals(text(activity, R.id.d_r_freight)));
        assertTrue(backend.sentAll(AREAS).get(1).path.contains("areaId=11"));
        // The address field keeps a trailing space after the area name.
        assertEquals("Beijing ", text(activity, R.id.d_r_consignee_address_tx));
        // The freight request takes area 11, product P1 and the row's delivery amount of 100.
        String freight = backend.sentTo(FREIGHT).body;
        assertTrue(freight, freight.contains("area_id=11") && freight.contains("product_id=P1")
                && freight.contains("delivery_num=100"));

        type(activity, R.id.d_r_consignee_detail_address_tx, "1 Main Street");
        click(activity, R.id.d_r_sure_btn);
        assertEquals("请输入支付密码！", ShadowToast.getTextOfLatestToast());
        // No outbound request goes out while the password is still missing.
        assertNull(backend.sentTo(OUT));
        type(activity, R.id.d_r_password_tx, "135790");
        click(activity, R.id.d_r_sure_btn);
        waitFor(activity::isFinishing);
        // A successful order finishes the screen with result code 100.
        assertEquals(100, shadowOf(activity).getResultCode());
        assertEquals("出库成功", ShadowToast.getTextOfLatestToast());
        String sent = backend.sentTo(OUT).body;
        // Form values are URL-encoded, so spaces become %20. remainingNum and freight echo the
        // row's 100 and the answered 12.5.
        for (String field : new String[] {"qualityInspectorName=Han%20Mei", "qualityInspectorCellphone=13800138000",
                "areaId=11", "receiveAddress=1%20Main%20Street", "deliveryApplicationId=D1", "remainingNum=100",
                "freight=12.5", "password=135790"}) {
            assertTrue(sent, sent.contains(field));
        }
    }

    /** Types the pieces and touches outside the field, which is when the screen checks them. */
    private static void leavePieces(TradeDeliveryGoodsAddActivity activity, String pieces) {
        EditText field = activity.findViewById(R.id.d_r_product_piece_tx);
        field.setText(pieces);
        // Focus is moved to the field first so it is the focused view when the touch arrives.
        field.requestFocus();
        // Robolectric reports the activity's focus only as the test sets it.
        shadowOf(activity).setCurrentFocus(field);
        int[] at = new int[2];
        field.getLocationInWindow(at);
        // y is 5 px below the field's bottom edge in window coordinates, so the touch lands
        // outside the field; x stays at 5.
        float below = at[1] + field.getHeight() + 5;
        // The event goes to the activity, not the field, so the activity's own touch handling sees
        // a touch outside the focused field.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, below, 0));
    }

    /**
     * Puts text straight into a field by id, without the focus and touch that leavePieces
     * simulates.
     */
    private static void type(TradeOutStockAddActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds the outbound screen from the very intent the list starts. One row gives three adapter
     * items, and the market answer of 1 lets the outgoing step through.
     */
    private TradeOutStockAddActivity openOutbound() throws Exception {
        // As the delivery list opens it: the row under "dataObj".
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":[" + delivery("D1", 0, 2, "0") + "]}}");
        backend.answer(MARKET, "{\"statusCode\":1}");
        TradeDeliveryGoodsListActivity list = Robolectric.buildActivity(TradeDeliveryGoodsListActivity.class)
                .setup().get();
        RecyclerView rows = list.findViewById(R.id.n_recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        click(row(rows, 1), R.id.i_outgoing_btn);
        waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TradeOutStockAddActivity.class, intent).setup().get();
    }

    /**
     * Builds one list row as JSON with fixed product P1/Rice, 4 pieces and a deliveryNum of 100.
     * Only id, state, type and isBuy vary, and the order number is NO- followed by the id.
     */
    private static String delivery(String id, int state, int type, String isBuy) {
        return "{\"deliveryApplicationId\":\"" + id + "\",\"deliveryOrder\":\"NO-" + id + "\",\"productId\":\"P1\","
                + "\"productCode\":\"R-1\",\"productName\":\"Rice\",\"deliveryPiecesNum\":\"4\",\"deliveryNum\":\"100\","
                + "\"addTime\":\"1700000000000\",\"applicationState\":" + state + ",\"deliveryType\":" + type
                + ",\"isBuy\":\"" + isBuy + "\"}";
    }
}
