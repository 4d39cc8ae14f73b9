/*
 * Sends a store review with optional photos as one multipart form. evaluations assembles the form
 * parts, turns them into a list, and hands that list to the service's addEvaluations call. The
 * injected Gson and Application are only held and then cleared in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.CommentContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.AddEvaluation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CommentModel extends BaseModel implements CommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Parts go in a fixed order: store_id, score, api_token, then the optional price and comment,
     * then one part per picture in list order.
     */
    @Override
    public Observable<AddEvaluation> evaluations(List<File> pictures, String store_id, int score, String per_person_price, String comment, String apiToken) {
        // FORM type makes the body multipart/form-data; score 4 becomes the text "4".
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("store_id", store_id)
                .addFormDataPart("score", String.valueOf(score))
                .addFormDataPart("api_token", apiToken);

        // TextUtils.isEmpty is true for both null and "", so an absent price leaves the field out
        // rather than sending an empty value.
        if (!TextUtils.isEmpty(per_person_price)) {
            builder.addFormDataPart("per_person_price", per_person_price);
        }
        if (!TextUtils.isEmpty(comment)) {
            builder.addFormDataPart("comment", comment);
        }
        // An empty list adds no picture parts; a null list throws a NullPointerException here.
        for (File file : pictures) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("pictures[]", file.getName(), requestFile);
        }
        // The three required fields mean build() always has at least one part; only the parts are
        // kept, not the assembled body.
        List<MultipartBody.Part> multipartBodies = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addEvaluations(multipartBodies);
    }
}
