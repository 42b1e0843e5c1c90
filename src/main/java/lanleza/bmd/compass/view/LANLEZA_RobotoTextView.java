/*
 * A text view that, whichever of its three constructors Android calls, replaces its typeface with
 * the Roboto-Regular.ttf font obtained by file name from LANLEZA_TypefaceManager.
 */
package lanleza.bmd.compass.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import lanleza.bmd.compass.utils.LANLEZA_TypefaceManager;

public class LANLEZA_RobotoTextView extends AppCompatTextView {
    public LANLEZA_RobotoTextView(Context context) {
        super(context);
        setTypeface(LANLEZA_TypefaceManager.get(context, "Roboto-Regular.ttf"));
    }
    public LANLEZA_RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Setting the typeface after super runs makes it override any typeface that the XML
        // attributes or style applied during construction.
        setTypeface(LANLEZA_TypefaceManager.get(context, "Roboto-Regular.ttf"));
    }
    public LANLEZA_RobotoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(LANLEZA_TypefaceManager.get(context, "Roboto-Regular.ttf"));
    }
}
