/*
 * Checks the member's account screen, the workbench it opens, and the daily statements list, under
 * Robolectric with the Backend rule answering each request path with canned JSON. Static Ui
 * helpers click views, read texts and request fields, lay screens out, and wait for a given count
 * of requests; Ui.reset runs before each test. The account test follows an intent from the account
 * screen into the workbench and checks where each workbench entry leads. The statements test
 * checks the paging fields sent, a summed row, the history filter, and that a failed page is asked
 * for again.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.layout;
import static com.ellaren.hzxsd.member.Ui.row;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static com.ellaren.hzxsd.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.ui.activity.AccountActivity;
import com.ellaren.hzxsd.ui.activity.AdoptGiftsListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptTreesListActivity;
import com.ellaren.hzxsd.ui.activity.DealDetailsActivity;
import com.ellaren.hzxsd.ui.activity.EntrustOrderListActivity;
import com.ellaren.hzxsd.ui.activity.FinancialStatementListActivity;
import com.ellaren.hzxsd.ui.activity.PersonalToolMoreActivity;
import com.ellaren.hzxsd.ui.activity.TradeOrderListActivity;
import com.ellaren.hzxsd.ui.activity.TreesOrderListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The member's money: the accounts, the workbench they lead to, and the daily statements. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The two request paths these screens use; the backend records every request under its path.
     */
    private static final String ACCOUNT = "/app/ebusiness/accountmgr/toaccountdetail";
    private static final String STATEMENTS = "/app/settlementdatarecordmgr/personalreportformlist";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() {
        Ui.reset();
    }

    @Test
    public void accountsShowTheirAmountsAndLeadToTheWorkbench() throws Exception {
        // Amounts arrive as strings and are shown with two decimals, rounded: 20.456 shows as
        // 20.46, 500.5 as 500.50, and 88.8 as 88.80.
        backend.answer(ACCOUNT, "{\"statusCode\":1,\"obj\":{\"marketval\":\"88.8\",\"thCompanyAccountViewVo\":"
                + "{\"accountAmount\":\"1000\",\"separateAccount\":\"20.456\",\"integralAccount\":\"300\","
                + "\"gameIntegral\":\"5\",\"activeIntegral\":\"6\"},\"tradeCompanyAccountViewVo\":"
                + "{\"accountAmount\":\"500.5\",\"useAmount\":\"400\",\"amountFrozen\":\"100.5\"}}}");
        // As the member centre opens it, with the member's id.
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class,
                new Intent().putExtra("custId", "c9")).setup().get();
        backend.waitForAnswer(ACCOUNT);
        assertEquals("我的账户", text(activity, R.id.top_title));
        assertEquals("1000.00", text(activity, R.id.a_account_amount));
        assertEquals("20.46", text(activity, R.id.a_separate_account));
        assertEquals("500.50", text(activity, R.id.a_trade_amount));
        assertEquals("400.00", text(activity, R.id.a_use_amount));
        assertEquals("100.50", text(activity, R.id.a_amount_frozen));
        // An amount the server did not send.
        assertEquals("--", text(activity, R.id.a_desirable_amount));
        assertEquals("88.80", text(activity, R.id.a_market_value));

        click(activity, R.id.top_right);
        // The workbench is then built from that very intent, so extras put on it reach the next
        // screens.
        Intent workbench = started(activity);
        assertEquals(PersonalToolMoreActivity.class.getName(), workbench.getComponent().getClassName());
        PersonalToolMoreActivity tools = Robolectric.buildActivity(PersonalToolMoreActivity.class, workbench)
                .setup().get();
        assertEquals("工作台", text(tools, R.id.top_title));
        // Each row gives the entry's view, the screen it must open, and its stockType extra; null
        // means no extra at all, since getStringExtra then returns null.
        Object[][] entries = {
                {R.id.ptm_adopt_list, TreesOrderListActivity.class, "6"},
                {R.id.ptm_advance_sale_list, TreesOrderListActivity.class, "7"},
                {R.id.ptm_consignment_order, TreesOrderListActivity.class, "10"},
                {R.id.ptm_entrust_order, EntrustOrderListActivity.class, null},
                {R.id.ptm_order_list, TradeOrderListActivity.class, null},
                {R.id.ptm_closing_details, DealDetailsActivity.class, null},
                {R.id.ptm_gift_list, AdoptGiftsListActivity.class, null},
        };
        for (Object[] entry : entries) {
            click(tools, (Integer) entry[0]);
            Intent opened = started(tools);
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
            assertEquals(entry[2], opened.getStringExtra("stockType"));
        }
        // The trees that can be taken are the member's own.
        click(tools, R.id.ptm_list_of_adoptive_trees);
        Intent trees = started(tools);
        assertEquals(AdoptTreesListActivity.class.getName(), trees.getComponent().getClassName());
        assertEquals("c9", trees.getStringExtra("custId"));
    }

    @Test
    public void aRefusedAccountShowsTheMessage() throws Exception {
        // Built with no custId; a statusCode of 0 shows the server's message as a toast.
        backend.answer(ACCOUNT, "{\"statusCode\":0,\"message\":\"account frozen\"}");
        Robolectric.buildActivity(AccountActivity.class).setup();
        backend.waitForAnswer(ACCOUNT);
        assertEquals("account frozen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statementsAreListedAndTheFilterAddsHistoryProducts() throws Exception {
        // A total of 25 with a single row leaves more pages, so scrolling to the end can ask for
        // page 2.
        backend.answer(STATEMENTS, "{\"statusCode\":1,\"obj\":{\"totalCount\":25,\"pageList\":[" + statement() + "]}}");
        FinancialStatementListActivity activity = Robolectric.buildActivity(FinancialStatementListActivity.class)
                .setup().get();
        backend.waitForAnswer(STATEMENTS);
        // Paging starts at 1, and with no filter chosen isHistory is sent empty.
        assertEquals("1", field(backend.sentTo(STATEMENTS), "iStart"));
        assertEquals("", field(backend.sentTo(STATEMENTS), "isHistory"));
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        List<String> shown = texts(row(list, 0));
        // Opening funds, gold in and out, fee, then the five commissions and the ten other fees summed.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("100.00", "50.00", "20.00", "1.50", "15.00", "55.00")));
        assertEquals("15.00", text(row(list, 0), R.id.m_commission_rebate));
        assertEquals("55.00", text(row(list, 0), R.id.m_other_expenses));

        // Choosing history in the filter popup and confirming reloads from page 1 with isHistory
        // 1.
        click(activity, R.id.top_right);
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        filter.getContentView().findViewById(R.id.r_history).performClick();
        filter.getContentView().findViewById(R.id.m_sure).performClick();
        await(backend, STATEMENTS, 2);
        assertEquals("1", field(backend.sentAll(STATEMENTS).get(1), "isHistory"));
        assertEquals("1", field(backend.sentAll(STATEMENTS).get(1), "iStart"));

        // Page 2 fails; the next scroll to the end asks for page 2 again.
        backend.answer(STATEMENTS, "not json");
        layout(activity);
        // Laying out first brings the list's end into view; an idle scroll state there asks for
        // the next page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(backend, STATEMENTS, 3);
        layout(activity);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(backend, STATEMENTS, 4);
        // The fourth request asks for page 2 again, so the failed load did not move the page on.
        assertEquals("2", field(backend.sentAll(STATEMENTS).get(3), "iStart"));
    }

    /** One day's statement: commissions 1..5 (15 in all), ten other fees 1..10 (55 in all). */
    private static String statement() {
        // Only the commission and fee fields differ from row to row; the others are fixed values
        // the row shows as they are.
        StringBuilder json = new StringBuilder("{\"addTime\":\"1700000000000\",\"accountLastDay\":\"100\","
                + "\"intoGold\":\"50\",\"withdrawals\":\"20\",\"transactionFee\":\"1.5\",\"buyGoods\":\"0\","
                + "\"sellGoods\":\"0\",\"purchaseSpecialFunds\":\"0\",\"accountAmount\":\"128.5\","
                + "\"desirableAmount\":\"128.5\",\"profitLoss\":\"0\",\"marketval\":\"0\"");
        String[] commissions = {"transactionFeeCommission", "salesLoad", "underwritingCommission",
                "imprestCommission", "consumptionFundCommission"};
        for (int i = 0; i < commissions.length; i++) {
            json.append(",\"").append(commissions[i]).append("\":\"").append(i + 1).append('"');
        }
        String[] fees = {"registeredBillLadingFee", "deliveryOrderTransferFee", "deliveryOrderDistributionFee",
                "lssueFee", "qualityInspectionFee", "expertAssessmentFee", "warehousingFee", "insurancePremium",
                "trustFee", "freight"};
        for (int i = 0; i < fees.length; i++) {
            json.append(",\"").append(fees[i]).append("\":\"").append(i + 1).append('"');
        }
        return json.append('}').toString();
    }
}
