/*
 * Holds a coupon check reply. The outer status reports on the call itself, while data.code_status
 * reports whether the coupon applies, so a caller checks both.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Coupon check from GET /api/store-products/order-check-coupon; data.code_status 200 means valid.
 */
public class CheckCoupon {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code_status;
        private String text;
        /**
         * Price after the coupon is applied, as a double. A missing key leaves Java's default of
         * 0.0.
         */
        private double result_price;

        public int getCode_status() {
            return code_status;
        }

        public String getText() {
            return text;
        }

        public double getResult_price() {
            return result_price;
        }
    }
}
