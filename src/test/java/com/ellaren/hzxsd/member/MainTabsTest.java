package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.idle300;
import static com.ellaren.hzxsd.member.Ui.layout;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static com.ellaren.hzxsd.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.MainActivity;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.AccountActivity;
import com.ellaren.hzxsd.ui.activity.AddressListActivity;
import com.ellaren.hzxsd.ui.activity.CollectionListActivity;
import com.ellaren.hzxsd.ui.activity.CouponListActivity;
import com.ellaren.hzxsd.ui.activity.ExtensionActivity;
import com.ellaren.hzxsd.ui.activity.FinancialStatementListActivity;
import com.ellaren.hzxsd.ui.activity.InMailListActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsOldActivity;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.ModifyPassActivity;
import com.ellaren.hzxsd.ui.activity.ModifyPaymentPassActivity;
import com.ellaren.hzxsd.ui.activity.PersonalDataActivity;
import com.ellaren.hzxsd.ui.activity.RealNameAuthenticationActivity;
import com.ellaren.hzxsd.ui.activity.SettingActivity;
import com.ellaren.hzxsd.ui.activity.SubCommissionListActivity;
import com.ellaren.hzxsd.ui.activity.SubordinateListActivity;
import com.ellaren.hzxsd.ui.fragment.MainCenterFragment;
import com.ellaren.hzxsd.ui.fragment.MainClassesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** MainActivity's tabs: the login-only tabs, the listed-products tab and the member centre. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private static final String PRODUCTS = "/app/tradeproduct/tradeproductlist";
    private static final String ASSISTANT = "/app/tradeproduct/getassistant";
    private static final String USER = "/app/userinfomgr/togetuserinfo";
    private static final String SIGN = "/app/userinfomgr/addsignrecord";

    @Rule
    public Backend backend = new Backend();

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
        backend.answer(PRODUCTS, "{\"statusCode\":1,\"list\":[{\"nnewListing\":\"12.5\",\"closingPrice\":\"10\","
                + "\"range\":\"2.5\",\"rangePercentage\":\"25\",\"tradeProduct\":{\"productId\":\"p1\","
                + "\"productName\":\"Tea bricks\",\"productCode\":\"T001\",\"marketReferencePrice\":\"9\"}}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.main_viewpager);

        activity.findViewById(R.id.main_tab_four).performClick();
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(((RadioButton) activity.findViewById(R.id.main_tab_one)).isChecked());
        assertEquals(0, pager.getCurrentItem());

        activity.findViewById(R.id.main_tab_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        backend.waitForAnswer(PRODUCTS);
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
        assertEquals("p1", field(backend.sentTo(ASSISTANT), "productCode"));
        Intent detail = started(activity);
        assertEquals(ListedProductDetailsOldActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("productId"));
    }

    @Test
    public void memberCentreShowsTheUserAndTheOrderBadgesAndSignsIn() throws Exception {
        Constant.loginState = true;
        backend.answer(USER, user("0"));
        // As LoginActivity opens it after a sign-in: on the member tab.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("key", "3")).setup().get();
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.main_viewpager)).getCurrentItem());
        backend.waitForAnswer(USER);
        View centre = fragment(activity, MainCenterFragment.class).getView();

        assertEquals("Ann", text(centre, R.id.fmc_person_name));
        assertEquals("138****5678", text(centre, R.id.fmc_person_phone));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.fmc_real_name_authentication).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.m_pe_pay).getVisibility());
        assertEquals("5", text(centre, R.id.m_pe_fa));
        assertEquals("99+", text(centre, R.id.m_pe_sh));
        assertEquals("99", text(centre, R.id.m_pe_pi));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.m_pe_tu).getVisibility());
        assertEquals("签到", text(centre, R.id.fmc_sign_in));

        // Signing in reloads the user, whose sign state then shows.
        int loads = backend.sentAll(USER).size();
        backend.answer(SIGN, "{\"statusCode\":200,\"message\":\"signed in today\"}");
        backend.answer(USER, user("1"));
        centre.findViewById(R.id.fmc_sign_in).performClick();
        backend.waitForAnswer(SIGN);
        await(backend, USER, loads + 1);
        assertEquals("signed in today", ShadowToast.getTextOfLatestToast());
        assertEquals("已签到", text(centre, R.id.fmc_sign_in));
        // Signed in already: a tap sends nothing.
        centre.findViewById(R.id.fmc_sign_in).performClick();
        idle300();
        assertEquals(1, backend.sentAll(SIGN).size());
    }

    @Test
    public void memberCentreShowsARefusalAndTheTabBroadcastGoesHome() throws Exception {
        Constant.loginState = true;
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
    }

    @Test
    public void memberCentreEntriesOpenTheirScreens() throws Exception {
        Constant.loginState = true;
        backend.answer(USER, user("0"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("key", "3")).setup().get();
        backend.waitForAnswer(USER);
        View centre = fragment(activity, MainCenterFragment.class).getView();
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
        Intent opened = null;
        for (Object[] entry : entries) {
            centre.findViewById((Integer) entry[0]).performClick();
            opened = started(activity);
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
        }
        // The address list opens as a manager, not as a picker.
        centre.findViewById(R.id.fmc_address_list).performClick();
        assertFalse(started(activity).getExtras().getBoolean("type", true));

        // The profile screen coming back with 200 (changed) reloads the user.
        int loads = backend.sentAll(USER).size();
        shadowOf(activity).receiveResult(opened, 200, null);
        await(backend, USER, loads + 1);
    }

    /** The user-info answer: signState as given, the five order counts 0, 5, 120, 99 and 1. */
    private static String user(String signState) {
        return "{\"statusCode\":1,\"obj\":{\"signState\":\"" + signState + "\",\"waitingPay\":\"0\","
                + "\"waitingSend\":\"5\",\"waitingSign\":\"120\",\"waitingEvaluate\":\"99\",\"orderReturn\":\"1\","
                + "\"userInfoViewVo\":{\"nickname\":\"Ann\",\"cellphone\":\"13812345678\",\"custId\":\"c9\","
                + "\"custType\":2}}}";
    }

    private static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
