package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Login data shared by the login and register replies.
 */
public class LoginDataBean {
    private String token;
    private String signature;

    public String getSignature() {
        return signature;
    }

    public String getToken() {
        return token;
    }
}
