/*
 * Holds one page of evaluations. data holds the entries and meta.per_page gives the page size,
 * which a caller can compare with the size of data to judge whether another page may follow. Each
 * entry pairs a score and comment with a reply, a list of picture strings and an evaluator bean
 * holding nickname and avatar_url.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Evaluation list page of a store or of the user.
 */
public class EvaluationList {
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
        private int store_id;
        /**
         * score is a float, so a rating such as 4.5 keeps its half point.
         */
        private float score;
        /**
         * per_person_price and updated_at stay Strings as sent; nothing here parses them.
         */
        private String per_person_price;
        private String updated_at;
        private String comment;
        private String reply;
        /**
         * Nothing here assigns pictures, so it stays null unless the deserializer fills it; check
         * before iterating.
         */
        private List<String> pictures;
        private EvaluatorBean evaluator;

        public int getStore_id() {
            return store_id;
        }

        public float getScore() {
            return score;
        }

        public String getPer_person_price() {
            return per_person_price;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getComment() {
            return comment;
        }

        public String getReply() {
            return reply;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public EvaluatorBean getEvaluator() {
            return evaluator;
        }

        public static class EvaluatorBean {
            private String avatar_url;
            private String nickname;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }

    public static class MetaBean {
        /**
         * Page size of the request. With per_page 10, a page that holds 7 entries is shorter than
         * the page size and can be taken as the last one.
         */
        private int per_page;

        public int getPer_page() {
            return per_page;
        }
    }
}
