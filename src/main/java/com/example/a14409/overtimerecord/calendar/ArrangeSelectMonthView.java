package com.example.a14409.overtimerecord.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;

/**
 * Month view for multi-select shift planning: shift types show as usual; tapped dates (marked by a
 * type 1 Scheme) get a light blue fill, a blue frame and a blue dot at the top right. The last
 * tapped day is not highlighted on its own.
 */
public class ArrangeSelectMonthView extends ArrangeMonthView {

    private Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArrangeSelectMonthView(Context context) {
        super(context);
        mMarkPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        boolean marked = isMarked(calendar);
        if (marked) {
            mMarkPaint.setColor(0x332F7BF5);
            canvas.drawRect(x + 2, y + 2, x + mItemWidth - 2, y + mItemHeight - 2, mMarkPaint);
        }
        super.onDrawScheme(canvas, calendar, x, y);
        if (marked) {
            canvas.drawRect(x + 2, y + 2, x + mItemWidth - 2, y + mItemHeight - 2, mFramePaint);
            mMarkPaint.setColor(0xFF2F7BF5);
            canvas.drawCircle(x + mItemWidth - mItemHeight / 8f, y + mItemHeight / 8f, mItemHeight / 14f, mMarkPaint);
        }
    }
}
