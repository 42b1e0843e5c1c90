package lanleza.bmd.compass.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads an interstitial and shows it. Every call ends in exactly one FullscreenAds callback:
 * nextActivity once the ad was shown and dismissed, loadToFail when there is no ad (id "11", load
 * failed, or the ad failed to show).
 */
public class AdsLoadUtil {
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the interstitial preloaded by AdsPreloadUtils.callPreloadInterstitialDouble if one is
     * waiting (each preloaded ad is shown once), otherwise loads one from id.
     */
    public void callAdMobAds(String id, Activity activity, FullscreenAds fullscreenAds) {
        InterstitialAd preloaded = AdsPreloadUtils.takeInterstitial();
        if (preloaded != null) {
            show(preloaded, activity, fullscreenAds);
        } else {
            callAdMobAdsSplash(id, activity, fullscreenAds);
        }
    }

    /**
     * Loads an interstitial from id and shows it, without looking at the preloaded one.
     */
    public void callAdMobAdsSplash(String id, Activity activity, FullscreenAds fullscreenAds) {
        if ("11".equals(id)) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd.load(this.activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                show(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                fullscreenAds.loadToFail();
            }
        });
    }

    private void show(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
