/*
 * Carries app settings. data holds client_salt and the phone country codes in two shapes: a flat
 * list of strings and a list of beans that pair each code with its country. Because the data bean
 * is stored as JSON and read back, renaming one of its fields would stop saved data from mapping
 * onto that field.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * App options from GET /api/options. The data bean is also stored as JSON and read back.
 */
public class Options {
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
        private String client_salt;
        private List<String> phone_number_country_codes;
        private List<PhoneNumberCountryCodesNewBean> phone_number_country_codes_new;

        public String getClient_salt() {
            return client_salt;
        }

        public List<String> getPhone_number_country_codes() {
            return phone_number_country_codes;
        }

        public List<PhoneNumberCountryCodesNewBean> getPhone_number_country_codes_new() {
            return phone_number_country_codes_new;
        }

        public static class PhoneNumberCountryCodesNewBean {
            /**
             * Both values are Strings, so a code keeps any leading sign or zero exactly as sent.
             */
            private String code;
            private String country;

            public String getCode() {
                return code;
            }

            public String getCountry() {
                return country;
            }
        }
    }
}
