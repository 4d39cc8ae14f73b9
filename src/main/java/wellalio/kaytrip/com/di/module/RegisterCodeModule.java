/*
 * Dagger module for the register code screen whose only binding makes RegisterCodeModel the
 * implementation of the contract's Model interface.
 */
package wellalio.kaytrip.com.di.module;

import dagger.Binds;
import dagger.Module;

import wellalio.kaytrip.com.mvp.contract.RegisterCodeContract;
import wellalio.kaytrip.com.mvp.model.RegisterCodeModel;

@Module
public abstract class RegisterCodeModule {

    @Binds
    abstract RegisterCodeContract.Model bindRegisterCodeModel(RegisterCodeModel model);
}
