/*
 * Holds one page of the user's favourite stores. Each entry in data wraps a store under the key
 * store, and the store nests a rating summary and an address. meta.per_page gives the page size.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Favourite stores page from GET /api/store/favorites.
 */
public class Favorites {
    private int status;
    private String message;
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
         * The store sits one level below each entry, so list code calls getStore() before reading
         * any field, and that call returns null if the entry had no store.
         */
        private StoreBean store;

        public StoreBean getStore() {
            return store;
        }

        public static class StoreBean {
            private int id;
            private String cover;
            private String name;
            /**
             * Rating summary, with per_person_price as a String and score as a float. NearStores
             * and ShopList use the same bean shape.
             */
            private RatingStatisticBean rating_statistic;
            /**
             * Only the detail text of the address is kept here. The address in NearStores also
             * carries city and coordinates.
             */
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
    }

    public static class MetaBean {
        /**
         * Page size, used to judge whether another page can follow.
         */
        private int per_page;

        public int getPer_page() {
            return per_page;
        }
    }
}
