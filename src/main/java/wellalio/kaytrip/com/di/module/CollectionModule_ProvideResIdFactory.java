/*
 * Exposes the collection item layout id as an Integer binding through one shared, stateless
 * instance.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class CollectionModule_ProvideResIdFactory implements Factory<Integer> {
  private static final CollectionModule_ProvideResIdFactory INSTANCE = new CollectionModule_ProvideResIdFactory();

  @Override
  public Integer get() {
    return provideResId();
  }

  public static CollectionModule_ProvideResIdFactory create() {
    return INSTANCE;
  }

  public static int provideResId() {
    // No null check is needed, because the module method returns a primitive int; get() boxes it.
    return CollectionModule.provideResId();
  }
}
