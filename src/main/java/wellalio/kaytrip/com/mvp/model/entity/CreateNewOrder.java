/*
 * Carries the order the server created. data holds the new order's id, its total_price and
 * get_store, the store's id and name.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * The created order from POST /api/store-products/create-new-order.
 */
public class CreateNewOrder {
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
        private int id;
        /**
         * total_price is a double here, while MyOrderInfo keeps its total_price as a String. A
         * value from one reply needs converting before it can be compared with the other.
         */
        private double total_price;
        private GetStoreBean get_store;

        public int getId() {
            return id;
        }

        public double getTotal_price() {
            return total_price;
        }

        public GetStoreBean getGet_store() {
            return get_store;
        }

        public static class GetStoreBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
