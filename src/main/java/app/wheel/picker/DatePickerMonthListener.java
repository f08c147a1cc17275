/*
 * Applies a month wheel change: it sets the 1-based month, rebuilds the day list for the new month
 * length and keeps the day selection inside it. It then notifies dateChangedListener with a date
 * built from the previous month.
 */
package app.wheel.picker;

import com.quavabex.view.wheelview.DatePickerView;
import com.quavabex.view.wheelview.WheelView;

public class DatePickerMonthListener implements WheelChangeListener {
	public final DatePickerView picker;

	public DatePickerMonthListener(DatePickerView picker) {
		this.picker = picker;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
        picker.month = newValue + 1;
        // 当月天数
        int maxday = picker.getDaysOfMonth(picker.year, picker.month);
        picker.dayData = DatePickerView.buildDayData(picker, maxday);
        picker.dayAdapter.values = picker.dayData;
        picker.dayAdapter.notifyDataChanged();
        // Example: with day 31, moving to a month where getDaysOfMonth gives 30 sets currentItem
        // to 29 and moves the wheel there. Otherwise the index stays at day - 1 and the wheel is
        // not moved.
        if (picker.day > maxday) {
            picker.dayAdapter.currentItem = maxday - 1;
            picker.dayWheel.setCurrentItem(picker.dayAdapter.currentItem);
		} else {
			picker.dayAdapter.currentItem = picker.day - 1;
		}

        if (picker.dateChangedListener != null) {
            picker.dateChangedListener.onChanged(
                    DatePickerView.buildDate(picker, picker.year, oldValue + 1, picker.day),
                    DatePickerView.getCalendarType(picker));
        }
    }
}
