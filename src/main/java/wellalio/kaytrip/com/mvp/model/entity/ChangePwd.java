package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reply of POST /api/users/me/password; status 200 means success.
 */
public class ChangePwd {
    private int status;

    public int getStatus() {
        return status;
    }
}
