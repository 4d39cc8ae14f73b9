/*
 * Builds placeholder views for lists. Three methods inflate an empty-state layout, set its tip
 * text to the caller's title or a default, and make the whole view call back when tapped.
 * getUnLoginFragment inflates the no-login layout and attaches the callback only to its login
 * text. Each view is inflated without attaching it, so the caller decides where to add it.
 * viewClick is not null-checked, so a null callback throws on tap.
 */
package wellalio.kaytrip.com.app.loadmore;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wellalio.kaytrip.com.R;

public class EmptyAndError {


    public static View getViewFragment(Fragment fragment, ViewGroup viewGroup, String title, ViewClick viewClick) {
        // Passing viewGroup with attachToRoot false uses the parent for layout params only, so
        // adding the view stays the caller's job.
        View emptyView = fragment.getLayoutInflater().inflate(R.layout.empty_view,
                viewGroup, false);
        TextView textTips = emptyView.findViewById(R.id.textTips);
        // Null and "" are treated alike, so a title of null shows the default text.
        if (TextUtils.isEmpty(title)) {
            textTips.setText("空空的...");
        } else {
            textTips.setText(title);
        }
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick.setClick();
            }
        });
        return emptyView;
    }
    /**
     * Same as getViewFragment but inflates empty_view_top.
     */
    public static View getViewTopFragment(Fragment fragment, ViewGroup viewGroup, String title, ViewClick viewClick) {
        View emptyView = fragment.getLayoutInflater().inflate(R.layout.empty_view_top,
                viewGroup, false);
        TextView textTips = emptyView.findViewById(R.id.textTips);
        if (TextUtils.isEmpty(title)) {
            textTips.setText("空空的...");
        } else {
            textTips.setText(title);
        }
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick.setClick();
            }
        });
        return emptyView;
    }
   
    /**
     * Same as getViewFragment but inflates through the Activity's inflater.
     */
    public static View getViewActivity(Activity context, ViewGroup viewGroup, String title, ViewClick viewClick) {
        View emptyView = context.getLayoutInflater().inflate(R.layout.empty_view,
                viewGroup, false);
        TextView textTips = emptyView.findViewById(R.id.textTips);
        if (TextUtils.isEmpty(title)) {
            textTips.setText("空空的...");
        } else {
            textTips.setText(title);
        }
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick.setClick();
            }
        });
        return emptyView;
    }
    
    
    
    public static View getUnLoginFragment(Fragment fragment, ViewGroup viewGroup, ViewClick viewClick) {
        View emptyView = fragment.getLayoutInflater().inflate(R.layout.no_login,
                viewGroup, false);
        TextView textLogin = emptyView.findViewById(R.id.textLogin);

        // The listener sits on the login text, not on the root view.
        textLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick.setClick();
            }
        });
        return emptyView;
    }

    /**
     * Called with no arguments when a placeholder or its login text is tapped.
     */
    public interface ViewClick {
        void setClick();
    }


}
