/*
 * Robolectric tests for the adopter screens of a tree product: the adopter list, its message and
 * add-friend actions, the certificate list, the product agreement, one adopter's page and the
 * points ranking. Each test first registers canned JSON answers on the Backend rule for the
 * request paths a screen will use, then builds the activity, then waits for the requests and the
 * rendered rows before it asserts. Request bodies and paths are checked by substring, so the order
 * of form fields does not matter. Started screens are read from the shadow's queue of started
 * intents, one per assertOpened call, in the order the screen launched them.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.ui.activity.AdoptBuddyRankingActivity;
import com.ellaren.hzxsd.ui.activity.AdoptPeopleActivity;
import com.ellaren.hzxsd.ui.activity.AdoptersListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptionAgreementActivity;
import com.ellaren.hzxsd.ui.activity.AdoptionCertificateActivity;
import com.ellaren.hzxsd.ui.activity.TreesActiveActivity;
import com.ellaren.hzxsd.ui.activity.TreesAdoptersListActivity;
import com.ellaren.hzxsd.ui.activity.TreesProductDetailActivity;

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

/** The adopters of a tree, their certificates and pages, friends and rankings, and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class AdoptersTest {
    /**
     * Paths the screens request, used both to register answers and to look up what was sent.
     */
    private static final String MEMBERS = "/app/goodfriend/adoptionmemberpagelist";
    private static final String ADD_FRIEND = "/app/goodfriend/ajaxaddgoodfirend";
    private static final String MESSAGE = "/app/messagemgr/addmessage";
    private static final String CERTIFICATES = "/app/adoptionpresellmgr/ajaxadoptioncertificatelist";
    /**
     * Adoption start and end as epoch milliseconds; the answers carry them as strings and the
     * expected text is built by day(), so the check does not rely on a fixed time zone.
     */
    private static final long START = 1704103200000L;
    private static final long END = 1735689600000L;

    /**
     * A fresh Backend per test, so answers and recorded requests from one test do not carry over
     * into the next.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void adoptersListShowsCurrentAndPastAdoptersAndOpensTheirPages() throws Exception {
        // The answer must be registered before the activity is built, because the screen sends its
        // first request during setup.
        backend.answer(MEMBERS, members());
        // As the tree game opens it.
        AdoptersListActivity activity = Robolectric.buildActivity(AdoptersListActivity.class,
                new Intent().putExtra("productId", "p9")).setup().get();
        assertEquals("认养人列表", Screens.text(activity, R.id.top_title));
        // The list screen sends one request per kind of adopter, isCurrent=1 and isCurrent=2, and
        // both must name the product from the intent.
        waitFor(() -> backend.sentAll(MEMBERS).size() >= 2);
        String sent = backend.sentAll(MEMBERS).toString();
        assertTrue(sent, sent.contains("isCurrent=1") && sent.contains("isCurrent=2") && sent.contains("productId=p9"));

        // The tag "android:switcher:<pager id>:<position>" is the one FragmentPagerAdapter gives
        // its pages, so position 0 is the first page of the view pager.
        Fragment current = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.acl_viewpager + ":0");
        RecyclerView list = current.getView().findViewById(R.id.aal_recycler_view);
        // Three members in the answer give five adapter items, two more than the page list holds.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        List<View> rows = Screens.rows(activity, list);
        // The member whose userId matches the answer's message, u1, is shown with the self suffix;
        // the others show their plain nickName.
        assertEquals("Me(我)", Screens.text(rows.get(0), R.id.ia_user_name));
        assertEquals("Friend", Screens.text(rows.get(1), R.id.ia_user_name));

        Screens.click(rows.get(1).findViewById(R.id.i_certificate));
        // The certificate button opens the certificates of that row's custId, c2, and passes the
        // list's productId along.
        Intent certificate = assertOpened(activity, AdoptionCertificateActivity.class, "custId", "c2");
        assertEquals("p9", certificate.getStringExtra("productId"));
        // Tapping a member's picture instead opens that member's own page, here for custId c3.
        Screens.click(rows.get(2).findViewById(R.id.ia_user_img));
        assertOpened(activity, AdoptPeopleActivity.class, "custId", "c3");
    }

    @Test
    public void treeAdoptersMessageAFriendAndAddAStranger() throws Exception {
        backend.answer(MEMBERS, members());
        // The message answer uses statusCode 1 and the add-friend answer statusCode 200; each
        // screen is expected to treat its own code as success.
        backend.answer(MESSAGE, "{\"statusCode\":1,\"message\":\"留言成功\"}");
        backend.answer(ADD_FRIEND, "{\"statusCode\":200,\"message\":\"ok\"}");
        TreesAdoptersListActivity activity = Robolectric.buildActivity(TreesAdoptersListActivity.class,
                new Intent().putExtra("productId", "p9")).setup().get();
        assertEquals("认养人列表", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.aal_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // sentTo returns one recorded request to the path; this screen sends just one list
        // request, for p9.
        assertTrue(backend.sentTo(MEMBERS).body.contains("productId=p9"));
        List<View> rows = Screens.rows(activity, list);
        assertEquals("Me(我)", Screens.text(rows.get(0), R.id.ia_user_name));

        // One's own row has no message button.
        PopupWindow before = shadowOf(activity.getApplication()).getLatestPopupWindow();
        Dialog dialogBefore = ShadowDialog.getLatestDialog();
        Screens.click(rows.get(0).findViewById(R.id.m_message));
        assertEquals(before, shadowOf(activity.getApplication()).getLatestPopupWindow());
        assertEquals(dialogBefore, ShadowDialog.getLatestDialog());

        // A friend gets a message, which must not be empty.
        Screens.click(rows.get(1).findViewById(R.id.m_message));
        // For a good friend the tap opens a popup window, not a dialog, holding the text field and
        // the confirm button.
        PopupWindow message = shadowOf(activity.getApplication()).getLatestPopupWindow();
        Screens.click(message.getContentView().findViewById(R.id.m_sure));
        // With the field still empty no request is sent; only the warning toast appears.
        assertEquals("请输入留言内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) message.getContentView().findViewById(R.id.m_name)).setText("Hello");
        Screens.click(message.getContentView().findViewById(R.id.m_sure));
        backend.waitForAnswer(MESSAGE);
        String body = backend.sentTo(MESSAGE).body;
        // The sender comes from the user id in the list answer's message, u1, and the receiver
        // from the tapped row, u2.
        assertTrue(body, body.contains("sendUser=u1") && body.contains("receUser=u2") && body.contains("infocontent=Hello"));
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());

        // A stranger is offered as a friend first.
        Screens.click(rows.get(2).findViewById(R.id.m_message));
        // For a member who is not a good friend the tap shows a confirm dialog instead of the
        // message popup.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm, R.id.dc_sure);
        backend.waitForAnswer(ADD_FRIEND);
        String friend = backend.sentTo(ADD_FRIEND).body;
        // The friend's custId, userId and nickName all come from the tapped row, c3, u3 and
        // Stranger.
        assertTrue(friend, friend.contains("friendCustId=c3") && friend.contains("friendUserId=u3")
                && friend.contains("friendName=Stranger"));
        assertEquals("添加好友成功!", ShadowToast.getTextOfLatestToast());
        // After a friend is added the list is requested a second time, so two member requests are
        // recorded in all.
        waitFor(() -> backend.sentAll(MEMBERS).size() == 2);
    }

    @Test
    public void addingAStrangerWithoutAnIdDoesNotSendTheLastTappedStrangersId() throws Exception {
        // The second member has no custId; two members give four adapter items.
        backend.answer(MEMBERS, "{\"statusCode\":1,\"message\":\"u1\",\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"userId\":\"u3\",\"custId\":\"c3\",\"nickName\":\"Stranger\",\"isGoodFriend\":false},"
                + "{\"userId\":\"u4\",\"nickName\":\"Nameless\",\"isGoodFriend\":false}]}}");
        backend.answer(ADD_FRIEND, "{\"statusCode\":200,\"message\":\"ok\"}");
        AdoptersListActivity activity = Robolectric.buildActivity(AdoptersListActivity.class,
                new Intent().putExtra("productId", "p9")).setup().get();
        Fragment current = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.acl_viewpager + ":0");
        RecyclerView list = current.getView().findViewById(R.id.aal_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        List<View> rows = Screens.rows(activity, list);

        // The first stranger is tapped and the dialog cancelled, so that its custId c3 could
        // linger if the screen kept it between taps.
        Screens.click(rows.get(0).findViewById(R.id.m_message));
        Screens.click(ShadowDialog.getLatestDialog(), R.id.dc_cancle);
        Screens.click(rows.get(1).findViewById(R.id.m_message));
        Screens.click(ShadowDialog.getLatestDialog(), R.id.dc_sure);
        backend.waitForAnswer(ADD_FRIEND);
        String friend = backend.sentTo(ADD_FRIEND).body;
        // Confirming for the second member must send its own userId u4 and nothing from the
        // cancelled c3 row.
        assertTrue(friend, friend.contains("friendUserId=u4") && !friend.contains("c3"));
    }

    @Test
    public void certificateListShowsTheAdoptersCertificates() throws Exception {
        // The second certificate has no externalEncoding; two certificates give four adapter
        // items.
        backend.answer(CERTIFICATES, "{\"statusCode\":1,\"obj\":[{\"externalEncoding\":\"EC-001\",\"custName\":\"Friend\","
                + "\"adoptionStartTime\":\"" + START + "\",\"adoptionEndTime\":\"" + END + "\"},"
                + "{\"custName\":\"Friend\",\"adoptionStartTime\":\"" + START + "\",\"adoptionEndTime\":\"" + END + "\"}]}");
        AdoptionCertificateActivity activity = Robolectric.buildActivity(AdoptionCertificateActivity.class,
                new Intent().putExtra("custId", "c2").putExtra("productId", "p9")).setup().get();
        assertEquals("电子证书", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String body = backend.sentTo(CERTIFICATES).body;
        assertTrue(body, body.contains("custId=c2") && body.contains("productId=p9"));
        List<View> rows = Screens.rows(activity, list);
        String first = Screens.texts(rows.get(0));
        // The period is shown as two yyyy-MM-dd days joined by a bare hyphen.
        assertTrue(first, first.contains("Friend") && first.contains("EC-001") && first.contains(day(START) + "-" + day(END)));
        // A missing certificate number is shown as "--".
        assertTrue(Screens.texts(rows.get(1)).contains("--"));

        // Re-answering the path makes the second screen, for c9, get an empty list with a message,
        // which must appear as a toast.
        backend.answer(CERTIFICATES, "{\"statusCode\":1,\"message\":\"暂无证书\",\"obj\":[]}");
        Robolectric.buildActivity(AdoptionCertificateActivity.class,
                new Intent().putExtra("custId", "c9").putExtra("productId", "p9")).setup();
        waitFor(() -> "暂无证书".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void agreementOpenedFromTheBuyDialogShowsTheProductsAgreement() throws Exception {
        // The same detail answer serves the product page and, later, the agreement screen, which
        // loads it again by the presell id.
        backend.answer("/app/adoptionpresellmgr/adoptiondetail", "{\"statusCode\":1,\"obj\":{\"productViewVo\":{"
                + "\"productId\":\"p9\",\"productName\":\"Apple tree\",\"productPrice\":\"1\",\"num\":\"5\","
                + "\"productSite\":\"Yantai\",\"className\":\"Apple\",\"productDesc\":\"d\"},"
                + "\"adoptionPresellViewVo\":{\"adoptionWay\":\"0\",\"adoptionPresellType\":\"0\",\"bondRatio\":\"0\","
                + "\"effectiveDays\":\"0\",\"agreementDesc\":\"<p>Adopter terms</p>\"}}}");
        TreesProductDetailActivity product = Robolectric.buildActivity(TreesProductDetailActivity.class,
                new Intent().putExtra("adoptionPresellId", "ap1")).setup().get();
        waitFor(() -> Screens.text(product, R.id.w_product_name).equals("Apple tree"));
        Screens.click(product, R.id.m_go_buy);
        // The agreement link sits in the dialog the buy button opens, and it passes the presell id
        // ap1 on.
        Screens.click(ShadowDialog.getLatestDialog(), R.id.s_adoption_agreement);
        Intent opened = assertOpened(product, AdoptionAgreementActivity.class, "adoptionPresellId", "ap1");

        // The agreement screen is built from the very intent the product page started, so it gets
        // the same extras.
        AdoptionAgreementActivity activity = Robolectric.buildActivity(AdoptionAgreementActivity.class, opened)
                .setup().get();
        assertEquals("认养商品协议", Screens.text(activity, R.id.top_title));
        WebView page = activity.findViewById(R.id.m_webview);
        // The agreement HTML is loaded into the WebView with loadDataWithBaseURL, which the shadow
        // records as the last loaded data.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<p>Adopter terms</p>"));
        // Index 1 is the agreement screen's request; index 0 was the product page's.
        assertTrue(backend.sentAll("/app/adoptionpresellmgr/adoptiondetail").get(1).path
                .contains("adoptionPresellId=ap1"));

        // A statusCode 0 answer is not shown as a page; its message is shown as a toast.
        backend.answer("/app/adoptionpresellmgr/adoptiondetail", "{\"statusCode\":0,\"message\":\"商品已下架\"}");
        Robolectric.buildActivity(AdoptionAgreementActivity.class, opened).setup();
        waitFor(() -> "商品已下架".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void adopterPageShowsTheUserAndTheirTreesAndOpensOnesGame() throws Exception {
        // The user has no profile text, so the page shows the placeholder checked below.
        backend.answer("/app/userinfomgr/ajaxqueryuserinfo", "{\"statusCode\":1,\"obj\":{\"nickname\":\"Friend\","
                + "\"cellphone\":\"13800138000\",\"custId\":\"c2\",\"image\":\"http://img.example/h.jpg\"}}");
        // One tree of 25 in total, so later pages remain to load; one asset gives three adapter
        // items.
        backend.answer("/app/adoptionassetsmgr/ajaxalladoptionassets", "{\"statusCode\":1,\"obj\":{\"totalCount\":25,"
                + "\"pageList\":[{\"adoptionPresellId\":\"ap1\",\"productId\":\"p9\",\"productName\":\"Apple tree\","
                + "\"adoptionStartTime\":\"" + START + "\",\"adoptionEndTime\":\"" + END + "\"}]}}");
        // As the adopters list opens it.
        AdoptPeopleActivity activity = Robolectric.buildActivity(AdoptPeopleActivity.class,
                new Intent().putExtra("custId", "c2")).setup().get();
        waitFor(() -> Screens.text(activity, R.id.m_name).equals("Friend"));
        assertEquals("Friend", Screens.text(activity, R.id.top_title));
        assertEquals("暂无个人简介", Screens.text(activity, R.id.m_personal_profile));
        // The screen's addresses have "//app/...": those are the paths the server gets.
        assertTrue(backend.sentTo("//app/userinfomgr/ajaxqueryuserinfo").body.contains("custId=c2"));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        String body = backend.sentTo("//app/adoptionassetsmgr/ajaxalladoptionassets").body;
        // The first page is requested with start=0.
        assertTrue(body, body.contains("custId=c2") && body.contains("start=0"));
        View row = Screens.rows(activity, list).get(0);
        assertTrue(Screens.texts(row).contains("Apple tree"));
        // This screen joins the two days with spaced hyphens, unlike the certificate list.
        assertTrue(Screens.texts(row).contains(day(START) + " - " + day(END)));

        Screens.click(row);
        Intent game = assertOpened(activity, TreesActiveActivity.class, "custId", "c2");
        // The game screen gets the adopter's phone and name from the user answer and the tapped
        // row as a serialized AdoptPeoInfo.
        assertEquals("13800138000", game.getStringExtra("cellPhone"));
        assertEquals("Friend", game.getStringExtra("name"));
        assertEquals("ap1", ((AdoptPeoInfo) game.getSerializableExtra("proInfo")).getAdoptionPresellId());

        // The next page fails; the next scroll to the end asks for that page again.
        backend.answer("/app/adoptionassetsmgr/ajaxalladoptionassets", "not json");
        Screens.scrollToEnd(activity, list);
        backend.waitForAnswers("//app/adoptionassetsmgr/ajaxalladoptionassets", 2);
        Screens.scrollToEnd(activity, list);
        backend.waitForAnswers("//app/adoptionassetsmgr/ajaxalladoptionassets", 3);
        // Request 0 was start=0, request 1 the failed start=1, and request 2, after the second
        // scroll, asks for start=1 again.
        assertTrue(backend.sentAll("//app/adoptionassetsmgr/ajaxalladoptionassets").get(2).body.contains("start=1"));
    }

    @Test
    public void rankingShowsMyFriendsAndThePlatformAndOpensAFriend() throws Exception {
        // The second friend has no friendName; two friends give four items and one platform entry
        // gives three.
        backend.answer("/app/goodfriend/mygoodfirendpagelis", "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"custId\":\"me\",\"friendCustId\":\"f1\",\"friendName\":\"Friend\",\"gameIntegral\":\"120\"},"
                + "{\"custId\":\"me\",\"friendCustId\":\"f2\",\"gameIntegral\":\"80\"}]}}");
        backend.answer("/app/goodfriend/allgoodfirendpagelis", "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":["
                + "{\"custId\":\"top\",\"contactName\":\"Champion\",\"gameIntegral\":\"999\"}]}}");
        // As the tree game opens it.
        AdoptBuddyRankingActivity activity = Robolectric.buildActivity(AdoptBuddyRankingActivity.class).setup().get();
        assertEquals("积分排行", Screens.text(activity, R.id.top_title));
        RecyclerView friends = page(activity, 0);
        RecyclerView platform = page(activity, 1);
        // Both pages of the ranking load at once, each with its own request.
        waitFor(() -> friends.getAdapter().getItemCount() == 4 && platform.getAdapter().getItemCount() == 3);
        List<View> rows = Screens.rows(activity, friends);
        assertEquals("Friend", Screens.text(rows.get(0), R.id.i_user_name));
        assertEquals("120", Screens.text(rows.get(0), R.id.i_game_score));
        assertEquals("1", Screens.text(rows.get(0), R.id.i_ranking));
        // A missing name is shown as "--", and ranks count up from 1 in the order the answer lists
        // them.
        assertEquals("--", Screens.text(rows.get(1), R.id.i_user_name));
        assertEquals("2", Screens.text(rows.get(1), R.id.i_ranking));

        Screens.click(rows.get(0));
        // A friend's row opens that friend's page by friendCustId f1, not by the owner's custId.
        assertOpened(activity, AdoptPeopleActivity.class, "custId", "f1");

        // The pager is moved to the platform page before its rows are read and tapped.
        activity.<android.support.v4.view.ViewPager>findViewById(R.id.acl_viewpager).setCurrentItem(1);
        View champion = Screens.rows(activity, platform).get(0);
        assertEquals("Champion", Screens.text(champion, R.id.i_user_name));
        Screens.click(champion);
        // A platform row opens by custId, here top, since those entries have no friendCustId.
        assertOpened(activity, AdoptPeopleActivity.class, "custId", "top");
    }

    /**
     * Returns the RecyclerView on the ranking pager's page at position, found by the
     * FragmentPagerAdapter tag.
     */
    private static RecyclerView page(AdoptBuddyRankingActivity activity, int position) {
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.acl_viewpager + ":" + position);
        return page.getView().findViewById(R.id.fcl_recycler_view);
    }

    /** Me (the message names my user id), a friend and a stranger. */
    private static String members() {
        // The message field carries the current user's id, u1, which the screens use to spot their
        // own row and as the sender of messages.
        return "{\"statusCode\":1,\"message\":\"u1\",\"obj\":{\"totalCount\":3,\"pageList\":["
                + "{\"userId\":\"u1\",\"custId\":\"c1\",\"nickName\":\"Me\"},"
                + "{\"userId\":\"u2\",\"custId\":\"c2\",\"nickName\":\"Friend\",\"isGoodFriend\":true},"
                + "{\"userId\":\"u3\",\"custId\":\"c3\",\"nickName\":\"Stranger\",\"isGoodFriend\":false}]}}";
    }

    /**
     * Takes the next started intent from the shadow's queue, checks its target class and one
     * string extra, and returns it for further checks; a second call sees the next launch, not the
     * same one.
     */
    private static Intent assertOpened(Activity from, Class<?> screen, String extra, String value) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(value, opened.getStringExtra(extra));
        return opened;
    }

    /**
     * Formats an epoch millisecond stamp as yyyy-MM-dd in the JVM's default zone, as the expected
     * text for the date ranges.
     */
    private static String day(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(stamp));
    }
}
