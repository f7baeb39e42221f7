/*
 * Requests one product's detail and sorts the reply by its errorCode string. Code "0" becomes a
 * GoodInfo for onSuccess. Code "004" calls MyAppliaction.getMytoke(). Code "003" shows the msg,
 * empties the saved token and starts LoginActivity as a new task. Any other code goes to onFailed
 * with the msg, and transport errors go to onFailed with an empty message.
 */
package com.melletro.www.data.Remto;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.bean.GoodInfo;
import com.melletro.www.data.DataApi;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程数据源：cs_user/platProInfo 取商品详情，解析成 GoodInfo 后在主线程回调。
 */
public class ShopDetliRemto implements ShopDetliSourse {
    private static ShopDetliRemto INSTANCE;
    private DataApi dataApi;

    public static ShopDetliRemto getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (ShopDetliRemto.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShopDetliRemto();
                }
            }
        }
        return INSTANCE;
    }

    public ShopDetliRemto() {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
    }

    @Override
    public void getGoodInfo(String token, String goodsId, ShopDetliCallBack callBack) {
        // subscribeOn puts the request on the IO scheduler wherever it appears in the chain, while
        // observeOn runs onNext and onError on the main thread, where the Toast and startActivity
        // calls below are made.
        dataApi.getGoodinfo(token, goodsId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the Disposable to the caller, who can dispose it to stop the
                        // result from arriving.
                        callBack.onDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads and closes the body, so the body is read once here,
                            // and the same text feeds both the JSON check and Gson.
                            String string = responseBody.string();
                            Log.e("ShopDetliRemto", "" + string);
                            JSONObject jsonObject = new JSONObject(string);
                            String errorCode = jsonObject.getString("errorCode");
                            if (errorCode.equals("0")) {
                                callBack.onSuccess(new Gson().fromJson(string, GoodInfo.class));
                            } else if (errorCode.equals("004")) {
                                // Neither this branch nor the "003" branch calls callBack, so the
                                // caller sees no success or failure for these replies.
                                MyAppliaction.getMytoke();
                            } else if (errorCode.equals("003")) {
                                // 登录失效：清掉 token 去登录页
                                ToastUtil.showS(MyAppliaction.getContext(), "" + jsonObject.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            } else {
                                callBack.onFailed(jsonObject.optString("msg"), null);
                            }
                        } catch (IOException e) {
                            // A body that cannot be read, is not JSON or lacks errorCode ends here
                            // with a stack trace and no callBack call.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailed("", e);
                        Log.e("ShopDetliRemto", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
