/*
 * Tests the message list, one conversation and its history against the stubbed backend. In the
 * list, each row names whichever of sender and receiver is not "me", the id the answer's message
 * field holds. A tap opens InMailDetailsActivity with that other party's id as the user extra. The
 * conversation loads the history for that user, shows its second and last entry, and sends a reply
 * from a dialog. It then reloads and sets result 200, and a list that receives 200 reloads too.
 * Its title-bar link opens the full history with the same id under mReceUser.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.idle300;
import static com.ellaren.hzxsd.member.Ui.layout;
import static com.ellaren.hzxsd.member.Ui.row;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static com.ellaren.hzxsd.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.InMailDetailsActivity;
import com.ellaren.hzxsd.ui.activity.InMailHistoryActivity;
import com.ellaren.hzxsd.ui.activity.InMailListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The in-site messages: the list of conversations, one conversation with its reply, and its history. */
@RunWith(RobolectricTestRunner.class)
public class InMailTest {
    /**
     * Paths answered by the stub.
     */
    private static final String LIST = "/app/messagemgr/appleavemessaget";
    private static final String HISTORY = "/app/messagemgr/apphostorymessaget";
    private static final String SEND = "/app/messagemgr/addmessage";
    /** Bob wrote to me, then I answered: the answer is the last message. */
    private static final String CONVERSATION = "{\"statusCode\":1,\"message\":\"me\",\"obj\":["
            + "{\"sendUser\":\"u2\",\"sendUserName\":\"Bob\",\"receUser\":\"me\",\"receTime\":\"2024-03-01 09:00\","
            + "\"infocontent\":\"Is the tea in?\"},"
            + "{\"sendUser\":\"me\",\"sendUserName\":\"Me\",\"receUser\":\"u2\",\"receTime\":\"2024-03-01 10:00\","
            + "\"infocontent\":\"Yes, since Monday\"}]}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() {
        Ui.reset();
    }

    @Test
    public void eachRowNamesTheOtherPartyAndOpensThatConversation() throws Exception {
        // Row 0 was sent by "me", so it names the receiver Bob. Row 1 was sent to "me", so it
        // names the sender Cat.
        backend.answer(LIST, "{\"statusCode\":1,\"message\":\"me\",\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"sendUser\":\"me\",\"sendUserName\":\"Me\",\"receUser\":\"u2\",\"receUserName\":\"Bob\","
                + "\"receTime\":\"2024-03-01 10:00\",\"infocontent\":\"Yes, since Monday\"},"
                + "{\"sendUser\":\"u3\",\"sendUserName\":\"Cat\",\"receUser\":\"me\",\"receUserName\":\"Me\","
                + "\"receTime\":\"2024-03-02 08:00\",\"infocontent\":\"Hello\"}]}}");
        InMailListActivity activity = Robolectric.buildActivity(InMailListActivity.class).setup().get();
        backend.waitForAnswer(LIST);
        // The first page asks iStart 1.
        assertEquals("1", field(backend.sentTo(LIST), "iStart"));
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.i_mail_recyclerview);
        assertEquals(Arrays.asList("Bob", "Yes, since Monday", "2024-03-01 10:00"), texts(row(list, 0)));
        assertEquals(Arrays.asList("Cat", "Hello", "2024-03-02 08:00"), texts(row(list, 1)));

        // Row 0 opens the conversation with u2, its receiver. Row 1 opens it with u3, its sender,
        // in both cases the party other than "me".
        click(row(list, 0));
        assertEquals("u2", started(activity).getStringExtra("user"));
        click(row(list, 1));
        Intent opened = started(activity);
        assertEquals(InMailDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("u3", opened.getStringExtra("user"));

        // A conversation that was answered (200) reloads the list.
        shadowOf(activity).receiveResult(opened, 200, null);
        // Result 200 sends list request 2.
        await(backend, LIST, 2);
    }

    @Test
    public void aConversationShowsItsLastMessageAndTakesAReply() throws Exception {
        backend.answer(HISTORY, CONVERSATION);
        InMailDetailsActivity activity = Robolectric.buildActivity(InMailDetailsActivity.class,
                new Intent().putExtra("user", "u2")).setup().get();
        backend.waitForAnswer(HISTORY);
        // The history is asked with receUser set to the user extra.
        assertEquals("u2", field(backend.sentTo(HISTORY), "receUser"));
        assertEquals("Me", text(activity, R.id.top_title));
        // Time and content come from the second entry of obj, the answer sent after Bob's
        // question.
        assertEquals("2024-03-01 10:00", text(activity, R.id.m_time));
        assertEquals("Yes, since Monday", text(activity, R.id.m_content));

        click(activity, R.id.m_reply);
        Dialog reply = ShadowDialog.getLatestDialog();
        assertEquals("Me", ((TextView) reply.findViewById(R.id.i_tittle)).getText().toString());
        // Submitting the empty reply is refused with a toast.
        reply.findViewById(R.id.m_submit).performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());

        // This answer is registered before the second dialog's submit. A sent reply reloads the
        // history as request 2.
        backend.answer(SEND, "{\"statusCode\":200,\"message\":\"sent\"}");
        click(activity, R.id.m_reply);
        reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.m_content)).setText("Thanks");
        reply.findViewById(R.id.m_submit).performClick();
        await(backend, HISTORY, 2);
        BackendServer.Received sent = backend.sentTo(SEND);
        // The reply text fills both infotitle and infocontent, with infotype 1. sendUser is "me"
        // and receUser is the conversation's user.
        assertEquals("1", field(sent, "infotype"));
        assertEquals("Thanks", field(sent, "infotitle"));
        assertEquals("Thanks", field(sent, "infocontent"));
        assertEquals("me", field(sent, "sendUser"));
        assertEquals("u2", field(sent, "receUser"));
        assertEquals("sent", ShadowToast.getTextOfLatestToast());
        // This result 200 is what makes the list reload in the test above.
        assertEquals(200, shadowOf(activity).getResultCode());

        click(activity, R.id.top_right_tv);
        Intent history = started(activity);
        assertEquals(InMailHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The history link passes the conversation's user on as mReceUser.
        assertEquals("u2", history.getStringExtra("mReceUser"));
    }

    @Test
    public void theHistoryListsEveryMessageOrShowsWhyNot() throws Exception {
        backend.answer(HISTORY, CONVERSATION);
        InMailHistoryActivity activity = Robolectric.buildActivity(InMailHistoryActivity.class,
                new Intent().putExtra("mReceUser", "u2")).setup().get();
        backend.waitForAnswer(HISTORY);
        // The history is fetched with GET, and mReceUser goes out as receUser.
        assertEquals("GET", backend.sentTo(HISTORY).method);
        assertEquals("u2", field(backend.sentTo(HISTORY), "receUser"));
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // Every entry is listed in answer order, each row naming its own sender, unlike the list
        // screen.
        assertEquals(Arrays.asList("Bob", "Is the tea in?", "2024-03-01 09:00"), texts(row(list, 0)));
        assertEquals(Arrays.asList("Me", "Yes, since Monday", "2024-03-01 10:00"), texts(row(list, 1)));

        // A refused history shows the answer's message as a toast.
        backend.answer(HISTORY, "{\"statusCode\":0,\"message\":\"no messages\"}");
        InMailHistoryActivity empty = Robolectric.buildActivity(InMailHistoryActivity.class,
                new Intent().putExtra("mReceUser", "u4")).setup().get();
        await(backend, HISTORY, 2);
        assertEquals("no messages", ShadowToast.getTextOfLatestToast());
        // The adapter counts two items beyond the messages, so subtracting 2 leaves the message
        // count, which is 0 here.
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.n_recycler_view)).getAdapter().getItemCount() - 2);
        idle300();
    }
}
