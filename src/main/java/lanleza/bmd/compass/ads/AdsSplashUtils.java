/*
 * Loads ad settings into static fields and then walks the splash screen through consent and an
 * opening ad before handing control back to the host. The fields in AdsVariable (and one on
 * LANLEZA_CompassActivity) are first restored from SharedPreferences. When a network is up, they
 * are then overwritten from a '#'-separated key$value text fetched from serverLink and saved back.
 * next() runs the consent check, and goToMain() either shows a splash interstitial at once or
 * starts a countdown that waits for an app-open ad. Each path ends in
 * SplashInterface.nextActivity(), and the whole sequence starts from the constructor, so one
 * instance drives one splash run.
 */
package lanleza.bmd.compass.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import lanleza.bmd.compass.LANLEZA_CompassActivity;
import lanleza.bmd.compass.R;

import com.ayoubfletcher.consentsdk.ConsentSDK;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdsSplashUtils {
    Activity activity;
    String serverLink;
    /**
     * Assigned in getOnlineIds(); the editor is kept as a field because the network callback,
     * which runs later, writes every fetched value through it.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    SplashInterface splashInterface;
    AdsLoadUtil adsLoadUtil;
    /**
     * Seconds left on the countdown, rounded up; goToMain() and onFinish() reset it to 0, and
     * onTick compares it with the starting value to decide when checks may begin.
     */
    private long secondsRemaining;
    /**
     * Rebuilt on every next() call by initConsentSDK(), so it always carries the pubId current at
     * that moment; it must be built before checkConsent is used.
     */
    private ConsentSDK consentSDK;

    /**
     * The constructor starts the whole flow, and navigation happens later from callbacks, so the
     * activity passed in must stay alive until SplashInterface.nextActivity() is called.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface){
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        // Created before getOnlineIds() runs, because the offline and failure paths can reach
        // goToMain(), which uses it.
        adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }
    /**
     * Restores the cached values first, so an offline start, a failed request or a non-success
     * status still leaves every field set, with the defaults from the last saved fetch or the
     * literals below.
     */
    public void getOnlineIds() {
        // The preferences file is named after the app_name string; these keys must match the ones
        // written after a successful fetch, or a value will never be restored.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "11");
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_text_color_sp_con = sharedPreferences.getString("native_text_color_sp_con", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");
        AdsVariable.fullscreen_Splash_Activity_normal = sharedPreferences.getString("fullscreen_Splash_Activity_normal", "11");
        AdsVariable.fullscreen_Splash_Activity_high = sharedPreferences.getString("fullscreen_Splash_Activity_high", "11");
        AdsVariable.fullscreen_compass = sharedPreferences.getString("fullscreen_compass", "11");
        // Unlike the other flags, this one lives on the compass activity and falls back to "1"
        // instead of "11".
        LANLEZA_CompassActivity.compass_click_AdFlagOnline = sharedPreferences.getString("compass_click_AdFlagOnline", "1");
        AdsVariable.banner_compress = sharedPreferences.getString("banner_compress", "11");
        AdsVariable.banner_sensor = sharedPreferences.getString("banner_sensor", "11");
        AdsVariable.native_lang_high = sharedPreferences.getString("native_lang_high", "11");
        AdsVariable.native_lang_normal = sharedPreferences.getString("native_lang_normal", "11");
        AdsVariable.native_intro_high = sharedPreferences.getString("native_intro_high", "11");
        AdsVariable.native_calibration_high = sharedPreferences.getString("native_calibration_high", "11");
        AdsVariable.native_calibration_normal = sharedPreferences.getString("native_calibration_normal", "11");
        AdsVariable.native_intro_normal = sharedPreferences.getString("native_intro_normal", "11");
        AdsVariable.isappopen_gmap = sharedPreferences.getString("isappopen_gmap", "11");
        AdsVariable.native_main_normal = sharedPreferences.getString("native_main_normal", "11");


        // With no network, the fetch is skipped and next() runs after 3000 ms on the cached
        // values; Handler() with no argument binds to the calling thread's Looper, so this must be
        // called from a thread that has one.
        if (isNetworkAvailable()) {

            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(serverLink).build();
                // enqueue returns at once and OkHttp runs the callbacks on its own worker thread,
                // which is why each UI step below is posted back with runOnUiThread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        // A transport failure still continues the flow through next(), using the
                        // values restored from preferences.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-success HTTP status bypasses next() and goes straight to the
                        // host's nextActivity. In that case the consent check, the splash ads and
                        // the re-save of the values are all skipped, unlike the onFailure path.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            activity.runOnUiThread(splashInterface::nextActivity);
                            return;
                        }

                        // The headers are only printed to standard output; they play no part in
                        // the parsing.
                        Headers responseHeaders = response.headers();

                        for (int i = 0; i < responseHeaders.size(); i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Response format: key$value entries separated by '#'
                        String mMessage = response.body().string();
                        // The trim keeps a trailing newline from sticking to the last entry. For
                        // example, "appOpen$1#pubId$abc" splits into "appOpen$1" and "pubId$abc",
                        // and the first one sets appOpen to "1".
                        mMessage = mMessage.trim();
                        String arr[] = mMessage.split("#");
                        for (String s : arr) {
                            // The '$' is escaped because split takes a regex, where a bare $ is an
                            // end anchor. Keys not listed here are ignored, and a repeated key
                            // keeps its last value. A listed key with no '$' after it throws on
                            // index 1 inside this callback.
                            switch (s.split("\\$")[0].trim()) {

                                case "ads_loading_flg":
                                    AdsVariable.ads_loading_flg = s.split("\\$")[1].trim();
                                    break;
                                case "ads_loading_flg_all":
                                    AdsVariable.ads_loading_flg_all = s.split("\\$")[1].trim();
                                    break;
                                case "appOpen":
                                    AdsVariable.appOpen = s.split("\\$")[1].trim();
                                    break;
                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = s.split("\\$")[1].trim();
                                    break;
                                case "pubId":
                                    AdsVariable.pubId = s.split("\\$")[1].trim();
                                    break;
                                case "native_bg_color":
                                    // The server sends colours without '#', and the prefix is
                                    // added here, so "native_bg_color$e6fefb" becomes "#e6fefb",
                                    // the same form as the defaults. The saved value already
                                    // includes the '#', so nothing is added when it is read back.
                                    AdsVariable.native_bg_color = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_sp_con":
                                    AdsVariable.native_text_color_sp_con = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_Splash_Activity_normal":
                                    AdsVariable.fullscreen_Splash_Activity_normal = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_Splash_Activity_high":
                                    AdsVariable.fullscreen_Splash_Activity_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_compass":
                                    AdsVariable.fullscreen_compass = s.split("\\$")[1].trim();
                                    break;
                                case "compass_click_AdFlagOnline":
                                    // This flag is written into the compass activity's static
                                    // field rather than into AdsVariable, and it is persisted
                                    // under the same key.
                                    LANLEZA_CompassActivity.compass_click_AdFlagOnline = s.split("\\$")[1].trim();
                                    break;
                                case "banner_compress":
                                    AdsVariable.banner_compress = s.split("\\$")[1].trim();
                                    break;
                                case "banner_sensor":
                                    AdsVariable.banner_sensor = s.split("\\$")[1].trim();
                                    break;
                                case "native_lang_high":
                                    AdsVariable.native_lang_high = s.split("\\$")[1].trim();
                                    break;
                                case "native_lang_normal":
                                    AdsVariable.native_lang_normal = s.split("\\$")[1].trim();
                                    break;
                                case "native_intro_high":
                                    AdsVariable.native_intro_high = s.split("\\$")[1].trim();
                                    break;
                                case "native_intro_normal":
                                    AdsVariable.native_intro_normal = s.split("\\$")[1].trim();
                                    break;
                                case "native_calibration_high":
                                    AdsVariable.native_calibration_high = s.split("\\$")[1].trim();
                                    break;
                                case "native_calibration_normal":
                                    AdsVariable.native_calibration_normal = s.split("\\$")[1].trim();
                                    break;
                                case "isappopen_gmap":
                                    AdsVariable.isappopen_gmap = s.split("\\$")[1].trim();
                                    break;
                                case "native_main_normal":
                                    AdsVariable.native_main_normal = s.split("\\$")[1].trim();
                                    break;
                            }
                        }

                        // Every field is written, including those the response did not mention, so
                        // the cache always matches memory. commit() blocks, but here it blocks
                        // only the OkHttp worker thread.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_text_color_sp_con", AdsVariable.native_text_color_sp_con);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        myEdit.putString("fullscreen_Splash_Activity_high", AdsVariable.fullscreen_Splash_Activity_high);
                        myEdit.putString("banner_sensor", AdsVariable.banner_sensor);
                        myEdit.putString("banner_compress", AdsVariable.banner_compress);
                        myEdit.putString("fullscreen_Splash_Activity_normal", AdsVariable.fullscreen_Splash_Activity_normal);
                        myEdit.putString("fullscreen_compass", AdsVariable.fullscreen_compass);
                        myEdit.putString("native_lang_high", AdsVariable.native_lang_high);
                        myEdit.putString("isappopen_gmap", AdsVariable.isappopen_gmap);
                        myEdit.putString("native_main_normal", AdsVariable.native_main_normal);
                        myEdit.putString("native_intro_normal", AdsVariable.native_intro_normal);
                        myEdit.putString("native_intro_high", AdsVariable.native_intro_high);
                        myEdit.putString("native_lang_normal", AdsVariable.native_lang_normal);
                        myEdit.putString("compass_click_AdFlagOnline", LANLEZA_CompassActivity.compass_click_AdFlagOnline);
                        myEdit.putString("native_calibration_high", AdsVariable.native_calibration_high);
                        myEdit.putString("native_calibration_normal", AdsVariable.native_calibration_normal);
                        myEdit.commit();

                        // next() is moved to the UI thread because it may show the consent dialog
                        // and start ad loads.
                        activity.runOnUiThread(() ->
                                next()

                        );
                    }
                });
            } catch (Exception e) {
                // This catch only covers the code that runs synchronously, such as
                // Request.Builder.url rejecting a malformed serverLink with
                // IllegalArgumentException; errors inside the callbacks are not caught here.
                next();
            }
        } else {
            new Handler().postDelayed(this::next, 3000);

        }

    }

    /**
     * The consent gate. The consent dialog appears only when the "isDone" flag is unset, the
     * device is online and the library reports a location in the EEA; every other case goes
     * straight to goToMain(). The flag is set only after that dialog returns, so users outside the
     * EEA go through the location check on every launch.
     */
    void next() {
        // Built here rather than in the constructor, so that a pubId updated from the server is
        // the one handed to the consent library.
        initConsentSDK();
        if (!isConsentDone()) {
            if (isNetworkAvailable()) {
                if (ConsentSDK.isUserLocationWithinEea(activity)) {
                    consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                        @Override
                        public void onResult(boolean userPrefersAdFree) {
                            // The result is recorded before the dialog is dismissed, and the
                            // userPrefersAdFree value is not used, so any answer counts as done.
                            setPref();
                            // The dialog is a static held on the library's Builder, and it is
                            // closed here before moving on.
                            ConsentSDK.Builder.dialog.dismiss();
                            goToMain();
                        }
                    });
                } else {
                    goToMain();
                }
            } else {
                goToMain();
            }
        } else {
            goToMain();
        }
    }

    /**
     * Requests the native preload from the host and starts an app-open load if none is cached.
     * Then it branches on appOpen_on_splash. Any value other than "11" (compared ignoring case)
     * waits for the app-open ad through a timer of AdsVariable.appOpenSplashTime seconds, and "11"
     * shows the splash interstitial at once. Offline, it goes straight to the next activity.
     */
    public void goToMain() {
            if (isNetworkAvailable()) {
                splashInterface.callNativePreload();
                secondsRemaining = 0;
                // The Application is cast to MyApplication here and below, so the app must
                // register that class as its Application or this line throws ClassCastException.
                if (!((MyApplication) (activity.getApplication())).appOpenAdManager.isAdAvailable()) {
                    ((MyApplication) (activity.getApplication())).appOpenAdManager.loadAd(activity);
                }
                if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
                    createTimer(AdsVariable.appOpenSplashTime);
                } else {
                    // runOnUiThread runs the block immediately when already on the main thread and
                    // posts it otherwise, so the ad call always starts on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The interstitial chain tries the high id first and, on loadToFail,
                            // the normal id. Every outcome, whether shown, closed or failed twice,
                            // ends in nextactivity(). The same chain is repeated in the timer
                            // below.
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    AdsSplashUtils.this.nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            AdsSplashUtils.this.nextactivity();

                                        }

                                        @Override
                                        public void loadToFail() {
                                            AdsSplashUtils.this.nextactivity();
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            } else {
                nextactivity();
            }
    }

    /**
     * Counts down seconds*1000 ms, ticking every second, and stops as soon as one check decides:
     * no network, a failed app-open load, or an app-open ad becoming available. Each decision
     * cancels the timer, so onFinish runs only when none of them fires in time.
     */
    private void createTimer(long seconds) {
        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // For example, with seconds = 5, the first tick reports about 5000 or 4999
                        // ms, giving 6 or 5, which is never below 5. So the checks start from the
                        // second tick (about 3999 ms, giving 4).
                        secondsRemaining = (millisUntilFinished / 1000) + 1;
                        // If the network is lost while waiting, the app-open ad is given up and
                        // the interstitial chain runs instead.
                        if ((secondsRemaining < seconds) && !isNetworkAvailable()) {
                            MyApplication.needToShow = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    AdsSplashUtils.this.nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            AdsSplashUtils.this.nextactivity();

                                        }

                                        @Override
                                        public void loadToFail() {
                                            AdsSplashUtils.this.nextactivity();
                                        }
                                    });
                                }
                            });
                            // cancel() stops further ticks and also prevents onFinish; the return
                            // skips the remaining checks for this tick.
                            cancel();
                            return;
                        }
                        if (secondsRemaining < seconds) {
                            // A failed app-open load switches to the interstitial chain straight
                            // away rather than waiting for the timeout.
                            if (((MyApplication) (activity.getApplication())).appOpenAdManager.isFaildLoadingAd()) {
                                MyApplication.needToShow = false;
                                ((MyApplication) (activity.getApplication())).appOpenAdManager.isFaildLoadingAd = false;
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        AdsSplashUtils.this.nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                AdsSplashUtils.this.nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                AdsSplashUtils.this.nextactivity();
                                            }
                                        });
                                    }
                                });
                                cancel();
                                return;
                            }
                        }
                        // Checked last, so a loss of network or a load failure takes priority over
                        // showing the app-open ad.
                        if (secondsRemaining < seconds) {
                            if (((MyApplication) (activity.getApplication())).appOpenAdManager.isAdAvailable()) {
                                Application application = activity.getApplication();

                                if (!(application instanceof MyApplication)) {
                                    MyApplication.needToShow = false;
                                    if (((MyApplication) (activity.getApplication())).appOpenAdManager.isFaildLoadingAd()) {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                AdsSplashUtils.this.nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        AdsSplashUtils.this.nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        AdsSplashUtils.this.nextactivity();
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        nextactivity();
                                    }
                                    cancel();
                                    return;
                                }
                                // The failure flag is checked again here because the load may have
                                // failed even though an ad is reported available.
                                if (((MyApplication) (activity.getApplication())).appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            AdsSplashUtils.this.nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    AdsSplashUtils.this.nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    AdsSplashUtils.this.nextactivity();
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // The interstitials for later screens are preloaded with both
                                    // ids before the app-open ad is shown. The host moves on only
                                    // from onShowAdComplete, so the flow waits until the ad is
                                    // done.
                                    new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                                    ((MyApplication) application).showAdIfAvailable(
                                            activity,
                                            new MyApplication.OnShowAdCompleteListener() {
                                                @Override
                                                public void onShowAdComplete() {
                                                    MyApplication.needToShow = false;
                                                    nextactivity();
                                                }
                                            });
                                    // Stopping the timer here keeps onFinish from trying to show a
                                    // second ad after this one.
                                    cancel();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;

                        Application application = activity.getApplication();

                        // Without a MyApplication, no app-open manager exists, so the splash ends
                        // with no ad.
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            nextactivity();
                            return;
                        }

                        // Unlike onTick, this branch does not reset isFaildLoadingAd before
                        // starting the interstitial chain.
                        if (((MyApplication) (activity.getApplication())).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    AdsSplashUtils.this.nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            AdsSplashUtils.this.nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            AdsSplashUtils.this.nextactivity();
                                        }
                                    });
                                }
                            });

                        } else {
                            new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                            ((MyApplication) application).showAdIfAvailable(
                                    activity,
                                    new MyApplication.OnShowAdCompleteListener() {
                                        @Override
                                        public void onShowAdComplete() {
                                            MyApplication.needToShow = false;
                                            nextactivity();
                                        }
                                    });
                        }
                    }
                };

        // The timer is not kept in a field, so only its own callbacks can cancel it.
        countDownTimer.start();
    }

    /**
     * The single exit point: every ad and no-ad path funnels through here to the host.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Implemented by the splash screen. nextActivity leaves the splash, and callNativePreload is
     * called only from goToMain() when a network is present.
     */
    public interface SplashInterface {
        void nextActivity();
        void callNativePreload();
    }
    /**
     * The consent flag is stored in its own "consentpreff" file, apart from the ad settings;
     * apply() writes it asynchronously.
     */
    void setPref() {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * Reads the same file and key that setPref() writes, and is false until the consent callback
     * has run once.
     */
    boolean isConsentDone() {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isDone", false);
    }
    /**
     * The privacy policy link comes from resources and the publisher id from AdsVariable.pubId, so
     * this must run after getOnlineIds() has filled that field.
     */
    private void initConsentSDK() {
        consentSDK = new ConsentSDK.Builder(activity)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(activity.getString(R.string.privacy_link))
                .addPublisherId(AdsVariable.pubId)
                .build();
    }
    /**
     * Returns false when there is no active network as well as when one exists but is not
     * connected. It is re-checked at each stage, so a connection lost midway changes the path
     * taken.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
