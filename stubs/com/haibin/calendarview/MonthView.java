package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A small replacement for the CalendarView library's MonthView (not the real library), holding only
 * the members this project calls. One page of the month: each day is a clickable child view tagged
 * with its Calendar's toString() key, and each cell is drawn through the three hooks below with
 * x = y = 0, the cell's own top-left corner. Subclasses need a public (Context) constructor.
 */
public abstract class MonthView extends ViewGroup {

    protected int mItemWidth;

    protected int mItemHeight;

    /**
     * Baseline that centres mCurMonthTextPaint text vertically in a cell.
     */
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Set to the day's scheme colour (or the default) just before onDrawScheme.
     */
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CalendarView mCalendarView;

    // blank cells before the 1st (weeks start on Sunday)
    private int mOffset;

    public MonthView(Context context) {
        super(context);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        initTextPaint(mCurMonthTextPaint, 0xFF333333, 15 * scaled);
        initTextPaint(mCurDayTextPaint, 0xFFE53935, 15 * scaled);
        initTextPaint(mSelectTextPaint, Color.WHITE, 15 * scaled);
        initTextPaint(mSchemeTextPaint, 0xFFFF8F00, 10 * scaled);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF2F7BF5);
    }

    private static void initTextPaint(Paint paint, int color, float size) {
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Draws the selected state; returning true lets onDrawScheme draw over it as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(CalendarView calendarView, List<Calendar> items, int offset) {
        mCalendarView = calendarView;
        mOffset = offset;
        removeAllViews();
        for (Calendar calendar : items) {
            addView(new DayView(getContext(), calendar));
        }
    }

    void invalidateCells() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        int cellWidth = MeasureSpec.makeMeasureSpec(mItemWidth, MeasureSpec.EXACTLY);
        int cellHeight = MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellWidth, cellHeight);
        }
        setMeasuredDimension(width, (mOffset + getChildCount() + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = (mOffset + i) % 7 * mItemWidth;
            int top = (mOffset + i) / 7 * mItemHeight;
            getChildAt(i).layout(left, top, left + mItemWidth, top + mItemHeight);
        }
    }

    private void drawCell(Canvas canvas, Calendar calendar) {
        boolean isSelected = calendar == mCalendarView.getSelectedCalendar();
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean isDrawSelected = isSelected && onDrawSelected(canvas, calendar, 0, 0, true);
            if (isDrawSelected || !isSelected) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFFFF8F00);
                onDrawScheme(canvas, calendar, 0, 0);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, 0, 0, false);
        }
        onDrawText(canvas, calendar, 0, 0, hasScheme, isSelected);
    }

    /**
     * One day cell; a tap selects its day.
     */
    private class DayView extends View {

        private final Calendar calendar;

        DayView(Context context, Calendar calendar) {
            super(context);
            this.calendar = calendar;
            setTag(calendar.toString());
            setOnClickListener(v -> mCalendarView.onDayClick(calendar));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            drawCell(canvas, calendar);
        }
    }
}
