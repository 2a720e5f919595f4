/*
 * Checks the member's trade record screens (holdings, deal sums, orders, deal details with a
 * history tab, entrust orders and the fixed entrust list), each fed canned JSON through the
 * Backend rule. Each test builds the activity, waits until the RecyclerView adapter reaches an
 * expected count, then reads rows by position with Screens.row. Counts run two above the records:
 * one record gives 3 items with the record at position 1, two give 4. Paging tests scroll to the
 * end, check the start or iStart sent for the next page and that no request follows once
 * totalCount records are shown; current finds the shown tab's list in the deal details pager.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.row;
import static com.ellaren.hzxsd.trade.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.ui.activity.DealDetailsActivity;
import com.ellaren.hzxsd.ui.activity.EntrustListActivity;
import com.ellaren.hzxsd.ui.activity.EntrustOrderListActivity;
import com.ellaren.hzxsd.ui.activity.PositionSummaryActivity;
import com.ellaren.hzxsd.ui.activity.TradeDealSummaryActivity;
import com.ellaren.hzxsd.ui.activity.TradeOrderListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The member's trade records: holdings, deal sums, orders, deal details and entrusted orders. */
@RunWith(RobolectricTestRunner.class)
public class TradeRecordListsTest {
    /**
     * Both the deal summary and the order list load from this one path, so both tests reuse
     * SUM_ROW.
     */
    private static final String SUMS = "/member/trade/entrust/getOrderSums";
    /** One product's deal sums, as getOrderSums answers. */
    private static final String SUM_ROW = "{\"productName\":\"Apple\",\"productEncoded\":\"A-1\",\"filePath\":\"a.jpg\","
            + "\"buyNum\":\"12\",\"buyFee\":\"0.456\",\"sellNum\":\"5\",\"sellFee\":\"0.2\",\"buyAvePrice\":\"10.111\","
            + "\"sellAvePrice\":\"10.5\",\"sums\":\"17\",\"grossFee\":\"0.656\"}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void positionSummaryShowsTheHoldings() throws Exception {
        backend.answer("/member/trade/entrust/getPositionSums", "{\"statusCode\":200,\"obj\":[{\"productName\":\"Apple\","
                + "\"quantity\":\"5\",\"usableNum\":\"4\",\"avePrice\":\"10.123\",\"profitLoss\":\"1.5\","
                + "\"profitLossRatio\":\"0.031\",\"payGoods\":\"50.6\",\"marketval\":\"52.1\"}]}");
        PositionSummaryActivity activity = Robolectric.buildActivity(PositionSummaryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tr_recycler_view);
        // One record yields 3 items, with the record at position 1.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        View row = row(list, 1);
        assertEquals("Apple", text(row, R.id.t_pro_name));
        // This answer has no productEncoded, so the code column falls back to "--"; with it, as in
        // SUM_ROW, the code is shown.
        assertEquals("--", text(row, R.id.t_number));
        assertEquals("5", text(row, R.id.t_open_interest));
        // Money is shown to two decimals with a yuan suffix: 10.123 becomes 10.12元 and 52.1
        // becomes 52.10元.
        assertEquals("10.12元", text(row, R.id.t_average_price));
        // The ratio keeps two decimals without a suffix: 0.031 becomes 0.03.
        assertEquals("0.03", text(row, R.id.t_proportion));
        assertEquals("52.10元", text(row, R.id.t_market_value));
        assertEquals("4", text(row, R.id.t_available_quantity));
        assertEquals("我的商品", text(activity, R.id.top_title));
    }

    @Test
    public void dealSummaryShowsEachProductsSums() throws Exception {
        backend.answer(SUMS, "{\"obj\":[" + SUM_ROW + "]}");
        TradeDealSummaryActivity activity = Robolectric.buildActivity(TradeDealSummaryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tr_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        View row = row(list, 1);
        assertEquals("Apple", text(row, R.id.t_pro_name));
        assertEquals("A-1", text(row, R.id.t_number));
        assertEquals("12", text(row, R.id.t_buying_volume));
        // 0.456 rounds to 0.46元, and grossFee 0.656 to 0.66元 below.
        assertEquals("0.46元", text(row, R.id.t_buying_service_charge));
        assertEquals("10.11元", text(row, R.id.t_buying_average_price));
        assertEquals("17", text(row, R.id.t_total));
        assertEquals("0.66元", text(row, R.id.t_service_charge));
        assertEquals("成交汇总", text(activity, R.id.top_title));

        // A refresh that fails closes its header, so the list can be pulled again.
        backend.answer(SUMS, "not json");
        Screens.layout(list, 6000);
        // The second pull can only send a request if the first failed refresh closed its header;
        // the count reaching 3 proves it did.
        Shown.pullDown(list);
        backend.waitForAnswers(SUMS, 2);
        Shown.pullDown(list);
        backend.waitForAnswers(SUMS, 3);
    }

    @Test
    public void orderListShowsEachProductsOrders() throws Exception {
        backend.answer(SUMS, "{\"obj\":[" + SUM_ROW + "]}");
        TradeOrderListActivity activity = Robolectric.buildActivity(TradeOrderListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tr_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        View row = row(list, 1);
        assertEquals("Apple", text(row, R.id.t_pro_name));
        assertEquals("12", text(row, R.id.t_total_holding_capacity));
        assertEquals("0.46元", text(row, R.id.t_loan));
        // The order list signs its sell-side sums: 0.2 becomes +0.20元, while the buy fee in t_loan
        // has no sign.
        assertEquals("+0.20元", text(row, R.id.t_profit_and_loss));
        assertEquals("+10.50元", text(row, R.id.t_average_selling_price));
        assertEquals("+0.66元", text(row, R.id.t_service_charge_four));
        assertEquals("订单管理", text(activity, R.id.top_title));
    }

    @Test
    public void dealDetailsShowTodaysDealsAndPageTheHistory() throws Exception {
        // A single deal marked 0, whose row shows the buy fee 0.30 and not the sell fee of 9.
        backend.answer("/member/trade/entrust/getOrderDetails", "{\"obj\":[{\"productName\":\"Apple\","
                + "\"quantity\":\"3\",\"amount\":\"30.5\",\"buyOrSell\":\"0\",\"buyFee\":\"0.3\",\"sellFee\":\"9\","
                + "\"profitLoss\":\"0\",\"dealTime\":\"1700000000\",\"orderType\":\"买入\"}]}");
        String history = "/app/trade/historyEntrustOrder";
        backend.answer(history, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":[{\"productName\":\"Kale\","
                + "\"quantity\":\"1\",\"amount\":\"8\",\"buyOrSell\":\"1\",\"buyFee\":\"9\",\"sellFee\":\"0.1\","
                + "\"profitLoss\":\"0.5\",\"dealTime\":\"1600000000\",\"orderType\":\"卖出\"}]}}");
        DealDetailsActivity activity = Robolectric.buildActivity(DealDetailsActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.ol_viewpage);
        // Before layout the current page may not exist yet, so both conditions are polled
        // together.
        waitFor(() -> current(pager) != null && current(pager).getAdapter().getItemCount() == 3);
        View today = row(current(pager), 1);
        assertEquals("Apple", text(today, R.id.t_pro_name));
        assertEquals("30.50元", text(today, R.id.t_total));
        assertEquals("0.30元", text(today, R.id.t_service_charge));
        assertEquals("买入", text(today, R.id.t_purchase));

        // The history tab: a page of one of two, then the next page on scrolling to the end.
        pager.setCurrentItem(1, false);
        waitFor(() -> current(pager).getAdapter().getItemCount() == 3);
        // History pages are numbered from 1.
        assertTrue(backend.sentAll(history).get(0).body.contains("start=1"));
        View old = row(current(pager), 1);
        assertEquals("Kale", text(old, R.id.t_pro_name));
        // This record is marked 1, so its service charge is the sell fee 0.1, not the buy fee.
        assertEquals("0.10元", text(old, R.id.t_service_charge));
        Screens.scrollToEnd(current(pager));
        waitFor(() -> current(pager).getAdapter().getItemCount() == 4);
        // The second page is asked for with start=2 and adds one item.
        assertTrue(backend.sentAll(history).get(1).body.contains("start=2"));
        // Both of the two are shown: no third page is asked for.
        Screens.scrollToEnd(current(pager));
        backend.waitForAnswer(history);
        // totalCount is 2 and both records are shown, so scrolling to the end again sends no third
        // request.
        assertEquals(2, backend.sentAll(history).size());
    }

    @Test
    public void entrustOrdersShowBuysAndSellsAndPageUntilTheTotal() throws Exception {
        String path = "/app/trade/entrustOrder";
        // totalCount 4 with two records per answer, so exactly two pages are fetched.
        backend.answer(path, "{\"statusCode\":1,\"obj\":{\"totalCount\":4,\"pageList\":["
                + "{\"productName\":\"Apple\",\"quantity\":\"2\",\"unitcost\":\"9.999\",\"buyOrSell\":0,\"entrustBuyId\":\"B-1\","
                + "\"buyFee\":\"0.12\",\"entrustSellId\":\"S-0\",\"sellFee\":\"9\",\"dealDate\":\"2023-11-14\",\"profitLoss\":\"0\"},"
                + "{\"productName\":\"Kale\",\"productEncoded\":\"K-2\",\"quantity\":\"1\",\"unitcost\":\"8\",\"buyOrSell\":1,"
                + "\"entrustBuyId\":\"B-0\",\"buyFee\":\"9\",\"entrustSellId\":\"S-2\",\"sellFee\":\"0.08\","
                + "\"dealDate\":\"2023-11-15\",\"profitLoss\":\"-1.5\"}]}}");
        EntrustOrderListActivity activity = Robolectric.buildActivity(EntrustOrderListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tr_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Paging starts at iStart=1 with ten records a page.
        assertTrue(backend.sentTo(path).body.contains("iStart=1"));
        assertTrue(backend.sentTo(path).body.contains("pageSize=10"));
        View buy = row(list, 1);
        // Without productEncoded the code reads "--", as with K-2 it reads the code.
        assertEquals("商品代码：--", text(buy, R.id.m_pro_code));
        // 9.999 rounds up to 10.00.
        assertEquals("10.00", text(buy, R.id.m_price));
        // A buy row (0) shows the buy id and buy fee; the sell row (1) below shows the sell id and
        // sell fee.
        assertEquals("B-1", text(buy, R.id.m_entrust_no));
        assertEquals("0.12", text(buy, R.id.m_buy_fee));
        View sell = row(list, 2);
        assertEquals("商品代码：K-2", text(sell, R.id.m_pro_code));
        assertEquals("S-2", text(sell, R.id.m_entrust_no));
        assertEquals("0.08", text(sell, R.id.m_buy_fee));
        // A loss keeps its minus sign and two decimals: -1.5 becomes -1.50.
        assertEquals("-1.50", text(sell, R.id.m_profit));

        Screens.scrollToEnd(list);
        // Four records after the second page give 6 items.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(backend.sentAll(path).get(1).body.contains("iStart=2"));
        Screens.scrollToEnd(list);
        backend.waitForAnswer(path);
        // All 4 of totalCount are shown, so the second scroll sends nothing more.
        assertEquals(2, backend.sentAll(path).size());
    }

    @Test
    public void entrustListShowsItsSixRowsAndLoadsNoMore() throws Exception {
        EntrustListActivity activity = Robolectric.buildActivity(EntrustListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tr_recycler_view);
        assertEquals("委托订单", text(activity, R.id.top_title));
        // Nothing is answered, yet the list holds 8 items: its rows do not come from the backend,
        // and scrolling adds none.
        assertEquals(8, list.getAdapter().getItemCount());
        Screens.scrollToEnd(list);
        assertEquals(8, list.getAdapter().getItemCount());
    }

    /** The list of the pager's current tab. */
    private static RecyclerView current(ViewPager pager) {
        // Laying out the pager positions its pages, so their left edges can be compared.
        Screens.layout(pager, 3000);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Pages sit side by side, one pager width apart, in their order.
            if (child.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                page = child;
            }
        }
        // Null while the current page is not built yet; callers poll until it appears.
        return page == null ? null : (RecyclerView) page.findViewById(R.id.ftol_recycler_view);
    }
}
