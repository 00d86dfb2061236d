package com.ky.loan.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the two lender servers the app talks to (API.HEAD_URL, the sys-loan API, and
 * API.HEAD_URL_H5, the h5-loan information-flow API), which can't be had here. It listens on
 * 127.0.0.1, takes the form-encoded POSTs the app sends and answers {"code","message","result"}
 * (200 success, -1 refusal with a message). Its data is the JSON in stubs/server/data; what users
 * create (accounts, SMS codes, feedback, installs, applications) is kept in memory. The SMS
 * gateway is a device-side host: each code is printed and GET /sms?phone=... answers the last code
 * sent to that phone. Image, page and download URLs point at this server.
 */
public class LenderServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final File dataDir;
    private final SecureRandom random = new SecureRandom();

    public final List<JsonObject> loans = new ArrayList<>();
    public final List<JsonObject> users = new ArrayList<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final List<Map<String, String>> installs = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> h5Installs = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> applications = new CopyOnWriteArrayList<>();
    /** The paths asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final JsonObject version;
    private final JsonArray adverts, textAdverts;
    private final JsonObject channels;

    public LenderServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        adverts = read("adverts.json").getAsJsonArray();
        textAdverts = read("text_adverts.json").getAsJsonArray();
        channels = read("channels.json").getAsJsonObject();
        version = read("version.json").getAsJsonObject();
        for (JsonElement e : read("loans.json").getAsJsonArray()) loans.add(e.getAsJsonObject());
        for (JsonElement e : read("users.json").getAsJsonArray()) users.add(e.getAsJsonObject());
    }

    /** Starts on a free loopback port, with the data in stubs/server/data. */
    public static LenderServer start() throws IOException {
        LenderServer lender = new LenderServer(0, new File("stubs/server/data"));
        lender.server.start();
        return lender;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String sysLoanUrl() {
        return baseUrl() + "sys-loan/";
    }

    public String h5LoanUrl() {
        return baseUrl() + "h5-loan/";
    }

    private JsonElement read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", baseUrl()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        try {
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", Files.readAllBytes(new File(dataDir, path.substring(1)).toPath()));
            } else if (path.startsWith("/page/") || path.startsWith("/download/")) {
                String html = "<html><body><h1>" + path + "</h1><input type=\"file\" accept=\"image/*\"></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/sms")) {
                String code = smsCodes.get(form(exchange.getRequestURI().getRawQuery()).get("phone"));
                send(exchange, code == null ? 404 : 200, "text/plain", code == null ? new byte[0] : code.getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] body = exchange.getRequestBody().readAllBytes();
                Map<String, String> p = form(new String(body, StandardCharsets.UTF_8));
                Object answer;
                synchronized (this) {
                    answer = api(path, p);
                }
                if (answer == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object api(String path, Map<String, String> p) {
        switch (path) {
            case "/sys-loan/api/advert/get.do":
                return ok("", adverts);
            case "/sys-loan/api/advert/getTxt.do":
                return ok("", textAdverts);
            case "/sys-loan/api/user/checkVersion.do":
                return ok("", version);
            case "/sys-loan/api/user/reg_send_code.do":
            case "/h5-loan/api/user/reg_send_code.do":
                return sendCode(p.get("phone"));
            case "/sys-loan/api/user/send_code_retrieve_password.do":
                return user(p.get("phone")) == null ? fail("该手机号未注册") : sendCode(p.get("phone"));
            case "/sys-loan/api/user/reg.do":
                return register(p);
            case "/sys-loan/api/user/login.do":
                return login(p);
            case "/sys-loan/api/user/retrieve_password.do":
                return retrievePassword(p);
            case "/sys-loan/api/conf/getChannelNo.do": {
                JsonElement no = channels.get(String.valueOf(p.get("channelKey")));
                return no == null ? fail("渠道不存在") : ok("", no.getAsString());
            }
            case "/sys-loan/api/loan/install.do":
                installs.add(p);
                return ok("安装成功", null);
            case "/h5-loan/api/user/install.do":
                h5Installs.add(p);
                return ok("安装成功", null);
            case "/sys-loan/api/loan/special.do":
                return ok("", loansOfType(p.get("type")));
            case "/sys-loan/api/loan/list.do":
                return loanPage(p);
            case "/sys-loan/api/loan/getLoanUrl.do":
                return loanById(p.get("loanId")) == null ? fail("产品不存在") : ok("", baseUrl() + "page/loan/" + p.get("loanId"));
            case "/sys-loan/api/user/feed_back.do":
                feedback.add(p);
                return ok("感谢您的反馈", null);
            case "/sys-loan/api/user/setRecommendedCode.do":
                return setRecommendedCode(p);
            case "/h5-loan/api/user/reg.do":
                if (!codeMatches(p)) return fail("验证码错误");
                applications.add(p);
                return ok("提交成功", null);
            default:
                return null;
        }
    }

    private Map<String, Object> sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return fail("手机号码有误");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + " <- " + code);
        return ok("发送成功", null);
    }

    private boolean codeMatches(Map<String, String> p) {
        String code = smsCodes.get(p.get("phone"));
        return code != null && code.equals(p.get("code"));
    }

    private Map<String, Object> register(Map<String, String> p) {
        if (!codeMatches(p)) return fail("验证码错误");
        if (user(p.get("phone")) != null) return fail("该手机号已注册");
        JsonObject user = new JsonObject();
        user.addProperty("userId", "U" + (users.size() + 1));
        user.addProperty("phone", p.get("phone"));
        user.addProperty("password", p.get("password"));
        user.addProperty("recommendedCode", "KY" + String.format("%04d", users.size() + 1));
        user.addProperty("isWriteCode", false);
        user.addProperty("menberState", 0);
        users.add(user);
        smsCodes.remove(p.get("phone"));
        return ok("注册成功", null);
    }

    private Map<String, Object> login(Map<String, String> p) {
        JsonObject user = user(p.get("phone"));
        if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
            return fail("手机号或密码错误");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.get("userId").getAsString());
        info.put("userToken", UUID.randomUUID().toString());
        info.put("phone", user.get("phone").getAsString());
        info.put("isWriteCode", user.get("isWriteCode").getAsBoolean());
        info.put("menberState", user.get("menberState").getAsInt());
        return ok("登录成功", info);
    }

    private Map<String, Object> retrievePassword(Map<String, String> p) {
        JsonObject user = user(p.get("phone"));
        if (user == null) return fail("该手机号未注册");
        if (!codeMatches(p)) return fail("验证码错误");
        user.addProperty("password", p.get("password"));
        smsCodes.remove(p.get("phone"));
        return ok("密码重置成功", null);
    }

    private Map<String, Object> setRecommendedCode(Map<String, String> p) {
        JsonObject user = null;
        JsonObject owner = null;
        for (JsonObject u : users) {
            if (u.get("userId").getAsString().equals(p.get("userId"))) user = u;
            if (u.get("recommendedCode").getAsString().equals(p.get("recommendedCode"))) owner = u;
        }
        if (user == null) return fail("请先登录");
        if (owner == null || owner == user) return fail("邀请码无效");
        user.addProperty("boundCode", p.get("recommendedCode"));
        user.addProperty("isWriteCode", true);
        return ok("绑定成功", null);
    }

    private List<JsonObject> loansOfType(String type) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject loan : loans) {
            for (JsonElement t : loan.getAsJsonArray("types")) {
                if (t.getAsString().equals(type)) result.add(loan);
            }
        }
        return result;
    }

    private JsonObject loanById(String loanId) {
        for (JsonObject loan : loans) {
            if (loan.get("loanId").getAsString().equals(loanId)) return loan;
        }
        return null;
    }

    private Map<String, Object> loanPage(Map<String, String> p) {
        List<JsonObject> sorted = new ArrayList<>(loans);
        String orderby = p.getOrDefault("orderby", "");
        if (orderby.equals("loanMinRate")) {
            sorted.sort(Comparator.comparingDouble(l -> l.get("loanMinRate").getAsDouble()));
        } else if (orderby.equals("passRate")) {
            sorted.sort(Comparator.comparingInt((JsonObject l) -> l.get("passRate").getAsInt()).reversed());
        }
        int size = Integer.parseInt(p.getOrDefault("pageSize", "15"));
        int from = Math.min(sorted.size(), (Integer.parseInt(p.getOrDefault("pageIndex", "1")) - 1) * size);
        int to = Math.min(sorted.size(), from + size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", from < to ? sorted.subList(from, to) : new ArrayList<JsonObject>());
        page.put("isLast", to >= sorted.size());
        return ok("", page);
    }

    private JsonObject user(String phone) {
        for (JsonObject u : users) {
            if (u.get("phone").getAsString().equals(phone)) return u;
        }
        return null;
    }

    private static Map<String, Object> ok(String message, Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("message", message);
        answer.put("result", result);
        return answer;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", -1);
        answer.put("message", message);
        answer.put("result", null);
        return answer;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return params;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            try {
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
