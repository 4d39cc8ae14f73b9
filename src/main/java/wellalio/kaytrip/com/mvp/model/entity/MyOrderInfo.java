/*
 * Holds one order in full. data carries the order's state fields, its price and fee values and its
 * time fields. It also holds get_store for the store, get_delivery_info with a name and phone, and
 * get_items, where each item has a name, a count, a price and an image under get_products. The
 * prices and fees here are Strings, so a caller parses them before doing any sums; for example,
 * total_price "25.50" and delivery_fee "3.00" become 25.5 and 3.0.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * One order in detail from GET /api/store-products/my-order-info.
 */
public class MyOrderInfo {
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
        private int id;
        /**
         * order_status and is_evaluation are Strings, not enums or booleans, so any comparison
         * must match the server's exact text.
         */
        private String order_status;
        private String is_evaluation;
        /**
         * shipping_type and pay_type are also kept as raw Strings.
         */
        private String shipping_type;
        private String pay_type;
        /**
         * total_price, delivery_fee and discount_value arrive as Strings. Double.parseDouble
         * throws NumberFormatException on an empty or non-numeric value, and NullPointerException
         * on null.
         */
        private String total_price;
        private String delivery_fee;
        private String discount_value;
        /**
         * delivery_time and created_at are plain Strings; no date parsing happens here.
         */
        private String delivery_time;
        private String created_at;
        private GetStoreBean get_store;
        private GetDeliveryInfoBean get_delivery_info;
        private List<GetItemsBean> get_items;

        public int getId() {
            return id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getIs_evaluation() {
            return is_evaluation;
        }

        public String getShipping_type() {
            return shipping_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public String getDiscount_value() {
            return discount_value;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public GetStoreBean getGet_store() {
            return get_store;
        }

        public GetDeliveryInfoBean getGet_delivery_info() {
            return get_delivery_info;
        }

        public List<GetItemsBean> getGet_items() {
            return get_items;
        }

        /**
         * Store snapshot for this order. Unlike ShopDetial, its delivery_fee_limit and
         * delivery_fee are Strings rather than doubles.
         */
        public static class GetStoreBean {
            private int id;
            private String name;
            private String phone_number;
            private String delivery_fee_limit;
            private String delivery_fee;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getDelivery_fee_limit() {
                return delivery_fee_limit;
            }

            public String getDelivery_fee() {
                return delivery_fee;
            }
        }

        /**
         * Name and phone attached to the order's delivery.
         */
        public static class GetDeliveryInfoBean {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class GetItemsBean {
            private String product_name;
            /**
             * product_number is an int while product_price is a String. Multiplying them, for
             * example 2 × "8.00" = 16.00, needs product_price parsed first.
             */
            private int product_number;
            private String product_price;
            private GetProductsBean get_products;

            public String getProduct_name() {
                return product_name;
            }

            public int getProduct_number() {
                return product_number;
            }

            public String getProduct_price() {
                return product_price;
            }

            public GetProductsBean getGet_products() {
                return get_products;
            }

            public static class GetProductsBean {
                /**
                 * Only the image URL is taken from the nested product.
                 */
                private String image_url;

                public String getImage_url() {
                    return image_url;
                }
            }
        }
    }
}
