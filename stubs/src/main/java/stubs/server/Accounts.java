// Replacement of the app's REST server (api.app.example) for running the app here: accounts and
// tokens (password login, signed phone captcha, code login, registration, the WeChat sign-in
// stand-in), the profile, password change and avatar upload. The SMS gateway is not rebuilt: the
// text it would send is logged to the "stubs.server" logger.
package stubs.server;

import stubs.server.Call.Fail;
import stubs.server.Data.City;
import stubs.server.Data.User;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the account routes against the shared state in Data: each handler reads fields from a Call,
 * throws Call.Fail with an envelope status on bad input, and otherwise answers through Call.ok.
 * Phone sign-in needs calls in this order: captcha checks an MD5 over the raw country code, number
 * and Data.CLIENT_SALT, allows one code per "cc:number" key each 60 seconds and logs a six-digit
 * code. codeLogin then accepts that code for five minutes and drops it after five wrong tries, and
 * it either issues a token for a known user or returns a one-off signature that lasts thirty
 * minutes. register redeems that signature with a 6–16 character password to create the user and a
 * token. Tokens are random hex mapped to user ids in Data.tokens and nothing here removes them.
 * updateMe checks every given field before writing any, so a rejected request changes nothing, and
 * avatar checks an upload's type from its leading bytes before storing it in Data.files.
 */
final class Accounts {
    static final int MAX_IMAGE = 5 * 1024 * 1024;
    private static final long CODE_TTL = 5 * 60_000L, RESEND = 60_000L, SIGNATURE_TTL = 30 * 60_000L;

    private static final class Captcha {
        String code;
        long sent;
        int wrong;
    }

    private static final class Signature {
        String country_code, number;
        long expires;
    }

    /** "cc:number" → the last code sent. */
    private static final Map<String, Captcha> captchas = new HashMap<>();
    private static final Map<String, Signature> signatures = new HashMap<>();

    private Accounts() {
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Digits only, without leading zeros, 6–15 long; null otherwise. */
    static String number(String s) {
        if (s == null) return null;
        s = s.replaceAll("[\\s-]", "").replaceFirst("^0+", "");
        return s.matches("\\d{6,15}") ? s : null;
    }

    private static String countryCode(Call c) {
        String cc = c.get("country_code");
        if (cc == null) throw new Fail(422, "请选择国家区号");
        if (Data.seed.phone_codes.stream().noneMatch(p -> p.code.equals(cc))) throw new Fail(422, "不支持该国家区号");
        return cc;
    }

    private static String phone(Call c) {
        String n = number(c.get("number"));
        if (n == null) throw new Fail(422, "手机号格式不正确");
        return n;
    }

    private static User byPhone(String cc, String number) {
        for (User u : Data.seed.users) if (cc.equals(u.country_code) && number.equals(u.number)) return u;
        return null;
    }

    private static Map<String, Object> token(User u) {
        String t = Data.hex(20);
        Data.tokens.put(t, u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", t);
        return m;
    }

    static Object passwordLogin(Call c) {
        String cc = countryCode(c), n = phone(c), password = c.raw("password");
        User u = byPhone(cc, n);
        if (u == null || u.password == null || !u.password.equals(password)) throw new Fail(401, "账号或密码错误");
        return Call.ok("登录成功", token(u));
    }

    static Object captcha(Call c) {
        String raw = "country_code=" + c.raw("country_code") + "&number=" + c.raw("number")
                + "&client_salt=" + Data.CLIENT_SALT;
        if (!md5(raw).equalsIgnoreCase(String.valueOf(c.get("signature")))) throw new Fail(403, "签名校验失败");
        String cc = countryCode(c), n = phone(c), key = cc + ":" + n;
        long now = System.currentTimeMillis();
        Captcha last = captchas.get(key);
        if (last != null && now - last.sent < RESEND) throw new Fail(429, "发送过于频繁，请60秒后再试");
        Captcha k = new Captcha();
        k.code = String.format("%06d", Data.RANDOM.nextInt(1_000_000));
        k.sent = now;
        captchas.put(key, k);
        String sms = "SMS to +" + cc + " " + n + ": 【KayTrip】您的验证码是" + k.code + "，5分钟内有效。";
        ApiServer.LOG.info(sms);
        return Call.ok("验证码已发送", new LinkedHashMap<>());
    }

    static Object codeLogin(Call c) {
        String cc = countryCode(c), n = phone(c), key = cc + ":" + n, code = c.get("verify_code");
        Captcha k = captchas.get(key);
        if (k == null || System.currentTimeMillis() - k.sent > CODE_TTL) {
            captchas.remove(key);
            throw new Fail(422, "验证码已失效，请重新获取");
        }
        if (!k.code.equals(code)) {
            if (++k.wrong >= 5) captchas.remove(key);
            throw new Fail(422, "验证码错误");
        }
        captchas.remove(key);
        User u = byPhone(cc, n);
        if (u != null) return Call.ok("登录成功", token(u));
        Signature s = new Signature();
        s.country_code = cc;
        s.number = n;
        s.expires = System.currentTimeMillis() + SIGNATURE_TTL;
        String sig = Data.hex(16);
        signatures.put(sig, s);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", null);
        m.put("signature", sig);
        return Call.ok("该手机号尚未注册，请设置密码完成注册", m);
    }

    static Object register(Call c) {
        String sig = c.get("signature");
        Signature s = sig == null ? null : signatures.get(sig);
        if (s == null || s.expires < System.currentTimeMillis()) {
            if (sig != null) signatures.remove(sig);
            throw new Fail(422, "请重新获取验证码");
        }
        String password = c.raw("password");
        if (password == null || password.length() < 6 || password.length() > 16) throw new Fail(422, "密码须为6到16位");
        if (byPhone(s.country_code, s.number) != null) throw new Fail(409, "该手机号已注册");
        signatures.remove(sig);
        User u = new User();
        u.id = Data.nextUser++;
        u.country_code = s.country_code;
        u.number = s.number;
        u.mobile = s.number;
        u.password = password;
        u.nickname = "用户" + s.number.substring(s.number.length() - 4);
        u.avatar_url = u.birthday = u.email = u.city_id = u.postcode = u.shipping_address = "";
        Data.seed.users.add(u);
        return Call.ok("注册成功", token(u));
    }

    static Object wechatApp(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appid", Data.seed.config.wechat_appid);
        m.put("scope", Data.seed.config.wechat_scope);
        return Call.ok("获取成功", m);
    }

    /** WeChat's sign-in service can't be reached from here, so no code can be exchanged. */
    static Object wechatAuth(Call c) {
        if (c.get("code") == null) throw new Fail(422, "缺少微信授权码");
        throw new Fail(503, "无法连接微信登录服务，请使用手机号登录");
    }

    static Map<String, Object> profile(User u) {
        City city = Data.city(u.city_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("nickname", u.nickname);
        m.put("avatar_url", Data.url(u.avatar_url));
        m.put("gender", u.gender);
        m.put("birthday", u.birthday);
        m.put("email", u.email);
        m.put("country_code", u.country_code);
        m.put("mobile", u.mobile);
        m.put("city_id", u.city_id);
        m.put("city_name", city == null ? "" : city.name_cn);
        m.put("postcode", u.postcode);
        m.put("shipping_address", u.shipping_address);
        m.put("has_password", u.password == null ? 0 : 1);
        m.put("score", String.valueOf(u.score));
        return m;
    }

    static Object me(Call c) {
        return Call.ok("获取成功", profile(c.user()));
    }

    private static String text(Call c, String name, int max, String what) {
        String v = c.raw(name);
        if (v == null) return null;
        v = v.trim();
        if (v.length() > max) throw new Fail(422, what + "不能超过" + max + "个字符");
        return v;
    }

    static Object updateMe(Call c) {
        User u = c.user();
        String nickname = text(c, "nickname", 30, "昵称"), email = text(c, "email", 100, "邮箱"),
                birthday = text(c, "birthday", 10, "生日"), mobile = text(c, "mobile", 20, "手机号"),
                postcode = text(c, "postcode", 10, "邮编"), address = text(c, "shipping_address", 200, "地址"),
                gender = c.get("gender"), cityId = c.get("city_id");
        if (nickname != null && nickname.isEmpty()) throw new Fail(422, "昵称不能为空");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(422, "邮箱格式不正确");
        }
        if (gender != null && !gender.equals("1") && !gender.equals("2")) throw new Fail(422, "性别无效");
        if (birthday != null && !birthday.isEmpty()) {
            LocalDate day = Data.day(birthday);
            if (day == null) throw new Fail(422, "生日格式应为 YYYY-MM-DD");
            if (day.isAfter(LocalDate.now())) throw new Fail(422, "生日不能晚于今天");
            birthday = day.toString();
        }
        if (mobile != null && !mobile.isEmpty() && !mobile.matches("\\+?[0-9 ]{4,20}")) throw new Fail(422, "手机号格式不正确");
        if (cityId != null && Data.city(cityId) == null) throw new Fail(422, "城市不存在");
        if (nickname != null) u.nickname = nickname;
        if (email != null) u.email = email;
        if (gender != null) u.gender = Integer.parseInt(gender);
        if (birthday != null) u.birthday = birthday;
        if (mobile != null) u.mobile = mobile;
        if (cityId != null) u.city_id = cityId;
        if (postcode != null) u.postcode = postcode;
        if (address != null) u.shipping_address = address;
        return Call.ok("资料已保存", profile(u));
    }

    static Object changePassword(Call c) {
        User u = c.user();
        String original = c.raw("original_password"), password = c.raw("password"),
                confirmation = c.raw("password_confirmation");
        if (u.password != null && !u.password.equals(original)) throw new Fail(422, "原密码错误");
        if (password == null || password.length() < 6 || password.length() > 16) throw new Fail(422, "新密码须为6到16位");
        if (!password.equals(confirmation)) throw new Fail(422, "两次输入的密码不一致");
        u.password = password;
        return Call.ok("密码已修改", new LinkedHashMap<>());
    }

    static Object avatar(Call c) {
        User u = c.user();
        List<Call.Part> parts = c.files("avatar");
        if (parts.isEmpty()) throw new Fail(422, "请选择头像图片");
        byte[] body = parts.get(0).body;
        if (imageExt(body) == null) throw new Fail(422, "头像必须是图片");
        if (body.length > MAX_IMAGE) throw new Fail(422, "图片不能超过5MB");
        u.avatar_url = storeFile("avatars", body);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar_url", Data.url(u.avatar_url));
        return Call.ok("头像已更新", m);
    }

    /** The image format from the content itself, or null when it is not an image. */
    static String imageExt(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) return "jpg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') return "gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "webp";
        return null;
    }

    static String imageType(byte[] b) {
        String ext = imageExt(b);
        return ext == null ? "application/octet-stream" : "image/" + ("jpg".equals(ext) ? "jpeg" : ext);
    }

    /** Keeps an uploaded file in memory and answers its path under /storage/. */
    static String storeFile(String dir, byte[] body) {
        String path = dir + "/" + Data.nextFile++ + "." + imageExt(body);
        Data.files.put(path, body);
        return path;
    }
}
