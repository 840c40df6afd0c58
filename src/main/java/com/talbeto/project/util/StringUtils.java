/*
 * Converts between strings and collections: builds URL-encoded form bodies, joins and splits comma
 * lists, and maps role codes to names and back through ROLE_NAMES. getRoleList is the shared
 * splitter for all role methods, so code strings and name strings are trimmed and cleared of empty
 * items the same way.
 */
package com.talbeto.project.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 字符串工具：表单参数拼接、逗号分隔的列表、角色编号与名称的转换
 * 角色：0 老板，1 接待员，2 财务，3 施工员，4 业务员，5 采购员
 */
public class StringUtils {

    /**
     * 角色名称，下标即角色编号
     */
    public static final String[] ROLE_NAMES = {"老板", "接待员", "财务", "施工员", "业务员", "采购员"};

    /**
     * 拼成表单(x-www-form-urlencoded)字符串：key1=value1&key2=value2，值按UTF-8编码，null值为空
     */
    public static String MapToString(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null) {
            return "";
        }
        // Pairs follow the map's iteration order, so a HashMap gives no fixed order. Example:
        // {a="1 b", c=null} gives "a=1+b&c=", since URLEncoder turns spaces into '+'.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            Object value = entry.getValue();
            sb.append(encode(entry.getKey())).append("=").append(value == null ? "" : encode(value.toString()));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * 用逗号连接，例如 [1, 2] 得到 "1,2"
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * 按逗号拆分，空字符串得到空列表
     */
    public static List<String> StringToList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // split drops trailing empty parts but keeps inner ones: "a, b,,c," gives [a, b, "", c].
        for (String s : str.split(",")) {
            list.add(s.trim());
        }
        return list;
    }

    /**
     * 角色编号串(如 "0,3") 拆成编号列表
     */
    public static ArrayList<String> getRoleList(String role) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(role)) {
            return list;
        }
        // Unlike StringToList, empty items are skipped: " 0, ,3" gives [0, 3].
        for (String s : role.split(",")) {
            s = s.trim();
            if (!s.isEmpty()) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * 用户的角色编号列表，第一个作为默认当前角色
     */
    public static List<String> getRoleType(String role) {
        return getRoleList(role);
    }

    /**
     * 角色编号串转名称串，例如 "0,3" 得到 "老板,施工员"；未知编号跳过
     */
    public static String getRole(String role) {
        StringBuilder sb = new StringBuilder();
        // Example: "0,9,x" gives only the name for 0, since 9 is past the table and x is not a
        // number.
        for (String code : getRoleList(role)) {
            String name = getRoleName(code);
            if (name == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(name);
        }
        return sb.toString();
    }

    /**
     * 角色名称串(如 "老板,施工员") 拆成名称列表
     */
    public static ArrayList<String> getRoleList2(String roleNames) {
        return getRoleList(roleNames);
    }

    /**
     * 角色名称串转编号串，例如 "老板,施工员" 得到 "0,3"；未知名称跳过
     */
    public static String getRole2(String roleNames) {
        StringBuilder sb = new StringBuilder();
        for (String name : getRoleList2(roleNames)) {
            int code = -1;
            // Linear search over the six names; duplicates are kept, so a name given twice gives
            // its code twice.
            for (int i = 0; i < ROLE_NAMES.length; i++) {
                if (ROLE_NAMES[i].equals(name)) {
                    code = i;
                    break;
                }
            }
            if (code < 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(code);
        }
        return sb.toString();
    }

    private static String getRoleName(String code) {
        try {
            // Out-of-range numbers and non-numeric text both give null, which getRole skips.
            int i = Integer.parseInt(code);
            if (i >= 0 && i < ROLE_NAMES.length) {
                return ROLE_NAMES[i];
            }
        } catch (NumberFormatException e) {
            // 非数字编号视为未知
        }
        return null;
    }
}
