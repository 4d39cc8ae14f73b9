/*
 * Produces the next Transition for a drawable's bounds within a viewport.
 */
package wellalio.kaytrip.com.app.kenburnsview;

import android.graphics.RectF;

public interface TransitionGenerator {
    Transition generateNextTransition(RectF drawableBounds, RectF viewport);

}
