package lanleza.bmd.compass.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a design of 1080 x 1920 pixels, scaled to this screen.
 */
public class LANLEZA_Helper {
    /**
     * Set to 1 when the splash routes on while offline.
     */
    public static int isFromScreen;
    static int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    static int height = Resources.getSystem().getDisplayMetrics().heightPixels;

    /**
     * Keeps the screen size that setSize and setMargin scale to.
     */
    public static void getHeightAndWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * w and h are design pixels. With sameRatio the height follows the width's scale, so the view
     * keeps its shape; otherwise it follows the screen height.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w * width / 1080;
        params.height = sameRatio ? h * width / 1080 : h * height / 1920;
        view.setLayoutParams(params);
    }

    public static void setMargin(View view, int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(l * width / 1080, t * height / 1920, r * width / 1080, b * height / 1920);
        view.setLayoutParams(params);
    }
}
