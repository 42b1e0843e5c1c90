/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): the real SDK fetches ads from
 * Google's servers through Google Play services, neither of which can run here. This stand-in
 * holds only what the app's ads package calls. Every load answers "no ad" on the main looper
 * unless a test sets AdRequest.fillForTests.
 */
package com.google.android.gms.ads;

/** A banner size in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
