/*
 * Base RxJava Observer for raw HTTP replies. The loading dialog is built and shown in the
 * constructor, so the observer should be made right before subscribing, and the dialog closes on
 * the first reply, error or completion. onNext reads the body, pulls out errorCode and msg, and
 * then dispatches on the code. Network failures and bodies that can't be parsed both end in
 * onError with fixed text.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.content.Intent;

import com.android.tu.loadingdialog.LoadingDailog;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;

import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * 页面用的请求观察者：可显示加载框；errorCode "0" 把整个回复交给 onSuccess，
 * "003" 清除 token 回到登录，"004" 换 token，其他把 msg 交给 onError。
 */
public abstract class MyObserver implements Observer<ResponseBody> {
    private LoadingDailog dialog;

    public MyObserver(Context context, boolean showDialog) {
        if (showDialog) {
            dialog = new LoadingDailog.Builder(context)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false).create();
            dialog.show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // The dialog is closed first so it goes away whatever branch follows.
        dismiss();
        String body;
        String errorCode;
        String msg;
        try {
            // An OkHttp body can be read only once, so its text is kept for onSuccess.
            body = responseBody.string();
            JSONObject jsonObject = new JSONObject(body);
            // getString throws when errorCode is missing, which sends the reply to
            // onError("数据异常"); optString gives "" for a missing msg.
            errorCode = jsonObject.getString("errorCode");
            msg = jsonObject.optString("msg");
        } catch (Exception e) {
            onError("数据异常");
            return;
        }
        if (errorCode.equals("0")) {
            onSuccess(body);
        } else if (errorCode.equals("004")) {
            // Only starts the token refresh; neither onSuccess nor onError runs for this reply.
            MyAppliaction.getMytoke();
        } else if (errorCode.equals("003")) {
            MyAppliaction.logouts();
            SPUtils.put(MyAppliaction.getContext(), "token", "");
            Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
            // NEW_TASK is required to start an activity from the application context, and
            // CLEAR_TASK empties the back stack so the login screen stands alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyAppliaction.getContext().startActivity(intent);
        } else {
            onError(msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // Any transport or stream error reaches the subclass as the same fixed message.
        onError("网络异常");
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Receives the whole reply text, not only its data field.
     */
    protected abstract void onSuccess(String t);

    /**
     * Receives either the server's msg or one of the fixed messages above.
     */
    protected abstract void onError(String message);
}
