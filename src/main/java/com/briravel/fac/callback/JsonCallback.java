package com.briravel.fac.callback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.briravel.fac.utils.SPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * OkGo callback that parses the whole response body into T.
 * T is taken from the Type passed to the constructor, else from the generic type argument of the
 * (usually anonymous) subclass, e.g. new JsonCallback&lt;BannerBean&gt;(this) { ... }. String gives
 * the raw body; arrays such as FileBean[] and other types are parsed with Gson, falling back to
 * fastjson when Gson rejects the text.
 * onStart adds "Authorization: Bearer &lt;token&gt;" when SPUtils holds a "token". Every 2xx response
 * that parses reaches onSuccess (callers check the code inside the body themselves); non-2xx
 * statuses, network failures and parse failures reach onError. onFinish calls dealDialog().
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    private final Context context;
    private final Type type;

    public JsonCallback() {
        this(null, null);
    }

    public JsonCallback(Context context) {
        this(context, null);
    }

    public JsonCallback(Type type) {
        this(null, type);
    }

    public JsonCallback(Context context, Type type) {
        this.context = context;
        this.type = type != null ? type : resolveType(getClass());
    }

    /** The context given to the constructor, else the Application given to OkGo.init. */
    protected Context getContext() {
        return context != null ? context : OkGo.getInstance().getContext();
    }

    /** The type the body is parsed into (Object when it could not be worked out). */
    public Type getType() {
        return type;
    }

    @Override
    public void onStart(Request<T, ?> request) {
        super.onStart(request);
        Context ctx = getContext();
        if (ctx != null) {
            String token = SPUtils.getValue(ctx, "token", "");
            if (!TextUtils.isEmpty(token)) {
                request.headers("Authorization", "Bearer " + token);
            }
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            if (body != null) body.close();
            throw new IllegalStateException("HTTP " + response.code() + " " + response.message());
        }
        if (body == null) return null;
        return parse(body.string());
    }

    @SuppressWarnings("unchecked")
    protected T parse(String text) {
        if (type == String.class || type == CharSequence.class) return (T) text;
        if (text == null || text.trim().isEmpty()) return null;
        try {
            return (T) GSON.fromJson(text, type);
        } catch (RuntimeException gsonError) {
            try {
                return (T) JSON.parseObject(text, type, Feature.SupportNonPublicField);
            } catch (RuntimeException ignored) {
                throw gsonError;
            }
        }
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response == null ? null : response.getException();
        Log.w("JsonCallback", "request failed: code=" + (response == null ? -1 : response.code()), e);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        dealDialog();
    }

    /** Called from onFinish; subclasses that show a dialog close it here. */
    protected void dealDialog() {
    }

    /**
     * Finds the type argument given for JsonCallback's T somewhere up the class chain, following
     * type variables passed down through intermediate generic subclasses.
     */
    static Type resolveType(Class<?> start) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        for (Class<?> c = start; c != null && c != JsonCallback.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (!(sup instanceof ParameterizedType)) continue;
            ParameterizedType pt = (ParameterizedType) sup;
            Class<?> raw = (Class<?>) pt.getRawType();
            TypeVariable<?>[] vars = raw.getTypeParameters();
            Type[] args = pt.getActualTypeArguments();
            for (int i = 0; i < vars.length && i < args.length; i++) {
                Type a = args[i];
                while (a instanceof TypeVariable && bindings.containsKey(a)) a = bindings.get(a);
                bindings.put(vars[i], a);
            }
        }
        Type t = bindings.get(JsonCallback.class.getTypeParameters()[0]);
        return (t == null || t instanceof TypeVariable) ? Object.class : t;
    }
}
