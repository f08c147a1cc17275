/*
 * Sets the month in the picker's shared TimeBean to minMonth plus the wheel index, so minMonth 1
 * and index 2 give 3. It then passes that same object to onTimeChangedListener.
 */
package app.wheel.picker;

import com.quavabex.view.wheelview.TimePickerView;
import com.quavabex.view.wheelview.WheelView;

public class MonthChangeListener implements WheelChangeListener {
    public final TimePickerView picker;

    public MonthChangeListener(TimePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        TimeBean calendar = picker.timeBean;

        calendar.pureTime.month = picker.minMonth + newValue;

        if (picker.onTimeChangedListener != null) {
            picker.onTimeChangedListener.onTimeChanged(calendar);
        }
    }
}
