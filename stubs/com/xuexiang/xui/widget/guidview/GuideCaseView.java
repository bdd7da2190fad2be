package com.xuexiang.xui.widget.guidview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A small replacement for XUI's GuideCaseView (not the real library), holding only the members this
 * project calls: a dim overlay over the whole window that leaves a rounded rectangle around the
 * focused view clear, shows a picture under it, and goes away on a tap.
 */
public class GuideCaseView extends FrameLayout {

    private final Activity activity;

    private final View focusView;

    private final int roundRectRadius;

    private final int adjustHeight;

    private final ImageView picture;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF focusRect = new RectF();

    private GuideCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        roundRectRadius = builder.roundRectRadius;
        adjustHeight = builder.adjustHeight;
        paint.setColor(0xB3000000);
        setWillNotDraw(false);
        picture = new ImageView(activity);
        picture.setImageResource(builder.picture);
        addView(picture, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
    }

    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] focus = new int[2];
        int[] self = new int[2];
        focusView.getLocationInWindow(focus);
        getLocationInWindow(self);
        float x = focus[0] - self[0];
        float y = focus[1] - self[1] - adjustHeight / 2f;
        focusRect.set(x, y, x + focusView.getWidth(), y + focusView.getHeight() + adjustHeight);
        int pictureLeft = (getWidth() - picture.getMeasuredWidth()) / 2;
        picture.layout(pictureLeft, (int) focusRect.bottom, pictureLeft + picture.getMeasuredWidth(),
                (int) focusRect.bottom + picture.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(focusRect, roundRectRadius, roundRectRadius, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    public static class Builder {

        private final Activity activity;

        private View focusView;

        private int roundRectRadius;

        private int adjustHeight;

        private int picture;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder picture(int picture) {
            this.picture = picture;
            return this;
        }

        public Builder focusOn(View focusView) {
            this.focusView = focusView;
            return this;
        }

        /**
         * ROUNDED_RECTANGLE, the only shape there is.
         */
        public Builder focusShape(FocusShape focusShape) {
            return this;
        }

        public Builder roundRectRadius(int roundRectRadius) {
            this.roundRectRadius = roundRectRadius;
            return this;
        }

        /**
         * Extra height of the clear area around the focused view, shared above and below it.
         */
        public Builder adjustHeight(int adjustHeight) {
            this.adjustHeight = adjustHeight;
            return this;
        }

        public GuideCaseView build() {
            return new GuideCaseView(this);
        }
    }
}
