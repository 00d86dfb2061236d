package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the OkGo HTTP library (no registry serves it): only the members this app calls.
 * Requests go through one shared OkHttp client.
 */
public class OkGo {
    /**
     * One OkHttpClient with OkHttp's own defaults serves every request, while the real OkGo takes
     * its client from OkGo.getInstance().init.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(CLIENT, url);
    }
}
