/*
 * Shows picked media in a RecyclerView grid, with a trailing add tile while fewer than selectMax
 * items are held. The add tile calls the listener passed to the constructor. Picture tiles load
 * their chosen local path with Glide, show a duration label for videos, and have a delete area
 * that removes the entry and posts "change_pic" on the EventBus. setList keeps the caller's list
 * by reference, so deletions here change that list too, and setList itself does not notify the
 * adapter.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;

import org.simple.eventbus.EventBus;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Both view types inflate the same layout; only onBindViewHolder treats them differently.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The upper bound on held items; once the list reaches this size the add tile is no longer
     * counted.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;

    /**
     * 添加图片按钮的监听器接口
     *
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With 3 items and selectMax 9, the count is 4 and position 3 is the add tile. With 9
        // items, the count is 9 and no add tile exists.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * True only for the slot just past the last item, which exists only while list.size() is below
     * selectMax.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, final int position) {
        // The add tile hides the delete area so it offers nothing to remove.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.up_img_add);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            holder.llDel.setVisibility(View.INVISIBLE);
        } else {
            holder.llDel.setVisibility(View.VISIBLE);
            // The position is looked up at click time because earlier deletions shift the items
            // after the bound position.
            holder.llDel.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                // getAdapterPosition()可能返回-1，此时跳过以免下标越界
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // The following rows are rebound so they show the items that moved up into
                    // their positions.
                    notifyItemRangeChanged(index, list.size());
                    EventBus.getDefault().post("", "change_pic");
                }
            });
            LocalMedia media = list.get(position);
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            // The duration label's visibility is set on every picture tile, shown only when the
            // type equals PictureMimeType.ofVideo(), so recycled tiles don't keep a stale label.
            int pictureType = PictureMimeType.isPictureType(String.valueOf(media.getMimeType()));
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            holder.tvDuration.setVisibility(pictureType == PictureMimeType.ofVideo()
                    ? View.VISIBLE : View.GONE);
            holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.video_icon, 0, 0, 0);
            holder.tvDuration.setText(DateUtils.timeParse(duration));
            // centerCrop fills the tile, the color placeholder covers loading, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The listener reports getAdapterPosition() at click time, and it is attached only
                // if setOnItemClickListener ran before this bind.
                holder.itemView.setOnClickListener(v -> {
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                });
            }
        }
    }

    /**
     * Holds the image, delete area and duration label from gv_filter_image, looked up once for
     * each created view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout llDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.ll_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


}
