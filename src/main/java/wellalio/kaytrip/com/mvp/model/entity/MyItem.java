package wellalio.kaytrip.com.mvp.model.entity;

/**
 * One menu entry: its title, its drawable and its type.
 */
public class MyItem {
    private String title;
    private int res;
    private int itemType;

    public MyItem(String title, int res, int itemType) {
        this.title = title;
        this.res = res;
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }

    public int getItemType() {
        return itemType;
    }
}
