/*
 * Counts down 60 seconds in one-second ticks on a code button, keeping it unclickable and showing
 * the seconds left until it finishes; start() begins it.
 */
package com.mivalio.manager.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的 60 秒倒计时
 */
public class TimeCount extends CountDownTimer {
    private final TextView view;

    public TimeCount(TextView view) {
        super(60000, 1000);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        // Whole seconds by integer division, so 59400 ms shows 59.
        view.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        view.setText("重新获取验证码");
        view.setClickable(true);
    }
}
