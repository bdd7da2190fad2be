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
 * 排班月视图：日期下方按当天班次的颜色铺一条色块并写上班次名，选中的日期画蓝色边框。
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
            // 有颜色时白字压在色块上，没有颜色时用默认的标记色
            mSchemeTextPaint.setColor(TextUtils.isEmpty(type.getColor()) ? 0xFFFF8F00 : Color.WHITE);
            canvas.drawText(type.getName(), cx, y + mItemHeight * 0.85f, mSchemeTextPaint);
        }
    }

    /**
     * 当天的班次：type 0 的 Scheme 带着 PlanBean，按它的 typeId 查本地班次，没有则为 null。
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
     * 是否带多选标记（type 1 的 Scheme）。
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
