/*
 * Stand-in for the ConsentSDK library, which no package registry here serves. Only what
 * AdsSplashUtils calls: the user counts as outside the EEA unless a test's own call says
 * otherwise; inside it, checkConsent shows a plain consent dialog and reports the user's tap.
 */
package com.ayoubfletcher.consentsdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class ConsentSDK {
    private static boolean withinEea;
    private final Builder builder;

    private ConsentSDK(Builder builder) {
        this.builder = builder;
    }

    public static boolean isUserLocationWithinEea(Context context) {
        return withinEea;
    }

    /** Stand-in only, for tests: what isUserLocationWithinEea answers (false until set). */
    public static void setUserLocationWithinEea(boolean within) {
        withinEea = within;
    }

    /**
     * Shows the consent form (kept in Builder.dialog) and calls back once, on the user's tap:
     * "Agree" gives onResult(false), "Ad-free" onResult(true).
     */
    public void checkConsent(ConsentCallback callback) {
        Builder.dialog = new AlertDialog.Builder(builder.context)
                .setMessage("Ads keep this app free. Agree to personalised ads, or choose ad-free.\n\n"
                        + builder.privacyPolicy)
                .setPositiveButton("Agree", (d, which) -> callback.onResult(false))
                .setNegativeButton("Ad-free", (d, which) -> callback.onResult(true))
                .setCancelable(false)
                .show();
    }

    public interface ConsentCallback {
        void onResult(boolean userPrefersAdFree);
    }

    public static class Builder {
        /** The consent form last shown; the caller dismisses it. */
        public static Dialog dialog;
        final Context context;
        String privacyPolicy;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String tag) {
            return this;
        }

        public Builder addPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(this);
        }
    }
}
