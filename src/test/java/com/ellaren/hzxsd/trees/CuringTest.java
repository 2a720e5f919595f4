/*
 * Drives the tree-care screens under Robolectric against the Backend rule, which each test primes
 * with canned JSON answers per server path before building the activity. Each test then waits for
 * the list adapter or for the recorded request. It reads rows through the Screens helpers, taps
 * buttons and dialog buttons, and checks texts, toasts, started intents and the request path or
 * body. The lists pass an adoptionPresellId extra on to the records and add screens. The add
 * screen finishes with result code 200, and the curing list answers that code by loading again.
 * Some tests answer a path a second time midway, switching from a success to a refusal.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.AdoptNoticeListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptRecordAddActivity;
import com.ellaren.hzxsd.ui.activity.AdoptRecordListActivity;
import com.ellaren.hzxsd.ui.activity.TreesCuringListActivity;
import com.ellaren.hzxsd.ui.activity.TreesCuringLogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Curing (care) of adopted trees: my curing list, the records, adding one, a tree's care log. */
@RunWith(RobolectricTestRunner.class)
public class CuringTest {
    /**
     * Server paths as the Backend rule matches them; each test answers only the paths its screen
     * calls.
     */
    private static final String CURING_LIST = "/app/adoptionpresellmgr/myadoptioncuringlist";
    private static final String RECORDS = "/app/adoptionpresellmgr/adoptioncuringlist";
    private static final String DELETE = "/app/adoptionpresellmgr/ajaxdeldoptioncuring";
    private static final String ADD_FORM = "/app/adoptionpresellmgr/queryaddadoptioncuring";
    private static final String ADD = "/app/adoptionpresellmgr/ajaxaddadoptioncuring";
    private static final String LOG = "/app/adoptionpresellmgr/adoptioncuringviewlist";
    /**
     * Epoch milliseconds, put into addTime fields as a string; expected texts are formatted from
     * this same value with SimpleDateFormat, so they match in any default time zone.
     */
    private static final long ADDED = 1704103200000L;

    /**
     * JUnit builds a new test instance per test method, so each test gets its own Backend with no
     * answers or recorded requests left over.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void curingListShowsMyTreesAndOpensTheirRecordsOrANewRecord() throws Exception {
        // One tree in the page; its id, price and count arrive as strings.
        backend.answer(CURING_LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":[{\"adoptionPresellId\":\"12\","
                + "\"imgUrl\":\"http://img.example/\",\"filePath\":\"a.jpg\",\"productName\":\"Apple tree\","
                + "\"className\":\"Fruit->Apple\",\"productPrice\":\"1200\",\"num\":\"2\"}]}}");
        // As the member centre opens it.
        TreesCuringListActivity activity = Robolectric.buildActivity(TreesCuringListActivity.class).setup().get();
        assertEquals("养护列表", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.acl_recycler_view);
        // The adapter count is the entries plus two, so one tree gives 3.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The first page is asked for with iStart=1 in the query string.
        assertTrue(backend.sentTo(CURING_LIST).path.contains("iStart=1"));
        View row = Screens.rows(activity, list).get(0);
        assertEquals("Apple tree", Screens.text(row, R.id.icl_name));
        // From className "Fruit->Apple" only the part after the arrow is shown.
        assertEquals("Apple", Screens.text(row, R.id.icl_place));
        // Price "1200" gets a currency sign and two decimals, and num "2" gets an x prefix.
        assertEquals("￥1200.00", Screens.text(row, R.id.icl_price));
        assertEquals("x2", Screens.text(row, R.id.icl_num));

        Screens.click(row.findViewById(R.id.i_see));
        // Taking the next started intent removes it from the queue, so each later tap is checked
        // against its own intent.
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdoptRecordListActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("12", records.getStringExtra("adoptionPresellId"));
        // A record added reloads the list.
        Screens.click(row.findViewById(R.id.i_curing));
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdoptRecordAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("12", add.getStringExtra("adoptionPresellId"));
        // Result code 200 is the one the add screen sets on success; it makes the list ask
        // CURING_LIST a second time, and the count comes back to 3 once the same answer is shown
        // again.
        shadowOf(activity).receiveResult(add, 200, null);
        waitFor(() -> backend.sentAll(CURING_LIST).size() == 2);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void recordListShowsTheRecordsAndDeletesOne() throws Exception {
        // Two records; the second has no curingPerson, which exercises the fallback name.
        backend.answer(RECORDS, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"adoptionCuringId\":\"cu1\",\"productName\":\"Apple tree\",\"addTime\":\"" + ADDED + "\","
                + "\"curingPerson\":\"Farm Li\",\"adoptionCuringType\":\"浇水\",\"remark\":\"Watered well\"},"
                + "{\"adoptionCuringId\":\"cu2\",\"productName\":\"Apple tree\",\"addTime\":\"" + ADDED + "\","
                + "\"adoptionCuringType\":\"施肥\",\"remark\":\"Fed\"}]}}");
        // A successful delete answers with statusCode 200, while the list answers use 1.
        backend.answer(DELETE, "{\"statusCode\":200,\"message\":\"ok\"}");
        // As the curing list opens it.
        AdoptRecordListActivity activity = Robolectric.buildActivity(AdoptRecordListActivity.class,
                new Intent().putExtra("adoptionPresellId", "12")).setup().get();
        assertEquals("养护记录", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // Two records plus the adapter's two extra entries.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(backend.sentTo(RECORDS).path.contains("iStart=1"));
        List<View> rows = Screens.rows(activity, list);
        String first = Screens.texts(rows.get(0));
        // The person text is built as curingPerson, then " 进行了养护(", the type and ")"; the time is
        // formatted as yyyy-MM-dd HH:mm:ss from the epoch value.
        assertTrue(first, first.contains("Apple tree") && first.contains("Farm Li 进行了养护(浇水)")
                && first.contains("Watered well")
                && first.contains(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ADDED))));
        // Without curingPerson the row puts 养护方 in place of the name.
        assertTrue(Screens.texts(rows.get(1)).contains("养护方 进行了养护(施肥)"));

        // Delete goes through a confirm dialog, and only its sure button sends the request.
        Screens.click(rows.get(1).findViewById(R.id.i_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm, R.id.dc_sure);
        backend.waitForAnswer(DELETE);
        // The form body carries the id of the tapped row, cu2.
        assertTrue(backend.sentTo(DELETE).body.contains("adoptionCuringId=cu2"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A successful delete loads the records again, which makes a second RECORDS request.
        waitFor(() -> backend.sentAll(RECORDS).size() == 2);

        // From here on the delete is refused, and the server's message is what gets toasted.
        backend.answer(DELETE, "{\"statusCode\":0,\"message\":\"无权删除\"}");
        // Wait until the reload is shown before fetching fresh row views to tap.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        rows = Screens.rows(activity, list);
        Screens.click(rows.get(0).findViewById(R.id.i_delete));
        Screens.click(ShadowDialog.getLatestDialog(), R.id.dc_sure);
        // The toast comes only after the answer arrives, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> "无权删除".equals(ShadowToast.getTextOfLatestToast()));
        // A refused delete does not reload, so the count stays at the two requests made so far.
        assertEquals(2, backend.sentAll(RECORDS).size());
    }

    @Test
    public void addRecordSendsTheChosenTypesTimeAndDescription() throws Exception {
        // The form answer gives attachment ids, allowed file extensions, the product name and
        // code, and the care types as paramValue and paramName pairs.
        backend.answer(ADD_FORM, "{\"statusCode\":1,\"obj\":{\"attachRootId\":\"att1\",\"videoAttachId\":\"vid1\","
                + "\"imageext\":\"jpg,png\",\"videoext\":\"mp4\",\"productViewVo\":{\"productName\":\"Apple tree\"},"
                + "\"adoptionPresellViewVo\":{\"productCode\":\"AT-1\"},\"dataParameterList\":["
                + "{\"paramValue\":\"1\",\"paramName\":\"浇水\"},{\"paramValue\":\"2\",\"paramName\":\"施肥\"}]}}");
        backend.answer(ADD, "{\"statusCode\":200,\"message\":\"ok\"}");
        AdoptRecordAddActivity activity = openAdd();
        // Name and code are read from productViewVo and adoptionPresellViewVo in the form answer.
        assertEquals("Apple tree", Screens.text(activity, R.id.m_pro_name));
        assertEquals("AT-1", Screens.text(activity, R.id.m_pro_code));
        // Each extension list is shown as given, after a fixed prefix.
        assertEquals("图片格式要求jpg,png", Screens.text(activity, R.id.upload_grid_set));
        assertEquals("视频格式要求mp4", Screens.text(activity, R.id.m_add_video_set));
        // There is one type row per dataParameterList entry, in answer order.
        List<View> types = Screens.rows(activity, activity.findViewById(R.id.m_add_list));
        assertEquals(2, types.size());
        assertEquals("施肥", Screens.text(types.get(1), R.id.m_choose_name));

        ((EditText) activity.findViewById(R.id.m_name)).setText("Pruned the branches");
        // Tapping a type's name selects it; only the selected types are sent.
        Screens.click(types.get(1).findViewById(R.id.m_choose_name));
        Screens.click(activity, R.id.m_pro_time);
        // The time field opens a dialog with year, month and day pickers; its sure button writes
        // the date back as yyyy-MM-dd with zero padding, so month 3 shows as 03.
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.dcd_year)).setValue(2024);
        ((NumberPicker) date.findViewById(R.id.dcd_month)).setValue(3);
        ((NumberPicker) date.findViewById(R.id.dcd_day)).setValue(15);
        Screens.click(date, R.id.dcd_sure);
        assertEquals("2024-03-15", Screens.text(activity, R.id.m_pro_time));

        Screens.click(activity, R.id.m_sure);
        backend.waitForAnswer(ADD);
        String json = backend.sentTo(ADD).body;
        // The add request is a JSON body: the string extra "12" goes out as the number 12, and the
        // chosen paramValue "2" goes out as curingType 2 beside its name.
        assertTrue(json, json.contains("\"adoptionPresellId\":12") && json.contains("\"curingTime\":\"2024-03-15\"")
                && json.contains("\"remark\":\"Pruned the branches\"") && json.contains("\"attachRootId\":\"att1\"")
                && json.contains("\"videoAttachId\":\"vid1\"")
                && json.contains("\"adoptionCuringTypeList\":[{\"curingType\":2,\"curingTypeName\":\"施肥\"}]"));
        // On success the screen toasts, sets result 200 for the curing list and finishes.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addRecordRefusesWithoutDescriptionTypeOrTimeAndShowsARefusal() throws Exception {
        // One care type and no video id, which is still enough for the add screen to load.
        backend.answer(ADD_FORM, "{\"statusCode\":1,\"obj\":{\"attachRootId\":\"att1\",\"productViewVo\":{\"productName\":\"A\"},"
                + "\"adoptionPresellViewVo\":{\"productCode\":\"AT-1\"},\"dataParameterList\":["
                + "{\"paramValue\":\"1\",\"paramName\":\"浇水\"}]}}");
        // A refusal whose message is the server's reason.
        backend.answer(ADD, "{\"statusCode\":0,\"message\":\"养护时间不能晚于今天\"}");
        AdoptRecordAddActivity activity = openAdd();
        // Checks run in the order description, type, time; each one stops the send with its own
        // toast.
        Screens.click(activity, R.id.m_sure);
        assertEquals("请输入养护说明!", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.m_name)).setText("Watered");
        Screens.click(activity, R.id.m_sure);
        assertEquals("请选择养护类型", ShadowToast.getTextOfLatestToast());
        Screens.click(Screens.rows(activity, activity.findViewById(R.id.m_add_list)).get(0).findViewById(R.id.m_choose_name));
        Screens.click(activity, R.id.m_sure);
        assertEquals("请选择养护时间", ShadowToast.getTextOfLatestToast());
        // None of the refused taps reached the server.
        assertNull(backend.sentTo(ADD));

        Screens.click(activity, R.id.m_pro_time);
        // Confirming the dialog without changing the pickers still fills the time, which lets the
        // send go through.
        Screens.click(ShadowDialog.getLatestDialog(), R.id.dcd_sure);
        Screens.click(activity, R.id.m_sure);
        backend.waitForAnswer(ADD);
        // The refusal message is toasted and the screen stays open for another try.
        assertEquals("养护时间不能晚于今天", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void careLogShowsTheTreesRecordsAndExpandsTheTappedOne() throws Exception {
        // Two log entries; the first has a curingPerson and an attachment, the second has neither.
        backend.answer(LOG, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"addTime\":\"" + ADDED + "\",\"curingPerson\":\"Farm Li\",\"remark\":\"Watered\","
                + "\"adoptionCuringType\":\"浇水\",\"imageUrl\":\"http://img.example/\",\"attachViewVoList\":[{\"filePath\":\"c.jpg\"}]},"
                + "{\"addTime\":\"" + ADDED + "\",\"remark\":\"Fed\",\"adoptionCuringType\":\"施肥\"}]}}");
        // As the product page and the tree game open it.
        TreesCuringLogActivity activity = Robolectric.buildActivity(TreesCuringLogActivity.class,
                new Intent().putExtra("adoptionPresellId", "ap1")).setup().get();
        assertEquals("养护记录", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.acl_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Unlike the other lists here, this one sends its id and page start in the request body.
        String query = backend.sentTo(LOG).body;
        assertTrue(query, query.contains("adoptionPresellId=ap1") && query.contains("iStart=1"));
        List<View> rows = Screens.rows(activity, list);
        // addTime is split into a date line and a clock line, both formatted from the same epoch
        // value.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(ADDED)), Screens.text(rows.get(0), R.id.m_top_time));
        assertEquals(new SimpleDateFormat("HH:mm:ss").format(new Date(ADDED)), Screens.text(rows.get(0), R.id.m_h_time));
        // Name and text are joined with no space here, unlike in the record list; the second row
        // falls back to 养护方.
        assertEquals("Farm Li进行了养护", Screens.text(rows.get(0), R.id.m_person));
        assertEquals("养护说明：Watered", Screens.text(rows.get(0), R.id.m_remark));
        assertEquals("养护方进行了养护", Screens.text(rows.get(1), R.id.m_person));
        // Every row's content block starts collapsed.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.m_content_li).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.m_content_li).getVisibility());

        // Tapping look-more expands only the tapped row.
        Screens.click(rows.get(0).findViewById(R.id.m_look_more));
        // Rows are read again so the checks see the views as they are after the tap.
        rows = Screens.rows(activity, list);
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.m_content_li).getVisibility());
        // The expanded block shows the curing type.
        assertEquals("浇水", Screens.text(rows.get(0), R.id.m_content));
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.m_content_li).getVisibility());
    }

    @Test
    public void noticeListShowsItsEntries() throws Exception {
        // No answer is registered for this screen, yet its list holds 22 items and the first title
        // is "0".
        AdoptNoticeListActivity activity = Robolectric.buildActivity(AdoptNoticeListActivity.class).setup().get();
        assertEquals("认养预售公告", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        assertEquals(22, list.getAdapter().getItemCount());
        assertEquals("0", Screens.text(Screens.rows(activity, list).get(0), R.id.ian_title));
    }

    /** The add screen as the curing list opens it, once its form is loaded. */
    private AdoptRecordAddActivity openAdd() throws Exception {
        // The id is passed in through a Bundle, the way the curing list passes it.
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putString("adoptionPresellId", "12");
        intent.putExtras(extras);
        AdoptRecordAddActivity activity = Robolectric.buildActivity(AdoptRecordAddActivity.class, intent).setup().get();
        assertEquals("养护", Screens.text(activity, R.id.top_title));
        // The helper returns only after the form answer has arrived, so callers see filled fields
        // and type rows.
        backend.waitForAnswer(ADD_FORM);
        // The form request names the tree by id in its query string.
        assertTrue(backend.sentTo(ADD_FORM).path.contains("adoptionPresellId=12"));
        return activity;
    }
}
