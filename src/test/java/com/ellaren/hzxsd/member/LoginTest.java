/*
 * Tests the sign-in screen against the stubbed backend: the form's checks, a successful and a
 * refused sign-in, the two links, and a third-party sign-in. A success is seen through its
 * effects: Constant.loginState, the saved user name, the LOGIN_CHANGE broadcast and MainActivity
 * opened in a new, cleared task. The third-party path reads LoginActivity's private authListener
 * through reflection and calls its onComplete directly. The backend's statusCode then picks
 * between signing in and a register-or-bind dialog.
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

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.MainActivity;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.ForgetPassActivity;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.RegisterActivity;
import com.ellaren.hzxsd.ui.activity.ThirdRegistActivity;
import com.ellaren.hzxsd.util.PreferUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** Signing in: the form, its checks, a refused sign-in, the links and a third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Paths answered by the stub.
     */
    private static final String LOGIN = "/app/loginmgr/applogin";
    private static final String THIRD = "/app/webologin/appweibologin";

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
    public void signInSendsTheFormAndOpensTheMemberTab() throws Exception {
        // The answer is registered before the tap, and the form goes out as a POST.
        backend.answer(LOGIN, "{\"statusCode\":1,\"message\":\"welcome\"}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.l_user_name, "13800138000");
        type(activity, R.id.l_user_pass, "abc123");
        type(activity, R.id.l_img_code, "ab12");
        click(activity, R.id.l_login_btn);

        // Waiting on finishing covers the whole round trip. Everything asserted after it was left
        // by the answer.
        Backend.waitFor(activity::isFinishing);
        BackendServer.Received sent = backend.sentTo(LOGIN);
        assertEquals("POST", sent.method);
        assertEquals("13800138000", field(sent, "userName"));
        // The password field goes out as secretCode and the picture code as identifyingCode.
        assertEquals("abc123", field(sent, "secretCode"));
        assertEquals("ab12", field(sent, "identifyingCode"));
        assertEquals("welcome", ShadowToast.getTextOfLatestToast());
        assertTrue(Constant.loginState);
        // The typed user name is saved under Constant.IS_USERNAME.
        assertEquals("13800138000", PreferUtil.getPrefString(activity, Constant.IS_USERNAME, ""));
        assertTrue(broadcast(Constant.LOGIN_CHANGE));
        Intent main = started(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity opens on key "3" in a new task that clears the old one, so back does not
        // return to the sign-in screen.
        assertEquals("3", main.getStringExtra("key"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void badInputIsRefusedAndARefusedSignInShowsTheMessage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks run in order and stop at the first that fails: an empty user name, then a
        // 3-character password (6 characters pass), then a 3-character picture code (4 pass).
        click(activity, R.id.l_login_btn);
        assertEquals("请输入用户名或手机号！", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.l_user_name, "13800138000");
        type(activity, R.id.l_user_pass, "abc");
        click(activity, R.id.l_login_btn);
        assertEquals("密码应为6-20位字母或数字！", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.l_user_pass, "abc123");
        type(activity, R.id.l_img_code, "ab1");
        click(activity, R.id.l_login_btn);
        assertEquals("图片验证码不正确！", ShadowToast.getTextOfLatestToast());
        idle300();
        // None of the refused attempts reached the backend, checked after idle300.
        assertNull(backend.sentTo(LOGIN));

        backend.answer(LOGIN, "{\"statusCode\":0,\"message\":\"wrong password\"}");
        type(activity, R.id.l_img_code, "ab12");
        click(activity, R.id.l_login_btn);
        backend.waitForAnswer(LOGIN);
        // statusCode 0 keeps the screen open with loginState false and shows the answer's message.
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(Constant.loginState);
        // A new picture code is loaded, and the typed one is cleared.
        assertEquals("", text(activity, R.id.l_img_code));
    }

    @Test
    public void linksOpenRegistrationAndThePasswordReset() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.l_register);
        assertEquals(RegisterActivity.class.getName(), started(activity).getComponent().getClassName());
        click(activity, R.id.l_forget_pass);
        assertEquals(ForgetPassActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void thirdPartySignIn() throws Exception {
        // The storage permission is granted before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The platform refuses (the share SDK stand-in signs nobody in).
        click(activity, R.id.m_q_login);
        // The platform's refusal reaches a toast after idle300.
        idle300();
        assertEquals("授权失败!", ShadowToast.getTextOfLatestToast());

        // A platform that signs in a user whose account is not bound yet: register or bind.
        backend.answer(THIRD, "{\"statusCode\":2,\"message\":\"not bound\"}");
        click(activity, R.id.m_xin_login);
        idle300();
        // The button only starts authorization. Calling onComplete with uid wx-7 plays the
        // platform's answer.
        authListener(activity).onComplete(SHARE_MEDIA.WEIXIN, 2, Collections.singletonMap("uid", "wx-7"));
        backend.waitForAnswer(THIRD);
        // The uid goes out as openId, and loginFlag is "2" for this button.
        assertEquals("wx-7", field(backend.sentTo(THIRD), "openId"));
        assertEquals("2", field(backend.sentTo(THIRD), "loginFlag"));
        // statusCode 2 brings up the dialog. Its register button closes it and opens
        // ThirdRegistActivity with the openId, and with the loginFlag value as type.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.l_go_register).performClick();
        assertFalse(dialog.isShowing());
        Intent register = started(activity);
        assertEquals(ThirdRegistActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("wx-7", register.getStringExtra("openId"));
        assertEquals("2", register.getStringExtra("type"));

        // A bound account is signed in at once.
        backend.answer(THIRD, "{\"statusCode\":1,\"message\":\"signed in\"}");
        // The same callback with statusCode 1 signs in and finishes, with the same effects as a
        // form sign-in.
        authListener(activity).onComplete(SHARE_MEDIA.WEIXIN, 2, Collections.singletonMap("uid", "wx-7"));
        Backend.waitFor(activity::isFinishing);
        assertEquals("signed in", ShadowToast.getTextOfLatestToast());
        assertTrue(Constant.loginState);
        assertTrue(broadcast(Constant.LOGIN_CHANGE));
    }

    /** The listener LoginActivity hands the share SDK, which would call it back with the user. */
    private static UMAuthListener authListener(LoginActivity activity) throws Exception {
        // The field is looked up by name, so renaming authListener in LoginActivity makes this
        // throw NoSuchFieldException at run time.
        Field field = LoginActivity.class.getDeclaredField("authListener");
        field.setAccessible(true);
        return (UMAuthListener) field.get(activity);
    }

    private static boolean broadcast(String action) {
        // The shadow application keeps every broadcast sent so far in the test. The result is true
        // if any of them carries the action.
        List<Intent> intents = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent intent : intents) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }
}
