/*
 * Checks the holdings screen's tabs and the detail screen a row opens, using canned answers for
 * the position, deal-detail and deal-sum paths. Row cells are read as one bar-joined string
 * through texts after the list is laid out, so expected strings list the cells in display order.
 * Numbers in those cells appear with two decimals. A tab click changes the title and refills the
 * same ListView. An empty or failed answer hides the list and shows the empty text instead.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.layout;
import static com.ellaren.hzxsd.trade.Screens.text;
import static com.ellaren.hzxsd.trade.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.TradeLineDetailMoreActivity;
import com.ellaren.hzxsd.ui.activity.TradeLineDetailMoreDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The holdings screen of the chart: positions, deal details and deal sums, and one row's detail. */
@RunWith(RobolectricTestRunner.class)
public class TradeLineDetailMoreActivityTest {
    private static final String POSITIONS = "/app/trade/entrust/getPositionSums";
    private static final String DETAILS = "/app/trade/entrust/getOrderDetails";
    private static final String SUMS = "/app/trade/entrust/getOrderSums";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void positionsThenDealDetailsAndARowsDetail() throws Exception {
        // avePrice 10.123, payGoods 50.6, profitLoss 1.5 and marketval 52.1 are expected back as
        // 10.12, 50.60, 1.50 and 52.10.
        backend.answer(POSITIONS, "{\"statusCode\":200,\"obj\":[{\"productId\":\"p1\",\"productName\":\"Apple\","
                + "\"quantity\":\"5\",\"avePrice\":\"10.123\",\"payGoods\":\"50.6\",\"usableNum\":\"4\","
                + "\"profitLoss\":\"1.5\",\"profitLossRatio\":\"0.03\",\"marketval\":\"52.1\"}]}");
        backend.answer(DETAILS, "{\"statusCode\":200,\"obj\":[{\"productName\":\"Kale\",\"productCode\":\"K-2\","
                + "\"unitcost\":\"8.456\",\"quantity\":\"3\",\"amount\":\"25.37\",\"buyFee\":\"0.2\","
                + "\"profitLoss\":\"0\",\"dealTime\":\"1700000000\",\"dealDate\":\"2023-11-14\",\"orderType\":\"买入\"}]}");
        TradeLineDetailMoreActivity activity = Robolectric.buildActivity(TradeLineDetailMoreActivity.class)
                .setup().get();
        ListView list = activity.findViewById(R.id.tldm_listview);
        // The position request goes out at setup, so one row means its answer has been bound.
        waitFor(() -> list.getCount() == 1);
        layout(list, 2000);
        // The last two cells of a position row are empty.
        assertEquals("p1|Apple|5|10.12|50.60|4|1.50|0.03|52.10||", texts(list));
        assertEquals("持仓汇总", text(activity, R.id.top_title));

        activity.findViewById(R.id.tldm_deal_detail).performClick();
        // A count of 1 could still be the old position row, so the request and the new title are
        // waited on as well.
        waitFor(() -> list.getCount() == 1 && backend.sentTo(DETAILS) != null
                && "成交明细".equals(text(activity, R.id.top_title)));
        backend.waitForAnswer(DETAILS);
        layout(list, 2000);
        // Only the start is compared: unitcost 8.456 becomes 8.46 and buyFee 0.2 becomes 0.20.
        // Later cells are left unchecked.
        assertTrue(texts(list), texts(list).startsWith("K-2|Kale|8.46|3|25.37|0.20|"));
        assertEquals("成交价\n数量", text(activity, R.id.tldm_tab2));

        // A row opens its detail, which shows it under the tab's labels.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeLineDetailMoreDetailActivity.class.getName(), started.getComponent().getClassName());
        // The deal-detail tab passes type 2 to the detail screen.
        assertEquals(2, started.getIntExtra("type", 0));
        TradeLineDetailMoreDetailActivity detail = Robolectric.buildActivity(
                TradeLineDetailMoreDetailActivity.class, started).setup().get();
        assertEquals("成交明细", text(detail, R.id.top_title));
        assertEquals("Kale", text(detail, R.id.tlmdl_val_name));
        assertEquals("K-2", text(detail, R.id.tlmdl_val_code));
        assertEquals("8.46", text(detail, R.id.tlmdl_val_one));
        assertEquals("0.20", text(detail, R.id.tlmdl_val_four));
        assertEquals("2023-11-14", text(detail, R.id.tlmdl_val_five));
        assertEquals("买入", text(detail, R.id.tlmdl_val_six));
        // In the deal-detail view, the seventh value is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tlmdl_val_seven).getVisibility());
    }

    @Test
    public void emptyOrFailedAnswersShowTheEmptyView() throws Exception {
        backend.answer(POSITIONS, "{\"statusCode\":200,\"obj\":[]}");
        // A failed sums answer, status 500, which must show the empty text just as an empty list
        // does.
        backend.answer(SUMS, "{\"statusCode\":500,\"message\":\"busy\"}");
        TradeLineDetailMoreActivity activity = Robolectric.buildActivity(TradeLineDetailMoreActivity.class)
                .setup().get();
        View empty = activity.findViewById(R.id.tldm_empty_tx);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.tldm_listview).getVisibility());

        // Hidden again by hand, so the next wait proves the sums answer shows it and does not pass
        // on the earlier empty positions.
        empty.setVisibility(View.GONE);
        activity.findViewById(R.id.tldm_deal_sunms).performClick();
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("成交汇总", text(activity, R.id.top_title));
    }
}
