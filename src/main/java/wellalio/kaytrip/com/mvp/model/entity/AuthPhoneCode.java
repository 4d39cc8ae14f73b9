package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reply of POST /api/auth/tokens/phone: a token, or a registration signature for an unknown number.
 */
public class AuthPhoneCode {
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
