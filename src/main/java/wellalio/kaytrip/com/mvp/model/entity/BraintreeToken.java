package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reply of GET /api/store-products/braintree-token; data is the client token.
 */
public class BraintreeToken {
    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
