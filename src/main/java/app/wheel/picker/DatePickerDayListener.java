/*
 * Stores the new day from the day wheel, where index 0 is day 1. It then notifies
 * dateChangedListener with a date built from oldValue + 1, the day before this change, plus the
 * picker's calendar type.
 */
package app.wheel.picker;

import com.quavabex.view.wheelview.DatePickerView;
import com.quavabex.view.wheelview.WheelView;

public class DatePickerDayListener implements WheelChangeListener {
    public final DatePickerView picker;

    public DatePickerDayListener(DatePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        picker.day = newValue + 1;
        if (picker.dateChangedListener != null) {
            picker.dateChangedListener.onChanged(
                    DatePickerView.buildDate(picker, picker.year, picker.month, oldValue + 1),
                    DatePickerView.getCalendarType(picker));
        }
	}
}
