/*
 * Injects Gson and Application into an existing MyWebviewModel. injectMembers calls each provider
 * once per invocation, Gson first, then passes the values on to the static setters.
 * MyWebviewModel_Factory calls those setters itself right after constructing the model.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWebviewModel_MembersInjector implements MembersInjector<MyWebviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWebviewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWebviewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyWebviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyWebviewModel instance) {
    // Provider values are taken at call time, not when the injector is created.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so it relies on this class sharing the model's
   * package.
   */
  public static void injectMGson(MyWebviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyWebviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
