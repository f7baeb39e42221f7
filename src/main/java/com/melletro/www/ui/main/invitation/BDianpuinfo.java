/*
 * Shows a shop's details. On init it reads the shop "id" from the launching Intent and the saved
 * token, then requests the shop record through DataApi. The raw JSON reply is checked by its
 * "errorCode": on "0" it is parsed with Gson and fills the bound text views and logo, while "004"
 * and "003" trigger token handling or logout. The telephone from a successful reply is kept in a
 * field so a later tap on the owner row can dial it.
 */
package com.melletro.www.ui.main.invitation;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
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
import com.melletro.www.bean.ShangPuInfoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺信息
 */
@Viewable(layout = R.layout.bdianpuinfo, presenter = PhonePresenter.class)
public class BDianpuinfo extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    @BindView(R.id.tvshijian)
    TextView tvshijian;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.re_lianxiren)
    RelativeLayout reLianxiren;
    @BindView(R.id.tvdplogo)
    TextView tvdplogo;
    @BindView(R.id.dplogo)
    CircleImageView dplogo;
    @BindView(R.id.tvlxr)
    TextView tvlxr;
    @BindView(R.id.lianxiren)
    TextView lianxiren;
    @BindView(R.id.tvzy)
    TextView tvzy;
    @BindView(R.id.chanpin)
    TextView chanpin;
    @BindView(R.id.tvdz)
    TextView tvdz;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.re_dianzhu)
    RelativeLayout reDianzhu;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.name)
    TextView name;

    private DataApi dataApi;
    private String id;
    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("店铺信息");

        // A missing extra leaves id null, and that null is sent to the server unchanged.
        id = getIntent().getStringExtra("id");

        // The stored token, or the empty default when none is saved, is sent; an invalid token
        // comes back as error code "003" or "004" and is handled in onNext.
        getshangpu((String) SPUtils.get(this, "token", ""),id);
    }

    /**
     * 店铺详情
     */
    public void getshangpu(String token, String id) {
        // A new DataApi proxy is built on every call and overwrites the field.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The request runs on an io thread and results arrive on the main thread, which is why
        // onNext may write to views directly.
        dataApi.shangpu(token,id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body can only be read once, so the text is kept and parsed twice: first
                    // as a JSONObject for the code, then by Gson.
                    String newbean = responseBody.string();
                    Log.e("spinfo", newbean);
                    JSONObject jsonObject = new JSONObject(newbean);
                    // Only "0" fills the views; any code other than "0", "004" or "003" is ignored
                    // and the screen keeps its layout text.
                    if (jsonObject.getString("errorCode").equals("0")) {

                        ShangPuInfoBean sp = new Gson().fromJson(newbean, ShangPuInfoBean.class);

                        // Keeps the first ten characters, so a value like "2020-01-31 12:00:00"
                        // shows as "2020-01-31".
                        time.setText(sp.getData().getCreateDate().substring(0,10));

                        // Saved for the owner-row click in onViewClicked.
                        phones = sp.getData().getTelephone();

                        lianxiren.setText(sp.getData().getPerson());

                        String pro = "";
                        // Joins the items with commas, e.g. ["a","b"] builds "a,b,".
                        for (int i = 0; i < sp.getData().getPros().size(); i++) {
                            pro = pro + sp.getData().getPros().get(i) + ",";
                        }
                        // drop the trailing comma
                        if (pro.length() > 0) {
                            // "a,b," becomes "a,b"; an empty list leaves "" and skips this step.
                            pro = pro.substring(0, pro.length() - 1);
                        }
                        chanpin.setText(pro);

                        name.setText(sp.getData().getName());
                        adress.setText( sp.getData().getAddress());
                        // The image is loaded through the application context, so the load is not
                        // tied to this activity's lifecycle.
                        Glide.with(MyAppliaction.getContext()).load(sp.getData().getImg()).into(dplogo);

                    } else if (jsonObject.getString("errorCode").equals("004")) {
                        // The view is neither filled nor re-requested here after this call.
                        MyAppliaction.getMytoke();
                    } else if (jsonObject.getString("errorCode").equals("003")) {
                        MyAppliaction.logouts();
                        // Clearing the token makes the next request send the empty default.
                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        // LoginActivity opens on top, and this activity is not finished.
                        startActivity(intent);
                    }
                } catch (IOException e) {
                    // Read and parse failures are only printed, so the views keep their layout
                    // text.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text "null" rather than failing the
                // log call.
                Log.e("spinfoerror", String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Stays null until a reply with code "0" arrives; a tap before then passes null to call.
     */
    private String phones;

    @OnClick({R.id.iv_back, R.id.re_dianzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_dianzhu:
                // Dials the number saved from the last successful reply.
                call(phones);
                break;
        }
    }


}
