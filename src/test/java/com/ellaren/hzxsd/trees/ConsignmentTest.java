/*
 * Robolectric tests for the consignment screens, run against the Backend rule's stub server. They
 * cover the consignment list with its donation notice and sort buttons, the goods page where a lot
 * is bought with a quantity and a payment password, and the paged donation list. Each test
 * registers its canned replies first, builds the activity the way its caller would, and then waits
 * on adapter counts or logged requests before reading the views. The list, goods and donation
 * requests carry their parameters in the path, while the buy request carries a form body.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.AdoptListGoodsActivity;
import com.ellaren.hzxsd.ui.activity.ConsignmentListActivity;
import com.ellaren.hzxsd.ui.activity.DonationAdoptionListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Consigned adoptions for sale, buying from one, and a product's donors. */
@RunWith(RobolectricTestRunner.class)
public class ConsignmentTest {
    /**
     * LIST, GOODS and DONATIONS succeed with statusCode 1; BUY reports success with 1 and a
     * refusal with 0.
     */
    private static final String LIST = "/app/adoptionconsignmentmgr/viewadoptionconsignmentlist";
    private static final String GOODS = "/app/adoptionconsignmentmgr/viewadoptionconsignmentdetail";
    private static final String BUY = "/app/adoptionconsignmentmgr/viewadoptionconsignmentdelisting";
    private static final String DONATIONS = "/app/adoptionpresellmgr/ajaxadoptionorderlist";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void consignmentListShowsTheGoodsAndOpensOne() throws Exception {
        // The prices "1300" and "99.5" check that they are shown to two decimals, as "￥1300.00"
        // and "￥99.50".
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"adoptionConsignmentId\":\"cg1\",\"productName\":\"Apple tree\",\"standardName\":\"Big\","
                + "\"consignmentPrice\":\"1300\"},"
                + "{\"adoptionConsignmentId\":\"cg2\",\"productName\":\"Pear tree\",\"standardName\":\"Small\","
                + "\"consignmentPrice\":\"99.5\"}]}}");
        // The list screen also asks DONATIONS for a notice, in which the orderDate is cut down to
        // its day.
        backend.answer(DONATIONS, "{\"statusCode\":1,\"obj\":{\"pageList\":["
                + "{\"custName\":\"Wang\",\"orderDate\":\"2024-03-05 10:00:00\",\"productName\":\"Pear tree\"}]}}");
        // As the member centre opens it.
        ConsignmentListActivity activity = Robolectric.buildActivity(ConsignmentListActivity.class).setup().get();
        assertEquals("寄售商品列表", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // The 2 rows plus the refresh header and footer make 4 items.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String query = backend.sentTo(LIST).path;
        // Consignments are asked for as adoptionPresellType=2, and the first load uses
        // searchType=2.
        assertTrue(query, query.contains("start=1") && query.contains("adoptionPresellType=2") && query.contains("searchType=2"));

        List<View> rows = Screens.rows(activity, list);
        assertEquals(2, rows.size());
        String first = Screens.texts(rows.get(0));
        // The spec is shown after a label and a semicolon.
        assertTrue(first, first.contains("Apple tree") && first.contains("规格;Big") && first.contains("￥1300.00"));
        assertTrue(Screens.texts(rows.get(1)).contains("￥99.50"));
        waitFor(() -> Screens.texts(activity.findViewById(R.id.m_adopt_notice_view))
                .contains("Wang于2024-03-05购买Pear tree"));

        // A row opens the goods page by that row's adoptionConsignmentId.
        Screens.click(rows.get(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdoptListGoodsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("cg2", opened.getStringExtra("adoptionConsignmentId"));
    }

    @Test
    public void consignmentSortButtonsReloadFromTheFirstPageInTheChosenOrder() throws Exception {
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":["
                + "{\"adoptionConsignmentId\":\"cg1\",\"productName\":\"Apple tree\",\"consignmentPrice\":\"1\"}]}}");
        ConsignmentListActivity activity = Robolectric.buildActivity(ConsignmentListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // The list (refresh header, row, footer) is emptied at each reload and refilled by its answer.
        waitFor(() -> sentAll(LIST).size() == 1 && list.getAdapter().getItemCount() == 3);

        // Each sort button changes its label and reloads from start=1: the comprehensive button
        // sends searchType=1 and the price button sends searchType=3.
        Screens.click(activity, R.id.apspl_comprehensive);
        assertEquals("综合降序", Screens.text(activity, R.id.apspl_comprehensive));
        waitFor(() -> sentAll(LIST).size() == 2 && list.getAdapter().getItemCount() == 3);
        assertTrue(sentAll(LIST).get(1).path, sentAll(LIST).get(1).path.contains("searchType=1")
                && sentAll(LIST).get(1).path.contains("start=1"));

        Screens.click(activity, R.id.apspl_price_ranking);
        assertEquals("价格降序", Screens.text(activity, R.id.apspl_price_ranking));
        // The request count is awaited first, because the count of 3 was already true before the
        // reload emptied the list.
        waitFor(() -> sentAll(LIST).size() == 3);
        assertTrue(sentAll(LIST).get(2).path, sentAll(LIST).get(2).path.contains("searchType=3"));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void listedGoodsShowTheirLotsAndBuyingOneSendsItsQuantityAndPassword() throws Exception {
        // Lot1 has 10 consigned with 3 being sold; lot2 gives no sellingNum and its own price.
        backend.answer(GOODS, "{\"statusCode\":1,\"obj\":{\"productName\":\"Apple tree\",\"consignmentPrice\":\"1300\","
                + "\"standardName\":\"Big\",\"filePath\":\"http://img.example/a.jpg\",\"dataInfo\":["
                + "{\"adoptionConsignmentId\":\"lot1\",\"sellingNum\":\"3\",\"consignmentNum\":\"10\","
                + "\"consignmentPrice\":\"1250\",\"standardName\":\"Big\"},"
                + "{\"adoptionConsignmentId\":\"lot2\",\"consignmentNum\":\"5\",\"consignmentPrice\":\"1200\"}]}}");
        // BUY succeeds with statusCode 1.
        backend.answer(BUY, "{\"statusCode\":1,\"message\":\"购买成功\"}");
        // As the consignment list opens it.
        AdoptListGoodsActivity activity = Robolectric.buildActivity(AdoptListGoodsActivity.class,
                new Intent().putExtra("adoptionConsignmentId", "cg2")).setup().get();
        backend.waitForAnswer(GOODS);
        assertTrue(backend.sentTo(GOODS).path.contains("adoptionConsignmentId=cg2"));
        assertEquals("Apple tree", Screens.text(activity, R.id.m_pro_name));
        assertEquals("￥1300.00", Screens.text(activity, R.id.p_d_price));
        assertEquals("Big", Screens.text(activity, R.id.p_pro_sku));
        List<View> rows = Screens.rows(activity, activity.findViewById(R.id.m_delisting_recyclerview));
        assertEquals(2, rows.size());
        // Each lot shows its own price, to two decimals and without a currency sign.
        assertTrue(Screens.texts(rows.get(0)).contains("1250.00"));
        EditText quantity = rows.get(0).findViewById(R.id.s_sku_edit);
        // What is left of the lot: 10 consigned, 3 being sold.
        assertEquals("7", quantity.getText().toString());

        // The amount typed here, not the 7 shown by default, is what gets sent.
        quantity.setText("2");
        // Typing in the other lot must not change what this lot's buy button sends.
        ((EditText) rows.get(1).findViewById(R.id.s_sku_edit)).setText("4");
        Screens.click(rows.get(0).findViewById(R.id.i_purchase));
        // Buying asks for the payment password in a dialog before any request is made.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dp_password)).setText("123456");
        Screens.click(password, R.id.dp_sure);
        waitFor(() -> backend.sentTo(BUY) != null);
        // A successful buy reloads the goods, so GOODS is requested a second time.
        waitFor(() -> sentAll(GOODS).size() == 2);
        String body = backend.sentTo(BUY).body;
        // The body names the lot that was clicked, with its own quantity 2, not the other lot's 4.
        assertTrue(body, body.contains("adoptionConsignmentId=lot1") && body.contains("sellingNum=2")
                && body.contains("payPasswd=123456"));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingNoneOrWithoutAPasswordIsRefusedAndARefusalIsShown() throws Exception {
        // A single lot of 4 with no sellingNum, so all 4 are offered.
        backend.answer(GOODS, "{\"statusCode\":1,\"obj\":{\"productName\":\"Apple tree\",\"consignmentPrice\":\"1\","
                + "\"dataInfo\":[{\"adoptionConsignmentId\":\"lot1\",\"consignmentNum\":\"4\",\"consignmentPrice\":\"1\"}]}}");
        // BUY refuses with statusCode 0, and its message is shown.
        backend.answer(BUY, "{\"statusCode\":0,\"message\":\"余额不足\"}");
        AdoptListGoodsActivity activity = Robolectric.buildActivity(AdoptListGoodsActivity.class,
                new Intent().putExtra("adoptionConsignmentId", "cg2")).setup().get();
        backend.waitForAnswer(GOODS);
        View row = Screens.rows(activity, activity.findViewById(R.id.m_delisting_recyclerview)).get(0);
        EditText quantity = row.findViewById(R.id.s_sku_edit);
        assertEquals("4", quantity.getText().toString());

        quantity.setText("0");
        // Kept so the test can show that a quantity of 0 opens no new password dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.click(row.findViewById(R.id.i_purchase));
        assertEquals("请选择数量！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());

        quantity.setText("1");
        Screens.click(row.findViewById(R.id.i_purchase));
        Dialog password = ShadowDialog.getLatestDialog();
        // An empty password is refused inside the dialog before any request is sent.
        Screens.click(password, R.id.dp_sure);
        assertEquals("请输入支付密码！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(BUY));

        ((EditText) password.findViewById(R.id.dp_password)).setText("123456");
        Screens.click(password, R.id.dp_sure);
        backend.waitForAnswer(BUY);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // A refused buy does not reload the goods.
        assertEquals(1, sentAll(GOODS).size());
    }

    @Test
    public void donationListShowsTheDonorsAndLoadsTheNextPage() throws Exception {
        // The first page holds 20 of the 25 donors, numbered from Donor0.
        backend.answer(DONATIONS, donations(25, 20, 0));
        // As the product page opens it.
        DonationAdoptionListActivity activity = Robolectric.buildActivity(DonationAdoptionListActivity.class,
                new Intent().putExtra("productId", "p9")).setup().get();
        assertEquals("捐赠列表", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // The 20 rows plus the header and footer make 22 items.
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        String query = backend.sentTo(DONATIONS).path;
        // This request spells its page parameter Start, with a capital S, and asks for 20 rows a
        // page.
        assertTrue(query, query.contains("productId=p9") && query.contains("Start=1") && query.contains("pageSize=20"));
        String first = Screens.texts(Screens.rows(activity, list).get(0));
        // The paymentAmount "88.6" is shown rounded to a whole number, "￥89".
        assertTrue(first, first.contains("捐赠人姓名：Donor0") && first.contains("日期：2024-01-01") && first.contains("￥89"));

        // The remaining 5 donors, numbered from Donor20.
        backend.answer(DONATIONS, donations(25, 5, 20));
        Screens.scrollToEnd(activity, list);
        // 22 + 5 = 27 items.
        waitFor(() -> list.getAdapter().getItemCount() == 27);
        List<BackendServer.Received> sent = sentAll(DONATIONS);
        assertTrue(sent.get(1).path, sent.get(1).path.contains("Start=2"));
    }

    /**
     * Builds a donation page of count rows numbered from first, all with the same day and amount,
     * and with totalCount set to total.
     */
    private static String donations(int total, int count, int first) {
        StringBuilder page = new StringBuilder("{\"statusCode\":1,\"obj\":{\"totalCount\":" + total + ",\"pageList\":[");
        for (int i = 0; i < count; i++) {
            page.append(i == 0 ? "" : ",").append("{\"custName\":\"Donor").append(first + i)
                    .append("\",\"orderDate\":\"2024-01-01\",\"paymentAmount\":\"88.6\"}");
        }
        return page.append("]}}").toString();
    }

    private List<BackendServer.Received> sentAll(String path) {
        return backend.sentAll(path);
    }
}
