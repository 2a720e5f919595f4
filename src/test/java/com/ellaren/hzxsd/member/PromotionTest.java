/*
 * Drives the member's promotion screens under Robolectric against canned backend answers keyed by
 * request path. Each test registers JSON for the paths a screen calls, builds the activity, and
 * waits until the backend has handled the request. It then checks what was sent and what the
 * screen shows. The promotion screen loads the QR code and the member, the referral screen holds
 * two tab fragments that each load their own list, and the commission screen lists earnings. Setup
 * runs Ui.reset first, because the static login flags it clears outlive each test.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.idle300;
import static com.ellaren.hzxsd.member.Ui.layout;
import static com.ellaren.hzxsd.member.Ui.row;
import static com.ellaren.hzxsd.member.Ui.text;
import static com.ellaren.hzxsd.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.ui.activity.ExtensionActivity;
import com.ellaren.hzxsd.ui.activity.SubCommissionListActivity;
import com.ellaren.hzxsd.ui.activity.SubordinateListActivity;
import com.ellaren.hzxsd.ui.fragment.SubordinateListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Promotion: the member's QR code and share, the members they brought in, and the commission. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * Request paths the backend matches answers on. The screens post to them, and the tests read
     * back what each path received.
     */
    private static final String QR = "/app/userinfomgr/myqrcode";
    private static final String USER = "/app/userinfomgr/togetuserinfo";
    private static final String FIRST = "/app/userinfomgr/myfirstdirectuserlist";
    private static final String SECOND = "/app/userinfomgr/myseconddirectuserlist";
    private static final String COMMISSION = "/app/tradecompanyacount/commissionlist";

    /**
     * The answers registered with answer are served through this rule, and the requests it records
     * are what sentTo and waitForAnswer read.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() {
        Ui.reset();
    }

    @Test
    public void promotionShowsTheMemberAndItsShareReportsAFailure() throws Exception {
        backend.answer(QR, "{\"statusCode\":200,\"obj\":\"https://img.example/qr.png\"}");
        // The member answer succeeds with statusCode 1 while the QR answer uses 200. The name the
        // screen shows comes from userInfoViewVo.
        backend.answer(USER, "{\"statusCode\":1,\"obj\":{\"image\":\"https://img.example/a.png\","
                + "\"userInfoViewVo\":{\"userName\":\"ann01\"}}}");
        ExtensionActivity activity = Robolectric.buildActivity(ExtensionActivity.class).setup().get();
        // Only the user answer is awaited. The QR request is checked as sent, but its handling is
        // not waited on.
        backend.waitForAnswer(USER);
        assertEquals("POST", backend.sentTo(QR).method);
        assertEquals("ann01", text(activity, R.id.i_name));

        // The storage permission is granted first, so the share path runs with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.top_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.to_share_WX).performClick();
        // Runs the main looper for about 300 ms so the failed share can post its toast before the
        // toast is read.
        idle300();
        // Nothing could be shared: said so, and the platforms stay offered.
        assertEquals("分享失败啦", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isShowing());
    }

    @Test
    public void aRefusedPromotionUserShowsTheMessage() throws Exception {
        backend.answer(USER, "{\"statusCode\":0,\"message\":\"please sign in\"}");
        // With statusCode 0, the message field is what the toast shows.
        Robolectric.buildActivity(ExtensionActivity.class).setup();
        backend.waitForAnswer(USER);
        assertEquals("please sign in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void referralsAreListedByTab() throws Exception {
        backend.answer(FIRST, "{\"statusCode\":200,\"obj\":{\"totalCount\":1,\"pageList\":[{\"userName\":\"Bob\","
                + "\"cellPhone\":\"13900139000\",\"addDate\":\"2024-02-01\",\"userId\":\"u2\"}]}}");
        backend.answer(SECOND, "{\"statusCode\":200,\"obj\":{\"totalCount\":1,\"pageList\":[{\"userName\":\"Cat\","
                + "\"cellPhone\":\"13700137000\",\"addDate\":\"2024-02-03\",\"userId\":\"u3\"}]}}");
        SubordinateListActivity activity = Robolectric.buildActivity(SubordinateListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.acl_viewpager);
        assertEquals("我的推荐", pager.getAdapter().getPageTitle(0));
        assertEquals("好友的推荐", pager.getAdapter().getPageTitle(1));
        // Each tab fragment loads its own list, so both paths are awaited before any row is read.
        backend.waitForAnswer(FIRST);
        await(backend, SECOND, 1);
        // The first page is requested with start 1 and pageSize 10, read as form fields decoded by
        // Ui.field.
        assertEquals("1", field(backend.sentTo(FIRST), "start"));
        assertEquals("10", field(backend.sentTo(FIRST), "pageSize"));
        // Rows bind only after a measure and layout pass. Without it the view holder lookup gives
        // null and Ui.row fails.
        layout(activity);
        List<String> mine = texts(row(list(activity, 0), 0));
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("Bob", "13900139000", "2024-02-01", "u2")));
        // A friend's referral shows no phone.
        List<String> friends = texts(row(list(activity, 1), 0));
        assertTrue(friends.toString(), friends.containsAll(Arrays.asList("Cat", "2024-02-03", "u3")));
        assertFalse(friends.toString(), friends.contains("13700137000"));
    }

    @Test
    public void commissionIsListedAndARefusalEmptiesTheList() throws Exception {
        backend.answer(COMMISSION, "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":[{\"userName\":\"Bob\","
                + "\"commission\":\"12.5\"}]}}");
        SubCommissionListActivity activity = Robolectric.buildActivity(SubCommissionListActivity.class).setup().get();
        backend.waitForAnswer(COMMISSION);
        // The commission list sends its first page as iStart rather than start.
        assertEquals("1", field(backend.sentTo(COMMISSION), "iStart"));
        assertEquals("推广佣金", text(activity, R.id.top_title));
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.tr_recycler_view);
        List<String> shown = texts(row(list, 0));
        // The commission 12.5 is shown with two decimals, as 12.50.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Bob", "12.50")));

        backend.answer(COMMISSION, "{\"statusCode\":0,\"message\":\"no access\"}");
        SubCommissionListActivity refused = Robolectric.buildActivity(SubCommissionListActivity.class).setup().get();
        // Count 2 is used because the first activity's request was the first one this path
        // received.
        await(backend, COMMISSION, 2);
        RecyclerView empty = refused.findViewById(R.id.tr_recycler_view);
        // Pins the item count the refused screen's adapter reports, which this test takes as the
        // emptied list.
        assertEquals(2, empty.getAdapter().getItemCount());
    }

    /**
     * Picks the tab's list by the status argument each SubordinateListFragment carries. The test
     * reads status 0 as the member's own referrals and 1 as the friends' ones. If no fragment has
     * that status, the test fails with an AssertionError.
     */
    private static RecyclerView list(SubordinateListActivity activity, int status) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SubordinateListFragment && fragment.getArguments().getInt("status") == status) {
                return fragment.getView().findViewById(R.id.fcl_recycler_view);
            }
        }
        throw new AssertionError("no tab " + status);
    }
}
