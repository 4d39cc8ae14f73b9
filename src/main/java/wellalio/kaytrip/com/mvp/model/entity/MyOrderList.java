/*
 * Lists the user's orders in summary. Each entry carries an id, an order_status String, a String
 * total_price and an int total_products_num. It also holds a short store record and the items with
 * their names and images. Unlike in MyOrderInfo, the items here carry no count or price.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * The user's orders from GET /api/store-products/my-order.
 */
public class MyOrderList {
    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String order_status;
        private String total_price;
        /**
         * total_products_num is an int, so it needs no parsing, unlike total_price next to it.
         */
        private int total_products_num;
        private GetStoreBean get_store;
        private List<GetItemsBean> get_items;

        public int getId() {
            return id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public int getTotal_products_num() {
            return total_products_num;
        }

        public GetStoreBean getGet_store() {
            return get_store;
        }

        public List<GetItemsBean> getGet_items() {
            return get_items;
        }

        /**
         * Store summary. cover_path and address_detail are flat Strings here, whereas Favorites
         * and NearStores nest the address in its own bean and call the image field cover.
         */
        public static class GetStoreBean {
            private int id;
            private String name;
            private String cover_path;
            private String address_detail;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover_path() {
                return cover_path;
            }

            public String getAddress_detail() {
                return address_detail;
            }
        }

        public static class GetItemsBean {
            private String product_name;
            private GetProductsBean get_products;

            public String getProduct_name() {
                return product_name;
            }

            public GetProductsBean getGet_products() {
                return get_products;
            }

            /**
             * Same nesting as in MyOrderInfo: the image URL sits one level below each item, so
             * readers must step through get_products first.
             */
            public static class GetProductsBean {
                private String image_url;

                public String getImage_url() {
                    return image_url;
                }
            }
        }
    }
}
