package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for OkGo's PostRequest: a form-encoded POST of the params, run off the main thread by
 * OkHttp; the callback is told on the main looper.
 */
public class PostRequest<T> {
    private final OkHttpClient client;
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private Object tag;

    public PostRequest(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        // The tag is only set on the OkHttp request, and nothing in this stub cancels by it,
        // unlike the real OkGo.getInstance().cancelTag.
        this.tag = tag;
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        if (value != null) form.add(key, value);
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            params(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).tag(tag).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                // Every non-2xx status becomes an HttpException in this stub, while the real OkGo
                // reports an error only for 404 and 5xx and hands other codes to convertResponse.
                if (!raw.isSuccessful()) {
                    result = Response.error(new HttpException("HTTP " + raw.code() + " " + raw.message()));
                    raw.close();
                } else {
                    try {
                        result = Response.success(callback.convertResponse(raw));
                    } catch (Throwable t) {
                        result = Response.error(t);
                    } finally {
                        raw.close();
                    }
                }
                deliver(main, callback, result);
            }
        });
    }

    private static <T> void deliver(Handler main, final AbsCallback<T> callback, final Response<T> result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (result.getException() == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
            }
        });
    }
}
