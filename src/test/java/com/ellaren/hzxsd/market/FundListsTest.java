/*
 * Drives the account statement screens under Robolectric against a scripted Backend. Each test
 * registers a canned page for one endpoint, builds the activity, waits for that answer and reads
 * the RecyclerView rows as text. Rows are compared by prefix only, so columns past the asserted
 * ones may change freely. Later actions trigger further requests: scrolling to idle, confirming
 * the date filter popup, or returning result 200 from the recharge or withdrawal screen. The tests
 * find those requests by their count on the endpoint and read their form parameters, and page
 * builds the response envelope that every answer here shares.
 */
package com.ellaren.hzxsd.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.CapitalFlowListActivity;
import com.ellaren.hzxsd.ui.activity.CashwithdrawalActivity;
import com.ellaren.hzxsd.ui.activity.CashwithdrawalTwoActivity;
import com.ellaren.hzxsd.ui.activity.DeliveryListActivity;
import com.ellaren.hzxsd.ui.activity.DeliveryListTwoActivity;
import com.ellaren.hzxsd.ui.activity.GoldEntryListActivity;
import com.ellaren.hzxsd.ui.activity.GoldEntryListTwoActivity;
import com.ellaren.hzxsd.ui.activity.RechargeActivity;
import com.ellaren.hzxsd.ui.activity.RechargeTwoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

/** The account statements: capital flow, money paid in and taken out, for both accounts. */
@RunWith(RobolectricTestRunner.class)
public class FundListsTest {
    /**
     * Endpoint paths the Backend rule matches requests on; each test answers exactly one of them.
     */
    private static final String FLOW = "/app/tradeaccountjournalmgr/electronicrechargelist";
    private static final String GOLD = "/app/applicationmgr/rechargelist";
    private static final String GOLD_TWO = "/app/applicationmgr/electronicrechargelist";
    private static final String DELIVERY = "/app/applicationmgr/withdrawalslist";
    private static final String DELIVERY_TWO = "/app/applicationmgr/bussiesswithdrawalslist";
    /**
     * The same addTime goes into every row, and no assertion compares how the time is formatted.
     */
    private static final String STAMP = "1552132800000";

    /**
     * JUnit builds a new test instance per test, so each test gets its own Backend with its own
     * answers and recorded requests.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void capitalFlowListsTheJournalAndPagesToTheTotal() throws Exception {
        // totalCount 11 with only two rows served tells the list that more entries exist, so the
        // idle scroll below asks for another page.
        backend.answer(FLOW, page(11, "{\"journalTypeName\":\"充值\",\"incomeAmount\":\"100\",\"aliveFlag\":\"1\",\"forceEntrust\":\"1\",\"addTime\":\"" + STAMP + "\"},"
                + "{\"journalTypeName\":\"提现\",\"expenditureAmount\":\"20.5\",\"aliveFlag\":\"0\",\"addTime\":\"" + STAMP + "\"}"));
        // setup() runs the activity through create, start and resume, which is where the first
        // FLOW request must go out for waitForAnswer to return.
        CapitalFlowListActivity activity = Robolectric.buildActivity(CapitalFlowListActivity.class).setup().get();
        backend.waitForAnswer(FLOW);
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        List<String> rows = Views.rows(list);
        assertEquals(2, rows.size());
        // Income 100 shows as 100.00 and the missing expenditure as 0.00; aliveFlag "1" gives the
        // success text and forceEntrust "1" gives the next column, while aliveFlag "0" on the
        // second row gives the failure text.
        assertTrue(rows.get(0), rows.get(0).startsWith("充值 | 100.00 | 0.00 | 成功 | 否"));
        assertTrue(rows.get(1), rows.get(1).startsWith("提现 | 0.00 | 20.50 | 失败"));

        // Settling the scroll at idle asks for the next page; start is a page number (2 here, 1
        // for a first page), not a row offset.
        Views.laidOut(list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", Views.params(Views.waitForRequest(backend, FLOW, 2).body).get("start"));
        // The registered answer also serves the second request, so its two rows are appended: 2 +
        // 2 = 4.
        assertEquals(4, Views.rows(list).size());
        // Two pages of ten cover the eleven entries.
        Views.laidOut(list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // idle() lets any further request go out before counting. With 11 entries and pages of
        // ten, paging stops after page 2 even though only 4 rows are shown.
        Views.idle();
        assertEquals(2, backend.sentAll(FLOW).size());
    }

    @Test
    public void moneyPaidInListsEntriesFiltersByDateAndReloadsAfterARecharge() throws Exception {
        // For this list, type "2" fills the account column and status "1" the review column, and
        // serviceCharge 0.6 shows as 0.60.
        backend.answer(GOLD, page(1, "{\"orderId\":\"R1\",\"amount\":\"100\",\"type\":\"2\",\"serviceCharge\":\"0.6\",\"status\":\"1\",\"addTime\":\"" + STAMP + "\"}"));
        GoldEntryListActivity activity = Robolectric.buildActivity(GoldEntryListActivity.class).setup().get();
        backend.waitForAnswer(GOLD);
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        assertEquals(1, Views.rows(list).size());
        assertTrue(Views.rows(list).get(0), Views.rows(list).get(0).startsWith("R1 | 100.00 | 寄卖账户 | 0.60 | 审核通过"));

        // Confirming the filter sends the second GOLD request, which is the one inspected next.
        String start = pickStartDate(activity);
        Map<String, String> sent = Views.params(Views.waitForRequest(backend, GOLD, 2).body);
        assertEquals(start, sent.get("startDate"));
        // An untouched end date is sent as an empty value rather than left out.
        assertEquals("", sent.get("endDate"));
        // Applying a filter starts again from page 1.
        assertEquals("1", sent.get("start"));
        // The filtered page replaces the shown rows instead of appending, so the count stays at 1.
        assertEquals(1, Views.rows(list).size());

        // A recharge that went through brings page 1 again, in place of the rows shown.
        Views.click(activity, R.id.to_recharge);
        ShadowActivity.IntentForResult recharge = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RechargeActivity.class.getName(), recharge.intent.getComponent().getClassName());
        // Result code 200 is the only result exercised; it must trigger a reload.
        shadowOf(activity).receiveResult(recharge.intent, 200, null);
        // The reload is the third request and again asks for page 1.
        assertEquals("1", Views.params(Views.waitForRequest(backend, GOLD, 3).body).get("start"));
        assertEquals(1, Views.rows(list).size());
    }

    @Test
    public void eCommerceMoneyMovementsListAndRechargeTheECommerceAccount() throws Exception {
        // Here accountType fills the account column ("1" and "2" give the two accounts) and type
        // fills the last column, unlike the list above, where type chose the account.
        backend.answer(GOLD_TWO, page(2, "{\"orderId\":\"R2\",\"amount\":\"50\",\"accountType\":\"1\",\"serviceCharge\":\"0\",\"type\":\"2\",\"addTime\":\"" + STAMP + "\"},"
                + "{\"orderId\":\"R3\",\"amount\":\"30\",\"accountType\":\"2\",\"serviceCharge\":\"1\",\"type\":\"1\",\"addTime\":\"" + STAMP + "\"}"));
        GoldEntryListTwoActivity activity = Robolectric.buildActivity(GoldEntryListTwoActivity.class).setup().get();
        backend.waitForAnswer(GOLD_TWO);
        List<String> rows = Views.rows((RecyclerView) activity.findViewById(R.id.n_recycler_view));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("R2 | 50.00 | 电商账户 | 0.00 | 线上充值"));
        assertTrue(rows.get(1), rows.get(1).startsWith("R3 | 30.00 | 寄卖账户 | 1.00 | 提现"));

        Views.click(activity, R.id.to_recharge);
        ShadowActivity.IntentForResult recharge = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RechargeTwoActivity.class.getName(), recharge.intent.getComponent().getClassName());
        // Both list screens start the recharge with request code 200.
        assertEquals(200, recharge.requestCode);
    }

    @Test
    public void moneyTakenOutListsApplicationsWithTheirRefusalAndReloadsAfterAWithdrawal() throws Exception {
        // Status "2" with a backReason shows that reason in the last column; status "4" without
        // one shows "--".
        backend.answer(DELIVERY, page(2, "{\"custName\":\"Leaf Co\",\"accountNo\":\"6222\",\"amount\":\"80\",\"accountType\":\"2\",\"status\":\"2\",\"backReason\":\"账号有误\",\"addTime\":\"" + STAMP + "\"},"
                + "{\"custName\":\"Leaf Co\",\"accountNo\":\"6222\",\"amount\":\"10\",\"accountType\":\"1\",\"status\":\"4\",\"addTime\":\"" + STAMP + "\"}"));
        DeliveryListActivity activity = Robolectric.buildActivity(DeliveryListActivity.class).setup().get();
        backend.waitForAnswer(DELIVERY);
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        List<String> rows = Views.rows(list);
        assertTrue(rows.get(0), rows.get(0).startsWith("Leaf Co | 6222 | 80.00 | 寄卖账户 | 财务审核未通过 | 账号有误"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Leaf Co | 6222 | 10.00 | 电商账户 | 业务审核未通过 | --"));

        Views.click(activity, R.id.to_recharge);
        ShadowActivity.IntentForResult withdrawal = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CashwithdrawalActivity.class.getName(), withdrawal.intent.getComponent().getClassName());
        // After a withdrawal returns 200 the list reloads page 1; the row count stays 2, so the
        // old rows were replaced, not duplicated.
        shadowOf(activity).receiveResult(withdrawal.intent, 200, null);
        Views.waitForRequest(backend, DELIVERY, 2);
        assertEquals(2, Views.rows(list).size());
    }

    @Test
    public void eCommerceMoneyTakenOutListsApplicationsAndOpensTheECommerceWithdrawal() throws Exception {
        // This list shows bankName in the second column where the other withdrawal list shows
        // accountNo.
        backend.answer(DELIVERY_TWO, page(1, "{\"custName\":\"Leaf Co\",\"bankName\":\"ICBC\",\"amount\":\"80\",\"accountType\":\"1\",\"status\":\"1\",\"addTime\":\"" + STAMP + "\"}"));
        DeliveryListTwoActivity activity = Robolectric.buildActivity(DeliveryListTwoActivity.class).setup().get();
        backend.waitForAnswer(DELIVERY_TWO);
        String row = Views.rows((RecyclerView) activity.findViewById(R.id.n_recycler_view)).get(0);
        assertTrue(row, row.startsWith("Leaf Co | ICBC | 80.00 | 电商账户 | 审核通过 | --"));

        String start = pickStartDate(activity);
        // The date chosen in the popup reaches the reload request unchanged.
        assertEquals(start, Views.params(Views.waitForRequest(backend, DELIVERY_TWO, 2).body).get("startDate"));

        Views.click(activity, R.id.to_recharge);
        assertEquals(CashwithdrawalTwoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Picks the start date offered in the date filter (today) and confirms the filter; returns the date shown. */
    private static String pickStartDate(Activity activity) {
        // top_right opens the filter popup; the popup is then taken from the application shadow,
        // since it is not part of the activity's view tree.
        Views.click(activity, R.id.top_right);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Tapping the start field opens a date dialog; confirming it without changes keeps the day
        // it offers.
        Views.click(pop.findViewById(R.id.ds_start_date));
        Dialog date = ShadowDialog.getLatestDialog();
        Views.click(date.findViewById(R.id.dcd_sure));
        String start = Views.text(pop.findViewById(R.id.ds_start_date));
        // The field must hold a yyyy-MM-dd date, which callers compare against the startDate
        // parameter sent.
        assertTrue(start, start.matches("\\d{4}-\\d{2}-\\d{2}"));
        // ds_sure applies the filter and sends the request that callers then wait for.
        Views.click(pop.findViewById(R.id.ds_sure));
        return start;
    }

    /**
     * rows is a comma-joined list of JSON objects placed inside pageList; statusCode 1 is the
     * success code these screens accept, and totalCount is what paging counts against.
     */
    private static String page(int total, String rows) {
        return "{\"statusCode\":1,\"obj\":{\"totalCount\":" + total + ",\"pageList\":[" + rows + "]}}";
    }
}
