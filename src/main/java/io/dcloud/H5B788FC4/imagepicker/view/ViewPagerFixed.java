/*
 * A ViewPager with only the code and XML constructors, each forwarding unchanged to ViewPager, so
 * it behaves exactly like one.
 */
package io.dcloud.H5B788FC4.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the image preview.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
