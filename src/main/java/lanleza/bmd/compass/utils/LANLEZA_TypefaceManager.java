package lanleza.bmd.compass.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Creates each font from assets once and hands the same Typeface out after that.
 */
public class LANLEZA_TypefaceManager {
    static final HashMap<String, Typeface> typefaces = new HashMap<>();

    public static Typeface get(Context context, String name) {
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), name);
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
