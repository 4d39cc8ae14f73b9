// Stand-in for com.lxj.xpopup.interfaces.OnInputConfirmListener (the popup library): the confirm
// button of XPopup.Builder.asInputConfirm, with the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
