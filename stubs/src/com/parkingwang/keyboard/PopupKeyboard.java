// Stand-in for the parkingwang vehicle-plate keyboard (com.parkingwang.keyboard), which no
// registry serves: owns the KeyboardView, and once attached to an InputView shows the keyboard
// at the bottom of the activity's content whenever a plate cell is tapped.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class PopupKeyboard {
    private final KeyboardView keyboardView;
    private KeyboardInputController controller;

    public PopupKeyboard(Context context) {
        keyboardView = new KeyboardView(context);
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    /** The controller created by attach. */
    public KeyboardInputController getController() {
        if (controller == null) {
            throw new IllegalStateException("PopupKeyboard.attach must be called before getController");
        }
        return controller;
    }

    /** Links the keyboard to inputView; tapping one of its cells shows the keyboard in activity. */
    public void attach(InputView inputView, final Activity activity) {
        controller = new KeyboardInputController(keyboardView, inputView);
        inputView.addOnFieldChangeListener(new InputView.OnFieldChangeListener() {
            @Override
            public void onFieldSelected(int index) {
                show(activity);
            }

            @Override
            public void onNumberUpdated(String number) {
            }
        });
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (controller != null) {
            controller.updateKeyboard();
        }
        ViewParent parent = keyboardView.getParent();
        if (parent == content) {
            keyboardView.bringToFront();
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(keyboardView);
        }
        content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss(Activity activity) {
        ViewParent parent = keyboardView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(keyboardView);
        }
    }
}
