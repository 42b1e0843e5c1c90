package lanleza.bmd.compass.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Puts a BANNER-size AdView in a container and loads it.
 */
public class AdsBannerUtils {

    /**
     * Nothing is kept from the context: the banner is built on the activity given to
     * callAdMobBanner, which the SDK prefers to an application context.
     */
    public AdsBannerUtils(Context context) {
    }

    /**
     * Ends in exactly one AdsInterface callback: nextActivity when the first banner loads,
     * loadToFail when it does not (or id is "11"). Later refreshes of a shown banner report
     * nothing.
     */
    public void callAdMobBanner(FrameLayout container, String id, Activity activity, AdsInterface adsInterface) {
        if ("11".equals(id)) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(id);
        adView.setAdListener(new AdListener() {
            boolean answered;

            @Override
            public void onAdLoaded() {
                if (!answered) {
                    answered = true;
                    adsInterface.nextActivity();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (!answered) {
                    answered = true;
                    adsInterface.loadToFail();
                }
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
