package lanleza.bmd.compass.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads one screen ahead. A native ad is kept in this object until the screen that was handed
 * this object takes it (AdsNativeSmallUtils.callAdMobNativeDouble); an interstitial is kept in a
 * static until AdsLoadUtil.callAdMobAds takes it. A screen that asks while a preload is still
 * loading finds nothing and loads afresh; the preloaded ad, once it arrives, is kept for the next
 * screen that asks. Each ad is handed out once.
 */
public class AdsPreloadUtils {
    private static InterstitialAd interstitialAd;

    Context context;
    private NativeAd nativeAd;

    public AdsPreloadUtils(Context context) {
        // These objects live in static fields, so they hold the application, not an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * A native ad is the same for both templates: the size is chosen when it is shown.
     */
    public void callPreloadBigNativeDouble(String highId, String normalId) {
        callPreloadSmallNativeDouble(highId, normalId);
    }

    public void callPreloadSmallNativeDouble(String highId, String normalId) {
        loadNativeDouble(context, highId, normalId, ad -> nativeAd = ad, () -> {
        });
    }

    public void callPreloadInterstitialDouble(String highId, String normalId) {
        loadInterstitial(highId, () -> loadInterstitial(normalId, () -> {
        }));
    }

    /** The preloaded native ad, or null if none has arrived; it is handed out once. */
    NativeAd takeNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }

    /** The preloaded interstitial, or null if none has arrived; it is handed out once. */
    static InterstitialAd takeInterstitial() {
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        return ad;
    }

    /**
     * Loads a native ad from highId, then from normalId; onLoaded gets the ad, or noAd runs once
     * when neither fills. An id of "11" is skipped without a load.
     */
    static void loadNativeDouble(Context context, String highId, String normalId, NativeAd.OnNativeAdLoadedListener onLoaded, Runnable noAd) {
        loadNative(context, highId, onLoaded, () -> loadNative(context, normalId, onLoaded, noAd));
    }

    private static void loadNative(Context context, String id, NativeAd.OnNativeAdLoadedListener onLoaded, Runnable noAd) {
        if ("11".equals(id)) {
            noAd.run();
            return;
        }
        new AdLoader.Builder(context, id)
                .forNativeAd(onLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        noAd.run();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void loadInterstitial(String id, Runnable noAd) {
        if ("11".equals(id)) {
            noAd.run();
            return;
        }
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                noAd.run();
            }
        });
    }
}
