/*
 * Exercises a tree's feed, posting to it with pictures, and the tree game screen under
 * Robolectric. Each test first registers canned JSON on the Backend rule, then asserts both the
 * rendered views and the request bodies sent. The feed tests open TreesZoneActivity with presell,
 * product id and code extras, the posting tests carry the feed's attchRootId into
 * TreesAddActivity, and the game tests pass a serialized AdoptPeoInfo as proInfo. Popups and
 * dialogs are reached through Robolectric's records of the latest one shown, and a TemporaryFolder
 * holds the small files handed back as picked pictures.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.ui.activity.AdoptBuddyRankingActivity;
import com.ellaren.hzxsd.ui.activity.AdoptPeopleActivity;
import com.ellaren.hzxsd.ui.activity.AdoptersListActivity;
import com.ellaren.hzxsd.ui.activity.EmotionalEssayListActivity;
import com.ellaren.hzxsd.ui.activity.TreesActiveActivity;
import com.ellaren.hzxsd.ui.activity.TreesAddActivity;
import com.ellaren.hzxsd.ui.activity.TreesCuringLogActivity;
import com.ellaren.hzxsd.ui.activity.TreesMapActivity;
import com.ellaren.hzxsd.ui.activity.TreesNavigateListActivity;
import com.ellaren.hzxsd.ui.activity.TreesZoneActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A tree's feed and posting to it, and the tree game with its adopters. */
@RunWith(RobolectricTestRunner.class)
public class TreesCommunityTest {
    /**
     * Endpoint paths that the canned answers and the sent requests are matched by.
     */
    private static final String TREE = "/app/adoptionpresellmgr/adoptiondetail";
    private static final String FEED = "/app/treespace/querytreespacelist";
    private static final String COMMENT = "/app/treespace/commentTreeSpace";
    private static final String POST = "/app/treespace/releasedynamic";
    private static final String UPLOAD = "/app/attachmgr/uploadcredentials";
    private static final String MEMBERS = "/app/goodfriend/adoptionmemberpagelist";
    private static final String WATERING = "/app/goodfriend/ajaxwatering";
    private static final String POINTS = "/app/adoptionintegralgenerate/productintegrallist";
    /**
     * Epoch-millisecond stamp for the feed posts; the expectations format it in the default zone
     * instead of fixing a date.
     */
    private static final long ADDED = 1704103200000L;

    @Rule
    public Backend backend = new Backend();
    /**
     * Holds the files returned as picked pictures; JUnit removes the folder after each test.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    @Test
    public void feedShowsTheTreeAndItsPostsAndLikesOne() throws Exception {
        // The header takes the tree's name from its own request, apart from the feed request.
        backend.answer(TREE, "{\"statusCode\":1,\"obj\":{\"imgUrl\":\"http://img.example/\",\"defaultImg\":\"d.jpg\","
                + "\"productViewVo\":{\"productName\":\"Apple tree\"}}}");
        backend.answer(FEED, feed());
        backend.answer("/app/treespace/giveliketreespace", "{\"statusCode\":1,\"message\":\"点赞成功\"}");
        TreesZoneActivity activity = openFeed();
        assertEquals("动态", Screens.text(activity, R.id.top_title));
        waitFor(() -> Screens.text(activity, R.id.m_user_name).equals("Apple tree"));
        // The tree request carries the presell id in its path, while the feed request below
        // carries its ids in the body.
        assertTrue(backend.sentTo(TREE).path.contains("adoptionPresellId=ap1"));
        String body = backend.sentTo(FEED).body;
        assertTrue(body, body.contains("adoptionPresellId=ap1") && body.contains("productId=p9"));

        RecyclerView list = activity.findViewById(R.id.m_recyclerview);
        // The feed answer has exactly two posts, and the two rows match the item count, so this
        // list adds no first or last positions for Screens.rows to drop.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<View> rows = Screens.rows(activity, list);
        assertEquals(2, rows.size());
        assertEquals("Wang", Screens.text(rows.get(0), R.id.nick));
        assertEquals("First blossom", Screens.text(rows.get(0), R.id.m_content));
        // Post times show only month, day, hour and minute, in the default time zone.
        assertEquals(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(ADDED)), Screens.text(rows.get(0), R.id.create_time));
        // Screens.texts joins the visible texts of the comment block. A second-level reply shows
        // its nickName, the reply word, its upNickName and its content, and the contains checks
        // look for that order.
        String comments = Screens.texts(rows.get(0).findViewById(R.id.comment_praise_layout));
        assertTrue(comments, comments.contains("Li：Lovely") && comments.contains("Wang 回复 Li：Thanks"));
        // t2 has no nickname in the answer, so a placeholder is shown instead.
        assertEquals("--", Screens.text(rows.get(1), R.id.nick));

        // Liked through the post's menu; a second tap takes the like back.
        Screens.click(rows.get(1).findViewById(R.id.menu_img));
        // The post's menu is a PopupWindow, and the application shadow keeps the latest one shown.
        PopupWindow menu = shadowOf(activity.getApplication()).getLatestPopupWindow();
        // givelike is false on t2, so this tap sends a like.
        Screens.click(menu.getContentView().findViewById(R.id.cp_like));
        backend.waitForAnswer("/app/treespace/giveliketreespace");
        assertTrue(backend.sentTo("/app/treespace/giveliketreespace").body.contains("treeSpaceId=t2"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // Once the like has succeeded, the same menu item sends a cancel, so the second tap posts
        // to another endpoint with the same treeSpaceId.
        backend.answer("/app/treespace/cancelpraise", "{\"statusCode\":1,\"message\":\"取消成功\"}");
        Screens.click(rows.get(1).findViewById(R.id.menu_img));
        // Read again so the tap lands on the popup the second menu tap opened.
        menu = shadowOf(activity.getApplication()).getLatestPopupWindow();
        Screens.click(menu.getContentView().findViewById(R.id.cp_like));
        backend.waitForAnswer("/app/treespace/cancelpraise");
        assertTrue(backend.sentTo("/app/treespace/cancelpraise").body.contains("treeSpaceId=t2"));
    }

    /**
     * A reply to comment cm1 by Li, whose custId is c4, must carry that comment's ids and nickname
     * in the up fields.
     */
    @Test
    public void feedRepliesToACommentButNotWithNothing() throws Exception {
        backend.answer(FEED, feed());
        backend.answer(COMMENT, "{\"statusCode\":0,\"message\":\"评论过于频繁\"}");
        TreesZoneActivity activity = openFeed();
        RecyclerView list = activity.findViewById(R.id.m_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View comment = Screens.rows(activity, list).get(0).findViewById(R.id.comment_praise_layout);
        // The first child of the comment block is the top-level comment cm1, and tapping its
        // content opens the input dialog aimed at it.
        Screens.click(((ViewGroup) ((ViewGroup) comment).getChildAt(0)).findViewById(R.id.m_content_ch));
        Dialog input = ShadowDialog.getLatestDialog();
        // An empty input is refused on the device with a toast and no request.
        Screens.click(input, R.id.m_eva_btn);
        assertEquals("请输入评价内容！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(COMMENT));

        ((EditText) input.findViewById(R.id.m_eva_content)).setText("Me too");
        Screens.click(input, R.id.m_eva_btn);
        backend.waitForAnswer(COMMENT);
        String body = backend.sentTo(COMMENT).body;
        // treeSpaceId, upNickName, upCustId and upCommentId all come from the tapped comment in
        // the feed answer.
        assertTrue(body, body.contains("treeSpaceId=t1") && body.contains("upNickName=Li") && body.contains("upCustId=c4")
                && body.contains("upCommentId=cm1") && body.contains("content=Me%20too"));
        // Refused: the dialog stays with the text.
        assertEquals("评论过于频繁", ShadowToast.getTextOfLatestToast());
        // A statusCode 0 answer shows its message and keeps the dialog open, so the same text can
        // be sent again.
        assertTrue(input.isShowing());

        // Answering the same path again replaces the canned reply for the next request.
        backend.answer(COMMENT, "{\"statusCode\":1,\"message\":\"评论成功\"}");
        Screens.click(input, R.id.m_eva_btn);
        waitFor(() -> !input.isShowing());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // A successful comment closes the dialog and reloads the feed, which makes a second feed
        // request.
        waitFor(() -> backend.sentAll(FEED).size() == 2);
    }

    @Test
    public void postingToTheFeedSendsTheTextAndReloadsTheFeed() throws Exception {
        backend.answer(FEED, feed());
        backend.answer(POST, "{\"statusCode\":200,\"message\":\"ok\"}");
        TreesZoneActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.m_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The title bar's right button opens the posting screen with the product code and the feed
        // answer's attchRootId, under an extra key of that same spelling.
        Screens.click(feed, R.id.top_right);
        Intent opened = shadowOf(feed).getNextStartedActivity();
        assertEquals(TreesAddActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("AT-1", opened.getStringExtra("productCode"));
        assertEquals("root9", opened.getStringExtra("attchRootId"));

        // The started intent is reused to build the posting screen, so it gets exactly the extras
        // the feed passed.
        TreesAddActivity activity = Robolectric.buildActivity(TreesAddActivity.class, opened).setup().get();
        assertEquals("发布动态", Screens.text(activity, R.id.top_title));
        // Empty text is refused with a toast, and nothing is sent.
        Screens.click(activity, R.id.m_sure);
        assertEquals("请输入动态内容!", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(POST));
        ((EditText) activity.findViewById(R.id.m_content)).setText("Pruned today");
        Screens.click(activity, R.id.m_sure);
        backend.waitForAnswer(POST);
        String body = backend.sentTo(POST).body;
        assertTrue(body, body.contains("productCode=AT-1") && body.contains("productId=p9")
                && body.contains("content=Pruned%20today") && body.contains("attachRootId=root9"));
        assertEquals("动态发布成功", ShadowToast.getTextOfLatestToast());
        // On success the posting screen returns result code 200 before finishing, and that is the
        // result handed to the feed below.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // Handing the result back to the feed sets off the second feed request; the opened intent
        // ties the result to the start the shadow recorded.
        shadowOf(feed).receiveResult(opened, 200, null);
        waitFor(() -> backend.sentAll(FEED).size() == 2);
    }

    @Test
    public void postingUploadsAPickedPictureAndDropsAFailedOne() throws Exception {
        // The grid starts with only the add cell; an accepted picture adds a cell, and a refused
        // upload leaves none behind.
        backend.answer(UPLOAD, "{\"statusCode\":200,\"message\":\"ok\"}");
        TreesAddActivity activity = Robolectric.buildActivity(TreesAddActivity.class, new Intent()
                .putExtra("productCode", "AT-1").putExtra("productId", "p9").putExtra("attchRootId", "root9")).setup().get();
        android.widget.GridView grid = activity.findViewById(R.id.upload_grid);
        assertEquals(1, grid.getAdapter().getCount());

        pickPicture(activity, grid);
        // The new cell is there as soon as the picker result arrives, before the upload is
        // answered.
        assertEquals(2, grid.getAdapter().getCount());
        backend.waitForAnswer(UPLOAD);
        String body = backend.sentTo(UPLOAD).body;
        // The upload is multipart, so field names appear as name="..." parts and the root id
        // appears as a value of its own.
        assertTrue(body, body.contains("name=\"attachRootId\"") && body.contains("root9") && body.contains("name=\"rsrvStr9\"")
                && body.contains("name=\"files1\"") && body.contains("name=\"file\""));
        assertEquals("上传图片成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, grid.getAdapter().getCount());

        // The second pick is answered with statusCode 0; its message is shown and the grid stays
        // at 2, so the failed picture is dropped again.
        backend.answer(UPLOAD, "{\"statusCode\":0,\"message\":\"图片过大\"}");
        pickPicture(activity, grid);
        waitFor(() -> "图片过大".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void treeGameShowsTheAdoptersAndPointsAndOpensTheTreesScreens() throws Exception {
        // Five adopters are answered, yet four adapter items are awaited below.
        backend.answer(MEMBERS, "{\"statusCode\":1,\"obj\":{\"pageList\":[" + adopter("1", "true") + "," + adopter("2", "false")
                + "," + adopter("3", "true") + "," + adopter("4", "true") + "," + adopter("5", "true") + "]}}");
        backend.answer(POINTS, "{\"statusCode\":1,\"obj\":[{\"className\":\"Apple\",\"allIntegralNum\":\"12\"}]}");
        TreesActiveActivity activity = openGame(new Intent());
        RecyclerView adopters = activity.findViewById(R.id.m_recyclerview);
        waitFor(() -> adopters.getAdapter().getItemCount() == 4);
        assertTrue(backend.sentTo(MEMBERS).body.contains("productId=p9"));
        List<View> rows = Screens.rows(activity, adopters);
        assertEquals("Adopter1", Screens.text(rows.get(0), R.id.m_name));
        // isGoodFriend false shows the add-friend button, and Adopter1, already a friend, has it
        // hidden.
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.m_add_friend).getVisibility());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.m_add_friend).getVisibility());
        // The points panel shows className and allIntegralNum on two lines of one text.
        waitFor(() -> Screens.texts(activity.findViewById(R.id.wv_water)).contains("Apple\n12"));

        // Each button below must start exactly one screen, read in order; the last two are checked
        // by class only.
        Screens.click(rows.get(0).findViewById(R.id.m_image));
        assertOpened(activity, AdoptPeopleActivity.class, "custId", "c1");
        Screens.click(activity, R.id.ata_dynamic);
        assertOpened(activity, TreesZoneActivity.class, "productCode", "AT-1");
        Screens.click(activity, R.id.ata_release);
        assertOpened(activity, EmotionalEssayListActivity.class, "adoptionPresellId", "ap1");
        Screens.click(activity, R.id.ata_curing_list);
        assertOpened(activity, TreesCuringLogActivity.class, "adoptionPresellId", "ap1");
        Screens.click(activity, R.id.ata_map_navigation);
        assertOpened(activity, TreesNavigateListActivity.class, "productId", "p9");
        Screens.click(activity, R.id.more_adopter_re);
        assertOpened(activity, AdoptersListActivity.class, "productId", "p9");
        Screens.click(activity, R.id.ata_map);
        assertEquals(TreesMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.click(activity, R.id.ata_friend);
        assertEquals(AdoptBuddyRankingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void treeGameWatersAChosenAdopterAndAddsAFriend() throws Exception {
        // With two adopters, watering first asks in a dialog list whom to water.
        backend.answer(MEMBERS, "{\"statusCode\":1,\"obj\":{\"pageList\":[" + adopter("1", "true") + ","
                + adopter("2", "false") + "]}}");
        backend.answer(WATERING, "{\"statusCode\":200,\"message\":\"ok\"}");
        backend.answer("/app/goodfriend/ajaxaddgoodfirend", "{\"statusCode\":200,\"message\":\"ok\"}");
        TreesActiveActivity activity = openGame(new Intent());
        RecyclerView adopters = activity.findViewById(R.id.m_recyclerview);
        waitFor(() -> adopters.getAdapter().getItemCount() == 2);

        Screens.click(activity, R.id.ata_oper_watering);
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dlc_list);
        assertEquals(2, choices.getAdapter().getCount());
        // Position 1 is Adopter2, c2, whose custId goes out as WateringFroCustId with the product
        // id as naturalKeyId; a null view still fires the list's item listener.
        choices.performItemClick(null, 1, 1);
        backend.waitForAnswer(WATERING);
        String body = backend.sentTo(WATERING).body;
        assertTrue(body, body.contains("WateringFroCustId=c2") && body.contains("naturalKeyId=p9"));
        // The success toast appears only after the main looper's clock moves five seconds ahead,
        // so the screen delays it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());

        // Row 1 is Adopter2, the one who is not a friend, so its add button is visible.
        View stranger = Screens.rows(activity, adopters).get(1);
        Screens.click(stranger.findViewById(R.id.m_add_friend));
        backend.waitForAnswer("/app/goodfriend/ajaxaddgoodfirend");
        String friend = backend.sentTo("/app/goodfriend/ajaxaddgoodfirend").body;
        assertTrue(friend, friend.contains("friendCustId=c2") && friend.contains("friendUserId=u2")
                && friend.contains("friendName=Adopter2"));
        assertEquals("添加好友成功!", ShadowToast.getTextOfLatestToast());
        // A successful add reloads the member list, which is the second members request.
        waitFor(() -> backend.sentAll(MEMBERS).size() == 2);
    }

    @Test
    public void treeGameOfOneAdopterWatersThemDirectlyAndWithoutAdoptersNobody() throws Exception {
        // With a custId in the intent the screen waters that person directly, with no chooser
        // dialog; with no adopters at all it refuses before sending anything.
        backend.answer(MEMBERS, "{\"statusCode\":1,\"obj\":{\"pageList\":[" + adopter("1", "true") + "]}}");
        backend.answer(WATERING, "{\"statusCode\":0,\"message\":\"今日已浇水\"}");
        // As an adopter's page opens it.
        TreesActiveActivity visit = openGame(new Intent().putExtra("custId", "c7").putExtra("name", "Friend")
                .putExtra("cellPhone", "13800138000"));
        assertEquals("Friend", Screens.text(visit, R.id.a_name));
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****8000", Screens.text(visit, R.id.a_phone));
        waitFor(() -> visit.<RecyclerView>findViewById(R.id.m_recyclerview).getAdapter().getItemCount() == 1);
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.click(visit, R.id.ata_oper_watering);
        backend.waitForAnswer(WATERING);
        // c7 comes from the intent, not from the list's only adopter c1.
        assertTrue(backend.sentTo(WATERING).body.contains("WateringFroCustId=c7"));
        assertEquals("今日已浇水", ShadowToast.getTextOfLatestToast());

        // The second game screen gets an empty page list.
        backend.answer(MEMBERS, "{\"statusCode\":1,\"obj\":{\"pageList\":[]}}");
        TreesActiveActivity empty = openGame(new Intent());
        waitFor(() -> backend.sentAll(MEMBERS).size() == 2);
        Screens.click(empty, R.id.ata_oper_watering);
        assertEquals("暂无认养人信息!", ShadowToast.getTextOfLatestToast());
        // There is still one watering request, so the screen without adopters sent none.
        assertEquals(1, backend.sentAll(WATERING).size());
    }

    /** Picks a picture from the album through the grid's add cell, as the picker hands it back. */
    private void pickPicture(TreesAddActivity activity, android.widget.GridView grid) throws Exception {
        // The add cell is the last position, and getView builds a fresh view for it so its image
        // can be clicked.
        int count = grid.getAdapter().getCount();
        View add = grid.getAdapter().getView(count - 1, null, grid);
        Screens.click(add.findViewById(R.id.iui_image));
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dlc_list);
        // Item 1 of the source dialog picks the album, which starts the image picker's grid
        // screen.
        choices.performItemClick(null, 1, 1);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        // The cell count in the name keeps the files apart across picks within one test.
        File picture = files.newFile("tree" + count + ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The picked list comes back under the picker's own result code and extra, as the picker
        // would send it, and this sets off the upload.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
    }

    /**
     * Opens the feed for presell ap1 of product p9 with code AT-1.
     */
    private TreesZoneActivity openFeed() {
        // As the product page opens it.
        return Robolectric.buildActivity(TreesZoneActivity.class, new Intent().putExtra("adoptionPresellId", "ap1")
                .putExtra("productId", "p9").putExtra("productCode", "AT-1")).setup().get();
    }

    /**
     * Builds the serializable tree the game reads from proInfo and adds it to the given intent, so
     * callers can put visitor extras in first.
     */
    private TreesActiveActivity openGame(Intent intent) throws Exception {
        AdoptPeoInfo tree = new AdoptPeoInfo();
        tree.setAdoptionPresellId("ap1");
        tree.setProductId("p9");
        tree.setProductCode("AT-1");
        tree.setProductName("Apple tree");
        // As the product page opens it.
        return Robolectric.buildActivity(TreesActiveActivity.class, intent.putExtra("proInfo", tree)).setup().get();
    }

    /**
     * Adopter n has userId un, custId cn and nickName Adoptern; friend is inserted into the JSON
     * raw, so it must be true or false.
     */
    private static String adopter(String n, String friend) {
        return "{\"userId\":\"u" + n + "\",\"custId\":\"c" + n + "\",\"nickName\":\"Adopter" + n + "\",\"isGoodFriend\":"
                + friend + "}";
    }

    /**
     * Two posts: t1 by Wang with a picture and comment cm1 by Li with a reply to it, then t2 with
     * no nickname and not liked.
     */
    private static String feed() {
        return "{\"statusCode\":1,\"imgUrl\":\"http://img.example/\",\"attchRootId\":\"root9\",\"page\":{\"pageList\":["
                + "{\"treeSpaceId\":\"t1\",\"nickname\":\"Wang\",\"content\":\"First blossom\",\"addTime\":\"" + ADDED + "\","
                + "\"attachViewVoList\":[{\"filePath\":\"p1.jpg\"}],\"commentViewVoList\":[{\"treeSpaceId\":\"t1\","
                + "\"commentId\":\"cm1\",\"custId\":\"c4\",\"nickName\":\"Li\",\"content\":\"Lovely\",\"secondList\":["
                + "{\"treeSpaceId\":\"t1\",\"commentId\":\"cm2\",\"nickName\":\"Wang\",\"upNickName\":\"Li\",\"content\":\"Thanks\"}]}]},"
                + "{\"treeSpaceId\":\"t2\",\"content\":\"Rain\",\"addTime\":\"" + ADDED + "\",\"givelike\":false}]}}";
    }

    /**
     * Uses up the next started intent; if a click started nothing, getNextStartedActivity returns
     * null and the check fails.
     */
    private static Intent assertOpened(Activity from, Class<?> screen, String extra, String value) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(value, opened.getStringExtra(extra));
        return opened;
    }
}
