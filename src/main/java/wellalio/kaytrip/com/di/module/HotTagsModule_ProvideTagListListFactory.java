/*
 * Supplies the hot-tags screen's tag list through one shared factory instance, taking a new empty
 * list from HotTagsModule.provideTagListList and rejecting null.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.HotTags;

public final class HotTagsModule_ProvideTagListListFactory implements Factory<List<HotTags.DataBean>> {
  /**
   * One instance suffices because the factory stores no providers.
   */
  private static final HotTagsModule_ProvideTagListListFactory INSTANCE = new HotTagsModule_ProvideTagListListFactory();

  @Override
  public List<HotTags.DataBean> get() {
    return provideTagListList();
  }

  public static HotTagsModule_ProvideTagListListFactory create() {
    return INSTANCE;
  }

  public static List<HotTags.DataBean> provideTagListList() {
    // A null list fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(HotTagsModule.provideTagListList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
