// Stand-in for the parkingwang vehicle-plate keyboard (com.parkingwang.keyboard), which no
// registry serves: a row of 7 character cells (8 for new-energy plates) holding a plate number.
// Tapping a cell selects it; PopupKeyboard listens for that to show its keyboard.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {
    /** Internal hook used by PopupKeyboard / KeyboardInputController. */
    public interface OnFieldChangeListener {
        /** A cell was tapped (index is the selected cell). */
        void onFieldSelected(int index);

        /** The number was replaced through updateNumber. */
        void onNumberUpdated(String number);
    }

    private static final int MAX_FIELDS = 8;
    private static final int NORMAL_FIELDS = 7;

    private final TextView[] cells = new TextView[MAX_FIELDS];
    private final String[] chars = new String[MAX_FIELDS];
    private final List<OnFieldChangeListener> fieldListeners = new ArrayList<>();
    private boolean newEnergy;
    private boolean highlightNewEnergy = true;
    private int selected = -1;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < MAX_FIELDS; i++) {
            final int index = i;
            chars[i] = "";
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTextColor(0xFF222222);
            cell.setMinHeight(dp(44));
            cell.setClickable(true);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectField(index);
                }
            });
            LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            lp.leftMargin = lp.rightMargin = dp(2);
            addView(cell, lp);
            cells[i] = cell;
        }
        refresh();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                getResources().getDisplayMetrics());
    }

    /** The characters entered, in order. */
    public String getNumber() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getFieldCount(); i++) {
            sb.append(chars[i]);
        }
        return sb.toString();
    }

    /** Replaces the number shown; 8 or more characters switch to the new-energy layout. */
    public void updateNumber(String number) {
        String n = number == null ? "" : number.trim();
        newEnergy = n.length() >= MAX_FIELDS;
        for (int i = 0; i < MAX_FIELDS; i++) {
            chars[i] = i < n.length() ? String.valueOf(n.charAt(i)) : "";
        }
        selected = -1;
        refresh();
        String value = getNumber();
        for (OnFieldChangeListener l : new ArrayList<>(fieldListeners)) {
            l.onNumberUpdated(value);
        }
    }

    // ---- used by KeyboardInputController / PopupKeyboard ----

    public void addOnFieldChangeListener(OnFieldChangeListener listener) {
        if (listener != null && !fieldListeners.contains(listener)) {
            fieldListeners.add(listener);
        }
    }

    public int getFieldCount() {
        return newEnergy ? MAX_FIELDS : NORMAL_FIELDS;
    }

    public boolean isNewEnergy() {
        return newEnergy;
    }

    public void setNewEnergy(boolean value) {
        newEnergy = value;
        if (!value) {
            chars[MAX_FIELDS - 1] = "";
        }
        if (selected >= getFieldCount()) {
            selected = getFieldCount() - 1;
        }
        refresh();
    }

    /** Whether the 8th cell gets a distinct border when the plate is new-energy. */
    public void setHighlightNewEnergy(boolean value) {
        highlightNewEnergy = value;
        refresh();
    }

    /** Selected cell; when none is selected, the first empty one (or the last). */
    public int getSelectedIndex() {
        if (selected >= 0 && selected < getFieldCount()) {
            return selected;
        }
        return firstEmpty();
    }

    private int firstEmpty() {
        for (int i = 0; i < getFieldCount(); i++) {
            if (chars[i].isEmpty()) {
                return i;
            }
        }
        return getFieldCount() - 1;
    }

    public void selectField(int index) {
        int count = getFieldCount();
        if (index < 0 || index >= count) {
            return;
        }
        // Cells are filled left to right: a tap past the first empty cell selects that cell.
        int empty = firstEmpty();
        selected = chars[index].isEmpty() && index > empty ? empty : index;
        refresh();
        for (OnFieldChangeListener l : new ArrayList<>(fieldListeners)) {
            l.onFieldSelected(selected);
        }
    }

    /** Puts text into the selected cell and moves to the next one. */
    public void setTextAtSelected(String text) {
        int index = getSelectedIndex();
        chars[index] = text == null ? "" : text;
        selected = Math.min(index + 1, getFieldCount() - 1);
        refresh();
    }

    /** Clears the selected cell, or the previous one when the selected cell is empty. */
    public void deleteAtSelected() {
        int index = getSelectedIndex();
        if (chars[index].isEmpty() && index > 0) {
            index--;
        }
        chars[index] = "";
        selected = index;
        refresh();
    }

    public boolean isCompleted() {
        for (int i = 0; i < getFieldCount(); i++) {
            if (chars[i].isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private void refresh() {
        int count = getFieldCount();
        for (int i = 0; i < MAX_FIELDS; i++) {
            TextView cell = cells[i];
            cell.setVisibility(i < count ? VISIBLE : GONE);
            cell.setText(chars[i]);
            boolean isSelected = i == selected;
            cell.setSelected(isSelected);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFFFFFF);
            bg.setCornerRadius(dp(3));
            int color;
            if (isSelected) {
                color = 0xFF057DFF;
            } else if (newEnergy && highlightNewEnergy) {
                color = 0xFF3CB371;
            } else {
                color = 0xFFCCCCCC;
            }
            bg.setStroke(dp(1), color);
            cell.setBackground(bg);
        }
    }
}
