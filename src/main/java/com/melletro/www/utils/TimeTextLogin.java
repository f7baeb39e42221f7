/*
 * Counts down on a button, showing the whole seconds left and keeping it unclickable until the
 * timer ends.
 */
package com.melletro.www.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点，显示剩余秒数，结束后恢复。
 */
public class TimeTextLogin extends CountDownTimer {
    private Button button;

    public TimeTextLogin(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division drops the fraction, so 59999 ms left shows "59s".
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // Clicks come back only here; cancelling the timer does not call onFinish, so the button
        // stays as it was.
        button.setClickable(true);
        button.setText("重新获取");
    }
}
