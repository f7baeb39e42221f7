/*
 * Shows the details of one complaint, whose id arrives as the "id" intent extra, and lets the user
 * dial either party or submit a handling request. init shows or hides layout sections according to
 * the "level" string stored through SPUtils, then calls tsxiangqing with the stored token. That
 * request's observer fills the text views and, depending on level, either builds a newest-first
 * list of Trace steps for the RecyclerView or toggles the handle button. The phone numbers and the
 * id are kept in fields so that onViewClicked can later dial them or pass the id to chulits. A
 * success from chulits opens a dialog whose buttons both finish the activity. Error code "003"
 * clears the token and opens LoginActivity, and "004" calls MyAppliaction.getMytoke.
 */
package com.melletro.www.ui.main.complaintManagement;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.Trace;
import com.melletro.www.adepter.TraceAdapter;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation names the layout resource and PhonePresenter as the presenter class for this
 * screen.
 */
@Viewable(layout = R.layout.tousuxiangqinglayout, presenter = PhonePresenter.class)
public class TousuxiangqingActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    /**
     * Shown only for level "2" when the complaint state is "0"; a click sends chulits for the
     * current id.
     */
    @BindView(R.id.quchuli)
    Button quchuli;


    @BindView(R.id.re_line)
    LinearLayout reLine;
    /**
     * Receives a TraceAdapter only when level is "1".
     */
    @BindView(R.id.receyview)
    RecyclerView receyview;
    @BindView(R.id.tvquyu)
    TextView tvquyu;
    @BindView(R.id.quyu)
    TextView quyu;
    /**
     * Visible only for level "1", together with quyusmxian.
     */
    @BindView(R.id.re_quyu)
    RelativeLayout reQuyu;
    @BindView(R.id.tvhuifu)
    TextView tvhuifu;
    /**
     * Filled with the handle content; the "" + prefix turns a null into the text "null" instead of
     * throwing.
     */
    @BindView(R.id.hfxq)
    TextView hfxq;
    /**
     * Set by init from level, then overridden by the detail response for level "2" according to
     * state.
     */
    @BindView(R.id.kunrao)
    RelativeLayout kunrao;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.quyusmxian)
    View quyusmxian;
    /**
     * A new DataApi instance is created on every request.
     */
    private DataApi dataApi;
    /**
     * Holds the raw JSON of the last detail response whose errorCode was "0".
     */
    private String shuju;
    private TraceAdapter mAdapter;
    /**
     * Rebuilt on each level "1" response, so entries from earlier responses never accumulate.
     */
    private List<Trace> mTraceList;
    /**
     * Complainant number from getPhone; null until a detail response succeeds.
     */
    private String phone1;
    /**
     * Number from getRepPhone, dialed from the beiphone row.
     */
    private String phone2;
    /**
     * Taken from the intent in init and reused when the handle button sends chulits.
     */
    private String id;

    @Override
    public void init() {
        // White status bar to match the white title area.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("投诉详情");
        // The "" default means a missing level matches none of the branches below.
        String level = (String) SPUtils.get(this, "level", "");
        Log.e("levelbiaoshi", "" + level);
        // Any level other than "1" or "2" leaves these sections as the layout defines them; the
        // "3" branch changes nothing.
        if (level.equals("1")) {
            kunrao.setVisibility(View.GONE);
            reQuyu.setVisibility(View.VISIBLE);
            quyusmxian.setVisibility(View.VISIBLE);
        } else if (level.equals("2")) {
            kunrao.setVisibility(View.VISIBLE);
            reQuyu.setVisibility(View.GONE);
            quyusmxian.setVisibility(View.GONE);
        } else if (level.equals("3")) {

        }
        id = getIntent().getStringExtra("id");
        // The token may be the empty default; the server's errorCode then decides what happens.
        String mytoken = (String) SPUtils.get(TousuxiangqingActivity.this, "token", "");
        tsxiangqing(mytoken, id);

    }

    /**
     * Fetches the complaint detail through DataApi.Tousuinfo and applies it to the views once the
     * body arrives.
     */
    public void tsxiangqing(String token, String id) {
        Log.e("idtousu", id);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // subscribeOn runs the request on the io scheduler, while observeOn delivers onNext on the
        // main thread, where views may be changed.
        dataApi.Tousuinfo(token, id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // An IOException while reading the body, or a JSONException such as a
                        // missing "errorCode", is only printed and leaves the views unchanged.
                        try {
                            // string() consumes the body once; the same text feeds both JSONObject
                            // and Gson below.
                            String results = responseBody.string();
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(results);
                            Log.e("tousuinfo", results);
                            // getString coerces a number, so an errorCode of 0 in the JSON still
                            // compares equal to "0".
                            String errorcode = jsonObject.getString("errorCode");
                            if (errorcode.equals("0")) {
                                shuju = results;
                                // Gson maps the same JSON into TouSuiNfoBean; its getData object
                                // supplies every field shown below.
                                TouSuiNfoBean bean = gson.fromJson(results, TouSuiNfoBean.class);
                                tusuzhuti.setText(bean.getData().getTitle());
                                time.setText(bean.getData().getCreateDate());
                                person.setText("" + bean.getData().getUser_name());
                                // The phone rows show fixed text; the real numbers go into phone1
                                // and phone2 for dialing on click.
                                pphone.setText("电话联系");
                                phone1 = bean.getData().getPhone();
                                phone2 = bean.getData().getRepPhone();
                                beiperson.setText("" + (bean.getData().getNickname()));
                                beiphone.setText("电话联系");
                                shuoming.setText(bean.getData().getContent());
                                hfxq.setText("" + bean.getData().getHandleContent());
                                quyu.setText(bean.getData().getArea_name());
                                // Level is read again here so the branch matches the value stored
                                // when the response arrives.
                                String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                                Log.e("levelbiaoshi", "" + level);
                                if (level.equals("1")) {
                                    // Level "1" never shows the handle button; it shows the step
                                    // list instead.
                                    quchuli.setVisibility(View.GONE);
                                    mTraceList = new ArrayList<>();
                                    // State picks the step count, newest first: "0" gives 1 step,
                                    // "1" gives 2, "2" gives 3, and any other state leaves the
                                    // list empty.
                                    if (bean.getData().getState().equals("0")) {
                                        // The newest step gets type 2 and setXianshiyincahng(1),
                                        // while older steps get 1 and 0; TraceAdapter decides how
                                        // these values render.
                                        Trace trace01 = new Trace();
                                        trace01.setType(2);
                                        trace01.setAcceptTime(bean.getData().getCreateDate());
                                        trace01.setAcceptStation("提交投诉");
                                        trace01.setStatemiaoshu("0");
                                        trace01.setXianshiyincahng(1);
                                        trace01.setAcceptContent("");
                                        mTraceList.add(trace01);

                                    } else if (bean.getData().getState().equals("1")) {
                                        if (mTraceList != null) {
                                            mTraceList.clear();

                                        }
                                        // State "1": the known step, dated by getKnowDate, comes
                                        // before the submission step, dated by getCreateDate.
                                        Trace trace02 = new Trace();
                                        trace02.setType(2);
                                        trace02.setAcceptTime(bean.getData().getKnowDate());
                                        trace02.setAcceptStation(" 区域负责人已知晓投诉");
                                        trace02.setStatemiaoshu("1");
                                        trace02.setXianshiyincahng(1);
                                        trace02.setAcceptContent("");
                                        mTraceList.add(trace02);
                                        Trace trace03 = new Trace();
                                        trace03.setType(1);
                                        trace03.setAcceptTime(bean.getData().getCreateDate());
                                        trace03.setAcceptStation("提交投诉");
                                        trace03.setStatemiaoshu("0");
                                        trace03.setXianshiyincahng(0);
                                        trace03.setAcceptContent("");
                                        mTraceList.add(trace03);

                                    } else if (bean.getData().getState().equals("2")) {
                                        if (mTraceList != null) {
                                            mTraceList.clear();
                                        }
                                        // State "2": the handling result, dated by getHandleDate
                                        // and carrying the handle content as its text, then the
                                        // known step, then the submission step.
                                        Trace trace02 = new Trace();
                                        trace02.setType(2);
                                        trace02.setAcceptTime(bean.getData().getHandleDate());
                                        trace02.setAcceptStation("区域负责人给出处理结果");
                                        trace02.setStatemiaoshu("2");
                                        trace02.setXianshiyincahng(1);
                                        trace02.setAcceptContent(bean.getData().getHandleContent());
                                        mTraceList.add(trace02);
                                        Trace trace03 = new Trace();
                                        trace03.setType(1);
                                        trace03.setAcceptTime(bean.getData().getKnowDate());
                                        trace03.setAcceptStation(" 区域负责人已知晓投诉");
                                        trace03.setStatemiaoshu("1");
                                        trace03.setAcceptContent("");
                                        trace03.setXianshiyincahng(0);
                                        mTraceList.add(trace03);
                                        Trace trace04 = new Trace();
                                        trace04.setType(1);
                                        trace04.setAcceptTime(bean.getData().getCreateDate());
                                        trace04.setAcceptStation("提交投诉");
                                        trace04.setStatemiaoshu("0");
                                        trace04.setXianshiyincahng(0);
                                        trace04.setAcceptContent("");
                                        mTraceList.add(trace04);

                                    }


                                    // A vertical, non-reversed layout keeps index 0, the newest
                                    // step, at the top.
                                    mAdapter = new TraceAdapter(MyAppliaction.getContext(), mTraceList);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(MyAppliaction.getContext(), LinearLayoutManager.VERTICAL, false);
                                    receyview.setLayoutManager(layoutManager);
                                    receyview.setAdapter(mAdapter);


                                } else if (level.equals("2")) {
                                    // For level "2", state "0" shows the button and hides kunrao;
                                    // every other state hides the button and shows kunrao.
                                    if (bean.getData().getState().equals("0")) {
                                        quchuli.setVisibility(View.VISIBLE);
                                        kunrao.setVisibility(View.GONE);
                                    } else {
                                        quchuli.setVisibility(View.GONE);
                                        kunrao.setVisibility(View.VISIBLE);
                                    }

                                } else if (level.equals("3")) {


                                }


                            } else if (errorcode.equals("004")) {
                                // For "004" the detail is not requested again here; the screen
                                // keeps its layout defaults.
                                MyAppliaction.getMytoke();

                            } else if (errorcode.equals("003")) {
                                // The token is cleared before LoginActivity opens; this activity
                                // is not finished, so it stays in the back stack.
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Transport failures land here and change nothing on screen.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }




    /**
     * One handler serves the four clickable views and switches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.pphone, R.id.quchuli, R.id.beiphone})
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
            // The handle request carries the intent id and empty content.
            case R.id.quchuli:
                String mytoken = (String) SPUtils.get(TousuxiangqingActivity.this, "token", "");
                chulits(mytoken, id, "");


                break;


        }
    }

    /**
     * Posts the handling request through DataApi.Chulitousu, using the same threading and
     * errorCode rules as tsxiangqing.
     */
    public void chulits(String token, String id, String content) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.Chulitousu(token, id, content).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String results = responseBody.string();
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(results);
                            Log.e("chulitousu", results);
                            String errorcode = jsonObject.getString("errorCode");
                            if (errorcode.equals("0")) {
                                // On success, Mydialog opens; both of its buttons close this
                                // screen.
                                Mydialog("89");


                            } else if (errorcode.equals("004")) {
                                MyAppliaction.getMytoke();

                            } else if (errorcode.equals("003")) {
                                // For "003" the server message is shown before the token is
                                // cleared and login opens.
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // For any other code the server's "msg" is shown; if "msg" is
                                // absent, the JSONException is caught below and only printed.
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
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

    /**
     * Builds a PunchOrderDiaolg from the given string, and both its positive and negative buttons
     * finish this activity.
     */
    public void Mydialog(String string) {
        PunchOrderDiaolg myAlertdiaolg = new PunchOrderDiaolg(TousuxiangqingActivity.this, string).builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TousuxiangqingActivity.this.finish();

            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TousuxiangqingActivity.this.finish();

            }
        });
        // The dialog does nothing until show is called.
        myAlertdiaolg.show();
    }

    /**
     * Implements PhoneContract.View's call by opening the dialer.
     */
    @Override
    public void call(String phone) {

        // ACTION_DIAL only pre-fills the dialer with the number; it places no call, so no call
        // permission is required.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
