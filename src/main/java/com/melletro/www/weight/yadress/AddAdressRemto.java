/*
 * Calls the address add and edit endpoints through a Retrofit DataApi, running on an IO thread
 * with results on the main thread. Each reply body is read as text, and its errorCode chooses
 * between the callback's onSuccess and onFailed. In AddAdress, code "003" also clears the stored
 * token and opens LoginActivity. Read or JSON errors only print a stack trace, and the callback
 * hears nothing.
 */
package com.melletro.www.weight.yadress;

import android.content.Intent;
import android.util.Log;

import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.data.DataApi;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAdressRemto implements AddAdressSourse {
    /**
     * Created lazily by getINSTANCE under a class lock; the public constructor can still make
     * other instances.
     */
    private static AddAdressRemto INSTANCE;
    private DataApi dataApi;
    private String TAG="AddAdressRemto";

    public static AddAdressRemto getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (AddAdressRemto.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AddAdressRemto();
                }
            }
        }
        return INSTANCE;
    }

    public AddAdressRemto() {
        // Each instance builds its DataApi proxy once from the shared Retrofit.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
    }

    @Override
    public void AddAdress(String token, String address, AddAdressSourseCallBack callBack) {

        // DataApi.AddAdress takes the address first and the token second, the reverse of this
        // method's parameters. subscribeOn runs the request on an IO thread, and observeOn
        // delivers onNext and onError on the main thread, so callbacks may touch views.
        dataApi.AddAdress(address,token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String string ;
                        try {
                            // The body can be read only once, so the same string is parsed, logged
                            // and passed on. getString turns a numeric errorCode into text, so 0
                            // and "0" both match.
                            string=responseBody.string();
                            JSONObject jsonObject=new JSONObject(string);
                            Log.e(TAG,""+string);
                            // errorCode "0" reaches onSuccess; every other code reaches onFailed.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                callBack.onSuccess(string);

                            }else if (jsonObject.getString("errorCode").equals("004")){
                                // Code "004" runs MyAppliaction.getMytoke(), and the reply still
                                // goes to onFailed.
                                MyAppliaction.getMytoke();
                                callBack.onFailed(string, null);
                            }else if (jsonObject.getString("errorCode").equals("003")){
                                // Code "003" empties the stored token before the login screen
                                // opens. FLAG_ACTIVITY_NEW_TASK is required because the Activity
                                // is started from the application context.
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                                callBack.onFailed(string, null);
                            }else {
                                callBack.onFailed(string, null);
                            }
                        } catch (IOException e) {
                            // A read or parse failure ends here, so the caller gets neither
                            // onSuccess nor onFailed.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and passed to the callback.
                        Log.e(TAG,""+e.getMessage());
                        // String.valueOf turns a null message into the text "null".
                        callBack.onFailed(String.valueOf(e.getMessage()), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * DataApi.BianjiAdress also takes the address before the token.
     */
    @Override
    public void BianjiAdress(String token, String address, AddAdressSourseCallBack callBack) {
        // As in AddAdress, only errorCode "0" reaches onSuccess; every other code and network
        // errors reach onFailed.
        dataApi.BianjiAdress(address,token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String string ;
                        try {
                            string=responseBody.string();
                            // Unlike AddAdress, codes "003" and "004" get no token or login
                            // handling here and go to onFailed like any other code. The log line
                            // runs after the callback.
                            if (new JSONObject(string).getString("errorCode").equals("0")) {
                                callBack.onSuccess(string);
                            } else {
                                callBack.onFailed(string, null);
                            }
                           Log.e("bianjiAdressRemto",string);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("bianjiAdressRemto",String.valueOf(e.getMessage()));
                        callBack.onFailed(String.valueOf(e.getMessage()), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
