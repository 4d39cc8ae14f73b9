// Replacement of the app's REST server (api.app.example) for running the app here: orders priced
// from the server's own products and the store's delivery rules, coupons, cancel, lists and
// detail. No payment provider exists here: order-pay hands back the data the app passes to WeChat
// and the order stays unpaid; the card path (Braintree) is refused.
package stubs.server;

import stubs.server.Call.Fail;
import stubs.server.Data.Coupon;
import stubs.server.Data.Item;
import stubs.server.Data.Order;
import stubs.server.Data.PostcodeFee;
import stubs.server.Data.Product;
import stubs.server.Data.Store;
import stubs.server.Data.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Orders {
    private Orders() {
    }

    /** A coupon check's outcome: code_status 200 or 404/410/409/422, with its text. */
    private static final class Verdict {
        int status = 200;
        String text;
        Coupon coupon;
        BigDecimal discount = BigDecimal.ZERO;
    }

    private static BigDecimal money(String s) {
        return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal subtotal(Order o) {
        BigDecimal s = BigDecimal.ZERO;
        for (Item i : o.items) s = s.add(new BigDecimal(i.price).multiply(BigDecimal.valueOf(i.num)));
        return s.setScale(2, RoundingMode.HALF_UP);
    }

    private static Coupon coupon(String code) {
        for (Coupon k : Data.seed.coupons) if (k.code.equalsIgnoreCase(code)) return k;
        return null;
    }

    private static BigDecimal discount(Coupon k, BigDecimal subtotal) {
        BigDecimal d = "percent".equals(k.type)
                ? subtotal.multiply(k.value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                : k.value.setScale(2, RoundingMode.HALF_UP);
        return d.min(subtotal);
    }

    private static Verdict verdict(String code, Store s, BigDecimal subtotal, User u, Order except) {
        Verdict v = new Verdict();
        Coupon k = coupon(code);
        long now = System.currentTimeMillis();
        if (k == null) {
            v.status = 404;
            v.text = "优惠券不存在";
        } else if (now < Data.START - k.starts_days_ago * Data.DAY || now > Data.START + k.ends_in_days * Data.DAY) {
            v.status = 410;
            v.text = "优惠券已过期";
        } else if (k.store_id != null && k.store_id != s.id) {
            v.status = 422;
            v.text = "该优惠券不适用于本店";
        } else if (subtotal.compareTo(k.min_subtotal) < 0) {
            v.status = 422;
            v.text = "未达到使用门槛：满€" + k.min_subtotal.stripTrailingZeros().toPlainString() + "可用";
        } else if (u != null && Data.seed.orders.stream().anyMatch(o -> o != except && o.user_id == u.id
                && !"0".equals(o.order_status) && k.code.equalsIgnoreCase(String.valueOf(o.coupon_code)))) {
            v.status = 409;
            v.text = "该优惠券已使用";
        } else {
            v.coupon = k;
            v.discount = discount(k, subtotal);
            v.text = "优惠券有效，立减€" + v.discount.toPlainString();
        }
        return v;
    }

    /** The postcode's surcharge, or null when the store doesn't deliver there. */
    private static BigDecimal surcharge(Store s, String postcode) {
        if (s.is_support_shipping == 1) return BigDecimal.ZERO;
        for (PostcodeFee p : s.postcodes) if (p.post_code.equals(postcode)) return money(p.delivery_fee);
        return null;
    }

    /**
     * Prices the order as the app's order form does: goods after the coupon G; for delivery the
     * store's fee below its free-delivery limit plus the postcode's surcharge; totals rounded half up.
     */
    static void price(Order o, Store s) {
        BigDecimal subtotal = subtotal(o);
        Coupon k = o.coupon_code == null ? null : coupon(o.coupon_code);
        BigDecimal d = k == null ? BigDecimal.ZERO : discount(k, subtotal), goods = subtotal.subtract(d), fee = BigDecimal.ZERO;
        if ("1".equals(o.shipping_type)) {
            if (goods.compareTo(BigDecimal.valueOf(s.delivery_fee_limit)) < 0) fee = fee.add(BigDecimal.valueOf(s.delivery_fee));
            BigDecimal x = surcharge(s, o.postcode);
            if (x != null) fee = fee.add(x);
        }
        o.discount_value = d.setScale(2, RoundingMode.HALF_UP).toPlainString();
        o.delivery_fee = fee.setScale(2, RoundingMode.HALF_UP).toPlainString();
        o.total_price = goods.add(fee).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String required(Call c, String name, int max, String what) {
        String v = c.get(name);
        if (v == null) throw new Fail(422, "请填写" + what);
        if (v.length() > max) throw new Fail(422, what + "不能超过" + max + "个字符");
        return v;
    }

    static Object create(Call c) {
        User u = c.user();
        Store s = Shops.store(c.get("store_id"));
        if (s.is_close == 1) throw new Fail(409, "商家已打烊");
        List<String> pids = c.all("items_pid[]"), nums = c.all("items_num[]");
        if (pids.isEmpty() || pids.size() != nums.size()) throw new Fail(422, "请选择商品");
        Map<Product, Integer> wanted = new LinkedHashMap<>();
        for (int i = 0; i < pids.size(); i++) {
            Integer pid = Data.id(pids.get(i).trim()), num = Data.id(nums.get(i).trim());
            Product p = pid == null ? null : Data.product(pid);
            if (p == null || p.store_id != s.id) throw new Fail(422, "商品不存在");
            if (num == null || num < 1 || num > 999) throw new Fail(422, "商品数量无效");
            wanted.merge(p, num, Integer::sum);
        }
        BigDecimal subtotal = BigDecimal.ZERO;
        for (Map.Entry<Product, Integer> e : wanted.entrySet()) {
            Product p = e.getKey();
            if (p.stock_num >= 0 && e.getValue() > p.stock_num) throw new Fail(409, p.product_name + "库存不足");
            subtotal = subtotal.add(new BigDecimal(p.price).multiply(BigDecimal.valueOf(e.getValue())));
        }
        if (subtotal.compareTo(BigDecimal.valueOf(s.min_price)) < 0) {
            throw new Fail(422, "未达到起送价€" + BigDecimal.valueOf(s.min_price).stripTrailingZeros().toPlainString());
        }
        String shipping = c.get("shipping_type");
        if (!"1".equals(shipping) && !"2".equals(shipping)) throw new Fail(422, "配送方式无效");
        String name = required(c, "contact_name", 30, "联系人"), mobile = required(c, "mobile_number", 20, "联系电话"),
                address = required(c, "address", 200, "地址"), postcode = c.get("postcode"),
                time = c.get("delivery_time"), code = c.get("coupon_code"), remark = c.get("remark");
        if (!mobile.matches("\\+?[0-9 ]{4,20}")) throw new Fail(422, "联系电话格式不正确");
        if ("1".equals(shipping) && s.is_support_shipping != 1 && surcharge(s, postcode) == null) {
            throw new Fail(422, "该地区不在配送范围内");
        }
        if (time != null && !s.delivery_time_list.contains(time)) throw new Fail(422, "配送时间无效");
        if (remark != null && remark.length() > 200) throw new Fail(422, "备注不能超过200个字符");
        Coupon k = null;
        if (code != null) {
            Verdict v = verdict(code, s, subtotal.setScale(2, RoundingMode.HALF_UP), u, null);
            if (v.status != 200) throw new Fail(422, v.text);
            k = v.coupon;
        }
        Order o = new Order();
        o.id = Data.nextOrder++;
        o.user_id = u.id;
        o.store_id = s.id;
        o.order_status = "1";
        o.pay_type = "";
        o.is_evaluation = "0";
        o.shipping_type = shipping;
        o.delivery_time = time == null ? "" : time;
        o.contact_name = name;
        o.mobile_number = mobile;
        o.address = address;
        o.postcode = "1".equals(shipping) ? (postcode == null ? "" : postcode) : "";
        o.remark = remark == null ? "" : remark;
        o.coupon_code = k == null ? null : k.code;
        o.city_id = c.get("city_id");
        o.time = System.currentTimeMillis();
        for (Map.Entry<Product, Integer> e : wanted.entrySet()) {
            Product p = e.getKey();
            Item i = new Item();
            i.pid = p.id;
            i.num = e.getValue();
            i.name = p.product_name;
            i.price = p.price;
            o.items.add(i);
            if (p.stock_num >= 0) p.stock_num -= i.num;
        }
        price(o, s);
        Data.seed.orders.add(o);
        if ("1".equals(c.get("set_default")) && "1".equals(shipping)) {
            u.mobile = mobile;
            u.shipping_address = address;
            u.postcode = o.postcode;
            if (Data.city(o.city_id) != null) u.city_id = o.city_id;
        }
        return Call.ok("下单成功", Data.order(o));
    }

    private static Order own(Call c, User u) {
        Integer id = Data.id(c.get("order_id"));
        for (Order o : Data.seed.orders) if (id != null && o.id == id && o.user_id == u.id) return o;
        throw new Fail(404, "订单不存在");
    }

    /**
     * Two callers: the pay screen sends (code, order id, token) and the discount is saved on the
     * order; the order form sends (code, store id, goods subtotal) and gets a quote.
     */
    static Object checkCoupon(Call c) {
        String code = c.get("code"), third = c.get("api_token");
        Map<String, Object> m = new LinkedHashMap<>();
        Verdict v;
        if (third != null && third.matches("\\d{1,7}(\\.\\d+)?")) {
            Store s = Data.store(c.get("order_id"));
            if (s == null) throw new Fail(422, "优惠券校验参数无效");
            BigDecimal subtotal = money(third);
            v = code == null ? null : verdict(code, s, subtotal, null, null);
            m.put("result_price", v == null ? subtotal : subtotal.subtract(v.discount));
        } else {
            User u = c.user();
            Order o = own(c, u);
            if (!"1".equals(o.order_status)) throw new Fail(409, "订单不是待付款状态");
            v = code == null ? null : verdict(code, Data.store(o.store_id), subtotal(o), u, o);
            if (v != null && v.status == 200) {
                o.coupon_code = v.coupon.code;
                price(o, Data.store(o.store_id));
            }
            m.put("result_price", new BigDecimal(o.total_price));
        }
        m.put("code_status", v == null ? 422 : v.status);
        m.put("text", v == null ? "请输入优惠券码" : v.text);
        m.put("discount_value", v == null ? BigDecimal.ZERO : v.discount);
        return Call.ok("校验完成", m);
    }

    static Object braintreeToken(Call c) {
        return Call.ok("获取成功", Data.seed.config.braintree_token);
    }

    static Object pay(Call c) {
        User u = c.user();
        Order o = own(c, u);
        if (!"1".equals(o.order_status)) throw new Fail(409, "订单不是待付款状态");
        if (c.get("payment_method_nonce") != null) throw new Fail(503, "暂无可用的支付服务，订单仍为待付款");
        if (!"2".equals(c.get("pay_type")) && !"2".equals(c.get("pay_method"))) throw new Fail(422, "不支持的支付方式");
        Data.Config cfg = Data.seed.config;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("appid", cfg.wechat_appid);
        info.put("partnerid", cfg.wechat_partnerid);
        // The prepay id is random hex made up here, whereas in WeChat Pay it is issued by WeChat's
        // own order API, so WeChat has no matching order for the pay data this endpoint returns.
        info.put("prepayid", "wx" + Data.hex(14));
        info.put("noncestr", Data.hex(16));
        info.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        info.put("sign", Accounts.md5("appid=" + info.get("appid") + "&noncestr=" + info.get("noncestr")
                + "&package=Sign=WXPay&partnerid=" + info.get("partnerid") + "&prepayid=" + info.get("prepayid")
                + "&timestamp=" + info.get("timestamp") + "&key=" + cfg.wechat_pay_key).toUpperCase());
        Map<String, Object> api = new LinkedHashMap<>();
        api.put("appid", cfg.wechat_appid);
        api.put("pay_info", info);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", o.id);
        data.put("order_status", o.order_status);
        data.put("total_price", o.total_price);
        Map<String, Object> m = Call.ok("请在微信中完成支付", data);
        m.put("api_data", api);
        return m;
    }

    static Object list(Call c) {
        User u = c.user();
        String status = c.get("order_status");
        if (status != null && !Set.of("0", "1", "2", "3").contains(status)) throw new Fail(422, "订单状态无效");
        List<Object> out = new ArrayList<>();
        Data.seed.orders.stream().filter(o -> o.user_id == u.id && (status == null || status.equals(o.order_status)))
                .sorted(Comparator.comparingLong((Order o) -> -o.time).thenComparingInt(o -> -o.id))
                .forEach(o -> out.add(Data.order(o)));
        return Call.ok("获取成功", out);
    }

    static Object info(Call c) {
        return Call.ok("获取成功", Data.order(own(c, c.user())));
    }

    static Object cancel(Call c) {
        Order o = own(c, c.user());
        if (!"1".equals(o.order_status)) throw new Fail(409, "只能取消待付款的订单");
        o.order_status = "0";
        for (Item i : o.items) {
            Product p = Data.product(i.pid);
            if (p != null && p.stock_num >= 0) p.stock_num += i.num;
        }
        return Call.ok("成功取消订单", Data.order(o));
    }
}
