package wellalio.kaytrip.com.app.kenburnsview;

import android.graphics.RectF;
import android.view.animation.Interpolator;

/**
 * One step of the Ken Burns effect: a pan and zoom from one rect of the drawable to another of the
 * same aspect ratio (moving every edge linearly keeps that ratio).
 */
public class Transition {

    private final RectF mSrcRect;
    private final RectF mDstRect;
    private final RectF mCurrentRect = new RectF();
    private final long mDuration;
    private final Interpolator mInterpolator;

    public Transition(RectF srcRect, RectF dstRect, long duration, Interpolator interpolator) {
        mSrcRect = srcRect;
        mDstRect = dstRect;
        mDuration = duration;
        mInterpolator = interpolator;
    }

    public RectF getDestinyRect() {
        return mDstRect;
    }

    public long getDuration() {
        return mDuration;
    }

    /**
     * The rect shown after elapsedTime ms; the destination rect once the duration has passed.
     */
    public RectF getInterpolatedRect(long elapsedTime) {
        float t = mInterpolator.getInterpolation(Math.min((float) elapsedTime / mDuration, 1f));
        mCurrentRect.set(
                mSrcRect.left + (mDstRect.left - mSrcRect.left) * t,
                mSrcRect.top + (mDstRect.top - mSrcRect.top) * t,
                mSrcRect.right + (mDstRect.right - mSrcRect.right) * t,
                mSrcRect.bottom + (mDstRect.bottom - mSrcRect.bottom) * t);
        return mCurrentRect;
    }
}
