/*
 * Exercises the outbound-order screens against canned JSON from the Backend rule. It covers the
 * paged list with actions that depend on each order's state, receipt confirmation behind a
 * market-open check, retrying a failed page, the detail with its shipment and review sections, and
 * the return form's validation and submit. Answers are queued by path before setup() starts the
 * loading, and waitFor and waitForAnswers then block until the replies have been applied. The list
 * and the return form are linked through result code 100: the form sets it on success, and
 * receiving it makes the list reload. The order helper builds one list entry whose number fields
 * are derived from its id.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.click;
import static com.ellaren.hzxsd.trade.Screens.row;
import static com.ellaren.hzxsd.trade.Screens.text;
import static com.ellaren.hzxsd.trade.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.TradeOutStockDetailActivity;
import com.ellaren.hzxsd.ui.activity.TradeOutStockListActivity;
import com.ellaren.hzxsd.ui.activity.TradeOutStockReturnActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The outbound orders: their list, receiving or exchanging the goods, an order's detail and its return. */
@RunWith(RobolectricTestRunner.class)
public class TradeOutStockTest {
    /**
     * Paths of the five endpoints these screens call; requests and answers are matched by these
     * exact strings.
     */
    private static final String LIST = "/app/deliveryapplication/queryoutwarehouselist";
    private static final String MARKET = "/app/deliveryapplication/checkclosemarket";
    private static final String RECEIPT = "/app/deliveryapplication/confirmreceipt";
    private static final String DETAILS = "/app/deliveryapplication/getoutwarehousedetails";
    private static final String RETURN = "/app/deliveryapplication/writereturninfo";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listShowsTheOrdersWithTheirActionsAndConfirmsAReceipt() throws Exception {
        // applicationState 4 is expected to offer the receive and exchange actions. State 8 offers
        // the return info instead. totalCount 3 against two rows leaves one more to page in.
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":3,\"pageList\":["
                + order("O1", 4) + "," + order("O2", 8) + "]}}");
        // The market check answers 1, so confirming goes on to the receipt request.
        backend.answer(MARKET, "{\"statusCode\":1}");
        backend.answer(RECEIPT, "{\"statusCode\":1,\"message\":\"已收货\"}");
        TradeOutStockListActivity activity = Robolectric.buildActivity(TradeOutStockListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // Two orders plus the adapter's two extra items; the first order sits at position 1.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View shipped = row(list, 1);
        // The order number appears after a label prefix, as NO-O1 from the helper.
        assertEquals("出库单号：NO-O1", text(shipped, R.id.i_placing_num));
        assertEquals("发货", text(shipped, R.id.i_placing_state));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.i_sure_goods).getVisibility());
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.i_change_goods).getVisibility());
        assertEquals(View.GONE, shipped.findViewById(R.id.i_edit_message).getVisibility());
        View exchanged = row(list, 2);
        assertEquals("换货申请通过", text(exchanged, R.id.i_placing_state));
        assertEquals(View.VISIBLE, exchanged.findViewById(R.id.i_edit_message).getVisibility());
        assertEquals(View.GONE, exchanged.findViewById(R.id.i_sure_goods).getVisibility());

        // A row opens its detail; the exchange's return info opens the return form.
        click(shipped);
        // The detail gets only the order id, under outWarehouseId, and loads everything else
        // itself.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeOutStockDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O1", detail.getStringExtra("outWarehouseId"));
        click(exchanged, R.id.i_edit_message);
        // The return form is started for a result, so the list can learn when it succeeds.
        Intent back = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TradeOutStockReturnActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("O2", back.getStringExtra("outWarehouseId"));

        // Confirming the receipt, once the market is open, reloads the list from page 1.
        click(shipped, R.id.i_sure_goods);
        // The dialog appears only after the market check returns, so its button is awaited before
        // clicking.
        waitFor(() -> Screens.dialog().findViewById(R.id.dc_sure) != null);
        click(Screens.dialog(), R.id.dc_sure);
        // The second list request is the reload that follows the receipt.
        waitFor(() -> "已收货".equals(ShadowToast.getTextOfLatestToast()) && backend.sentAll(LIST).size() == 2);
        String sent = backend.sentTo(RECEIPT).body;
        // The receipt body carries both the order id and its delivery order as form fields.
        assertTrue(sent, sent.contains("outWarehouseId=O1") && sent.contains("deliveryOrder=D-O1"));
        // The reload starts from page 1 again rather than moving on to the next page.
        assertTrue(backend.sentAll(LIST).get(1).body.contains("start=1"));

        // The return form answering 100 reloads the list too.
        shadowOf(activity).receiveResult(back, 100, null);
        waitFor(() -> backend.sentAll(LIST).size() == 3);
    }

    @Test
    public void listAsksAgainForAPageThatFailed() throws Exception {
        // totalCount 25 with one row leaves more pages to load; one row plus the two extra items
        // makes 3.
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":25,\"pageList\":[" + order("O1", 4) + "]}}");
        TradeOutStockListActivity activity = Robolectric.buildActivity(TradeOutStockListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Page 2 fails; the next scroll to the end asks for page 2 again.
        backend.answer(LIST, "not json");
        Screens.scrollToEnd(list);
        backend.waitForAnswers(LIST, 2);
        assertTrue(backend.sentAll(LIST).get(1).body.contains("start=2"));
        // The page counter did not move past the failure, so the retry asks for start=2 again.
        Screens.scrollToEnd(list);
        backend.waitForAnswers(LIST, 3);
        assertTrue(backend.sentAll(LIST).get(2).body.contains("start=2"));
    }

    @Test
    public void aClosedMarketRefusesTheExchange() throws Exception {
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":[" + order("O1", 4) + "]}}");
        // statusCode 0 from the market check means the market is closed, so the exchange must stop
        // there with a toast.
        backend.answer(MARKET, "{\"statusCode\":0}");
        TradeOutStockListActivity activity = Robolectric.buildActivity(TradeOutStockListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(row(list, 1), R.id.i_change_goods);
        waitFor(() -> "已闭市，不可操作！".equals(ShadowToast.getTextOfLatestToast()));
        // The exchange request's path never received a request.
        assertNull(backend.sentTo("/app/deliveryapplication/replacementapplication"));
    }

    @Test
    public void detailShowsTheOrderItsShipmentsAndReviews() throws Exception {
        // applicationState 5, logisticsType 2, reviewState 0 and reviewType 2 each map to a label
        // that the assertions below expect.
        backend.answer(DETAILS, "{\"statusCode\":1,\"obj\":{\"outWarehouseViewVo\":{\"deliveryOrder\":\"D-O1\","
                + "\"outWarehouseNum\":\"NO-O1\",\"productName\":\"Rice\",\"productCode\":\"R-1\",\"deliveryPiecesNum\":\"4\","
                + "\"deliveryNum\":\"100\",\"applicationState\":5,\"addTime\":\"1700000000000\"},"
                + "\"logisticsDetailsPages\":{\"pageList\":[{\"qualityInspectorName\":\"Han Mei\","
                + "\"qualityInspectorCellphone\":\"13800138000\",\"showAreaName\":\"Beijing \",\"receiveAddress\":\"1 Main St\","
                + "\"logisticsCompany\":\"SF\",\"shipmentNumber\":\"SF123\",\"logisticsType\":\"2\",\"addTime\":\"1700000000000\"}]},"
                + "\"reviewDetailsPages\":{\"pageList\":[{\"reviewUserName\":\"Wang\",\"reviewState\":\"0\","
                + "\"rejectReason\":\"damaged\",\"reviewType\":\"2\",\"addTime\":\"1700000000000\"}]}}}");
        TradeOutStockDetailActivity activity = Robolectric.buildActivity(TradeOutStockDetailActivity.class,
                new Intent().putExtra("outWarehouseId", "O1")).setup().get();
        // Waits on the product name, which is set only once the detail answer has been applied.
        waitFor(() -> "Rice".equals(text(activity, R.id.d_r_product_name_tx)));
        assertEquals("outWarehouseId=O1", backend.sentTo(DETAILS).body);
        assertEquals("D-O1", text(activity, R.id.i_delivery_num_tx));
        assertEquals("NO-O1", text(activity, R.id.i_placing_num_tx));
        assertEquals("R-1", text(activity, R.id.d_r_product_code_tx));
        assertEquals("确认收货", text(activity, R.id.d_r_placing_state_tx));
        LinearLayout shipments = activity.findViewById(R.id.e_m_logistics_linear);
        assertEquals(View.VISIBLE, shipments.getVisibility());
        String shipment = texts(shipments);
        // The row joins the area name and the address with no separator, so the trailing space in
        // the area name is what produces the space in the expected text.
        assertTrue(shipment, shipment.contains("Han Mei|13800138000|Beijing 1 Main St|SF|SF123|会员退货|"));
        String review = texts(activity.findViewById(R.id.e_m_examine_linear));
        // reviewState 0 and reviewType 2 appear as labels in this string, between the reviewer's
        // name and the reject reason.
        assertTrue(review, review.contains("Wang|拒绝|damaged|仓库审核|"));
    }

    @Test
    public void returnShowsTheOrderAndSendsTheShipmentOfTheGoodsBack() throws Exception {
        backend.answer(DETAILS, "{\"statusCode\":1,\"obj\":{\"outWarehouseViewVo\":{\"deliveryOrder\":\"D-O2\","
                + "\"outWarehouseNum\":\"NO-O2\",\"productName\":\"Rice\",\"productId\":\"P1\",\"deliveryPiecesNum\":\"4\","
                + "\"deliveryNum\":\"100\",\"applicationState\":8,\"addTime\":\"1700000000000\"}}}");
        backend.answer(RETURN, "{\"statusCode\":1}");
        TradeOutStockReturnActivity activity = Robolectric.buildActivity(TradeOutStockReturnActivity.class,
                new Intent().putExtra("outWarehouseId", "O2")).setup().get();
        // State 8 gives the same label as the exchange row in the list.
        waitFor(() -> "换货申请通过".equals(text(activity, R.id.d_r_placing_state_tx)));
        // The return form fills its code field from productId, whereas the detail screen showed
        // productCode.
        assertEquals("P1", text(activity, R.id.d_r_product_code_tx));
        assertEquals("NO-O2", text(activity, R.id.i_placing_num_tx));

        click(activity, R.id.d_r_submit);
        // An empty company is refused before any request is sent.
        assertEquals("请输入物流公司！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.d_r_service_company_tx)).setText("SF");
        ((EditText) activity.findViewById(R.id.d_r_courier_num_tx)).setText("SF-123");
        click(activity, R.id.d_r_submit);
        // The hyphen in SF-123 fails the letters-and-digits rule, so nothing is sent and the form
        // stays open.
        assertEquals("物流单号只能包含字母和数字！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(RETURN));
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.d_r_courier_num_tx)).setText("SF123");
        // With SF123 both checks pass; success shows a toast, sets result 100 and finishes the
        // form.
        click(activity, R.id.d_r_submit);
        waitFor(activity::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(100, shadowOf(activity).getResultCode());
        String sent = backend.sentTo(RETURN).body;
        assertTrue(sent, sent.contains("outWarehouseId=O2") && sent.contains("logisticsCompany=SF")
                && sent.contains("shipmentNumber=SF123"));
    }

    /**
     * Builds one list entry: the number and the delivery order are NO- and D- plus the id, so O1
     * gives NO-O1 and D-O1. applicationState goes in as a bare JSON number, while the other fields
     * are strings.
     */
    private static String order(String id, int state) {
        return "{\"outWarehouseId\":\"" + id + "\",\"outWarehouseNum\":\"NO-" + id + "\",\"deliveryOrder\":\"D-" + id
                + "\",\"applicationState\":" + state + ",\"productId\":\"P1\",\"productName\":\"Rice\","
                + "\"deliveryPiecesNum\":\"4\",\"deliveryNum\":\"100\",\"addTime\":\"1700000000000\"}";
    }
}
