/*
 * Loads one order's details from the server by the intent's "id", fills the views with the reply,
 * and lets the user cancel the order. init reads the intent extras and starts getmyorderinfo. The
 * reply also decides whether the cancel button shows. A click on cancel calls cancleorder. On
 * success, cancleorder opens a dialog through getshou, whose negative button posts an EventBus
 * event and closes the screen. Both requests share the dataApi field and the same error-code
 * handling: "0" is success, "004" calls MyAppliaction.getMytoke(), and "003" logs out and opens
 * LoginActivity.
 */
package com.melletro.www.ui.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.bean.OrderinfoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.DateUtils;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.JIeDanDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.dinghuodaninfo, presenter = PhonePresenter.class)
public class DingHuoDangInfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.xiadantime)
    TextView xiadantime;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.shouhuodizhi)
    TextView shouhuodizhi;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.re_two)
    RelativeLayout reTwo;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.miaoshu)
    TextView miaoshu;
    @BindView(R.id.dinghuoshuliang)
    TextView dinghuoshuliang;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.re_xinxi)
    RelativeLayout reXinxi;
    @BindView(R.id.zhuangtai)
    TextView zhuangtai;
    @BindView(R.id.re_quxiao)
    RelativeLayout reQuxiao;
    /**
     * Rebuilt on every request, so it holds no state between the detail load and the cancel call.
     */
    private DataApi dataApi;
    /**
     * Order id from the intent, used both for loading the details and for cancelling.
     */
    private String id;
    /**
     * Raw "state" intent extra; it only decides whether the re_quxiao row is shown.
     */
    private String state;

    @Override
    public void init() {
        // Expects the "state" extra to be present, because it is compared with "1" a few lines
        // below.
        state = getIntent().getStringExtra("state");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("订货单详情");
        id = getIntent().getStringExtra("id");
        // The token is read from SPUtils with "" as the default, so a missing token is still sent,
        // as an empty string.
        getmyorderinfo((String) SPUtils.get(this, "token", ""), id);
        // This row depends on the intent's state. The cancel button inside it is shown or hidden
        // separately, from the server's state in the reply.
        if (state.equals("1")) {
            reQuxiao.setVisibility(View.VISIBLE);
        } else {
            reQuxiao.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.cancel})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id picks the action. The token is read
        // again at click time rather than reused from init.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cancel:
                cancleorder((String) SPUtils.get(this, "token", ""), id);
                break;
        }
    }

    public void getmyorderinfo(String token, String id) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // the callbacks on it, which the view updates in onNext need.
        dataApi.orderinfo(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The response body can be read only once. Its text is kept in string,
                            // and both JSONObject and Gson parse that copy.
                            String string = value.string();
                            Log.e("dinghuodaninfo", string);
                            JSONObject jsonObject = new JSONObject(string);
                            // errorCode is compared as a string. If the key is missing, getString
                            // throws JSONException, which the catch below only prints.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                // Gson maps the whole reply only on success, so the getters below
                                // are only reached with errorCode "0".
                                OrderinfoBean infoBean = gson.fromJson(string, OrderinfoBean.class);
                                xiadantime.setText(infoBean.getData().getCreate_time());
                                name.setText(infoBean.getData().getName());
                                adress.setText(infoBean.getData().getAddress());
                                phone.setText(infoBean.getData().getPhone());
                                // Glide is given the application context, so the image load is
                                // tied to the application rather than to this activity.
                                Glide.with(MyAppliaction.getContext()).load(infoBean.getData().getImage_url()).into(images);
                                miaoshu.setText(infoBean.getData().getParts_details());
                                // Shows the part count with a "个" suffix, e.g. a count of 5
                                // becomes "5个".
                                number.setText(infoBean.getData().getParts_count() + "个");
                                // An empty create_time skips the day check entirely, so
                                // dateToStamp is never given an empty string. The cancel button
                                // then keeps its layout visibility.
                                if (!EmptyUtil.isEmpty(infoBean.getData().getCreate_time())) {
                                    String s = DateUtils.dateToStamp(infoBean.getData().getCreate_time());
                                    Log.e("data", s);
                                    // For example, if getDay() is "3" and the server state is not
                                    // "1", an offset of 2 shows the cancel button and an offset of
                                    // 4 hides it.
                                    int dayOffset = DateUtils.getDayOffset(System.currentTimeMillis(), Long.valueOf(s));
                                    // Cancelling is only offered within the allowed number of days and when the state is not "1"
                                    if (dayOffset> Integer.valueOf(infoBean.getData().getDay()) || infoBean.getData().getState().equals("1")) {
                                        cancel.setVisibility(View.GONE);
                                    } else {
                                        cancel.setVisibility(View.VISIBLE);
                                    }
                                    Log.e("xiangdata", "" + dayOffset);
                                }
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // On "004" only getMytoke() is called. The details are not
                                // requested again here.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // On "003" the session is ended and the stored token reset before
                                // LoginActivity starts. This activity itself stays open beneath
                                // it.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged, so the views keep their layout
                        // defaults.
                        Log.e("dinghuodaninfo", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same threading and error-code scheme as getmyorderinfo, but a success opens the
     * result dialog instead of updating views.
     */
    public void cancleorder(String token, String id) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.CancleOrder(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String string = value.string();
                            Log.e("quxiao", string);
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                // Called with an empty name, which getshou passes on to
                                // JIeDanDialog.
                                getshou("");
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // Unlike the "003" branch of getmyorderinfo, this one does not
                                // reset the stored token before opening LoginActivity.
                                MyAppliaction.logouts();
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
                        Log.e("quxiaoerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a JIeDanDialog for this activity with the given name. The positive button has an
     * empty listener; the negative one posts the event and closes the screen.
     */
    public void getshou(String name) {
        final JIeDanDialog dialog = new JIeDanDialog(DingHuoDangInfoActivity.this, name);
        dialog.builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts MessageEvn("11", "") on the default EventBus before finish(), so that
                // subscribers elsewhere receive it while this screen closes.
                EventBus.getDefault().post(new MessageEvn("11", ""));
                finish();
            }
        }).show();
    }
}
