/*
 * Shows one complaint and lets the user send a short reply to it. init parses the JSON passed in
 * the "shuju" intent extra into a TouSuiNfoBean, fills the detail views, and keeps the complaint
 * id and both phone numbers in fields. The click handler routes taps on the back, the two call
 * links and the submit button; submit reads the saved token and passes it, with the id and the
 * reply, to chulits, which sends the request off the main thread. The response is checked by its
 * errorCode: success opens a dialog whose buttons both close the screen, and two other codes deal
 * with the login token.
 */
package com.melletro.www.ui.main.complaintManagement;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.TouSuiNfoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.PunchOrderDiaolg;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.chulixiangqing,presenter = PhonePresenter.class)
public class ChuLitousuActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tszhuti)
    TextView tszhuti;
    @BindView(R.id.tusuzhuti)
    TextView tusuzhuti;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tousuren)
    TextView tousuren;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.pphone)
    TextView pphone;
    @BindView(R.id.beitousuren)
    TextView beitousuren;
    @BindView(R.id.beiperson)
    TextView beiperson;
    @BindView(R.id.beiphone)
    TextView beiphone;
    @BindView(R.id.tousushuoming)
    TextView tousushuoming;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.linetp)
    LinearLayout linetp;
    @BindView(R.id.td)
    TextView td;
    @BindView(R.id.shuru)
    EditText shuru;
    @BindView(R.id.quchuli)
    Button quchuli;

    private String shuju;
    private DataApi dataApi;
    /**
     * Complaint id taken from the parsed data and sent with the reply, so init must have run
     * before the submit button is used.
     */
    private String id;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("投诉详情");
        // init needs this extra to hold JSON whose data object carries every field read below.
        shuju = getIntent().getStringExtra("shuju");
        TouSuiNfoBean bean=new Gson().fromJson(shuju,TouSuiNfoBean.class);
        tusuzhuti.setText(bean.getData().getTitle());
        time.setText(bean.getData().getCreateDate());
        person.setText(bean.getData().getUser_name()+"");
        // Both phone rows show a fixed label; the real numbers go into phone1 and phone2 and are
        // used only when a row is tapped.
        pphone.setText("电话联系");
        phone1=bean.getData().getPhone();
        phone2=bean.getData().getRepPhone();
        beiperson.setText(bean.getData().getNickname()+"");
        beiphone.setText("电话联系");
        shuoming.setText(bean.getData().getContent());
        id=bean.getData().getId();
        // Caps the reply at 30 characters, so a longer reply cannot be typed or pasted into the
        // field.
        shuru.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
    }

    @OnClick({R.id.iv_back, R.id.pphone, R.id.beiphone, R.id.quchuli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.pphone:
                call(phone1);
                break;
            case R.id.beiphone:
                call(phone2);
                break;
            case R.id.quchuli:
                // Only fully empty text is refused; a reply made of spaces passes this check and
                // is sent.
                if (TextUtils.isEmpty(shuru.getText().toString())) {
                    ToastUtil.showL(MyAppliaction.getContext(), "回复不能为空");
                    return;
                }
                // The token falls back to an empty string when none is saved, and is sent as it
                // is.
                chulits((String) SPUtils.get(this, "token", ""), id, shuru.getText().toString());
                break;
        }
    }

    /**
     * Both are set in init from the parsed complaint; phone1 backs the first contact row and
     * phone2 the second.
     */
    private String phone2;
    private String phone1;

    public void chulits(String token, String complaintId, String reply) {
        // Builds the API from the shared Retrofit instance on every submit.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // subscribeOn runs the request on the io scheduler, while observeOn delivers results on
        // the main thread, so the handlers below can touch views and start activities.
        dataApi.Chulitousu(token, complaintId, reply).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposeOnDestroy(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body can be read only once; an unreadable body, or a reply that is not
                    // JSON or has no errorCode, ends in the catch blocks and nothing is shown.
                    String json = responseBody.string();
                    Gson gb = new Gson();
                    JSONObject jo = new JSONObject(json);
                    Log.e("chulitousu", json);
                    // errorCode is compared as a string: "0" shows the result dialog, "004" and
                    // "003" are the token cases, and any other code is ignored.
                    if (jo.getString("errorCode").equals("0")) {

                        showDialog("83");
                    } else if (jo.getString("errorCode").equals("004")) {
                        MyAppliaction.getMytoke();
                    } else if (jo.getString("errorCode").equals("003")) {
                        // Clears the saved token, then opens the login screen over this one.
                        SPUtils.put(MyAppliaction.getContext(), "token","");
                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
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

    public void showDialog(String s) {

        // Either dialog button closes this screen, so after a successful reply the screen ends as
        // soon as the user answers the dialog.
        new PunchOrderDiaolg(ChuLitousuActivity.this,s).builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       finish();

                    }
                }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        }).show();
    }
}
