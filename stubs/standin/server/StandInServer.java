/*
 * Stand-in for the app's backend server (base URL https://service.example/), used by the tests and by runs.
 *
 * HTTPS on 127.0.0.1, port 443 (system property standin.port overrides), certificate for service.example from
 * server.p12 beside this class. Answers the app's API (paths as in NetApi) with real state: users from data.json,
 * SMS codes, tokens, RSA-encrypted payment passwords, payment QR values, balances and statements. A "till"
 * (POST till/pay, or pay(...)) pays against a live QR value. GET img/* answers a placeholder PNG, GET h5/* a small page.
 *
 * Run:  java -cp <classes>:gson-2.8.9.jar [-Dstandin.port=8443] standin.server.StandInServer
 * Tests: StandInServer.startOnce() once, StandInServer.reset() before each test, lastCode(phone) to read the SMS.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    private static final String RES = "/standin/server/";
    private static final char[] STORE_PASSWORD = "changeit".toCharArray();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, Function<Map<String, String>, Object>> POST = new HashMap<>(), GET = new HashMap<>();

    // State, guarded by StandInServer.class.
    private static Data data;
    private static final Map<String, String> codes = new HashMap<>(); // phone -> current SMS code
    private static final Map<String, User> liveQr = new HashMap<>();  // QR value handed out, not yet paid -> user
    private static byte[] png;

    static class User {
        String id, userId, mobile, userName, nickName, orgName, orgId, authentication, mealType, paymentPassword;
        BigDecimal balance;
        transient KeyPair keys;
        transient String publicKey, token;
        transient List<Row> rows;
        transient boolean resetAllowed; // one payment-password reset allowed after checkMobileCode
    }

    static class Row { String typeName, amount, operationTime, waterNum, latestAccount; }

    static class Org { JsonObject weather; JsonArray banners, services; List<JsonObject> notices; }

    static class Version { int versionCode; String versionName, downloadUrl, content; }

    static class Data { List<User> users; Map<String, Org> orgs; List<Row> statement; Version appVersion; }

    /** A refusal: answered as {"code":500,"msg":message,"data":null}. */
    static class Refused extends RuntimeException {
        Refused(String message) { super(message, null, false, false); }
    }

    // ---------------------------------------------------------------- public API

    private static HttpsServer server;

    public static synchronized void startOnce() {
        if (server != null) return;
        try {
            if (data == null) load();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = resource("server.p12")) { ks.load(in, STORE_PASSWORD); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            int port = Integer.getInteger("standin.port", 443);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", StandInServer::exchange);
            server.start();
        } catch (Exception e) {
            server = null;
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        startOnce();
        System.out.println("Stand-in server: https://service.example:" + Integer.getInteger("standin.port", 443) + "/");
        new CountDownLatch(1).await();
    }

    /** Restores all state from data.json (new key pairs, no SMS codes, no tokens, no live QR values). */
    public static synchronized void reset() { load(); }

    /** The current SMS code of that phone (what the SMS would say), or null. */
    public static synchronized String lastCode(String phone) { return codes.get(phone); }

    /** The till: pays amount against a live QR value; false (nothing changed) if unknown/used or balance too low. */
    public static synchronized boolean pay(String qrCodeValue, String amount) {
        if (data == null) load();
        return doPay(qrCodeValue, amount);
    }

    public static synchronized void setAppVersion(int versionCode, String versionName, String downloadUrl) {
        if (data == null) load();
        data.appVersion.versionCode = versionCode;
        data.appVersion.versionName = versionName;
        data.appVersion.downloadUrl = downloadUrl;
    }

    // ---------------------------------------------------------------- state

    private static void load() {
        try (InputStreamReader in = new InputStreamReader(resource("data.json"), UTF_8); InputStream img = resource("placeholder.png")) {
            data = GSON.fromJson(in, Data.class);
            png = img.readAllBytes();
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048, RND);
            for (User u : data.users) {
                u.balance = u.balance.setScale(2, RoundingMode.HALF_UP);
                u.keys = gen.generateKeyPair();
                u.publicKey = Base64.getEncoder().encodeToString(u.keys.getPublic().getEncoded());
                u.rows = new ArrayList<>();
                BigDecimal running = u.balance; // rows are newest first: walk back from the current balance
                for (Row t : data.statement) {
                    Row r = row(t.typeName, t.amount, t.operationTime, t.waterNum, running);
                    u.rows.add(r);
                    running = running.subtract(new BigDecimal(t.amount));
                }
            }
            codes.clear();
            liveQr.clear();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in data not loaded", e);
        }
    }

    private static boolean doPay(String qrCodeValue, String amount) {
        User u = qrCodeValue == null ? null : liveQr.get(qrCodeValue);
        BigDecimal a;
        try { a = new BigDecimal(amount.trim()); } catch (RuntimeException e) { return false; }
        if (u == null || a.signum() <= 0 || a.scale() > 2 || u.balance.compareTo(a) < 0) return false;
        u.balance = u.balance.subtract(a);
        u.rows.add(0, row("消费", "-" + money(a), LocalDateTime.now().format(TIME), String.format("W%04d", u.rows.size() + 1), u.balance));
        liveQr.remove(qrCodeValue);
        return true;
    }

    private static Row row(String typeName, String amount, String time, String waterNum, BigDecimal latest) {
        Row r = new Row();
        r.typeName = typeName;
        r.amount = amount;
        r.operationTime = time;
        r.waterNum = waterNum;
        r.latestAccount = money(latest);
        return r;
    }

    private static InputStream resource(String name) {
        InputStream in = StandInServer.class.getResourceAsStream(RES + name);
        if (in == null) throw new IllegalStateException("missing class-path resource " + RES + name);
        return in;
    }

    // ---------------------------------------------------------------- endpoints

    static {
        POST.put("api/wechat/app/smsCode", p -> {
            String mobile = mobile(p);
            String code = String.format("%06d", RND.nextInt(1_000_000));
            codes.put(mobile, code);
            System.out.println("[SMS] " + mobile + ": 您的验证码是 " + code);
            return new JsonObject();
        });
        POST.put("api/wechat/app/login", p -> {
            String mobile = arg(p, "mobile");
            takeCode(mobile, arg(p, "code"));
            User u = data.users.stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElseThrow(() -> new Refused("用户不存在"));
            u.token = hex(16);
            return map("id", u.id, "userId", u.userId, "userMobile", u.mobile, "token", u.token, "deviceNo", null,
                    "publicKey", u.publicKey, "userInfo", userInfo(u));
        });
        POST.put("api/wechat/app/userInfo", p -> userInfo(user(p)));
        POST.put("api/wechat/front/checkMobileCode", p -> {
            String mobile = arg(p, "mobile");
            takeCode(mobile, arg(p, "code"));
            data.users.stream().filter(x -> x.mobile.equals(mobile)).forEach(x -> x.resetAllowed = true);
            return new JsonObject();
        });
        POST.put("api/wechat/app/changeMobile", p -> {
            User u = user(p);
            String mobile = mobile(p);
            takeCode(mobile, arg(p, "code"));
            if (data.users.stream().anyMatch(x -> x != u && x.mobile.equals(mobile))) throw new Refused("该手机号已被使用");
            u.mobile = mobile;
            return new JsonObject();
        });
        POST.put("api/organisation/wechat/front/user/setPaymentPassword", p -> {
            User u = user(p);
            if (u.paymentPassword != null && !u.resetAllowed) throw new Refused("已设置支付密码");
            u.paymentPassword = password(u, arg(p, "paymentPassword"));
            u.resetAllowed = false;
            return new JsonObject();
        });
        POST.put("api/organisation/wechat/front/user/checkOldPaymentPassword", p -> {
            User u = user(p);
            checkPassword(u, arg(p, "oldPaymentPassword"));
            return new JsonObject();
        });
        POST.put("api/organisation/wechat/front/user/reSetPaymentPassword", p -> {
            User u = user(p);
            checkPassword(u, arg(p, "oldPaymentPassword"));
            u.paymentPassword = password(u, arg(p, "newPaymentPassword"));
            return new JsonObject();
        });
        POST.put("api/organisation/wechat/front/user/getPaymentQRcode", p -> {
            User u = user(p);
            String value = hex(16);
            liveQr.put(value, u);
            return map("amountbalance", money(u.balance), "qrCodeValue", value);
        });
        POST.put("api/wallet/wechat/front/user/getOtherUserInfo", p -> otherInfo(user(p)));
        POST.put("api/wallet/app/water/getAppWaterList", p -> page(user(p).rows, p));
        POST.put("api/notify/app/appNotice/clientlist", p -> {
            Org org = data.orgs.get(arg(p, "orgId"));
            return page(org == null ? Collections.emptyList() : org.notices, p);
        });
        POST.put("api/notify/wechat/notice/getDetail", p -> {
            String id = arg(p, "id");
            return data.orgs.values().stream().flatMap(o -> o.notices.stream()).filter(n -> n.get("id").getAsString().equals(id))
                    .findFirst().orElseThrow(() -> new Refused("公告不存在"));
        });
        GET.put("api/wechat/front/common/getWeather", p -> {
            Org org = data.orgs.get(arg(p, "orgId"));
            if (org == null || org.weather == null) throw new Refused("暂无天气信息");
            return org.weather;
        });
        POST.put("api/notify/app/appNotice/clientbannerlist", p -> {
            Org org = data.orgs.get(arg(p, "orgId"));
            return org == null ? new JsonArray() : org.banners;
        });
        POST.put("api/wechat/app/indexServes", p -> {
            Org org = data.orgs.get(arg(p, "orgId"));
            return org == null ? new JsonArray() : org.services;
        });
        POST.put("super_service/wechat/appVersion/getAppVersion", p -> data.appVersion);
        POST.put("api/wechat/app/logout", p -> {
            user(p).token = null;
            return new JsonObject();
        });
        POST.put("till/pay", p -> {
            if (!doPay(arg(p, "qrCodeValue"), arg(p, "amount"))) throw new Refused("支付失败：付款码无效或余额不足");
            return new JsonObject();
        });
    }

    private static Map<String, Object> userInfo(User u) {
        return map("userName", u.userName, "nickName", u.nickName, "orgName", u.orgName, "orgId", u.orgId,
                "authentication", u.authentication, "userMobile", u.mobile, "otherInfo", otherInfo(u));
    }

    private static Map<String, Object> otherInfo(User u) {
        return map("amountBalance", money(u.balance), "isSetPassWord", u.paymentPassword == null ? 0 : 1,
                "mealType", u.mealType, "publicKey", u.publicKey);
    }

    private static Map<String, Object> page(List<?> all, Map<String, String> p) {
        long no, size;
        try {
            no = Long.parseLong(p.getOrDefault("pageNo", "1"));
            size = Long.parseLong(p.getOrDefault("pageSize", "10"));
        } catch (NumberFormatException e) { throw new Refused("分页参数错误"); }
        if (no < 1 || size < 1) throw new Refused("分页参数错误");
        int from = (int) Math.min((no - 1) * size, all.size()), to = (int) Math.min(from + size, all.size());
        return map("items", new ArrayList<>(all.subList(from, to)), "totalCount", all.size());
    }

    private static String mobile(Map<String, String> p) {
        String mobile = arg(p, "mobile");
        if (!mobile.matches("1\\d{10}")) throw new Refused("手机号格式不正确");
        return mobile;
    }

    private static void takeCode(String mobile, String code) {
        if (!code.equals(codes.get(mobile))) throw new Refused("验证码错误");
        codes.remove(mobile);
    }

    private static User user(Map<String, String> p) {
        String id = arg(p, "userId");
        return data.users.stream().filter(u -> u.userId.equals(id)).findFirst().orElseThrow(() -> new Refused("用户不存在"));
    }

    /** Decrypts a payment password sent as Base64 of RSA/ECB/PKCS1Padding under the user's public key. */
    private static String password(User u, String encrypted) {
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, u.keys.getPrivate());
            // a '+' sent unencoded arrives as ' '; tolerate line breaks too
            byte[] bytes = Base64.getDecoder().decode(encrypted.replace(' ', '+').replaceAll("\\s", ""));
            plain = new String(cipher.doFinal(bytes), UTF_8);
        } catch (Exception e) { throw new Refused("密码解析失败"); }
        if (!plain.matches("\\d{6}")) throw new Refused("支付密码必须是6位数字");
        return plain;
    }

    private static void checkPassword(User u, String encrypted) {
        if (!password(u, encrypted).equals(u.paymentPassword)) throw new Refused("支付密码错误");
    }

    private static String arg(Map<String, String> p, String name) {
        String v = p.get(name);
        if (v == null) throw new Refused("缺少参数 " + name);
        return v;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---------------------------------------------------------------- HTTP

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", ""), method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("img/")) {
                byte[] img;
                synchronized (StandInServer.class) { img = png; }
                send(ex, 200, "image/png", img);
                return;
            }
            if (method.equals("GET") && path.startsWith("h5/")) {
                String name = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                send(ex, 200, "text/html; charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h1>" + name + "</h1><p>stand-in page</p></body></html>").getBytes(UTF_8));
                return;
            }
            Function<Map<String, String>, Object> handler = (method.equals("GET") ? GET : method.equals("POST") ? POST : Map.<String, Function<Map<String, String>, Object>>of()).get(path);
            if (handler == null) {
                boolean known = GET.containsKey(path) || POST.containsKey(path);
                send(ex, known ? 405 : 404, "text/plain; charset=UTF-8", (known ? "method not allowed" : "not found").getBytes(UTF_8));
                return;
            }
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            if (method.equals("POST")) params.putAll(form(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
            Map<String, Object> answer;
            synchronized (StandInServer.class) {
                try {
                    answer = map("code", 200, "msg", "success", "data", handler.apply(params));
                } catch (Refused r) {
                    answer = map("code", 500, "msg", r.getMessage(), "data", null);
                }
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", ("stand-in server error: " + e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> m = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return m;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            m.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
