package lanleza.bmd.compass.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import lanleza.bmd.compass.R;

/**
 * Shows a native ad in the small template (ad_native_small), coloured from AdsVariable.
 * AdsNativeBigUtils shows the same ad in the big template.
 */
public class AdsNativeSmallUtils {
    Context context;

    public AdsNativeSmallUtils(Context context) {
        this.context = context;
    }

    /** The rounded panel behind the ad block, in native_bg_color. */
    public Drawable getRoundRectForBg() {
        return roundRect(AdsVariable.native_bg_color, 10);
    }

    /**
     * Shows the ad preloaded in `preloaded` if one has arrived; otherwise loads one from highId,
     * then normalId. Ends in exactly one AdsInterface callback: nextActivity once the ad is in the
     * container, loadToFail when there is no ad.
     */
    public void callAdMobNativeDouble(AdsPreloadUtils preloaded, FrameLayout container, String highId, String normalId, Activity activity, AdsInterface adsInterface) {
        NativeAd nativeAd = preloaded == null ? null : preloaded.takeNativeAd();
        if (nativeAd != null) {
            show(nativeAd, container, activity, adsInterface);
            return;
        }
        AdsPreloadUtils.loadNativeDouble(activity, highId, normalId,
                ad -> show(ad, container, activity, adsInterface),
                adsInterface::loadToFail);
    }

    /** The template this class shows the ad in. */
    protected int getLayoutId() {
        return R.layout.ad_native_small;
    }

    private void show(NativeAd nativeAd, FrameLayout container, Activity activity, AdsInterface adsInterface) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(getLayoutId(), container, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        TextView adTag = adView.findViewById(R.id.ad_tag);

        headline.setText(nativeAd.getHeadline());
        headline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        // The body and the call to action are optional parts of a native ad.
        if (nativeAd.getBody() == null) {
            body.setVisibility(View.GONE);
        } else {
            body.setText(nativeAd.getBody());
        }
        body.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        if (nativeAd.getCallToAction() == null) {
            callToAction.setVisibility(View.INVISIBLE);
        } else {
            callToAction.setText(nativeAd.getCallToAction());
        }
        callToAction.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        callToAction.setBackground(roundRect(AdsVariable.native_button_color, 6));
        adTag.setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));
        adTag.setBackground(roundRect(AdsVariable.native_ad_tag_bg, 3));

        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);

        container.removeAllViews();
        container.addView(adView);
        adsInterface.nextActivity();
    }

    private GradientDrawable roundRect(String color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
