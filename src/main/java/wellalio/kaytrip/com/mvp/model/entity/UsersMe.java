/*
 * Holds the signed-in user's profile reply: a status code and one nested object with contact,
 * address, city and account fields, all read-only through getters.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * The user's profile from GET /api/users/me.
 */
public class UsersMe {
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
        private String nickname;
        private String avatar_url;
        /**
         * The gender is a numeric code, and this class gives no meaning to its values.
         */
        private int gender;
        private String birthday;
        private String email;
        private String mobile;
        /**
         * The city comes as both an id and a display name; they are read separately and nothing
         * here keeps them in step.
         */
        private String city_id;
        private String city_name;
        private String postcode;
        private String shipping_address;
        /**
         * This flag is kept as an int, not a boolean, so callers must compare it with a number.
         */
        private int has_password;
        /**
         * The score is a string, so any numeric use of it needs parsing first.
         */
        private String score;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getShipping_address() {
            return shipping_address;
        }

        public int getHas_password() {
            return has_password;
        }

        public String getScore() {
            return score;
        }
    }
}
