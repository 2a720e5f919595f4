/*
 * Exercises the goods-transfer screens: the application form, the member search it opens, the
 * transfers made and received, and the adoption member list, all against canned answers from the
 * Backend rule. The application test starts the member screen from the intent the form launched,
 * lets it finish with a picked member and hands its result back through receiveResult, then picks
 * goods with Screens.pick, sets a deadline in the date dialog and submits. The list tests page by
 * start against totalCount, and only pending transfers offer cancelling or paying; both actions
 * reload the list. The transfer helper builds one transfer record for those lists.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.click;
import static com.ellaren.hzxsd.trade.Screens.pick;
import static com.ellaren.hzxsd.trade.Screens.row;
import static com.ellaren.hzxsd.trade.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.ApplicationTransferListActivity;
import com.ellaren.hzxsd.ui.activity.CommodityTransferListActivity;
import com.ellaren.hzxsd.ui.activity.MemberListActivity;
import com.ellaren.hzxsd.ui.activity.TransferMemberListActivity;
import com.ellaren.hzxsd.ui.activity.TransferProcessListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Transferring goods to another member: applying, the transfers made, those received, the members. */
@RunWith(RobolectricTestRunner.class)
public class TradeTransferTest {
    /**
     * Request paths the Backend rule answers; the tests read back what each screen posted to them.
     */
    private static final String MEMBERS = "/app/tradetransfermgr/selectcustlist";
    private static final String POSITIONS = "/app/tradetransfermgr/getwpositioncollect";
    private static final String SUBMIT = "/app/tradetransfermgr/tradetranssubmit";
    private static final String MADE = "/app/tradetransfermgr/tradetransferlist";
    private static final String RECEIVED = "/app/tradetransfermgr/tradetransferreceivelist";
    private static final String ADOPT_MEMBERS = "/app/adoptionassetsmgr/selectorderbuymember";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void applicationTakesTheMemberFromTheMemberListAndSubmitsTheTransfer() throws Exception {
        // One position with 40 usable at an average price of 3.456; the goods picker lists it
        // after the placeholder row.
        backend.answer(POSITIONS, "{\"statusCode\":1,\"obj\":[{\"productId\":\"P1\",\"productName\":\"Rice\","
                + "\"avePrice\":\"3.456\",\"usableNum\":\"40\"}]}");
        backend.answer(MEMBERS, "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":[{\"custName\":\"Li Lei\","
                + "\"custId\":\"C9\",\"userId\":\"U9\",\"cellPhone\":\"13800138000\"}]}}");
        backend.answer(SUBMIT, "{\"statusCode\":200,\"message\":\"申请成功\"}");
        ApplicationTransferListActivity activity = Robolectric.buildActivity(ApplicationTransferListActivity.class)
                .setup().get();
        // The positions must have arrived before the goods picker can offer them.
        backend.waitForAnswer(POSITIONS);

        // The member: from the member list, searched by phone.
        click(activity, R.id.i_transfer_member);
        // The form starts the member list for a result; the test builds that screen from the same
        // intent so the result can be returned to the form.
        Intent toMembers = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TransferMemberListActivity.class.getName(), toMembers.getComponent().getClassName());
        TransferMemberListActivity members = Robolectric.buildActivity(TransferMemberListActivity.class, toMembers)
                .setup().get();
        ((EditText) members.findViewById(R.id.m_phone)).setText("13800138000");
        click(members, R.id.m_sure);
        RecyclerView list = members.findViewById(R.id.t_recycler_view);
        // One member gives 3 items, with the member at position 1.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(backend.sentTo(MEMBERS).body.contains("memberCellPhone=13800138000"));
        View member = row(list, 1);
        assertEquals("Li Lei", text(member, R.id.i_name));
        // Clicking a row sets the result and finishes the member screen.
        member.performClick();
        assertTrue(members.isFinishing());
        // Fed back as the framework would, the result fills the member field with the picked name.
        shadowOf(activity).receiveResult(toMembers, shadowOf(members).getResultCode(),
                shadowOf(members).getResultIntent());
        assertEquals("Li Lei", text(activity, R.id.i_transfer_member));

        // The goods, from what the member holds, the amount, the price and the payment deadline.
        click(activity, R.id.i_transfer_goods);
        // Row 0 of the picker is the placeholder, so 1 is the first held product.
        pick(1);
        assertEquals("Rice", text(activity, R.id.i_transfer_goods));
        assertEquals("40", text(activity, R.id.i_convertible_quantity));
        // The average price is shown to two decimals: 3.456 becomes 3.46.
        assertEquals("3.46", text(activity, R.id.i_average_price));
        // The goods details row appears once a product is picked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.i_one).getVisibility());
        ((EditText) activity.findViewById(R.id.i_number)).setText("5");
        ((EditText) activity.findViewById(R.id.i_transferable_price)).setText("4.5");
        click(activity, R.id.i_time);
        // Without a class, Screens.dialog takes the latest dialog shown.
        Dialog date = Screens.dialog();
        ((NumberPicker) date.findViewById(R.id.dcd_year)).setValue(2030);
        ((NumberPicker) date.findViewById(R.id.dcd_month)).setValue(6);
        ((NumberPicker) date.findViewById(R.id.dcd_day)).setValue(9);
        click(date, R.id.dcd_sure);
        // The pickers are joined as year-month-day, with month and day padded to two digits.
        assertEquals("2030-06-09", text(activity, R.id.i_time));

        click(activity, R.id.i_submit);
        // A successful submit finishes the form after the answer arrives, so the test polls for
        // that.
        waitFor(activity::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        String sent = backend.sentTo(SUBMIT).body;
        // The picked member's userId and custId go out as buyerUserId and buyerCust, beside the
        // goods, amount, price and deadline.
        for (String field : new String[] {"productId=P1", "buyerUserId=U9", "buyerCust=C9", "transferNum=5",
                "transferPrice=4.5", "paymentTime=2030-06-09"}) {
            assertTrue(sent, sent.contains(field));
        }
    }

    @Test
    public void applicationRefusesMissingFieldsAndKeepsTheFormOnARefusal() throws Exception {
        backend.answer(POSITIONS, "{\"statusCode\":1,\"obj\":[{\"productId\":\"P1\",\"productName\":\"Rice\","
                + "\"avePrice\":\"3\",\"usableNum\":\"40\"}]}");
        // The server refuses with status 500 and a message the form shows as a toast.
        backend.answer(SUBMIT, "{\"statusCode\":500,\"message\":\"数量不足\"}");
        ApplicationTransferListActivity activity = Robolectric.buildActivity(ApplicationTransferListActivity.class)
                .setup().get();
        backend.waitForAnswer(POSITIONS);
        // The checks run in order (member, goods, quantity, deadline, then the price format), and
        // each submit stops at the first one that fails.
        click(activity, R.id.i_submit);
        assertEquals("请选择会员！", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.i_transfer_member);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 200,
                new Intent().putExtra("custName", "Li Lei").putExtra("custId", "C9").putExtra("userId", "U9"));
        click(activity, R.id.i_submit);
        assertEquals("请选择转让商品！", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.i_transfer_goods);
        pick(1);
        click(activity, R.id.i_submit);
        assertEquals("请输入转让数量！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.i_number)).setText("5");
        ((EditText) activity.findViewById(R.id.i_transferable_price)).setText("4.567");
        click(activity, R.id.i_submit);
        assertEquals("请选择支付截止时间！", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.i_time);
        // Confirming the date dialog without touching its pickers still sets a deadline.
        Screens.dialog().findViewById(R.id.dcd_sure).performClick();
        click(activity, R.id.i_submit);
        // A price with three decimals is refused only now, after every earlier field is filled.
        assertEquals("请输入正确的金额，最多两位小数！", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the server.
        assertNull(backend.sentTo(SUBMIT));

        ((EditText) activity.findViewById(R.id.i_transferable_price)).setText("4.56");
        // The picker's first row, "请选择", is no product.
        click(activity, R.id.i_transfer_goods);
        // Picking the placeholder clears the chosen product, so submit asks for goods again.
        pick(0);
        click(activity, R.id.i_submit);
        assertEquals("请选择转让商品！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(SUBMIT));
        click(activity, R.id.i_transfer_goods);
        pick(1);
        click(activity, R.id.i_submit);
        backend.waitForAnswer(SUBMIT);
        assertEquals("数量不足", ShadowToast.getTextOfLatestToast());
        // On a refusal the server's message is shown and the form stays open with its fields.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void memberSearchNeedsANameOrPhoneAndAFailedAnswerEmptiesTheList() throws Exception {
        // totalCount 30 but one member per page, so scrolling to the end fetches more.
        backend.answer(MEMBERS, "{\"statusCode\":1,\"obj\":{\"totalCount\":30,\"pageList\":[{\"custName\":\"Li Lei\","
                + "\"custId\":\"C9\",\"userId\":\"U9\"}]}}");
        TransferMemberListActivity activity = Robolectric.buildActivity(TransferMemberListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.t_recycler_view);
        // With neither name nor phone the search is refused and nothing is sent.
        click(activity, R.id.m_sure);
        assertEquals("请输入搜索条件！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(MEMBERS));

        ((EditText) activity.findViewById(R.id.m_name)).setText("Li");
        click(activity, R.id.m_sure);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(backend.sentTo(MEMBERS).body.contains("memberCustName=Li"));
        // A member without a phone shows "--".
        assertEquals("--", text(row(list, 1), R.id.m_phone));
        // One of 30: the next page comes a second after scrolling to the end.
        Screens.scrollToEnd(list);
        // The next page is asked for a second after the scroll, so the main looper is advanced by
        // one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Page 2 goes out as start=2 and adds one item, 4 in all.
        assertTrue(backend.sentAll(MEMBERS).get(1).body.contains("start=2"));

        backend.answer(MEMBERS, "{\"statusCode\":0,\"message\":\"error\"}");
        click(activity, R.id.m_reset);
        // Reset reloads from start=1; the failed answer (status 0) empties the list to its 2
        // non-record items.
        waitFor(() -> backend.sentAll(MEMBERS).size() == 3 && list.getAdapter().getItemCount() == 2);
        assertTrue(backend.sentAll(MEMBERS).get(2).body.contains("start=1"));
    }

    @Test
    public void transfersMadeShowTheirStateFilterByNameAndCancelAPendingOne() throws Exception {
        // totalCount 15 with two records a page; status "0" is shown as pending and "1" as paid.
        backend.answer(MADE, "{\"statusCode\":1,\"obj\":{\"totalCount\":15,\"pageList\":["
                + transfer("T1", "Rice", "0") + "," + transfer("T2", "Tea", "1") + "]}}");
        backend.answer("/app/tradetransfermgr/canceltradetransfer", "{\"statusCode\":200,\"message\":\"已取消\"}");
        CommodityTransferListActivity activity = Robolectric.buildActivity(CommodityTransferListActivity.class)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(backend.sentTo(MADE).body.contains("start=1"));
        View pending = row(list, 1);
        assertEquals("Rice", text(pending, R.id.m_product_name));
        // The money column shows the transfer price, 12.5 as 12.50元, not price times quantity.
        assertEquals("12.50元", text(pending, R.id.m_money));
        assertEquals("待支付", text(pending, R.id.m_state));
        // Only a pending transfer shows the row of actions.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.m_one).getVisibility());
        View paid = row(list, 2);
        assertEquals("已支付", text(paid, R.id.m_state));
        assertEquals(View.GONE, paid.findViewById(R.id.m_one).getVisibility());

        // Two of 15: scrolling to the end asks for page 2.
        Screens.scrollToEnd(list);
        // Two more records after page 2 give 6 items.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(backend.sentAll(MADE).get(1).body.contains("start=2"));

        // The filter: a product name reloads from page 1.
        click(activity, R.id.top_right_tv);
        // The filter opens as a popup window, read from the application's shadow.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) filter.getContentView().findViewById(R.id.v_product_name)).setText("Rice");
        filter.getContentView().findViewById(R.id.v_sure).performClick();
        // The filter replaces the list rather than adding to it: after the third request it holds
        // two records again.
        waitFor(() -> backend.sentAll(MADE).size() == 3 && list.getAdapter().getItemCount() == 4);
        String filtered = backend.sentAll(MADE).get(2).body;
        assertTrue(filtered, filtered.contains("productName=Rice") && filtered.contains("start=1"));

        // Cancelling the first row (T1) asks for confirmation in a dialog before anything is sent.
        row(list, 1).findViewById(R.id.m_cancel).performClick();
        Screens.dialog().findViewById(R.id.dc_sure).performClick();
        // A successful cancel reloads the list, the fourth request to the made path.
        waitFor(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()) && backend.sentAll(MADE).size() == 4);
        // The cancel request carries only the transfer's id.
        assertEquals("tradeTransferId=T1",
                backend.sentTo("/app/tradetransfermgr/canceltradetransfer").body);
    }

    @Test
    public void transfersReceivedArePaidWithThePayPassword() throws Exception {
        String pay = "/app/tradetransfermgr/paytradetransfer";
        // Status "2" is shown as cancelled with no actions, "0" as pending with a pay button.
        backend.answer(RECEIVED, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + transfer("T1", "Rice", "2") + "," + transfer("T3", "Tea", "0") + "]}}");
        backend.answer(pay, "{\"statusCode\":200}");
        TransferProcessListActivity activity = Robolectric.buildActivity(TransferProcessListActivity.class)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("转让取消", text(row(list, 1), R.id.m_state));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.m_one).getVisibility());
        View pending = row(list, 2);
        assertEquals("待支付", text(pending, R.id.m_state));

        ShadowDialog.reset();
        click(pending, R.id.m_payment);
        Dialog confirm = Screens.dialog();
        click(confirm, R.id.c_dialog_sure);
        // With no password the dialog shows a toast and stays open for input.
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isShowing());
        ((EditText) confirm.findViewById(R.id.i_pass)).setText("135790");
        click(confirm, R.id.c_dialog_sure);
        // The pay answer carries no message, so the success toast comes from the screen; a success
        // also reloads the list, the second request.
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()) && backend.sentAll(RECEIVED).size() == 2);
        String sent = backend.sentTo(pay).body;
        // The pay request names the pending transfer (T3) and carries the password typed.
        assertTrue(sent, sent.contains("tradeTransferId=T3") && sent.contains("payPassword=135790"));
    }

    @Test
    public void memberListMasksPhonesAndReturnsThePickedMember() throws Exception {
        // This list loads from the adoption path, with one 11-digit phone and one 7-digit phone.
        backend.answer(ADOPT_MEMBERS, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"custName\":\"Li Lei\",\"custId\":\"C9\",\"cellPhone\":\"13800138000\"},"
                + "{\"custName\":\"Han Mei\",\"custId\":\"C8\",\"cellPhone\":\"0101234\"}]}}");
        MemberListActivity activity = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.t_recycler_view);
        // An empty search is refused, as on the transfer member list.
        click(activity, R.id.m_sure);
        assertEquals("请输入搜索条件！", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.m_reset);
        // Reset loads without conditions; two records give 4 items.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String sent = backend.sentTo(ADOPT_MEMBERS).body;
        // This list pages 20 at a time from start=1.
        assertTrue(sent, sent.contains("start=1") && sent.contains("pageSize=20"));
        // An 11-digit phone keeps its first three and last four digits with four stars between; a
        // shorter one is shown whole.
        assertEquals("138****8000", text(row(list, 1), R.id.m_phone));
        assertEquals("0101234", text(row(list, 2), R.id.m_phone));

        row(list, 2).performClick();
        assertTrue(activity.isFinishing());
        // The picked row is returned with code 200 and its custId and custName, then the screen
        // finishes.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("C8", shadowOf(activity).getResultIntent().getStringExtra("custId"));
        assertEquals("Han Mei", shadowOf(activity).getResultIntent().getStringExtra("custName"));
    }

    /**
     * Only the id, name and status vary; buyer, price 12.5, quantity 5 and payment time are the
     * same in every record.
     */
    private static String transfer(String id, String name, String status) {
        return "{\"tradeTransferId\":\"" + id + "\",\"productName\":\"" + name + "\",\"buyerCustName\":\"Li Lei\","
                + "\"transferPrice\":\"12.5\",\"transferNum\":\"5\",\"transferStatus\":\"" + status + "\","
                + "\"paymentTime\":\"1893456000000\"}";
    }
}
