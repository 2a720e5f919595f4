package com.ellaren.hzxsd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.stub.BackendServer;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test rule: the server stand-in on a fresh data folder, with the hzxsd.server setting pointing
 * the app at it for the test. Tests write the answers they need and read what the app sent.
 */
public class Backend extends ExternalResource {
    private final TemporaryFolder data = new TemporaryFolder();
    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        // ButterKnife takes one click per main-looper turn and reopens on a posted task; a test
        // that ended right after a click would leave the next test's first click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        data.create();
        server = BackendServer.start(data.getRoot());
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(OkHttpUtils.SERVER_PROPERTY);
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        data.delete();
    }

    /** The answer to a request for path: a JSON file, or a websocket's lines with suffix ".txt". */
    public void answer(String path, String text) throws IOException {
        answer(path, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A file answered byte for byte, such as a picture or an apk. */
    public void answer(String path, byte[] bytes) throws IOException {
        File file = new File(data.getRoot(), path + (path.startsWith("/ws/") ? ".txt" : ".json"));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /** The first request the app sent to path (query left out), or null. */
    public BackendServer.Received sentTo(String path) {
        List<BackendServer.Received> sent = sentAll(path);
        return sent.isEmpty() ? null : sent.get(0);
    }

    /** Every request the app sent to path (query left out), oldest first. */
    public List<BackendServer.Received> sentAll(String path) {
        List<BackendServer.Received> sent = new ArrayList<>();
        for (BackendServer.Received received : server.requests()) {
            if (received.path.equals(path) || received.path.startsWith(path + "?")) {
                sent.add(received);
            }
        }
        return sent;
    }

    /** Runs the main looper until the condition holds (answers come on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until path was requested and its answer has been handled on the main thread. */
    public void waitForAnswer(String path) throws InterruptedException {
        waitForAnswers(path, 1);
    }

    /** Waits until path was requested count times and the answers have been handled. */
    public void waitForAnswers(String path, int count) throws InterruptedException {
        // A call hands its answer to the main looper before it leaves OkHttp's running calls.
        waitFor(() -> sentAll(path).size() >= count && runningCalls() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int runningCalls() {
        int running = 0;
        for (Call call : client().dispatcher().runningCalls()) {
            // An open websocket keeps its call running while it reads.
            if (!"websocket".equalsIgnoreCase(call.request().header("Upgrade"))) {
                running++;
            }
        }
        return running;
    }

    /** The app's one OkHttp client. */
    public static OkHttpClient client() {
        try {
            Field client = OkHttpUtils.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            return (OkHttpClient) client.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
