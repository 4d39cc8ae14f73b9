/*
 * Carries a password login reply: a status code, a message and the shared LoginDataBean login
 * data.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reply of POST /api/auth/tokens/password.
 */
public class TokenPwd {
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
