/*
 * Fixed int constants for view ids: one id for the keyboard wrapper and one for each of number_0
 * to number_8.
 */
package keyboard.res;

public final class IdRes {
    public static final int keyboard_wrapper_id = 2131296561;
    /**
     * The number_ ids are consecutive, so subtracting number_0 gives the suffix, e.g. number_5 -
     * number_0 = 5.
     */
    public static final int number_0 = 2131297562;
    public static final int number_1 = 2131297563;
    public static final int number_2 = 2131297564;
    public static final int number_3 = 2131297565;
    public static final int number_4 = 2131297566;
    public static final int number_5 = 2131297567;
    public static final int number_6 = 2131297568;
    public static final int number_7 = 2131297569;
    public static final int number_8 = 2131297570;

}
