/*
 * Checks account opening under Robolectric: the registration form reached from the login screen,
 * the checks it runs before posting, the recommender lookup triggered by leaving its field, and
 * registration after a third-party sign-in. Each test registers canned JSON for the paths, fills
 * the form with Ui.type and submits with Ui.click, which also runs the main looper. It then reads
 * the decoded fields the backend received. Success is judged by the activity finishing and by the
 * static Constant.loginState flag. Ui.reset clears that flag before and after every test, so one
 * test's sign-in does not carry into the next.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.idle300;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static com.ellaren.hzxsd.member.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.LookDescriptionActivity;
import com.ellaren.hzxsd.ui.activity.RegisterActivity;
import com.ellaren.hzxsd.ui.activity.ThirdRegistActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Opening an account: the registration form, its recommender lookup, and after a third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Paths the registration screens call. Answers are keyed on them, and Ui.field decodes what
     * each request carried.
     */
    private static final String PROTOCOL = "/app/registermgr/registerProtocol";
    private static final String SMS = "/app/registermgr/getSmsCode";
    private static final String REGISTER = "/app/registermgr/appregister";
    private static final String PARENT = "/app/registermgr/checkParentUserId";
    private static final String PARENT_SUB = "/app/registermgr/getParentSubCode";
    private static final String THIRD_REGISTER = "/app/appthreereg/appregister";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() {
        Ui.reset();
    }

    /**
     * Reset again afterwards, since the successful tests leave loginState and finishLogin set in
     * static fields.
     */
    @After
    public void end() {
        Ui.reset();
    }

    @Test
    public void registeringFromTheLoginSignsInAndClosesTheLogin() throws Exception {
        backend.answer(PROTOCOL, "{\"statusCode\":1,\"content\":\"<p>Market rules</p>\"}");
        backend.answer(SMS, "{\"statusCode\":1,\"message\":\"code sent\"}");
        backend.answer(REGISTER, "{\"statusCode\":1,\"message\":\"ok\"}");
        // The login activity is kept as a controller so its lifecycle can be driven again once
        // registration is done.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        click(login.get(), R.id.l_register);
        // Built from the Intent the login screen fired, so it starts as it does when opened from
        // there.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, started(login.get()))
                .setup().get();
        // The agreement text arrives with the protocol answer. Tapping before that answer is
        // handled gives the no-agreement toast the second test checks.
        backend.waitForAnswer(PROTOCOL);
        click(activity, R.id.r_agreement);
        Intent agreement = started(activity);
        assertEquals(LookDescriptionActivity.class.getName(), agreement.getComponent().getClassName());
        // The HTML from the answer's content field is passed on unchanged as the content extra.
        assertEquals("<p>Market rules</p>", agreement.getStringExtra("content"));

        type(activity, R.id.r_phone, "13800138000");
        type(activity, R.id.r_identifyingcode, "ab12");
        click(activity, R.id.r_get_phone_code);
        backend.waitForAnswer(SMS);
        assertEquals("13800138000", field(backend.sentTo(SMS), "cellphone"));
        assertEquals("ab12", field(backend.sentTo(SMS), "identifyingCode"));
        assertEquals("code sent", ShadowToast.getTextOfLatestToast());
        // After the code request, the button is disabled and its text carries the countdown
        // suffix.
        assertFalse(activity.findViewById(R.id.r_get_phone_code).isEnabled());
        assertTrue(text(activity, R.id.r_get_phone_code).endsWith("秒后重新获取"));

        type(activity, R.id.r_get_phone_edit, "246810");
        type(activity, R.id.r_set_password, "abc123");
        type(activity, R.id.r_sure_password, "abc123");
        ((RadioButton) activity.findViewById(R.id.r_rb_enterprise)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.r_rb_agent_yes)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.r_checkbox_agree)).setChecked(true);
        // Enterprise and agent-yes are checked before submitting. Success is awaited as the
        // activity finishing, not as the answer arriving.
        click(activity, R.id.r_submit_btn);
        Backend.waitFor(activity::isFinishing);

        BackendServer.Received sent = backend.sentTo(REGISTER);
        assertEquals("13800138000", field(sent, "userName"));
        assertEquals("13800138000", field(sent, "cellphone"));
        assertEquals("abc123", field(sent, "passwd"));
        assertEquals("246810", field(sent, "code"));
        // No recommender was looked up, so both parent fields carry 10000000.
        assertEquals("10000000", field(sent, "parentUserId"));
        assertEquals("10000000", field(sent, "parentCustId"));
        assertEquals("1", field(sent, "custType"));
        // Enterprise gives custType 1, and agent-yes gives representativeLongTerm 1.
        assertEquals("1", field(sent, "representativeLongTerm"));
        assertTrue(Constant.loginState);
        // Back on the login screen, it closes itself.
        login.pause().resume();
        // The login screen finishes in its resume step, which is why pause and resume are driven
        // before this check.
        assertTrue(login.get().isFinishing());
    }

    @Test
    public void badInputIsRefusedAndARefusalShowsTheMessage() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // No answer is registered for the protocol path, so after this pause the screen holds no
        // agreement content.
        idle300();
        // No agreement came.
        click(activity, R.id.r_agreement);
        assertEquals("暂无协议内容！", ShadowToast.getTextOfLatestToast());
        // A ten-digit number is refused before any later field is checked.
        type(activity, R.id.r_phone, "1380013800");
        click(activity, R.id.r_submit_btn);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        // Each step fixes the field the last toast named, so the next check is reached. Letters
        // only fail the password rule, abc123 passes it, a different confirmation fails the match,
        // and the agreement box comes last.
        type(activity, R.id.r_phone, "13800138000");
        type(activity, R.id.r_identifyingcode, "ab12");
        type(activity, R.id.r_get_phone_edit, "246810");
        type(activity, R.id.r_set_password, "abcdef");
        click(activity, R.id.r_submit_btn);
        assertEquals("密码应为6-20位字母和数字的组合！", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.r_set_password, "abc123");
        type(activity, R.id.r_sure_password, "abc124");
        click(activity, R.id.r_submit_btn);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.r_sure_password, "abc123");
        click(activity, R.id.r_submit_btn);
        assertEquals("请同意入市协议", ShadowToast.getTextOfLatestToast());
        // Waits so that a request, had one been posted, would have reached the backend before the
        // null check.
        idle300();
        assertNull(backend.sentTo(REGISTER));

        backend.answer(REGISTER, "{\"statusCode\":0,\"message\":\"code expired\"}");
        ((CheckBox) activity.findViewById(R.id.r_checkbox_agree)).setChecked(true);
        // Every check now passes, so the form is posted and the refusal's message is shown. The
        // screen stays open and the member stays signed out.
        click(activity, R.id.r_submit_btn);
        backend.waitForAnswer(REGISTER);
        assertEquals("code expired", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(Constant.loginState);
        // A private account sends no long-term representative.
        assertEquals("2", field(backend.sentTo(REGISTER), "custType"));
        assertNull(field(backend.sentTo(REGISTER), "representativeLongTerm"));
    }

    @Test
    public void leavingTheRecommenderFieldLooksTheRecommenderUp() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // An unknown recommender is cleared, with the server's message.
        backend.answer(PARENT, "{\"statusCode\":0,\"message\":\"no such user\"}");
        // The lookup runs when focus leaves the field, which leaveRecommender brings about.
        leaveRecommender(activity, "13900000000");
        backend.waitForAnswer(PARENT);
        assertEquals("13900000000", field(backend.sentTo(PARENT), "parentUserId"));
        assertEquals("no such user", ShadowToast.getTextOfLatestToast());
        // On statusCode 0 the field is emptied.
        assertEquals("", text(activity, R.id.r_recommender_phone));

        // A known one becomes the parent the registration names.
        backend.answer(PARENT, "{\"statusCode\":1,\"userInfoViewVo\":{\"userId\":\"u5\",\"custId\":\"c5\"}}");
        // A known recommender's userId drives a second request for the sub-code, so the test waits
        // for that one.
        backend.answer(PARENT_SUB, "{\"statusCode\":200,\"obj\":{\"myInstitutionCode\":\"i5\"}}");
        // Registration is refused here. Only the fields it carries are checked.
        backend.answer(REGISTER, "{\"statusCode\":0,\"message\":\"later\"}");
        leaveRecommender(activity, "13900000001");
        backend.waitForAnswer(PARENT_SUB);
        assertEquals("u5", field(backend.sentTo(PARENT_SUB), "parentUserId"));
        type(activity, R.id.r_phone, "13800138000");
        type(activity, R.id.r_identifyingcode, "ab12");
        type(activity, R.id.r_get_phone_edit, "246810");
        type(activity, R.id.r_set_password, "abc123");
        type(activity, R.id.r_sure_password, "abc123");
        ((CheckBox) activity.findViewById(R.id.r_checkbox_agree)).setChecked(true);
        click(activity, R.id.r_submit_btn);
        backend.waitForAnswer(REGISTER);
        // The looked-up userId and custId replace the default 10000000 in both parent fields.
        assertEquals("u5", field(backend.sentTo(REGISTER), "parentUserId"));
        assertEquals("c5", field(backend.sentTo(REGISTER), "parentCustId"));
    }

    @Test
    public void thirdPartyRegistrationTiesTheAccountToTheSignIn() throws Exception {
        backend.answer(THIRD_REGISTER, "{\"statusCode\":1,\"message\":\"registered\"}");
        // With the extras LoginActivity's "register" button puts.
        Intent intent = new Intent().putExtra("openId", "wx-7").putExtra("type", "2");
        // The openId and type extras come back as openId and thirdPartyTypes in the posted form.
        ThirdRegistActivity activity = Robolectric.buildActivity(ThirdRegistActivity.class, intent)
                .setup().get();
        type(activity, R.id.r_phone, "13800138000");
        type(activity, R.id.r_identifyingcode, "ab12");
        type(activity, R.id.r_get_phone_edit, "246810");
        type(activity, R.id.r_set_password, "abc123");
        type(activity, R.id.r_sure_password, "abc123");
        click(activity, R.id.r_submit_btn);
        // The third-party form requires its agreement box too, and its toast has its own wording.
        assertEquals("请同意注册协议", ShadowToast.getTextOfLatestToast());
        idle300();
        assertNull(backend.sentTo(THIRD_REGISTER));

        ((CheckBox) activity.findViewById(R.id.r_checkbox_agree)).setChecked(true);
        click(activity, R.id.r_submit_btn);
        // On success the screen finishes and shows the message. It also sets both loginState and
        // finishLogin.
        Backend.waitFor(activity::isFinishing);
        BackendServer.Received sent = backend.sentTo(THIRD_REGISTER);
        assertEquals("wx-7", field(sent, "openId"));
        assertEquals("2", field(sent, "thirdPartyTypes"));
        assertEquals("13800138000", field(sent, "userName"));
        assertEquals("abc123", field(sent, "passwd"));
        assertEquals("registered", ShadowToast.getTextOfLatestToast());
        assertTrue(Constant.loginState);
        assertTrue(Constant.finishLogin);
    }

    /** Types into the recommender field, then touches the screen outside it, as a user leaves it. */
    private static void leaveRecommender(RegisterActivity activity, String phone) {
        type(activity, R.id.r_recommender_phone, phone);
        View box = activity.findViewById(R.id.r_recommender_phone);
        // Focus must sit on the field so that the touch counts as leaving it.
        box.requestFocus();
        // Robolectric's activity reports the focus it is told, not the window's.
        shadowOf(activity).setCurrentFocus(box);
        long now = SystemClock.uptimeMillis();
        // A down event at 0,0 is sent through dispatchTouchEvent, the path a real touch takes.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        activity.dispatchTouchEvent(down);
        // The obtained event is returned to the pool.
        down.recycle();
    }
}
