/*
 * Holds a store's full detail: text fields, int and String flags, double fees, delivery times,
 * fees by post code, an address with coordinates and a rating summary. The data bean and its three
 * nested beans implement Serializable. Every field must hold a serializable value at runtime, or
 * writing the bean fails with NotSerializableException.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Store detail of GET /api/stores/{id}. The data bean travels in Intents and Bundles, so it
 * and every bean inside it are Serializable.
 */
public class ShopDetial {
    /**
     * The outer class is not Serializable, so only data, not the whole reply, can be written into
     * an Intent or Bundle.
     */
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * id is a String here, while NearStores and Favorites use an int id, so moving an id
         * between them needs conversion.
         */
        private String id;
        private String name;
        private String cover;
        private String description;
        private String phone;
        private String public_transport;
        private String business_hours;
        private String notice;
        private String promotion_text;
        private String delivery_area;
        private List<String> categories;
        /**
         * favorite_id is an int; 0 is also what a missing key leaves.
         */
        private int favorite_id;
        /**
         * is_close and is_support_shipping are int flags, while is_support_cash is a String, so
         * each needs its own kind of comparison.
         */
        private int is_close;
        /**
         * delivery_fee_limit, delivery_fee and min_price are doubles here, unlike the String fees
         * in MyOrderInfo. A missing key leaves 0.0.
         */
        private double delivery_fee_limit;
        private double delivery_fee;
        private double min_price;
        private int is_support_shipping;
        private String is_support_cash;
        private List<String> delivery_time_list;
        /**
         * Each entry pairs a post_code with a delivery_fee, both as Strings. A lookup by post code
         * therefore compares text and parses the fee afterwards; for example, a matching entry
         * with fee "5" yields 5.0 from Double.parseDouble.
         */
        private List<DeliveryFeeDeployListAppBean> delivery_fee_deploy_list_app;
        private AddressBean address;
        private RatingStatisticBean rating_statistic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public String getPhone() {
            return phone;
        }

        public String getPublic_transport() {
            return public_transport;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getNotice() {
            return notice;
        }

        public String getPromotion_text() {
            return promotion_text;
        }

        public String getDelivery_area() {
            return delivery_area;
        }

        public List<String> getCategories() {
            return categories;
        }

        public int getFavorite_id() {
            return favorite_id;
        }

        public int getIs_close() {
            return is_close;
        }

        public double getDelivery_fee_limit() {
            return delivery_fee_limit;
        }

        public double getDelivery_fee() {
            return delivery_fee;
        }

        public double getMin_price() {
            return min_price;
        }

        public int getIs_support_shipping() {
            return is_support_shipping;
        }

        public String getIs_support_cash() {
            return is_support_cash;
        }

        public List<String> getDelivery_time_list() {
            return delivery_time_list;
        }

        public List<DeliveryFeeDeployListAppBean> getDelivery_fee_deploy_list_app() {
            return delivery_fee_deploy_list_app;
        }

        public AddressBean getAddress() {
            return address;
        }

        public RatingStatisticBean getRating_statistic() {
            return rating_statistic;
        }

        public static class DeliveryFeeDeployListAppBean implements Serializable {
            private String post_code;
            private String delivery_fee;

            public String getPost_code() {
                return post_code;
            }

            public String getDelivery_fee() {
                return delivery_fee;
            }
        }

        public static class AddressBean implements Serializable {
            private String city;
            private String detail;
            /**
             * latitude and longitude are doubles. A 0.0 left by a missing key is still a valid
             * point, so it cannot be told apart from real data.
             */
            private double latitude;
            private double longitude;

            public String getCity() {
                return city;
            }

            public String getDetail() {
                return detail;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }

        public static class RatingStatisticBean implements Serializable {
            private String per_person_price;
            /**
             * rating_num is an int, score a float and per_person_price a String.
             */
            private int rating_num;
            private float score;

            public String getPer_person_price() {
                return per_person_price;
            }

            public int getRating_num() {
                return rating_num;
            }

            public float getScore() {
                return score;
            }
        }
    }
}
