package com.briravel.fac.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value storage in SharedPreferences.
 * putValue/getValue/clearSP use the main store, which logout-style code wipes with clearSP.
 * putValue1/getValue1 use a second store that clearSP leaves alone (e.g. "agreeNotice").
 * getValue returns the type of the default: a stored value of another type is converted to it
 * when possible (e.g. an int stored under a key read with a String default comes back as text),
 * otherwise the default is returned.
 */
public final class SPUtils {

    private static final String MAIN_STORE = "sp_config";
    private static final String KEEP_STORE = "sp_config_keep";

    private SPUtils() {
    }

    public static void putValue(Context context, String key, Object value) {
        put(prefs(context, MAIN_STORE), key, value);
    }

    public static <T> T getValue(Context context, String key, T defValue) {
        return get(prefs(context, MAIN_STORE), key, defValue);
    }

    /** Removes everything from the main store; the second store is kept. */
    public static void clearSP(Context context) {
        prefs(context, MAIN_STORE).edit().clear().commit();
    }

    public static void putValue1(Context context, String key, Object value) {
        put(prefs(context, KEEP_STORE), key, value);
    }

    public static <T> T getValue1(Context context, String key, T defValue) {
        return get(prefs(context, KEEP_STORE), key, defValue);
    }

    private static SharedPreferences prefs(Context context, String name) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void put(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor e = sp.edit();
        if (value == null) {
            e.remove(key);
        } else if (value instanceof String) {
            e.putString(key, (String) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            e.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else {
            // Doubles and any other object are kept as their text form.
            e.putString(key, String.valueOf(value));
        }
        e.commit();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(SharedPreferences sp, String key, T defValue) {
        Object v = sp.getAll().get(key);
        if (v == null) return defValue;
        if (defValue == null || defValue.getClass().isInstance(v)) return (T) v;
        try {
            Object converted;
            if (defValue instanceof String) {
                converted = String.valueOf(v);
            } else if (defValue instanceof Integer) {
                converted = v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString().trim());
            } else if (defValue instanceof Long) {
                converted = v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString().trim());
            } else if (defValue instanceof Float) {
                converted = v instanceof Number ? ((Number) v).floatValue() : Float.parseFloat(v.toString().trim());
            } else if (defValue instanceof Double) {
                converted = v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString().trim());
            } else if (defValue instanceof Boolean) {
                String s = v.toString().trim();
                if (!"true".equalsIgnoreCase(s) && !"false".equalsIgnoreCase(s)) return defValue;
                converted = Boolean.parseBoolean(s);
            } else {
                return defValue;
            }
            return (T) converted;
        } catch (RuntimeException e) {
            return defValue;
        }
    }
}
