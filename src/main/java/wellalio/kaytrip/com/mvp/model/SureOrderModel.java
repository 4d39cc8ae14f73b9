/*
 * Wraps three CommonService calls: fetching the user for an API token, checking a coupon against a
 * store and subtotal, and submitting a new order. The first two pass their strings straight
 * through. createNewOrder turns its arguments and cart items into multipart form parts before
 * calling the service. The repository manager comes through the constructor, while Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.SureOrderContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.model.entity.CheckCoupon;
import wellalio.kaytrip.com.mvp.model.entity.CreateNewOrder;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;

import okhttp3.MultipartBody;

@ActivityScope
public class SureOrderModel extends BaseModel implements SureOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SureOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<UsersMe> getUsers(String apiToken) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUsers(apiToken);
    }

    @Override
    public Observable<CheckCoupon> checkCoupon(String couponCode, String storeId, String subtotal) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkCoupon(couponCode, storeId, subtotal);
    }

    @Override
    public Observable<CreateNewOrder> createNewOrder(List<CategoryGoodsList.DataBean.ListBean> data, String apiToken, String storeId, String cityId, String contactName, String mobileNumber, String address, String deliveryTime, String remark, String shippingType, String couponCode, String postcode, String setDefault) {
        // These eight fields are added without any check, so they are sent even when empty. Parts
        // keep the order in which they are added.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("api_token", apiToken)
                .addFormDataPart("store_id", storeId)
                .addFormDataPart("city_id", cityId)
                .addFormDataPart("contact_name", contactName)
                .addFormDataPart("mobile_number", mobileNumber)
                .addFormDataPart("shipping_type", shippingType)
                .addFormDataPart("address", address)
                .addFormDataPart("set_default", setDefault);

        // TextUtils.isEmpty is true for null or zero length. Each of these four optional fields is
        // therefore either left out entirely or sent with real content, never blank.
        if (!TextUtils.isEmpty(deliveryTime)) {
            multipartBuilder.addFormDataPart("delivery_time", deliveryTime);
        }
        if (!TextUtils.isEmpty(postcode)) {
            multipartBuilder.addFormDataPart("postcode", postcode);
        }
        if (!TextUtils.isEmpty(couponCode)) {
            multipartBuilder.addFormDataPart("coupon_code", couponCode);
        }
        if (!TextUtils.isEmpty(remark)) {
            multipartBuilder.addFormDataPart("remark", remark);
        }
        // Each cart item adds a pair of array-style parts, id then quantity, in list order. For
        // items (id "12", num 3) and (id "7", num 1) the parts run items_pid[]=12, items_num[]=3,
        // items_pid[]=7, items_num[]=1. An empty list adds none, and a null list throws on
        // iteration.
        for (CategoryGoodsList.DataBean.ListBean bean : data) {
            multipartBuilder.addFormDataPart("items_pid[]", bean.getId());
            multipartBuilder.addFormDataPart("items_num[]", bean.getNum() + "");
        }
        // The body is built only to take its list of parts, and the service receives that list
        // rather than the body.
        List<MultipartBody.Part> multipart = multipartBuilder.build().parts();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createNewOrder(multipart);

    }
}
