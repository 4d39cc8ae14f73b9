/*
 * A list item for a sectioned adapter that holds either a header title or one goods entry.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection  extends SectionEntity<CategoryGoodsList.DataBean.ListBean> {
    private boolean isMore;

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(CategoryGoodsList.DataBean.ListBean innerItem) {
        super(innerItem);
    }
}
