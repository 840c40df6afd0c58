/*
 * Fixed int constants for seven fgh_ string entries: bottom and top pull or release mask texts,
 * plus loading, loading failed, loading finished and game over texts.
 */
package refresh.res;

public final class RefreshRes {
    public static final int fgh_mask_bottom = 2131755082;
    public static final int fgh_mask_top_pull = 2131755083;
    public static final int fgh_mask_top_release = 2131755084;
    public static final int fgh_text_game_over = 2131755085;
    public static final int fgh_text_loading = 2131755086;
    public static final int fgh_text_loading_failed = 2131755087;
    public static final int fgh_text_loading_finish = 2131755088;
}
