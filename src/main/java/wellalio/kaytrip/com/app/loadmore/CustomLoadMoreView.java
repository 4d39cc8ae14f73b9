package wellalio.kaytrip.com.app.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import wellalio.kaytrip.com.R;

/**
 * Footer of the paged lists: a spinner while the next page loads, a tap-to-retry line when it
 * fails, and a closing line when there are no more pages.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
