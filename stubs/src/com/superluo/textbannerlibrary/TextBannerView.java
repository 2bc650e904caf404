// Stand-in for TextBannerView (com.superluo.textbannerlibrary), which no registry serves:
// a single-line TextView that cycles through the strings given to setDatas (every 3 s, with a
// short slide-up animation, only while attached and when there is more than one string) and
// reports taps to the ITextBannerItemClickListener.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 300;

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener itemClickListener;
    private int position;
    private boolean attached;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                position = (position + 1) % datas.size();
                textView.setText(datas.get(position));
                TranslateAnimation in = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
                in.setDuration(ANIM_MS);
                textView.startAnimation(in);
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of its own XML attributes from attrs, so the text size, the color, the
     * single line and the 3 s interval are fixed. The library's TextBannerView takes settings such
     * as its interval, animation duration and text style from layout attributes.
     */
    public TextBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF333333);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
        setClipChildren(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && position < datas.size()) {
                    itemClickListener.onItemClick(datas.get(position), position);
                }
            }
        });
    }

    /** Replaces the strings shown and restarts from the first one. */
    public void setDatas(List<String> list) {
        handler.removeCallbacks(next);
        datas.clear();
        if (list != null) {
            for (String s : list) {
                datas.add(s == null ? "" : s);
            }
        }
        position = 0;
        textView.setText(datas.isEmpty() ? "" : datas.get(0));
        schedule();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (attached && datas.size() > 1) {
            handler.postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
