/*
 * Exercises the network layer end to end. BiddingAccountActivity's bind form posts through
 * OkHttpUtils, and the hzxsd.server setting routes the call to the local test backend. The parsed
 * answer then drives the toast, the progress dialog and finishing. A second test covers an error
 * reply and a refused connection, and both must still close the dialog. A third opens the
 * trade-list websocket and expects the message it receives to be rebroadcast as an intent.
 */
package com.ellaren.hzxsd.okhttp;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.BiddingAccountActivity;
import com.ellaren.hzxsd.util.chart.socket.MyTradeListSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

/**
 * The binding screen posts through OkHttpUtils to the host its code names; the hzxsd.server
 * setting sends that, and the trade websockets, to the server stand-in, whose answer is read into
 * the bean and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendCallTest {
    /**
     * The bind path the form posts to. Only the first test registers an answer for it.
     */
    private static final String PATH = "/app/appthreereg/bindaccount";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void answerIsReadIntoTheBeanAndShown() throws Exception {
        backend.answer(PATH, "{\"statusCode\":1,\"message\":\"bound\"}");
        BiddingAccountActivity activity = submit();

        // The success path finishes the activity. The toast and dialog are checked after that.
        waitFor(activity::isFinishing);
        assertEquals("bound", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getProgressDialog().isShowing());
        BackendServer.Received sent = backend.sentTo(PATH);
        assertNotNull("the code's own host went to the stand-in", sent);
        assertEquals("POST", sent.method);
        assertTrue(sent.body, sent.body.contains("userName=13800138000"));
        assertTrue(sent.body, sent.body.contains("openId=o-1"));
    }

    @Test
    public void errorAnswerAndNoAnswerReachOnFailureAndCloseTheDialog() throws Exception {
        // No file for the path: the stand-in answers 404.
        BiddingAccountActivity activity = submit();
        // With no answer registered, the backend's error reply still reaches the failure callback.
        // That callback closes the dialog and keeps the screen open.
        waitForClosedDialog(activity);
        assertNotNull(backend.sentTo(PATH));
        assertFalse(activity.isFinishing());

        // No server at all on that port.
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1");
        // Cleared so the latest dialog is the one this second tap opens.
        ShadowDialog.reset();
        activity.findViewById(R.id.lg_sign_in).performClick();
        waitForClosedDialog(activity);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tradeSocketOfTheCodesHostOpensOnTheStandIn() throws Exception {
        // The websocket is answered with this JSON, which is then expected back as the broadcast's
        // message extra.
        backend.answer("/ws/trade_product", "[{\"productId\":\"p1\"}]");
        // As TradeListActivity opens it, with the wss address its code names.
        MyTradeListSocket socket = MyTradeListSocket.getInstancs(RuntimeEnvironment.getApplication(),
                new URI("wss://www.trade-platform.example/ws/trade_product"));
        try {
            socket.toConnect();
            waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
            // The first recorded broadcast is taken as the socket's message.
            Intent message = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
            assertEquals("com.ellaren.hzxsd.action.trade.socket.message.list", message.getAction());
            assertEquals("[{\"productId\":\"p1\"}]", message.getStringExtra("message"));
        } finally {
            // Closed in finally so a failed assertion does not leave the connection open.
            socket.closeConnect();
        }
    }

    /** The call's dialog was shown and, once onFailure or onSuccess ran, closed again. */
    private static void waitForClosedDialog(BiddingAccountActivity activity) throws InterruptedException {
        // Comparing identity with the activity's progress dialog makes sure the closed dialog is
        // the call's own, not another one shown meanwhile.
        waitFor(() -> ShadowDialog.getLatestDialog() == activity.getProgressDialog()
                && !activity.getProgressDialog().isShowing());
    }

    private BiddingAccountActivity submit() {
        // Reset so that getLatestDialog only sees dialogs from this submission.
        ShadowDialog.reset();
        // The extras are those a third-party sign-in supplies, and openId shows up in the posted
        // body.
        Intent intent = new Intent().putExtra("openId", "o-1").putExtra("type", "wechat");
        BiddingAccountActivity activity = Robolectric.buildActivity(BiddingAccountActivity.class, intent)
                .setup().get();
        ((EditText) activity.findViewById(R.id.l_user_name)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.l_password)).setText("secret1");
        ((EditText) activity.findViewById(R.id.l_identifyingcode)).setText("ab12");
        // Tapping sign in posts the form. The call is answered asynchronously, so callers wait on
        // its effects.
        activity.findViewById(R.id.lg_sign_in).performClick();
        return activity;
    }
}
