/*
 * Fixed int constants for the color entries the keyboard widgets refer to. Being static final ints
 * set to literals, they are compile-time constants that javac copies into each class that uses
 * them, so a changed value only takes effect once those classes are recompiled.
 */
package keyboard.res;

public final class ColorRes {
    /**
     * color_white has no pwk_ prefix and stands apart from the pwk_ entries, which run
     * consecutively in alphabetical order of name.
     */
    public static final int color_white = 2131099756;
    public static final int pwk_border_gray = 2131099860;
    public static final int pwk_input_item_text_border = 2131099861;
    public static final int pwk_key_pressed_bubble_text = 2131099862;
    public static final int pwk_keyboard_background = 2131099863;
    public static final int pwk_keyboard_divider = 2131099864;
    public static final int pwk_keyboard_key_ok_text = 2131099865;
    public static final int pwk_keyboard_key_ok_tint_color = 2131099866;
    public static final int pwk_keyboard_key_text = 2131099867;
    public static final int pwk_keyboard_primary_color = 2131099868;
    public static final int pwk_keyboard_primary_dark_color = 2131099869;
    public static final int pwk_primary_color = 2131099870;
    public static final int pwk_primary_dark_color = 2131099871;
    public static final int pwk_text_color = 2131099872;
}
