/*
 * Moves the image matrix on each frame so the view shows a drifting rect of its drawable.
 * onSizeChanged, or a change in the drawable's size, asks RandomTransitionGenerator for a new
 * Transition. onDraw adds the time since the last frame, reads the interpolated rect and scales it
 * onto the viewport. It chains the next transition once the duration has passed. pause and resume
 * only stop and restart the clock and the redraw loop.
 */
package wellalio.kaytrip.com.app.kenburnsview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import java.util.Random;

/**
 * ImageView that slowly pans and zooms across its drawable (Ken Burns effect), one random rect
 * after another.
 */
public class KenBurnsView extends ImageView {

    private final Matrix mMatrix = new Matrix();
    private final RectF mViewportRect = new RectF();
    private final RectF mDrawableRect = new RectF();
    private final TransitionGenerator mTransGen = new RandomTransitionGenerator();
    private Transition mCurrentTrans;
    /**
     * Milliseconds played in the current transition; this stays frozen while paused.
     */
    private long mElapsedTime;
    /**
     * Uptime of the last drawn frame. resume and startNewTransition reset it, so time spent paused
     * or before the start is never counted.
     */
    private long mLastFrameTime;
    private boolean mPaused;

    public KenBurnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix is set on every frame.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Stops the animation on the current frame.
     */
    public void pause() {
        mPaused = true;
    }

    /**
     * Continues the animation from where pause() left it.
     */
    public void resume() {
        mPaused = false;
        // Without this reset, the first frame after resume would add the whole paused time and
        // jump ahead.
        mLastFrameTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The viewport is the content area inside the padding. For example, 1080x600 with 16 px on
        // each side gives 1048x568.
        mViewportRect.set(0, 0, w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        startNewTransition();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        // Drawables with no intrinsic size (reported as -1 or 0) are drawn without any movement.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // A new image (or one of another size) starts a new transition.
            if (mDrawableRect.width() != d.getIntrinsicWidth() || mDrawableRect.height() != d.getIntrinsicHeight()) {
                mDrawableRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                startNewTransition();
            }
            if (mCurrentTrans != null) {
                long now = SystemClock.uptimeMillis();
                if (!mPaused) {
                    mElapsedTime += now - mLastFrameTime;
                }
                mLastFrameTime = now;
                RectF currentRect = mCurrentTrans.getInterpolatedRect(mElapsedTime);
                // Maps the current rect onto the whole viewport; both have the same ratio.
                float scale = mViewportRect.width() / currentRect.width();
                // Example: a viewport 1048 wide and a current rect 524 wide give scale 2. The
                // rect's top-left is moved to the origin, then everything is doubled to fill the
                // view.
                mMatrix.setTranslate(-currentRect.left, -currentRect.top);
                mMatrix.postScale(scale, scale);
                setImageMatrix(mMatrix);
                // getInterpolatedRect clamps at the destination, so the final frame shows the end
                // rect before the next transition begins from it.
                if (mElapsedTime >= mCurrentTrans.getDuration()) {
                    startNewTransition();
                }
            }
        }
        super.onDraw(canvas);
        // The next frame is scheduled only while running with a transition; the invalidate in
        // resume restarts this loop.
        if (!mPaused && mCurrentTrans != null) {
            postInvalidateOnAnimation();
        }
    }

    private void startNewTransition() {
        // Both sizes are needed, because a size or a drawable can arrive first. Whichever of the
        // two comes second starts the animation.
        if (mViewportRect.isEmpty() || mDrawableRect.isEmpty()) {
            return;
        }
        mCurrentTrans = mTransGen.generateNextTransition(mDrawableRect, mViewportRect);
        mElapsedTime = 0;
        mLastFrameTime = SystemClock.uptimeMillis();
    }

    /**
     * Picks random rects of the viewport's ratio, each 75% to 100% of the largest that fits in the
     * drawable. A transition starts where the previous one ended while the drawable and the ratio
     * stay the same.
     */
    private static class RandomTransitionGenerator implements TransitionGenerator {
        private static final long DURATION = 10000;
        private static final float MIN_RECT_FACTOR = 0.75f;

        private final Random mRandom = new Random();
        private final RectF mLastDrawableBounds = new RectF();
        /**
         * Kept so that a new transition can begin at the previous end rect and the motion stays
         * continuous.
         */
        private Transition mLastTrans;

        @Override
        public Transition generateNextTransition(RectF drawableBounds, RectF viewport) {
            RectF srcRect;
            // A reused end rect must still fit: same drawable bounds and the viewport's current
            // ratio. Otherwise the start is random.
            if (mLastTrans != null && drawableBounds.equals(mLastDrawableBounds)
                    && MathUtils.haveSameAspectRatio(mLastTrans.getDestinyRect(), viewport)) {
                srcRect = mLastTrans.getDestinyRect();
            } else {
                srcRect = generateRandomRect(drawableBounds, viewport);
            }
            mLastDrawableBounds.set(drawableBounds);
            mLastTrans = new Transition(srcRect, generateRandomRect(drawableBounds, viewport), DURATION,
                    new AccelerateDecelerateInterpolator());
            return mLastTrans;
        }

        private RectF generateRandomRect(RectF drawableBounds, RectF viewport) {
            float ratio = MathUtils.getRectRatio(viewport);
            float maxWidth;
            float maxHeight;
            // Example: drawable 2000x1000 (ratio 2), viewport ratio 1.5. The drawable is wider, so
            // maxHeight is 1000 and maxWidth is 1500. A factor of 0.8 gives 1200x800, with left in
            // [0, 800] and top in [0, 200].
            if (MathUtils.getRectRatio(drawableBounds) > ratio) {
                maxHeight = drawableBounds.height();
                maxWidth = maxHeight * ratio;
            } else {
                maxWidth = drawableBounds.width();
                maxHeight = maxWidth / ratio;
            }
            // nextFloat lies in [0, 1), so the factor lies in [0.75, 1).
            float factor = MIN_RECT_FACTOR + mRandom.nextFloat() * (1 - MIN_RECT_FACTOR);
            float width = maxWidth * factor;
            float height = maxHeight * factor;
            float left = drawableBounds.left + mRandom.nextFloat() * (drawableBounds.width() - width);
            float top = drawableBounds.top + mRandom.nextFloat() * (drawableBounds.height() - height);
            return new RectF(left, top, left + width, top + height);
        }
    }
}
