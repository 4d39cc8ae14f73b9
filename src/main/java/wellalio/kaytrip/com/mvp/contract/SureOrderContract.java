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
 * checkCoupon here uses phone rather than an order id; createNewOrder takes the goods list plus
 * twelve String fields, with token last.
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
        Observable<UsersMe> getUsers(String userId);

        //生成订单
        Observable<CreateNewOrder> createNewOrder(List<CategoryGoodsList.DataBean.ListBean> goods, String address_id, String coupons, String payment, String self_lift, String nick_name, String phone, String province, String city, String country, String address, String remark, String token);

        //查询优惠券
        Observable<CheckCoupon> checkCoupon(String code, String phone, String token);
    }
}
