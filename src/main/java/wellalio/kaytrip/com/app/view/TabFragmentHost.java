package wellalio.kaytrip.com.app.view;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * Bottom tab host of MainActivity; each tab shows a fragment in the realtab container.
 */
public class TabFragmentHost extends FragmentTabHost {

    public TabFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
