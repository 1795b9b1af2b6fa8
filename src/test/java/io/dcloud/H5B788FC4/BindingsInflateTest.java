/*
 * Inflates every layout in R.layout through its generated ViewBinding. For each layout field it
 * derives the binding class name, calls the static inflate(LayoutInflater) by reflection, then
 * measures and lays out the root within at most 1080 by 1920. Failures are collected rather than
 * thrown, so one run reports every broken layout at once.
 */
package io.dcloud.H5B788FC4;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every ViewBinding class in the build inflates its layout: bind() finds each bound id with the view
 * type it casts to, so a missing id, a wrong view class or a bad resource fails here; each root then
 * gets one measure and layout pass.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsAllItsViews() throws Exception {
        // An AppCompat activity gives the inflater a themed context, which AppCompat and Material
        // widgets need to inflate.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            // Class.forName sits outside the try, so a layout with no binding class ends the test
            // at once with ClassNotFoundException instead of being collected.
            Class<?> binding = Class.forName("io.dcloud.H5B788FC4.databinding." + bindingName(layout.getName()));
            try {
                ViewBinding viewBinding = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                View root = viewBinding.getRoot();
                // AT_MOST lets wrap_content roots take their own size, capped at 1080 by 1920.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            } catch (RuntimeException e) {
                failures.add(binding.getSimpleName() + " (layout pass): " + e);
            }
        }
        // The message reads, for example, "2 of 40 failed: [...]".
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " failed: " + failures,
                failures.isEmpty());
        assertTrue("no binding class found", inflated > 0);
    }

    /** activity_user_center -> ActivityUserCenterBinding, as the ViewBinding generator names it. */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }
}
