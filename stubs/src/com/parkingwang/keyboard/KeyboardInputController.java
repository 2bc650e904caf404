// Stand-in for the parkingwang vehicle-plate keyboard (com.parkingwang.keyboard), which no
// registry serves: connects a KeyboardView to an InputView - key presses edit the selected cell,
// the keys offered follow the selected cell, a bound "new energy" button switches between 7- and
// 8-character plates, and OnInputChangedListeners hear about every change.
package com.parkingwang.keyboard;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private static final String TAG = "KeyboardInput";

    /** A control that switches the plate type and shows the current one. */
    public interface LockTypeProxy {
        void onNumberTypeChanged(boolean isNewEnergyType);

        void setOnClickListener(View.OnClickListener listener);
    }

    /** LockTypeProxy backed by a Button; the button is shown selected for new-energy plates. */
    public static class ButtonProxyImpl implements LockTypeProxy {
        private final Button button;

        public ButtonProxyImpl(Button button) {
            this.button = button;
        }

        @Override
        public void onNumberTypeChanged(boolean isNewEnergyType) {
            if (button != null) {
                button.setSelected(isNewEnergyType);
            }
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            if (button != null) {
                button.setOnClickListener(listener);
            }
        }
    }

    private final KeyboardView keyboardView;
    private final InputView inputView;
    private final List<OnInputChangedListener> inputListeners = new ArrayList<>();
    private LockTypeProxy lockTypeProxy;
    private boolean debug;

    public KeyboardInputController(KeyboardView keyboardView, InputView inputView) {
        this.keyboardView = keyboardView;
        this.inputView = inputView;
        keyboardView.addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void onKeyboardChanged(KeyboardEntry keyboard) {
            }

            @Override
            public void onTextKey(String text) {
                onText(text);
            }

            @Override
            public void onDeleteKey() {
                onDelete();
            }

            @Override
            public void onConfirmKey() {
                String number = KeyboardInputController.this.inputView.getNumber();
                log("confirm " + number);
                for (OnInputChangedListener l : new ArrayList<>(inputListeners)) {
                    l.onCompleted(number, false);
                }
            }
        });
        inputView.addOnFieldChangeListener(new InputView.OnFieldChangeListener() {
            @Override
            public void onFieldSelected(int index) {
                updateKeyboard();
            }

            @Override
            public void onNumberUpdated(String number) {
                notifyType();
                updateKeyboard();
            }
        });
    }

    public KeyboardInputController setDebugEnabled(boolean enabled) {
        debug = enabled;
        return this;
    }

    /** Whether switching to a new-energy plate also changes the cell borders. */
    public KeyboardInputController setSwitchVerify(boolean verify) {
        inputView.setHighlightNewEnergy(verify);
        return this;
    }

    /** Clicking the proxy toggles between normal (7) and new-energy (8) plates. */
    public KeyboardInputController bindLockTypeProxy(LockTypeProxy proxy) {
        lockTypeProxy = proxy;
        if (proxy != null) {
            proxy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputView.setNewEnergy(!inputView.isNewEnergy());
                    log("new energy " + inputView.isNewEnergy());
                    notifyType();
                    updateKeyboard();
                    notifyChanged();
                }
            });
            proxy.onNumberTypeChanged(inputView.isNewEnergy());
        }
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        if (listener != null && !inputListeners.contains(listener)) {
            inputListeners.add(listener);
        }
        return this;
    }

    /** Shows the keys for the InputView's selected cell. */
    void updateKeyboard() {
        int index = inputView.getSelectedIndex();
        int count = inputView.getFieldCount();
        keyboardView.update(new KeyboardEntry(index, inputView.getNumber(), inputView.isNewEnergy(),
                KeyboardEntry.keysFor(index, count)));
    }

    private void onText(String text) {
        boolean wasCompleted = inputView.isCompleted();
        inputView.setTextAtSelected(text);
        log("text " + text + " -> " + inputView.getNumber());
        updateKeyboard();
        notifyChanged();
        if (!wasCompleted && inputView.isCompleted()) {
            String number = inputView.getNumber();
            for (OnInputChangedListener l : new ArrayList<>(inputListeners)) {
                l.onCompleted(number, true);
            }
        }
    }

    private void onDelete() {
        inputView.deleteAtSelected();
        log("delete -> " + inputView.getNumber());
        updateKeyboard();
        notifyChanged();
    }

    private void notifyChanged() {
        String number = inputView.getNumber();
        boolean completed = inputView.isCompleted();
        for (OnInputChangedListener l : new ArrayList<>(inputListeners)) {
            l.onChanged(number, completed);
        }
    }

    private void notifyType() {
        if (lockTypeProxy != null) {
            lockTypeProxy.onNumberTypeChanged(inputView.isNewEnergy());
        }
    }

    private void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }
}
