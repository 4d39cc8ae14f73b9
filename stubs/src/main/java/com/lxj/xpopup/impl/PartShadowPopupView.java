// Stand-in for com.lxj.xpopup.impl.PartShadowPopupView (the popup library): a popup that drops down
// from the top of the area below the anchor view (XPopup.Builder.atView), full width, shading only
// that area.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.TOP;
    }
}
