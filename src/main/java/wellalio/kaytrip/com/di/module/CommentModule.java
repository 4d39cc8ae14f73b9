/*
 * Wires the comment screen's photo attachment. An activity-scoped LocalMedia list is shared by two
 * parts: the add-picture listener, which passes it to PictureSelector as the preselected media,
 * and the GridImageAdapter, which shows it in a four-column grid. The listener opens the gallery
 * from the activity returned by CommentContract.View, and the result comes back to that activity
 * under PictureConfig.CHOOSE_REQUEST. The module also binds CommentModel as the model and supplies
 * a LoadingDialog and an empty File list.
 */
package wellalio.kaytrip.com.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.FullyGridLayoutManager;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.CommentContract;
import wellalio.kaytrip.com.mvp.model.CommentModel;
import wellalio.kaytrip.com.mvp.ui.adapter.GridImageAdapter;

@Module
public abstract class CommentModule {
    @Binds
    abstract CommentContract.Model bindCommentModel(CommentModel model);

    /**
     * Within one activity scope this single list object is the selection seen by both the click
     * listener and the adapter.
     */
    @ActivityScope
    @Provides
    static List<LocalMedia> provideLocalMediaList() {
        return new ArrayList<>();
    }


    /**
     * The scope caches the first object for the activity, but the object itself comes from
     * LoadingDialog.getInstance().
     */
    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }

    /**
     * Starts empty; nothing in this module fills it.
     */
    @ActivityScope
    @Provides
    static List<File> provideFileList() {
        return new ArrayList<>();
    }

    /**
     * Both the list and the view are captured by the anonymous listener and used only when the add
     * action fires.
     */
    @ActivityScope
    @Provides
    static GridImageAdapter.onAddPicClickListener
    provideClickListener(List<LocalMedia> selectList, CommentContract.View view) {

        // view.getActivity() is evaluated at click time, not at injection time, so the picker
        // opens from whatever activity the view returns at that moment.
        return new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(view.getActivity())
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .minSelectNum(1)
                        .maxSelectNum(9)// 最大图片选择数量
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .selectionMedia(selectList)// 是否传入已选图片
                        .minimumCompressSize(10)// 小于10kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        };
    }

    /**
     * The layout manager lays out the picked images four per row, vertically and not reversed,
     * using the view's activity as its context.
     */
    @ActivityScope
    @Provides
    static FullyGridLayoutManager provideLayoutManager(CommentContract.View view) {

        // 4 columns, vertical orientation
        return new FullyGridLayoutManager(view.getActivity(), 4, GridLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    static GridImageAdapter
    provideAdapter(List<LocalMedia> selectList, CommentContract.View view, GridImageAdapter.onAddPicClickListener clickListener) {

        // The adapter gets the activity and the same scoped listener instance, so its add-picture
        // callback opens the picker set up above.
        GridImageAdapter adapter = new GridImageAdapter(view.getActivity(), clickListener);

        // The adapter is given the same list object the listener passes to the picker, so the grid
        // and the picker's preselected images share one list.
        adapter.setList(selectList);

        return adapter;
    }

}
