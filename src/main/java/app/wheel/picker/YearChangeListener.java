/*
 * Sets the year in the picker's shared TimeBean to minYear plus the wheel index, so minYear 2020
 * and index 4 give 2024. It then passes that object to onTimeChangedListener.
 */
package app.wheel.picker;

import com.quavabex.view.wheelview.TimePickerView;
import com.quavabex.view.wheelview.WheelView;

public class YearChangeListener implements WheelChangeListener {
    public final TimePickerView picker;

    public YearChangeListener(TimePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        TimeBean calendar = picker.timeBean;

        calendar.pureTime.year = picker.minYear + newValue;

        if (picker.onTimeChangedListener != null) {
            picker.onTimeChangedListener.onTimeChanged(calendar);
        }
    }
}
