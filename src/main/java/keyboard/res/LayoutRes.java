/*
 * Holds the single constant for the input view layout entry.
 */
package keyboard.res;

public final class LayoutRes {
    public static final int pwk_input_view = 2131493312;
}
