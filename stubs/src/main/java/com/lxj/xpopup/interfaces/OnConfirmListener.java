// Stand-in for com.lxj.xpopup.interfaces.OnConfirmListener (the popup library): the confirm
// button of XPopup.Builder.asConfirm.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
