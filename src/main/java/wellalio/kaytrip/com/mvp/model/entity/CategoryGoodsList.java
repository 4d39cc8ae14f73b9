/*
 * Holds a store's products in category groups. Only the client-side fields have setters, so the
 * screen can mark the chosen category, its item total and each product's quantity.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Goods of a store grouped by category, from GET /api/store-products/category. select, allNum
 * and num are kept by the client and are not sent by the server.
 */
public class CategoryGoodsList {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String category;
        private List<ListBean> list;
        /**
         * False for every group after parsing; the screen sets it to mark the chosen category.
         */
        private boolean select;
        /**
         * Starts at 0, and nothing here keeps it equal to the sum of its items' num, so whoever
         * changes a num must update it too.
         */
        private int allNum;

        public String getCategory() {
            return category;
        }

        public List<ListBean> getList() {
            return list;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getAllNum() {
            return allNum;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        /**
         * Serializable, so a product and its chosen num can be written to an Intent or Bundle; the
         * outer classes are not.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String image_url;
            private String product_name;
            private String product_description;
            /**
             * Price stays a string as sent; parse it before multiplying by num or summing.
             */
            private String price;
            /**
             * Not compared with num here: setNum accepts any value, including negatives or counts
             * above stock.
             */
            private int stock_num;
            private int num;

            public String getId() {
                return id;
            }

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

            public int getStock_num() {
                return stock_num;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
