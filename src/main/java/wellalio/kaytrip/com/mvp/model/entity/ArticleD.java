/*
 * Holds one article's detail, its text fields and the stores linked to it. Nothing in the class
 * changes these values after deserialization.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Article detail from GET /api/article/{id}; its fields sit at the top level.
 */
public class ArticleD {
    private int status;
    private String message;
    private String title;
    private String img;
    private String auth;
    private String push_time;
    private String content;
    /**
     * Each entry summarizes one linked store; the list is null when the reply has none.
     */
    private List<StoreWithBean> store_with;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getAuth() {
        return auth;
    }

    public String getPush_time() {
        return push_time;
    }

    public String getContent() {
        return content;
    }

    public List<StoreWithBean> getStore_with() {
        return store_with;
    }

    public static class StoreWithBean {
        private int store_id;
        private String cover_path;
        private String store_name;
        /**
         * Kept as the text the server sends and not parsed to a number, so convert it before doing
         * any arithmetic.
         */
        private String person_price;
        /**
         * Store rating as a float; it reads 0 when the key is missing.
         */
        private float score;

        public int getStore_id() {
            return store_id;
        }

        public String getCover_path() {
            return cover_path;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getPerson_price() {
            return person_price;
        }

        public float getScore() {
            return score;
        }
    }
}
