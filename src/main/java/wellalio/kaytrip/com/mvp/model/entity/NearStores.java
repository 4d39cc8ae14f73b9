/*
 * Lists stores around a coordinate. Each entry wraps a store, and each store nests a rating
 * summary and an address. This address holds latitude and longitude besides the detail text and
 * city, so a caller can place each store on a map or measure its distance.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Stores near a point from GET /api/near-stores/coordinate.
 */
public class NearStores {
    private int status;
    private String message;
    /**
     * There is no meta bean here, so this reply carries no page size, unlike Favorites and
     * ShopList.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private StoreBean store;

        public StoreBean getStore() {
            return store;
        }

        public static class StoreBean {
            private int id;
            private String cover;
            private String name;
            private RatingStatisticBean rating_statistic;
            private AddressBean address;
            private List<String> categories;

            public int getId() {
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

            public static class RatingStatisticBean {
                private String per_person_price;
                /**
                 * score is a float while per_person_price stays a String as sent.
                 */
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
                /**
                 * city is a plain String here, not a CitiesBean.
                 */
                private String city;
                /**
                 * Coordinates are doubles. A missing key leaves 0.0, which is still a valid
                 * coordinate, so it cannot be told apart from absent data.
                 */
                private double latitude;
                private double longitude;

                public String getDetail() {
                    return detail;
                }

                public String getCity() {
                    return city;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }
            }
        }
    }
}
