/*
 * Supplies a FlexboxLayoutManager to Dagger by taking the shop detail view from its provider on
 * each get() and passing it to ShopDetailModule.provideFlexbox, which builds the manager on the
 * view's activity; a null result is rejected by Preconditions.checkNotNull.
 */
package wellalio.kaytrip.com.di.module;

import com.google.android.flexbox.FlexboxLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.ShopDetailContract;

public final class ShopDetailModule_ProvideFlexboxFactory implements Factory<FlexboxLayoutManager> {
  private final Provider<ShopDetailContract.View> viewProvider;

  public ShopDetailModule_ProvideFlexboxFactory(Provider<ShopDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlexboxLayoutManager get() {
    // Each call asks the view provider again and builds a new manager, so holding one per activity
    // relies on the caller wrapping this factory.
    return provideFlexbox(viewProvider.get());
  }

  public static ShopDetailModule_ProvideFlexboxFactory create(
      Provider<ShopDetailContract.View> viewProvider) {
    return new ShopDetailModule_ProvideFlexboxFactory(viewProvider);
  }

  public static FlexboxLayoutManager provideFlexbox(ShopDetailContract.View view) {
    return Preconditions.checkNotNull(
        ShopDetailModule.provideFlexbox(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
