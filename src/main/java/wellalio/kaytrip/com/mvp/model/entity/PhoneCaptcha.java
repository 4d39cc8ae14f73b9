/*
 * Carries only status and message; no captcha value comes back in this reply.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reply of POST /api/auth/phone-captcha.
 */
public class PhoneCaptcha {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
