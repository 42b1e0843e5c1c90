package lanleza.bmd.compass.ads;

import android.content.Context;

import lanleza.bmd.compass.R;

/**
 * AdsNativeSmallUtils with the big template (ad_native_big); loading, preloads and colours are
 * the same.
 */
public class AdsNativeBigUtils extends AdsNativeSmallUtils {

    public AdsNativeBigUtils(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ad_native_big;
    }
}
