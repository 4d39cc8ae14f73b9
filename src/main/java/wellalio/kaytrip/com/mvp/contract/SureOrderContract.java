package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.model.entity.CheckCoupon;
import wellalio.kaytrip.com.mvp.model.entity.CreateNewOrder;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;

/**
 * checkCoupon here uses storeId rather than an order id; createNewOrder takes the goods list plus
 * twelve String fields, with token first.
 */
public interface SureOrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Carries no reason, so the View cannot tell why the coupon failed.
         */
        void failCoupon();

        void createNewOrder(CreateNewOrder.DataBean dataBean);

        void loadData(UsersMe.DataBean data);

        //查询优惠券
        void checkCoupon(CheckCoupon.DataBean data);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //获取个人信息
        Observable<UsersMe> getUsers(String token);

        //生成订单
        Observable<CreateNewOrder> createNewOrder(List<CategoryGoodsList.DataBean.ListBean> goods, String token, String storeId, String cityId, String contactName, String mobileNumber, String address, String deliveryTime, String remark, String shippingType, String couponCode, String postcode, String setDefault);

        //查询优惠券
        Observable<CheckCoupon> checkCoupon(String code, String storeId, String subtotal);
    }
}
