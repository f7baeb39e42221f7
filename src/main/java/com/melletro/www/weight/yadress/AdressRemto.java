/*
 * Fetches the address list and sets a default address through a Retrofit DataApi, with requests on
 * an IO thread and results on the main thread. Adress reads errorCode from the reply: "0" is
 * parsed into an AdressBean with Gson; "003" shows the server message, clears the token and opens
 * LoginActivity; "004" calls MyAppliaction.getMytoke(); other codes report a failure. MoRenAdress
 * reports success only for "0". Read and JSON errors print a stack trace and reach no callback.
 */
package com.melletro.www.weight.yadress;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.bean.AdressBean;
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

public class AdressRemto implements AdressSourse {
    /**
     * Created lazily by getINSTANCE under a class lock; the public constructor can still make
     * other instances.
     */
    private static AdressRemto INSTANCE;
    private DataApi dataApi;
    private String TAG = "AdressRemto";

    public static AdressRemto getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (AdressRemto.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdressRemto();
                }
            }
        }
        return INSTANCE;
    }


    public AdressRemto() {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
    }

    @Override
    public void Adress(String token, AdressSourseCallBack callBack) {
        // getMyAdress takes only the token.
        dataApi.getMyAdress(token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String string;
                        try {
                            string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            Log.e("AdressRemto", "" + string);
                            // The reply is parsed twice: JSONObject reads the code, then Gson
                            // reads the full bean from the same string.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                AdressBean adressBean = new Gson().fromJson(string, AdressBean.class);
                                callBack.onSuccess(adressBean);
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // Code "004" calls getMytoke but sends nothing to the callback, so
                                // the caller gets no result.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // Code "003" shows the server's msg text, empties the saved token
                                // and opens the login screen, with no callback after. NEW_TASK is
                                // required to start an Activity from the application context.
                                ToastUtil.showS(MyAppliaction.getContext(), "" + jsonObject.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            } else {
                                // Unknown codes fail with an empty message and no throwable.
                                callBack.onFailed("", null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailed receives an empty message with the throwable itself; logging
                        // comes afterwards.
                        callBack.onFailed("", e);
                        Log.e("AdressRemtoerror", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void MoRenAdress(String token, String id, MorenAdressCallBack callBack) {
        // setAgentAddressDef takes the token before the address id.
        dataApi.setAgentAddressDef(token, id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String string;
                        try {
                            string = responseBody.string();
                            Log.e("morenadress", "" + string);
                            JSONObject jsonObject = new JSONObject(string);
                            String errorCode = jsonObject.getString("errorCode");
                            // Only code "0" gets a callback, and onSuccess receives that code
                            // string itself. Any other code, including "003" and "004", gets no
                            // token handling and no callback.
                            if (errorCode.equals("0")) {
                                callBack.onSuccess(errorCode);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are passed to the callback's onFailed and logged.
                        callBack.onFailed("", e);
                        Log.e("morenadresserror", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
