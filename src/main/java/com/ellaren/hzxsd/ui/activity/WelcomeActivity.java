/*
 * Splash screen that stores the screen width and height in Constant and then, after two seconds,
 * opens the guide screen on first start or the main screen otherwise. The delayed launch goes
 * through mHandler so that onDestroy can cancel it if the user leaves first.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import com.ellaren.hzxsd.MainActivity;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.util.PreferUtil;
import com.ellaren.hzxsd.util.SystemAppUtils;

public class WelcomeActivity extends ActivitySupport {

    /**
     * Created while the activity is being constructed on the main thread, so the posted runnables
     * run there.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // 透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Constant.displayWidth = display.getWidth();           // 屏幕宽（像素，如：480px）
        // The height comes from SystemAppUtils.getDpi rather than from the display object used for
        // the width.
        Constant.displayHeight = SystemAppUtils.getDpi(this);        // 设置屏幕高度
        initData();
    }

    private void initData() {
        // A missing preference counts as a first start; this screen only reads the flag and never
        // writes it.
        boolean isFirstStart = PreferUtil.getPrefBoolean(this, "isFirstStart", true);
        if (isFirstStart) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
                    // Fading between screens, then finishing, removes the splash from the back
                    // stack, so Back does not return to it.
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                    finish();
                }
            }, 2000);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing every pending runnable stops a delayed launch if the splash is closed before
        // the two seconds pass.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
