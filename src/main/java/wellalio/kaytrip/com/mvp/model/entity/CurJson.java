package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Plain reply (status and message) of the favourite, profile and cancel-order calls.
 */
public class CurJson {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
