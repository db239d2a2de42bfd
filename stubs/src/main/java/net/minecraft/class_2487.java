// Stand-in for Minecraft's NbtCompound (class_2487): named int/long/string/compound values.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public class_2487() {
    }

    /** contains. */
    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    /** putInt. */
    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    /** getInt: 0 when absent or not a number. */
    public int method_10550(String key) {
        return entries.get(key) instanceof Number n ? n.intValue() : 0;
    }

    /** putLong. */
    public void method_10544(String key, long value) {
        entries.put(key, value);
    }

    /** getLong: 0 when absent or not a number. */
    public long method_10537(String key) {
        return entries.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    /** putString. */
    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    /** getString: "" when absent or not a string. */
    public String method_10558(String key) {
        return entries.get(key) instanceof String s ? s : "";
    }

    /** Host-side: put (a nested compound). */
    public void method_10566(String key, class_2487 compound) {
        entries.put(key, compound);
    }

    /** Host-side: getCompound, an empty new compound when absent. */
    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /** Host-side: getKeys. */
    public Set<String> method_10541() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    /** Host-side: isEmpty. */
    public boolean method_33133() {
        return entries.isEmpty();
    }

    /** Host-side: copy (deep). */
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v instanceof class_2487 c ? c.method_10553() : v));
        return copy;
    }

    /** Host-side: copyFrom, merging nested compounds as Minecraft does. */
    public class_2487 method_10543(class_2487 source) {
        source.entries.forEach((k, v) -> {
            if (v instanceof class_2487 c && entries.get(k) instanceof class_2487 mine) {
                mine.method_10543(c);
            } else {
                entries.put(k, v instanceof class_2487 c ? c.method_10553() : v);
            }
        });
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2487 other && entries.equals(other.entries);
    }

    @Override
    public int hashCode() { return entries.hashCode(); }

    /** SNBT-like: {Color:16777215,LastUsedTime:5L,Name:"x"}. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        entries.forEach((k, v) -> {
            if (sb.length() > 1) sb.append(',');
            sb.append(k).append(':');
            if (v instanceof String s) sb.append('"').append(s.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            else if (v instanceof Long l) sb.append(l).append('L');
            else sb.append(v);
        });
        return sb.append('}').toString();
    }
}
