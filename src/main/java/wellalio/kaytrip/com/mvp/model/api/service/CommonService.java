/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each call returns an RxJava
 * Observable that sends the request when subscribed and emits the parsed response entity. Calls
 * made for a signed-in user take api_token, sent as a query parameter on GET requests and as a
 * form field on form posts. The multipart calls expect the caller to build every part. Paths begin
 * with a slash, so Retrofit resolves them from the base URL's host root instead of appending them
 * to the base URL's path.
 */
package wellalio.kaytrip.com.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.AddEvaluation;
import wellalio.kaytrip.com.mvp.model.entity.Article;
import wellalio.kaytrip.com.mvp.model.entity.ArticleD;
import wellalio.kaytrip.com.mvp.model.entity.AuthPhoneCode;
import wellalio.kaytrip.com.mvp.model.entity.Banners;
import wellalio.kaytrip.com.mvp.model.entity.BraintreeToken;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.model.entity.ChangePwd;
import wellalio.kaytrip.com.mvp.model.entity.CheckCoupon;
import wellalio.kaytrip.com.mvp.model.entity.Cities;
import wellalio.kaytrip.com.mvp.model.entity.CityPick;
import wellalio.kaytrip.com.mvp.model.entity.CreateNewOrder;
import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;
import wellalio.kaytrip.com.mvp.model.entity.Favorites;
import wellalio.kaytrip.com.mvp.model.entity.GetAddress;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderInfo;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;
import wellalio.kaytrip.com.mvp.model.entity.NearStores;
import wellalio.kaytrip.com.mvp.model.entity.Options;
import wellalio.kaytrip.com.mvp.model.entity.OrderPay;
import wellalio.kaytrip.com.mvp.model.entity.PhoneCaptcha;
import wellalio.kaytrip.com.mvp.model.entity.Register;
import wellalio.kaytrip.com.mvp.model.entity.SeatReservations;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.model.entity.ShopList;
import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;
import wellalio.kaytrip.com.mvp.model.entity.TokenPwd;
import wellalio.kaytrip.com.mvp.model.entity.UpAvatar;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;
import wellalio.kaytrip.com.mvp.model.entity.WeChatAuth;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonService {


    /**
     * 商家评价列表
     */
    @GET("/api/store/evaluations")
    Observable<EvaluationList> evaluationList(@Query("store_id") String storeId,
                                              @Query("page") int page
    );


    /**
     * 我的评价列表
     */
    @GET("/api/user/store-evaluations")
    Observable<EvaluationList> myEvaluationList(@Query("api_token") String api_token,
                                                @Query("page") int page
    );


    /**
     * 获取配置信息
     */
    @GET("/api/options")
    Observable<Options> options();

    /**
     * 轮播图
     */
    @GET("/api/banners")
    Observable<Banners> getBanners();

    /**
     * 热门商家标签
     */
    @GET("/api/store/hot-tags")
    Observable<HotTags> hotTags();

    /**
     * 商家列表
     */
    @GET("/api/stores")
    Observable<ShopList> stores(@Header("LOCATE-CITY-ID") String locateCityId,
                                @Query("is_newly_opened") String isNewlyOpened,
                                @Query("is_editor_recommend") String isEditorRecommend,
                                @Query("tag") String tag,
                                @Query("page") int page,
                                @Query("is_products") String isProducts
    );

    /**
     * 搜索商家
     */
    @GET("/api/search/stores")
    Observable<ShopList> searchStores(@Query("query") String query,
                                      @Query("page") int page
    );

    /**
     * 文章
     */
    @GET("/api/article")
    Observable<Article> article(@Query("page") int page
    );

    /**
     * 文章详情
     */
    @GET("/api/article/{id}")
    Observable<ArticleD> articleD(@Path("id") String id);

    /**
     * 商铺详情
     */
    @GET("/api/stores/{id}")
    Observable<ShopDetial> storeDetail(@Path("id") String id,
                                       @Query("api_token") String api_token
    );

    /**
     * 城市列表
     */
    @GET("/api/location/cities")
    Observable<Cities> cities();


    /**
     * 国家城市列表
     */
    @GET("/api/location/country-city-list")
    Observable<CityPick> countryCityList();

    /**
     * 商家商品
     */
    @GET("/api/store-products")
    Observable<StoreProducts> storeProducts(@Query("store_id") String store_id
    );

    /**
     * 收藏列表
     */
    @GET("/api/store/favorites")
    Observable<Favorites> favorites(@Query("api_token") String api_token,
                                    @Query("page") int page
    );

    /**
     * 收藏商家
     */
    @FormUrlEncoded
    @POST("/api/store/favorites")
    Observable<CurJson> setFavorites(@Field("store_id") String store_id,
                                     @Field("api_token") String api_token
    );

    /**
     * 删除收藏商家
     */
    @FormUrlEncoded
    @HTTP(path = "/api/store/favorites/{id}", method = "DELETE", hasBody = true)
    Observable<CurJson> unFavorites(@Path("id") String id,
                                    @Field("api_token") String api_token
    );

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("/api/auth/tokens/password")
    Observable<TokenPwd> tokenPwd(@Field("country_code") String country_code,
                                  @Field("number") String number,
                                  @Field("password") String password
    );

    /**
     * 更改用户信息
     */
    @FormUrlEncoded
    @POST("/api/users/me")
    Observable<CurJson> setUsers(@Field("api_token") String api_token,
                                 @Field("_method") String _method,
                                 @Field("nickname") String nickname,
                                 @Field("email") String email,
                                 @Field("gender") String gender,
                                 @Field("birthday") String birthday,
                                 @Field("mobile") String mobile,
                                 @Field("city_id") String city_id,
                                 @Field("postcode") String postcode,
                                 @Field("shipping_address") String shipping_address
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/api/users/me/password")
    Observable<ChangePwd> changePwd(@Field("api_token") String api_token,
                                    @Field("_method") String _method,
                                    @Field("original_password") String original_password,
                                    @Field("password") String password,
                                    @Field("password_confirmation") String password_confirmation
    );

    /**
     * 微信认证信息
     */
    @GET("/api/wechatmobileapp/auth/clientauthrequest")
    Observable<WechatMobileApp> wechatMobileApp();

    /**
     * 微信认证
     */
    @FormUrlEncoded
    @POST("/api/wechatmobileapp/auth")
    Observable<WeChatAuth> weChatAuth(@Field("code") String code
    );

    /**
     * 手机验证码
     */
    @FormUrlEncoded
    @POST("/api/auth/phone-captcha")
    Observable<PhoneCaptcha> phoneCaptcha(@Field("country_code") String country_code,
                                          @Field("number") String number,
                                          @Field("signature") String signature
    );

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/api/auth/register")
    Observable<Register> register(@Field("signature") String signature,
                                  @Field("password") String password
    );

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/auth/tokens/phone")
    Observable<AuthPhoneCode> authPhone(@Field("country_code") String country_code,
                                        @Field("number") String number,
                                        @Field("verify_code") String verify_code
    );

    /**
     * category_goods
     */
    @GET("/api/store-products/category")
    Observable<CategoryGoodsList> getCategory(@Query("store_id") String store_id
    );

    /**
     * 获取Braintree Token
     */
    @GET("/api/store-products/braintree-token")
    Observable<BraintreeToken> braintreeToken();

    /**
     * 检查优惠码
     */
    @GET("/api/store-products/order-check-coupon")
    Observable<CheckCoupon> checkCoupon(@Query("code") String code,
                                        @Query("order_id") String order_id,
                                        @Query("api_token") String api_token
    );


    /**
     * 订单支付
     */
    @GET("/api/store-products/order-pay")
    Observable<OrderPay> orderPay(@Query("api_token") String api_token,
                                  @Query("order_id") String order_id,
                                  @Query("pay_type") String pay_type,
                                  @Query("pay_method") String pay_method,
                                  @Query("sub_app_id") String sub_app_id,
                                  @Query("payment_method_nonce") String payment_method_nonce,
                                  @Query("device_data") String device_data
    );

    /**
     * 订单详情
     */
    @GET("/api/store-products/my-order-info")
    Observable<MyOrderInfo> myOrderInfo(@Query("api_token") String api_token,
                                        @Query("order_id") String order_id
    );

    /**
     * 取消订单
     */
    @GET("/api/store-products/cancel-order")
    Observable<CurJson> cancelOrder(@Query("api_token") String api_token,
                                    @Query("order_id") String order_id
    );

    /**
     * 订单列表
     */
    @GET("/api/store-products/my-order")
    Observable<MyOrderList> myOrderList(@Query("api_token") String api_token,
                                        @Query("order_status") String order_status
    );

    /**
     * 用户信息
     */
    @GET("/api/users/me")
    Observable<UsersMe> getUsers(@Query("api_token") String api_token
    );

    /**
     * 上传头像
     */
    @Multipart
    @POST("/api/users/me/avatar")
    Observable<UpAvatar> upAvatar(@Part List<MultipartBody.Part> parts);

    /**
     * 添加评价
     */
    @Multipart
    @POST("/api/store/evaluations")
    Observable<AddEvaluation> addEvaluations(@Part List<MultipartBody.Part> parts);


    /**
     * 订单创建
     */
    @Multipart
    @POST("/api/store-products/create-new-order")
    Observable<CreateNewOrder> createNewOrder(@Part List<MultipartBody.Part> parts);

    /**
     * 附近的店铺
     */
    @GET("/api/near-stores/coordinate")
    Observable<NearStores> nearStores(@Query("latitude") double latitude,
                                      @Query("longitude") double longitude,
                                      @Query("distance") String distance
    );

    /**
     * 座位预约
     */
    @FormUrlEncoded
    @POST("/api/store/seat-reservations/{store_id}")
    Observable<SeatReservations> seatReservations(@Path("store_id") String store_id,
                                                  @Field("number_of_people") String number_of_people,
                                                  @Field("date") String date,
                                                  @Field("time_frame") String time_frame,
                                                  @Field("contact_info_name") String contact_info_name,
                                                  @Field("contact_info_phone_number") String contact_info_phone_number,
                                                    @Field("api_token") String api_token
    );

    /**
     * 服务器逆地址解析
     */
    @GET("/ws/geocoder/v1/")
    @Headers("Domain-Name: qq_map")
    Observable<GetAddress> getAddress(@Query("location") String location, @Query("key") String key);
}
