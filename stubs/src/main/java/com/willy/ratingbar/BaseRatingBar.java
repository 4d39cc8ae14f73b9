// Stand-in for com.willy.ratingbar.BaseRatingBar (the star rating bar library): a row of five stars
// drawn in code, filled in half-star steps. A tap or drag on a clickable bar sets the rating from
// the touch position; every change is reported to the OnRatingChangeListener. A layout makes a bar
// display-only with android:clickable="false".
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    /**
     * Fixed at five stars and half-star steps; the library takes both from layout attributes such
     * as srb_numStars and srb_stepSize, which this stub does not read.
     */
    private static final int NUM_STARS = 5;
    private static final float STEP_SIZE = 0.5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads android:clickable, while the library uses its own srb_clickable
        // attribute, which is not read here.
        setClickable(attrs == null
                || attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clickable", true));
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public float getRating() {
        return rating;
    }

    private void setRating(float rating, boolean fromUser) {
        float stepped = Math.round(Math.max(0, Math.min(NUM_STARS, rating)) / STEP_SIZE) * STEP_SIZE;
        if (stepped == this.rating) {
            return;
        }
        this.rating = stepped;
        invalidate();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, stepped, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (16 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        return Math.min(width, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float stars = (event.getX() - getPaddingLeft()) / starSize();
            // Touching a star's left half gives the half star, its right half the whole one.
            setRating(Math.max(STEP_SIZE, (float) Math.ceil(stars / STEP_SIZE) * STEP_SIZE), true);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        buildStar(size);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * size;
            canvas.save();
            canvas.translate(left, top);
            paint.setColor(0xFFE0E0E0);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    /** A five-pointed star inside a size by size square, with a small gap around it. */
    private void buildStar(float size) {
        star.reset();
        float center = size / 2;
        float outer = size * 0.45f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? outer : inner;
            float x = center + (float) (radius * Math.cos(angle));
            float y = center + (float) (radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
