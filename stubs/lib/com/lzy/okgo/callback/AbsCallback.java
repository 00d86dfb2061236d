package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo's AbsCallback: convertResponse turns the HTTP reply into T off the main
 * thread; onSuccess or onError then runs on the main thread.
 */
public abstract class AbsCallback<T> {
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    /**
     * Only onSuccess and onError are called in this stub, while the real AbsCallback also gets
     * onStart and onFinish around each request.
     */
    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
