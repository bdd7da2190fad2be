package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;

/**
 * Part of the small CalendarView replacement (not the real library): the month view used until
 * setMonthView picks another. Draws the day number, the first scheme text under it, a dot in the
 * scheme colour and a filled circle behind the selected day; today's number is red.
 */
final class DefaultMonthView extends MonthView {

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        float radius = Math.min(mItemWidth, mItemHeight) * 0.45f;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 12f, mItemHeight / 20f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        String text = schemeText(calendar);
        float baseLine = y + mTextBaseLine - (text == null ? 0 : mItemHeight / 8f);
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        if (text != null) {
            mSchemeTextPaint.setColor(isSelected ? 0xFFFFFFFF : 0xFFFF8F00);
            canvas.drawText(text, cx, y + mItemHeight * 0.78f, mSchemeTextPaint);
        }
    }

    private static String schemeText(Calendar calendar) {
        if (!TextUtils.isEmpty(calendar.getScheme())) {
            return calendar.getScheme();
        }
        if (calendar.getSchemes() != null) {
            for (Calendar.Scheme scheme : calendar.getSchemes()) {
                if (!TextUtils.isEmpty(scheme.getScheme())) {
                    return scheme.getScheme();
                }
            }
        }
        return null;
    }
}
