package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Cities that share one initial letter, one row of the city picker.
 */
public class CityWithLetter {
    private String letter;
    private List<CitiesBean> data;

    public CityWithLetter(String letter, List<CitiesBean> data) {
        this.letter = letter;
        this.data = data;
    }

    public String getLetter() {
        return letter;
    }

    public List<CitiesBean> getData() {
        return data;
    }
}
