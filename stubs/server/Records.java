// Part of the stand-in for the garage backend (see BackendServer): the records kept in memory per
// resource, and the answers built from them in the shape that the app's response class reads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

final class Records {

    private final Map<String, List<JsonObject>> byResource = new HashMap<>();
    private int nextId = 1;

    synchronized List<JsonObject> of(String resource) {
        return byResource.computeIfAbsent(resource, k -> new ArrayList<>());
    }

    synchronized void seed(String resource, JsonObject record) {
        of(resource).add(record);
        nextId = Math.max(nextId, (int) number(record.get("id")) + 1);
    }

    synchronized String stored(String resource) {
        return array(of(resource)).toString();
    }

    /** 增、改、删；返回改动的记录（没有则 null） */
    synchronized JsonObject write(Routes.Route r, JsonObject fields, Map<String, String> path, JsonObject account) {
        List<JsonObject> list = of(r.resource);
        Map.Entry<String, String> key = r.op == Routes.Op.UPLOAD ? null : key(fields, path, r.op == Routes.Op.DELETE);
        List<JsonObject> found = new ArrayList<>();
        if (key != null) {
            for (JsonObject rec : list) {
                if (matches(rec, key.getKey(), key.getValue(), true)) {
                    found.add(rec);
                }
            }
        }
        if (r.op == Routes.Op.DELETE) {
            list.removeAll(found);
            return found.isEmpty() ? null : found.get(0);
        }
        JsonObject rec = found.isEmpty() ? null : found.get(0);
        // 路径里的 {…} 值也是写入的内容（如 carKey/{oid}/{number}）
        if (rec == null && (r.op == Routes.Op.UPDATE || r.op != Routes.Op.ADD && fields.size() == 0 && path.isEmpty())) {
            return null;
        }
        boolean added = rec == null;
        if (added) {
            rec = new JsonObject();
            list.add(rec);
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("id")) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, String> e : path.entrySet()) {
            rec.addProperty(e.getKey(), e.getValue());
        }
        if (!rec.has("id")) {
            rec.addProperty("id", nextId++);
        }
        // 新记录没带门店的记在登录账号的门店下，没带时间和提交人的记上现在和这个账号
        if (added && !present(text(rec.get("gid")))) {
            rec.add("gid", account.get("gid"));
        }
        if (added && !rec.has("createdDate")) {
            rec.addProperty("createdDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        if (added && !rec.has("creator")) {
            rec.add("creator", account.get("realName"));
        }
        if (added && !rec.has("createdBy")) {
            rec.add("createdBy", account.get("id"));
        }
        // 有的记录在回答里以另一个名字带自己的 id：工单是 oid，维保方案是 schemeId
        String own = r.resource.equals("order") ? "oid" : r.resource.equals("scheme") ? "schemeId" : null;
        if (own != null && !rec.has(own)) {
            rec.add(own, rec.get("id"));
        }
        // 新工单的单号
        if (added && r.resource.equals("order") && !rec.has("billNumber")) {
            rec.addProperty("billNumber", "GD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + rec.get("id"));
        }
        return rec;
    }

    /** 改、删按路径的 {…} 值，其次 id / ids / oid；删时也按 xxxId */
    private static Map.Entry<String, String> key(JsonObject fields, Map<String, String> path, boolean loose) {
        Map<String, String> keys = new java.util.LinkedHashMap<>(path);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || k.equals("ids") || k.equals("oid") || loose && k.matches(".*Ids?")) {
                keys.putIfAbsent(k, text(e.getValue()));
            }
        }
        for (Map.Entry<String, String> e : keys.entrySet()) {
            if (present(e.getValue())) {
                return e;
            }
        }
        return null;
    }

    static boolean present(String v) {
        return v != null && !v.isEmpty() && !v.equals("0") && !v.equals("null");
    }

    /** rec 的 name 值是 value（逗号分隔的任一个）；rec 没有 name 时 id 类名字比 rec 的 id */
    private static boolean matches(JsonObject rec, String name, String value, boolean anyIdName) {
        String field = name.equals("ids") ? "id" : name;
        JsonElement have = rec.get(field);
        if (have == null) {
            if (!(name.matches("id|ids|oid") || anyIdName && name.matches(".*Ids?"))) {
                return true;
            }
            have = rec.get("id");
        }
        for (String v : value.split(",")) {
            if (same(have, v.trim())) {
                return true;
            }
        }
        return false;
    }

    static boolean same(JsonElement have, String v) {
        String h = text(have);
        try {
            return Double.parseDouble(h) == Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return h.equals(v);
        }
    }

    /** 查询：按 id 类、电话、车牌等查找字段，和记录带着的等级、状态、费用和支付类型、配件名、客户筛选（空值、0 或 -1 为全部），再按 page/size 分页 */
    synchronized List<JsonObject> select(String resource, JsonObject params) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : of(resource)) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                if (lookup(e)) {
                    ok &= matches(rec, e.getKey(), text(e.getValue()), false);
                } else if (e.getKey().equals("search") && present(text(e.getValue()))) {
                    // 搜索词：记录的任一字段含有它
                    String q = text(e.getValue());
                    ok &= rec.entrySet().stream().anyMatch(f -> f.getValue().isJsonPrimitive() && text(f.getValue()).contains(q));
                } else if (rec.has(e.getKey()) && e.getValue().isJsonPrimitive() && present(text(e.getValue()))
                        && !text(e.getValue()).equals("-1") && e.getKey().matches("grade|status|feeType|payType|partName|customerIdOrPhone")) {
                    // 配件名是输入的字，含有即可
                    ok &= e.getKey().equals("partName") ? text(rec.get("partName")).contains(text(e.getValue()))
                            : matches(rec, e.getKey(), text(e.getValue()), false);
                }
            }
            if (ok) {
                out.add(rec);
            }
        }
        return out;
    }

    static boolean lookup(Map.Entry<String, JsonElement> e) {
        return e.getValue().isJsonPrimitive() && present(text(e.getValue()))
                && e.getKey().matches("id|ids|oid|phone|carNo|vin|username|.*Ids?");
    }

    private static List<JsonObject> page(List<JsonObject> recs, JsonObject params) {
        int page = (int) number(params.get("page"));
        int size = (int) number(params.get("size"));
        if (size <= 0 || page < 0) {
            return recs;
        }
        return recs.subList(Math.min(recs.size(), page * size), Math.min(recs.size(), page * size + size));
    }

    /** data 字段的值：每个回答类各造一份，合在一起；touched 是这次写入的记录 */
    JsonElement data(Routes.Route r, JsonObject params, List<JsonObject> touched) {
        JsonElement out = null;
        for (Class<?> c : r.answers) {
            Field f = field(c, "data");
            if (f != null) {
                JsonElement d = shape(r, f.getGenericType(), params, touched);
                out = out == null ? d : merge(out, d);
            }
        }
        return out;
    }

    private JsonElement shape(Routes.Route r, Type t, JsonObject params, List<JsonObject> touched) {
        Class<?> c = raw(t);
        boolean read = r.op == Routes.Op.READ;
        boolean upload = r.op == Routes.Op.UPLOAD;
        List<JsonObject> recs = read ? select(r.resource, params) : upload ? touched : of(r.resource);
        JsonObject one = touched.isEmpty() ? null : touched.get(0);
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            JsonArray a = array(read ? page(recs, params) : recs);
            boolean strings = t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments()[0] == String.class;
            String noun = r.segs[r.segs.length - 1];
            for (int i = 0; strings && i < a.size(); i++) {
                // 文字列表：上传的是各文件的地址，其余是各记录的名字（与路径末段同名的字段，或 name）
                JsonObject rec = a.get(i).getAsJsonObject();
                String name = upload ? "url" : rec.keySet().stream().filter(noun::equalsIgnoreCase).findFirst().orElse("name");
                a.set(i, rec.has(name) ? rec.get(name) : JsonNull.INSTANCE);
            }
            return fit(a, t);
        }
        if (!read) {
            if (c == boolean.class || c == Boolean.class) {
                return new JsonPrimitive(one != null);
            }
            if (one == null) {
                return null;
            }
            if (c == String.class) {
                return upload ? one.get("url") : new JsonPrimitive(text(one.get("id")));
            }
            return fit(scalar(c) ? one.get("id") : one, t);
        }
        if (c == boolean.class || c == Boolean.class) {
            return new JsonPrimitive(!recs.isEmpty());
        }
        if (c == String.class) {
            return new JsonPrimitive(r.report ? String.valueOf(recs.size()) : "0");
        }
        if (scalar(c)) {
            String[] words = r.segs[r.segs.length - 1].split("(?<=[a-z])(?=[A-Z])");
            double sum = 0;
            boolean named = false;
            for (JsonObject rec : recs) {
                for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                    if (e.getKey().toLowerCase().contains(words[words.length - 1].toLowerCase())
                            && text(e.getValue()).matches("-?[\\d.]+")) {
                        sum += number(e.getValue());
                        named = true;
                    }
                }
            }
            boolean whole = c != double.class && c != Double.class && c != float.class && c != Float.class;
            return fit(new JsonPrimitive(named ? sum : whole ? recs.size() : 0), t);
        }
        Field content = field(c, "content");
        if (content != null && Collection.class.isAssignableFrom(content.getType())) {
            List<JsonObject> part = page(recs, params);
            JsonObject p = aggregate(c, recs);
            p.add("content", array(part));
            int size = (int) number(params.get("size"));
            p.addProperty("totalElements", recs.size());
            p.addProperty("totalPages", size > 0 ? (recs.size() + size - 1) / size : 1);
            p.addProperty("numberOfElements", part.size());
            p.addProperty("number", (int) number(params.get("page")));
            p.addProperty("size", size);
            return fit(p, t);
        }
        if (r.report) {
            return fit(aggregate(c, recs), t);
        }
        if (recs.isEmpty()) {
            // 按条件查找而没有这条记录：null；没有记录可答：空对象
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                if (lookup(e)) {
                    return null;
                }
            }
            return new JsonObject();
        }
        return fit(recs.get(0), t);
    }

    /** 回答类带 pageInfo 时的分页信息：页码和符合条件的记录数 */
    JsonObject pageInfo(Routes.Route r, JsonObject params) {
        for (Class<?> c : r.answers) {
            if (field(c, "pageInfo") != null) {
                JsonObject p = new JsonObject();
                p.addProperty("page", (int) number(params.get("page")));
                p.addProperty("total", r.op == Routes.Op.READ ? select(r.resource, params).size() : of(r.resource).size());
                return p;
            }
        }
        return null;
    }

    /** 汇总：数值字段是各记录同名字段之和或计数，列表字段是记录 */
    private static JsonObject aggregate(Class<?> c, List<JsonObject> recs) {
        JsonObject out = new JsonObject();
        for (Field f : fields(c)) {
            String name = name(f);
            if (Collection.class.isAssignableFrom(f.getType()) || f.getType().isArray()) {
                out.add(name, array(recs));
            } else if (scalar(f.getType())) {
                double sum = 0;
                boolean named = false;
                for (JsonObject rec : recs) {
                    if (rec.has(name)) {
                        sum += number(rec.get(name));
                        named = true;
                    }
                }
                // 计数：count / total 是记录数，xxxCount(s) 是 xxx 有值的记录数
                String counted = name.replaceFirst("(Counts?|Num)$", "");
                if (named) {
                    out.addProperty(name, sum);
                } else if (name.matches("(?i)counts?|total|num")) {
                    out.addProperty(name, recs.size());
                } else if (!counted.equals(name)) {
                    long n = recs.stream().filter(rec -> !text(rec.get(counted)).matches("|0|false|null")).count();
                    out.addProperty(name, n);
                }
            } else if (!recs.isEmpty() && recs.get(0).has(name)) {
                out.add(name, recs.get(0).get(name));
            }
        }
        return out;
    }

    /** 把值改成类型 t 的 Gson 能读的样子，读不了的去掉 */
    static JsonElement fit(JsonElement v, Type t) {
        if (v == null || v.isJsonNull()) {
            return null;
        }
        Class<?> c = raw(t);
        if (c == Object.class) {
            return v;
        }
        boolean nested = Collection.class.isAssignableFrom(c) || c.isArray() || !scalar(c) && c != String.class
                && !c.getName().startsWith("java.");
        if (nested && v.isJsonPrimitive() && text(v).trim().matches("(?s)[\\[{].*")) {
            try {
                v = JsonParser.parseString(text(v));
            } catch (RuntimeException e) {
                return null;
            }
        }
        if (c == String.class) {
            return new JsonPrimitive(v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        if (c == boolean.class || c == Boolean.class) {
            if (!v.isJsonPrimitive()) {
                return null;
            }
            JsonPrimitive p = v.getAsJsonPrimitive();
            return p.isBoolean() ? p : new JsonPrimitive(p.isNumber() ? p.getAsDouble() != 0
                    : p.getAsString().equals("true") || p.getAsString().equals("1"));
        }
        if (scalar(c)) {
            if (!v.isJsonPrimitive()) {
                return null;
            }
            double d;
            try {
                d = v.getAsJsonPrimitive().isBoolean() ? (v.getAsBoolean() ? 1 : 0) : Double.parseDouble(text(v));
            } catch (NumberFormatException e) {
                return null;
            }
            boolean whole = c == int.class || c == Integer.class || c == long.class || c == Long.class
                    || c == short.class || c == Short.class || c == byte.class || c == Byte.class;
            return whole ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            if (!v.isJsonArray()) {
                return null;
            }
            Type item = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0]
                    : t instanceof GenericArrayType ? ((GenericArrayType) t).getGenericComponentType()
                    : c.isArray() ? c.getComponentType() : Object.class;
            JsonArray out = new JsonArray();
            boolean fieldless = fields(raw(item)).isEmpty();
            for (JsonElement e : v.getAsJsonArray()) {
                JsonElement x = fit(e, item);
                // 对不上类型任何字段的记录不答（类型本来没有字段的照留）
                if (x != null && !(x.isJsonObject() && x.getAsJsonObject().size() == 0 && e.isJsonObject() && !fieldless)) {
                    out.add(x);
                }
            }
            return out;
        }
        if (Map.class.isAssignableFrom(c)) {
            return v.isJsonObject() ? v : null;
        }
        if (c.getName().startsWith("java.") || c.isEnum()) {
            return v.isJsonPrimitive() ? v : null;
        }
        if (!v.isJsonObject()) {
            return null;
        }
        JsonObject out = new JsonObject();
        for (Field f : fields(c)) {
            JsonElement x = fit(v.getAsJsonObject().get(name(f)), f.getGenericType());
            if (x != null) {
                out.add(name(f), x);
            }
        }
        return out;
    }

    private static JsonElement merge(JsonElement a, JsonElement b) {
        if (a == null || b == null) {
            return a == null ? b : a;
        }
        if (a.isJsonObject() && b.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) {
                JsonElement have = a.getAsJsonObject().get(e.getKey());
                a.getAsJsonObject().add(e.getKey(), merge(have, e.getValue()));
            }
        } else if (a.isJsonArray() && b.isJsonArray()) {
            Iterator<JsonElement> more = b.getAsJsonArray().iterator();
            for (int i = 0; i < a.getAsJsonArray().size() && more.hasNext(); i++) {
                a.getAsJsonArray().set(i, merge(a.getAsJsonArray().get(i), more.next()));
            }
        }
        return a;
    }

    private static JsonArray array(List<JsonObject> recs) {
        JsonArray a = new JsonArray();
        recs.forEach(a::add);
        return a;
    }

    private static boolean scalar(Class<?> c) {
        return c.isPrimitive() && c != boolean.class || Number.class.isAssignableFrom(c) && c.getName().startsWith("java.lang");
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        return t instanceof GenericArrayType ? Object[].class : Object.class;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    private static String name(Field f) {
        SerializedName n = f.getAnnotation(SerializedName.class);
        return n != null ? n.value() : f.getName();
    }

    /** v 和它里面各层的每个对象 */
    static void each(JsonElement v, Consumer<JsonObject> action) {
        if (v != null && v.isJsonObject()) {
            action.accept(v.getAsJsonObject());
            v.getAsJsonObject().entrySet().forEach(e -> each(e.getValue(), action));
        } else if (v != null && v.isJsonArray()) {
            v.getAsJsonArray().forEach(e -> each(e, action));
        }
    }

    static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double number(JsonElement e) {
        try {
            return Double.parseDouble(text(e));
        } catch (NumberFormatException x) {
            return 0;
        }
    }
}
