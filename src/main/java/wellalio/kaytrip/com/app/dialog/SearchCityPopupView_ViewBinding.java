/*
 * Finds SearchCityPopupView's city list and search box by id and clears both fields in unbind. It
 * sets no listeners, because the popup registers its item click and text watcher itself in
 * onCreate.
 */
package wellalio.kaytrip.com.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class SearchCityPopupView_ViewBinding implements Unbinder {
  private SearchCityPopupView target;

  public SearchCityPopupView_ViewBinding(SearchCityPopupView target) {
    this(target, target);
  }

  public SearchCityPopupView_ViewBinding(SearchCityPopupView target, View source) {
    this.target = target;

    target.listCity = Utils.findRequiredViewAsType(source, R.id.listCity, "field 'listCity'", ListView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchCityPopupView target = this.target;
    // unbind works only once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCity = null;
    target.editSearch = null;
  }
}
