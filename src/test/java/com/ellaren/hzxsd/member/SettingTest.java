/*
 * Checks the settings screen under Robolectric. A successful sign-out posts to its path, clears
 * Constant.loginState, broadcasts a login change and a switch to main tab 0, and finishes. A
 * refusal shows the message and keeps the member signed in with the screen open. Setup marks the
 * member signed in so the change can be seen, and the login flags are reset again after each test.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.ContactActivity;
import com.ellaren.hzxsd.ui.activity.SettingActivity;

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

/** The settings: signing out, and the customer-service page. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private static final String SIGN_OUT = "/app/loginmgr/appsignout";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() {
        Ui.reset();
        // Signed in first, so a sign-out has a flag to clear.
        Constant.loginState = true;
    }

    @After
    public void end() {
        Ui.reset();
    }

    @Test
    public void signingOutTellsTheScreensAndGoesHome() throws Exception {
        backend.answer(SIGN_OUT, "{\"statusCode\":1,\"message\":\"signed out\"}");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity, R.id.s_login_out);
        // The activity finishing is the sign that the answer was handled.
        Backend.waitFor(activity::isFinishing);
        assertEquals("POST", backend.sentTo(SIGN_OUT).method);
        assertEquals("signed out", ShadowToast.getTextOfLatestToast());
        assertFalse(Constant.loginState);
        // Broadcasts are read from the application's shadow, which records the intents sent during
        // the test.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> Constant.LOGIN_CHANGE.equals(i.getAction())));
        // The index extra defaults to -1 here, so an intent without it does not match.
        assertTrue(sent.stream().anyMatch(i -> Constant.ACTION_MAIN_TAB_CHANGE.equals(i.getAction())
                && i.getIntExtra("index", -1) == 0));
    }

    @Test
    public void aRefusedSignOutKeepsTheMemberSignedIn() throws Exception {
        backend.answer(SIGN_OUT, "{\"statusCode\":0,\"message\":\"try again\"}");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity, R.id.s_login_out);
        // On a refusal nothing finishes, so the test waits on the answer itself.
        backend.waitForAnswer(SIGN_OUT);
        assertEquals("try again", ShadowToast.getTextOfLatestToast());
        assertTrue(Constant.loginState);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void customerServiceOpensFromTheSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity, R.id.s_contact);
        // The contact screen is opened by an explicit Intent. It is checked by class name and then
        // built from that same Intent.
        Intent intent = started(activity);
        assertEquals(ContactActivity.class.getName(), intent.getComponent().getClassName());
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
        assertEquals("客服", text(contact, R.id.top_title));
        // The back button closes the contact screen.
        contact.findViewById(R.id.top_back).performClick();
        assertTrue(contact.isFinishing());
    }
}
