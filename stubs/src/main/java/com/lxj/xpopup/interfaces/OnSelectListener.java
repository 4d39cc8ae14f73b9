// Stand-in for com.lxj.xpopup.interfaces.OnSelectListener (the popup library): a tapped row of
// XPopup.Builder.asBottomList, with its position and text.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
