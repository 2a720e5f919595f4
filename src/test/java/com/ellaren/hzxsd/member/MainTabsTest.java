/*
 * Drives MainActivity under Robolectric against the Backend rule, which answers each request path
 * with a reply registered through answer() and records what was sent. Each test registers its
 * answers before the screen or tap that asks for them, waits for the request with waitForAnswer or
 * await, and then checks views, started intents, toasts and the fields of the recorded request.
 * Constant.loginState is a static flag that a test sets to true to act as a logged-in member. The
 * fragment helper finds a tab's page by its type among the activity's support fragments, so
 * assertions read that page's own views.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.idle300;
import static com.ellaren.hzxsd.member.Ui.layout;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static com.ellaren.hzxsd.Shown.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.MainActivity;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.service.UpdateService;
import com.ellaren.hzxsd.ui.activity.AccountActivity;
import com.ellaren.hzxsd.ui.activity.AddressListActivity;
import com.ellaren.hzxsd.ui.activity.ClassesActivity;
import com.ellaren.hzxsd.ui.activity.CollectionListActivity;
import com.ellaren.hzxsd.ui.activity.CouponListActivity;
import com.ellaren.hzxsd.ui.activity.ExtensionActivity;
import com.ellaren.hzxsd.ui.activity.FinancialStatementListActivity;
import com.ellaren.hzxsd.ui.activity.GroupBuyingChannelActivity;
import com.ellaren.hzxsd.ui.activity.HomeLogisticsActivity;
import com.ellaren.hzxsd.ui.activity.InMailListActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsOldActivity;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.ModifyPassActivity;
import com.ellaren.hzxsd.ui.activity.ModifyPaymentPassActivity;
import com.ellaren.hzxsd.ui.activity.PersonalDataActivity;
import com.ellaren.hzxsd.ui.activity.ProductIntegralListActivity;
import com.ellaren.hzxsd.ui.activity.RealNameAuthenticationActivity;
import com.ellaren.hzxsd.ui.activity.SettingActivity;
import com.ellaren.hzxsd.ui.activity.SubCommissionListActivity;
import com.ellaren.hzxsd.ui.activity.SubordinateListActivity;
import com.ellaren.hzxsd.ui.fragment.MainCenterFragment;
import com.ellaren.hzxsd.ui.fragment.MainClassesFragment;
import com.ellaren.hzxsd.ui.fragment.MainHomeFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** MainActivity's tabs: the login-only tabs, the listed-products tab and the member centre. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Request paths served by the Backend; each one is used both to register a canned answer and
     * to read back the requests sent there.
     */
    private static final String PRODUCTS = "/app/tradeproduct/tradeproductlist";
    private static final String ASSISTANT = "/app/tradeproduct/getassistant";
    private static final String HOME = "/app/ebusiness/indexmgr/index";
    private static final String USER = "/app/userinfomgr/togetuserinfo";
    private static final String SIGN = "/app/userinfomgr/addsignrecord";

    /**
     * The rule serves the registered answers; sentTo returns a request sent to a path and sentAll
     * returns every request sent there, which is what the count-based waits below compare against.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Ui.reset runs both before and after every test, so each test starts and ends with whatever
     * state that reset clears.
     */
    @Before
    public void start() {
        Ui.reset();
    }

    @After
    public void end() {
        Ui.reset();
    }

    @Test
    public void memberTabAsksForALoginAndTheClassesTabListsTheProducts() throws Exception {
        // Registered before the activity is built, so the classes page gets this answer whenever
        // it asks. nnewListing 12.5 is expected on screen as ¥12.50 and rangePercentage 25 as
        // 25.00%.
        backend.answer(PRODUCTS, "{\"statusCode\":1,\"list\":[{\"nnewListing\":\"12.5\",\"closingPrice\":\"10\","
                + "\"range\":\"2.5\",\"rangePercentage\":\"25\",\"tradeProduct\":{\"productId\":\"p1\","
                + "\"productName\":\"Tea bricks\",\"productCode\":\"T001\",\"marketReferencePrice\":\"9\"}}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.main_viewpager);

        // loginState is not set here, so the member tab does not switch pages: it starts
        // LoginActivity, tab one stays checked and the pager stays on page 0.
        activity.findViewById(R.id.main_tab_four).performClick();
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(((RadioButton) activity.findViewById(R.id.main_tab_one)).isChecked());
        assertEquals(0, pager.getCurrentItem());

        activity.findViewById(R.id.main_tab_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        backend.waitForAnswer(PRODUCTS);
        // The laid-out list is read only after the answer has arrived, so its rows carry the
        // product's values.
        layout(activity);
        View list = fragment(activity, MainClassesFragment.class).getView();
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Tea bricks"));
        assertTrue(shown.toString(), shown.contains("¥12.50"));
        assertTrue(shown.toString(), shown.contains("25.00%"));

        // A row asks which detail screen the product takes; logged out, the old one.
        backend.answer(ASSISTANT, "{\"statusCode\":200,\"obj\":\"1\"}");
        list.findViewById(R.id.m_all_view).performClick();
        backend.waitForAnswer(ASSISTANT);
        // The request's productCode field carries the product's id p1, not its productCode T001.
        assertEquals("p1", field(backend.sentTo(ASSISTANT), "productCode"));
        Intent detail = started(activity);
        assertEquals(ListedProductDetailsOldActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("productId"));
    }

    @Test
    public void memberCentreShowsTheUserAndTheOrderBadgesAndSignsIn() throws Exception {
        Constant.loginState = true;
        // A user with signState "0", so the sign-in button first reads 签到.
        backend.answer(USER, user("0"));
        // As LoginActivity opens it after a sign-in: on the member tab.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("key", "3")).setup().get();
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.main_viewpager)).getCurrentItem());
        backend.waitForAnswer(USER);
        View centre = fragment(activity, MainCenterFragment.class).getView();

        assertEquals("Ann", text(centre, R.id.fmc_person_name));
        // The cellphone 13812345678 is shown with its middle four digits masked.
        assertEquals("138****5678", text(centre, R.id.fmc_person_phone));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.fmc_real_name_authentication).getVisibility());
        // The order counts from user() map to badges: waitingPay 0 hides its badge, 5 is shown as
        // is, 120 is capped at 99+, 99 stays 99, and orderReturn 1 makes its badge visible.
        assertEquals(View.GONE, centre.findViewById(R.id.m_pe_pay).getVisibility());
        assertEquals("5", text(centre, R.id.m_pe_fa));
        assertEquals("99+", text(centre, R.id.m_pe_sh));
        assertEquals("99", text(centre, R.id.m_pe_pi));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.m_pe_tu).getVisibility());
        assertEquals("签到", text(centre, R.id.fmc_sign_in));

        // Signing in reloads the user, whose sign state then shows.
        int loads = backend.sentAll(USER).size();
        backend.answer(SIGN, "{\"statusCode\":200,\"message\":\"signed in today\"}");
        // Replaces the user answer before the tap, so the reload that follows the sign-in reports
        // signState "1" and the button reads 已签到.
        backend.answer(USER, user("1"));
        centre.findViewById(R.id.fmc_sign_in).performClick();
        backend.waitForAnswer(SIGN);
        await(backend, USER, loads + 1);
        assertEquals("signed in today", ShadowToast.getTextOfLatestToast());
        assertEquals("已签到", text(centre, R.id.fmc_sign_in));
        // Signed in already: a tap sends nothing.
        centre.findViewById(R.id.fmc_sign_in).performClick();
        // Allows time for any request the second tap might send before SIGN is counted, so a count
        // of 1 shows that no second sign-in was sent.
        idle300();
        assertEquals(1, backend.sentAll(SIGN).size());
    }

    @Test
    public void memberCentreShowsARefusalAndTheTabBroadcastGoesHome() throws Exception {
        Constant.loginState = true;
        // statusCode 0 makes the centre show the answer's message as a toast, while the pager
        // still moves to page 3.
        backend.answer(USER, "{\"statusCode\":0,\"message\":\"session expired\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_four).performClick();
        backend.waitForAnswer(USER);
        assertEquals("session expired", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.main_viewpager)).getCurrentItem());

        // As SettingActivity sends it after signing out.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Constant.ACTION_MAIN_TAB_CHANGE).putExtra("index", 0));
        idle300();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertTrue(((RadioButton) activity.findViewById(R.id.main_tab_one)).isChecked());

        // A success answer without the user is taken back to the member tab without a crash.
        backend.answer(USER, "{\"statusCode\":1}");
        activity.findViewById(R.id.main_tab_four).performClick();
        // This is the second user request of the test, so the wait is for a total of 2.
        await(backend, USER, 2);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void memberCentreEntriesOpenTheirScreens() throws Exception {
        Constant.loginState = true;
        backend.answer(USER, user("0"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("key", "3")).setup().get();
        backend.waitForAnswer(USER);
        View centre = fragment(activity, MainCenterFragment.class).getView();
        // Pairs of a view id and the activity its tap must start; each tap is checked against the
        // next started intent.
        Object[][] entries = {
                {R.id.fmc_top_right_setting, SettingActivity.class},
                {R.id.fmc_top_right_message, InMailListActivity.class},
                {R.id.fmc_address_list, AddressListActivity.class},
                {R.id.fmc_collection_list, CollectionListActivity.class},
                {R.id.fmc_coupon_list, CouponListActivity.class},
                {R.id.fmc_modify_pass, ModifyPassActivity.class},
                {R.id.fmc_modify_payment_pass, ModifyPaymentPassActivity.class},
                {R.id.fmc_real_name_authentication, RealNameAuthenticationActivity.class},
                {R.id.fmc_fund_management, AccountActivity.class},
                {R.id.fmc_fund_management_two, FinancialStatementListActivity.class},
                {R.id.fmc_sub_commission, SubCommissionListActivity.class},
                {R.id.fmc_extension, ExtensionActivity.class},
                {R.id.fmc_subordinate_list, SubordinateListActivity.class},
                {R.id.fmc_header_img, PersonalDataActivity.class},
        };
        // After the loop this holds the last started intent, the one from the header image to
        // PersonalDataActivity, which receiveResult answers below.
        Intent opened = null;
        for (Object[] entry : entries) {
            centre.findViewById((Integer) entry[0]).performClick();
            opened = started(activity);
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
        }
        // The accounts screen gets the member's id, for the workbench's tree list.
        centre.findViewById(R.id.fmc_fund_management).performClick();
        // The custId "c9" comes from the userInfoViewVo in user().
        assertEquals("c9", started(activity).getStringExtra("custId"));
        // The address list opens as a manager, not as a picker.
        centre.findViewById(R.id.fmc_address_list).performClick();
        // The default of true means the check fails when the extra is absent: "type" must be
        // present and set to false.
        assertFalse(started(activity).getExtras().getBoolean("type", true));

        // The profile screen coming back with 200 (changed) reloads the user.
        int loads = backend.sentAll(USER).size();
        // Result code 200 on the profile screen's intent is what triggers the reload of the user.
        shadowOf(activity).receiveResult(opened, 200, null);
        await(backend, USER, loads + 1);

        // A scanned web address opens the logistics page.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        centre.findViewById(R.id.qr_code).performClick();
        Intent scan = started(activity);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://wl.example/track/7"));
        Intent logistics = started(activity);
        assertEquals(HomeLogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("https://wl.example/track/7", logistics.getStringExtra("adress"));
    }

    @Test
    public void memberCentreScrollsToItsLastEntry() throws Exception {
        Constant.loginState = true;
        backend.answer(USER, user("0"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("key", "3")).setup().get();
        backend.waitForAnswer(USER);
        View screen = activity.getWindow().getDecorView();
        ViewGroup entries = (ViewGroup) fragment(activity, MainCenterFragment.class).getView()
                .findViewById(R.id.fmc_sign_in).getParent();
        View last = null;
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (entries.getChildAt(i).getVisibility() == View.VISIBLE) {
                last = entries.getChildAt(i);
            }
        }
        // On a phone's screen the last entry lies below it, until the centre is scrolled down.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        ScrollView scroll = (ScrollView) entries.getParent();
        // The last entry's top lies below the scroll view's visible height.
        assertTrue(last.getTop() > scroll.getHeight());
        // Scrolling to the entry's bottom brings it fully into view: its bottom minus the scroll
        // offset fits within the height.
        scroll.scrollTo(0, last.getBottom());
        assertTrue(last.getBottom() - scroll.getScrollY() <= scroll.getHeight());
    }

    @Test
    public void aNewerVersionIsDownloadedForTheInstaller() throws Exception {
        // The update answer names the apk path, which is served below; the file is saved under its
        // last segment, hzxsd-2.apk.
        backend.answer("/app/loginmgr/getAppBaseInfo", "{\"APP_VERSION\":\"2\",\"IMGURL\":\"https://www.market.example\","
                + "\"APK_INFO\":{\"filePath\":\"/upload/hzxsd-2.apk\"}}");
        // An apk's bytes are no text: they arrive unchanged.
        byte[] served = {'P', 'K', 3, 4, (byte) 0xff, (byte) 0xc3, 0, (byte) 0x80};
        backend.answer("/upload/hzxsd-2.apk", served);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // External storage is reported as mounted, so the download has a place to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Where the download folder of this test's storage is (Constant keeps the first test's).
        Constant.apkDownLoadPath = Environment.getExternalStorageDirectory() + "/HZApp/apkPath/";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.waitForAnswer("/app/loginmgr/getAppBaseInfo");
        // 更新 in the update dialog starts the download service.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancle).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records a started service, so the test builds UpdateService with the
        // recorded intent and runs its create and startCommand itself.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        // The download is treated as finished once the service starts an activity, the installer;
        // downLoadState is then 1 and the file on disk holds exactly the served bytes.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(1, Constant.downLoadState);
        File apk = new File(Constant.apkDownLoadPath, "hzxsd-2.apk");
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The installer intent is a VIEW intent with the Android package archive MIME type.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void homeEntriesOpenAListingTheCategoriesTheIntegralMallAndGroupBuyingAfterALogin() throws Exception {
        // The second listing has no nnewListing, so its price comes from marketReferencePrice 9
        // and shows as ¥9.00.
        backend.answer(HOME, "{\"statusCode\":1,\"obj\":{\"markePorducttList\":[{\"nnewListing\":\"12.5\","
                + "\"closingPrice\":\"10\",\"tradeProduct\":{\"productId\":\"p1\",\"productName\":\"Tea bricks\"}},"
                + "{\"closingPrice\":\"10\",\"tradeProduct\":{\"productId\":\"p2\",\"productName\":\"Green tea\","
                + "\"marketReferencePrice\":\"9\"}}]}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(activity, MainHomeFragment.class).getView();
        backend.waitForAnswer(HOME);
        layout(activity);
        // A listing with no latest price shows the market reference price.
        assertTrue(texts(home).toString(), texts(home).contains("¥9.00"));
        // A finger on a listing row's name opens the product's detail (logged out, the old one).
        backend.answer(ASSISTANT, "{\"statusCode\":200,\"obj\":\"1\"}");
        Shown.touch(Shown.withText(home, R.id.m_pro_name, "Tea bricks"));
        backend.waitForAnswer(ASSISTANT);
        assertEquals("p1", field(backend.sentTo(ASSISTANT), "productCode"));
        assertEquals(ListedProductDetailsOldActivity.class.getName(), started(activity).getComponent().getClassName());
        // These taps happen while logged out: classes and the integral mall open directly, and
        // group buying starts LoginActivity.
        Object[][] entries = {
                {R.id.m_classes_btn, ClassesActivity.class},
                {R.id.m_integral_btn, ProductIntegralListActivity.class},
                {R.id.m_group_buying_btn, LoginActivity.class},
        };
        for (Object[] entry : entries) {
            Ui.click(home.findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), started(activity).getComponent().getClassName());
        }
        // After the flag is set, the same group-buying button opens its channel screen.
        Constant.loginState = true;
        Ui.click(home.findViewById(R.id.m_group_buying_btn));
        assertEquals(GroupBuyingChannelActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    /** The user-info answer: signState as given, the five order counts 0, 5, 120, 99 and 1. */
    private static String user(String signState) {
        // The nested userInfoViewVo supplies the name, phone and custId that the member-centre
        // tests check.
        return "{\"statusCode\":1,\"obj\":{\"signState\":\"" + signState + "\",\"waitingPay\":\"0\","
                + "\"waitingSend\":\"5\",\"waitingSign\":\"120\",\"waitingEvaluate\":\"99\",\"orderReturn\":\"1\","
                + "\"userInfoViewVo\":{\"nickname\":\"Ann\",\"cellphone\":\"13812345678\",\"custId\":\"c9\","
                + "\"custType\":2}}}";
    }

    /**
     * Returns the first support fragment of the given type and fails the test with an
     * AssertionError if the activity holds none, for example when that page has not been created
     * yet.
     */
    private static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
