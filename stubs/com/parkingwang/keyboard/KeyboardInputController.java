/*
 * Stand-in for the vehicle plate keyboard (com.parkingwang.keyboard.KeyboardInputController), which no registry
 * serves: it puts the keys pressed on the plate keyboard into the InputView, tells the OnInputChangedListeners
 * (addOnInputChangedListener) of each change and of the end of the input, and switches between normal (7) and new
 * energy (8 characters) plates through the lock-type button (bindLockTypeProxy); setSwitchVerify(false) lets the
 * switch happen without checking the plate, setDebugEnabled(debug) logs the input.
 */
package com.parkingwang.keyboard;

import android.util.Log;
import android.view.View;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private static final String TAG = "KeyboardInput";

    /** The button that shows and switches the plate type. */
    public interface LockNewEnergyProxy {
        /** The plate type is now new energy (true) or normal. */
        void onNumberTypeChanged(boolean typeNewEnergy);

        void setOnClickListener(View.OnClickListener onClickListener);
    }

    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private boolean debug;
    private boolean switchVerify = true;
    private LockNewEnergyProxy lockTypeProxy;

    public KeyboardInputController(InputView inputView) {
        this.inputView = inputView;
    }

    /** Logs the input when true. */
    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        this.debug = debugEnabled;
        return this;
    }

    /** When true (the default), a full new energy plate is not switched back to a normal one (it would lose a character). */
    public KeyboardInputController setSwitchVerify(boolean verify) {
        this.switchVerify = verify;
        return this;
    }

    /** Binds the plate-type button: it shows the type and switches it when clicked. */
    public KeyboardInputController bindLockTypeProxy(final LockNewEnergyProxy proxy) {
        this.lockTypeProxy = proxy;
        proxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNewEnergy(!inputView.isNewEnergy());
            }
        });
        proxy.onNumberTypeChanged(inputView.isNewEnergy());
        return this;
    }

    /** Adds a listener of the plate input. */
    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    void setNewEnergy(boolean newEnergy) {
        if (!newEnergy && switchVerify && inputView.getNumber().codePointCount(0, inputView.getNumber().length()) > InputView.NORMAL_LENGTH) {
            return;
        }
        inputView.setNewEnergy(newEnergy);
        if (lockTypeProxy != null) {
            lockTypeProxy.onNumberTypeChanged(newEnergy);
        }
        notifyChanged();
    }

    void onKey(String key) {
        boolean wasCompleted = inputView.isCompleted();
        boolean last = inputView.getSelectedIndex() == inputView.getPlateLength() - 1;
        inputView.input(key);
        notifyChanged();
        if (last && !wasCompleted && inputView.isCompleted()) {
            notifyCompleted(true);
        }
    }

    void onDelete() {
        inputView.delete();
        notifyChanged();
    }

    void onOk() {
        notifyCompleted(false);
    }

    int currentIndex() {
        return inputView.getSelectedIndex();
    }

    int plateLength() {
        return inputView.getPlateLength();
    }

    private void notifyChanged() {
        String number = inputView.getNumber();
        boolean completed = inputView.isCompleted();
        if (debug) {
            Log.d(TAG, "number=" + number + ", completed=" + completed);
        }
        for (OnInputChangedListener l : new ArrayList<>(listeners)) {
            l.onChanged(number, completed);
        }
    }

    private void notifyCompleted(boolean auto) {
        String number = inputView.getNumber();
        for (OnInputChangedListener l : new ArrayList<>(listeners)) {
            l.onCompleted(number, auto);
        }
    }
}
