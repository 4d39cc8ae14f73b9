/*
 * Groups cities by country. data lists the countries, and each country's city_list holds
 * CitiesBean entries, so a picker walks data first and then each city_list.
 */
package wellalio.kaytrip.com.mvp.model.entity;

import java.util.List;

/**
 * Countries with their cities from GET /api/location/country-city-list.
 */
public class CityPick {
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
        private int id;
        private String country_cn;
        /**
         * Reuses CitiesBean from Cities, so a city has the same shape in either reply.
         */
        private List<CitiesBean> city_list;

        public int getId() {
            return id;
        }

        public String getCountry_cn() {
            return country_cn;
        }

        public List<CitiesBean> getCity_list() {
            return city_list;
        }
    }
}
