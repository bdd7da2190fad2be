// Stand-in server for the services the app's feedback and phone sign-in code call (the maker's
// servers are not rebuilt): plain JDK HTTP on 127.0.0.1, everything kept in memory. Runs point the
// app at it with -Dstandin.url=http://127.0.0.1:<port>.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Endpoints (every answer is HTTP 200 with {"code":...}; code 200 is success):
 * sign-in: POST api/PhoneGetVcode, api/PhoneLogin; feedback: GET api/DeviceRegist,
 * api/GetTopicByPkgName, api/GetSubjectListByToken, api/GetSubjectDetails, POST api/InsertSubject
 * (no staff answer here, so every subject's reply list is empty).
 * Start: java -cp target/classes standin.server.StandInServer [port] (default 8765).
 */
public class StandInServer {

    /** Same salt as RegisterActivity.generateToken. */
    private static final String TOKEN_SALT = "YOUR_TOKEN_SALT";

    private final HttpServer server;
    private final Random random = new Random();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> userIds = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> topics = new ConcurrentHashMap<>();
    private final List<Subject> subjects = new CopyOnWriteArrayList<>();

    private static class Subject {
        String id, token, content, time;
    }

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StandInServer s = new StandInServer(port);
        s.start();
        System.out.println("StandInServer listening on " + s.getUrl() + " (run the app with -Dstandin.url=" + s.getUrl() + ")");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The last code sent to a phone and not yet used, or null. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        try (InputStream in = ex.getRequestBody()) {
            parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
        }
        String body;
        int status = 200;
        switch (ex.getRequestURI().getPath()) {
            case "/api/PhoneGetVcode": body = getVcode(p); break;
            case "/api/PhoneLogin": body = login(p); break;
            case "/api/DeviceRegist": body = deviceRegist(p); break;
            case "/api/GetTopicByPkgName": body = topic(p); break;
            case "/api/InsertSubject": body = insertSubject(p); break;
            case "/api/GetSubjectListByToken": body = subjectList(p.get("token"), null); break;
            case "/api/GetSubjectDetails": body = subjectList(p.get("token"), p.get("subjectid")); break;
            default: status = 404; body = result(404, "not found");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String getVcode(Map<String, String> p) {
        String phone = p.getOrDefault("Mobile", "");
        if (!md5Upper(phone + new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()) + TOKEN_SALT).equals(p.get("token"))) {
            return result(400, "请求无效");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        // In place of the text message
        System.out.println("[StandInServer] 验证码 " + phone + ": " + code);
        return result(200, "验证码已发送");
    }

    private String login(Map<String, String> p) {
        String phone = p.getOrDefault("Mobile", "");
        String code = codes.get(phone);
        if (code == null || !code.equals(p.get("Vcode"))) {
            return result(400, "验证码错误");
        }
        codes.remove(phone);
        String userId = userIds.computeIfAbsent(phone, k -> String.valueOf(10001 + userIds.size()));
        String nick = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        return "{\"code\":200,\"msg\":\"登录成功\",\"data\":{\"userid\":" + q(userId) + ",\"nickname\":" + q(nick)
                + ",\"sex\":\"\",\"headimgurl\":\"\",\"mobile\":" + q(phone) + "}}";
    }

    private String deviceRegist(Map<String, String> p) {
        String token = tokens.computeIfAbsent(p.getOrDefault("DeviceId", "") + "|" + p.getOrDefault("PkgName", ""),
                k -> UUID.randomUUID().toString().replace("-", ""));
        return "{\"code\":200,\"token\":" + q(token) + "}";
    }

    private String topic(Map<String, String> p) {
        String id = topics.computeIfAbsent(p.getOrDefault("PkgName", ""), k -> String.valueOf(topics.size() + 1));
        return "{\"code\":200,\"detail\":{\"topicId\":" + q(id) + ",\"channelId\":" + q(id) + "}}";
    }

    private synchronized String insertSubject(Map<String, String> p) {
        Subject s = new Subject();
        s.id = String.valueOf(subjects.size() + 1);
        s.token = p.getOrDefault("token", "null");
        s.content = p.getOrDefault("subjectcontent", "");
        s.time = now();
        subjects.add(s);
        return result(200, "提交成功");
    }

    /** A token's subjects, newest first; with a subject id, only that one. */
    private String subjectList(String token, String subjectId) {
        List<String> items = new ArrayList<>();
        for (Subject s : subjects) {
            if (s.token.equals(token) && (subjectId == null || s.id.equals(subjectId))) {
                items.add(0, "{\"subjectId\":" + q(s.id) + ",\"subjectContent\":" + q(s.content) + ",\"createTime\":"
                        + q(s.time) + ",\"replyList\":[]}");
            }
        }
        return "{\"code\":200,\"detail\":[" + String.join(",", items) + "]}";
    }

    private static String result(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + q(msg) + "}";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String md5Upper(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02X", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
