// Stands in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): wheels for year, month, day, hour, minute and second.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] minimums = new int[6];
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(PickerOptions options) {
        super(options);
        startDate = options.startDate != null ? options.startDate : calendar(1900, 0, 1, 0, 0, 0);
        endDate = options.endDate != null ? options.endDate : calendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            final int wheel = i;
            values[i] = date.get(FIELDS[i]);
            wheels[i] = findWheel(WHEEL_IDS[i], options.textXOffset[i]);
            // A hidden wheel keeps the value of the given date.
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                values[wheel] = minimums[wheel] + index;
                update();
            });
        }
        update();
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    // Each wheel lists what the range allows under the wheels above it, e.g. only the months from
    // the start month while the start year is chosen, and only as many days as the month has.
    private void update() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? startDate.get(field) : calendar.getActualMinimum(field);
            int max = atEnd ? endDate.get(field) : calendar.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, values[i]));
            values[i] = value;
            minimums[i] = min;
            calendar.set(field, value);
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                items.add((field == Calendar.MONTH ? v + 1 : v) + LABELS[i]);
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(value - min);
            atStart = atStart && value == startDate.get(field);
            atEnd = atEnd && value == endDate.get(field);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < 6; i++) {
            calendar.set(FIELDS[i], values[i]);
        }
        // The view is always null here; the library passes the view that was clicked.
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }
}
