/*
 * Carries the WeChat client settings reply: a status, a message and a nested app id and scope
 * pair.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * WeChat app id and scope from GET /api/wechatmobileapp/auth/clientauthrequest.
 */
public class WechatMobileApp {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only this nested object reaches ArticleDPresenter's view, and only after the presenter has
     * checked the outer status for 200.
     */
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
