/*
 * Exercises the four password screens against the Backend rule: the login password reset, the
 * login password change, the payment password change and the payment password reset. Each test
 * types into the screen's fields and clicks, then checks the toast, the request fields and whether
 * the screen closed; a closed screen is how success shows. The payment screens first ask HAS_PAY
 * whether a payment password exists, and that answer decides whether the old-password row and the
 * forgot link appear and whether an old password is sent. The answers use 1 for success on most
 * endpoints, and 200 on HAS_PAY and the payment reset.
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

import android.view.View;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.ForgetPassActivity;
import com.ellaren.hzxsd.ui.activity.ForgetPayPassActivity;
import com.ellaren.hzxsd.ui.activity.ModifyPassActivity;
import com.ellaren.hzxsd.ui.activity.ModifyPaymentPassActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login and payment passwords: reset with an SMS code, and changed with the old one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * The SMS code request is shared by both reset screens.
     */
    private static final String SMS = "/app/registermgr/getSmsCodes";
    private static final String RESET = "/app/loginmgr/removepassword";
    private static final String CHANGE = "/app/loginmgr/updatepassword";
    private static final String HAS_PAY = "/app/userinfomgr/judepay";
    private static final String CHANGE_PAY = "/app/userinfomgr/editpaypassword";
    private static final String RESET_PAY = "/app/userinfomgr/resetpaypassword";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() {
        Ui.reset();
    }

    @Test
    public void forgottenLoginPasswordIsResetWithAnSmsCode() throws Exception {
        // Both answers are set before the screen starts, so every request this test makes gets its
        // success reply.
        backend.answer(SMS, "{\"statusCode\":1,\"message\":\"code sent\"}");
        backend.answer(RESET, "{\"statusCode\":1,\"message\":\"password reset\"}");
        ForgetPassActivity activity = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        // Ten digits, one short of the eleven-digit number used next, so the code request is
        // refused with a toast.
        type(activity, R.id.fg_phone, "1380013800");
        click(activity, R.id.fg_get_code);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.fg_phone, "13800138000");
        type(activity, R.id.fg_image_code, "ab12");
        // The phone and the picture code typed above go out as cellphone and identifyingCode.
        click(activity, R.id.fg_get_code);
        backend.waitForAnswer(SMS);
        assertEquals("13800138000", field(backend.sentTo(SMS), "cellphone"));
        assertEquals("ab12", field(backend.sentTo(SMS), "identifyingCode"));
        assertEquals("code sent", ShadowToast.getTextOfLatestToast());
        // After a successful request the button shows a countdown, so only its fixed suffix is
        // checked; the number in front of it varies.
        assertTrue(text(activity, R.id.fg_get_code).endsWith("秒后重新获取"));

        type(activity, R.id.fg_code, "246810");
        type(activity, R.id.fg_pass, "new123");
        // The repeat differs in its last character, so the mismatch toast appears and no reset
        // request may go out.
        type(activity, R.id.fg_re_pass, "new124");
        click(activity, R.id.fg_submit_btn);
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
        idle300();
        assertNull(backend.sentTo(RESET));
        type(activity, R.id.fg_re_pass, "new123");
        click(activity, R.id.fg_submit_btn);
        Backend.waitFor(activity::isFinishing);
        BackendServer.Received sent = backend.sentTo(RESET);
        // The reset request names the phone cellPhone, with a capital P, unlike the code request's
        // cellphone.
        assertEquals("13800138000", field(sent, "cellPhone"));
        assertEquals("246810", field(sent, "code"));
        assertEquals("new123", field(sent, "passwd"));
        assertEquals("password reset", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginPasswordIsChangedAndARefusalKeepsTheScreen() throws Exception {
        ModifyPassActivity activity = Robolectric.buildActivity(ModifyPassActivity.class).setup().get();
        // Three characters is short of the 6-20 range the toast names, so the submit is refused.
        type(activity, R.id.mp_old_pass, "old");
        click(activity, R.id.mp_submit_btn);
        assertEquals("密码应为6-20位字母或数字！", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.mp_old_pass, "old123");
        type(activity, R.id.mp_new_pass, "new123");
        type(activity, R.id.mp_sure_pass, "new124");
        click(activity, R.id.mp_submit_btn);
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
        idle300();
        assertNull(backend.sentTo(CHANGE));

        // A statusCode of 0 is a refusal: the server's message is shown and the screen stays open.
        backend.answer(CHANGE, "{\"statusCode\":0,\"message\":\"old password is wrong\"}");
        type(activity, R.id.mp_sure_pass, "new123");
        click(activity, R.id.mp_submit_btn);
        backend.waitForAnswer(CHANGE);
        assertEquals("old password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        BackendServer.Received sent = backend.sentTo(CHANGE);
        assertEquals("old123", field(sent, "password"));
        assertEquals("new123", field(sent, "passwd"));
        // The new password goes out twice, as passwd and as rsrvStr5, both taken from the fields
        // typed above.
        assertEquals("new123", field(sent, "rsrvStr5"));

        // The second submit reuses the fields still on the screen; only the answer changes, and a
        // status of 1 closes the screen.
        backend.answer(CHANGE, "{\"statusCode\":1,\"message\":\"changed\"}");
        click(activity, R.id.mp_submit_btn);
        Backend.waitFor(activity::isFinishing);
        assertEquals("changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExistingPaymentPasswordIsChangedWithTheOldOne() throws Exception {
        // An obj of 1 means a payment password exists, which shows the old-password row and the
        // forgot link.
        backend.answer(HAS_PAY, "{\"statusCode\":200,\"obj\":\"1\"}");
        backend.answer(CHANGE_PAY, "{\"statusCode\":1,\"message\":\"pay password changed\"}");
        ModifyPaymentPassActivity activity = Robolectric.buildActivity(ModifyPaymentPassActivity.class)
                .setup().get();
        backend.waitForAnswer(HAS_PAY);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.m_one).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mp_find_pass).getVisibility());
        type(activity, R.id.mp_new_pass, "pay123");
        type(activity, R.id.mp_sure_pass, "pay123");
        click(activity, R.id.mp_submit_btn);
        // With the old-password row shown, an empty old password blocks the submit.
        assertEquals("请输入旧密码！", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.mp_old_pass, "old123");
        click(activity, R.id.mp_submit_btn);
        Backend.waitFor(activity::isFinishing);
        assertEquals("pay123", field(backend.sentTo(CHANGE_PAY), "payPassword"));
        assertEquals("old123", field(backend.sentTo(CHANGE_PAY), "originalPassword"));
        assertEquals("pay password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFirstPaymentPasswordNeedsNoOldOne() throws Exception {
        // An obj of 0 means there is no payment password yet, so the old-password row and the
        // forgot link are hidden and no old password is needed.
        backend.answer(HAS_PAY, "{\"statusCode\":200,\"obj\":\"0\"}");
        backend.answer(CHANGE_PAY, "{\"statusCode\":1,\"message\":\"pay password set\"}");
        ModifyPaymentPassActivity activity = Robolectric.buildActivity(ModifyPaymentPassActivity.class)
                .setup().get();
        backend.waitForAnswer(HAS_PAY);
        assertEquals(View.GONE, activity.findViewById(R.id.m_one).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mp_find_pass).getVisibility());
        type(activity, R.id.mp_new_pass, "pay123");
        type(activity, R.id.mp_sure_pass, "pay123");
        click(activity, R.id.mp_submit_btn);
        Backend.waitFor(activity::isFinishing);
        assertEquals("pay123", field(backend.sentTo(CHANGE_PAY), "payPassword"));
        // For a first payment password, field returns null for originalPassword.
        assertNull(field(backend.sentTo(CHANGE_PAY), "originalPassword"));
    }

    @Test
    public void forgottenPaymentPasswordIsResetFromTheChangeScreen() throws Exception {
        backend.answer(HAS_PAY, "{\"statusCode\":200,\"obj\":\"1\"}");
        ModifyPaymentPassActivity change = Robolectric.buildActivity(ModifyPaymentPassActivity.class)
                .setup().get();
        backend.waitForAnswer(HAS_PAY);
        click(change, R.id.mp_find_pass);
        // The reset screen is built from the intent the forgot link produced, so it gets whatever
        // extras the change screen put on it.
        ForgetPayPassActivity activity = Robolectric.buildActivity(ForgetPayPassActivity.class, started(change))
                .setup().get();

        // A refused code request shows why.
        backend.answer(SMS, "{\"statusCode\":0,\"message\":\"picture code is wrong\"}");
        type(activity, R.id.fp_phone, "13800138000");
        type(activity, R.id.fp_image_code, "ab12");
        // A statusCode of 0 on the code request shows the server's reason as the toast.
        click(activity, R.id.fp_get_code);
        backend.waitForAnswer(SMS);
        assertEquals("picture code is wrong", ShadowToast.getTextOfLatestToast());

        // This endpoint's success is 200: anything else keeps the screen with the message.
        backend.answer(RESET_PAY, "{\"statusCode\":1,\"message\":\"not yet\"}");
        type(activity, R.id.fp_code, "246810");
        type(activity, R.id.fp_pass, "pay123");
        type(activity, R.id.fp_re_pass, "pay123");
        click(activity, R.id.fp_submit_btn);
        backend.waitForAnswer(RESET_PAY);
        assertEquals("not yet", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        BackendServer.Received sent = backend.sentTo(RESET_PAY);
        assertEquals("13800138000", field(sent, "cellPhone"));
        assertEquals("246810", field(sent, "code"));
        assertEquals("pay123", field(sent, "payPassword"));

        backend.answer(RESET_PAY, "{\"statusCode\":200,\"message\":\"pay password reset\"}");
        // The same fields are resubmitted; only the 200 status now closes the screen.
        click(activity, R.id.fp_submit_btn);
        Backend.waitFor(activity::isFinishing);
        assertEquals("pay password reset", ShadowToast.getTextOfLatestToast());
    }
}
