/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): the real SDK fetches ads from
 * Google's servers through Google Play services, neither of which can run here. This stand-in
 * holds only what the app's ads package calls. Every load answers "no ad" on the main looper
 * unless a test sets AdRequest.fillForTests.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads a native ad. loadAd answers on the main looper: the OnNativeAdLoadedListener gets an ad
 * whose texts name the ad unit id when AdRequest.fillForTests is set, otherwise the AdListener gets
 * onAdFailedToLoad with ERROR_CODE_NO_FILL.
 */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdLoadedListener = builder.nativeAdLoadedListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.answer(() -> nativeAdLoadedListener.onNativeAdLoaded(new NativeAd() {
            @Override
            public String getHeadline() {
                return "Headline " + adUnitId;
            }

            @Override
            public String getBody() {
                return "Body " + adUnitId;
            }

            @Override
            public String getCallToAction() {
                return "Action " + adUnitId;
            }
        }), adListener::onAdFailedToLoad);
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.nativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
