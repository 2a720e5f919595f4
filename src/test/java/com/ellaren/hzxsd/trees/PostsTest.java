/*
 * Drives the essay screens under Robolectric against canned JSON answers registered on the Backend
 * rule, and checks both what each screen shows and what it sends. Each test registers answers for
 * the endpoint paths first, then builds the activity with the extras its caller would pass, waits
 * for the request and inspects views through the Screens helpers. Navigation is checked by reading
 * the next started intent from the activity's shadow, so each click that opens a screen is
 * followed by one such read, in order. Constant.loginState and Constant.refreshView are static
 * flags shared across tests, so the After method resets both.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.AdoptPeopleActivity;
import com.ellaren.hzxsd.ui.activity.EmotionalEssayListActivity;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.PostAddActivity;
import com.ellaren.hzxsd.ui.activity.PostDetailActivity;
import com.ellaren.hzxsd.ui.activity.TreesActiveActivity;
import com.ellaren.hzxsd.ui.activity.TreesPostActivity;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Adopters' essays about a tree: the lists, one essay, and writing one. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    /**
     * Endpoint paths that the canned answers are keyed by; sent requests are looked up by these
     * same strings.
     */
    private static final String ESSAYS = "/app/emotionalessaymgr/ajaxemotionalessaylist";
    private static final String MEMBER_ESSAYS = "/app/emotionalessaymgr/ajaxmemberemotionalessaylist";
    private static final String ESSAY = "/app/emotionalessaymgr/ajaxemotionalessaydetail";
    private static final String ADD = "/app/emotionalessaymgr/ajaxaddemotionalessay";
    /**
     * Epoch-millisecond stamps sent as strings in the JSON. The expectations format them with the
     * JVM's default time zone, through day() or a SimpleDateFormat, instead of fixing dates, so
     * they follow whatever zone the run uses.
     */
    private static final long START = 1704103200000L;
    private static final long END = 1735689600000L;

    /**
     * The Backend rule: answer registers a canned reply for a path, while sentTo and sentAll
     * return what the app posted there; sentTo gives null when nothing was sent.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Static flags outlive a test in the same JVM; without this reset, a signed-in state or
     * pending refresh from one test would change the next test's screens.
     */
    @After
    public void signOut() {
        Constant.loginState = false;
        Constant.refreshView = false;
    }

    /**
     * The list screen shows pages in a ViewPager, and each page asks the same endpoint with its
     * own isCurrent value, which is why at least two requests are awaited and checked together.
     */
    @Test
    public void essayListShowsEachAdoptersEssaysAndOpensThem() throws Exception {
        // The answer holds one adopter with one essay, yet an adapter count of 3 is awaited below;
        // Screens.rows drops the first and last positions of an NRecyclerView, so row 0 of its
        // result is this adopter.
        backend.answer(ESSAYS, "{\"statusCode\":1,\"buy\":true,\"imgUrl\":\"http://img.example/\",\"pages\":{\"totalCount\":1,"
                + "\"pageList\":[{\"custId\":\"c2\",\"nickname\":\"Friend\",\"adoptionStartTime\":\"" + START + "\","
                + "\"adoptionEndTime\":\"" + END + "\",\"emotionalEssayList\":[{\"emotionalEssayId\":\"e1\",\"title\":\"Spring\","
                + "\"content\":\"It blossoms\",\"addTime\":\"" + START + "\",\"essayType\":\"0\"}]}]}}");
        // As the tree game opens it.
        ActivityController<EmotionalEssayListActivity> controller = Robolectric.buildActivity(EmotionalEssayListActivity.class,
                new Intent().putExtra("adoptionPresellId", "ap1").putExtra("productId", "p9").putExtra("productCode", "AT-1"))
                .setup();
        EmotionalEssayListActivity activity = controller.get();
        assertEquals("情感文章", Screens.text(activity, R.id.top_title));
        // Position 0 is the first ViewPager page, found by the fragment tag that page() builds.
        RecyclerView current = page(activity, 0);
        waitFor(() -> current.getAdapter().getItemCount() == 3);
        // The second page loads too, and joining every sent request into one string lets a single
        // assertion find isCurrent 1, isCurrent 2 and the forwarded adoptionPresellId wherever
        // each appears.
        waitFor(() -> backend.sentAll(ESSAYS).size() >= 2);
        String sent = backend.sentAll(ESSAYS).toString();
        assertTrue(sent, sent.contains("isCurrent=1") && sent.contains("isCurrent=2") && sent.contains("adoptionPresellId=ap1"));
        View adopter = Screens.rows(activity, current).get(0);
        assertEquals("Friend", Screens.text(adopter, R.id.i_adopters));
        // Each adopter row nests its own RecyclerView of that adopter's essays.
        RecyclerView essays = adopter.findViewById(R.id.i_all_list);
        View essay = Screens.rows(activity, essays).get(0);
        assertEquals("Spring", Screens.text(essay, R.id.m_tittle));
        assertEquals("It blossoms", Screens.text(essay, R.id.m_content));

        // Tapping an essay opens its detail with the essay id and the adoptionPresellId the list
        // was started with.
        Screens.click(essay);
        Intent opened = assertOpened(activity, PostDetailActivity.class, "emotionalEssayId", "e1");
        assertEquals("ap1", opened.getStringExtra("adoptionPresellId"));
        // The row's more button opens that adopter's own essay list, passing the custId, the
        // page's isCurrent value, and the adoption start and end as yyyy-MM-dd days derived from
        // the stamps in the answer.
        Screens.click(adopter.findViewById(R.id.i_more));
        Intent more = assertOpened(activity, TreesPostActivity.class, "custId", "c2");
        assertEquals("1", more.getStringExtra("isCurrent"));
        assertEquals(day(START), more.getStringExtra("startAdoptionDate"));
        assertEquals(day(END), more.getStringExtra("endAdoptionDate"));
        // The title bar's right text opens the writing screen with the product extras the list
        // itself received.
        Screens.click(activity, R.id.top_right_tv);
        Intent write = assertOpened(activity, PostAddActivity.class, "productCode", "AT-1");
        assertEquals("p9", write.getStringExtra("productId"));

        // An essay written meanwhile reloads the lists when the screen shows again.
        int before = backend.sentAll(ESSAYS).size();
        // Stands in for a written or deleted essay having set the flag; on showing again, the
        // screen should send two more list requests, one per page, and clear the flag.
        Constant.refreshView = true;
        // Pausing and then resuming is what brings the reload about; setting the flag alone would
        // send nothing.
        controller.pause().resume();
        waitFor(() -> backend.sentAll(ESSAYS).size() >= before + 2);
        assertFalse(Constant.refreshView);
    }

    /**
     * The per-adopter list forwards each extra it was started with into its request body and
     * starts paging at iStart=1.
     */
    @Test
    public void memberEssaysShowTheAdoptersEssaysAndOpenOne() throws Exception {
        // Two essays: e1 with essayType 1 and a picture, e2 with essayType 0 and none. The count
        // of 4 awaited below is two more than the essays, and Screens.rows leaves out the first
        // and last positions, so rows 0 and 1 are e1 and e2.
        backend.answer(MEMBER_ESSAYS, "{\"statusCode\":1,\"imgUrl\":\"http://img.example/\",\"pages\":{\"totalCount\":2,"
                + "\"pageList\":[{\"emotionalEssayId\":\"e1\",\"essayType\":\"1\",\"title\":\"Spring\",\"content\":\"It blossoms\","
                + "\"addTime\":\"" + START + "\",\"attachViewVoList\":[{\"filePath\":\"e1.jpg\"}]},"
                + "{\"emotionalEssayId\":\"e2\",\"essayType\":\"0\",\"title\":\"Autumn\",\"content\":\"Apples\","
                + "\"addTime\":\"" + END + "\"}]}}");
        // As the essay list opens it for one adopter.
        TreesPostActivity activity = Robolectric.buildActivity(TreesPostActivity.class, new Intent()
                .putExtra("adoptionPresellId", "ap1").putExtra("productId", "p9").putExtra("productCode", "AT-1")
                .putExtra("isCurrent", "1").putExtra("startAdoptionDate", "2024-01-01").putExtra("endAdoptionDate", "2025-01-01")
                .putExtra("custId", "c2")).setup().get();
        RecyclerView list = activity.findViewById(R.id.acl_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String body = backend.sentTo(MEMBER_ESSAYS).body;
        assertTrue(body, body.contains("custId=c2") && body.contains("isCurrent=1") && body.contains("productId=p9")
                && body.contains("startAdoptionDate=2024-01-01") && body.contains("endAdoptionDate=2025-01-01")
                && body.contains("iStart=1"));
        List<View> rows = Screens.rows(activity, list);
        assertEquals("Spring", Screens.text(rows.get(0), R.id.m_tittle));
        // The time cell formats addTime to the second in the default time zone, unlike the
        // day-only date on the detail screen.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(START)), Screens.text(rows.get(0), R.id.m_time));
        // essayType 1 shows the private marker and essayType 0 hides it; the writing test sends
        // essayType=1 when its private switch is on.
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.m_mPrivate).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.m_mPrivate).getVisibility());

        // The click target is the row's post_re view, not the row itself.
        Screens.click(rows.get(1).findViewById(R.id.post_re));
        Intent opened = assertOpened(activity, PostDetailActivity.class, "emotionalEssayId", "e2");
        assertEquals("ap1", opened.getStringExtra("adoptionPresellId"));
    }

    @Test
    public void essayShowsItselfAndItsTreeAndAdopter() throws Exception {
        // Read by session user c9 while the author is c2, so the delete action stays hidden.
        backend.answer(ESSAY, essay("c9", 0));
        PostDetailActivity activity = openEssay();
        assertEquals("文章详情", Screens.text(activity, R.id.top_title));
        assertEquals("Spring", Screens.text(activity, R.id.m_tittle));
        assertEquals("Apple tree", Screens.text(activity, R.id.i_tree_name));
        assertEquals("Friend", Screens.text(activity, R.id.i_adopters));
        // The click and praise counts are shown as given in clickNum and praisePoints.
        assertEquals("12", Screens.text(activity, R.id.i_m_click));
        assertEquals("3", Screens.text(activity, R.id.i_thumbs_num_tx));
        assertEquals(day(START), Screens.text(activity, R.id.m_time));
        WebView content = activity.findViewById(R.id.m_webview);
        // The content is HTML loaded into a WebView; the shadow records the last
        // loadDataWithBaseURL call, whose data must still hold the essay's markup.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("<p>It blossoms</p>"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_share).getVisibility());
        // Only its author may delete it.
        assertEquals(View.GONE, activity.findViewById(R.id.top_right_tv).getVisibility());

        // The author's name opens their page by the custId from emotionalEssayViewVo, not by the
        // session user.
        Screens.click(activity, R.id.i_adopters);
        assertOpened(activity, AdoptPeopleActivity.class, "custId", "c2");
        Screens.click(activity, R.id.i_tree_name);
        // The tree name opens the game with a serialized AdoptPeoInfo. The product id comes from
        // the essay and the maintainer name from adoptionPresellViewVo, while ap1 comes from the
        // starting intent, since the answer carries no presell id.
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreesActiveActivity.class.getName(), game.getComponent().getClassName());
        AdoptPeoInfo tree = (AdoptPeoInfo) game.getSerializableExtra("proInfo");
        assertEquals("ap1", tree.getAdoptionPresellId());
        assertEquals("p9", tree.getProductId());
        assertEquals("Farm Li", tree.getMaintainName());

        // Liking needs a signed-in user.
        Screens.click(activity, R.id.i_image_thumbs);
        // With loginState false, as the After method leaves it, the like button starts the login
        // screen instead of sending a request.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void essayIsLikedUnlikedAndDeletedByItsAuthor() throws Exception {
        // Here the session user c2 is the author, and loginState is set so that likes go out; with
        // isPraise 0, the first tap adds a praise and the second cancels it.
        backend.answer(ESSAY, essay("c2", 0));
        backend.answer("/app/emotionalessaymgr/ajaxaddpraise", "{\"statusCode\":1,\"message\":\"ok\"}");
        backend.answer("/app/emotionalessaymgr/ajaxcancelpraise", "{\"statusCode\":1,\"message\":\"ok\"}");
        // Deletion is answered with statusCode 200, while the praise endpoints get 1; these are
        // the codes under which each action reaches its success path in this test.
        backend.answer("/app/emotionalessaymgr/ajaxdelemotionalessay", "{\"statusCode\":200,\"message\":\"删除成功\"}");
        Constant.loginState = true;
        PostDetailActivity activity = openEssay();

        Screens.click(activity, R.id.i_image_thumbs);
        backend.waitForAnswer("/app/emotionalessaymgr/ajaxaddpraise");
        assertTrue(backend.sentTo("/app/emotionalessaymgr/ajaxaddpraise").body.contains("emotionalEssayId=e1"));
        // The count changes on the screen from 3 to 4 after the add and back to 3 after the
        // cancel, without the essay being fetched again.
        assertEquals("4", Screens.text(activity, R.id.i_thumbs_num_tx));
        Screens.click(activity, R.id.i_image_thumbs);
        backend.waitForAnswer("/app/emotionalessaymgr/ajaxcancelpraise");
        assertEquals("3", Screens.text(activity, R.id.i_thumbs_num_tx));

        // The delete action is visible because sessionCustId equals the author's custId.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_right_tv).getVisibility());
        assertEquals("删除", Screens.text(activity, R.id.top_right_tv));
        Screens.click(activity, R.id.top_right_tv);
        // Deleting asks for confirmation in a dialog, and the request goes out only after its
        // dc_sure button is tapped.
        Screens.click(ShadowDialog.getLatestDialog(), R.id.dc_sure);
        backend.waitForAnswer("/app/emotionalessaymgr/ajaxdelemotionalessay");
        assertTrue(backend.sentTo("/app/emotionalessaymgr/ajaxdelemotionalessay").body.contains("emotionalEssayId=e1"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A successful delete sets refreshView so the lists reload on resume, as the first test
        // shows, and it finishes the detail screen.
        assertTrue(Constant.refreshView);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void writingAnEssayNeedsATitleAndTextAndSendsItPrivateOrNot() throws Exception {
        // The writing screen fetches an attachRootId on start, and that value goes into the add
        // request.
        backend.answer("/app/emotionalessaymgr/queryaddinfo", "{\"statusCode\":1,\"obj\":{\"attachRootId\":\"root5\"}}");
        backend.answer(ADD, "{\"statusCode\":200,\"message\":\"ok\"}");
        // As the essay list opens it.
        PostAddActivity activity = Robolectric.buildActivity(PostAddActivity.class,
                new Intent().putExtra("productId", "p9").putExtra("productCode", "AT-1")).setup().get();
        assertEquals("发表情感文章", Screens.text(activity, R.id.top_title));
        // Waiting here keeps the later body check from racing the start-up request.
        backend.waitForAnswer("/app/emotionalessaymgr/queryaddinfo");

        // An empty title is checked before empty content; neither refusal sends anything, as the
        // null from sentTo confirms.
        Screens.click(activity, R.id.m_sure);
        assertEquals("请输入标题!", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.m_tittle)).setText("Spring");
        Screens.click(activity, R.id.m_sure);
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(ADD));

        ((EditText) activity.findViewById(R.id.m_content)).setText("It blossoms");
        ((SwitchButton) activity.findViewById(R.id.m_set_private)).setChecked(true);
        // The private switch becomes essayType=1, and the space in the content is sent
        // percent-encoded as %20.
        Screens.click(activity, R.id.m_sure);
        backend.waitForAnswer(ADD);
        String body = backend.sentTo(ADD).body;
        assertTrue(body, body.contains("title=Spring") && body.contains("content=It%20blossoms") && body.contains("essayType=1")
                && body.contains("productId=p9") && body.contains("productCode=AT-1") && body.contains("attachRootId=root5"));
        assertEquals("您的情感文章发布成功", ShadowToast.getTextOfLatestToast());
        // Success sets the same refresh flag that the list screen clears when it resumes.
        assertTrue(Constant.refreshView);
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the detail for essay e1 under presell ap1 and blocks until the detail request is
     * answered, so callers can read the views at once.
     */
    private PostDetailActivity openEssay() throws Exception {
        // As the essay lists open it.
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent().putExtra("emotionalEssayId", "e1").putExtra("adoptionPresellId", "ap1")).setup().get();
        backend.waitForAnswer(ESSAY);
        assertTrue(backend.sentTo(ESSAY).body.contains("emotionalEssayId=e1"));
        return activity;
    }

    /** Essay e1 by c2, read by the session user sessionCustId. */
    private static String essay(String sessionCustId, int praised) {
        // praised becomes isPraise. The author custId stays c2 for every call, so only
        // sessionCustId decides whether the reader is the author.
        return "{\"statusCode\":1,\"obj\":{\"isPraise\":" + praised + ",\"sessionCustId\":\"" + sessionCustId + "\","
                + "\"imgUrl\":\"http://img.example/\",\"attachViewVo\":[{\"filePath\":\"e1.jpg\"}],"
                + "\"emotionalEssayViewVo\":{\"clickNum\":\"12\",\"praisePoints\":\"3\",\"custId\":\"c2\",\"productId\":\"p9\","
                + "\"productCode\":\"AT-1\",\"title\":\"Spring\",\"productName\":\"Apple tree\",\"userName\":\"Friend\","
                + "\"addTime\":\"" + START + "\",\"content\":\"<p>It blossoms</p>\"},"
                + "\"adoptionPresellViewVo\":{\"productName\":\"Apple tree\",\"maintainName\":\"Farm Li\"}}}";
    }

    /**
     * FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>; the page
     * must already exist at that position for its view to be found.
     */
    private static RecyclerView page(EmotionalEssayListActivity activity, int position) {
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.acl_viewpager + ":" + position);
        return page.getView().findViewById(R.id.aam_recycler_view);
    }

    /**
     * Takes the next started intent from the shadow, so each call uses up one start. It checks the
     * target class and one string extra, then returns the intent for further checks.
     */
    private static Intent assertOpened(Activity from, Class<?> screen, String extra, String value) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(value, opened.getStringExtra(extra));
        return opened;
    }

    /**
     * Uses the default time zone, as the expectations for the screens' day texts need.
     */
    private static String day(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(stamp));
    }
}
