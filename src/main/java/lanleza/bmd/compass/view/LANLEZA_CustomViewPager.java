/*
 * Subclasses ViewPager without changing its behaviour; both constructors pass straight through,
 * the second being the one layout inflation calls with XML attributes.
 */
package lanleza.bmd.compass.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The compass screen's pager, declared in lanleza_activity_compass.
 */
public class LANLEZA_CustomViewPager extends ViewPager {
    public LANLEZA_CustomViewPager(Context context) {
        super(context);
    }

    public LANLEZA_CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
