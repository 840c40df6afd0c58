/*
 * String entry constants in two groups, change_to_ and now_is_, each covering energy and normal,
 * plus a disallow variant of change_to_energy.
 */
package keyboard.res;

public final class StringRes {
    public static final int pwk_change_to_energy = 2131755153;
    public static final int pwk_change_to_energy_disallow = 2131755154;
    public static final int pwk_change_to_normal = 2131755155;
    public static final int pwk_now_is_energy = 2131755156;
    public static final int pwk_now_is_normal = 2131755157;
}
