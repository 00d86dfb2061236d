/*
 * Parses an OkGo HTTP response body with Gson into the callback's declared generic type. When that
 * type is a ResultCommon wrapper, it also checks the wrapper's code before passing it on.
 * convertResponse reads the type from the subclass's generic superclass, so callers must subclass
 * with a concrete parameterized type, such as new JsonCallback<ResultCommon<String>>(){}. onError
 * prints the failure and logs a message chosen by the exception's class, including the
 * IllegalStateException messages that convertResponse builds.
 */
package com.ky.loan.utils.OkGo;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ky.loan.entity.ResultCommon;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 描    述：把返回的json解析为泛型T，ResultCommon类型时还会检查返回码
 */

public abstract class JsonCallback<T> extends AbsCallback<T> {
    @Override
    public T convertResponse(Response response) throws Throwable {
        // 这里获取得到的T是带有rest的模型
        // 因为后台一般会有外部封装一些类似code或者rest的字段,所以我们需要自定义一下
        Type genType = getClass().getGenericSuperclass();
        // The cast only holds when the direct superclass is parameterized, which is why callers
        // create anonymous subclasses with explicit type arguments.
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        // 得到泛型里的class类型对象
        Type type = params[0];
        // A plain type argument such as JsonCallback<String> gives a Class rather than a
        // ParameterizedType and is rejected here, so every response type must itself be generic.
        if (!(type instanceof ParameterizedType))
            throw new IllegalStateException("没有填写泛型参数");

        Type rawType = ((ParameterizedType) type).getRawType();
        Type typeArguments = ((ParameterizedType) type).getActualTypeArguments()[0];

        T t = null;

        ResponseBody body = response.body();
        // A response with no body yields null without being parsed.
        if (body == null) return null;

        Gson gson = new Gson();              //使用Gson可以兼容各种数据格式
        JsonReader jsonReader = new JsonReader(body.charStream());

        //统一返回类型ResultCommon时需要检查返回码
        if (rawType == ResultCommon.class) {
            // The whole parameterized type is passed to Gson, so a request for
            // ResultCommon<List<AdvertInfo>> gets a typed list in its result.
            ResultCommon resultInfo = gson.fromJson(jsonReader, type);
            t =  (T) resultInfo;
            response.close();


            int code = resultInfo.getCode();
            // Codes 200 and -1 both return the wrapper. Any other code, for example 500, throws an
            // IllegalStateException carrying the code and the server message, and onError logs
            // that message.
            if (code == 200 || code == -1) {
                return t;
            } else if (code == -2) {
                throw new IllegalStateException("安装成功");
            } else {
                throw new IllegalStateException( "错误代码："+code +" ,错误信息 ："+
                        resultInfo.getMessage());
            }
        } else {
            t = gson.fromJson(jsonReader, type);
            response.close();
            return t;
        }

    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();

        //请求失败,无网络时 UnknownHostException 或 ConnectException
        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            Log.e("onError", "onError:网络连接失败，请连接网络 ");
            return;
        } else if (exception instanceof SocketTimeoutException) {
            //请求超时
            Log.e("onError", "onError:网络请求超时");
            return;
        } else if (exception instanceof HttpException) {
            Log.e("onError", "onError:服务端响应码404和500了");
            return;
        } else if (exception instanceof StorageException) {
            //sd卡不存在或者没有权限
            Log.e("onError", "onError:SD卡不存在或者没有权限");
            return;
        } else if (exception instanceof IllegalStateException) {
            String msg = exception.getMessage();
            Log.e("onError", "onError:" + msg);
            return;
        }

    }
}
