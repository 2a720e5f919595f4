package com.ellaren.hzxsd.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Countdown of the registration screens' "get SMS code" button: while it runs the button is
 * disabled and shows the seconds left; when it ends it is enabled again.
 */
public class TimeCountUtilThird extends CountDownTimer {
    private Button mButton;

    /**
     * @param millisInFuture    length of the countdown in ms
     * @param countDownInterval time between two ticks in ms
     * @param button            the button that asked for the code
     */
    public TimeCountUtilThird(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mButton.setText("重新获取验证码");
        mButton.setEnabled(true);
    }
}
