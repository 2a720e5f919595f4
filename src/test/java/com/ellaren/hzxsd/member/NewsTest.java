/*
 * Tests the news list and article screens under Robolectric against canned Backend answers.
 * openNews registers an image root, one news class ("Market", id 7) and a one-item list page,
 * builds NewsListActivity and waits for the class request. The pager then shows 全部 in front of one
 * tab per class, and each page sends its own list request. The controller is kept in a field so
 * that end() can run the activity through destroy, and page() finds a page's fragment by its
 * "position" argument.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.idle300;
import static com.ellaren.hzxsd.member.Ui.layout;
import static com.ellaren.hzxsd.member.Ui.row;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static com.ellaren.hzxsd.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.NewsDetailActivity;
import com.ellaren.hzxsd.ui.activity.NewsListActivity;
import com.ellaren.hzxsd.ui.fragment.NewsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The news: one tab per news class, the search, and an article with its likes. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Request paths the news screens call; each is used both to register an answer and to look up
     * the requests sent there.
     */
    private static final String IMAGE_ROOT = "/wechat/view/tradeproductmgr/getimgrootpath";
    private static final String CLASSES = "/app/news/ajaxnewsclass";
    private static final String LIST = "/app/news/newlist";
    private static final String DETAIL = "/app/news/newdetail";
    private static final String LIKE = "/view/newspraise/givelikenewspraise";
    private static final String UNLIKE = "/view/newspraise/cancelpraise";

    @Rule
    public Backend backend = new Backend();
    private ActivityController<NewsListActivity> news;

    @Before
    public void start() {
        Ui.reset();
    }

    @After
    public void end() {
        // Its pages listen for searches on the app-wide EventBus until they are destroyed.
        if (news != null) {
            news.pause().stop().destroy();
        }
        Ui.reset();
    }

    @Test
    public void tabsFollowTheNewsClassesAndARowOpensTheArticle() throws Exception {
        openNews();
        ViewPager pager = news.get().findViewById(R.id.m_viewpage);
        // Two pages: 全部 plus the single class from the CLASSES answer.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("Market", pager.getAdapter().getPageTitle(1));
        assertTrue(texts(news.get().findViewById(R.id.m_tab_layout)).containsAll(Arrays.asList("全部", "Market")));
        // Each tab asks for its own class, first page, no query.
        await(backend, LIST, 2);
        List<String> classes = new ArrayList<>();
        for (BackendServer.Received received : backend.sentAll(LIST)) {
            classes.add(field(received, "classId"));
            assertEquals("", field(received, "title"));
            assertEquals("1", field(received, "iStart"));
            assertEquals("10", field(received, "pageSize"));
        }
        // The 全部 page asks with classId "100" and the Market page asks with its own id "7".
        assertEquals(new HashSet<>(Arrays.asList("100", "7")), new HashSet<>(classes));

        layout(news.get());
        RecyclerView list = page(0).getView().findViewById(R.id.fnl_recycler_view);
        List<String> shown = texts(row(list, 0));
        // The "12" is the item's praisePoints.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Tea prices rise", "Market", "12")));
        click(row(list, 0).findViewById(R.id.l_news_item));
        Intent article = started(news.get());
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("n1", article.getStringExtra("newsId"));

        // Page 2 fails; the next scroll to the end asks for page 2 again.
        backend.answer(LIST, "not json");
        layout(news.get());
        // The idle scroll state is fed to the list directly after a layout pass, which is how a
        // scroll to the end asks for the next page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(backend, LIST, 3);
        layout(news.get());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(backend, LIST, 4);
        // The fourth request still asks for iStart 2, so the failed page was not counted as
        // loaded.
        assertEquals("2", field(backend.sentAll(LIST).get(3), "iStart"));
    }

    @Test
    public void aSearchReloadsTheShownTabAndTheOtherWhenItIsShown() throws Exception {
        openNews();
        await(backend, LIST, 2);
        EditText search = news.get().findViewById(R.id.fms_search);
        search.setText("tea");
        // The search sends only for the shown page, tab 0, so the third request carries title
        // "tea" and classId "100".
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(backend, LIST, 3);
        assertEquals("tea", field(backend.sentAll(LIST).get(2), "title"));
        assertEquals("100", field(backend.sentAll(LIST).get(2), "classId"));
        // The same query again asks for nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Allows time for a request to be sent before counting; the count stays at 3 because the
        // query has not changed.
        idle300();
        assertEquals(3, backend.sentAll(LIST).size());

        ((ViewPager) news.get().findViewById(R.id.m_viewpage)).setCurrentItem(1);
        await(backend, LIST, 4);
        assertEquals("tea", field(backend.sentAll(LIST).get(3), "title"));
        assertEquals("7", field(backend.sentAll(LIST).get(3), "classId"));
    }

    @Test
    public void anArticleIsShownAndLikedOnceSignedIn() throws Exception {
        // praisePoints 12 is the starting like count; the content HTML is what the WebView must
        // receive.
        backend.answer(DETAIL, "{\"statusCode\":1,\"obj\":{\"title\":\"Tea prices rise\",\"className\":\"Market\","
                + "\"publishDate\":\"1700000000000\",\"praisePoints\":\"12\",\"identification\":0,"
                + "\"content\":\"<p>Spring tea costs more.</p>\"}}");
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("newsId", "n1")).setup().get();
        backend.waitForAnswer(DETAIL);
        assertEquals("n1", field(backend.sentTo(DETAIL), "newsId"));
        assertEquals("Tea prices rise", text(activity, R.id.m_tittle));
        assertEquals("Market", text(activity, R.id.m_class));
        assertEquals("12", text(activity, R.id.i_thumbs_num_tx));
        // The article is loaded through loadDataWithBaseURL, so its data is read from the
        // WebView's shadow.
        String page = shadowOf((WebView) activity.findViewById(R.id.m_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<p>Spring tea costs more.</p>"));

        // Signed out, a like asks for a login.
        click(activity, R.id.i_image_thumbs);
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());

        Constant.loginState = true;
        backend.answer(LIKE, "{\"statusCode\":1}");
        backend.answer(UNLIKE, "{\"statusCode\":1}");
        // With loginState true, taps alternate between like and unlike: the count goes from 12 to
        // 13 and back to 12.
        click(activity, R.id.i_image_thumbs);
        backend.waitForAnswer(LIKE);
        assertEquals("n1", field(backend.sentTo(LIKE), "newsId"));
        assertEquals("13", text(activity, R.id.i_thumbs_num_tx));
        click(activity, R.id.i_image_thumbs);
        backend.waitForAnswer(UNLIKE);
        assertEquals("12", text(activity, R.id.i_thumbs_num_tx));

        // A refused like shows the answer's message and leaves the count at 12; the wait is for a
        // second LIKE request because one was sent earlier.
        backend.answer(LIKE, "{\"statusCode\":0,\"message\":\"liked already\"}");
        click(activity, R.id.i_image_thumbs);
        await(backend, LIKE, 2);
        assertEquals("liked already", ShadowToast.getTextOfLatestToast());
        assertEquals("12", text(activity, R.id.i_thumbs_num_tx));
    }

    @Test
    public void aRefusedArticleShowsTheMessage() throws Exception {
        // A statusCode 0 answer for the article is shown as a toast carrying its message.
        backend.answer(DETAIL, "{\"statusCode\":0,\"message\":\"article withdrawn\"}");
        Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtra("newsId", "n2")).setup();
        backend.waitForAnswer(DETAIL);
        assertEquals("article withdrawn", ShadowToast.getTextOfLatestToast());
    }

    /** The news screen as the home page's button opens it, once its classes have come. */
    private void openNews() throws Exception {
        backend.answer(IMAGE_ROOT, "{\"statusCode\":200,\"obj\":\"https://img.example/\"}");
        backend.answer(CLASSES, "{\"statusCode\":1,\"obj\":[{\"classId\":\"7\",\"className\":\"Market\"}]}");
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":25,\"pageList\":[{\"newsId\":\"n1\","
                + "\"title\":\"Tea prices rise\",\"className\":\"Market\",\"publishDate\":\"1700000000000\","
                + "\"praisePoints\":\"12\",\"filePath\":\"a.png\"}]}}");
        // setup runs the activity through create, start and resume; the class request that follows
        // is awaited.
        news = Robolectric.buildActivity(NewsListActivity.class).setup();
        // Only the class request is awaited here; the list requests come later, and each test
        // waits for them itself.
        backend.waitForAnswer(CLASSES);
    }

    private Fragment page(int position) {
        for (Fragment fragment : news.get().getSupportFragmentManager().getFragments()) {
            // Pages are told apart by the "position" argument each fragment carries.
            if (fragment instanceof NewsListFragment && fragment.getArguments().getInt("position") == position) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
