package wellalio.kaytrip.com.mvp.model.entity;

/**
 * WeChat app id and scope from GET /api/wechatmobileapp/auth/clientauthrequest.
 */
public class WechatMobileApp {
    private int status;
    private String message;
    private DataBean data;

    public static class DataBean {
        private String appid;
        private String scope;

        public String getAppid() {
            return appid;
        }

        public String getScope() {
            return scope;
        }
    }
}
