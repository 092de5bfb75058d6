// Stand-in for TimeSelector (org.feezu.liuli.timeselector; no registry serves it): a date dialog bounded by the
// start and end times ("yyyy-MM-dd HH:mm"); the chosen day goes to the ResultHandler in that same format.
package org.feezu.liuli.timeselector;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeSelector {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time);
    }

    /** YMD: the dialog picks year, month and day. */
    public enum MODE {
        YMD
    }

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    /** YMD is the only mode: the dialog always picks a day. */
    public void setMode(MODE mode) {
    }

    /** Opens at the end date; the picked day (at 00:00, kept within the bounds) is handed to the handler. */
    public void show() {
        Calendar at = Calendar.getInstance();
        at.setTime(end);
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                Date time = picked.getTime();
                if (time.before(start)) {
                    time = start;
                } else if (time.after(end)) {
                    time = end;
                }
                handler.handle(new SimpleDateFormat(FORMAT, Locale.getDefault()).format(time));
            }
        }, at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTime());
        dialog.getDatePicker().setMaxDate(end.getTime());
        dialog.show();
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a \"" + FORMAT + "\" time: " + time, e);
        }
    }
}
