// Stand-in for the WheelPicker library (cn.qqtheme.framework.picker), which no registry serves: a dialog
// for picking a date within a range; it reports the date as four-digit year and two-digit month and day.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {
    private final Activity activity;
    private long rangeStart = Long.MIN_VALUE;
    private long rangeEnd = Long.MIN_VALUE;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private OnDatePickListener listener;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar today = Calendar.getInstance();
        setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /** Month is 1-12. */
    public void setRangeStart(int year, int month, int day) {
        rangeStart = millis(year, month, day);
    }

    /** Month is 1-12. */
    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = millis(year, month, day);
    }

    /** Month is 1-12. */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // This stub opens the platform DatePickerDialog with its calendar widget, while the
        // WheelPicker library shows its own scrolling wheels for year, month and day.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                if (listener instanceof OnYearMonthDayPickListener) {
                    ((OnYearMonthDayPickListener) listener).onDatePicked(String.valueOf(year),
                            String.format(Locale.US, "%02d", month + 1),
                            String.format(Locale.US, "%02d", dayOfMonth));
                }
            }
        }, selectedYear, selectedMonth - 1, selectedDay);
        if (rangeStart != Long.MIN_VALUE) {
            dialog.getDatePicker().setMinDate(rangeStart);
        }
        if (rangeEnd != Long.MIN_VALUE) {
            dialog.getDatePicker().setMaxDate(rangeEnd);
        }
        dialog.show();
    }

    private static long millis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
