// Stand-in for the parkingwang vehicle-plate keyboard (com.parkingwang.keyboard), which no
// registry serves: the on-screen keyboard - a grid of Buttons for the keys of the current
// KeyboardEntry (provinces, letters, digits) plus delete and confirm keys.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.engine.KeyboardEntry;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout {
    private static final int COLUMNS = 10;
    private static final String KEY_DELETE = "删除";
    private static final String KEY_CONFIRM = "确定";

    private final List<OnKeyboardChangedListener> listeners = new ArrayList<>();
    private final LinearLayout keyRows;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFD8DBE0);
        setClickable(true); // touches on the gaps must not reach the screen below
        int pad = dp(4);
        setPadding(pad, pad, pad, pad);
        keyRows = new LinearLayout(context);
        keyRows.setOrientation(VERTICAL);
        addView(keyRows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        actions.addView(new View(context), new LayoutParams(0, 1, 6f));
        actions.addView(key(KEY_DELETE, new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (OnKeyboardChangedListener l : snapshot()) {
                    l.onDeleteKey();
                }
            }
        }), keyParams(2f));
        actions.addView(key(KEY_CONFIRM, new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (OnKeyboardChangedListener l : snapshot()) {
                    l.onConfirmKey();
                }
            }
        }), keyParams(2f));
        addView(actions, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                getResources().getDisplayMetrics());
    }

    private LayoutParams keyParams(float weight) {
        LayoutParams lp = new LayoutParams(0, dp(42), weight);
        lp.setMargins(dp(2), dp(2), dp(2), dp(2));
        return lp;
    }

    private Button key(String text, OnClickListener click) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setAllCaps(false);
        b.setMinWidth(0);
        b.setMinimumWidth(0);
        b.setMinHeight(0);
        b.setMinimumHeight(0);
        b.setPadding(0, 0, 0, 0);
        b.setGravity(Gravity.CENTER);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setOnClickListener(click);
        return b;
    }

    private List<OnKeyboardChangedListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    public void addKeyboardChangedListener(OnKeyboardChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Shows the keys of entry and tells the listeners. */
    public void update(KeyboardEntry newEntry) {
        keyRows.removeAllViews();
        List<String> keys = newEntry.keys;
        for (int start = 0; start < keys.size(); start += COLUMNS) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int i = start; i < start + COLUMNS; i++) {
                if (i < keys.size()) {
                    final String text = keys.get(i);
                    row.addView(key(text, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (OnKeyboardChangedListener l : snapshot()) {
                                l.onTextKey(text);
                            }
                        }
                    }), keyParams(1f));
                } else {
                    row.addView(new View(getContext()), keyParams(1f));
                }
            }
            keyRows.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (OnKeyboardChangedListener l : snapshot()) {
            l.onKeyboardChanged(newEntry);
        }
    }
}
