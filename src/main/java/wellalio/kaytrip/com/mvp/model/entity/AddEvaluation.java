/*
 * Read-only holder for a reply's status code and message; with no setters, deserialization is the
 * only thing that fills the fields.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reply of POST /api/store/evaluations.
 */
public class AddEvaluation {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
