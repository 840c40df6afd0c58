// Stand-in for the parkingwang plate keyboard: joins the keyboard to the InputView; a pressed key types into the selected cell and the listeners hear of the change.
package com.parkingwang.keyboard;

import android.view.View;
import android.widget.Button;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    /**
     * 切换普通/新能源车牌的按钮
     */
    public interface LockNewEnergyProxy {
        void setOnClickListener(View.OnClickListener listener);

        void onNumberTypeChanged(boolean isNewEnergyType);
    }

    public static class ButtonProxyImpl implements LockNewEnergyProxy {

        public final Button mButton;

        public ButtonProxyImpl(Button button) {
            mButton = button;
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            mButton.setOnClickListener(listener);
        }

        @Override
        public void onNumberTypeChanged(boolean isNewEnergyType) {
            mButton.setText(isNewEnergyType ? "普通车牌" : "新能源");
        }
    }

    public final InputView mInputView;
    public final KeyboardView mKeyboardView;
    public final KeyboardEngine mKeyboardEngine;
    public final List<OnInputChangedListener> mListeners = new ArrayList<>();
    public boolean mDebugEnabled;
    public boolean mSwitchVerify;
    public LockNewEnergyProxy mLockNewEnergyProxy;

    public KeyboardInputController(InputView inputView, KeyboardView keyboardView, KeyboardEngine engine) {
        mInputView = inputView;
        mKeyboardView = keyboardView;
        mKeyboardEngine = engine;
        keyboardView.setOnKeyPressListener(new KeyboardView.OnKeyPressListener() {
            @Override
            public void onKeyPressed(String key) {
                onKey(key);
            }
        });
        inputView.addOnFieldViewSelectedListener(new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                updateKeys();
            }
        });
    }

    /**
     * Only stored: nothing in this stub reads mDebugEnabled, so no debug output appears, unlike
     * the library, where this turns on debug logging.
     */
    public KeyboardInputController setDebugEnabled(boolean enabled) {
        mDebugEnabled = enabled;
        return this;
    }

    /**
     * Only stored: bindLockTypeProxy switches the plate type without reading mSwitchVerify, unlike
     * the library, where this turns on a check of the entered number when the type is switched.
     */
    public KeyboardInputController setSwitchVerify(boolean verify) {
        mSwitchVerify = verify;
        return this;
    }

    /**
     * 点击 proxy 在普通和新能源车牌之间切换
     */
    public KeyboardInputController bindLockTypeProxy(final LockNewEnergyProxy proxy) {
        mLockNewEnergyProxy = proxy;
        proxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.setNewEnergy(!mInputView.isNewEnergy());
                proxy.onNumberTypeChanged(mInputView.isNewEnergy());
                updateKeys();
                notifyChanged();
            }
        });
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        mListeners.add(listener);
        return this;
    }

    /**
     * 按选中的格子换上可按的键
     */
    public void updateKeys() {
        mKeyboardView.setKeys(mKeyboardEngine.keysFor(mInputView.getSelectedIndex(), mInputView.getNumberLength()));
    }

    public void onKey(String key) {
        if (KeyboardEngine.KEY_OK.equals(key)) {
            String number = mInputView.getNumber();
            for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
                listener.onCompleted(number, false);
            }
            return;
        }
        if (KeyboardEngine.KEY_DELETE.equals(key)) {
            mInputView.removeLastChar();
        } else {
            mInputView.setCharAtSelected(key);
        }
        updateKeys();
        boolean completed = notifyChanged();
        if (completed && !KeyboardEngine.KEY_DELETE.equals(key)) {
            String number = mInputView.getNumber();
            for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
                listener.onCompleted(number, true);
            }
        }
    }

    public boolean notifyChanged() {
        String number = mInputView.getNumber();
        boolean completed = mInputView.isCompleted();
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onChanged(number, completed);
        }
        return completed;
    }
}
