/*
 * Binds FeedbackModel as the feedback screen's FeedbackContract.Model; it has no provider methods.
 */
package wellalio.kaytrip.com.di.module;

import dagger.Binds;
import dagger.Module;

import wellalio.kaytrip.com.mvp.contract.FeedbackContract;
import wellalio.kaytrip.com.mvp.model.FeedbackModel;

@Module
public abstract class FeedbackModule {

    /**
     * Requests for FeedbackContract.Model are answered with the injected FeedbackModel.
     */
    @Binds
    abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel model);
}
