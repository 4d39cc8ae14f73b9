// Stand-in part of com.lxj.xpopup (the popup library): the options XPopup.Builder collects and a
// popup reads when it shows.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** When set, the popup covers only the window below this view. */
    public View atView;
    public boolean autoOpenSoftInput;
    /** Height cap of the content in px; 0 for none. */
    public int maxHeight;
    public boolean hasShadowBg = true;
}
