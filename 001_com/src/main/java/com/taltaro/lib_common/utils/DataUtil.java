package com.taltaro.lib_common.utils;

import com.taltaro.lib_common.function.Supplier;
import com.taltaro.lib_common.function.VoidCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Lenient conversions for values parsed from loosely typed JSON (Gson gives doubles for numbers,
 * strings for some ids). A value that cannot be converted gives the type's empty value.
 */
public class DataUtil {

    public static String castString(Object o) {
        return castString(o, "");
    }

    public static String castString(Object o, String def) {
        if (o == null) return def;
        // Gson reads every JSON number as a double; whole numbers print without ".0".
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                return String.valueOf((long) d);
            }
        }
        return String.valueOf(o);
    }

    public static int castInt(Object o) {
        return castInt(o, 0);
    }

    public static int castInt(Object o, int def) {
        if (o == null) return def;
        if (o instanceof Number) return ((Number) o).intValue();
        if (o instanceof Boolean) return (Boolean) o ? 1 : 0;
        try {
            return (int) Double.parseDouble(o.toString().trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** As castInt(o, def); logError logs a value that does not parse. */
    public static int castInt(Object o, boolean logError, int def) {
        int v = castInt(o, Integer.MIN_VALUE);
        if (v == Integer.MIN_VALUE) {
            if (logError) Timber.w("not an int: %s", o);
            return def;
        }
        return v;
    }

    public static long castLong(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            String s = o.toString().trim();
            return s.contains(".") ? (long) Double.parseDouble(s) : Long.parseLong(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double castDouble(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(o.toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float castFloat(Object o) {
        return (float) castDouble(o);
    }

    public static boolean castBoolean(Object o, boolean def) {
        if (o == null) return def;
        if (o instanceof Boolean) return (Boolean) o;
        if (o instanceof Number) return ((Number) o).intValue() != 0;
        String s = o.toString().trim();
        if ("true".equalsIgnoreCase(s) || "1".equals(s)) return true;
        if ("false".equalsIgnoreCase(s) || "0".equals(s)) return false;
        return def;
    }

    /** The value as a map: a map is returned as is, a bean or JSON text goes through Gson. */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> castMap(Object o) {
        if (o == null) return new HashMap<>();
        if (o instanceof Map) return (Map<K, V>) o;
        try {
            String json = o instanceof String ? (String) o : GsonUtil.get().toJson(o);
            Map<K, V> map = GsonUtil.get().fromJson(json, Map.class);
            return map == null ? new HashMap<>() : map;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    /** Each element converted to clazz (see castObject); elements that cannot be are dropped. */
    public static <T> List<T> castList(Object o, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (o == null) return result;
        Collection<?> c;
        if (o instanceof Collection) {
            c = (Collection<?>) o;
        } else if (o instanceof Object[]) {
            c = java.util.Arrays.asList((Object[]) o);
        } else {
            try {
                String json = o instanceof String ? (String) o : GsonUtil.get().toJson(o);
                List<?> l = GsonUtil.get().fromJson(json, List.class);
                c = l == null ? Collections.emptyList() : l;
            } catch (Exception e) {
                return result;
            }
        }
        for (Object item : c) {
            T t = castObject(item, clazz);
            if (t != null) result.add(t);
        }
        return result;
    }

    /** The value as clazz: an instance is returned as is, anything else goes through Gson's JSON. */
    @SuppressWarnings("unchecked")
    public static <T> T castObject(Object o, Class<T> clazz) {
        if (o == null) return null;
        if (clazz.isInstance(o)) return (T) o;
        try {
            String json = o instanceof String ? (String) o : GsonUtil.get().toJson(o);
            return GsonUtil.get().fromJson(json, clazz);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /** A deep copy through JSON. */
    public static <T> T copy(Object o, Class<T> clazz) {
        if (o == null) return null;
        return GsonUtil.get().fromJson(GsonUtil.get().toJson(o), clazz);
    }

    public static String toJsonString(Object o) {
        if (o == null) return "";
        if (o instanceof String) return (String) o;
        return GsonUtil.get().toJson(o);
    }

    /** The supplier's value, or null when it throws (e.g. a null somewhere along the chain). */
    public static <T> T getValue(Supplier<T> supplier) {
        try {
            return supplier.get();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getStrValue(Supplier<?> supplier) {
        return castString(getValue(supplier));
    }

    /** The supplier's text, or def when it throws or gives nothing. */
    public static String getStrValue(Supplier<?> supplier, String def) {
        String s = castString(getValue(supplier));
        return s.isEmpty() ? def : s;
    }

    public static int getIntValue(Supplier<?> supplier) {
        return castInt(getValue(supplier));
    }

    /** True when the value is missing: null, an empty string, collection or map. */
    public static boolean isNotExist(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        return false;
    }

    public static String removeEndComma(String s) {
        if (s == null) return "";
        while (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /** Runs the block, logging a throw with the given note instead of passing it on. */
    public static void tryCatch(VoidCallback block, String note) {
        try {
            block.done();
        } catch (Exception e) {
            Timber.e(e, note);
        }
    }
}
