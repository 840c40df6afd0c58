/*
 * Maps view and layout identifier names to fixed integers so that code can refer to them by
 * number. Each field is a static final int set from a literal, so its value is copied at compile
 * time into any class that reads it, and an edit here reaches those classes only when they are
 * rebuilt. Values rise strictly with the names' character order, which makes each one unique in
 * the table.
 */
package app.resources;

/**
 * Final and made only of compile-time constants, so it needs no instance and its fields can be
 * switch case labels. Its values span 2131296268 to 2131298109, a range that shares no number with
 * the drawable constants (2131230726 to 2131231413), so an id here never equals a drawable value.
 */
public final class IdResources {
    /**
     * Order follows character codes, not dictionary order: uppercase letters and digits sort
     * before lowercase letters and the underscore. That is why listMode (2131296582) precedes
     * list_item (2131296584), text2 precedes textSpacerNoButtons, and titleView precedes
     * title_template.
     */
    public static final int action_bar = 2131296268;
    public static final int action_bar_activity_content = 2131296269;
    public static final int action_bar_container = 2131296270;
    public static final int action_bar_root = 2131296271;
    public static final int action_bar_spinner = 2131296272;
    public static final int action_bar_subtitle = 2131296273;
    public static final int action_bar_title = 2131296274;
    public static final int action_container = 2131296275;
    public static final int action_context_bar = 2131296276;
    public static final int action_divider = 2131296277;
    public static final int action_image = 2131296278;
    public static final int action_menu_divider = 2131296279;
    public static final int action_menu_presenter = 2131296280;
    public static final int action_mode_bar = 2131296281;
    public static final int action_mode_bar_stub = 2131296282;
    public static final int action_mode_close_button = 2131296283;
    public static final int action_text = 2131296284;
    public static final int actions = 2131296285;
    public static final int activity_chooser_view_content = 2131296286;
    /**
     * Values skip between neighbours, from add at 2131296287 to alertTitle at 2131296293, so no id
     * can be derived by arithmetic from another.
     */
    public static final int add = 2131296287;
    public static final int alertTitle = 2131296293;
    public static final int async = 2131296296;
    public static final int bannerArcView = 2131296300;
    public static final int bannerContainer = 2131296301;
    public static final int bannerDefaultImage = 2131296302;
    public static final int bannerTitle = 2131296303;
    public static final int bannerViewPager = 2131296304;
    public static final int blocking = 2131296309;
    public static final int bottom = 2131296310;
    public static final int buttonPanel = 2131296320;
    public static final int checkbox = 2131296340;
    public static final int chronometer = 2131296341;
    public static final int circleIndicator = 2131296342;
    public static final int content = 2131296350;
    public static final int contentPanel = 2131296351;
    public static final int custom = 2131296353;
    public static final int customPanel = 2131296354;
    public static final int decor_content_parent = 2131296359;
    public static final int default_activity_button = 2131296360;
    public static final int down = 2131296369;
    public static final int edit_query = 2131296370;
    public static final int end = 2131296373;
    public static final int expand_activities_button = 2131296442;
    public static final int expanded_menu = 2131296443;
    public static final int forever = 2131296453;
    public static final int group_divider = 2131296458;
    public static final int home = 2131296463;
    public static final int icon = 2131296468;
    public static final int icon_group = 2131296469;
    public static final int image = 2131296475;
    public static final int indicatorInside = 2131296485;
    public static final int info = 2131296486;
    public static final int italic = 2131296489;
    public static final int left = 2131296575;
    public static final int line1 = 2131296579;
    public static final int line3 = 2131296580;
    public static final int listMode = 2131296582;
    public static final int list_item = 2131296584;
    /**
     * The step from list_item at 2131296584 to message at 2131297539 is the widest in the table.
     * Any id inserted by name must still take a value between its neighbours' values.
     */
    public static final int message = 2131297539;
    public static final int multiply = 2131297549;
    public static final int none = 2131297555;
    public static final int normal = 2131297556;
    public static final int notification_background = 2131297557;
    public static final int notification_main_column = 2131297558;
    public static final int notification_main_column_container = 2131297559;
    public static final int numIndicator = 2131297560;
    public static final int numIndicatorInside = 2131297561;
    public static final int parentPanel = 2131297601;
    public static final int progress_circular = 2131297631;
    public static final int progress_horizontal = 2131297632;
    public static final int radio = 2131297640;
    public static final int right = 2131297667;
    public static final int right_icon = 2131297669;
    public static final int right_side = 2131297670;
    public static final int screen = 2131297699;
    public static final int scrollIndicatorDown = 2131297701;
    public static final int scrollIndicatorUp = 2131297702;
    public static final int scrollView = 2131297703;
    public static final int search_badge = 2131297705;
    public static final int search_bar = 2131297706;
    public static final int search_button = 2131297709;
    public static final int search_close_btn = 2131297710;
    public static final int search_edit_frame = 2131297711;
    public static final int search_go_btn = 2131297712;
    public static final int search_mag_icon = 2131297713;
    public static final int search_plate = 2131297714;
    public static final int search_src_text = 2131297715;
    public static final int search_voice_btn = 2131297716;
    public static final int select_dialog_listview = 2131297717;
    public static final int shortcut = 2131297721;
    public static final int spacer = 2131297733;
    public static final int split_action_bar = 2131297734;
    /**
     * src_atop, src_in and src_over take consecutive values from 2131297737 to 2131297739, as do
     * the three tag_ ids below. Being plain ints, they are grouped by nothing beyond their names.
     */
    public static final int src_atop = 2131297737;
    public static final int src_in = 2131297738;
    public static final int src_over = 2131297739;
    public static final int start = 2131297747;
    public static final int submenuarrow = 2131297756;
    public static final int submit_area = 2131297757;
    public static final int tabMode = 2131297763;
    public static final int tag_transition_group = 2131297767;
    public static final int tag_unhandled_key_event_manager = 2131297768;
    public static final int tag_unhandled_key_listeners = 2131297769;
    public static final int text = 2131297770;
    public static final int text2 = 2131297771;
    public static final int textSpacerNoButtons = 2131297772;
    public static final int textSpacerNoTitle = 2131297773;
    public static final int time = 2131297783;
    public static final int title = 2131297786;
    public static final int titleDividerNoCustom = 2131297787;
    public static final int titleView = 2131297788;
    public static final int title_template = 2131297789;
    public static final int top = 2131297793;
    public static final int topPanel = 2131297794;
    /**
     * The last three ids sit well above topPanel at 2131297794, and wrap_content at 2131298109 is
     * the highest value in the table.
     */
    public static final int uniform = 2131298088;
    public static final int up = 2131298090;
    public static final int wrap_content = 2131298109;
}
