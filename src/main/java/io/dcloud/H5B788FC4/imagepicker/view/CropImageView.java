/*
 * An AppCompatImageView with no added behaviour: the one- and two-argument constructors chain to
 * the three-argument one with null attributes and style 0, so both code and XML inflation work.
 */
package io.dcloud.H5B788FC4.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of the crop screen; the app only places it.
 */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
