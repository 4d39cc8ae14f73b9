// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (the 2.x RecyclerView adapter
// library the app's list adapters extend): rows inflated from one layout and bound by convert, a
// header and a footer block, an empty view, paging through a LoadMoreView footer, item and child
// clicks, and a scale-in animation for rows as they appear.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Rows grow from half size to full size the first time they are shown. */
    public static final int SCALEIN = 2;

    private static final int TYPE_DATA = 0;
    private static final int TYPE_HEADER = 0x111;
    private static final int TYPE_LOAD_MORE = 0x222;
    private static final int TYPE_FOOTER = 0x333;
    private static final int TYPE_EMPTY = 0x555;

    /** The RecyclerView's Context (the Activity), set before the first convert. */
    protected Context mContext;

    private final int layoutResId;
    private List<T> data;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private View emptyView;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private LoadMoreView loadMoreView;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;

    private int animation;
    private int lastAnimatedPosition = -1;

    /** Keeps the given list itself: later changes to it show after a notify. */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** Keeps the given list itself (it may be the one already held) and starts paging again. */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int oldSize = data.size();
        data.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + oldSize, newData.size());
        }
    }

    public List<T> getData() {
        return data;
    }

    /** The item at a data position (headers not counted), or null out of range. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Shown as the only row between header and footer while there are no items. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newBlock(header.getContext());
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newBlock(footer.getContext());
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() > 0) {
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void openLoadAnimation(int animationType) {
        this.animation = animationType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
        notifyDataSetChanged();
    }

    /**
     * Turns paging on: when the footer at the end of a non-empty list comes into view, the
     * listener is called once, and again only after loadMoreComplete.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        notifyDataSetChanged();
    }

    /** The page arrived; the next one loads when the end comes into view. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** No more pages: gone hides the footer, otherwise it shows the end state. */
    public void loadMoreEnd(boolean gone) {
        if (loadMoreView == null) {
            return;
        }
        loadMoreView.setLoadMoreEndGone(gone);
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        notifyDataSetChanged();
    }

    private void setLoadMoreStatus(int status) {
        if (loadMoreView == null) {
            return;
        }
        loadMoreView.setLoadMoreStatus(status);
        if (isLoadMoreShown()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private boolean isLoadMoreShown() {
        return loadMoreListener != null && loadMoreView != null && !data.isEmpty()
                && !(loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END && loadMoreView.isLoadEndGone());
    }

    private int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getBodyCount() {
        return data.isEmpty() ? (emptyView != null ? 1 : 0) : data.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + getBodyCount() + getFooterLayoutCount() + (isLoadMoreShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - getHeaderLayoutCount();
        if (index < 0) {
            return TYPE_HEADER;
        }
        if (index < getBodyCount()) {
            return data.isEmpty() ? TYPE_EMPTY : TYPE_DATA;
        }
        index -= getBodyCount();
        return index < getFooterLayoutCount() ? TYPE_FOOTER : TYPE_LOAD_MORE;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case TYPE_HEADER:
            case TYPE_FOOTER:
            case TYPE_EMPTY: {
                // One frame per holder; the shared header, footer or empty view moves into the
                // frame being bound.
                FrameLayout frame = new FrameLayout(mContext);
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return createHolder(frame);
            }
            case TYPE_LOAD_MORE:
                return createHolder(LayoutInflater.from(mContext).inflate(loadMoreView.getLayoutId(), parent, false));
            default: {
                K holder = createHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
                    }
                });
                return holder;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                place(holder.itemView, headerLayout);
                break;
            case TYPE_FOOTER:
                place(holder.itemView, footerLayout);
                break;
            case TYPE_EMPTY:
                ViewGroup.LayoutParams params = emptyView.getLayoutParams();
                holder.itemView.getLayoutParams().height = params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT
                        ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                place(holder.itemView, emptyView);
                break;
            case TYPE_LOAD_MORE:
                if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
                    requestMore();
                }
                loadMoreView.convert(holder);
                break;
            default:
                convert(holder, data.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    /** The end of the list is in view: ask for the next page once, outside of layout. */
    private void requestMore() {
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        RequestLoadMoreListener listener = loadMoreListener;
        recyclerView.post(() -> {
            if (loadMoreListener == listener && loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING) {
                listener.onLoadMoreRequested();
            }
        });
    }

    private static void place(View frame, View content) {
        if (content.getParent() == frame) {
            return;
        }
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        ((FrameLayout) frame).removeAllViews();
        ((FrameLayout) frame).addView(content);
    }

    private static LinearLayout newBlock(Context context) {
        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);
        block.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return block;
    }

    void onChildClick(View view, int adapterPosition) {
        if (onItemChildClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
            onItemChildClickListener.onItemChildClick(this, view, adapterPosition - getHeaderLayoutCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Header, footer, empty view and the load-more footer take a whole row of a grid.
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_DATA ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (animation == SCALEIN && holder.getItemViewType() == TYPE_DATA
                && holder.getLayoutPosition() > lastAnimatedPosition) {
            lastAnimatedPosition = holder.getLayoutPosition();
            holder.itemView.setScaleX(0.5f);
            holder.itemView.setScaleY(0.5f);
            holder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
