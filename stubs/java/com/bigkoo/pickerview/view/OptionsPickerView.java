// Stands in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a one-level list on the layout's first wheel.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView options1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        options1 = findWheel("options1", 0);
        findWheel("options2", 0).setVisibility(View.GONE);
        findWheel("options3", 0).setVisibility(View.GONE);
    }

    public void setPicker(List<T> optionsItems) {
        options1.setItems(optionsItems);
        options1.setCurrentItem(mPickerOptions.option1);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The second and third positions are always 0 and the view is always null here; the
            // library passes the other wheels' positions and the view that was clicked.
            mPickerOptions.optionsSelectListener.onOptionsSelect(options1.getCurrentItem(), 0, 0, null);
        }
    }
}
