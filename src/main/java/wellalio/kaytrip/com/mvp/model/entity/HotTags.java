/*
 * Lists hot search tags. Each entry pairs a tag string with store_num, an int that a view can show
 * next to the tag.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Hot search tags from GET /api/store/hot-tags.
 */
public class HotTags {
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
        private String tag;
        private int store_num;

        public String getTag() {
            return tag;
        }

        public int getStore_num() {
            return store_num;
        }
    }
}
