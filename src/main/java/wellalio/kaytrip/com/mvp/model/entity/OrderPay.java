/*
 * Holds the payment reply. api_data carries an appid and pay_info, whose six String fields are the
 * values a WeChat pay request is built from.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Payment reply from GET /api/store-products/order-pay; api_data carries the WeChat pay request.
 */
public class OrderPay {
    private int status;
    private String message;
    private ApiDataBean api_data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ApiDataBean getApi_data() {
        return api_data;
    }

    public static class ApiDataBean {
        /**
         * appid appears both here and inside pay_info; nothing in this class checks that the two
         * match.
         */
        private String appid;
        private PayInfoBean pay_info;

        public String getAppid() {
            return appid;
        }

        public PayInfoBean getPay_info() {
            return pay_info;
        }

        public static class PayInfoBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * timestamp is kept as a String, not a number.
             */
            private String timestamp;
            /**
             * In a WeChat pay request, sign covers the other values, so changing any of them after
             * they arrive makes the request fail its signature check.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
