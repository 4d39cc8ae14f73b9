/*
 * Wraps an avatar upload reply: a status, a message and a nested object that holds only the new
 * avatar url.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reply of POST /api/users/me/avatar with the new avatar url.
 */
public class UpAvatar {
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

    public static class DataBean {
        private String avatar_url;

        /**
         * The url sits under data, so callers read it through getData() and have no shortcut on
         * the outer object.
         */
        public String getAvatar_url() {
            return avatar_url;
        }
    }
}
