package wellalio.kaytrip.com.app.kenburnsview;

import android.graphics.RectF;

/**
 * A collection of math utilities for the KenBurnsView
 */
public final class MathUtils {

    /**
     *
     * @param originalValue the {@link float} to truncate
     * @param decimalPlaces to which decimal place to truncate
     * @return truncated float value
     */
    protected static float truncate(final float originalValue,
                                    final int decimalPlaces) {
        // This rounds rather than cuts off. For example, truncate(1.2345f, 3) gives round(1234.5)
        // / 1000 = 1.235.
        final float scale = (float) Math.pow(10, decimalPlaces);
        return Math.round(originalValue * scale) / scale;
    }

    /**
     * Does the aspect ratio of two {@link RectF}s match?
     *
     * @param r1 {@link RectF} to get the ratio from
     * @param r2 {@link RectF} to get the ratio from
     * @return <code>true</code> if the ratios match, <code>false</code>
     *         otherwise.
     */
    protected static boolean haveSameAspectRatio(final RectF r1, final RectF r2) {
        final float ratio1 = truncate(getRectRatio(r1), 3);
        final float ratio2 = truncate(getRectRatio(r2), 3);
        // Ratios within 0.01 count as equal. For example, 1.333 and 1.340 match, but 1.333 and
        // 1.350 do not.
        return Math.abs(ratio1 - ratio2) <= 0.01f;
    }

    /**
     * Get the ratio out of a {@link RectF} (r.width() / r.height()).
     *
     * @param r {@link RectF} to calc the ratio from
     * @return ratio as {@link float}
     */
    protected static float getRectRatio(final RectF r) {
        // A zero height gives Infinity, or NaN when the width is also zero.
        return r.width() / r.height();
    }
}
