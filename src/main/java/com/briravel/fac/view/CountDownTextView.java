/*
 * Setters return the view so they chain before startCountDown. The stored prefix, suffix and
 * normal text are read on each tick and at the finish, so they can change while a count runs.
 * Leaving the window cancels the timer.
 */
package com.briravel.fac.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" text: shows its normal text, and after startCountDown the seconds left between
 * the count-down prefix and suffix, then its normal text again and the finish listener.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private String normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean countDownClickable;
    private boolean showFormatTime;
    private OnCountDownFinishListener finishListener;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(String text) {
        normalText = text;
        // Shown at once, and shown again when a count finishes.
        setText(text);
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        countDownPrefix = prefix;
        countDownSuffix = suffix;
        return this;
    }

    /** A count down never outlives the screen here, so there is nothing to keep. */
    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean format) {
        showFormatTime = format;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    public void startCountDown(long seconds) {
        // Cancels a count already running, so two timers never write the text at once.
        if (timer != null) {
            timer.cancel();
        }
        // With countDownClickable false the view is disabled for the whole count; onFinish enables
        // it again.
        setEnabled(countDownClickable);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,990 ms left shows 60, and 1 ms left shows 1, never 0.
                long left = (millisUntilFinished + 999) / 1000;
                // With showFormatTime, 42 seconds shows as 42s between the prefix and suffix.
                String time = showFormatTime ? left + "s" : String.valueOf(left);
                setText(countDownPrefix + time + countDownSuffix);
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText(normalText);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once cancelled, onFinish never runs, so the text keeps its last count and the finish
        // listener is not called.
        if (timer != null) {
            timer.cancel();
        }
    }
}
