package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.a14409.overtimerecord.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel of text items. It shows OFFSET empty rows above and below the items, so the
 * middle row is the selected one; when scrolling stops it snaps to the nearest row. The listener's
 * index counts those padding rows: the first item is index OFFSET (1).
 */
public class WheelView extends ScrollView {

    private static final int OFFSET = 1;
    private static final int DISPLAY_COUNT = OFFSET * 2 + 1;

    private final List<String> items = new ArrayList<>();
    private final LinearLayout views;
    private final int itemHeight;
    private final Paint linePaint = new Paint();
    /**
     * Index in items, padding rows included.
     */
    private int selectedIndex = OFFSET;
    private boolean needScroll = true;
    private boolean touching;
    private OnWheelViewListener onWheelViewListener;

    /**
     * Runs once the scroll has stood still: snaps to the nearest row and reports a new selection.
     */
    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            int row = Math.round(getScrollY() / (float) itemHeight);
            if (getScrollY() != row * itemHeight) {
                scrollTo(0, row * itemHeight);
                return;
            }
            if (row + OFFSET != selectedIndex && row + OFFSET < items.size() - OFFSET) {
                selectedIndex = row + OFFSET;
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
                }
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        linePaint.setColor(ContextCompat.getColor(context, R.color.app_main));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(18);
            tv.setText(item);
            views.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        if (selectedIndex > items.size() - OFFSET - 1) {
            selectedIndex = OFFSET;
        }
        needScroll = true;
        refreshItemView(getScrollY());
        requestLayout();
    }

    /**
     * Shows the item at position (0 = first item) in the middle, without calling the listener.
     */
    public void setSeletion(int position) {
        selectedIndex = position + OFFSET;
        needScroll = true;
        requestLayout();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * DISPLAY_COUNT, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // the content has its height only once laid out, so a wanted position is applied here
        if (needScroll && views.getHeight() > 0) {
            needScroll = false;
            scrollTo(0, (selectedIndex - OFFSET) * itemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
        removeCallbacks(settleTask);
        if (!touching) {
            postDelayed(settleTask, 100);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (!touching) {
            removeCallbacks(settleTask);
            postDelayed(settleTask, 100);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The row in the middle is drawn in the main colour, the others grey.
     */
    private void refreshItemView(int y) {
        int middle = Math.round(y / (float) itemHeight) + OFFSET;
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(ContextCompat.getColor(getContext(), i == middle ? R.color.app_main : R.color.app_text_grey));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // two lines around the middle row
        float top = getScrollY() + itemHeight * OFFSET;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
