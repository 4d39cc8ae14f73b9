/*
 * A bottom popup that passes its context to the base class and adds no behaviour.
 */
package wellalio.kaytrip.com.app.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public class AddressDialog extends BottomPopupView {

    public AddressDialog(Context context) {
        super(context);
    }
}
