package com.example.minong.base.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The SMS code button's 60 second wait: the button stays disabled and shows the seconds left,
 * then takes clicks again.
 */
public class CountDownTimerUtil {

    public static void startTimer(Context context, final TextView textView) {
        textView.setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59400 ms left shows 60, and a tick with 400 ms left shows 1.
                textView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setText("重新获取");
                textView.setEnabled(true);
            }
        }.start();
    }
}
