// Replacement for Android-PickerView 3.x (com.bigkoo.pickerview): the date picker, handing on to
// Android's DatePickerDialog. The custom layout becomes the dialog's title bar.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Builds an Android DatePickerDialog on the first show, opening on the builder's date or today and
 * limited to the optional range, with the inflated custom layout as its title. Picking a date, or
 * calling returnData once shown, sends the date to the listener as a Date at local midnight.
 */
public class TimePickerView extends BasePickerView {
    /** The wheels shown; Android's date picker shows year, month and day. */
    public enum Type { YEAR_MONTH_DAY }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected Dialog createDialog() {
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(builder.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                select(year, month, dayOfMonth);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (builder.startDate != null) {
            dialog.getDatePicker().setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            dialog.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
        }
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
            dialog.setCustomTitle(custom);
        }
        return dialog;
    }

    /** Hands the date now shown in the picker to the listener. */
    public void returnData() {
        if (dialog != null) {
            DatePicker picker = ((DatePickerDialog) dialog).getDatePicker();
            select(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        }
    }

    private void select(int year, int month, int dayOfMonth) {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(new GregorianCalendar(year, month, dayOfMonth).getTime(), null);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The date the picker opens on. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The first and last date that can be picked. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Android's date picker always shows year, month and day. */
        public Builder setType(Type type) {
            return this;
        }

        /** Wheel styling, which Android's date picker draws its own way. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        /**
         * This stub ignores the wheel styling set here and in setContentSize and
         * setLineSpacingMultiplier, unlike the library, which applies it to its wheel views.
         */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int textSize) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
