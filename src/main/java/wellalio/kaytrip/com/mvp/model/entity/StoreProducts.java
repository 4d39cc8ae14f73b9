/*
 * Holds one store's product list as received, with a client-side count on each item that only
 * setNum can change.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Goods of a store from GET /api/store-products; num is kept by the client.
 */
public class StoreProducts {
    private int status;
    /**
     * getData returns this list itself, so changes made through it are seen by every holder of
     * this object.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image_url;
        private String product_name;
        private String product_description;
        /**
         * The price stays a string; any arithmetic on it needs parsing by the caller.
         */
        private String price;
        private int publish_status;
        private int num;

        public String getImage_url() {
            return image_url;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_description() {
            return product_description;
        }

        public String getPrice() {
            return price;
        }

        public int getPublish_status() {
            return publish_status;
        }

        public int getNum() {
            return num;
        }

        /**
         * This is the only setter, so num is the one field that can change after the object is
         * built; the other fields keep the values they were created with.
         */
        public void setNum(int num) {
            this.num = num;
        }
    }
}
