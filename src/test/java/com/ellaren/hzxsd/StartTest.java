package com.ellaren.hzxsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ellaren.hzxsd.ui.activity.GuideActivity;
import com.ellaren.hzxsd.ui.activity.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher's path: the splash, the guide on a first start only, then the home tab's data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void firstStartGoesThroughTheGuideOnceThenToTheHomeTab() throws Exception {
        backend.answer("/app/ebusiness/indexmgr/index", "{\"statusCode\":1,\"obj\":{\"bulletinList\":"
                + "[{\"title\":\"Planting opens\",\"tradeId\":\"n1\"}]}}");

        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        guide.findViewById(R.id.guide_enter).performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The bulletin's row is built once the index answer is in.
        Backend.waitFor(() -> home.findViewById(R.id.ihu_text) != null && "Planting opens".contentEquals(
                ((TextView) home.findViewById(R.id.ihu_text)).getText()));

        // The guide was seen: the next start goes straight to the main screen.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    /** The launcher's intent; nothing opens before the 2000 ms are up. */
    private static Intent launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }
}
