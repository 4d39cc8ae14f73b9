// Replacement of the app's REST server (api.app.example) and reverse geocoder (apis.map.qq.com) for
// running the app here: the in-memory state, seeded at start from server/seed.json, and the JSON
// views of a store and an order that several endpoints share.
package stubs.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all server state in static fields. load parses /server/seed.json into seed and registers
 * the bundled placeholder image under each non-empty picture path in the seed. It turns the seed's
 * days_ago and minutes_ago values into absolute times counted back from START, copies each order
 * item's name and price from its product, and prices each order through Orders.price. It then sets
 * each id counter one past the largest seeded id. Lookups scan the seed lists in order and return
 * null when nothing matches. storeBrief, storeDetail and order build the JSON shapes that several
 * endpoints share, and url turns stored paths into absolute /storage/ addresses. CLIENT_SALT is
 * random for each run, so a captcha signature has to be made with the current run's salt.
 */
final class Data {
    static final String BASE = "https://api.app.example";
    static final long DAY = 86_400_000L;

    static class Config { String wechat_appid, wechat_scope, wechat_partnerid, wechat_pay_key, braintree_token; }
    static class PhoneCode { String code, country; }
    static class Country { int id; String country_cn; List<City> cities; }
    static class City { int id; String name_cn, name_en, name_local; double lat, lng; }
    static class PostcodeFee { String post_code, delivery_fee; }
    static class Store {
        int id, city_id, is_close, is_editor_recommend, opened_days_ago, delivery_fee_limit, is_support_shipping;
        String name, cover, description, phone, public_transport, business_hours, notice, promotion_text,
                delivery_area, address, per_person_price, is_support_cash = "0";
        double latitude, longitude, delivery_fee, min_price;
        List<String> categories = new ArrayList<>(), delivery_time_list = new ArrayList<>();
        List<PostcodeFee> postcodes = new ArrayList<>();
    }
    static class Product { int id, store_id, stock_num, monthly_sold; String category, product_name, product_description, image_url, price; }
    static class User {
        int id, gender, score;
        String country_code, number, password, nickname, avatar_url, birthday, email, mobile, city_id, postcode, shipping_address;
    }
    static class Coupon { String code, type; BigDecimal value, min_subtotal; Integer store_id; int starts_days_ago, ends_in_days; }
    static class Evaluation { int id, store_id, user_id, score, days_ago; String per_person_price, comment, reply; List<String> pictures = new ArrayList<>(); long time; }
    static class Favorite { int id, user_id, store_id, days_ago; long time; }
    static class Article { int id, days_ago; String title, auth, auth_img, img, content; List<Integer> store_ids = new ArrayList<>(); long time; }
    static class Banner { int store_id; String title, cover; }
    static class Courier { String name, phone; }
    static class Item { int pid, num; String name, price; }
    static class Order {
        int id, user_id, store_id, minutes_ago;
        String order_status, pay_type, is_evaluation, shipping_type, delivery_time, contact_name, mobile_number,
                address, postcode, remark, coupon_code, city_id, delivery_fee, discount_value, total_price;
        Courier courier;
        List<Item> items = new ArrayList<>();
        long time;
    }
    static class Seed {
        Config config; List<PhoneCode> phone_codes; List<Country> countries; List<Store> stores; List<Product> products;
        List<User> users; List<Coupon> coupons; List<Evaluation> evaluations; List<Favorite> favorites;
        List<Article> articles; List<Banner> banners; List<Order> orders;
    }

    static final SecureRandom RANDOM = new SecureRandom();
    static final String CLIENT_SALT = hex(8);
    /** When the state was seeded; the seed's relative times count from here. */
    static long START;
    static Seed seed;
    static byte[] placeholder;
    /** Files served under /storage/: the seeded pictures (the placeholder) and the uploads. */
    static final Map<String, byte[]> files = new HashMap<>();
    /** api_token → user id. */
    static final Map<String, Integer> tokens = new HashMap<>();
    static final List<Map<String, Object>> reservations = new ArrayList<>();
    static int nextUser, nextOrder, nextFavorite, nextEvaluation, nextReservation = 1, nextFile = 1;

    static void load() throws IOException {
        try (InputStream in = Data.class.getResourceAsStream("/server/seed.json");
             InputStream png = Data.class.getResourceAsStream("/server/placeholder.png")) {
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            placeholder = png.readAllBytes();
        }
        long now = START = System.currentTimeMillis();
        for (Store s : seed.stores) seedFile(s.cover);
        for (Product p : seed.products) seedFile(p.image_url);
        for (User u : seed.users) seedFile(u.avatar_url);
        for (Banner b : seed.banners) seedFile(b.cover);
        for (Evaluation e : seed.evaluations) {
            e.time = now - e.days_ago * DAY;
            e.pictures.forEach(Data::seedFile);
        }
        for (Favorite f : seed.favorites) f.time = now - f.days_ago * DAY;
        for (Article a : seed.articles) {
            a.time = now - a.days_ago * DAY;
            seedFile(a.img);
            seedFile(a.auth_img);
        }
        for (Order o : seed.orders) {
            o.time = now - o.minutes_ago * 60_000L;
            for (Item i : o.items) {
                Product p = product(i.pid);
                i.name = p.product_name;
                i.price = p.price;
            }
            Orders.price(o, store(o.store_id));
        }
        nextUser = seed.users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
        nextOrder = seed.orders.stream().mapToInt(o -> o.id).max().orElse(100000) + 1;
        nextFavorite = seed.favorites.stream().mapToInt(f -> f.id).max().orElse(0) + 1;
        nextEvaluation = seed.evaluations.stream().mapToInt(e -> e.id).max().orElse(0) + 1;
    }

    private static void seedFile(String path) {
        if (path != null && !path.isEmpty()) files.put(path, placeholder);
    }

    static String url(String path) {
        return path == null || path.isEmpty() ? "" : BASE + "/storage/" + path;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String date(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    static Integer id(String s) {
        if (s == null || !s.matches("\\d{1,9}")) return null;
        return Integer.valueOf(s);
    }

    /** A date given as Y-M-D (unpadded accepted), or null. */
    static LocalDate day(String ymd) {
        try {
            String[] p = ymd.split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Store store(Integer id) {
        if (id == null) return null;
        for (Store s : seed.stores) if (s.id == id) return s;
        return null;
    }

    static Store store(String id) {
        return store(id(id));
    }

    static Product product(int id) {
        for (Product p : seed.products) if (p.id == id) return p;
        return null;
    }

    static User user(int id) {
        for (User u : seed.users) if (u.id == id) return u;
        return null;
    }

    static City city(String id) {
        for (Country c : seed.countries) for (City city : c.cities) if (String.valueOf(city.id).equals(id)) return city;
        return null;
    }

    static boolean hasProducts(Store s) {
        return seed.products.stream().anyMatch(p -> p.store_id == s.id);
    }

    /** The store's rating from its evaluations: count, mean score (0–10, whole) and mean price given. */
    static Map<String, Object> rating(Store s) {
        int n = 0, sum = 0, priced = 0;
        BigDecimal prices = BigDecimal.ZERO;
        for (Evaluation e : seed.evaluations) {
            if (e.store_id != s.id) continue;
            n++;
            sum += e.score;
            if (e.per_person_price != null && !e.per_person_price.isEmpty()) {
                priced++;
                prices = prices.add(new BigDecimal(e.per_person_price));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("per_person_price", priced == 0 ? s.per_person_price
                : prices.divide(BigDecimal.valueOf(priced), 0, RoundingMode.HALF_UP).toPlainString());
        m.put("rating_num", n);
        m.put("score", n == 0 ? 0 : (sum * 2 + n) / (2 * n));
        return m;
    }

    /** A store as the lists show it. */
    static Map<String, Object> storeBrief(Store s) {
        City city = city(String.valueOf(s.city_id));
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("city", city == null ? "" : city.name_cn);
        address.put("detail", s.address);
        address.put("latitude", s.latitude);
        address.put("longitude", s.longitude);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("name", s.name);
        m.put("cover", url(s.cover));
        m.put("address", address);
        m.put("categories", s.categories);
        m.put("rating_statistic", rating(s));
        m.put("delivery_fee_limit", s.delivery_fee_limit);
        m.put("promotion_text", s.promotion_text);
        m.put("is_close", s.is_close);
        m.put("is_products", hasProducts(s) ? 1 : 0);
        return m;
    }

    /** A store with everything its detail screens read. */
    static Map<String, Object> storeDetail(Store s, int favoriteId) {
        Map<String, Object> m = storeBrief(s);
        m.put("description", s.description);
        m.put("phone", s.phone);
        m.put("public_transport", s.public_transport);
        m.put("business_hours", s.business_hours);
        m.put("notice", s.notice);
        m.put("delivery_area", s.delivery_area);
        m.put("favorite_id", favoriteId);
        m.put("delivery_fee", s.delivery_fee);
        m.put("min_price", s.min_price);
        m.put("is_support_shipping", s.is_support_shipping);
        m.put("is_support_cash", s.is_support_cash);
        m.put("delivery_time_list", s.delivery_time_list);
        m.put("delivery_fee_deploy_list_app", s.postcodes);
        return m;
    }

    /** An order as the order list and the order detail read it. */
    static Map<String, Object> order(Order o) {
        Store s = store(o.store_id);
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("id", s.id);
        store.put("name", s.name);
        store.put("cover_path", url(s.cover));
        store.put("address_detail", s.address);
        store.put("phone_number", s.phone);
        store.put("delivery_fee_limit", s.delivery_fee_limit);
        store.put("delivery_fee", s.delivery_fee);
        List<Map<String, Object>> items = new ArrayList<>();
        int count = 0;
        for (Item i : o.items) {
            Product p = product(i.pid);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("product_id", i.pid);
            item.put("product_name", i.name);
            item.put("product_number", i.num);
            item.put("product_price", i.price);
            Map<String, Object> gp = null;
            if (p != null) {
                gp = new LinkedHashMap<>();
                gp.put("id", p.id);
                gp.put("image_url", url(p.image_url));
            }
            item.put("get_products", gp);
            items.add(item);
            count += i.num;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("order_status", o.order_status);
        m.put("is_evaluation", o.is_evaluation);
        m.put("pay_type", o.pay_type);
        m.put("created_at", date(o.time, "yyyy-MM-dd HH:mm:ss"));
        m.put("shipping_type", o.shipping_type);
        m.put("delivery_time", o.delivery_time == null ? "" : o.delivery_time);
        m.put("contact_name", o.contact_name);
        m.put("mobile_number", o.mobile_number);
        m.put("address", o.address);
        m.put("postcode", o.postcode == null ? "" : o.postcode);
        m.put("remark", o.remark == null ? "" : o.remark);
        m.put("coupon_code", o.coupon_code == null ? "" : o.coupon_code);
        m.put("delivery_fee", o.delivery_fee);
        m.put("discount_value", o.discount_value);
        m.put("total_price", o.total_price);
        m.put("total_products_num", count);
        m.put("get_store", store);
        m.put("get_delivery_info", o.courier);
        m.put("get_items", items);
        return m;
    }
}
