// Stands in for the AMap SDK (maps): the map view, an empty FrameLayout that holds its AMap and passes on the lifecycle
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        map.load();
    }

    public void onResume() {
        map.setResumed(true);
    }

    public void onPause() {
        map.setResumed(false);
    }

    public void onDestroy() {
        map.destroy();
    }

    /** Nothing to keep: the stand-in has no tiles or gesture state. */
    public void onSaveInstanceState(Bundle outState) {
    }
}
