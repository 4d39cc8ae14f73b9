/*
 * Dagger factory for PersonalDataModel. It holds providers for the repository manager, the Gson
 * and the Application. On each get() it constructs a new model from the repository manager and
 * then sets the two fields through PersonalDataModel_MembersInjector. The static create and
 * newInstance methods give the same results without holding a factory instance.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataModel_Factory implements Factory<PersonalDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalDataModel get() {
    // Construction has to come before field injection, since the setters need an existing
    // instance.
    PersonalDataModel instance = new PersonalDataModel(repositoryManagerProvider.get());
    PersonalDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonalDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication remain null until something injects
   * them.
   */
  public static PersonalDataModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalDataModel(repositoryManager);
  }
}
