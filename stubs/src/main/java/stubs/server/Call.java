// Replacement of the app's REST server (api.app.example) and reverse geocoder (apis.map.qq.com) for
// running the app here: one request (query, form-urlencoded and multipart/form-data bodies) and
// the envelope helpers {status, message, data[, meta]}.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses one request when it is constructed. The whole body is read, then form-urlencoded or
 * multipart fields are added, and the query string is added after them; because raw and get take a
 * name's first value, a body value wins over a query value. Multipart parts that carry a filename
 * go to files, and the others become parameters. The static helpers build the {status, message,
 * data} envelope and page a list ten rows at a time, with meta.last_page never below 1.
 */
final class Call {
    static final int PER_PAGE = 10;

    /** A handled failure: answered with HTTP 200 and this status in the envelope. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Part {
        String name, filename;
        byte[] body;
    }

    final HttpExchange ex;
    final String method, path;
    String arg;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();

    Call(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) multipart(body, m.group(1));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8));
        }
        form(ex.getRequestURI().getRawQuery());
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 2 > b.length || (b[start] == '-' && b[start + 1] == '-')) return;
            start += 2;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) return;
            int end = indexOf(b, next, headEnd + 4);
            if (end < 0) return;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher name = Pattern.compile("(?i)content-disposition:.*?\\bname=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("(?i)content-disposition:.*?\\bfilename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                p.name = name.group(1);
                p.body = java.util.Arrays.copyOfRange(b, headEnd + 4, end);
                if (file.find()) {
                    p.filename = file.group(1);
                    files.add(p);
                } else {
                    add(p.name, new String(p.body, StandardCharsets.UTF_8));
                }
            }
            at = end + 2;
        }
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The value as sent ("" included), or null when absent. */
    String raw(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The value, trimmed; "" and blanks count as absent. */
    String get(String name) {
        String v = raw(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    List<String> all(String name) {
        return params.getOrDefault(name, List.of());
    }

    List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : files) if (p.name.equals(name)) out.add(p);
        return out;
    }

    String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    int page() {
        Integer p = Data.id(get("page"));
        return p == null || p < 1 ? 1 : p;
    }

    /** The caller, from api_token; 401 without a known token. */
    Data.User user() {
        Data.User u = userOrNull();
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    Data.User userOrNull() {
        String t = get("api_token");
        Integer id = t == null ? null : Data.tokens.get(t);
        return id == null ? null : Data.user(id);
    }

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 200);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /** One page (from 1, PER_PAGE rows) of a list; a page past the end is empty. */
    static Map<String, Object> page(List<?> all, int page) {
        int from = Math.min((page - 1) * PER_PAGE, all.size()), to = Math.min(from + PER_PAGE, all.size());
        Map<String, Object> m = ok("获取成功", new ArrayList<>(all.subList(from, to)));
        m.put("meta", meta(page, all.size()));
        return m;
    }

    static Map<String, Object> meta(int page, int total) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("current_page", page);
        meta.put("per_page", PER_PAGE);
        meta.put("last_page", Math.max(1, (total + PER_PAGE - 1) / PER_PAGE));
        meta.put("total", total);
        return meta;
    }
}
