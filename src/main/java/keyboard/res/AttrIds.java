/*
 * Integer constants, one per attribute name; the StyleableRes arrays repeat six of these values,
 * so a change here must be matched there.
 */
package keyboard.res;

public final class AttrIds {
    public static final int pwkBubbleColor = 2130969090;
    public static final int pwkInputStyle = 2130969091;
    public static final int pwkInputTextColor = 2130969092;
    public static final int pwkInputTextSize = 2130969093;
    public static final int pwkItemBorderSelectedColor = 2130969094;
    public static final int pwkOKKeyColor = 2130969095;
    public static final int pwkSelectedDrawable = 2130969096;

}
