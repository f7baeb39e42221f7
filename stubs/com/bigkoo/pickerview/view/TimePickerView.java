// Stand-in for Android-PickerView (com.bigkoo.pickerview): shows, at the bottom of the decor view, the app's
// custom layout above a row of wheels (year/month/day/hour/minute/second as set) starting at today;
// returnData() hands the wheels' date to the app's OnTimeSelectListener. Written from the app's calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final OnTimeSelectListener listener;
    private final ViewGroup decorView;
    private final FrameLayout root;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate,
                          int layoutRes, CustomListener customListener, boolean[] type, ViewGroup decorView,
                          boolean outSideCancelable) {
        this.listener = listener;
        this.decorView = decorView;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        if (outSideCancelable) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, panel, false);
            panel.addView(custom);
            if (customListener != null) customListener.customLayout(custom);
        }
        LinearLayout row = new LinearLayout(context);
        panel.addView(row);
        Calendar now = Calendar.getInstance();
        // Only the year is taken from the range dates here, so months and days stay free within
        // those years; Android-PickerView also limits the months and days at the start and end of
        // the range.
        int[] min = {startDate != null ? startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        // The day wheel starts with the length of the current month and changes only when the year
        // or month wheel is moved.
        int[] max = {endDate != null ? endDate.get(Calendar.YEAR) : 2100, 12, now.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            final NumberPicker wheel = new NumberPicker(context);
            final String label = LABELS[i];
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            int value = now.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(Math.max(min[i], Math.min(max[i], value)));
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            if (i < 2) {
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        Calendar c = Calendar.getInstance();
                        c.clear();
                        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                    }
                });
            }
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
    }

    public void show() {
        if (root.getParent() == null) {
            decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // The picker is removed at once, with none of the exit animation that Android-PickerView
        // plays by default.
        decorView.removeView(root);
    }

    // hidden wheels count as their lowest value (e.g. 00:00:00 when only the date shows)
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            int value = wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getValue() : wheels[i].getMinValue();
            c.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        // The view is always passed as null here, whereas Android-PickerView passes the view that
        // was clicked.
        listener.onTimeSelect(c.getTime(), null);
    }
}
