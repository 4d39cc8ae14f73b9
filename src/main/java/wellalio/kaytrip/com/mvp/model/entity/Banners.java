/*
 * Maps the banner reply, where each data entry wraps one banner object. Reach a banner through
 * getData().get(i).getBanner().
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Home banners from GET /api/banners.
 */
public class Banners {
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
        /**
         * This extra level mirrors the nesting in the JSON, and it can be null for an entry that
         * lacks it.
         */
        private BannerBean banner;

        public BannerBean getBanner() {
            return banner;
        }

        public static class BannerBean {
            private int id;
            private String cover;
            private String title;

            public int getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
