package studio.norvavel.iGussNumber.free;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int action_fade_in = 2130771968;

    public static int action_fade_out = 2130771969;

    public static int dialog_enter_scale = 2130771970;

    public static int dialog_enter_translate_left = 2130771971;

    public static int dialog_exit_scale = 2130771972;

    public static int dialog_exit_translate_left = 2130771973;

    public static int dialog_exit_translate_up = 2130771974;

    public static int fab_hide_to_bottom = 2130771975;

    public static int fab_jump_from_down = 2130771976;

    public static int fab_jump_to_down = 2130771977;

    public static int fab_scale_down = 2130771978;

    public static int fab_scale_up = 2130771979;

    public static int fab_show_from_bottom = 2130771980;

    public static int fab_slide_in_from_left = 2130771981;

    public static int fab_slide_in_from_right = 2130771982;

    public static int fab_slide_out_to_left = 2130771983;

    public static int fab_slide_out_to_right = 2130771984;

    public static int fragment_fast_out_extra_slow_in = 2130771985;

    public static int grow_from_bottom = 2130771986;

    public static int grow_from_top = 2130771987;

    public static int no_animation = 2130771988;

    public static int scale_zoom_alpha_in = 2130771989;

    public static int scale_zoom_alpha_out = 2130771990;

    public static int shrink_from_bottom = 2130771991;

    public static int shrink_from_top = 2130771992;

    public static int slide_left_in = 2130771993;

    public static int slide_right_alpha_out = 2130771994;
  }

  public static final class animator {
    private animator() {}

    public static int fragment_close_enter = 2130837504;

    public static int fragment_close_exit = 2130837505;

    public static int fragment_fade_enter = 2130837506;

    public static int fragment_fade_exit = 2130837507;

    public static int fragment_open_enter = 2130837508;

    public static int fragment_open_exit = 2130837509;
  }

  public static final class attr {
    private attr() {}

    public static int adSize = 2130903040;

    public static int adSizes = 2130903041;

    public static int adUnitId = 2130903042;

    public static int alpha = 2130903043;

    public static int angle = 2130903044;

    public static int auto_start = 2130903045;

    public static int base_alpha = 2130903046;

    /**
     * 按鈕大小
     */
    public static int buttonSize = 2130903047;

    public static int circleCrop = 2130903048;

    public static int colorScheme = 2130903049;

    public static int drawerLayoutStyle = 2130903050;

    public static int dropoff = 2130903051;

    public static int duration = 2130903052;

    public static int elevation = 2130903053;

    /**
     * 設定不啟用按鈕的顏色
     */
    public static int fab_colorDisabled = 2130903054;

    /**
     * 設定按鈕標準狀態色彩
     */
    public static int fab_colorNormal = 2130903055;

    /**
     * 按下按鈕的顏色
     */
    public static int fab_colorPressed = 2130903056;

    /**
     * 電波 Ripple 顏色
     */
    public static int fab_colorRipple = 2130903057;

    public static int fab_elevationCompat = 2130903058;

    /**
     * 顯示隱藏動畫
     */
    public static int fab_hideAnimation = 2130903059;

    /**
     * 標籤文字
     */
    public static int fab_label = 2130903060;

    /**
     * 標籤文字大小
     */
    public static int fab_label_textSize = 2130903061;

    public static int fab_progress = 2130903062;

    public static int fab_progress_backgroundColor = 2130903063;

    /**
     * 進度顯示的顏色
     */
    public static int fab_progress_color = 2130903064;

    public static int fab_progress_indeterminate = 2130903065;

    public static int fab_progress_max = 2130903066;

    public static int fab_progress_showBackground = 2130903067;

    /**
     * 陰影顏色
     */
    public static int fab_shadowColor = 2130903068;

    /**
     * 陰影半徑
     */
    public static int fab_shadowRadius = 2130903069;

    /**
     * 陰影 X 方向偏移
     */
    public static int fab_shadowXOffset = 2130903070;

    /**
     * 陰影 Y 方向偏移
     */
    public static int fab_shadowYOffset = 2130903071;

    /**
     * 按鈕動畫
     */
    public static int fab_showAnimation = 2130903072;

    /**
     * 是否顯示陰影
     */
    public static int fab_showShadow = 2130903073;

    /**
     * 按鈕大小，mini 或 standard
     */
    public static int fab_size = 2130903074;

    public static int fab_size_num = 2130903075;

    public static int fixed_height = 2130903076;

    public static int fixed_width = 2130903077;

    public static int font = 2130903078;

    public static int fontProviderAuthority = 2130903079;

    public static int fontProviderCerts = 2130903080;

    public static int fontProviderFetchStrategy = 2130903081;

    public static int fontProviderFetchTimeout = 2130903082;

    public static int fontProviderPackage = 2130903083;

    public static int fontProviderQuery = 2130903084;

    public static int fontProviderSystemFontFamily = 2130903085;

    public static int fontStyle = 2130903086;

    public static int fontVariationSettings = 2130903087;

    public static int fontWeight = 2130903088;

    public static int imageAnimationDuration = 2130903089;

    public static int imageAnimationInterpolator = 2130903090;

    public static int imageAnimationStartValue = 2130903091;

    public static int imageAnimationToValue = 2130903092;

    public static int imageAnimationType = 2130903093;

    public static int imageAspectRatio = 2130903094;

    public static int imageAspectRatioAdjust = 2130903095;

    public static int intensity = 2130903096;

    public static int lStar = 2130903097;

    public static int layoutAnimationDuration = 2130903098;

    public static int layoutAnimationInterpolator = 2130903099;

    public static int layoutAnimationStartValue = 2130903100;

    public static int layoutAnimationToValue = 2130903101;

    public static int layoutAnimationType = 2130903102;

    public static int menu_animationDelayPerItem = 2130903103;

    /**
     * Menu 背景顏色
     */
    public static int menu_backgroundColor = 2130903104;

    /**
     * 每個按鈕的距離
     */
    public static int menu_buttonSpacing = 2130903105;

    public static int menu_buttonToggleAnimation = 2130903106;

    /**
     * Menu 開啟按鈕標準狀態色彩
     */
    public static int menu_colorNormal = 2130903107;

    /**
     * Menu 開啟按鈕按下的色彩
     */
    public static int menu_colorPressed = 2130903108;

    /**
     * Menu 開啟按鈕電波 Ripple 顏色
     */
    public static int menu_colorRipple = 2130903109;

    /**
     * Menu 展開隱藏動畫
     */
    public static int menu_fab_hide_animation = 2130903110;

    /**
     * Menu 展開標籤文字
     */
    public static int menu_fab_label = 2130903111;

    /**
     * Menu 展開顯示動畫
     */
    public static int menu_fab_show_animation = 2130903112;

    /**
     * Menu 展開按鈕大小，mini 或 standard
     */
    public static int menu_fab_size = 2130903113;

    public static int menu_fab_size_num = 2130903114;

    public static int menu_icon = 2130903115;

    /**
     * Menu 展開標籤標準狀態色彩
     */
    public static int menu_labels_colorNormal = 2130903116;

    /**
     * Menu 展開標籤按下色彩
     */
    public static int menu_labels_colorPressed = 2130903117;

    /**
     * Menu 展開標籤電波 Ripple 顏色
     */
    public static int menu_labels_colorRipple = 2130903118;

    /**
     * Menu 展開標籤圓角半徑
     */
    public static int menu_labels_cornerRadius = 2130903119;

    /**
     * Menu 展開標籤文字字型
     */
    public static int menu_labels_customFont = 2130903120;

    public static int menu_labels_ellipsize = 2130903121;

    /**
     * Menu 展開標籤隱藏動畫
     */
    public static int menu_labels_hideAnimation = 2130903122;

    /**
     * Menu 展開標籤上下左右內縮距離
     */
    public static int menu_labels_margin = 2130903123;

    public static int menu_labels_maxLines = 2130903124;

    public static int menu_labels_padding = 2130903125;

    public static int menu_labels_paddingBottom = 2130903126;

    public static int menu_labels_paddingLeft = 2130903127;

    public static int menu_labels_paddingRight = 2130903128;

    public static int menu_labels_paddingTop = 2130903129;

    public static int menu_labels_position = 2130903130;

    /**
     * Menu 展開標籤顯示動畫
     */
    public static int menu_labels_showAnimation = 2130903131;

    /**
     * Menu 展開標籤是否顯示陰影
     */
    public static int menu_labels_showShadow = 2130903132;

    public static int menu_labels_singleLine = 2130903133;

    public static int menu_labels_style = 2130903134;

    public static int menu_labels_textColor = 2130903135;

    public static int menu_labels_textSize = 2130903136;

    public static int menu_openDirection = 2130903137;

    /**
     * Menu 展開按鈕陰影顏色
     */
    public static int menu_shadowColor = 2130903138;

    /**
     * Menu 展開按鈕陰影半徑
     */
    public static int menu_shadowRadius = 2130903139;

    /**
     * Menu 展開按鈕陰影 X 方向偏移
     */
    public static int menu_shadowXOffset = 2130903140;

    /**
     * Menu 展開按鈕陰影 Y 方向偏移
     */
    public static int menu_shadowYOffset = 2130903141;

    /**
     * 是否顯示陰影
     */
    public static int menu_showShadow = 2130903142;

    public static int nestedScrollViewStyle = 2130903143;

    public static int queryPatterns = 2130903144;

    public static int relative_height = 2130903145;

    public static int relative_width = 2130903146;

    public static int repeat_count = 2130903147;

    public static int repeat_delay = 2130903148;

    public static int repeat_mode = 2130903149;

    public static int scopeUris = 2130903150;

    public static int shape = 2130903151;

    public static int shortcutMatchRequired = 2130903152;

    public static int tilt = 2130903153;

    public static int ttcIndex = 2130903154;
  }

  public static final class bool {
    private bool() {}

    public static int enable_system_alarm_service_default = 2130968576;

    public static int enable_system_foreground_service_default = 2130968577;

    public static int enable_system_job_service_default = 2130968578;

    public static int workmanager_test_configuration = 2130968579;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 2131034112;

    public static int androidx_core_secondary_text_default_material_light = 2131034113;

    public static int common_google_signin_btn_text_dark = 2131034114;

    public static int common_google_signin_btn_text_dark_default = 2131034115;

    public static int common_google_signin_btn_text_dark_disabled = 2131034116;

    public static int common_google_signin_btn_text_dark_focused = 2131034117;

    public static int common_google_signin_btn_text_dark_pressed = 2131034118;

    public static int common_google_signin_btn_text_light = 2131034119;

    public static int common_google_signin_btn_text_light_default = 2131034120;

    public static int common_google_signin_btn_text_light_disabled = 2131034121;

    public static int common_google_signin_btn_text_light_focused = 2131034122;

    public static int common_google_signin_btn_text_light_pressed = 2131034123;

    public static int common_google_signin_btn_tint = 2131034124;

    public static int fab_blue_colorNormal = 2131034125;

    public static int fab_blue_colorPressed = 2131034126;

    public static int fab_menu_colorNormal = 2131034127;

    public static int fab_menu_colorPressed = 2131034128;

    public static int fab_menu_colorRipple = 2131034129;

    public static int fab_menu_labels_colorNormal = 2131034130;

    public static int fab_menu_labels_colorPressed = 2131034131;

    public static int fab_menu_labels_colorRipple = 2131034132;

    public static int fab_menu_labels_textColor = 2131034133;

    public static int fab_menu_shadowColor = 2131034134;

    public static int holoDialogTextColor = 2131034135;

    public static int notification_action_color_filter = 2131034136;

    public static int notification_icon_bg_color = 2131034137;
  }

  public static final class dimen {
    private dimen() {}

    public static int cardItemDistanceBottom = 2131099648;

    public static int cardItemDistanceLeft = 2131099649;

    public static int cardItemDistanceRight = 2131099650;

    public static int cardItemDistanceTop = 2131099651;

    public static int cardMarginBottom = 2131099652;

    public static int cardMarginLeft = 2131099653;

    public static int cardMarginRight = 2131099654;

    public static int cardMarginTop = 2131099655;

    public static int cardRoundRadius = 2131099656;

    public static int cardShadowMarginBottom = 2131099657;

    public static int cardShadowMarginLeft = 2131099658;

    public static int cardShadowMarginRight = 2131099659;

    public static int cardShadowMarginTop = 2131099660;

    public static int compat_button_inset_horizontal_material = 2131099661;

    public static int compat_button_inset_vertical_material = 2131099662;

    public static int compat_button_padding_horizontal_material = 2131099663;

    public static int compat_button_padding_vertical_material = 2131099664;

    public static int compat_control_corner_material = 2131099665;

    public static int compat_notification_large_icon_max_height = 2131099666;

    public static int compat_notification_large_icon_max_width = 2131099667;

    public static int def_drawer_elevation = 2131099668;

    /**
     * 兩個按鈕的間距
     */
    public static int fab_buttonSpacing = 2131099669;

    public static int fab_labels_cornerRadius = 2131099670;

    /**
     * 標籤上下左右內縮距離，最外層距離
     */
    public static int fab_labels_margin = 2131099671;

    public static int fab_labels_paddingBottom = 2131099672;

    public static int fab_labels_paddingLeft = 2131099673;

    public static int fab_labels_paddingRight = 2131099674;

    public static int fab_labels_paddingTop = 2131099675;

    public static int fab_labels_text_size = 2131099676;

    /**
     * 陰影半徑
     */
    public static int fab_shadowRadius = 2131099677;

    /**
     * 陰影 X 方向偏移
     */
    public static int fab_shadowXOffset = 2131099678;

    /**
     * 陰影 Y 方向偏移
     */
    public static int fab_shadowYOffset = 2131099679;

    public static int fab_size_mini = 2131099680;

    public static int fab_size_normal = 2131099681;

    public static int guess_font_size = 2131099682;

    public static int guess_time_size = 2131099683;

    public static int notification_action_icon_size = 2131099684;

    public static int notification_action_text_size = 2131099685;

    public static int notification_big_circle_margin = 2131099686;

    public static int notification_content_margin_start = 2131099687;

    public static int notification_large_icon_height = 2131099688;

    public static int notification_large_icon_width = 2131099689;

    public static int notification_main_column_padding_top = 2131099690;

    public static int notification_media_narrow_margin = 2131099691;

    public static int notification_right_icon_size = 2131099692;

    public static int notification_right_side_padding_top = 2131099693;

    public static int notification_small_icon_background_padding = 2131099694;

    public static int notification_small_icon_size_as_large = 2131099695;

    public static int notification_subtext_size = 2131099696;

    public static int notification_top_pad = 2131099697;

    public static int notification_top_pad_large_text = 2131099698;

    public static int rank_general_font_size = 2131099699;

    public static int rank_small_font_size = 2131099700;

    public static int rank_title_font_size = 2131099701;

    public static int setupNumTextSize = 2131099702;

    public static int setupOptionTextSize = 2131099703;

    public static int setupTitleTextSize = 2131099704;
  }

  public static final class drawable {
    private drawable() {}

    public static int action_arrow_down = 2131165184;

    public static int action_arrow_up = 2131165185;

    public static int action_item_btn = 2131165186;

    public static int action_item_selected = 2131165187;

    public static int action_popup = 2131165188;

    public static int alpha_sample = 2131165189;

    public static int aqua_circle_blue_ok_yellow = 2131165190;

    public static int aqua_lock = 2131165191;

    public static int aqua_lock_open = 2131165192;

    public static int aqua_ok = 2131165193;

    public static int aqua_question_purple = 2131165194;

    public static int arrow_next = 2131165195;

    public static int arrow_next_button = 2131165196;

    public static int arrow_next_press = 2131165197;

    public static int arrow_previous = 2131165198;

    public static int arrow_previous_button = 2131165199;

    public static int arrow_previous_press = 2131165200;

    public static int block_line = 2131165201;

    public static int bookmark_disable = 2131165202;

    public static int bookmark_new = 2131165203;

    public static int bookmark_new_small = 2131165204;

    public static int card_background = 2131165205;

    public static int card_background_alpha = 2131165206;

    public static int card_background_alpha_for_guess = 2131165207;

    public static int check_box_black = 2131165208;

    public static int check_box_black_no = 2131165209;

    public static int common_full_open_on_phone = 2131165210;

    public static int common_google_signin_btn_icon_dark = 2131165211;

    public static int common_google_signin_btn_icon_dark_focused = 2131165212;

    public static int common_google_signin_btn_icon_dark_normal = 2131165213;

    public static int common_google_signin_btn_icon_dark_normal_background = 2131165214;

    public static int common_google_signin_btn_icon_disabled = 2131165215;

    public static int common_google_signin_btn_icon_light = 2131165216;

    public static int common_google_signin_btn_icon_light_focused = 2131165217;

    public static int common_google_signin_btn_icon_light_normal = 2131165218;

    public static int common_google_signin_btn_icon_light_normal_background = 2131165219;

    public static int common_google_signin_btn_text_dark = 2131165220;

    public static int common_google_signin_btn_text_dark_focused = 2131165221;

    public static int common_google_signin_btn_text_dark_normal = 2131165222;

    public static int common_google_signin_btn_text_dark_normal_background = 2131165223;

    public static int common_google_signin_btn_text_disabled = 2131165224;

    public static int common_google_signin_btn_text_light = 2131165225;

    public static int common_google_signin_btn_text_light_focused = 2131165226;

    public static int common_google_signin_btn_text_light_normal = 2131165227;

    public static int common_google_signin_btn_text_light_normal_background = 2131165228;

    public static int drag_up_down_icon = 2131165229;

    public static int fab_add = 2131165230;

    public static int fab_label_background = 2131165231;

    public static int favorites_hot = 2131165232;

    public static int file_back = 2131165233;

    public static int flower_1 = 2131165234;

    public static int flower_2 = 2131165235;

    public static int flower_3 = 2131165236;

    public static int flower_4 = 2131165237;

    public static int game_rule_icon = 2131165238;

    public static int googleg_disabled_color_18 = 2131165239;

    public static int googleg_standard_color_18 = 2131165240;

    public static int gradient_guess_result_list = 2131165241;

    public static int happy_new_year_1 = 2131165242;

    public static int happy_new_year_chinese_1 = 2131165243;

    public static int happy_new_year_chinese_2 = 2131165244;

    public static int help_button = 2131165245;

    public static int help_icon = 2131165246;

    public static int help_icon_press = 2131165247;

    public static int home = 2131165248;

    public static int home_button = 2131165249;

    public static int home_press = 2131165250;

    public static int ic_cached_white_48dp = 2131165251;

    public static int ic_cloud_download_blue = 2131165252;

    public static int ic_cloud_upload_blue = 2131165253;

    public static int ic_help_outline_white_48dp = 2131165254;

    public static int ic_insert_chart_red = 2131165255;

    public static int ic_lightbulb_on_outline_white = 2131165256;

    public static int ic_list_white_48dp = 2131165257;

    public static int ic_music_background = 2131165258;

    public static int ic_pause_black_48dp = 2131165259;

    public static int ic_play_arrow_black_48dp = 2131165260;

    public static int ic_save_blue = 2131165261;

    public static int ic_settings_white_48dp = 2131165262;

    public static int ic_volume_up_white_48dp = 2131165263;

    public static int iconapp = 2131165264;

    public static int lib_bg_001 = 2131165265;

    public static int lib_bg_001_thumb = 2131165266;

    public static int lib_bg_002 = 2131165267;

    public static int lib_bg_002_thumb = 2131165268;

    public static int lib_bg_003 = 2131165269;

    public static int lib_bg_003_thumb = 2131165270;

    public static int lib_bg_004 = 2131165271;

    public static int lib_bg_004_thumb = 2131165272;

    public static int lib_bg_005 = 2131165273;

    public static int lib_bg_005_thumb = 2131165274;

    public static int lib_bg_006 = 2131165275;

    public static int lib_bg_006_thumb = 2131165276;

    public static int lib_bg_007 = 2131165277;

    public static int lib_bg_007_thumb = 2131165278;

    public static int lib_bg_009 = 2131165279;

    public static int lib_bg_009_thumb = 2131165280;

    public static int lib_bg_010 = 2131165281;

    public static int lib_bg_010_thumb = 2131165282;

    public static int lib_bg_011 = 2131165283;

    public static int lib_bg_011_thumb = 2131165284;

    public static int lib_bg_mountain_blue = 2131165285;

    public static int lib_bg_mountain_red = 2131165286;

    public static int lib_bg_mountain_yellow = 2131165287;

    public static int lib_bg_seaside = 2131165288;

    public static int light_background_default = 2131165289;

    public static int light_background_pressed = 2131165290;

    public static int light_button_background = 2131165291;

    public static int limit_time_10 = 2131165292;

    public static int list_more = 2131165293;

    public static int list_more_black = 2131165294;

    public static int list_more_press = 2131165295;

    public static int list_style = 2131165296;

    public static int live_wallpaper_bg = 2131165297;

    public static int loading = 2131165298;

    public static int lock = 2131165299;

    public static int long_click_cell_setup = 2131165300;

    public static int long_click_setup = 2131165301;

    public static int menu_background_music = 2131165302;

    public static int menu_button = 2131165303;

    public static int menu_en = 2131165304;

    public static int menu_icon = 2131165305;

    public static int menu_icon_press = 2131165306;

    public static int menu_music = 2131165307;

    public static int menu_number_repeat = 2131165308;

    public static int menu_number_type = 2131165309;

    public static int menu_show_background = 2131165310;

    public static int menu_up_en = 2131165311;

    public static int menu_up_zh = 2131165312;

    public static int menu_zh = 2131165313;

    public static int multi_touch = 2131165314;

    public static int music_off = 2131165315;

    public static int music_off_button = 2131165316;

    public static int music_off_press = 2131165317;

    public static int music_on = 2131165318;

    public static int music_on_button = 2131165319;

    public static int music_on_press = 2131165320;

    public static int notification_action_background = 2131165321;

    public static int notification_bg = 2131165322;

    public static int notification_bg_low = 2131165323;

    public static int notification_bg_low_normal = 2131165324;

    public static int notification_bg_low_pressed = 2131165325;

    public static int notification_bg_normal = 2131165326;

    public static int notification_bg_normal_pressed = 2131165327;

    public static int notification_icon_background = 2131165328;

    public static int notification_template_icon_bg = 2131165329;

    public static int notification_template_icon_low_bg = 2131165330;

    public static int notification_tile_bg = 2131165331;

    public static int notify_panel_notification_icon_bg = 2131165332;

    public static int number2_0 = 2131165333;

    public static int number2_1 = 2131165334;

    public static int number2_2 = 2131165335;

    public static int number2_3 = 2131165336;

    public static int number2_4 = 2131165337;

    public static int number2_5 = 2131165338;

    public static int number2_6 = 2131165339;

    public static int number2_7 = 2131165340;

    public static int number2_8 = 2131165341;

    public static int number2_9 = 2131165342;

    public static int number2_9_thumb = 2131165343;

    public static int number3_0 = 2131165344;

    public static int number3_1 = 2131165345;

    public static int number3_2 = 2131165346;

    public static int number3_3 = 2131165347;

    public static int number3_4 = 2131165348;

    public static int number3_5 = 2131165349;

    public static int number3_6 = 2131165350;

    public static int number3_7 = 2131165351;

    public static int number3_8 = 2131165352;

    public static int number3_9 = 2131165353;

    public static int number3_9_thumb = 2131165354;

    public static int number6_0 = 2131165355;

    public static int number6_1 = 2131165356;

    public static int number6_2 = 2131165357;

    public static int number6_3 = 2131165358;

    public static int number6_4 = 2131165359;

    public static int number6_5 = 2131165360;

    public static int number6_6 = 2131165361;

    public static int number6_7 = 2131165362;

    public static int number6_8 = 2131165363;

    public static int number6_9 = 2131165364;

    public static int number6_9_thumb = 2131165365;

    public static int number8_0 = 2131165366;

    public static int number8_1 = 2131165367;

    public static int number8_2 = 2131165368;

    public static int number8_3 = 2131165369;

    public static int number8_4 = 2131165370;

    public static int number8_5 = 2131165371;

    public static int number8_6 = 2131165372;

    public static int number8_7 = 2131165373;

    public static int number8_8 = 2131165374;

    public static int number8_9 = 2131165375;

    public static int number8_9_thumb = 2131165376;

    public static int one_family1 = 2131165377;

    public static int one_family2 = 2131165378;

    public static int pause_128 = 2131165379;

    public static int pause_128_press = 2131165380;

    public static int petal_1 = 2131165381;

    public static int petal_2 = 2131165382;

    public static int play = 2131165383;

    public static int play_128 = 2131165384;

    public static int play_128_press = 2131165385;

    public static int prompt_help1 = 2131165386;

    public static int prompt_help2 = 2131165387;

    public static int radio_button = 2131165388;

    public static int rank_current_bg = 2131165389;

    public static int slide_menu_bg = 2131165390;

    public static int snow = 2131165391;

    public static int snow2 = 2131165392;

    public static int snow3 = 2131165393;

    public static int snow3_icon = 2131165394;

    public static int snow5 = 2131165395;

    public static int start_image = 2131165396;

    public static int start_image_zh = 2131165397;

    public static int start_input = 2131165398;

    public static int toast_layout_border = 2131165399;

    public static int type_3 = 2131165400;

    public static int type_4 = 2131165401;

    public static int type_5 = 2131165402;

    public static int wave = 2131165403;

    public static int wow_success = 2131165404;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 2131230720;

    public static int accessibility_custom_action_0 = 2131230721;

    public static int accessibility_custom_action_1 = 2131230722;

    public static int accessibility_custom_action_10 = 2131230723;

    public static int accessibility_custom_action_11 = 2131230724;

    public static int accessibility_custom_action_12 = 2131230725;

    public static int accessibility_custom_action_13 = 2131230726;

    public static int accessibility_custom_action_14 = 2131230727;

    public static int accessibility_custom_action_15 = 2131230728;

    public static int accessibility_custom_action_16 = 2131230729;

    public static int accessibility_custom_action_17 = 2131230730;

    public static int accessibility_custom_action_18 = 2131230731;

    public static int accessibility_custom_action_19 = 2131230732;

    public static int accessibility_custom_action_2 = 2131230733;

    public static int accessibility_custom_action_20 = 2131230734;

    public static int accessibility_custom_action_21 = 2131230735;

    public static int accessibility_custom_action_22 = 2131230736;

    public static int accessibility_custom_action_23 = 2131230737;

    public static int accessibility_custom_action_24 = 2131230738;

    public static int accessibility_custom_action_25 = 2131230739;

    public static int accessibility_custom_action_26 = 2131230740;

    public static int accessibility_custom_action_27 = 2131230741;

    public static int accessibility_custom_action_28 = 2131230742;

    public static int accessibility_custom_action_29 = 2131230743;

    public static int accessibility_custom_action_3 = 2131230744;

    public static int accessibility_custom_action_30 = 2131230745;

    public static int accessibility_custom_action_31 = 2131230746;

    public static int accessibility_custom_action_4 = 2131230747;

    public static int accessibility_custom_action_5 = 2131230748;

    public static int accessibility_custom_action_6 = 2131230749;

    public static int accessibility_custom_action_7 = 2131230750;

    public static int accessibility_custom_action_8 = 2131230751;

    public static int accessibility_custom_action_9 = 2131230752;

    public static int action_container = 2131230753;

    public static int action_divider = 2131230754;

    public static int action_image = 2131230755;

    public static int action_text = 2131230756;

    public static int actions = 2131230757;

    public static int adjust_height = 2131230758;

    public static int adjust_width = 2131230759;

    public static int alphaSeekBar = 2131230760;

    public static int appTitle = 2131230761;

    public static int appTitle_shimmer = 2131230762;

    public static int async = 2131230763;

    public static int auto = 2131230764;

    public static int background_main_setup = 2131230765;

    public static int background_setup_next = 2131230766;

    public static int background_setup_num = 2131230767;

    public static int background_setup_previous = 2131230768;

    public static int background_setup_text = 2131230769;

    public static int backupButton = 2131230770;

    public static int backup_info = 2131230771;

    public static int blocking = 2131230772;

    public static int button_shimmer = 2131230773;

    public static int chronometer = 2131230774;

    public static int colorText = 2131230775;

    public static int cover_setup_next = 2131230776;

    public static int cover_setup_num = 2131230777;

    public static int cover_setup_previous = 2131230778;

    public static int cover_setup_text = 2131230779;

    public static int cw_0 = 2131230780;

    public static int cw_180 = 2131230781;

    public static int cw_270 = 2131230782;

    public static int cw_90 = 2131230783;

    public static int dark = 2131230784;

    public static int descText = 2131230785;

    public static int detailProgress = 2131230786;

    public static int detailProgressText = 2131230787;

    public static int dialog_button = 2131230788;

    public static int down = 2131230789;

    public static int dragImage = 2131230790;

    public static int draglistItem = 2131230791;

    public static int draglistText = 2131230792;

    public static int end = 2131230793;

    public static int fabHelp = 2131230794;

    public static int fabLayout = 2131230795;

    public static int fabMenu = 2131230796;

    public static int fabMusic = 2131230797;

    public static int fabNumType = 2131230798;

    public static int fabPrompt = 2131230799;

    public static int fabRefresh = 2131230800;

    public static int fabSetup = 2131230801;

    public static int fab_label = 2131230802;

    public static int finishCount = 2131230803;

    public static int finishTimeScoreTitle = 2131230804;

    public static int finishTotalTime = 2131230805;

    public static int forever = 2131230806;

    public static int fragment_container_view_tag = 2131230807;

    public static int gameBackupRead = 2131230808;

    public static int gameBackupSave = 2131230809;

    public static int game_run_time = 2131230810;

    public static int gridLayout = 2131230811;

    public static int guessResultLayout = 2131230812;

    public static int guessResultScrollLayout = 2131230813;

    public static int icon = 2131230814;

    public static int iconGrid = 2131230815;

    public static int iconList = 2131230816;

    public static int iconListButtonWithDelete = 2131230817;

    public static int iconListTextWithDelete = 2131230818;

    public static int icon_group = 2131230819;

    public static int icon_only = 2131230820;

    public static int imageView = 2131230821;

    public static int imageView1 = 2131230822;

    public static int info = 2131230823;

    public static int inputDialogEdit = 2131230824;

    public static int inputDialogLayout = 2131230825;

    public static int inputDialogText = 2131230826;

    public static int italic = 2131230827;

    public static int layout = 2131230828;

    public static int layoutAlpha = 2131230829;

    public static int left = 2131230830;

    public static int level_name = 2131230831;

    public static int light = 2131230832;

    public static int line1 = 2131230833;

    public static int line3 = 2131230834;

    public static int linear = 2131230835;

    public static int listIcon = 2131230836;

    public static int listNumber1 = 2131230837;

    public static int listNumber2 = 2131230838;

    public static int listNumber3 = 2131230839;

    public static int listNumber4 = 2131230840;

    public static int listNumber5 = 2131230841;

    public static int listText = 2131230842;

    public static int listTime = 2131230843;

    public static int mainContent = 2131230844;

    public static int marquee = 2131230845;

    public static int middle = 2131230846;

    public static int mini = 2131230847;

    public static int more_setup_text = 2131230848;

    public static int music_main_setup = 2131230849;

    public static int music_setup_next = 2131230850;

    public static int music_setup_num = 2131230851;

    public static int music_setup_previous = 2131230852;

    public static int music_setup_text = 2131230853;

    public static int none = 2131230854;

    public static int normal = 2131230855;

    public static int notification_background = 2131230856;

    public static int notification_main_column = 2131230857;

    public static int notification_main_column_container = 2131230858;

    public static int numberLayout = 2131230859;

    public static int number_repeat_text = 2131230860;

    public static int pause_button = 2131230861;

    public static int privacyButton = 2131230862;

    public static int progressBar1 = 2131230863;

    public static int radial = 2131230864;

    public static int rankButton = 2131230865;

    public static int ratingImage1 = 2131230866;

    public static int ratingImage1Background = 2131230867;

    public static int ratingImage2 = 2131230868;

    public static int ratingImage2Background = 2131230869;

    public static int ratingImage3 = 2131230870;

    public static int ratingImage3Background = 2131230871;

    public static int ratingLayout = 2131230872;

    public static int restart = 2131230873;

    public static int reverse = 2131230874;

    public static int right = 2131230875;

    public static int rightImageView = 2131230876;

    public static int right_icon = 2131230877;

    public static int right_side = 2131230878;

    public static int scoreBest = 2131230879;

    public static int scoreCurrent = 2131230880;

    public static int score_info = 2131230881;

    public static int setupButton = 2131230882;

    public static int sidebarlistIcon = 2131230883;

    public static int sidebarlistIconForRight = 2131230884;

    public static int sidebarlistText = 2131230885;

    public static int sidebarlistTextDesc = 2131230886;

    public static int slideMenuLayout = 2131230887;

    public static int slideMenuList = 2131230888;

    public static int snow_setup_next = 2131230889;

    public static int snow_setup_num = 2131230890;

    public static int snow_setup_previous = 2131230891;

    public static int snow_setup_text = 2131230892;

    public static int sound_setup_next = 2131230893;

    public static int sound_setup_num = 2131230894;

    public static int sound_setup_previous = 2131230895;

    public static int sound_setup_text = 2131230896;

    public static int special_effects_controller_view_tag = 2131230897;

    public static int standard = 2131230898;

    public static int start = 2131230899;

    public static int startButton = 2131230900;

    public static int start_image = 2131230901;

    public static int switch_setup_next = 2131230902;

    public static int switch_setup_num = 2131230903;

    public static int switch_setup_previous = 2131230904;

    public static int switch_setup_text = 2131230905;

    public static int tag_accessibility_actions = 2131230906;

    public static int tag_accessibility_clickable_spans = 2131230907;

    public static int tag_accessibility_heading = 2131230908;

    public static int tag_accessibility_pane_title = 2131230909;

    public static int tag_on_apply_window_listener = 2131230910;

    public static int tag_on_receive_content_listener = 2131230911;

    public static int tag_on_receive_content_mime_types = 2131230912;

    public static int tag_screen_reader_focusable = 2131230913;

    public static int tag_state_description = 2131230914;

    public static int tag_transition_group = 2131230915;

    public static int tag_unhandled_key_event_manager = 2131230916;

    public static int tag_unhandled_key_listeners = 2131230917;

    public static int tag_window_insets_animation_callback = 2131230918;

    public static int text = 2131230919;

    public static int text2 = 2131230920;

    public static int textView = 2131230921;

    public static int time = 2131230922;

    public static int timePauseLayout = 2131230923;

    public static int time_bar = 2131230924;

    public static int title = 2131230925;

    public static int totalProgress = 2131230926;

    public static int totalProgressText = 2131230927;

    public static int totalScore = 2131230928;

    public static int up = 2131230929;

    public static int view_tree_lifecycle_owner = 2131230930;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131230931;

    public static int view_tree_saved_state_registry_owner = 2131230932;

    public static int view_tree_view_model_store_owner = 2131230933;

    public static int visible_removing_fragment_view_tag = 2131230934;

    public static int voice_setup_layout = 2131230935;

    public static int voice_setup_next = 2131230936;

    public static int voice_setup_num = 2131230937;

    public static int voice_setup_previous = 2131230938;

    public static int voice_setup_text = 2131230939;

    public static int wallpaperText = 2131230940;

    public static int whiteCheck = 2131230941;

    public static int wide = 2131230942;
  }

  public static final class integer {
    private integer() {}

    public static int google_play_services_version = 2131296256;

    public static int status_bar_notification_info_maxnum = 2131296257;
  }

  public static final class layout {
    private layout() {}

    public static int admob_empty_layout = 2131361792;

    public static int background_setup = 2131361793;

    public static int custom_dialog = 2131361794;

    public static int drag_list_item_default = 2131361795;

    public static int game_backup = 2131361796;

    public static int guess_result_list = 2131361797;

    public static int home = 2131361798;

    public static int home_setup = 2131361799;

    public static int icon_list_and_grid_item = 2131361800;

    public static int icon_list_item_with_delete = 2131361801;

    public static int input_data_dialog = 2131361802;

    public static int level_selector_grid_layout = 2131361803;

    public static int level_selector_layout = 2131361804;

    public static int main = 2131361805;

    public static int more_button = 2131361806;

    public static int music_background_setup = 2131361807;

    public static int notification_action = 2131361808;

    public static int notification_action_tombstone = 2131361809;

    public static int notification_template_custom_big = 2131361810;

    public static int notification_template_icon_group = 2131361811;

    public static int notification_template_part_chronometer = 2131361812;

    public static int notification_template_part_time = 2131361813;

    public static int prize_icon_list = 2131361814;

    public static int process_one_progress = 2131361815;

    public static int process_two_progress = 2131361816;

    public static int prompt_help_layout = 2131361817;

    public static int score_current = 2131361818;

    public static int sidebar_list = 2131361819;

    public static int sidebar_list_no_desc = 2131361820;

    public static int sidebar_list_no_title = 2131361821;

    public static int start_canvas = 2131361822;

    public static int system_wallpaper_alpha = 2131361823;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int app_icon = 2131427328;

    public static int app_icon_round = 2131427329;

    public static int ic_launcher_background = 2131427330;

    public static int ic_launcher_foreground = 2131427331;
  }

  public static final class raw {
    private raw() {}

    public static int banzai = 2131492864;

    public static int button_click = 2131492865;

    public static int card_put = 2131492866;

    public static int cataclysmic_molten_core = 2131492867;

    public static int chinese_new_year = 2131492868;

    public static int first_steps = 2131492869;

    public static int get_outside = 2131492870;

    public static int refresh_blackout_harp1 = 2131492871;

    public static int spring_in_my_step = 2131492872;

    public static int switch_activity = 2131492873;

    public static int switch_option = 2131492874;

    public static int wedding_invitation = 2131492875;

    public static int xmas = 2131492876;
  }

  public static final class string {
    private string() {}

    public static int about = 2131558400;

    public static int ads_interstitial_keyword = 2131558401;

    public static int androidx_startup = 2131558402;

    public static int app_id = 2131558403;

    public static int app_name = 2131558404;

    public static int button_accept = 2131558405;

    public static int button_app_exit = 2131558406;

    public static int button_cancel = 2131558407;

    public static int button_disable = 2131558408;

    public static int button_enable = 2131558409;

    public static int button_more_app = 2131558410;

    public static int button_more_know_app = 2131558411;

    public static int button_more_poker_app = 2131558412;

    public static int button_ok = 2131558413;

    public static int button_rank_app = 2131558414;

    public static int button_share_app = 2131558415;

    public static int button_understand = 2131558416;

    public static int common_google_play_services_enable_button = 2131558417;

    public static int common_google_play_services_enable_text = 2131558418;

    public static int common_google_play_services_enable_title = 2131558419;

    public static int common_google_play_services_install_button = 2131558420;

    public static int common_google_play_services_install_text = 2131558421;

    public static int common_google_play_services_install_title = 2131558422;

    public static int common_google_play_services_notification_channel_name = 2131558423;

    public static int common_google_play_services_notification_ticker = 2131558424;

    public static int common_google_play_services_unknown_issue = 2131558425;

    public static int common_google_play_services_unsupported_text = 2131558426;

    public static int common_google_play_services_update_button = 2131558427;

    public static int common_google_play_services_update_text = 2131558428;

    public static int common_google_play_services_update_title = 2131558429;

    public static int common_google_play_services_updating_text = 2131558430;

    public static int common_google_play_services_wear_update_text = 2131558431;

    public static int common_open_on_phone = 2131558432;

    public static int common_signin_button_text = 2131558433;

    public static int common_signin_button_text_long = 2131558434;

    public static int dialog_title_info = 2131558435;

    public static int func_continue = 2131558436;

    public static int func_game_refresh = 2131558437;

    public static int func_game_ruler = 2131558438;

    public static int func_help = 2131558439;

    public static int func_menu = 2131558440;

    public static int func_music_backgroud = 2131558441;

    public static int func_music_close = 2131558442;

    public static int func_music_open = 2131558443;

    public static int func_music_switch = 2131558444;

    public static int func_pause = 2131558445;

    public static int func_prompt = 2131558446;

    public static int func_prompt_end = 2131558447;

    public static int func_refresh = 2131558448;

    public static int func_side_menu = 2131558449;

    public static int hello = 2131558450;

    public static int label_auto_check_no = 2131558451;

    public static int label_auto_check_yes = 2131558452;

    public static int label_backup_game = 2131558453;

    public static int label_backup_game_button = 2131558454;

    public static int label_backup_game_desc = 2131558455;

    public static int label_backup_game_desc2 = 2131558456;

    public static int label_backup_game_read = 2131558457;

    public static int label_backup_game_save = 2131558458;

    public static int label_best_finish_time = 2131558459;

    public static int label_block_size = 2131558460;

    public static int label_continue_game = 2131558461;

    public static int label_current_finish_time = 2131558462;

    public static int label_dialog_hide = 2131558463;

    public static int label_download_app_developer = 2131558464;

    public static int label_exit = 2131558465;

    public static int label_finish_count = 2131558466;

    public static int label_finish_total_time = 2131558467;

    public static int label_fly_effect_flower = 2131558468;

    public static int label_fly_effect_no = 2131558469;

    public static int label_fly_effect_snow = 2131558470;

    public static int label_fly_effect_snow_flower = 2131558471;

    public static int label_goto_play = 2131558472;

    public static int label_guess_time = 2131558473;

    public static int label_guess_times = 2131558474;

    public static int label_home_rank = 2131558475;

    public static int label_home_score = 2131558476;

    public static int label_home_setup = 2131558477;

    public static int label_home_start = 2131558478;

    public static int label_input_dialog_edit_hint = 2131558479;

    public static int label_input_dialog_text = 2131558480;

    public static int label_interstitial_progress_loading = 2131558481;

    public static int label_interstitial_progress_title = 2131558482;

    public static int label_least_min_score = 2131558483;

    public static int label_look_leaderboard = 2131558484;

    public static int label_more_setup = 2131558485;

    public static int label_number_repeat_no = 2131558486;

    public static int label_number_repeat_yes = 2131558487;

    public static int label_number_type_blue = 2131558488;

    public static int label_number_type_green = 2131558489;

    public static int label_number_type_pink = 2131558490;

    public static int label_number_type_random = 2131558491;

    public static int label_number_type_red = 2131558492;

    public static int label_pic_custom_desc = 2131558493;

    public static int label_play_music_default = 2131558494;

    public static int label_play_music_default12 = 2131558495;

    public static int label_play_music_default13 = 2131558496;

    public static int label_play_music_default2 = 2131558497;

    public static int label_play_music_default3 = 2131558498;

    public static int label_play_music_default4 = 2131558499;

    public static int label_play_music_default5 = 2131558500;

    public static int label_play_music_happy_random = 2131558501;

    public static int label_play_music_none = 2131558502;

    public static int label_play_music_random = 2131558503;

    public static int label_player_info_init = 2131558504;

    public static int label_privacy_desc = 2131558505;

    public static int label_restart = 2131558506;

    public static int label_return_home = 2131558507;

    public static int label_return_to_level_selector = 2131558508;

    public static int label_return_to_level_selector_short = 2131558509;

    public static int label_second = 2131558510;

    public static int label_setup_no = 2131558511;

    public static int label_setup_yes = 2131558512;

    public static int label_size_3 = 2131558513;

    public static int label_size_4 = 2131558514;

    public static int label_size_5 = 2131558515;

    public static int label_start_game = 2131558516;

    public static int label_time_h = 2131558517;

    public static int label_time_m = 2131558518;

    public static int label_time_s = 2131558519;

    public static int label_title_total = 2131558520;

    public static int label_total_score = 2131558521;

    public static int label_total_score_desc = 2131558522;

    public static int label_user_voice = 2131558523;

    public static int label_user_voice_enable = 2131558524;

    public static int label_voice = 2131558525;

    public static int label_waiting = 2131558526;

    public static int label_world_leaderboard = 2131558527;

    public static int leaderboard3 = 2131558528;

    public static int leaderboard4 = 2131558529;

    public static int leaderboard5 = 2131558530;

    public static int leaderboard6 = 2131558531;

    public static int leaderboard_finish_cnt3 = 2131558532;

    public static int leaderboard_finish_cnt4 = 2131558533;

    public static int leaderboard_finish_cnt5 = 2131558534;

    public static int leaderboard_finish_totaltime3 = 2131558535;

    public static int leaderboard_finish_totaltime4 = 2131558536;

    public static int leaderboard_finish_totaltime5 = 2131558537;

    public static int menu_about = 2131558538;

    public static int menu_auto_check = 2131558539;

    public static int menu_auto_check_no = 2131558540;

    public static int menu_auto_check_yes = 2131558541;

    public static int menu_block_size = 2131558542;

    public static int menu_change_background = 2131558543;

    public static int menu_change_background_option_default = 2131558544;

    public static int menu_change_background_option_system = 2131558545;

    public static int menu_change_background_option_system_alpha = 2131558546;

    public static int menu_change_background_option_system_black = 2131558547;

    public static int menu_change_background_option_system_desc = 2131558548;

    public static int menu_change_background_option_system_wallpaper = 2131558549;

    public static int menu_change_background_option_system_white = 2131558550;

    public static int menu_change_list_style = 2131558551;

    public static int menu_change_list_style_card = 2131558552;

    public static int menu_change_list_style_normal = 2131558553;

    public static int menu_fly_effect = 2131558554;

    public static int menu_number_repeat = 2131558555;

    public static int menu_number_type = 2131558556;

    public static int menu_setup = 2131558557;

    public static int menu_show_background = 2131558558;

    public static int menu_show_background_001 = 2131558559;

    public static int menu_show_background_002 = 2131558560;

    public static int menu_show_background_003 = 2131558561;

    public static int menu_show_background_004 = 2131558562;

    public static int menu_show_background_005 = 2131558563;

    public static int menu_show_background_006 = 2131558564;

    public static int menu_show_background_007 = 2131558565;

    public static int menu_show_background_009 = 2131558566;

    public static int menu_show_background_010 = 2131558567;

    public static int menu_show_background_011 = 2131558568;

    public static int menu_show_background_012 = 2131558569;

    public static int menu_show_background_013 = 2131558570;

    public static int menu_show_background_014 = 2131558571;

    public static int menu_show_background_015 = 2131558572;

    public static int menu_show_background_alpha_black = 2131558573;

    public static int menu_show_background_alpha_white = 2131558574;

    public static int menu_show_background_black = 2131558575;

    public static int menu_show_background_none = 2131558576;

    public static int menu_show_background_rand = 2131558577;

    public static int menu_show_background_white = 2131558578;

    public static int menu_sound = 2131558579;

    public static int menu_view_all_app = 2131558580;

    public static int message_auto_check = 2131558581;

    public static int message_cell_no_number_not_lock = 2131558582;

    public static int message_change_background_alpha_only_system = 2131558583;

    public static int message_firebase_auth_error = 2131558584;

    public static int message_game_finish = 2131558585;

    public static int message_game_finish_again = 2131558586;

    public static int message_game_finish_over = 2131558587;

    public static int message_game_rule_can_not_open = 2131558588;

    public static int message_help_click_cell = 2131558589;

    public static int message_help_long_click_cell = 2131558590;

    public static int message_help_long_click_number = 2131558591;

    public static int message_help_prompt_func = 2131558592;

    public static int message_install_photo = 2131558593;

    public static int message_is_app_close = 2131558594;

    public static int message_is_app_return_home = 2131558595;

    public static int message_need_network_open_app = 2131558596;

    public static int message_network_not_connect = 2131558597;

    public static int message_network_not_connect_for_backup = 2131558598;

    public static int message_number_repeat_cannot = 2131558599;

    public static int message_number_repeat_prompt = 2131558600;

    public static int message_play_services_connect_error = 2131558601;

    public static int message_play_services_connecting = 2131558602;

    public static int message_play_services_connecting_desc = 2131558603;

    public static int message_play_services_connecting_try_again = 2131558604;

    public static int message_play_services_connecting_wait = 2131558605;

    public static int message_play_services_no_account_error = 2131558606;

    public static int message_play_services_no_mail_read = 2131558607;

    public static int message_play_services_no_mail_save = 2131558608;

    public static int message_play_services_read_error = 2131558609;

    public static int message_play_services_read_error_no_save = 2131558610;

    public static int message_play_services_readed = 2131558611;

    public static int message_play_services_reading = 2131558612;

    public static int message_play_services_save_error = 2131558613;

    public static int message_play_services_saved = 2131558614;

    public static int message_play_services_saveing = 2131558615;

    public static int message_play_services_showing = 2131558616;

    public static int message_prompt_inactive = 2131558617;

    public static int my_knowlege_app_desc = 2131558618;

    public static int my_knowlege_app_name = 2131558619;

    public static int package_name = 2131558620;

    public static int setup_label_ads_cover = 2131558621;

    public static int setup_label_ads_cover_0 = 2131558622;

    public static int setup_label_ads_cover_1 = 2131558623;

    public static int setup_label_ads_cover_2 = 2131558624;

    public static int setup_label_ads_cover_3 = 2131558625;

    public static int setup_label_background = 2131558626;

    public static int setup_label_fly_effect = 2131558627;

    public static int setup_label_music = 2131558628;

    public static int setup_label_sound = 2131558629;

    public static int setup_label_switch_animator = 2131558630;

    public static int setup_label_switch_animator_move = 2131558631;

    public static int setup_label_switch_animator_none = 2131558632;

    public static int setup_label_switch_animator_zoom = 2131558633;

    public static int status_bar_notification_info_overflow = 2131558634;

    public static int title_auto_check = 2131558635;

    public static int title_change_music = 2131558636;

    public static int title_number_repeat_no = 2131558637;

    public static int title_number_repeat_yes = 2131558638;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131623936;

    public static int DialogAnimations_Default = 2131623937;

    public static int DialogAnimations_Enter_Scale_Exit_Translate = 2131623938;

    public static int DialogAnimations_Scale = 2131623939;

    public static int DialogAnimations_Translate = 2131623940;

    public static int MenuLabelsStyle = 2131623941;

    public static int TextAppearance_Compat_Notification = 2131623942;

    public static int TextAppearance_Compat_Notification_Info = 2131623943;

    public static int TextAppearance_Compat_Notification_Line2 = 2131623944;

    public static int TextAppearance_Compat_Notification_Time = 2131623945;

    public static int TextAppearance_Compat_Notification_Title = 2131623946;

    public static int Theme_Games_Transparent = 2131623947;

    public static int Theme_IAPTheme = 2131623948;

    public static int Widget_Compat_NotificationActionContainer = 2131623949;

    public static int Widget_Compat_NotificationActionText = 2131623950;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AdsAttrs;

    public static int AdsAttrs_adSize;

    public static int AdsAttrs_adSizes = 1;

    public static int AdsAttrs_adUnitId = 2;

    public static int[] Capability;

    public static int Capability_queryPatterns;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] DisplayAnimationImageView;

    public static int DisplayAnimationImageView_imageAnimationDuration;

    public static int DisplayAnimationImageView_imageAnimationInterpolator = 1;

    public static int DisplayAnimationImageView_imageAnimationStartValue = 2;

    public static int DisplayAnimationImageView_imageAnimationToValue = 3;

    public static int DisplayAnimationImageView_imageAnimationType = 4;

    public static int[] DisplayAnimationLinearLayout;

    public static int DisplayAnimationLinearLayout_layoutAnimationDuration;

    public static int DisplayAnimationLinearLayout_layoutAnimationInterpolator = 1;

    public static int DisplayAnimationLinearLayout_layoutAnimationStartValue = 2;

    public static int DisplayAnimationLinearLayout_layoutAnimationToValue = 3;

    public static int DisplayAnimationLinearLayout_layoutAnimationType = 4;

    public static int[] DrawerLayout;

    public static int DrawerLayout_elevation;

    public static int[] FloatingActionButton;

    public static int FloatingActionButton_fab_colorDisabled;

    public static int FloatingActionButton_fab_colorNormal = 1;

    public static int FloatingActionButton_fab_colorPressed = 2;

    public static int FloatingActionButton_fab_colorRipple = 3;

    public static int FloatingActionButton_fab_elevationCompat = 4;

    public static int FloatingActionButton_fab_hideAnimation = 5;

    public static int FloatingActionButton_fab_label = 6;

    public static int FloatingActionButton_fab_label_textSize = 7;

    public static int FloatingActionButton_fab_progress = 8;

    public static int FloatingActionButton_fab_progress_backgroundColor = 9;

    public static int FloatingActionButton_fab_progress_color = 10;

    public static int FloatingActionButton_fab_progress_indeterminate = 11;

    public static int FloatingActionButton_fab_progress_max = 12;

    public static int FloatingActionButton_fab_progress_showBackground = 13;

    public static int FloatingActionButton_fab_shadowColor = 14;

    public static int FloatingActionButton_fab_shadowRadius = 15;

    public static int FloatingActionButton_fab_shadowXOffset = 16;

    public static int FloatingActionButton_fab_shadowYOffset = 17;

    public static int FloatingActionButton_fab_showAnimation = 18;

    public static int FloatingActionButton_fab_showShadow = 19;

    public static int FloatingActionButton_fab_size = 20;

    public static int FloatingActionButton_fab_size_num = 21;

    public static int[] FloatingActionMenu;

    public static int FloatingActionMenu_menu_animationDelayPerItem;

    public static int FloatingActionMenu_menu_backgroundColor = 1;

    public static int FloatingActionMenu_menu_buttonSpacing = 2;

    public static int FloatingActionMenu_menu_buttonToggleAnimation = 3;

    public static int FloatingActionMenu_menu_colorNormal = 4;

    public static int FloatingActionMenu_menu_colorPressed = 5;

    public static int FloatingActionMenu_menu_colorRipple = 6;

    public static int FloatingActionMenu_menu_fab_hide_animation = 7;

    public static int FloatingActionMenu_menu_fab_label = 8;

    public static int FloatingActionMenu_menu_fab_show_animation = 9;

    public static int FloatingActionMenu_menu_fab_size = 10;

    public static int FloatingActionMenu_menu_fab_size_num = 11;

    public static int FloatingActionMenu_menu_icon = 12;

    public static int FloatingActionMenu_menu_labels_colorNormal = 13;

    public static int FloatingActionMenu_menu_labels_colorPressed = 14;

    public static int FloatingActionMenu_menu_labels_colorRipple = 15;

    public static int FloatingActionMenu_menu_labels_cornerRadius = 16;

    public static int FloatingActionMenu_menu_labels_customFont = 17;

    public static int FloatingActionMenu_menu_labels_ellipsize = 18;

    public static int FloatingActionMenu_menu_labels_hideAnimation = 19;

    public static int FloatingActionMenu_menu_labels_margin = 20;

    public static int FloatingActionMenu_menu_labels_maxLines = 21;

    public static int FloatingActionMenu_menu_labels_padding = 22;

    public static int FloatingActionMenu_menu_labels_paddingBottom = 23;

    public static int FloatingActionMenu_menu_labels_paddingLeft = 24;

    public static int FloatingActionMenu_menu_labels_paddingRight = 25;

    public static int FloatingActionMenu_menu_labels_paddingTop = 26;

    public static int FloatingActionMenu_menu_labels_position = 27;

    public static int FloatingActionMenu_menu_labels_showAnimation = 28;

    public static int FloatingActionMenu_menu_labels_showShadow = 29;

    public static int FloatingActionMenu_menu_labels_singleLine = 30;

    public static int FloatingActionMenu_menu_labels_style = 31;

    public static int FloatingActionMenu_menu_labels_textColor = 32;

    public static int FloatingActionMenu_menu_labels_textSize = 33;

    public static int FloatingActionMenu_menu_openDirection = 34;

    public static int FloatingActionMenu_menu_shadowColor = 35;

    public static int FloatingActionMenu_menu_shadowRadius = 36;

    public static int FloatingActionMenu_menu_shadowXOffset = 37;

    public static int FloatingActionMenu_menu_shadowYOffset = 38;

    public static int FloatingActionMenu_menu_showShadow = 39;

    public static int[] FontFamily;

    public static int[] FontFamilyFont;

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] Fragment;

    public static int[] FragmentContainerView;

    public static int FragmentContainerView_android_name;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name;

    public static int Fragment_android_tag = 2;

    public static int[] GradientColor;

    public static int[] GradientColorItem;

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] LoadingImageView;

    public static int LoadingImageView_circleCrop;

    public static int LoadingImageView_imageAspectRatio = 1;

    public static int LoadingImageView_imageAspectRatioAdjust = 2;

    public static int[] ShimmerFrameLayout;

    public static int ShimmerFrameLayout_angle;

    public static int ShimmerFrameLayout_auto_start = 1;

    public static int ShimmerFrameLayout_base_alpha = 2;

    public static int ShimmerFrameLayout_dropoff = 3;

    public static int ShimmerFrameLayout_duration = 4;

    public static int ShimmerFrameLayout_fixed_height = 5;

    public static int ShimmerFrameLayout_fixed_width = 6;

    public static int ShimmerFrameLayout_intensity = 7;

    public static int ShimmerFrameLayout_relative_height = 8;

    public static int ShimmerFrameLayout_relative_width = 9;

    public static int ShimmerFrameLayout_repeat_count = 10;

    public static int ShimmerFrameLayout_repeat_delay = 11;

    public static int ShimmerFrameLayout_repeat_mode = 12;

    public static int ShimmerFrameLayout_shape = 13;

    public static int ShimmerFrameLayout_tilt = 14;

    public static int[] SignInButton;

    public static int SignInButton_buttonSize;

    public static int SignInButton_colorScheme = 1;

    public static int SignInButton_scopeUris = 2;

    static {
      AdsAttrs = new int[] { 2130903040, 2130903041, 2130903042 };
      AdsAttrs_adSize = 0;
      AdsAttrs_adSizes = 1;
      AdsAttrs_adUnitId = 2;
      Capability = new int[] { 2130903144, 2130903152 };
      Capability_queryPatterns = 0;
      Capability_shortcutMatchRequired = 1;
      ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130903043, 2130903097 };
      ColorStateListItem_android_color = 0;
      ColorStateListItem_android_alpha = 1;
      ColorStateListItem_android_lStar = 2;
      ColorStateListItem_alpha = 3;
      ColorStateListItem_lStar = 4;
      DisplayAnimationImageView = new int[] { 2130903089, 2130903090, 2130903091, 2130903092, 2130903093 };
      DisplayAnimationImageView_imageAnimationDuration = 0;
      DisplayAnimationImageView_imageAnimationInterpolator = 1;
      DisplayAnimationImageView_imageAnimationStartValue = 2;
      DisplayAnimationImageView_imageAnimationToValue = 3;
      DisplayAnimationImageView_imageAnimationType = 4;
      DisplayAnimationLinearLayout = new int[] { 2130903098, 2130903099, 2130903100, 2130903101, 2130903102 };
      DisplayAnimationLinearLayout_layoutAnimationDuration = 0;
      DisplayAnimationLinearLayout_layoutAnimationInterpolator = 1;
      DisplayAnimationLinearLayout_layoutAnimationStartValue = 2;
      DisplayAnimationLinearLayout_layoutAnimationToValue = 3;
      DisplayAnimationLinearLayout_layoutAnimationType = 4;
      DrawerLayout = new int[] { 2130903053 };
      DrawerLayout_elevation = 0;
      FloatingActionButton = new int[] { 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059,
            2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067,
            2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075 };
      FloatingActionButton_fab_colorDisabled = 0;
      FloatingActionButton_fab_colorNormal = 1;
      FloatingActionButton_fab_colorPressed = 2;
      FloatingActionButton_fab_colorRipple = 3;
      FloatingActionButton_fab_elevationCompat = 4;
      FloatingActionButton_fab_hideAnimation = 5;
      FloatingActionButton_fab_label = 6;
      FloatingActionButton_fab_label_textSize = 7;
      FloatingActionButton_fab_progress = 8;
      FloatingActionButton_fab_progress_backgroundColor = 9;
      FloatingActionButton_fab_progress_color = 10;
      FloatingActionButton_fab_progress_indeterminate = 11;
      FloatingActionButton_fab_progress_max = 12;
      FloatingActionButton_fab_progress_showBackground = 13;
      FloatingActionButton_fab_shadowColor = 14;
      FloatingActionButton_fab_shadowRadius = 15;
      FloatingActionButton_fab_shadowXOffset = 16;
      FloatingActionButton_fab_shadowYOffset = 17;
      FloatingActionButton_fab_showAnimation = 18;
      FloatingActionButton_fab_showShadow = 19;
      FloatingActionButton_fab_size = 20;
      FloatingActionButton_fab_size_num = 21;
      FloatingActionMenu = new int[] { 2130903103, 2130903104, 2130903105, 2130903106, 2130903107, 2130903108,
            2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903116,
            2130903117, 2130903118, 2130903119, 2130903120, 2130903121, 2130903122, 2130903123, 2130903124,
            2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132,
            2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140,
            2130903141, 2130903142 };
      FloatingActionMenu_menu_animationDelayPerItem = 0;
      FloatingActionMenu_menu_backgroundColor = 1;
      FloatingActionMenu_menu_buttonSpacing = 2;
      FloatingActionMenu_menu_buttonToggleAnimation = 3;
      FloatingActionMenu_menu_colorNormal = 4;
      FloatingActionMenu_menu_colorPressed = 5;
      FloatingActionMenu_menu_colorRipple = 6;
      FloatingActionMenu_menu_fab_hide_animation = 7;
      FloatingActionMenu_menu_fab_label = 8;
      FloatingActionMenu_menu_fab_show_animation = 9;
      FloatingActionMenu_menu_fab_size = 10;
      FloatingActionMenu_menu_fab_size_num = 11;
      FloatingActionMenu_menu_icon = 12;
      FloatingActionMenu_menu_labels_colorNormal = 13;
      FloatingActionMenu_menu_labels_colorPressed = 14;
      FloatingActionMenu_menu_labels_colorRipple = 15;
      FloatingActionMenu_menu_labels_cornerRadius = 16;
      FloatingActionMenu_menu_labels_customFont = 17;
      FloatingActionMenu_menu_labels_ellipsize = 18;
      FloatingActionMenu_menu_labels_hideAnimation = 19;
      FloatingActionMenu_menu_labels_margin = 20;
      FloatingActionMenu_menu_labels_maxLines = 21;
      FloatingActionMenu_menu_labels_padding = 22;
      FloatingActionMenu_menu_labels_paddingBottom = 23;
      FloatingActionMenu_menu_labels_paddingLeft = 24;
      FloatingActionMenu_menu_labels_paddingRight = 25;
      FloatingActionMenu_menu_labels_paddingTop = 26;
      FloatingActionMenu_menu_labels_position = 27;
      FloatingActionMenu_menu_labels_showAnimation = 28;
      FloatingActionMenu_menu_labels_showShadow = 29;
      FloatingActionMenu_menu_labels_singleLine = 30;
      FloatingActionMenu_menu_labels_style = 31;
      FloatingActionMenu_menu_labels_textColor = 32;
      FloatingActionMenu_menu_labels_textSize = 33;
      FloatingActionMenu_menu_openDirection = 34;
      FloatingActionMenu_menu_shadowColor = 35;
      FloatingActionMenu_menu_shadowRadius = 36;
      FloatingActionMenu_menu_shadowXOffset = 37;
      FloatingActionMenu_menu_shadowYOffset = 38;
      FloatingActionMenu_menu_showShadow = 39;
      FontFamily = new int[] { 2130903079, 2130903080, 2130903081, 2130903082, 2130903083, 2130903084, 2130903085 };
      FontFamily_fontProviderAuthority = 0;
      FontFamily_fontProviderCerts = 1;
      FontFamily_fontProviderFetchStrategy = 2;
      FontFamily_fontProviderFetchTimeout = 3;
      FontFamily_fontProviderPackage = 4;
      FontFamily_fontProviderQuery = 5;
      FontFamily_fontProviderSystemFontFamily = 6;
      FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903078, 2130903086,
            2130903087, 2130903088, 2130903154 };
      FontFamilyFont_android_font = 0;
      FontFamilyFont_android_fontWeight = 1;
      FontFamilyFont_android_fontStyle = 2;
      FontFamilyFont_android_ttcIndex = 3;
      FontFamilyFont_android_fontVariationSettings = 4;
      FontFamilyFont_font = 5;
      FontFamilyFont_fontStyle = 6;
      FontFamilyFont_fontVariationSettings = 7;
      FontFamilyFont_fontWeight = 8;
      FontFamilyFont_ttcIndex = 9;
      Fragment = new int[] { 16842755, 16842960, 16842961 };
      Fragment_android_name = 0;
      Fragment_android_id = 1;
      Fragment_android_tag = 2;
      FragmentContainerView = new int[] { 16842755, 16842961 };
      FragmentContainerView_android_name = 0;
      FragmentContainerView_android_tag = 1;
      GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051 };
      GradientColor_android_startColor = 0;
      GradientColor_android_endColor = 1;
      GradientColor_android_type = 2;
      GradientColor_android_centerX = 3;
      GradientColor_android_centerY = 4;
      GradientColor_android_gradientRadius = 5;
      GradientColor_android_tileMode = 6;
      GradientColor_android_centerColor = 7;
      GradientColor_android_startX = 8;
      GradientColor_android_startY = 9;
      GradientColor_android_endX = 10;
      GradientColor_android_endY = 11;
      GradientColorItem = new int[] { 16843173, 16844052 };
      GradientColorItem_android_color = 0;
      GradientColorItem_android_offset = 1;
      LoadingImageView = new int[] { 2130903048, 2130903094, 2130903095 };
      LoadingImageView_circleCrop = 0;
      LoadingImageView_imageAspectRatio = 1;
      LoadingImageView_imageAspectRatioAdjust = 2;
      ShimmerFrameLayout = new int[] { 2130903044, 2130903045, 2130903046, 2130903051, 2130903052, 2130903076,
            2130903077, 2130903096, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903151,
            2130903153 };
      ShimmerFrameLayout_angle = 0;
      ShimmerFrameLayout_auto_start = 1;
      ShimmerFrameLayout_base_alpha = 2;
      ShimmerFrameLayout_dropoff = 3;
      ShimmerFrameLayout_duration = 4;
      ShimmerFrameLayout_fixed_height = 5;
      ShimmerFrameLayout_fixed_width = 6;
      ShimmerFrameLayout_intensity = 7;
      ShimmerFrameLayout_relative_height = 8;
      ShimmerFrameLayout_relative_width = 9;
      ShimmerFrameLayout_repeat_count = 10;
      ShimmerFrameLayout_repeat_delay = 11;
      ShimmerFrameLayout_repeat_mode = 12;
      ShimmerFrameLayout_shape = 13;
      ShimmerFrameLayout_tilt = 14;
      SignInButton = new int[] { 2130903047, 2130903049, 2130903150 };
      SignInButton_buttonSize = 0;
      SignInButton_colorScheme = 1;
      SignInButton_scopeUris = 2;
    }
  }

  public static final class xml {
    private xml() {}

    public static int gma_ad_services_config = 2131755008;
  }
}
