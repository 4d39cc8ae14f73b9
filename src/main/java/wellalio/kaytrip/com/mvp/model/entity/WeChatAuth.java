/*
 * Carries the WeChat sign-in reply in the same shape as the password login reply: a status, a
 * message and LoginDataBean data.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reply of POST /api/wechatmobileapp/auth.
 */
public class WeChatAuth {
    private int status;
    private String message;
    private LoginDataBean data;

    public int getStatus() {
        return status;
    }

    public LoginDataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
