/*
 * Maps each string resource name to the integer ID that Android code passes to resource lookups
 * such as Context.getString(int) to fetch the text for the current locale. The class holds only
 * constants, so it has no state, methods or required call order. Every value shares the high half
 * 0x7f12, and the low 16 bits count up by one per field in name order. The 548 fields therefore
 * fill 0x7f120000 through 0x7f120223 with no gap. Because each field is a static final int
 * initialised by a literal, the Java compiler copies the number into every class that reads it.
 */
package com.quavabex;

/**
 * The class is final and every field is static, so nothing is gained by creating an instance. The
 * default public constructor still exists because none is declared. The `$` is an ordinary Java
 * identifier character here, so R$string is a plain top-level class name and code must spell it
 * with the `$`. The numbers only work as lookup keys if each one equals the ID that the packaged
 * resource table assigns to the same name. A mismatch makes getString return another entry's text
 * or throw Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Android resource IDs put the package in the top byte, the resource type in the next byte and
     * the entry index in the low 16 bits. Subtracting 0x7f120000 gives the index: abandoned is
     * 0x7f120000 - 0x7f120000 = 0, the first entry. Names are ordered by character code, so
     * abandoned comes before the abc_ group because "aba" is less than "abc".
     */
    public static final int abandoned=0x7f120000;
    /**
     * The 27 abc_ names take 0x7f120001 through 0x7f12001b, which is indices 1 to 27 (0x1b = 27).
     * Within the group the order is still by full name. For example,
     * abc_activity_chooser_view_see_all precedes abc_activitychooserview_choose_application
     * because '_' (0x5F) sorts before 'c' (0x63).
     */
    public static final int abc_action_bar_home_description=0x7f120001;
    public static final int abc_action_bar_up_description=0x7f120002;
    public static final int abc_action_menu_overflow_description=0x7f120003;
    public static final int abc_action_mode_done=0x7f120004;
    public static final int abc_activity_chooser_view_see_all=0x7f120005;
    public static final int abc_activitychooserview_choose_application=0x7f120006;
    public static final int abc_capital_off=0x7f120007;
    public static final int abc_capital_on=0x7f120008;
    public static final int abc_menu_alt_shortcut_label=0x7f120009;
    public static final int abc_menu_ctrl_shortcut_label=0x7f12000a;
    public static final int abc_menu_delete_shortcut_label=0x7f12000b;
    public static final int abc_menu_enter_shortcut_label=0x7f12000c;
    public static final int abc_menu_function_shortcut_label=0x7f12000d;
    public static final int abc_menu_meta_shortcut_label=0x7f12000e;
    public static final int abc_menu_shift_shortcut_label=0x7f12000f;
    public static final int abc_menu_space_shortcut_label=0x7f120010;
    public static final int abc_menu_sym_shortcut_label=0x7f120011;
    public static final int abc_prepend_shortcut_label=0x7f120012;
    public static final int abc_search_hint=0x7f120013;
    public static final int abc_searchview_description_clear=0x7f120014;
    public static final int abc_searchview_description_query=0x7f120015;
    public static final int abc_searchview_description_search=0x7f120016;
    public static final int abc_searchview_description_submit=0x7f120017;
    public static final int abc_searchview_description_voice=0x7f120018;
    public static final int abc_shareactionprovider_share_with=0x7f120019;
    public static final int abc_shareactionprovider_share_with_application=0x7f12001a;
    public static final int abc_toolbar_collapse_description=0x7f12001b;
    /**
     * accept is index 0x1c = 28, one past the last abc_ entry. It follows
     * abc_toolbar_collapse_description because the second letters compare 'b' < 'c'. A name that
     * is a prefix of a longer one sorts first, so accept precedes acceptance_failed and
     * acceptance_pass.
     */
    public static final int accept=0x7f12001c;
    public static final int acceptance_failed=0x7f12001d;
    public static final int acceptance_pass=0x7f12001e;
    public static final int accpet_pass=0x7f12001f;
    public static final int actual_time=0x7f120020;
    /**
     * The 19 agc_ names are used exactly as spelled, and any code reading them must match the
     * whole identifier. They run from 0x21 (33) to 0x33 (51). Sorting by character code puts
     * digits (0x30–0x39) before uppercase letters (0x41 onward). That is why the name after agc_
     * starting with 039 comes first and the one starting with F56 comes last.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f120021;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f120022;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f120023;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f120024;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f120025;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f120026;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f120027;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f120028;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f120029;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f12002a;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f12002b;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f12002c;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f12002d;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f12002e;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f12002f;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f120030;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f120031;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f120032;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f120033;
    /**
     * Index 0x34 = 52. It follows the agc_ group because the second character 'n' sorts after 'g'.
     */
    public static final int androidx_camera_default_config_provider=0x7f120034;
    /**
     * app_name is index 0x35 = 53. It sorts before appbar_scrolling_view_behavior because '_'
     * (0x5F) is lower than 'b' (0x62). The same rule puts app_picker_name between them.
     */
    public static final int app_name=0x7f120035;
    public static final int app_picker_name=0x7f120036;
    public static final int appbar_scrolling_view_behavior=0x7f120037;
    public static final int available_inventory=0x7f120038;
    public static final int average_time=0x7f120039;
    public static final int basic_info=0x7f12003a;
    public static final int bookmark_picker_name=0x7f12003b;
    public static final int bottom_sheet_behavior=0x7f12003c;
    public static final int building=0x7f12003d;
    /**
     * The 23 button_ names fill indices 0x3e to 0x54 (62 to 84). Ordering goes character by
     * character: button_share_by_sms precedes button_share_clipboard ('b' < 'c'), and
     * button_share_contact precedes button_show_map ("sha" < "sho").
     */
    public static final int button_add_calendar=0x7f12003e;
    public static final int button_add_contact=0x7f12003f;
    public static final int button_book_search=0x7f120040;
    public static final int button_cancel=0x7f120041;
    public static final int button_custom_product_search=0x7f120042;
    public static final int button_dial=0x7f120043;
    public static final int button_email=0x7f120044;
    public static final int button_get_directions=0x7f120045;
    public static final int button_mms=0x7f120046;
    public static final int button_ok=0x7f120047;
    public static final int button_open_browser=0x7f120048;
    public static final int button_product_search=0x7f120049;
    public static final int button_search_book_contents=0x7f12004a;
    public static final int button_share_app=0x7f12004b;
    public static final int button_share_bookmark=0x7f12004c;
    public static final int button_share_by_email=0x7f12004d;
    public static final int button_share_by_sms=0x7f12004e;
    public static final int button_share_clipboard=0x7f12004f;
    public static final int button_share_contact=0x7f120050;
    public static final int button_show_map=0x7f120051;
    public static final int button_sms=0x7f120052;
    public static final int button_web_search=0x7f120053;
    public static final int button_wifi=0x7f120054;
    public static final int camera_error=0x7f120055;
    /**
     * cancel has its own ID, 0x56 = 86. It is separate from button_cancel, hms_cancel,
     * mtrl_picker_cancel and upsdk_cancel, even if their texts read alike. Changing the text of
     * one entry leaves the others untouched, and code must pick the ID whose name it means.
     */
    public static final int cancel=0x7f120056;
    public static final int canceled=0x7f120057;
    public static final int capture_permission_message=0x7f120058;
    public static final int capture_tips=0x7f120059;
    public static final int character_counter_content_description=0x7f12005a;
    public static final int character_counter_overflowed_content_description=0x7f12005b;
    public static final int character_counter_pattern=0x7f12005c;
    public static final int charge=0x7f12005d;
    /**
     * Mixed case makes no difference to placement here. Because "charge" is a prefix of this name,
     * charge takes index 0x5d = 93 and this one 0x5e = 94. check_regular follows because 'a' < 'e'
     * at the third character.
     */
    public static final int chargeOrNot=0x7f12005e;
    public static final int check_regular=0x7f12005f;
    public static final int chip_text=0x7f120060;
    public static final int clear_text_end_icon_content_description=0x7f120061;
    public static final int comment=0x7f120062;
    public static final int company=0x7f120063;
    public static final int company_total_num=0x7f120064;
    public static final int company_type_buy=0x7f120065;
    public static final int company_type_tenant=0x7f120066;
    public static final int confirm=0x7f120067;
    public static final int confirm_del_device_group=0x7f120068;
    public static final int confirm_pause=0x7f120069;
    public static final int contents_contact=0x7f12006a;
    public static final int contents_email=0x7f12006b;
    public static final int contents_location=0x7f12006c;
    public static final int contents_phone=0x7f12006d;
    public static final int contents_sms=0x7f12006e;
    public static final int contents_text=0x7f12006f;
    public static final int corporation=0x7f120070;
    public static final int cost=0x7f120071;
    public static final int cycle=0x7f120072;
    public static final int delete=0x7f120073;
    public static final int delete_notification=0x7f120074;
    public static final int delete_reason=0x7f120075;
    public static final int delete_repair=0x7f120076;
    public static final int delete_type=0x7f120077;
    public static final int department=0x7f120078;
    public static final int description=0x7f120079;
    public static final int description_info=0x7f12007a;
    public static final int description_input=0x7f12007b;
    public static final int details=0x7f12007c;
    public static final int device_details=0x7f12007d;
    public static final int device_info=0x7f12007e;
    public static final int device_management=0x7f12007f;
    public static final int director=0x7f120080;
    public static final int download_manager=0x7f120081;
    public static final int edit=0x7f120082;
    public static final int edit_device=0x7f120083;
    public static final int edit_regular_task=0x7f120084;
    public static final int email=0x7f120085;
    public static final int employee=0x7f120086;
    public static final int employee_picker_title=0x7f120087;
    /**
     * The prefix rule gives the sequence empty (0x88 = 136), empty_device (0x89 = 137),
     * empty_repair (0x8a = 138). Each added suffix sorts after the bare name, and distinct
     * suffixes compare among themselves: 'd' < 'r'.
     */
    public static final int empty=0x7f120088;
    public static final int empty_device=0x7f120089;
    public static final int empty_repair=0x7f12008a;
    public static final int enterprise_detail=0x7f12008b;
    public static final int enterprise_list=0x7f12008c;
    public static final int enterprise_my_details=0x7f12008d;
    public static final int enterprise_pull_data_failed=0x7f12008e;
    public static final int enterprise_title=0x7f12008f;
    public static final int enterprise_village=0x7f120090;
    public static final int equipment=0x7f120091;
    public static final int equipment_count=0x7f120092;
    public static final int equipment_damage_num=0x7f120093;
    public static final int equipment_damage_rate=0x7f120094;
    public static final int equipment_message=0x7f120095;
    public static final int equipment_num=0x7f120096;
    public static final int equipment_repair_task=0x7f120097;
    public static final int equipment_repair_warning=0x7f120098;
    public static final int equipment_repaired=0x7f120099;
    public static final int equipment_scrapped=0x7f12009a;
    public static final int equipment_to_repair=0x7f12009b;
    public static final int equipment_total_num=0x7f12009c;
    public static final int error_icon_content_description=0x7f12009d;
    public static final int expected_time=0x7f12009e;
    public static final int exposed_dropdown_menu_content_description=0x7f12009f;
    public static final int fab_transformation_scrim_behavior=0x7f1200a0;
    public static final int fab_transformation_sheet_behavior=0x7f1200a1;
    public static final int factory_time=0x7f1200a2;
    public static final int feedback=0x7f1200a3;
    /**
     * The seven fgh_ names take 0xa4 to 0xaa (164 to 170). fgh_mask_bottom leads because "mask_b"
     * sorts before "mask_t". The fgh_text_loading entries follow the prefix rule: loading,
     * loading_failed, loading_finish.
     */
    public static final int fgh_mask_bottom=0x7f1200a4;
    public static final int fgh_mask_top_pull=0x7f1200a5;
    public static final int fgh_mask_top_release=0x7f1200a6;
    public static final int fgh_text_game_over=0x7f1200a7;
    public static final int fgh_text_loading=0x7f1200a8;
    public static final int fgh_text_loading_failed=0x7f1200a9;
    public static final int fgh_text_loading_finish=0x7f1200aa;
    public static final int filter_position=0x7f1200ab;
    public static final int filter_statistics_time=0x7f1200ac;
    public static final int filter_time=0x7f1200ad;
    public static final int filter_type=0x7f1200ae;
    public static final int finish=0x7f1200af;
    public static final int finished=0x7f1200b0;
    public static final int firm=0x7f1200b1;
    public static final int floor=0x7f1200b2;
    public static final int grab_order_pool=0x7f1200b3;
    /**
     * The trailing underscore is part of the name and must be written in referring code.
     * grab_order_pool sits just before at 0xb3 = 179 because "grab" < "grad", giving this entry
     * 0xb4 = 180. left_ and right_ follow the same spelling pattern.
     */
    public static final int grade_=0x7f1200b4;
    public static final int hello_blank_fragment=0x7f1200b5;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f1200b6;
    /**
     * The seven history_ names take 0xb7 to 0xbd (183 to 189). history_clear_one_history_text
     * precedes history_clear_text because 'o' < 't'. history_email_title precedes history_empty
     * because "ema" < "emp".
     */
    public static final int history_clear_one_history_text=0x7f1200b7;
    public static final int history_clear_text=0x7f1200b8;
    public static final int history_email_title=0x7f1200b9;
    public static final int history_empty=0x7f1200ba;
    public static final int history_empty_detail=0x7f1200bb;
    public static final int history_send=0x7f1200bc;
    public static final int history_title=0x7f1200bd;
    /**
     * The 30 hms_ names occupy 0xbe to 0xdb (190 to 219). hms_check_failure and
     * hms_check_no_update come before hms_checking because '_' (0x5F) is lower than 'i' (0x69).
     * The same rule places hms_download_retry before hms_downloading.
     */
    public static final int hms_abort=0x7f1200be;
    public static final int hms_abort_message=0x7f1200bf;
    public static final int hms_base_google=0x7f1200c0;
    public static final int hms_base_vmall=0x7f1200c1;
    public static final int hms_bindfaildlg_message=0x7f1200c2;
    public static final int hms_bindfaildlg_title=0x7f1200c3;
    public static final int hms_cancel=0x7f1200c4;
    public static final int hms_check_failure=0x7f1200c5;
    public static final int hms_check_no_update=0x7f1200c6;
    public static final int hms_checking=0x7f1200c7;
    public static final int hms_confirm=0x7f1200c8;
    public static final int hms_download_failure=0x7f1200c9;
    public static final int hms_download_no_space=0x7f1200ca;
    public static final int hms_download_retry=0x7f1200cb;
    public static final int hms_downloading=0x7f1200cc;
    public static final int hms_downloading_loading=0x7f1200cd;
    public static final int hms_downloading_new=0x7f1200ce;
    public static final int hms_gamebox_name=0x7f1200cf;
    public static final int hms_install=0x7f1200d0;
    public static final int hms_install_message=0x7f1200d1;
    public static final int hms_push_channel=0x7f1200d2;
    public static final int hms_push_google=0x7f1200d3;
    public static final int hms_push_vmall=0x7f1200d4;
    public static final int hms_retry=0x7f1200d5;
    public static final int hms_update=0x7f1200d6;
    public static final int hms_update_continue=0x7f1200d7;
    public static final int hms_update_message=0x7f1200d8;
    public static final int hms_update_message_new=0x7f1200d9;
    public static final int hms_update_nettype=0x7f1200da;
    public static final int hms_update_title=0x7f1200db;
    public static final int icon_content_description=0x7f1200dc;
    public static final int input_comment=0x7f1200dd;
    public static final int input_cost=0x7f1200de;
    public static final int input_firm=0x7f1200df;
    public static final int input_money=0x7f1200e0;
    public static final int input_property_number=0x7f1200e1;
    public static final int install_time=0x7f1200e2;
    public static final int inventory_num=0x7f1200e3;
    /**
     * Four joda_time_android_ names take 0xe4 to 0xe7 (228 to 231). They sort by their differing
     * tails: date_time, preposition_for_date, preposition_for_time, relative_time.
     */
    public static final int joda_time_android_date_time=0x7f1200e4;
    public static final int joda_time_android_preposition_for_date=0x7f1200e5;
    public static final int joda_time_android_preposition_for_time=0x7f1200e6;
    public static final int joda_time_android_relative_time=0x7f1200e7;
    public static final int keeper=0x7f1200e8;
    public static final int last_repair=0x7f1200e9;
    public static final int left_=0x7f1200ea;
    /**
     * login is index 0xeb = 235, and its three login_ variants follow at 236 to 238. logout comes
     * last at 0xef = 239 because "logi" < "logo" at the fourth character.
     */
    public static final int login=0x7f1200eb;
    public static final int login_forget_password=0x7f1200ec;
    public static final int login_input_password_hint=0x7f1200ed;
    public static final int login_input_username_hint=0x7f1200ee;
    public static final int logout=0x7f1200ef;
    public static final int maintainer=0x7f1200f0;
    public static final int maintenance_person=0x7f1200f1;
    public static final int management_enterprise_title=0x7f1200f2;
    public static final int menu_encode_mecard=0x7f1200f3;
    public static final int menu_encode_vcard=0x7f1200f4;
    public static final int menu_help=0x7f1200f5;
    public static final int menu_history=0x7f1200f6;
    public static final int menu_settings=0x7f1200f7;
    public static final int menu_share=0x7f1200f8;
    public static final int model=0x7f1200f9;
    public static final int model_input=0x7f1200fa;
    public static final int modify=0x7f1200fb;
    /**
     * The 26 msg_ names run from 0xfc (252) to 0x115 (277). Inside this group the low half crosses
     * a byte boundary: 0x7f1200ff + 1 = 0x7f120100. The carry stays inside the low 16 bits, so the
     * shared 0x7f12 prefix is unchanged and would be for up to 65,536 entries.
     */
    public static final int msg_bulk_mode_scanned=0x7f1200fc;
    public static final int msg_camera_framework_bug=0x7f1200fd;
    public static final int msg_default_format=0x7f1200fe;
    public static final int msg_default_meta=0x7f1200ff;
    public static final int msg_default_mms_subject=0x7f120100;
    public static final int msg_default_status=0x7f120101;
    public static final int msg_default_time=0x7f120102;
    public static final int msg_default_type=0x7f120103;
    public static final int msg_encode_contents_failed=0x7f120104;
    public static final int msg_error=0x7f120105;
    public static final int msg_google_books=0x7f120106;
    public static final int msg_google_product=0x7f120107;
    public static final int msg_intent_failed=0x7f120108;
    public static final int msg_invalid_value=0x7f120109;
    public static final int msg_redirect=0x7f12010a;
    public static final int msg_sbc_book_not_searchable=0x7f12010b;
    public static final int msg_sbc_failed=0x7f12010c;
    public static final int msg_sbc_no_page_returned=0x7f12010d;
    public static final int msg_sbc_page=0x7f12010e;
    public static final int msg_sbc_results=0x7f12010f;
    public static final int msg_sbc_searching_book=0x7f120110;
    public static final int msg_sbc_snippet_unavailable=0x7f120111;
    public static final int msg_share_explanation=0x7f120112;
    public static final int msg_share_text=0x7f120113;
    public static final int msg_sure=0x7f120114;
    public static final int msg_unmount_usb=0x7f120115;
    /**
     * The 34 mtrl_ names take 0x116 to 0x137 (278 to 311), and 31 of them start with mtrl_picker_.
     * Ordering still holds deep inside long names. For example, mtrl_picker_text_input_date_hint
     * precedes mtrl_picker_text_input_date_range_end_hint because 'h' < 'r'.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f120116;
    public static final int mtrl_chip_close_icon_content_description=0x7f120117;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f120118;
    public static final int mtrl_picker_a11y_next_month=0x7f120119;
    public static final int mtrl_picker_a11y_prev_month=0x7f12011a;
    public static final int mtrl_picker_announce_current_selection=0x7f12011b;
    public static final int mtrl_picker_cancel=0x7f12011c;
    public static final int mtrl_picker_confirm=0x7f12011d;
    public static final int mtrl_picker_date_header_selected=0x7f12011e;
    public static final int mtrl_picker_date_header_title=0x7f12011f;
    public static final int mtrl_picker_date_header_unselected=0x7f120120;
    public static final int mtrl_picker_day_of_week_column_header=0x7f120121;
    public static final int mtrl_picker_invalid_format=0x7f120122;
    public static final int mtrl_picker_invalid_format_example=0x7f120123;
    public static final int mtrl_picker_invalid_format_use=0x7f120124;
    public static final int mtrl_picker_invalid_range=0x7f120125;
    public static final int mtrl_picker_navigate_to_year_description=0x7f120126;
    public static final int mtrl_picker_out_of_range=0x7f120127;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f120128;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f120129;
    public static final int mtrl_picker_range_header_selected=0x7f12012a;
    public static final int mtrl_picker_range_header_title=0x7f12012b;
    public static final int mtrl_picker_range_header_unselected=0x7f12012c;
    public static final int mtrl_picker_save=0x7f12012d;
    public static final int mtrl_picker_text_input_date_hint=0x7f12012e;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f12012f;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f120130;
    public static final int mtrl_picker_text_input_day_abbr=0x7f120131;
    public static final int mtrl_picker_text_input_month_abbr=0x7f120132;
    public static final int mtrl_picker_text_input_year_abbr=0x7f120133;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f120134;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f120135;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f120136;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f120137;
    public static final int my_device=0x7f120138;
    public static final int my_info=0x7f120139;
    public static final int my_message=0x7f12013a;
    public static final int my_team=0x7f12013b;
    public static final int my_work_order=0x7f12013c;
    public static final int name=0x7f12013d;
    public static final int name_input=0x7f12013e;
    public static final int nav_app_bar_navigate_up_description=0x7f12013f;
    public static final int nav_app_bar_open_drawer_description=0x7f120140;
    public static final int nav_home_page=0x7f120141;
    public static final int nav_me_page=0x7f120142;
    public static final int new_device=0x7f120143;
    public static final int new_regular_task=0x7f120144;
    public static final int new_repair=0x7f120145;
    public static final int new_task=0x7f120146;
    public static final int next_repair=0x7f120147;
    public static final int not_complete=0x7f120148;
    public static final int num_acceptance=0x7f120149;
    public static final int num_timeout=0x7f12014a;
    public static final int num_warning=0x7f12014b;
    public static final int password_toggle_content_description=0x7f12014c;
    /**
     * path_password_eye follows password_toggle_content_description because "pas" < "pat". The
     * four path_ names take 0x14d to 0x150 (333 to 336). The two eye_mask_ variants come next and
     * path_password_strike_through comes last, since "eye" < "str".
     */
    public static final int path_password_eye=0x7f12014d;
    public static final int path_password_eye_mask_strike_through=0x7f12014e;
    public static final int path_password_eye_mask_visible=0x7f12014f;
    public static final int path_password_strike_through=0x7f120150;
    public static final int pause=0x7f120151;
    public static final int paused=0x7f120152;
    public static final int people_management=0x7f120153;
    public static final int personal=0x7f120154;
    public static final int personnel_management_title=0x7f120155;
    public static final int phone=0x7f120156;
    public static final int picture=0x7f120157;
    public static final int position=0x7f120158;
    /**
     * The 41 preferences_ names span 0x159 to 0x181 (345 to 385). Their position after position
     * and before priority comes from "pos" < "pre" < "pri".
     */
    public static final int preferences_actions_title=0x7f120159;
    public static final int preferences_auto_focus_title=0x7f12015a;
    public static final int preferences_auto_open_web_title=0x7f12015b;
    public static final int preferences_bulk_mode_summary=0x7f12015c;
    public static final int preferences_bulk_mode_title=0x7f12015d;
    public static final int preferences_copy_to_clipboard_title=0x7f12015e;
    public static final int preferences_custom_product_search_summary=0x7f12015f;
    public static final int preferences_custom_product_search_title=0x7f120160;
    /**
     * Character-code order puts the digit '1' before any uppercase letter. So the decode entries
     * run 1D_industrial, 1D_product, Aztec, Data_Matrix, PDF417, QR at indices 0x161 to 0x166 (353
     * to 358). preferences_device_bug_workarounds_title follows because "dec" < "dev".
     */
    public static final int preferences_decode_1D_industrial_title=0x7f120161;
    public static final int preferences_decode_1D_product_title=0x7f120162;
    public static final int preferences_decode_Aztec_title=0x7f120163;
    public static final int preferences_decode_Data_Matrix_title=0x7f120164;
    public static final int preferences_decode_PDF417_title=0x7f120165;
    public static final int preferences_decode_QR_title=0x7f120166;
    public static final int preferences_device_bug_workarounds_title=0x7f120167;
    public static final int preferences_disable_barcode_scene_mode_title=0x7f120168;
    public static final int preferences_disable_continuous_focus_summary=0x7f120169;
    public static final int preferences_disable_continuous_focus_title=0x7f12016a;
    public static final int preferences_disable_exposure_title=0x7f12016b;
    public static final int preferences_disable_metering_title=0x7f12016c;
    public static final int preferences_front_light_auto=0x7f12016d;
    public static final int preferences_front_light_off=0x7f12016e;
    public static final int preferences_front_light_on=0x7f12016f;
    public static final int preferences_front_light_summary=0x7f120170;
    public static final int preferences_front_light_title=0x7f120171;
    public static final int preferences_general_title=0x7f120172;
    public static final int preferences_history_summary=0x7f120173;
    public static final int preferences_history_title=0x7f120174;
    public static final int preferences_invert_scan_summary=0x7f120175;
    public static final int preferences_invert_scan_title=0x7f120176;
    public static final int preferences_name=0x7f120177;
    public static final int preferences_orientation_title=0x7f120178;
    public static final int preferences_play_beep_title=0x7f120179;
    public static final int preferences_remember_duplicates_summary=0x7f12017a;
    public static final int preferences_remember_duplicates_title=0x7f12017b;
    public static final int preferences_result_title=0x7f12017c;
    public static final int preferences_scanning_title=0x7f12017d;
    public static final int preferences_search_country=0x7f12017e;
    public static final int preferences_supplemental_summary=0x7f12017f;
    public static final int preferences_supplemental_title=0x7f120180;
    public static final int preferences_vibrate_title=0x7f120181;
    public static final int priority=0x7f120182;
    public static final int privacy_policy=0x7f120183;
    public static final int property_number=0x7f120184;
    public static final int push_cat_body=0x7f120185;
    public static final int push_cat_head=0x7f120186;
    public static final int rate=0x7f120187;
    public static final int reason=0x7f120188;
    public static final int record=0x7f120189;
    public static final int regular=0x7f12018a;
    public static final int regular_repair_record=0x7f12018b;
    public static final int release=0x7f12018c;
    public static final int release_task=0x7f12018d;
    public static final int repair_accept=0x7f12018e;
    public static final int repair_all=0x7f12018f;
    public static final int repair_count=0x7f120190;
    public static final int repair_details=0x7f120191;
    public static final int repair_efficiency=0x7f120192;
    public static final int repair_grade=0x7f120193;
    public static final int repair_paused=0x7f120194;
    public static final int repair_record=0x7f120195;
    public static final int repair_regular=0x7f120196;
    public static final int repair_statistics=0x7f120197;
    public static final int repair_to=0x7f120198;
    public static final int repairing=0x7f120199;
    public static final int request_permission=0x7f12019a;
    public static final int request_permission_failed=0x7f12019b;
    public static final int request_storage_permission=0x7f12019c;
    public static final int requisition_add=0x7f12019d;
    public static final int requisition_apply=0x7f12019e;
    public static final int requisition_items=0x7f12019f;
    public static final int restart=0x7f1201a0;
    /**
     * The 11 result_ names take 0x1a1 to 0x1ab (417 to 427). restart sits just before them because
     * 't' < 'u' at the fourth character. resume follows them because "resul" < "resum" ('l' <
     * 'm').
     */
    public static final int result_address_book=0x7f1201a1;
    public static final int result_calendar=0x7f1201a2;
    public static final int result_email_address=0x7f1201a3;
    public static final int result_geo=0x7f1201a4;
    public static final int result_isbn=0x7f1201a5;
    public static final int result_product=0x7f1201a6;
    public static final int result_sms=0x7f1201a7;
    public static final int result_tel=0x7f1201a8;
    public static final int result_text=0x7f1201a9;
    public static final int result_uri=0x7f1201aa;
    public static final int result_wifi=0x7f1201ab;
    public static final int resume=0x7f1201ac;
    public static final int right_=0x7f1201ad;
    public static final int room=0x7f1201ae;
    public static final int sanitation_status=0x7f1201af;
    public static final int save=0x7f1201b0;
    public static final int sbc_name=0x7f1201b1;
    public static final int schedule=0x7f1201b2;
    public static final int search_menu_title=0x7f1201b3;
    public static final int select_picture_photograph=0x7f1201b4;
    public static final int select_picture_select_from_album=0x7f1201b5;
    public static final int set_available_num=0x7f1201b6;
    public static final int setting=0x7f1201b7;
    public static final int site=0x7f1201b8;
    public static final int site_park=0x7f1201b9;
    public static final int site_time=0x7f1201ba;
    /**
     * The 17 srl_ names fill 0x1bb to 0x1cb (443 to 459). srl_component_falsify leads because
     * "com" < "con". The footer entries (0x1bd to 0x1c3) precede the header entries (0x1c4 to
     * 0x1cb) because 'f' < 'h'.
     */
    public static final int srl_component_falsify=0x7f1201bb;
    public static final int srl_content_empty=0x7f1201bc;
    public static final int srl_footer_failed=0x7f1201bd;
    public static final int srl_footer_finish=0x7f1201be;
    public static final int srl_footer_loading=0x7f1201bf;
    public static final int srl_footer_nothing=0x7f1201c0;
    public static final int srl_footer_pulling=0x7f1201c1;
    public static final int srl_footer_refreshing=0x7f1201c2;
    public static final int srl_footer_release=0x7f1201c3;
    public static final int srl_header_failed=0x7f1201c4;
    public static final int srl_header_finish=0x7f1201c5;
    public static final int srl_header_loading=0x7f1201c6;
    public static final int srl_header_pulling=0x7f1201c7;
    public static final int srl_header_refreshing=0x7f1201c8;
    public static final int srl_header_release=0x7f1201c9;
    public static final int srl_header_secondary=0x7f1201ca;
    public static final int srl_header_update=0x7f1201cb;
    public static final int start=0x7f1201cc;
    public static final int start_time=0x7f1201cd;
    public static final int statistics=0x7f1201ce;
    /**
     * Index 0x1cf = 463. It sits after statistics because "stati" < "statu", and before submit
     * because "sta" < "sub".
     */
    public static final int status_bar_notification_info_overflow=0x7f1201cf;
    public static final int submit=0x7f1201d0;
    public static final int team=0x7f1201d1;
    public static final int timeout=0x7f1201d2;
    public static final int title_equipment_info=0x7f1201d3;
    public static final int title_maintain_task=0x7f1201d4;
    public static final int title_management_enterprise=0x7f1201d5;
    public static final int title_management_equipment=0x7f1201d6;
    public static final int title_management_personnel=0x7f1201d7;
    public static final int title_management_work_order=0x7f1201d8;
    public static final int title_message_center=0x7f1201d9;
    public static final int title_task_claim=0x7f1201da;
    public static final int today_complete=0x7f1201db;
    public static final int total_efficiency=0x7f1201dc;
    public static final int total_orders=0x7f1201dd;
    public static final int total_time=0x7f1201de;
    public static final int type=0x7f1201df;
    public static final int type_other=0x7f1201e0;
    public static final int type_scrapped=0x7f1201e1;
    public static final int unlimited=0x7f1201e2;
    public static final int unread_message=0x7f1201e3;
    public static final int upcoming_timeout=0x7f1201e4;
    /**
     * The 24 upsdk_ names span 0x1e5 to 0x1fc (485 to 508). upcoming_timeout precedes them at
     * 0x1e4 because "upc" < "ups". upsdk_storage_utils precedes upsdk_store_url because "stora" <
     * "store".
     */
    public static final int upsdk_app_dl_installing=0x7f1201e5;
    public static final int upsdk_app_download_info_new=0x7f1201e6;
    public static final int upsdk_app_size=0x7f1201e7;
    public static final int upsdk_app_version=0x7f1201e8;
    public static final int upsdk_cancel=0x7f1201e9;
    public static final int upsdk_checking_update_prompt=0x7f1201ea;
    public static final int upsdk_choice_update=0x7f1201eb;
    public static final int upsdk_connect_server_fail_prompt_toast=0x7f1201ec;
    public static final int upsdk_detail=0x7f1201ed;
    public static final int upsdk_getting_message_fail_prompt_toast=0x7f1201ee;
    public static final int upsdk_install=0x7f1201ef;
    public static final int upsdk_no_available_network_prompt_toast=0x7f1201f0;
    public static final int upsdk_ota_app_name=0x7f1201f1;
    public static final int upsdk_ota_cancel=0x7f1201f2;
    public static final int upsdk_ota_force_cancel_new=0x7f1201f3;
    public static final int upsdk_ota_notify_updatebtn=0x7f1201f4;
    public static final int upsdk_ota_title=0x7f1201f5;
    public static final int upsdk_storage_utils=0x7f1201f6;
    public static final int upsdk_store_url=0x7f1201f7;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f1201f8;
    public static final int upsdk_third_app_dl_install_failed=0x7f1201f9;
    public static final int upsdk_third_app_dl_sure_cancel_download=0x7f1201fa;
    public static final int upsdk_update_check_no_new_version=0x7f1201fb;
    public static final int upsdk_updating=0x7f1201fc;
    public static final int use_time=0x7f1201fd;
    public static final int village=0x7f1201fe;
    public static final int warranty=0x7f1201ff;
    public static final int wifi_changing_network=0x7f120200;
    public static final int work_info=0x7f120201;
    /**
     * The 31 work_order and work_order_ names take 0x202 to 0x220 (514 to 544). work_orders_record
     * comes after all of them because '_' (0x5F) < 's' (0x73). working follows because "work_" <
     * "worki", and workorder_count comes last because 'i' < 'o'.
     */
    public static final int work_order=0x7f120202;
    public static final int work_order_actual_time=0x7f120203;
    public static final int work_order_add=0x7f120204;
    public static final int work_order_apply_acceptance=0x7f120205;
    public static final int work_order_average_time=0x7f120206;
    public static final int work_order_comment=0x7f120207;
    public static final int work_order_count=0x7f120208;
    public static final int work_order_detail=0x7f120209;
    public static final int work_order_edit=0x7f12020a;
    public static final int work_order_expense=0x7f12020b;
    public static final int work_order_finish=0x7f12020c;
    public static final int work_order_info=0x7f12020d;
    public static final int work_order_input_select_duration=0x7f12020e;
    public static final int work_order_input_select_priority=0x7f12020f;
    public static final int work_order_input_select_type=0x7f120210;
    public static final int work_order_input_select_village=0x7f120211;
    public static final int work_order_input_title=0x7f120212;
    public static final int work_order_leaderboard=0x7f120213;
    public static final int work_order_list=0x7f120214;
    public static final int work_order_management_title=0x7f120215;
    public static final int work_order_new=0x7f120216;
    public static final int work_order_record=0x7f120217;
    public static final int work_order_select_customer=0x7f120218;
    public static final int work_order_select_position=0x7f120219;
    public static final int work_order_select_staff=0x7f12021a;
    public static final int work_order_statistics=0x7f12021b;
    public static final int work_order_timeout=0x7f12021c;
    public static final int work_order_timeout_rate=0x7f12021d;
    public static final int work_order_total_efficiency=0x7f12021e;
    public static final int work_order_trend=0x7f12021f;
    public static final int work_order_type=0x7f120220;
    public static final int work_orders_record=0x7f120221;
    public static final int working=0x7f120222;
    /**
     * The last index is 0x223 = 547, so the indices 0 through 547 are all used by exactly these
     * 548 fields. Because the values are copied into callers at compile time, any change to these
     * numbers needs every class that reads them recompiled. Otherwise those classes keep looking
     * up the old IDs.
     */
    public static final int workorder_count=0x7f120223;
}
