/*
 * Holds one city record, used inside Cities and inside each country of CityPick. Each record has
 * one int id and three name fields: name_cn, name_en and name_local.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * One city, as listed by the city replies.
 */
public class CitiesBean {
    private int id;
    private String name_cn;
    private String name_en;
    private String name_local;

    public int getId() {
        return id;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_local() {
        return name_local;
    }
}
