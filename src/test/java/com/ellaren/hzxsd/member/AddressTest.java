/*
 * Drives the address list, add and modify screens in Robolectric against a stubbed backend, then
 * checks both the request fields sent and what each screen shows or returns. The reply for a path
 * is registered with backend.answer before the screen sends to it. The backend's record of
 * requests is then read back. The n passed to await rises by one with each further request to a
 * path in a test, so it counts that path's requests so far. The list runs in two modes: picker,
 * with extra type true, and manager, with type false. The add and modify forms share the same rule
 * that a checked default box is sent as isDefault "0".
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.choose;
import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.idle300;
import static com.ellaren.hzxsd.member.Ui.layout;
import static com.ellaren.hzxsd.member.Ui.row;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static com.ellaren.hzxsd.Shown.texts;
import static com.ellaren.hzxsd.member.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.AddAddressActivity;
import com.ellaren.hzxsd.ui.activity.AddressListActivity;
import com.ellaren.hzxsd.ui.activity.AddressModifyActivity;
import com.github.nrecyclerview.NRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The delivery addresses: the list (as a manager and as a picker), adding one and changing one. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * The paths the stubbed backend answers on. Every test registers a JSON reply for a path
     * before the action that sends to it.
     */
    private static final String LIST = "/app/addressmgr/appaddresslist";
    private static final String DEFAULT = "/app/addressmgr/updateaddressdefault";
    private static final String REMOVE = "/app/addressmgr/removeaddress";
    private static final String AREAS = "/app/areainfomgr/getareainfo";
    private static final String ADD = "/app/addressmgr/appaddaddress";
    private static final String DETAIL = "/wechat/member/addressmgr/ajaxToupdateDetail";
    private static final String UPDATE = "/app/addressmgr/appupdateaddress";
    /**
     * A two-address page used by most tests. a1 carries isDefault "0", which these screens treat
     * as the default, and a2 carries "1". Each areaName ends in a space because the row joins
     * areaName and streetAddress, which gives "Hangzhou 1 River Road".
     */
    private static final String TWO = "{\"statusCode\":1,\"pages\":{\"totalCount\":2,\"pageList\":["
            + "{\"addressId\":\"a1\",\"consignee\":\"Ann\",\"phone\":\"13800138000\",\"areaName\":\"Hangzhou \","
            + "\"streetAddress\":\"1 River Road\",\"zipCode\":\"310000\",\"isDefault\":\"0\"},"
            + "{\"addressId\":\"a2\",\"consignee\":\"Bob\",\"phone\":\"13900139000\",\"areaName\":\"Ningbo \","
            + "\"streetAddress\":\"2 Sea Road\",\"zipCode\":\"315000\",\"isDefault\":\"1\"}]}}";

    /**
     * There is a fresh instance per test, since JUnit builds a new test object for each test
     * method.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() {
        // Ui.reset runs on both sides of each test, so each test starts and ends from the reset
        // state.
        Ui.reset();
    }

    @After
    public void end() {
        Ui.reset();
    }

    @Test
    public void anOrderPicksAnAddressFromTheList() throws Exception {
        // The answer is registered before the activity is built, since setup() runs the screen
        // through its start-up and the list request is awaited right after.
        backend.answer(LIST, TWO);
        // As the order confirmation opens it: a picker, naming the address the order has now.
        Intent intent = new Intent().putExtra("addressId", "a9").putExtra("type", true);
        // a9 matches neither a1 nor a2, which decides the back-press result checked further down.
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        backend.waitForAnswer(LIST);
        // The first page asks start 1 with pageSize 10. The long-list test builds its first page
        // of exactly ten rows to fill this size.
        assertEquals("1", field(backend.sentTo(LIST), "start"));
        assertEquals("10", field(backend.sentTo(LIST), "pageSize"));
        // Rows are read only after layout, once the RecyclerView has bound them from the loaded
        // page.
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        List<String> first = texts(row(list, 0));
        assertTrue(first.toString(), first.containsAll(Arrays.asList("Ann", "13800138000", "Hangzhou 1 River Road", "默认地址")));
        // Row 0 is a1, whose isDefault "0" checks its box and shows the default label. Row 1 is a2
        // with "1", so it shows the set-as-default label instead.
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.i_adress_checkbox)).isChecked());
        assertTrue(texts(row(list, 1)).contains("设为默认地址"));

        // In picker mode, a tap on a row's whole view returns that address rather than opening a
        // form. The result code is 2, the AddressParam sits under addressInfo, and the activity
        // finishes.
        click(row(list, 1).findViewById(R.id.i_all_view));
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        AddressParam picked = (AddressParam) shadowOf(activity).getResultIntent().getSerializableExtra("addressInfo");
        assertEquals("a2", picked.getAddressId());
        assertEquals("Bob", picked.getConsignee());

        // Back without a pick: 4 when the order's address is not in the list any more, else nothing.
        AddressListActivity gone = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        // This is the second list request of the test, counting the one the first activity made.
        await(backend, LIST, 2);
        gone.onBackPressed();
        // a9 is not listed, so back reports 4. In the next case a1 is listed, so the result stays
        // 0, which is RESULT_CANCELED.
        assertEquals(4, shadowOf(gone).getResultCode());
        AddressListActivity kept = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("addressId", "a1").putExtra("type", true)).setup().get();
        await(backend, LIST, 3);
        kept.onBackPressed();
        assertEquals(0, shadowOf(kept).getResultCode());
    }

    @Test
    public void theManagerDeletesMakesDefaultAndOpensTheForms() throws Exception {
        // All three answers are in place up front. Each one is taken when its action fires below.
        backend.answer(LIST, TWO);
        backend.answer(REMOVE, "{\"statusCode\":1,\"message\":\"deleted\"}");
        backend.answer(DEFAULT, "{\"statusCode\":1,\"message\":\"default set\"}");
        // As the member centre opens it.
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("type", false)).setup().get();
        backend.waitForAnswer(LIST);
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);

        // In manager mode the edit icon opens AddressModifyActivity with the row's addressId,
        // which is a2 for row 1.
        click(row(list, 1).findViewById(R.id.i_edit));
        Intent edit = started(activity);
        assertEquals(AddressModifyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("a2", edit.getStringExtra("addressId"));
        // The title bar's right text opens the add form.
        click(activity, R.id.top_right_tv);
        assertEquals(AddAddressActivity.class.getName(), started(activity).getComponent().getClassName());

        // Deleting asks first, then reloads.
        click(row(list, 1).findViewById(R.id.i_delete));
        // Only the dialog's confirm button sends the remove request. List request 2 is the reload
        // that follows it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure).performClick();
        await(backend, LIST, 2);
        assertEquals("a2", field(backend.sentTo(REMOVE), "addressId"));
        // The toast carries the backend's message as sent.
        assertEquals("deleted", ShadowToast.getTextOfLatestToast());

        // The box of a row that is not the default makes it the default ("0").
        layout(activity);
        // The reload answered with TWO again, so row 1 is still a2 with "1". Its box sends a2 with
        // isDefault "0", and list request 3 is the reload after that.
        click(row(list, 1).findViewById(R.id.i_adress_checkbox));
        await(backend, LIST, 3);
        assertEquals("a2", field(backend.sentTo(DEFAULT), "addressId"));
        assertEquals("0", field(backend.sentTo(DEFAULT), "isDefault"));
        assertEquals("default set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLongListLoadsItsNextPageAtTheEnd() throws Exception {
        // Ten rows against a totalCount of 12 make one full page of size 10, with two rows left to
        // fetch.
        StringBuilder page = new StringBuilder("{\"statusCode\":1,\"pages\":{\"totalCount\":12,\"pageList\":[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"addressId\":\"a").append(i).append("\",\"consignee\":\"Person ")
                    .append(i).append("\",\"areaName\":\"\",\"streetAddress\":\"\",\"isDefault\":\"1\"}");
        }
        backend.answer(LIST, page.append("]}}").toString());
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("type", false)).setup().get();
        backend.waitForAnswer(LIST);
        NRecyclerView list = activity.findViewById(R.id.n_recycler_view);

        // The second page is registered before scrolling, since reaching the end is what sends it.
        backend.answer(LIST, "{\"statusCode\":1,\"pages\":{\"totalCount\":12,\"pageList\":["
                + "{\"addressId\":\"a11\",\"consignee\":\"Person 11\",\"isDefault\":\"1\"},"
                + "{\"addressId\":\"a12\",\"consignee\":\"Person 12\",\"isDefault\":\"1\"}]}}");
        scrollToTheEnd(activity, list);
        await(backend, LIST, 2);
        // Page two asks start 2, so start counts pages and not rows. A row offset would have given
        // 11.
        assertEquals("2", field(backend.sentAll(LIST).get(1), "start"));
        layout(activity);
        // Row 11 is the twelfth, so both new rows were appended after the first ten.
        assertEquals("Person 12", ((TextView) row(list, 11).findViewById(R.id.i_tittle)).getText().toString());
        // All 12 are here: the end of the list asks for nothing more.
        scrollToTheEnd(activity, list);
        // idle300 comes before the count so that a late request would still be counted. The count
        // stays 2 because the 12 rows now match totalCount.
        idle300();
        assertEquals(2, backend.sentAll(LIST).size());
    }

    @Test
    public void aNewAddressIsAddedWithItsRegionAndTheListReloads() throws Exception {
        backend.answer(LIST, TWO);
        ActivityController<AddressListActivity> manager = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("type", false)).setup();
        backend.waitForAnswer(LIST);
        // The manager's add link starts the form. Its intent is then passed to buildActivity
        // below, so the form gets the extras the list put on it.
        click(manager.get(), R.id.top_right_tv);

        // Provinces are answered before the form is built, since the form asks for them at start
        // with areaId 100.
        backend.answer(AREAS, "{\"statusCode\":1,\"appAreaList\":[{\"areaId\":\"330000\",\"areaName\":\"Zhejiang\"}]}");
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class, started(manager.get()))
                .setup().get();
        backend.waitForAnswer(AREAS);
        assertEquals("100", field(backend.sentTo(AREAS), "areaId"));
        pickRegion(activity);
        // The region text joins the three picked names with no separator.
        assertEquals("ZhejiangHangzhouXihu", text(activity, R.id.i_region));

        // With the name empty, submit stops at the name check. Once name, phone and street are
        // filled, it stops at the zip code instead.
        click(activity, R.id.i_submit);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.i_name, "Cai");
        type(activity, R.id.i_phone, "13700137000");
        type(activity, R.id.i_adress, "3 Lake Road");
        click(activity, R.id.i_submit);
        assertEquals("请输入邮政编码！", ShadowToast.getTextOfLatestToast());
        // idle300 runs first, so a request sent in error would have arrived before the null check.
        idle300();
        assertNull(backend.sentTo(ADD));

        backend.answer(ADD, "{\"statusCode\":1,\"message\":\"added\"}");
        type(activity, R.id.i_zip_one_code, "310013");
        ((CheckBox) activity.findViewById(R.id.r_remeber_name)).setChecked(true);
        click(activity, R.id.i_submit);
        // Finishing follows the add answer, whose message is the latest toast afterwards.
        Backend.waitFor(activity::isFinishing);
        BackendServer.Received added = backend.sentTo(ADD);
        assertEquals("Cai", field(added, "consignee"));
        assertEquals("13700137000", field(added, "phone"));
        assertEquals("3 Lake Road", field(added, "streetAddress"));
        // areaId is the district's id 330106, the last level picked, not the province's or the
        // city's.
        assertEquals("330106", field(added, "areaId"));
        assertEquals("0", field(added, "isDefault"));
        assertEquals("310013", field(added, "zipCode"));
        assertEquals("added", ShadowToast.getTextOfLatestToast());

        // Back on the list, it reloads once.
        manager.pause().resume();
        // The first resume after the form closed sends list request 2.
        await(backend, LIST, 2);
        // A second pause and resume sends nothing, so the count stays at 2.
        manager.pause().resume();
        idle300();
        assertEquals(2, backend.sentAll(LIST).size());
    }

    @Test
    public void anAddressIsChanged() throws Exception {
        backend.answer(AREAS, "{\"statusCode\":1,\"appAreaList\":[{\"areaId\":\"330000\",\"areaName\":\"Zhejiang\"}]}");
        // This answer's statusCode is 200, not the 1 the list answers use. areAllName fills the
        // region text.
        backend.answer(DETAIL, "{\"statusCode\":200,\"viewVo\":{\"consignee\":\"Bob\",\"phone\":\"13900139000\","
                + "\"areAllName\":\"Ningbo\",\"streetAddress\":\"2 Sea Road\",\"zipCode\":\"315000\","
                + "\"areaId\":\"330200\",\"isDefault\":\"1\"}}");
        // With the extra the list's edit button puts.
        AddressModifyActivity activity = Robolectric.buildActivity(AddressModifyActivity.class,
                new Intent().putExtra("addressId", "a2")).setup().get();
        backend.waitForAnswer(DETAIL);
        // The addressId extra goes out unchanged as the detail request's addressId.
        assertEquals("a2", field(backend.sentTo(DETAIL), "addressId"));
        assertEquals("Bob", text(activity, R.id.i_name));
        assertEquals("13900139000", text(activity, R.id.i_phone));
        assertEquals("Ningbo", text(activity, R.id.i_region));
        assertEquals("2 Sea Road", text(activity, R.id.i_adress));
        assertEquals("315000", text(activity, R.id.i_zip_code));
        CheckBox isDefault = activity.findViewById(R.id.r_remeber_name);
        // isDefault "1" in the detail means not default, so the box starts unchecked with the
        // set-as-default label.
        assertFalse(isDefault.isChecked());
        assertEquals("设置成默认地址", isDefault.getText().toString());

        backend.answer(UPDATE, "{\"statusCode\":1,\"message\":\"saved\"}");
        // Clicking checks the box and switches its text to the default label.
        click(isDefault);
        assertTrue(isDefault.isChecked());
        assertEquals("默认地址", isDefault.getText().toString());
        type(activity, R.id.i_adress, "8 Sea Road");
        click(activity, R.id.i_submit);
        Backend.waitFor(activity::isFinishing);
        BackendServer.Received saved = backend.sentTo(UPDATE);
        assertEquals("a2", field(saved, "addressId"));
        assertEquals("8 Sea Road", field(saved, "streetAddress"));
        // The region was not picked again: the stored one goes back.
        assertEquals("330200", field(saved, "areaId"));
        // The checked box goes out as "0", the same coding the add form uses.
        assertEquals("0", field(saved, "isDefault"));
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        // Constant.refreshView is true after a successful save.
        assertTrue(Constant.refreshView);
    }

    /** Province, city and district, each list answered before the pick above it asks for it. */
    private void pickRegion(AddAddressActivity activity) throws Exception {
        // The city list is answered first. Choosing province 0 sends request 2 with that
        // province's id, 330000.
        backend.answer(AREAS, "{\"statusCode\":1,\"appAreaList\":[{\"areaId\":\"330100\",\"areaName\":\"Hangzhou\"}]}");
        click(activity, R.id.i_region);
        choose(0);
        await(backend, AREAS, 2);
        assertEquals("330000", field(backend.sentAll(AREAS).get(1), "areaId"));
        // The districts for city 330100 are answered before the city is chosen. The last choose
        // then picks Xihu, district 330106.
        backend.answer(AREAS, "{\"statusCode\":1,\"appAreaList\":[{\"areaId\":\"330106\",\"areaName\":\"Xihu\"}]}");
        choose(0);
        await(backend, AREAS, 3);
        assertEquals("330100", field(backend.sentAll(AREAS).get(2), "areaId"));
        choose(0);
    }

    /** The list laid out and scrolled to its end, as a fling that stops there. */
    private static void scrollToTheEnd(AddressListActivity activity, NRecyclerView list) {
        // The list is laid out before the jump so the adapter count is current, and again after so
        // the last item is in place.
        layout(activity);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(activity);
        // The idle scroll state is reported by hand, as a fling ending there would report it. The
        // main looper is then drained so that any load it starts can run.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
