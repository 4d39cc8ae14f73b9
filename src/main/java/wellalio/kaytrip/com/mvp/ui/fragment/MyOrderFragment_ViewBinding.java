/*
 * Fills MyOrderFragment's three bound views from an inflated view and nulls them on unbind, which
 * may be called only once.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
    private MyOrderFragment target;

    public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
        this.target = target;

        // The spacer is bound as a plain View because only its layout params are changed; the
        // other two views are cast and type-checked.
        target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyOrderFragment target = this.target;
        // Calling unbind again throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
