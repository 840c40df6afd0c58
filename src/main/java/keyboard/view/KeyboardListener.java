/*
 * Callbacks for keyboard show and hide, text changes and keyboard switches, plus a no-op
 * implementation to subclass when only a few callbacks are needed.
 */
package keyboard.view;

import com.parkingwang.keyboard.engine.KeyboardEntry;

/**
 * 键盘总控接口
 */
public interface KeyboardListener {

    void onKeyboardShow();

    void onKeyboardHide();

    void onTextChange(String text);

    void onKeyboardChanged(KeyboardEntry keyboard);

    /**
     * Every method ignores its argument and returns at once.
     */
    class EmptyKeyboardListener implements KeyboardListener {
        @Override
        public void onTextChange(String text) {

        }

        @Override
        public void onKeyboardShow() {

        }

        @Override
        public void onKeyboardHide() {

        }

        @Override
        public void onKeyboardChanged(KeyboardEntry keyboard) {

        }
    }
}
