/*
 * Drives the notice list screen and a single notice's screen under Robolectric against the Backend
 * rule, checking both the requests the screens send and what they show. The list test is one long
 * sequence whose request counts build on each other: four initial loads, one search, then a failed
 * page and its retry. Because of this, every later index into sentAll(LIST) depends on each
 * earlier step keeping its request count. The notices controller is shared by the list test, the
 * page lookup helper and the teardown, which destroys the activity only when a test built one.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.layout;
import static com.ellaren.hzxsd.member.Ui.row;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.NoticeDetailActivity;
import com.ellaren.hzxsd.ui.activity.NoticeListActivity;
import com.ellaren.hzxsd.ui.fragment.NoticeListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The notices: four tabs by notice type, the search, and a notice's page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private static final String LIST = "/app/ebusiness/indexmgr/ajaxnoticelist";
    private static final String DETAIL = "/app/ebusiness/indexmgr/ajaxnoticedetail";

    @Rule
    public Backend backend = new Backend();
    /**
     * Set only by the list test; it stays null in the detail test, which is why end checks it
     * before tearing down.
     */
    private ActivityController<NoticeListActivity> notices;

    @Before
    public void start() {
        Ui.reset();
    }

    @After
    public void end() {
        // Its pages listen for searches on the app-wide EventBus until they are destroyed.
        if (notices != null) {
            notices.pause().stop().destroy();
        }
    }

    @Test
    public void eachTabAsksForItsTypeARowOpensTheNoticeAndASearchReloadsTheTab() throws Exception {
        // Every tab and the search receive this single-row answer, with its totalCount of 25,
        // until the failure case below replaces it.
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":25,\"pageList\":[{\"tradeId\":\"t1\","
                + "\"title\":\"Market closed on Friday\",\"startDate\":\"1700000000000\"}]}}");
        notices = Robolectric.buildActivity(NoticeListActivity.class).setup();
        ViewPager pager = notices.get().findViewById(R.id.m_viewpage);
        assertEquals(Arrays.asList("全部", "商城", "寄卖", "竞价"), Arrays.asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2), pager.getAdapter().getPageTitle(3)));
        // Each of the four tabs loads once on start, so four requests are expected, all at start
        // 1, each with a distinct bulletinType and one of them with an empty type.
        await(backend, LIST, 4);
        Set<String> types = new HashSet<>();
        for (BackendServer.Received received : backend.sentAll(LIST)) {
            types.add(field(received, "bulletinType"));
            assertEquals("1", field(received, "start"));
        }
        // Compared as a set so the order in which the tabs' requests were sent does not matter.
        assertEquals(new HashSet<>(Arrays.asList("", "0", "1", "2")), types);

        layout(notices.get());
        // Rows exist only after the layout pass above; page(0) is the first tab's fragment.
        RecyclerView list = page(0).getView().findViewById(R.id.fnl_recycler_view);
        assertEquals("Market closed on Friday",
                text(row(list, 0), R.id.m_title));
        // The click goes to the row's top view, and the detail screen receives the row's tradeId
        // as an extra.
        click(row(list, 0).findViewById(R.id.l_top_view));
        Intent notice = started(notices.get());
        assertEquals(NoticeDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("t1", notice.getStringExtra("tradeId"));

        // A search on the shop tab reloads that tab: shop notices with the query.
        pager.setCurrentItem(1);
        EditText search = notices.get().findViewById(R.id.fms_search);
        search.setText("closed");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(backend, LIST, 5);
        // The fifth request, index 4, is the search; its bulletinType of 0 is the type sent for
        // the second tab, position 1.
        BackendServer.Received searched = backend.sentAll(LIST).get(4);
        assertEquals("closed", field(searched, "title"));
        assertEquals("0", field(searched, "bulletinType"));

        // The first tab's page 2 fails; the next scroll to the end asks for page 2 again.
        backend.answer(LIST, "not json");
        layout(notices.get());
        // list is still the first tab's RecyclerView, so the idle scroll state asks that tab for
        // its next page; request six, index 5, gets the unparsable answer.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(backend, LIST, 6);
        layout(notices.get());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(backend, LIST, 7);
        // Request seven, index 6, must again carry start 2 and not 3, so the failed page does not
        // count as loaded.
        assertEquals("2", field(backend.sentAll(LIST).get(6), "start"));
    }

    @Test
    public void aNoticeShowsItsTitleAndType() throws Exception {
        // A notice of type 1 is labelled with the title the list test expects for tab position 2.
        backend.answer(DETAIL, "{\"statusCode\":1,\"obj\":{\"viewVo\":{\"title\":\"Market closed on Friday\","
                + "\"operTime\":\"1700000000000\",\"content\":\"<p>Closed.</p>\",\"bulletinType\":\"1\"}}}");
        NoticeDetailActivity activity = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent().putExtra("tradeId", "t1")).setup().get();
        backend.waitForAnswer(DETAIL);
        assertEquals("t1", field(backend.sentTo(DETAIL), "tradeId"));
        assertEquals("公告详情", text(activity, R.id.top_title));
        assertEquals("Market closed on Friday", text(activity, R.id.n_d_tittle));
        assertEquals("寄卖", text(activity, R.id.d_class_name));
    }

    /**
     * Finds the list fragment whose position argument matches; the fragments exist only once the
     * activity is set up, and a missing position fails the test with an AssertionError.
     */
    private Fragment page(int position) {
        for (Fragment fragment : notices.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NoticeListFragment && fragment.getArguments().getInt("position") == position) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
