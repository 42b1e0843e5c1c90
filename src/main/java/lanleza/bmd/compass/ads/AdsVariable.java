package lanleza.bmd.compass.ads;

/**
 * The ad settings, loaded and refreshed by AdsSplashUtils.getOnlineIds. The defaults are the ones
 * it uses for its cache, so a screen opened before the splash has run still finds usable values.
 * An id of "11" means "not set": no load is tried for it.
 */
public class AdsVariable {
    public static String ads_loading_flg = "11";
    public static String ads_loading_flg_all = "11";
    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_normal = "11";
    public static String pubId = "11";

    // Native ad colours, '#' included.
    public static String native_bg_color = "#e6fefb";
    public static String native_text_color_title = "#168DFB";
    public static String native_text_color_body = "#787676";
    public static String native_text_color_app_name = "#ACACAC";
    public static String native_text_color_sp_con = "#ACACAC";
    public static String native_button_color = "#1199E5";
    public static String native_button_text_color = "#ffffff";
    public static String native_ad_tag_bg = "#7E88FB";
    public static String native_ad_tag_text = "#E6FEFB";

    public static String fullscreen_Splash_Activity_normal = "11";
    public static String fullscreen_Splash_Activity_high = "11";
    public static String fullscreen_compass = "11";
    public static String banner_compress = "11";
    public static String banner_sensor = "11";
    public static String native_lang_high = "11";
    public static String native_lang_normal = "11";
    public static String native_intro_high = "11";
    public static String native_intro_normal = "11";
    public static String native_calibration_high = "11";
    public static String native_calibration_normal = "11";
    public static String isappopen_gmap = "11";
    public static String native_main_normal = "11";

    // Seconds the splash waits for an app-open ad before it decides at the timeout.
    public static long appOpenSplashTime = 5;

    // Native ads preloaded one screen ahead: by the splash for the language screen, by the
    // language screen for the guide, by the compass screen for calibration.
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsintro;
    public static AdsPreloadUtils adsPreloadUtilscalibration;
}
