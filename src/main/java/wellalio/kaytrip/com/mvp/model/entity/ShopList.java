/*
 * Holds one page of stores for both the store list and search. Each entry carries its own fields
 * plus a rating summary and an address that holds only detail text. meta.per_page gives the page
 * size, which a caller can compare with the size of data to decide whether to fetch another page.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Store list page of GET /api/stores and GET /api/search/stores; status 200 means success.
 */
public class ShopList {
    /**
     * No message field is kept, unlike most replies here, so only status tells success.
     */
    private int status;
    private List<DataBean> data;
    private MetaBean meta;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {
        /**
         * id is a String, matching the String id of ShopDetial.
         */
        private String id;
        private String cover;
        private String name;
        private RatingStatisticBean rating_statistic;
        private AddressBean address;
        private List<String> categories;
        /**
         * delivery_fee_limit is an int here but a double in ShopDetial, so a fractional amount
         * such as 12.5 cannot be held in this field.
         */
        private int delivery_fee_limit;
        private String promotion_text;
        /**
         * is_close is an int flag, as in ShopDetial.
         */
        private int is_close;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public RatingStatisticBean getRating_statistic() {
            return rating_statistic;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<String> getCategories() {
            return categories;
        }

        public int getDelivery_fee_limit() {
            return delivery_fee_limit;
        }

        public String getPromotion_text() {
            return promotion_text;
        }

        public int getIs_close() {
            return is_close;
        }

        public static class RatingStatisticBean {
            private String per_person_price;
            private float score;

            public String getPer_person_price() {
                return per_person_price;
            }

            public float getScore() {
                return score;
            }
        }

        public static class AddressBean {
            private String detail;

            public String getDetail() {
                return detail;
            }
        }
    }

    public static class MetaBean {
        private int per_page;

        public int getPer_page() {
            return per_page;
        }
    }
}
