package wellalio.kaytrip.com.app.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical grid that measures to the full height of all its rows, so the whole grid shows inside
 * a scrolling parent.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // onMeasure below sizes the RecyclerView itself.
        return false;
    }

    /**
     * Without the pre-layout pass of item animations, onMeasure reads positions after a removal
     * and not the removed ones (which fail in getViewForPosition).
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int spanCount = getSpanCount();
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / spanCount;
        int count = state.getItemCount();
        int height = getPaddingTop() + getPaddingBottom();
        // Each row is as tall as its tallest cell.
        for (int row = 0; row < count; row += spanCount) {
            int rowHeight = 0;
            for (int i = row; i < Math.min(row + spanCount, count); i++) {
                View view = recycler.getViewForPosition(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int horizontalMargins = lp.leftMargin + lp.rightMargin;
                int verticalMargins = lp.topMargin + lp.bottomMargin;
                view.measure(
                        getChildMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY, horizontalMargins, lp.width, false),
                        getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, verticalMargins, lp.height, true));
                rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + verticalMargins);
                recycler.recycleView(view);
            }
            height += rowHeight;
        }
        setMeasuredDimension(width, height);
    }
}
