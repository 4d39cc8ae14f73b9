/*
 * Supplies a FlexboxLayoutManager to Dagger by taking the shop description view from its provider
 * on each get() and passing it to ShopDesModule.provideFlexbox, which builds the manager on the
 * view's activity; a null result is rejected.
 */
package wellalio.kaytrip.com.di.module;

import com.google.android.flexbox.FlexboxLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.ShopDesContract;

public final class ShopDesModule_ProvideFlexboxFactory implements Factory<FlexboxLayoutManager> {
  private final Provider<ShopDesContract.View> viewProvider;

  public ShopDesModule_ProvideFlexboxFactory(Provider<ShopDesContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlexboxLayoutManager get() {
    // A new manager comes back on every call, so sharing one instance relies on the caller
    // wrapping this factory.
    return provideFlexbox(viewProvider.get());
  }

  public static ShopDesModule_ProvideFlexboxFactory create(
      Provider<ShopDesContract.View> viewProvider) {
    return new ShopDesModule_ProvideFlexboxFactory(viewProvider);
  }

  public static FlexboxLayoutManager provideFlexbox(ShopDesContract.View view) {
    return Preconditions.checkNotNull(
        ShopDesModule.provideFlexbox(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
