/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): the real SDK fetches ads from
 * Google's servers through Google Play services, neither of which can run here. This stand-in
 * holds only what the app's ads package calls. Every load answers "no ad" on the main looper
 * unless a test sets AdRequest.fillForTests.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
