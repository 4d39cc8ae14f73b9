/*
 * Reads one value from the reverse geocoder, ad_level_3, which sits two beans deep. A caller steps
 * through result and then address_component, either of which may be null, before reading it.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reverse geocoder reply; here status 0 means success.
 */
public class GetAddress {
    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private AddressComponentBean address_component;

        public AddressComponentBean getAddress_component() {
            return address_component;
        }

        public static class AddressComponentBean {
            /**
             * ad_level_3 is the only field this class keeps from address_component.
             */
            private String ad_level_3;

            public String getAd_level_3() {
                return ad_level_3;
            }
        }
    }
}
