// Stands in for the zxinglib QR scanner's viewfinder (com.skateboard.zxinglib.ViewfinderView): a plain view, as there is no camera preview to frame.
package com.skateboard.zxinglib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
