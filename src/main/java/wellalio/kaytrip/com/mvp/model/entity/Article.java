/*
 * Maps one page of articles: a status, the article entries and paging metadata, all read-only.
 * Field names follow the JSON keys, which is why the getters use snake_case.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Article list page from GET /api/article.
 */
public class Article {
    private int status;
    private String message;
    private List<DataBean> data;
    private MetaBean meta;

    public int getStatus() {
        return status;
    }

    /**
     * Null when the reply carries no data array, since nothing else assigns this field.
     */
    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {
        private int id;
        private String img;
        private String auth_img;
        private String title;
        private String auth;
        private String push_time;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getAuth_img() {
            return auth_img;
        }

        public String getTitle() {
            return title;
        }

        public String getAuth() {
            return auth;
        }

        public String getPush_time() {
            return push_time;
        }
    }

    public static class MetaBean {
        /**
         * Page size reported by the server; the getter returns 0 when the key is absent.
         */
        private int per_page;

        public int getPer_page() {
            return per_page;
        }
    }
}
