/*
 * Attribute arrays paired with index constants. Each InputView_ or KeyboardView_ constant gives a
 * position in the array of the same prefix.
 */
package keyboard.res;

public final class StyleableRes {
    /**
     * For example, KeyboardView_pwkOKKeyColor = 1 selects KeyboardView[1] = 2130969095, the value
     * of AttrIds.pwkOKKeyColor.
     */
    public static final int InputView_pwkInputTextColor = 0;
    public static final int InputView_pwkInputTextSize = 1;
    public static final int InputView_pwkItemBorderSelectedColor = 2;
    public static final int InputView_pwkSelectedDrawable = 3;
    public static final int KeyboardView_pwkBubbleColor = 0;
    public static final int KeyboardView_pwkOKKeyColor = 1;
    public static final int[] InputView = new int[]{2130969092, 2130969093, 2130969094, 2130969096};
    public static final int[] KeyboardView = new int[]{2130969090, 2130969095};
}
