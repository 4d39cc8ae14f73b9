// Replacement of the app's REST server (api.app.example) and reverse geocoder (apis.map.qq.com) for
// running the app here: options, places, stores, products, favourites, evaluations, seat
// reservations, articles, and the reverse geocoder answering from the seeded cities.
package stubs.server;

import stubs.server.Call.Fail;
import stubs.server.Data.Article;
import stubs.server.Data.City;
import stubs.server.Data.Country;
import stubs.server.Data.Evaluation;
import stubs.server.Data.Favorite;
import stubs.server.Data.Order;
import stubs.server.Data.Product;
import stubs.server.Data.Store;
import stubs.server.Data.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Shops {
    private Shops() {
    }

    static Object options(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("client_salt", Data.CLIENT_SALT);
        m.put("phone_number_country_codes", Data.seed.phone_codes.stream().map(p -> p.code).toList());
        m.put("phone_number_country_codes_new", Data.seed.phone_codes);
        return Call.ok("获取成功", m);
    }

    static Object banners(Call c) {
        List<Object> out = new ArrayList<>();
        for (Data.Banner b : Data.seed.banners) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("id", b.store_id);
            banner.put("title", b.title);
            banner.put("cover", Data.url(b.cover));
            out.add(Map.of("banner", banner));
        }
        return Call.ok("获取成功", out);
    }

    static Object hotTags(Call c) {
        Map<String, Integer> count = new TreeMap<>();
        for (Store s : Data.seed.stores) for (String t : s.categories) count.merge(t, 1, Integer::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        count.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tag", e.getKey());
            m.put("store_num", e.getValue());
            out.add(m);
        });
        return Call.ok("获取成功", out);
    }

    private static Map<String, Object> city(City city) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", city.id);
        m.put("name_cn", city.name_cn);
        m.put("name_en", city.name_en);
        m.put("name_local", city.name_local);
        return m;
    }

    static Object cities(Call c) {
        List<Object> out = new ArrayList<>();
        for (Country country : Data.seed.countries) for (City city : country.cities) out.add(city(city));
        return Call.ok("获取成功", out);
    }

    static Object countryCities(Call c) {
        List<Object> out = new ArrayList<>();
        for (Country country : Data.seed.countries) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", country.id);
            m.put("country_cn", country.country_cn);
            m.put("city_list", country.cities.stream().map(Shops::city).toList());
            out.add(m);
        }
        return Call.ok("获取成功", out);
    }

    /** Recommended first, then by id. */
    private static List<Store> ordered() {
        List<Store> all = new ArrayList<>(Data.seed.stores);
        all.sort(Comparator.comparingInt((Store s) -> -s.is_editor_recommend).thenComparingInt(s -> s.id));
        return all;
    }

    static Object stores(Call c) {
        String city = c.header("LOCATE-CITY-ID"), tag = c.get("tag");
        boolean newly = "1".equals(c.get("is_newly_opened")), editor = "1".equals(c.get("is_editor_recommend")),
                products = "1".equals(c.get("is_products"));
        List<Object> rows = new ArrayList<>();
        for (Store s : ordered()) {
            if (city != null && !city.equals(String.valueOf(s.city_id))) continue;
            if (tag != null && !s.categories.contains(tag)) continue;
            if (newly && s.opened_days_ago > 90) continue;
            if (editor && s.is_editor_recommend != 1) continue;
            if (products && !Data.hasProducts(s)) continue;
            rows.add(Data.storeBrief(s));
        }
        return Call.page(rows, c.page());
    }

    static Object search(Call c) {
        String q = c.get("query");
        List<Object> rows = new ArrayList<>();
        if (q != null) {
            String needle = q.toLowerCase(Locale.ROOT);
            for (Store s : ordered()) {
                String text = (s.name + "\n" + String.join("\n", s.categories) + "\n" + s.address + "\n" + s.description)
                        .toLowerCase(Locale.ROOT);
                if (text.contains(needle)) rows.add(Data.storeBrief(s));
            }
        }
        return Call.page(rows, c.page());
    }

    static Store store(String id) {
        Store s = Data.store(id);
        if (s == null) throw new Fail(404, "商家不存在");
        return s;
    }

    static Object detail(Call c) {
        Store s = store(c.arg);
        User u = c.userOrNull();
        int favorite = 0;
        if (u != null) for (Favorite f : Data.seed.favorites) if (f.user_id == u.id && f.store_id == s.id) favorite = f.id;
        return Call.ok("获取成功", Data.storeDetail(s, favorite));
    }

    private static Map<String, Object> product(Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(p.id));
        m.put("product_name", p.product_name);
        m.put("product_description", p.product_description);
        m.put("image_url", Data.url(p.image_url));
        m.put("price", p.price);
        m.put("stock_num", p.stock_num);
        m.put("publish_status", p.monthly_sold);
        return m;
    }

    static Object categories(Call c) {
        Store s = store(c.get("store_id"));
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Product p : Data.seed.products) {
            if (p.store_id == s.id) groups.computeIfAbsent(p.category, k -> new ArrayList<>()).add(product(p));
        }
        List<Object> out = new ArrayList<>();
        groups.forEach((category, list) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category", category);
            m.put("list", list);
            out.add(m);
        });
        return Call.ok("获取成功", out);
    }

    static Object products(Call c) {
        Store s = store(c.get("store_id"));
        List<Object> out = new ArrayList<>();
        for (Product p : Data.seed.products) if (p.store_id == s.id) out.add(product(p));
        return Call.ok("获取成功", out);
    }

    static double coordinate(String v, double limit) {
        double d;
        try {
            d = Double.parseDouble(v);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
        return Math.abs(d) <= limit ? d : Double.NaN;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    static Object near(Call c) {
        double lat = coordinate(c.get("latitude"), 90), lng = coordinate(c.get("longitude"), 180);
        if (Double.isNaN(lat) || Double.isNaN(lng)) throw new Fail(422, "坐标无效");
        double radius = 1000;
        if (c.get("distance") != null) {
            Matcher m = Pattern.compile("(?i)(\\d+(?:\\.\\d+)?)\\s*(m|km)?").matcher(c.get("distance"));
            if (!m.matches()) throw new Fail(422, "距离格式无效");
            radius = Double.parseDouble(m.group(1)) * ("km".equalsIgnoreCase(m.group(2)) ? 1000 : 1);
        }
        radius = Math.min(radius, 50_000);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store s : Data.seed.stores) {
            double d = distance(lat, lng, s.latitude, s.longitude);
            if (d > radius) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("store", Data.storeBrief(s));
            m.put("distance", Math.round(d));
            out.add(m);
        }
        out.sort(Comparator.comparingLong(m -> (Long) m.get("distance")));
        return Call.ok("获取成功", out);
    }

    static Object favorites(Call c) {
        User u = c.user();
        List<Object> rows = new ArrayList<>();
        Data.seed.favorites.stream().filter(f -> f.user_id == u.id)
                .sorted(Comparator.comparingLong((Favorite f) -> -f.time).thenComparingInt(f -> -f.id)).forEach(f -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", f.id);
                    m.put("store_id", f.store_id);
                    m.put("store", Data.storeBrief(Data.store(f.store_id)));
                    rows.add(m);
                });
        return Call.page(rows, c.page());
    }

    static Object addFavorite(Call c) {
        User u = c.user();
        Store s = store(c.get("store_id"));
        Favorite found = null;
        for (Favorite f : Data.seed.favorites) if (f.user_id == u.id && f.store_id == s.id) found = f;
        if (found == null) {
            found = new Favorite();
            found.id = Data.nextFavorite++;
            found.user_id = u.id;
            found.store_id = s.id;
            found.time = System.currentTimeMillis();
            Data.seed.favorites.add(found);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", found.id);
        m.put("store_id", s.id);
        return Call.ok("收藏成功", m);
    }

    static Object removeFavorite(Call c) {
        User u = c.user();
        Integer id = Data.id(c.arg);
        boolean removed = Data.seed.favorites.removeIf(f -> id != null && f.id == id && f.user_id == u.id);
        if (!removed) throw new Fail(404, "收藏不存在");
        return Call.ok("已取消收藏", new LinkedHashMap<>());
    }

    private static List<Object> evaluationRows(java.util.function.Predicate<Evaluation> which) {
        List<Object> rows = new ArrayList<>();
        Data.seed.evaluations.stream().filter(which)
                .sorted(Comparator.comparingLong((Evaluation e) -> -e.time).thenComparingInt(e -> -e.id)).forEach(e -> {
                    User author = Data.user(e.user_id);
                    Map<String, Object> evaluator = new LinkedHashMap<>();
                    evaluator.put("nickname", author.nickname);
                    evaluator.put("avatar_url", Data.url(author.avatar_url));
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", e.id);
                    m.put("store_id", e.store_id);
                    m.put("store_name", Data.store(e.store_id).name);
                    m.put("score", e.score);
                    m.put("per_person_price", e.per_person_price == null ? "" : e.per_person_price);
                    m.put("comment", e.comment == null ? "" : e.comment);
                    m.put("reply", e.reply == null ? "" : e.reply);
                    m.put("pictures", e.pictures.stream().map(Data::url).toList());
                    m.put("updated_at", Data.date(e.time, "yyyy-MM-dd HH:mm"));
                    m.put("evaluator", evaluator);
                    rows.add(m);
                });
        return rows;
    }

    static Object evaluations(Call c) {
        Store s = store(c.get("store_id"));
        return Call.page(evaluationRows(e -> e.store_id == s.id), c.page());
    }

    static Object myEvaluations(Call c) {
        User u = c.user();
        return Call.page(evaluationRows(e -> e.user_id == u.id), c.page());
    }

    static Object addEvaluation(Call c) {
        User u = c.user();
        Store s = store(c.get("store_id"));
        Integer score = Data.id(c.get("score"));
        if (score == null || score < 1 || score > 10) throw new Fail(422, "评分须为1到10的整数");
        String price = c.get("per_person_price");
        if (price != null) {
            try {
                BigDecimal p = new BigDecimal(price);
                if (p.signum() < 0 || p.compareTo(BigDecimal.valueOf(10000)) > 0) throw new NumberFormatException();
                price = p.stripTrailingZeros().toPlainString();
            } catch (NumberFormatException e) {
                throw new Fail(422, "人均价格无效");
            }
        }
        String comment = c.get("comment");
        if (comment != null && comment.length() > 500) throw new Fail(422, "评价内容不能超过500字");
        List<Call.Part> pictures = c.files("pictures[]");
        if (pictures.size() > 9) throw new Fail(422, "最多上传9张图片");
        for (Call.Part p : pictures) {
            if (Accounts.imageExt(p.body) == null) throw new Fail(422, "只能上传图片");
            if (p.body.length > Accounts.MAX_IMAGE) throw new Fail(422, "图片不能超过5MB");
        }
        Evaluation e = new Evaluation();
        e.id = Data.nextEvaluation++;
        e.store_id = s.id;
        e.user_id = u.id;
        e.score = score;
        e.per_person_price = price == null ? "" : price;
        e.comment = comment == null ? "" : comment;
        e.reply = "";
        for (Call.Part p : pictures) e.pictures.add(Accounts.storeFile("evaluations", p.body));
        e.time = System.currentTimeMillis();
        Data.seed.evaluations.add(e);
        for (Order o : Data.seed.orders) {
            if (o.user_id == u.id && o.store_id == s.id && ("2".equals(o.order_status) || "3".equals(o.order_status))) {
                o.is_evaluation = "1";
            }
        }
        return Call.ok("评价成功", evaluationRows(x -> x == e).get(0));
    }

    static Object reserve(Call c) {
        User u = c.user();
        Store s = store(c.arg);
        if (s.is_close == 1) throw new Fail(409, "商家已打烊，暂不接受预约");
        String people = c.get("number_of_people"), date = c.get("date"), time = c.get("time_frame"),
                name = c.get("contact_info_name"), phone = c.get("contact_info_phone_number");
        if (people == null || !(Set.of("1-2", "3-4", "5-10", "10+").contains(people)
                || (Data.id(people) != null && Data.id(people) > 0 && Data.id(people) <= 100))) {
            throw new Fail(422, "就餐人数无效");
        }
        LocalDate day = date == null ? null : Data.day(date);
        if (day == null) throw new Fail(422, "日期格式应为 YYYY-MM-DD");
        if (day.isBefore(LocalDate.now()) || day.isAfter(LocalDate.now().plusDays(60))) {
            throw new Fail(422, "只能预约今天起60天内的日期");
        }
        if (time == null || time.length() > 40) throw new Fail(422, "请选择时间段");
        if (name == null || name.length() > 30) throw new Fail(422, "请填写联系人");
        if (phone == null || !phone.matches("\\+?[0-9 ]{4,20}")) throw new Fail(422, "请填写正确的联系电话");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Data.nextReservation++);
        m.put("store_id", s.id);
        m.put("user_id", u.id);
        m.put("date_time_at", day + " " + time);
        m.put("number_of_people", people);
        m.put("contact_info_name", name);
        m.put("contact_info_phone_number", phone);
        Data.reservations.add(m);
        return Call.ok("预约成功", m);
    }

    static Object articles(Call c) {
        List<Object> rows = new ArrayList<>();
        Data.seed.articles.stream().sorted(Comparator.comparingLong((Article a) -> -a.time)).forEach(a -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("title", a.title);
            m.put("img", Data.url(a.img));
            m.put("auth", a.auth);
            m.put("auth_img", Data.url(a.auth_img));
            m.put("push_time", Data.date(a.time, "yyyy-MM-dd"));
            rows.add(m);
        });
        return Call.page(rows, c.page());
    }

    /** The article's fields at the top level, beside status and message. */
    static Object article(Call c) {
        Integer id = Data.id(c.arg);
        Article a = Data.seed.articles.stream().filter(x -> id != null && x.id == id).findFirst()
                .orElseThrow(() -> new Fail(404, "文章不存在"));
        List<Object> stores = new ArrayList<>();
        for (int sid : a.store_ids) {
            Store s = Data.store(sid);
            Map<String, Object> rating = Data.rating(s);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("store_id", s.id);
            m.put("store_name", s.name);
            m.put("cover_path", Data.url(s.cover));
            m.put("person_price", rating.get("per_person_price"));
            m.put("score", ((Integer) rating.get("score")) / 2f);
            stores.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 200);
        m.put("message", "获取成功");
        m.put("id", a.id);
        m.put("title", a.title);
        m.put("auth", a.auth);
        m.put("auth_img", Data.url(a.auth_img));
        m.put("img", Data.url(a.img));
        m.put("push_time", Data.date(a.time, "yyyy-MM-dd"));
        m.put("content", a.content);
        m.put("store_with", stores.isEmpty() ? null : stores);
        return m;
    }

    /** Reverse geocoder: the nearest seeded city within 30 km, in the geocoder's own envelope (0 = ok). */
    static Object geocode(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        String[] loc = c.get("location") == null ? new String[0] : c.get("location").split(",");
        double lat = loc.length == 2 ? coordinate(loc[0].trim(), 90) : Double.NaN;
        double lng = loc.length == 2 ? coordinate(loc[1].trim(), 180) : Double.NaN;
        // Any key that is present is accepted here. The real reverse geocoding service rejects
        // keys it has not issued.
        if (c.get("key") == null) {
            m.put("status", 311);
            m.put("message", "key格式错误");
            return m;
        }
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            m.put("status", 310);
            m.put("message", "请求参数信息有误");
            return m;
        }
        City nearest = null;
        Country in = null;
        // The real service resolves any valid point to its actual address. Here, a point more than
        // 30 km from every seeded city still gets status 0, with empty nation and place names.
        // Every administrative level is filled with the same city name.
        double best = 30_000;
        for (Country country : Data.seed.countries) {
            for (City city : country.cities) {
                double d = distance(lat, lng, city.lat, city.lng);
                if (d <= best) {
                    best = d;
                    nearest = city;
                    in = country;
                }
            }
        }
        String nation = in == null ? "" : in.country_cn, name = nearest == null ? "" : nearest.name_cn;
        Map<String, Object> component = new LinkedHashMap<>();
        component.put("nation", nation);
        component.put("ad_level_1", name);
        component.put("ad_level_2", name);
        component.put("ad_level_3", name);
        component.put("locality", name);
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("lat", lat);
        location.put("lng", lng);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("location", location);
        result.put("address", nation + name);
        result.put("address_component", component);
        m.put("status", 0);
        m.put("message", "query ok");
        m.put("result", result);
        return m;
    }
}
