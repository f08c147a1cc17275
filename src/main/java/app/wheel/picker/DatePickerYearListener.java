/*
 * Applies a year wheel change: it rebuilds the day list for the current month in the new year and
 * clamps the day selection to it. It then notifies dateChangedListener with a date built from the
 * previous year.
 */
package app.wheel.picker;

import com.quavabex.view.wheelview.DatePickerView;
import com.quavabex.view.wheelview.WheelView;

public class DatePickerYearListener implements WheelChangeListener {
    public final DatePickerView picker;

    public DatePickerYearListener(DatePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // 年份滚轮从2000年开始
        int year_num = newValue + 2000;
        // Index 0 maps to 2000, so index 24 gives 2024.
        picker.year = year_num;
        int nowMonthDays = picker.getDaysOfMonth(picker.year, picker.month);
        picker.dayData = DatePickerView.buildDayData(picker, nowMonthDays);
        picker.dayAdapter.values = picker.dayData;
        picker.dayAdapter.notifyDataChanged();
        // If getDaysOfMonth returns 28 while day is 29, currentItem becomes 27 and the wheel moves
        // to it, the same clamping rule as the month listener.
        if (picker.day > nowMonthDays) {
            picker.dayAdapter.currentItem = nowMonthDays - 1;
            picker.dayWheel.setCurrentItem(picker.dayAdapter.currentItem);
        } else {
            picker.dayAdapter.currentItem = picker.day - 1;
        }

        if (picker.dateChangedListener != null) {
            picker.dateChangedListener.onChanged(
                    DatePickerView.buildDate(picker, oldValue + 2000, picker.month, picker.day),
                    DatePickerView.getCalendarType(picker));
        }
    }
}
