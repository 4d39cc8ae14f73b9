/*
 * Wraps the city list under data. Nothing here assigns data, so it stays null unless the
 * deserializer fills it.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Cities from GET /api/location/cities.
 */
public class Cities {
    private int status;
    private String message;
    private List<CitiesBean> data;

    public int getStatus() {
        return status;
    }

    public List<CitiesBean> getData() {
        return data;
    }
}
