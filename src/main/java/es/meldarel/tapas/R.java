package es.meldarel.tapas;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int alpha_in=0x7f040000;
        public static final int alpha_out=0x7f040001;
        public static final int menu_in=0x7f040002;
        public static final int menu_out=0x7f040003;
    }
    public static final class array {
        public static final int motives=0x7f050000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int customFont=0x7f010011;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int blue=0x7f060000;
        public static final int common_action_bar_splitter=0x7f060001;
        public static final int common_signin_btn_dark_text_default=0x7f060002;
        public static final int common_signin_btn_dark_text_disabled=0x7f060003;
        public static final int common_signin_btn_dark_text_focused=0x7f060004;
        public static final int common_signin_btn_dark_text_pressed=0x7f060005;
        public static final int common_signin_btn_default_background=0x7f060006;
        public static final int common_signin_btn_light_text_default=0x7f060007;
        public static final int common_signin_btn_light_text_disabled=0x7f060008;
        public static final int common_signin_btn_light_text_focused=0x7f060009;
        public static final int common_signin_btn_light_text_pressed=0x7f06000a;
        public static final int common_signin_btn_text_dark=0x7f060012;
        public static final int common_signin_btn_text_light=0x7f060013;
        public static final int electric_blue=0x7f06000b;
        public static final int grey=0x7f06000c;
        public static final int orange=0x7f06000d;
        public static final int purple=0x7f06000e;
        public static final int red=0x7f06000f;
        public static final int share=0x7f060010;
        public static final int white=0x7f060011;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int arrow_back=0x7f020001;
        public static final int big_arrow=0x7f020002;
        public static final int common_signin_btn_icon_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_disabled_light=0x7f020007;
        public static final int common_signin_btn_icon_focus_dark=0x7f020008;
        public static final int common_signin_btn_icon_focus_light=0x7f020009;
        public static final int common_signin_btn_icon_light=0x7f02000a;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000b;
        public static final int common_signin_btn_icon_normal_light=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000e;
        public static final int common_signin_btn_text_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020012;
        public static final int common_signin_btn_text_disabled_light=0x7f020013;
        public static final int common_signin_btn_text_focus_dark=0x7f020014;
        public static final int common_signin_btn_text_focus_light=0x7f020015;
        public static final int common_signin_btn_text_light=0x7f020016;
        public static final int common_signin_btn_text_normal_dark=0x7f020017;
        public static final int common_signin_btn_text_normal_light=0x7f020018;
        public static final int common_signin_btn_text_pressed_dark=0x7f020019;
        public static final int common_signin_btn_text_pressed_light=0x7f02001a;
        public static final int complain=0x7f02001b;
        public static final int custom_info_bubble=0x7f02001c;
        public static final int ic_launcher=0x7f02001d;
        public static final int ic_plusone_medium_off_client=0x7f02001e;
        public static final int ic_plusone_small_off_client=0x7f02001f;
        public static final int ic_plusone_standard_off_client=0x7f020020;
        public static final int ic_plusone_tall_off_client=0x7f020021;
        public static final int separator=0x7f020022;
        public static final int separator_horizontal=0x7f020023;
        public static final int share_btn=0x7f020024;
    }
    public static final class id {
        public static final int aboutBtn=0x7f070005;
        public static final int aboutFrame=0x7f070012;
        public static final int aboutViewId=0x7f07000b;
        public static final int aboutViewTitleId=0x7f07000c;
        public static final int adView=0x7f070010;
        public static final int addBtn=0x7f070016;
        public static final int addFrame=0x7f070011;
        public static final int arrowBtn=0x7f070006;
        public static final int bar=0x7f07001b;
        public static final int barImageView=0x7f07001f;
        public static final int bt_about=0x7f070007;
        public static final int bt_about_desc=0x7f070008;
        public static final int bt_add=0x7f070017;
        public static final int bt_add_desc=0x7f070018;
        public static final int buttonAbout=0x7f07000a;
        public static final int cmplntBtn=0x7f070013;
        public static final int description=0x7f070021;
        public static final int direction=0x7f07001c;
        public static final int email=0x7f07001a;
        public static final int fullScreen=0x7f07000e;
        public static final int hybrid=0x7f070004;
        public static final int instrucctionsTb=0x7f07000d;
        public static final int map=0x7f07000f;
        public static final int menu_settings=0x7f070023;
        public static final int name=0x7f070019;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int progressBar=0x7f07001e;
        public static final int progressTapasBar=0x7f070015;
        public static final int satellite=0x7f070002;
        public static final int sendButton=0x7f07001d;
        public static final int separator=0x7f070009;
        public static final int shareBtn=0x7f070014;
        public static final int terrain=0x7f070003;
        public static final int title=0x7f070020;
        public static final int tvHeading=0x7f070022;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int about_btn=0x7f030000;
        public static final int about_layout=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int add_btn=0x7f030003;
        public static final int add_layout=0x7f030004;
        public static final int custom_info_window=0x7f030005;
        public static final int splash_layout=0x7f030006;
    }
    public static final class menu {
        public static final int activity_main=0x7f0c0000;
    }
    public static final class string {
        public static final int about_us_desc=0x7f0a0000;
        public static final int app_name=0x7f0a0001;
        public static final int auth_client_needs_enabling_title=0x7f0a0002;
        public static final int auth_client_needs_installation_title=0x7f0a0003;
        public static final int auth_client_needs_update_title=0x7f0a0004;
        public static final int auth_client_play_services_err_notification_msg=0x7f0a0005;
        public static final int auth_client_requested_by_msg=0x7f0a0006;
        public static final int auth_client_using_bad_version_title=0x7f0a0007;
        public static final int bar=0x7f0a0008;
        public static final int bar_complaint1=0x7f0a0009;
        public static final int bar_sent1=0x7f0a000a;
        public static final int bt_about=0x7f0a000b;
        public static final int bt_about_desc=0x7f0a000c;
        public static final int bt_add=0x7f0a000d;
        public static final int bt_add_desc=0x7f0a000e;
        public static final int cancel=0x7f0a000f;
        public static final int common_google_play_services_enable_button=0x7f0a0010;
        public static final int common_google_play_services_enable_text=0x7f0a0011;
        public static final int common_google_play_services_enable_title=0x7f0a0012;
        public static final int common_google_play_services_install_button=0x7f0a0013;
        public static final int common_google_play_services_install_text_phone=0x7f0a0014;
        public static final int common_google_play_services_install_text_tablet=0x7f0a0015;
        public static final int common_google_play_services_install_title=0x7f0a0016;
        public static final int common_google_play_services_invalid_account_text=0x7f0a0017;
        public static final int common_google_play_services_invalid_account_title=0x7f0a0018;
        public static final int common_google_play_services_network_error_text=0x7f0a0019;
        public static final int common_google_play_services_network_error_title=0x7f0a001a;
        public static final int common_google_play_services_unknown_issue=0x7f0a001b;
        public static final int common_google_play_services_unsupported_date_text=0x7f0a001c;
        public static final int common_google_play_services_unsupported_text=0x7f0a001d;
        public static final int common_google_play_services_unsupported_title=0x7f0a001e;
        public static final int common_google_play_services_update_button=0x7f0a001f;
        public static final int common_google_play_services_update_text=0x7f0a0020;
        public static final int common_google_play_services_update_title=0x7f0a0021;
        public static final int common_signin_button_text=0x7f0a0022;
        public static final int common_signin_button_text_long=0x7f0a0023;
        public static final int direction=0x7f0a0024;
        public static final int disclaimer=0x7f0a0025;
        public static final int email=0x7f0a0026;
        public static final int exclamation=0x7f0a0027;
        public static final int loading=0x7f0a0028;
        public static final int location_client_powered_by_google=0x7f0a0029;
        public static final int menu_settings=0x7f0a002a;
        public static final int motivo1=0x7f0a002b;
        public static final int motivo2=0x7f0a002c;
        public static final int motivo3=0x7f0a002d;
        public static final int motivo4=0x7f0a002e;
        public static final int name=0x7f0a002f;
        public static final int no=0x7f0a0030;
        public static final int open_menu_acc=0x7f0a0031;
        public static final int position=0x7f0a0032;
        public static final int reportar=0x7f0a0033;
        public static final int reportar_pregunta=0x7f0a0034;
        public static final int send=0x7f0a0035;
        public static final int sent_validation=0x7f0a0036;
        public static final int separator_acc=0x7f0a0037;
        public static final int share_acc=0x7f0a0038;
        public static final int share_text_post=0x7f0a0039;
        public static final int share_text_pre=0x7f0a003a;
        public static final int share_text_window=0x7f0a003b;
        public static final int yes=0x7f0a003c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b0001;
    }

    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize es.meldarel.tapas:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes es.meldarel.tapas:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId es.meldarel.tapas:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
			0x7f010000, 0x7f010001, 0x7f010002
		};
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name es.meldarel.tapas:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name es.meldarel.tapas:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name es.meldarel.tapas:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing es.meldarel.tapas:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat es.meldarel.tapas:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng es.meldarel.tapas:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt es.meldarel.tapas:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom es.meldarel.tapas:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType es.meldarel.tapas:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass es.meldarel.tapas:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures es.meldarel.tapas:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures es.meldarel.tapas:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures es.meldarel.tapas:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls es.meldarel.tapas:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures es.meldarel.tapas:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle es.meldarel.tapas:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop es.meldarel.tapas:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
			0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 
			0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010
		};
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.meldarel.tapas:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
        /** Attributes that can be used with a TextViewPlus.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TextViewPlus_customFont es.meldarel.tapas:customFont}</code></td><td></td></tr>
           </table>
           @see #TextViewPlus_customFont
         */
        public static final int[] TextViewPlus = {
			0x7f010011
		};
        /**
          <p>This symbol is the offset where the {@link es.meldarel.tapas.R.attr#customFont}
          attribute's value can be found in the {@link #TextViewPlus} array.
          @attr name es.meldarel.tapas:customFont
        */
        public static final int TextViewPlus_customFont = 0;
    };
}
