// Part of the stand-in for the garage backend (see BackendServer): the table of the app's endpoints,
// read from MyApi's Retrofit annotations, each with its resource, its operation and its answer classes.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talbeto.project.api.MyApi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Routes {

    enum Op { ADD, UPDATE, UPSERT, DELETE, READ, UPLOAD }

    static final class Route {
        final String verb;
        final String[] segs;
        final List<Class<?>> answers = new ArrayList<>();
        String resource;
        Op op;
        boolean report;
        String[] rule = {};

        Route(String verb, String[] segs) {
            this.verb = verb;
            this.segs = segs;
        }

        /** 同一端点换一种操作（带文件的请求按上传处理） */
        Route as(Op other) {
            Route r = new Route(verb, segs);
            r.answers.addAll(answers);
            r.resource = resource;
            r.op = other;
            r.rule = rule;
            return r;
        }

        /** 方法和路径，如 "POST vehicle/order/lock"（RULES 和特别端点按它认） */
        String name() {
            return verb + " " + String.join("/", segs);
        }
    }

    // 操作词：路径段或其第一个驼峰词
    private static final String[][] WORDS = {
            {"READ", "get", "query", "find", "search", "list", "page", "count", "check", "has", "sum", "total", "detail", "report"},
            {"ADD", "save", "add", "create", "insert", "generate", "init"},
            {"UPDATE", "update", "modify", "edit", "set", "change", "cancel", "accept", "rollback", "reset", "rate",
                    "lock", "transfer", "extend", "replace", "clear", "open", "bind", "binding", "receive"},
            {"DELETE", "delete", "batch", "remove"},
            {"UPLOAD", "upload"}};
    private static final Pattern REPORT = Pattern.compile(
            "(?i).*(sum|count|total|report|rank|achievement|performance|balance|data).*");
    private static final Pattern VERB = Pattern.compile("get|query|find|search|list|page|save|add|create|insert|update|"
            + "modify|edit|delete|batch|remove|set|change|cancel|accept|rollback|reset|check|has|count|upload");

    // 车辆和车主在这里是同一种记录：录入的车辆出现在客户列表里
    private static final Map<String, String> SAME = Collections.singletonMap("customer/car", "customer/info");

    // 端点自己的规则：@资源（另存、另读的地方），#字段（按它找记录），甲>乙（请求的甲记作乙），字段=值（写入定值）
    private static final String[][] RULES = {
            {"POST vehicle/order/lock", "lock>lockStatus"},
            {"POST vehicle/order/carKey/{oid}/{number}", "@order number>carKey"},
            {"POST vehicle/order/cancel", "status=-2"},
            {"POST vehicle/order/rollbackSettlement", "settlementStatus=0"},
            {"POST vehicle/order/resetCarNo", "newCarNo>carNo isSuccess=1"},
            {"POST vehicle/order/save/imitate", "@order"},
            {"GET vehicle/org/employee/orginfo", "@garage gid>id"},
            {"GET vehicle/org/employee/sellman", "@org/employee/sellman"},
            {"GET vehicle/garage/querySupplierByGid", "@garage/supplier"},
            {"GET vehicle/garage/queryAllSupplierByGid", "@garage/supplier"},
            {"PUT vehicle/customer/car/level/{customerId}/{level}", "@customer/info"},
            {"POST vehicle/customer/info/updateCustomerInfo", "#customerId"},
            {"POST vehicle/customer/car/update/carNo", "#customerId"},
            {"POST vehicle/toker/open/level", "@customer/info tokerId>onlineId #onlineId toker=true"},
            {"POST vehicle/toker/clear/level", "@customer/info tokerId>onlineId #onlineId toker=false"},
            {"POST vehicle/customer/member/extend", "#comboCustomerId"},
            {"POST vehicle/garageAskPrice/receiveGoods", "@garageAskPrice/purorder askPricePartId>askPriceId #askPriceId status=3"},
            {"POST vehicle/purOrder/acceptPurOrderPart", "purOrderId>id status=2"}};

    final List<Route> all = new ArrayList<>();

    Routes() {
        Map<String, Route> byKey = new LinkedHashMap<>();
        for (Method m : MyApi.class.getDeclaredMethods()) {
            for (Annotation a : m.getAnnotations()) {
                String verb = a.annotationType().getSimpleName();
                if (!verb.matches("GET|POST|PUT|DELETE")) {
                    continue;
                }
                String path = value(a).replaceFirst("^/", "");
                Route r = byKey.computeIfAbsent(verb + " " + path, k -> new Route(verb, path.split("/")));
                Class<?> answer = (Class<?>) ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
                if (!r.answers.contains(answer)) {
                    r.answers.add(answer);
                }
            }
        }
        all.addAll(byKey.values());
        // 资源 = 操作词之前的路径部分；同一资源下写的端点和读的端点用同一名词（如 addGarageSupplier /
        // queryGarageSupplier）时，名词再分出一个资源
        Map<Route, String> nouns = new HashMap<>();
        Map<String, Set<Boolean>> kinds = new HashMap<>();
        for (Route r : all) {
            List<String> segs = new ArrayList<>();
            for (String s : r.segs) {
                if (!s.startsWith("{")) {
                    segs.add(s);
                }
            }
            if (!segs.isEmpty() && segs.get(0).equals("vehicle")) {
                segs.remove(0);
            }
            boolean endsWithParam = r.segs[r.segs.length - 1].startsWith("{");
            int at = -1;
            for (int i = segs.size() > 1 ? 1 : 0; i < segs.size() && at < 0; i++) {
                if (opOf(segs.get(i)) != null) {
                    at = i;
                }
            }
            if (at < 0) {
                at = endsWithParam || segs.size() == 1 ? segs.size() : segs.size() - 1;
            }
            Op op = at < segs.size() ? opOf(segs.get(at)) : null;
            // 增、删时操作词后面的词是增删的东西（order/delete/combo 删的是套餐，不是工单）
            List<String> named = new ArrayList<>(op == Op.ADD || op == Op.DELETE
                    ? segs.subList(Math.min(at + 1, segs.size()), segs.size()) : Collections.emptyList());
            named.removeIf(s -> s.matches("new|v\\d+"));
            r.resource = String.join("/", segs.subList(0, Math.max(at, 1))) + (named.isEmpty() ? "" : "/" + String.join("/", named));
            if (op == null) {
                op = r.verb.equals("GET") ? Op.READ : r.verb.equals("DELETE") ? Op.DELETE
                        : r.verb.equals("PUT") ? Op.UPDATE : Op.UPSERT;
            }
            r.op = op;
            r.report = op == Op.READ && REPORT.matcher(String.join("/", segs)).matches();
            if (at == segs.size() - 1 && at > 0) {
                String noun = noun(segs.get(at));
                nouns.put(r, noun);
                kinds.computeIfAbsent(r.resource + "/" + noun, k -> new HashSet<>()).add(op == Op.READ);
            }
        }
        for (Map.Entry<Route, String> e : nouns.entrySet()) {
            Route r = e.getKey();
            String noun = e.getValue();
            String last = r.resource.substring(r.resource.lastIndexOf('/') + 1).toLowerCase();
            if (!noun.isEmpty() && !noun.equals(last) && kinds.get(r.resource + "/" + noun).size() > 1) {
                r.resource = r.resource + "/" + noun;
            }
        }
        for (Route r : all) {
            r.resource = SAME.getOrDefault(r.resource, r.resource);
            for (String[] rule : RULES) {
                if (rule[0].equals(r.name())) {
                    r.rule = rule[1].split(" ");
                    for (String word : r.rule) {
                        if (word.startsWith("@")) {
                            r.resource = word.substring(1);
                        }
                    }
                }
            }
        }
    }

    /** 按端点的规则改写请求：改名的字段换名，#字段作为找记录的键放在最前，定值写进去 */
    static void apply(Route r, JsonObject fields, Map<String, String> params) {
        for (String word : r.rule) {
            String[] pair = word.split("[>=]", 2);
            if (word.startsWith("#") && fields.has(word.substring(1))) {
                Map<String, String> keyed = new LinkedHashMap<>();
                keyed.put(word.substring(1), Records.text(fields.remove(word.substring(1))));
                keyed.putAll(params);
                params.clear();
                params.putAll(keyed);
            } else if (word.contains(">") && fields.has(pair[0])) {
                fields.add(pair[1], fields.remove(pair[0]));
            } else if (word.contains(">") && params.containsKey(pair[0])) {
                fields.addProperty(pair[1], params.remove(pair[0]));
            } else if (word.contains("=")) {
                fields.add(pair[0], JsonParser.parseString(pair[1]));
            }
        }
    }

    private static String value(Annotation a) {
        try {
            return (String) a.annotationType().getMethod("value").invoke(a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Op opOf(String seg) {
        String s = seg.toLowerCase();
        String first = seg.split("(?<=[a-z0-9])(?=[A-Z])")[0].toLowerCase();
        for (String[] words : WORDS) {
            if (Arrays.asList(words).subList(1, words.length).contains(first)) {
                return Op.valueOf(words[0]);
            }
        }
        if (s.endsWith("list") || s.endsWith("page")) {
            return Op.READ;
        }
        return s.contains("delete") ? Op.DELETE : null;
    }

    private static String noun(String seg) {
        List<String> words = new ArrayList<>(Arrays.asList(seg.split("(?<=[a-z0-9])(?=[A-Z])")));
        int by = words.indexOf("By");
        if (by >= 0) {
            words.subList(by, words.size()).clear();
        }
        if (!words.isEmpty() && VERB.matcher(words.get(0).toLowerCase()).matches()) {
            words.remove(0);
        }
        if (!words.isEmpty() && words.get(words.size() - 1).matches("List|Page|Info|Detail|Details|New")) {
            words.remove(words.size() - 1);
        }
        return String.join("", words).toLowerCase();
    }

    /** 按方法和路径找端点，{…} 段的值放进 params；字面段多者优先 */
    Route match(String verb, String path, Map<String, String> params) {
        String[] segs = path.split("/");
        Route best = null;
        int bestScore = -1;
        for (Route r : all) {
            if (!r.verb.equals(verb) || r.segs.length != segs.length) {
                continue;
            }
            int score = 0;
            for (int i = 0; i < segs.length && score >= 0; i++) {
                if (segs[i].startsWith("{")) {
                    // 未填的 {id}（路径里还是原样）找不到记录，同真服务器一样答 404
                    score = -1;
                } else if (r.segs[i].equals(segs[i])) {
                    score++;
                } else if (!r.segs[i].startsWith("{")) {
                    score = -1;
                }
            }
            if (score > bestScore) {
                best = r;
                bestScore = score;
            }
        }
        if (best != null) {
            for (int i = 0; i < segs.length; i++) {
                Matcher m = Pattern.compile("\\{(\\w+)}").matcher(best.segs[i]);
                if (m.matches()) {
                    params.put(m.group(1), segs[i]);
                }
            }
        }
        return best;
    }
}
