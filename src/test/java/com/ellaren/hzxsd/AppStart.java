/*
 * start owns the stub server and the server property for the whole run, and its finally block
 * clears the property and stops the server even when a step throws; print walks the shown view
 * tree depth first to list its texts.
 */
package com.ellaren.hzxsd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.GuideActivity;
import com.ellaren.hzxsd.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (not a test; README): the server stand-in on stubs/sample, WelcomeActivity launched as
 * the launcher does, its 2000 ms run, the guide entered on a first start, and what MainActivity
 * then shows printed and drawn to target/start.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(new File("stubs/sample"));
        // Set before any activity is built, so that requests made while the screens start go to
        // the stub.
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, server.url());
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
            // Moves the main looper's clock 2000 ms ahead so the welcome screen's delayed work
            // runs; without it no next activity would have been started yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            Intent next = shadowOf(welcome).getNextStartedActivity();
            if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
                Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
                guide.findViewById(R.id.guide_enter).performClick();
                next = shadowOf(guide).getNextStartedActivity();
            }
            // MainActivity gets whichever intent came last, from the welcome screen or from the
            // guide.
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Waits until the stub has seen a request, gives the reply 500 ms to arrive, then runs
            // what was posted to the main looper so the views show the data.
            Backend.waitFor(() -> server.requests().size() > 0);
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();

            View root = main.getWindow().getDecorView();
            StringBuilder shown = new StringBuilder();
            print(root, 0, shown);
            System.out.println("== " + main.getClass().getSimpleName() + " shows:\n" + shown);
            // The picture has the decor view's laid-out size, which follows from the Config
            // qualifiers.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== drawn to " + png.getAbsolutePath());
        } finally {
            System.clearProperty(OkHttpUtils.SERVER_PROPERTY);
            server.shutdown();
        }
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree; each text is indented
     * two spaces per level, so a TextView three levels below the decor view gets six spaces, and
     * empty texts are left out.
     */
    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ".repeat(depth)).append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
