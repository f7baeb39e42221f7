/*
 * Keeps the application context in a static field from onCreate on, for code with no Context of
 * its own, such as RetrofitHelper. getMytoke sends the saved token to ZhiHuanToken on an io thread
 * and handles the reply on the main thread. It saves the returned token only when errorCode is
 * "0"; other replies, parse errors and network errors leave the saved token as it was. logouts
 * passes the number saved under "jiguang" to JPushInterface.deleteAlias, and does nothing when
 * that value is empty.
 */
package com.melletro.www.basic;

import android.app.Application;
import android.content.Context;

import com.melletro.www.data.DataApi;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class MyAppliaction extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the application context, so the static field holds nothing shorter-lived.
        // getContext returns null until this line has run.
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * errorCode "004"：用当前 token 换一个新 token 并保存。
     */
    public static void getMytoke() {
        // Falls back to an empty string when no token is saved; the request is still sent.
        String token = (String) SPUtils.get(context, "token", "");
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).ZhiHuanToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read as raw JSON rather than as a bean. A missing
                            // errorCode or data throws and is only printed below.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.getString("errorCode").equals("0")) {
                                SPUtils.put(context, "token", jsonObject.getJSONObject("data").getString("token"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 登录失效：删除极光推送的别名。
     */
    public static void logouts() {
        if (!EmptyUtil.isEmpty(SPUtils.get(context, "jiguang", ""))) {
            // Integer.valueOf throws NumberFormatException if the saved value is not a whole
            // number.
            JPushInterface.deleteAlias(context, Integer.valueOf((String) SPUtils.get(context, "jiguang", "")));
        }
    }
}
