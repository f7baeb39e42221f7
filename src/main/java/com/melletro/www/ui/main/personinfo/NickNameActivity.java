/*
 * Lets the user edit their nickname. The field starts with the text from the "nache" intent extra.
 * The right-hand title button sends the trimmed text to modifymyinfo along with the saved token. A
 * blank or whitespace-only entry is refused with a toast and sends no request. On success the page
 * shows a toast and closes; on error it shows the server message and stays open so the user can
 * try again.
 */
package com.melletro.www.ui.main.personinfo;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改昵称：MyInfoActivity 传来当前昵称（nache），保存只带 name 调 modifymyinfo，成功后关闭
 * （MyInfoActivity 回来时重新读取）。
 */
@Viewable(layout = R.layout.nick_name, presenter = PhonePresenter.class)
public class NickNameActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View, View.OnClickListener {
    /**
     * Looked up by hand in init rather than by annotation, so it is null until init has run;
     * onClick depends on that.
     */
    private EditText name;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ((TextView) findViewById(R.id.tv_title)).setText("修改昵称");
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("保存");
        tvRight.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        name = findViewById(R.id.nick_name);
        // getStringExtra returns null when the extra is absent, and the field then simply starts
        // empty.
        name.setText(getIntent().getStringExtra("nache"));
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the right title text get this listener, so any click that is not
        // the back icon is treated as save.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (name.getText().toString().trim().isEmpty()) {
            ToastUtil.showS(MyAppliaction.getContext(), "昵称不能为空");
        } else {
            // The text is trimmed again here, so "  Tom " is sent as "Tom"; the token falls back
            // to an empty string when none is saved.
            xiuganicheng((String) SPUtils.get(this, "token", ""), name.getText().toString().trim());
        }
    }

    public void xiuganicheng(String token, String nicheng) {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the toasts and finish() run on the UI thread. Only the nickname argument is filled; the
        // other seven fields are sent as empty strings.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class)
                .modifymyinfo(token, nicheng, "", "", "", "", "", "", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, true) {
                    @Override
                    protected void onSuccess(String json) {
                        ToastUtil.showS(MyAppliaction.getContext(), "修改成功");
                        // The page closes only after the server accepts the change; on failure it
                        // stays open with the typed text.
                        finish();
                    }

                    @Override
                    protected void onError(String message) {
                        ToastUtil.showS(MyAppliaction.getContext(), message);
                    }
                });
    }
}
