package com.ellaren.hzxsd.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown of the "get SMS code" button: while it runs the button shows the seconds left and
 * takes no taps; when it ends the button can be tapped again.
 */
public class TimeCountUtil extends CountDownTimer {
    private TextView mView;

    /**
     * @param millisInFuture    length of the countdown in ms
     * @param countDownInterval time between two ticks in ms
     * @param view              the button that asked for the code
     */
    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.mView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setClickable(false);
        mView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mView.setText("重新获取验证码");
        mView.setClickable(true);
    }
}
