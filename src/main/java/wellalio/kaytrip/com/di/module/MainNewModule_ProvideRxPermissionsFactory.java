/*
 * Builds a permission requester for the main screen from a view it pulls from a provider. get()
 * resolves the view at call time, and the module wraps that view's fragment. A null result from
 * the module is rejected with a NullPointerException.
 */
package wellalio.kaytrip.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.MainNewContract;

public final class MainNewModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Resolved lazily in get(), so the view need not exist when this factory is created.
   */
  private final Provider<MainNewContract.View> viewProvider;

  public MainNewModule_ProvideRxPermissionsFactory(Provider<MainNewContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // A new requester is made on each call; the fragment scope on the module method is what makes
    // it shared.
    return provideRxPermissions(viewProvider.get());
  }

  public static MainNewModule_ProvideRxPermissionsFactory create(
      Provider<MainNewContract.View> viewProvider) {
    return new MainNewModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(MainNewContract.View view) {
      return Preconditions.checkNotNull(MainNewModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
