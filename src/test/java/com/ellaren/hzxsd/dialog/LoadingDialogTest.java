/*
 * Checks the loading dialog from LoadingDialog.createLoadingDialog: it shows the given message in
 * its tip text, and cancelling it finishes the activity it was shown over.
 */
package com.ellaren.hzxsd.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsTheMessageAndCancellingFinishesTheHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = LoadingDialog.createLoadingDialog(activity, "loading orders");
        dialog.show();

        TextView tip = (TextView) dialog.findViewById(R.id.tipTextView);
        assertEquals("loading orders", tip.getText().toString());
        // Showing the dialog leaves the host running, so the finish checked later can only come
        // from the cancel.
        assertFalse(activity.isFinishing());

        dialog.cancel();
        // Dialog cancellation reaches its listener through a posted message, so the main looper is
        // run before the host is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
