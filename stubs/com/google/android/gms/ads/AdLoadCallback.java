/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): the real SDK fetches ads from
 * Google's servers through Google Play services, neither of which can run here. This stand-in
 * holds only what the app's ads package calls. Every load answers "no ad" on the main looper
 * unless a test sets AdRequest.fillForTests.
 */
package com.google.android.gms.ads;

/** Load result of a full-screen ad: exactly one of the two methods is called per load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
