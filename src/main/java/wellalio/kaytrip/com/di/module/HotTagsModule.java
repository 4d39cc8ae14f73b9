/*
 * Sets up the hot-tags screen: binds HotTagsModel as its model and supplies one activity-scoped
 * tag list plus a TagListAdapter built over that list with the tag item layout.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.HotTagsContract;
import wellalio.kaytrip.com.mvp.model.HotTagsModel;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;
import wellalio.kaytrip.com.mvp.ui.adapter.TagListAdapter;

@Module
public abstract class HotTagsModule {

    /**
     * Requests for HotTagsContract.Model get the injected HotTagsModel.
     */
    @Binds
    abstract HotTagsContract.Model bindHotTagsModel(HotTagsModel model);


    /**
     * Starts empty; one instance per activity scope, the same one handed to the adapter.
     */
    @ActivityScope
    @Provides
    static List<HotTags.DataBean> provideTagListList() {
        return new ArrayList<>();
    }

    /**
     * The adapter uses the item_tag_list layout and the scoped list from provideTagListList.
     */
    @ActivityScope
    @Provides
    static TagListAdapter provideTagListAdapter(List<HotTags.DataBean> list) {
        return new TagListAdapter(R.layout.item_tag_list, list);
    }

}
