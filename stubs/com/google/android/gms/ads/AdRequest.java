/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): the real SDK fetches ads from
 * Google's servers through Google Play services, neither of which can run here. This stand-in
 * holds only what the app's ads package calls. Every load answers "no ad" on the main looper
 * unless a test sets AdRequest.fillForTests.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * An ad request. Every load of this stand-in answers "no ad" (ERROR_CODE_NO_FILL) unless a test
 * has set fillForTests first.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The stand-in's only switch: when true, loads started from then on fill. Off by default;
     * only a test's own code sets it.
     */
    public static boolean fillForTests = false;

    private AdRequest() {
    }

    /**
     * Stand-in only: how every load answers, later on the main looper: filled when fillForTests
     * is set at the call, otherwise noFill with an ERROR_CODE_NO_FILL error.
     */
    public static void answer(Runnable filled, Consumer<LoadAdError> noFill) {
        boolean fill = fillForTests;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                filled.run();
            } else {
                noFill.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
