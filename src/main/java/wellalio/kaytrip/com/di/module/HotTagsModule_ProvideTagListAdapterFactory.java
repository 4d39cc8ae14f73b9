/*
 * Creates the hot-tags TagListAdapter. get() reads the tag list from its provider and passes it to
 * HotTagsModule.provideTagListAdapter, which pairs it with the tag item layout. A null adapter is
 * rejected.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.HotTags;
import wellalio.kaytrip.com.mvp.ui.adapter.TagListAdapter;

public final class HotTagsModule_ProvideTagListAdapterFactory implements Factory<TagListAdapter> {
  /**
   * Supplies the HotTags.DataBean list the adapter is built over; it is read again on each get().
   */
  private final Provider<List<HotTags.DataBean>> listProvider;

  public HotTagsModule_ProvideTagListAdapterFactory(Provider<List<HotTags.DataBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public TagListAdapter get() {
    // No adapter is kept here, so each call builds a new one unless an outer scope caches it.
    return provideTagListAdapter(listProvider.get());
  }

  public static HotTagsModule_ProvideTagListAdapterFactory create(
      Provider<List<HotTags.DataBean>> listProvider) {
    return new HotTagsModule_ProvideTagListAdapterFactory(listProvider);
  }

  public static TagListAdapter provideTagListAdapter(List<HotTags.DataBean> list) {
    // A null adapter raises a NullPointerException with this message.
    return Preconditions.checkNotNull(HotTagsModule.provideTagListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
