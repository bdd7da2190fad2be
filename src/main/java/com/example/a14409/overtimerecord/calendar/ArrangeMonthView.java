package com.example.a14409.overtimerecord.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Shift plan month view: under the date, a bar in the day's shift type color carries the shift
 * type name; the selected date gets a blue frame.
 */
public class ArrangeMonthView extends MonthView {

    protected Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArrangeMonthView(Context context) {
        super(context);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mFramePaint.setColor(0xFF2F7BF5);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x + 2, y + 2, x + mItemWidth - 2, y + mItemHeight - 2, mFramePaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        PlanType type = planType(calendar);
        if (type != null && !TextUtils.isEmpty(type.getColor())) {
            mSchemePaint.setColor(Color.parseColor(type.getColor()));
            canvas.drawRect(x + 6, y + mItemHeight * 0.55f, x + mItemWidth - 6, y + mItemHeight - 6, mSchemePaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mItemHeight * 0.42f,
                calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        PlanType type = planType(calendar);
        if (type != null) {
            // With a color, white text sits on the bar; otherwise the default scheme color is used
            mSchemeTextPaint.setColor(TextUtils.isEmpty(type.getColor()) ? 0xFFFF8F00 : Color.WHITE);
            canvas.drawText(type.getName(), cx, y + mItemHeight * 0.85f, mSchemeTextPaint);
        }
    }

    /**
     * The day's shift type: the type 0 Scheme carries a PlanBean whose typeId is looked up in the
     * local shift types; null when there is none.
     */
    protected static PlanType planType(Calendar calendar) {
        if (calendar.getSchemes() != null) {
            for (Calendar.Scheme scheme : calendar.getSchemes()) {
                if (scheme.getType() == 0 && scheme.getObj() instanceof PlanBean) {
                    return DB.planDao().type(((PlanBean) scheme.getObj()).getTypeId());
                }
            }
        }
        return null;
    }

    /**
     * Whether the day carries the multi-select mark (a type 1 Scheme).
     */
    protected static boolean isMarked(Calendar calendar) {
        if (calendar.getSchemes() != null) {
            for (Calendar.Scheme scheme : calendar.getSchemes()) {
                if (scheme.getType() == 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
