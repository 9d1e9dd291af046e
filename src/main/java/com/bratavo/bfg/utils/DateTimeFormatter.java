/*
 * Converts between Date and two text forms, adds seconds to a time, compares dates, and shows a
 * date picker that writes the chosen date into a text view. Each conversion creates a new
 * SimpleDateFormat, which is not thread-safe, so the static methods can be called from any thread.
 * dateSelect hands the target view to DatePickerFragment. The fragment seeds the dialog from the
 * view's text and writes the choice back in onDateSet.
 */
package com.bratavo.bfg.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化：日期时间为 "yyyy-MM-dd HH:mm:ss"，日期为 "yyyy-MM-dd"。
 */
public class DateTimeFormatter {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    public static String formatAsSqlDateTime(Date date) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(date);
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss"，为空或格式不对时返回 null。
     */
    public static Date formatAsStringDateTime(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToStr(Date date) {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(date);
    }

    public static String formatTime(long millis) {
        return dateToStr(new Date(millis));
    }

    /**
     * date1 是否晚于 date2。
     */
    public static boolean compareDate(Date date1, Date date2) {
        // Strictly later: equal instants return false.
        return date1.getTime() > date2.getTime();
    }

    /**
     * 在 date 上加 seconds 秒（调用处传的是录音的秒数），返回 "yyyy-MM-dd HH:mm:ss"。
     */
    public static String addDateMinut(Date date, int seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries overflow into minutes and hours; for example, 10:59:30 plus 45 seconds
        // gives 11:00:15.
        calendar.add(Calendar.SECOND, seconds);
        return formatAsSqlDateTime(calendar.getTime());
    }

    /**
     * 弹出日期选择框，选中的 "yyyy-MM-dd" 写入 editText（不为 null 时）或 textView。
     * 框内初始日期为控件中已有的日期，没有则为今天。
     */
    public static void dateSelect(EditText editText, TextView textView, FragmentManager fragmentManager) {
        DatePickerFragment fragment = new DatePickerFragment();
        // EditText extends TextView, so one field can hold either; editText wins when both are
        // given.
        fragment.target = editText != null ? editText : textView;
        fragment.show(fragmentManager, "dateSelect");
    }

    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        TextView target;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar calendar = Calendar.getInstance();
            if (target != null) {
                try {
                    calendar.setTime(new SimpleDateFormat(DATE, Locale.CHINA).parse(target.getText().toString()));
                } catch (ParseException e) {
                    // 控件中没有日期时从今天开始
                }
            }
            // Calendar months are 0-based, the same as DatePickerDialog expects, so no shift is
            // needed here.
            return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (target != null) {
                // The picker reports months 0-based, so month + 1 turns 0 into 1 for January
                // before StringHelper.pad formats each part.
                target.setText(year + "-" + StringHelper.pad(month + 1) + "-" + StringHelper.pad(dayOfMonth));
            }
        }
    }
}
