// Stand-in for the garage backend, which can't be had: a small HTTP server on 127.0.0.1 that answers
// the endpoints of the app's MyApi (read from its Retrofit annotations) from records kept in memory
// per resource. Add endpoints store what the app posts, update and delete endpoints change it, list,
// page, detail and report endpoints answer from it, uploads land in a temp folder. Accounts come from
// accounts.json; the licence check (vehicle/garage/expire) always answers an expired date.
// Start: BackendServer.start(port) in-process, or `server.BackendServer [port]`; the app is pointed
// at it with -Deasycar.server=http://127.0.0.1:PORT/ (ApiRetrofit.SERVER_SETTING).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class BackendServer {

    private final HttpServer http;
    private final Routes routes = new Routes();
    private final Records records = new Records();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Path files;
    private int fileCount;

    private BackendServer(int port) throws IOException {
        files = Files.createTempDirectory("backend-files");
        for (JsonElement e : JsonParser.parseString(accountsFile()).getAsJsonArray()) {
            JsonObject account = e.getAsJsonObject();
            accounts.add(account);
            JsonObject employee = account.deepCopy();
            employee.remove("password");
            records.seed("org/employee", employee);
        }
        Set<String> shops = new HashSet<>();
        for (JsonObject account : accounts) {
            for (JsonElement shop : account.getAsJsonArray("allGarageList")) {
                if (shops.add(Records.text(shop.getAsJsonObject().get("id")))) {
                    records.seed("garage", shop.getAsJsonObject().deepCopy());
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, answer(500, String.valueOf(e), null));
            }
        });
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Stores a record (JSON object) under a resource, for data that no endpoint of the app writes. */
    public void store(String resource, String json) {
        records.seed(resource, JsonParser.parseString(json).getAsJsonObject());
    }

    /** The records kept under a resource, as a JSON array (what the app has written there). */
    public String stored(String resource) {
        return records.stored(resource);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("garage backend stand-in at " + server.url());
    }

    private static String accountsFile() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("accounts.json")) {
            if (in != null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        return new String(Files.readAllBytes(Paths.get("stubs/server/accounts.json")), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        // 调试版的基础地址带 api/
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^api/", "");
        if (path.startsWith("files/")) {
            Path file = files.resolve(path.substring(6).replaceAll("[/\\\\]", "_"));
            byte[] bytes = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            ex.sendResponseHeaders(bytes.length > 0 ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
            ex.getResponseBody().write(bytes);
            ex.close();
            return;
        }
        JsonObject fields = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), fields);
        List<JsonObject> items = new ArrayList<>();
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        List<JsonObject> uploads = new ArrayList<>();
        if (type.startsWith("multipart/")) {
            uploads = multipart(body, type, fields);
        } else if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> fields.add(e.getKey(), e.getValue()));
        } else if (text.startsWith("[")) {
            JsonArray list = JsonParser.parseString(text).getAsJsonArray();
            for (JsonElement e : list) {
                if (e.isJsonObject()) {
                    JsonObject item = fields.deepCopy();
                    e.getAsJsonObject().entrySet().forEach(f -> item.add(f.getKey(), f.getValue()));
                    items.add(item);
                }
            }
            fields.add("list", list);
        } else if (text.contains("=")) {
            form(text, fields);
        }
        Map<String, String> params = new LinkedHashMap<>();
        Routes.Route r = routes.match(ex.getRequestMethod(), path, params);
        if (r == null) {
            send(ex, 404, answer(404, "no such endpoint: " + path, null));
            return;
        }
        if (path.equals("vehicle/login")) {
            send(ex, 200, login(Records.text(fields.get("username")), Records.text(fields.get("password"))));
            return;
        }
        JsonObject account = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("authorization")));
        if (account == null) {
            send(ex, 200, answer(401, "请重新登录", null));
            return;
        }
        if (path.equals("vehicle/garage/expire")) {
            // 授权检查：总是答昨天到期，门槛不放行
            JsonObject data = new JsonObject();
            data.addProperty("expireDate", LocalDate.now().minusDays(1).toString());
            send(ex, 200, answer(200, "成功", data));
            return;
        }
        String password = Records.text(account.get("password"));
        if (path.equals("vehicle/org/employee/pass/word")) {
            boolean right = fields.entrySet().stream().anyMatch(e -> Records.text(e.getValue()).equals(password));
            send(ex, 200, answer(200, "成功", new JsonPrimitive(right)));
            return;
        }
        if (path.equals("vehicle/org/employee/updatePassword")) {
            boolean right = Records.text(fields.get("oldPassword")).equals(password);
            if (right) {
                account.add("password", fields.get("password"));
            }
            send(ex, 200, answer(right ? 200 : 400, right ? "成功" : "原密码错误", null));
            return;
        }
        Routes.apply(r, fields, params);
        JsonElement data = special(r, fields, params, account);
        List<JsonObject> touched = new ArrayList<>();
        if (data != null) {
            send(ex, 200, answer(200, "成功", data.isJsonNull() ? null : data));
            return;
        } else if (!uploads.isEmpty()) {
            r = r.as(Routes.Op.UPLOAD);
            for (JsonObject upload : uploads) {
                touched.add(records.write(r, upload, params, account));
            }
        } else if (r.op != Routes.Op.READ) {
            for (JsonObject item : items.isEmpty() ? Arrays.asList(fields) : items) {
                JsonObject rec = records.write(r, item, params, account);
                if (rec != null) {
                    touched.add(rec);
                }
            }
        }
        params.forEach(fields::addProperty);
        if (r.resource.equals("order") && r.op == Routes.Op.READ) {
            // 工单的施工进度：还没有开工的任务时是 ""，否则是 完工数/任务数
            for (JsonObject order : records.of("order")) {
                List<JsonObject> tasks = records.of("worker").stream()
                        .filter(t -> Records.same(t.get("oid"), Records.text(order.get("oid")))).collect(Collectors.toList());
                long done = tasks.stream().filter(t -> Records.text(t.get("status")).equals("3")).count();
                boolean started = tasks.stream().anyMatch(t -> !Records.text(t.get("status")).equals("0"));
                order.addProperty("currentSchedule", started ? done + "/" + tasks.size() : "");
            }
        }
        JsonObject out = answer(200, "成功", records.data(r, fields, touched));
        JsonObject pageInfo = records.pageInfo(r, fields);
        if (pageInfo != null) {
            out.add("pageInfo", pageInfo);
        }
        send(ex, 200, out);
    }

    /** 自己算回答的端点：答的 data（JsonNull 为不带 data），别的端点 null */
    private JsonElement special(Routes.Route r, JsonObject fields, Map<String, String> params, JsonObject account) {
        String route = r.name();
        String oid = Records.text(fields.get("oid"));
        switch (route) {
            case "POST vehicle/order/copyOrder":
                // 复制工单：照着给的那张新开一张
                for (JsonObject order : new ArrayList<>(records.of("order"))) {
                    if (Records.same(order.get("oid"), oid)) {
                        JsonObject copy = order.deepCopy();
                        copy.remove("id");
                        copy.remove("oid");
                        copy.remove("billNumber");
                        records.write(r.as(Routes.Op.ADD), copy, new HashMap<>(), account);
                    }
                }
                return JsonNull.INSTANCE;
            case "POST vehicle/order/updateStatus":
                // 技师的任务：这张工单的这一项（allin 为 1 时所有项）改成新状态；不带项目的是整张工单（质检签名）
                if (!Records.present(Records.text(fields.get("itemId")))) {
                    return null;
                }
                for (JsonObject task : records.of("worker")) {
                    if (Records.same(task.get("oid"), oid) && (Records.text(fields.get("allin")).equals("1")
                            || Records.same(task.get("itemId"), Records.text(fields.get("itemId"))))) {
                        task.add("status", fields.get("status"));
                    }
                }
                return JsonNull.INSTANCE;
            case "POST vehicle/customer/info/updateCustomerInfo":
            case "POST vehicle/customer/car/update/carNo":
                // 新电话、新车牌已是别的客户的：不改，答 isSuccess 0（app 转去合并）；否则改这位客户和那辆车
                String field = route.endsWith("carNo") ? "carNo" : "phone";
                String value = Records.text(fields.get(field));
                String old = Records.text(fields.get("oldCarNo"));
                boolean taken = false;
                for (JsonObject customer : records.of("customer/info")) {
                    taken |= !customer(customer, params.get("customerId")) && value.equals(Records.text(customer.get(field)));
                }
                for (JsonObject customer : records.of("customer/info")) {
                    if (taken || !customer(customer, params.get("customerId"))) {
                        continue;
                    }
                    if (field.equals("phone")) {
                        fields.entrySet().forEach(e -> customer.add(e.getKey(), e.getValue()));
                    } else {
                        Records.each(customer, car -> {
                            if (Records.text(car.get("carNo")).equals(old)) {
                                car.addProperty("carNo", value);
                            }
                        });
                    }
                }
                fields.addProperty("isSuccess", taken ? 0 : 1);
                params.forEach(fields::addProperty);
                return records.data(r, fields, Collections.singletonList(fields));
            case "POST vehicle/toker/recommended":
                // 记下推荐；扫到的分红码是开通了分红（toker）的客户的，才算推荐上
                records.write(r, fields, params, account);
                JsonObject recommended = new JsonObject();
                recommended.addProperty("flag", records.of("customer/info").stream()
                        .anyMatch(c -> Records.text(c.get("toker")).equals("true") && customer(c, Records.text(fields.get("customerId")))));
                return recommended;
            case "POST vehicle/customer/member/extend":
                // 套餐延期：到期日往后推 month 个月
                for (JsonObject combos : records.of("customer/combo")) {
                    Records.each(combos, combo -> {
                        if (Records.same(combo.get("comboCustomerId"), params.get("comboCustomerId")) && combo.has("endDate")) {
                            LocalDate end = LocalDate.parse(Records.text(combo.get("endDate")).substring(0, 10));
                            combo.addProperty("endDate", end.plusMonths((long) Records.number(fields.get("month"))).toString());
                        }
                    });
                }
                return JsonNull.INSTANCE;
            case "GET vehicle/order/total/money":
                // 所列工单的实收之和（列表的条件，不分结算与否）
                fields.remove("status");
                return new JsonPrimitive(records.select("order", fields).stream()
                        .mapToDouble(order -> Records.number(order.get("amountActual"))).sum());
            default:
                return null;
        }
    }

    /** 这条客户记录是不是这位客户（按 customerId，没有时按 id） */
    private static boolean customer(JsonObject record, String customerId) {
        return Records.same(record.has("customerId") ? record.get("customerId") : record.get("id"), customerId);
    }

    private JsonObject login(String user, String password) {
        for (JsonObject account : accounts) {
            boolean named = user.equals(Records.text(account.get("phone"))) || user.equals(Records.text(account.get("username")));
            if (named && password.equals(Records.text(account.get("password")))) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, account);
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                return answer(200, "成功", data);
            }
        }
        return answer(400, "账号或密码错误", null);
    }

    /** 表单字段进 fields，每个文件存进临时目录，返回各文件的记录（字段加 fileName、url） */
    private List<JsonObject> multipart(byte[] body, String type, JsonObject fields) throws IOException {
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        List<String[]> stored = new ArrayList<>();
        for (int at = s.indexOf(boundary); at >= 0 && !s.startsWith("--", at + boundary.length()); ) {
            int head = s.indexOf("\r\n\r\n", at);
            int next = s.indexOf("\r\n" + boundary, head);
            if (head < 0 || next < 0) {
                break;
            }
            String headers = new String(s.substring(at, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] bytes = Arrays.copyOfRange(body, head + 4, next);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                fields.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                String file = (++fileCount) + "_" + fileName.replaceAll("[^\\w.-]", "_");
                Files.write(files.resolve(file), bytes);
                stored.add(new String[]{fileName, file});
            }
            at = next + 2;
        }
        List<JsonObject> out = new ArrayList<>();
        for (String[] file : stored) {
            JsonObject rec = fields.deepCopy();
            rec.addProperty("fileName", file[0]);
            rec.addProperty("url", url() + "files/" + file[1]);
            out.add(rec);
        }
        return out;
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static void form(String raw, JsonObject into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!key.isEmpty()) {
                into.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        if (data != null) {
            out.add("data", data);
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
