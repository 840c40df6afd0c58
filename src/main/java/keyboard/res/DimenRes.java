/*
 * Fixed int constants for dimension entries. They cover input item border, radius and text size;
 * the input view border and divider; bubble and key text sizes; key height and spacing; and
 * keyboard padding on each side. The values go up by one in alphabetical order of name.
 */
package keyboard.res;

public final class DimenRes {
    public static final int pwk_input_item_highlight_border_width = 2131165404;
    public static final int pwk_input_item_radius = 2131165405;
    public static final int pwk_input_item_text_size = 2131165406;
    public static final int pwk_input_view_border_width = 2131165407;
    public static final int pwk_input_view_divider_split_line = 2131165408;
    /**
     * Bubble and key text sizes each come as a cn and en pair, so code that picks a text size must
     * choose one of the two.
     */
    public static final int pwk_keyboard_bubble_cn_text_size = 2131165409;
    public static final int pwk_keyboard_bubble_en_text_size = 2131165410;
    public static final int pwk_keyboard_key_cn_text_size = 2131165411;
    public static final int pwk_keyboard_key_en_text_size = 2131165412;
    public static final int pwk_keyboard_key_height = 2131165413;
    public static final int pwk_keyboard_key_space_horizontal = 2131165414;
    public static final int pwk_keyboard_key_space_vertical = 2131165415;
    public static final int pwk_keyboard_padding_bottom = 2131165416;
    public static final int pwk_keyboard_padding_left = 2131165417;
    public static final int pwk_keyboard_padding_right = 2131165418;
    public static final int pwk_keyboard_padding_top = 2131165419;
}
