package shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the shop's API server (the host of BaseApi), which cannot be reached from here:
 * serves the three calls of ApiService on 127.0.0.1, keeping codes and users in memory.
 * Run by hand: {@code java stubs/server/shop/ApiServer.java 8080}.
 */
public class ApiServer {
    private final HttpServer server;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String[]> users = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(10000);
    private final Random random = new Random();

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ApiServer api = new ApiServer(http);
            http.createContext("/", api::handle);
            http.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to that phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ApiServer listening on http://127.0.0.1:" + api.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form(exchange.getRequestBody());
        String answer;
        int status = 200;
        if (path.endsWith("/Message/sendMessage")) {
            answer = sendMessage(form.get("phone"));
        } else if (path.endsWith("/user/register")) {
            answer = register(form.get("phone"), form.get("userpwd"), form.get("identifyingcode"));
        } else if (path.endsWith("/api/login/phoneLogin")) {
            answer = login(form.get("phone"), form.get("password"));
        } else {
            status = 404;
            answer = result(404, "null", "接口不存在");
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String sendMessage(String phone) {
        if (empty(phone)) {
            return result(1, "[]", "手机号不能为空");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": 您的验证码是 " + code);
        return result(0, "[]", "验证码已发送");
    }

    private synchronized String register(String phone, String pwd, String code) {
        if (empty(phone)) {
            return result(1, "[]", "手机号不能为空");
        } else if (empty(pwd)) {
            return result(1, "[]", "密码不能为空");
        } else if (empty(code) || !code.equals(codes.get(phone))) {
            return result(2, "[]", "验证码错误");
        } else if (users.containsKey(phone)) {
            return result(3, "[]", "该手机号已注册");
        }
        users.put(phone, new String[]{String.valueOf(ids.incrementAndGet()), pwd});
        return result(0, "[]", "注册成功");
    }

    private synchronized String login(String phone, String pwd) {
        String[] user = users.get(phone);
        if (empty(phone) || empty(pwd)) {
            return result(1, "null", "手机号和密码不能为空");
        } else if (user == null) {
            user = new String[]{String.valueOf(ids.incrementAndGet()), pwd};
            users.put(phone, user);
        } else if (!user[1].equals(pwd)) {
            return result(5, "null", "密码错误");
        }
        return result(0, "{\"id\":\"" + user[0] + "\"}", "登录成功");
    }

    private static String result(int code, String data, String msg) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return "{\"code\":" + code + ",\"data\":" + data + ",\"msg\":\"" + msg + "\",\"time\":\"" + time + "\"}";
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
