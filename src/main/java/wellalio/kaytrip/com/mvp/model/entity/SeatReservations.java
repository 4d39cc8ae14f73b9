/*
 * data carries date_time_at and number_of_people, both as Strings. A caller must parse them before
 * using them as a date or a count.
 */
package wellalio.kaytrip.com.mvp.model.entity;

/**
 * Reply of POST /api/store/seat-reservations/{store_id}.
 */
public class SeatReservations {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String date_time_at;
        private String number_of_people;

        public String getDate_time_at() {
            return date_time_at;
        }

        public String getNumber_of_people() {
            return number_of_people;
        }
    }
}
