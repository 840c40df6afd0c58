/*
 * Fixed int constants for drawable entries used by the input view and keyboard keys: dividers,
 * borders, the key bubble, the delete key and spacers.
 */
package keyboard.res;

public final class DrawableRes {
    public static final int pwk_input_divider_line = 2131231248;
    public static final int pwk_input_item_border_gray = 2131231249;
    public static final int pwk_key_bubble_bg = 2131231250;
    public static final int pwk_key_delete = 2131231251;
    /**
     * The unsuffixed general_bg entry sits right before its _normal and _pressed variants.
     */
    public static final int pwk_keyboard_key_general_bg = 2131231252;
    public static final int pwk_keyboard_key_general_bg_normal = 2131231253;
    public static final int pwk_keyboard_key_general_bg_pressed = 2131231254;
    public static final int pwk_space_horizontal = 2131231255;
    public static final int pwk_space_horizontal_narrow = 2131231256;
    public static final int pwk_space_vertical = 2131231257;
}
