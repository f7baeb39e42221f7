/*
 * Shows a shop dashboard. On view creation it sets a transparent status bar, sets the settings
 * icon's visibility from the stored "level" preference, and requests banner images for a stacked,
 * auto-cycling RecyclerView. Every resume refetches the dashboard figures (today's earnings and
 * two order counts) and the user profile; the profile fills the fields levels, ispower, yyzz and
 * yuanyin. onViewClicked reads those fields to choose an activity to open or a toast to show, so
 * it ignores every click except re_top until a profile response has set levels. All three requests
 * subscribe on the io scheduler, deliver on the main thread and branch on the response's errorCode
 * string.
 */
package com.melletro.www.mainfragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.BaseFragment;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.bean.GeRenBean;
import com.melletro.www.bean.LunboBanner;
import com.melletro.www.bean.ShouyeBean;
import com.melletro.www.data.DataApi;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.personinfo.MyInfoActivity;
import com.melletro.www.ui.main.personinfo.ShengheIngActivity;
import com.melletro.www.ui.main.personinfo.UpLoadeYingYezhizhaoActivity;
import com.melletro.www.ui.main.personinfo.WeitongguoActivity;
import com.melletro.www.ui.moneypool.ZIJInmangaerActivity;
import com.melletro.www.ui.shop.GoodmanageActivity;
import com.melletro.www.ui.shop.MyDianpuActivity;
import com.melletro.www.ui.shop.OrderManageActivity;
import com.melletro.www.ui.shop.order.MywantOrder;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ScreenUtil;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.StackCardLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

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

public class ShopFragment extends BaseFragment {
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.re_shouyi)
    RelativeLayout reShouyi;
    @BindView(R.id.re_jiesuanjilu)
    RelativeLayout reJiesuanjilu;
    @BindView(R.id.re_dianpu)
    RelativeLayout reDianpu;
    @BindView(R.id.re_tousuguanli)
    RelativeLayout reTousuguanli;
    @BindView(R.id.re_yaoqingjiaru)
    RelativeLayout reYaoqingjiaru;
    @BindView(R.id.image_dpxi)
    ImageView imageDpxi;
    @BindView(R.id.tvddgl)
    TextView tvddgl;
    @BindView(R.id.tvspgl)
    TextView tvspgl;
    @BindView(R.id.zjgltv)
    TextView zjgltv;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.weichulinumber)
    TextView weichulinumber;
    @BindView(R.id.re_weichili)
    RelativeLayout reWeichili;
    @BindView(R.id.chulizhongnumber)
    TextView chulizhongnumber;
    @BindView(R.id.re_yichuli)
    RelativeLayout reYichuli;
    @BindView(R.id.tv_jr)
    TextView tvJr;
    @BindView(R.id.jinrishouyi)
    TextView jinrishouyi;
    @BindView(R.id.line_one)
    LinearLayout lineOne;
    @BindView(R.id.lunboreceyview)
    RecyclerView lunboreceyview;
    @BindView(R.id.weichuli)
    TextView weichuli;
    @BindView(R.id.chulizhong)
    TextView chulizhong;
    @BindView(R.id.tcdianpu)
    TextView tcdianpu;
    Unbinder unbinder;
    @BindView(R.id.image_yq)
    ImageView imageYq;
    @BindView(R.id.image_js)
    ImageView imageJs;
    Unbinder unbinder1;
    @BindView(R.id.image_ts)
    ImageView imageTs;
    Unbinder unbinder2;
    Unbinder unbinder3;
    Unbinder unbinder4;
    /**
     * Raw JSON of the last dashboard response whose errorCode was "0". It is written only in
     * Shouyeinfo and overwritten on each success.
     */
    private String bodys;
    /**
     * Rebuilt and reattached to lunboreceyview on every successful banner response, so it always
     * wraps the latest URL list.
     */
    private CommonAdapter<String> lunboAdepter;
    /**
     * Assigned only in getMyinfo, and only when the stored "level" preference is "2".
     * onViewClicked compares it with "1" and "0" only on branches where levels is "2".
     */
    private String ispower; //1 激活 0 未激活
    /**
     * Null until getMyinfo gets a response with errorCode "0". onViewClicked treats null as
     * "profile not loaded yet".
     */
    private String levels;
    /**
     * Holds the refusal reasons from the last profile response. It is passed as the "intenterwei"
     * extra to WeitongguoActivity. It starts as "", so that extra is empty if nothing has loaded.
     */
    private String yuanyin = "";


    @Override
    protected int initLayout() {
        // Layout resource for this fragment, returned to BaseFragment.
        return R.layout.shoplayout;
    }


    @Override
    protected void initView(View view) {
        // #00000000 has zero alpha, so the status bar colour is fully transparent and the layout
        // behind it shows through.
        StatusUtil.setUseStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(getActivity(), true, true);//是否改成深色状态栏
        // Creates the API used by Shouyeinfo. getMyinfo replaces this instance each time it runs.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // Defaults to "", which matches no branch below. Like "1", an empty value leaves shezhi
        // with its layout visibility. Only "2" hides it and only "3" shows it.
        String level = (String) SPUtils.get(getActivity(), "level", "");
        Log.e("levelbiaoshi", "" + level);

        if (level.equals("1")) {
        } else if (level.equals("2")) {
            shezhi.setVisibility(View.GONE);
        } else if (level.equals("3")) {
            shezhi.setVisibility(View.VISIBLE);
        }
        // The banner is requested once per view creation, not on each resume. It uses type "3" and
        // the stored token.
        getbanner((String) SPUtils.get(getActivity(), "token", ""), "3");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume. Returning from any activity opened by onViewClicked
        // therefore reloads the counts and the profile fields that gate the next click.
        Shouyeinfo((String) SPUtils.get(getActivity(), "token", ""));
        getMyinfo((String) SPUtils.get(getActivity(), "token", ""));
    }

    @Override
    public void initData() {


    }

    /**
     * One handler serves the views listed in the annotation. Except for re_top, re_tousuguanli's
     * first three states and any levels value other than "2", each case uses the same gate: with
     * levels "2", open the target only when ispower is "1", show the activation toast when it is
     * "0", and do nothing otherwise. Any other levels value opens the target directly. Example:
     * with levels "3", tapping re_dianpu opens MyDianpuActivity whatever ispower holds.
     */
    @OnClick({2131231763, 2131231774, 2131231755, 2131231689, 2131231773, 2131231658, 2131231753, 2131231902})
    public void onViewClicked(View view) {
        // levels is null before the first successful profile response. re_top is exempt because
        // its case never reads levels; every other case would call equals on it.
        if (levels == null && view.getId() != R.id.re_top) {
            return;
        }
        switch (view.getId()) {
            // re_top opens MywantOrder with no level or permission check.
            case R.id.re_top:
                startActivity(new Intent(getActivity(), MywantOrder.class));
                break;
            // shezhi uses the shared gate but starts MyInfoActivity through the host activity
            // rather than this fragment.
            case R.id.shezhi:
                if (levels.equals("2")) {
                    if (ispower.equals("1")) {
                        Intent intent = new Intent(getActivity(), MyInfoActivity.class);
                        getActivity().startActivity(intent);
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), MyInfoActivity.class);
                    getActivity().startActivity(intent);
                }

                break;
            // re_jiesuanjilu, re_weichili and re_yichuli all open OrderManageActivity. They differ
            // only in the "leixing" extra: "" here, "0" for re_weichili and "1" for re_yichuli.
            case R.id.re_jiesuanjilu:
                if (levels.equals("2")) {
                    if (ispower.equals("1")) {
                        Intent intent = new Intent(getActivity(), OrderManageActivity.class);
                        intent.putExtra("leixing", "");
                        startActivity(intent);
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), OrderManageActivity.class);
                    intent.putExtra("leixing", "");
                    startActivity(intent);
                }
                break;
            case R.id.re_dianpu:
                if (levels.equals("2")) {
                    if (ispower.equals("1")) {
                        Intent intent = new Intent(getActivity(), MyDianpuActivity.class);
                        startActivity(intent);
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), MyDianpuActivity.class);
                    startActivity(intent);
                }

                break;
            // Routes on yyzz, not on levels: "-1" opens WeitongguoActivity with yuanyin, "0" opens
            // the upload screen, "1" opens ShengheIngActivity, and only "2" applies the shared
            // gate before opening GoodmanageActivity. When yyzz is still "" the tap does nothing.
            case R.id.re_tousuguanli:
                if (yyzz.equals("-1")) {
                    Intent intent = new Intent(getActivity(), WeitongguoActivity.class);
                    intent.putExtra("intenterwei", yuanyin);
                    startActivity(intent);
                } else if (yyzz.equals("0")) {
                    Intent intent = new Intent(getActivity(), UpLoadeYingYezhizhaoActivity.class);
                    startActivity(intent);
                } else if (yyzz.equals("1")) {
                    Intent intent = new Intent(getActivity(), ShengheIngActivity.class);
                    startActivity(intent);
                } else if (yyzz.equals("2")) {
                    if (levels.equals("2")) {
                        if (ispower.equals("1")) {
                            Intent intent = new Intent(getActivity(), GoodmanageActivity.class);
                            startActivity(intent);
                        } else if (ispower.equals("0")) {
                            ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), GoodmanageActivity.class);
                        startActivity(intent);
                    }

                }

                break;
            // re_yaoqingjiaru opens ZIJInmangaerActivity under the shared levels/ispower gate.
            case R.id.re_yaoqingjiaru:
                if (levels.equals("2")) {
                    if (ispower.equals("1")) {
                        Intent intent = new Intent(getActivity(), ZIJInmangaerActivity.class);
                        startActivity(intent);
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ZIJInmangaerActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.re_weichili:

                if (levels.equals("2")) {
                    if (ispower.equals("1")) {
                        Intent intent = new Intent(getActivity(), OrderManageActivity.class);
                        intent.putExtra("leixing", "0");
                        startActivity(intent);
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), OrderManageActivity.class);
                    intent.putExtra("leixing", "0");
                    startActivity(intent);
                }

                break;
            case R.id.re_yichuli:

                if (levels.equals("2")) {
                    if (ispower.equals("1")) {
                        Intent intent = new Intent(getActivity(), OrderManageActivity.class);
                        intent.putExtra("leixing", "1");
                        startActivity(intent);
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), OrderManageActivity.class);
                    intent.putExtra("leixing", "1");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Set in initView and again at each getMyinfo call. Shouyeinfo uses whichever instance was
     * assigned last.
     */
    private DataApi dataApi;

    /**
     * Reads the body as a string once. It parses the string with JSONObject only to check
     * errorCode, then again with Gson into ShouyeBean to fill the three dashboard TextViews.
     */
    public void Shouyeinfo(String toke) {
        // subscribeOn moves the request to the io scheduler wherever it appears in the chain.
        // observeOn delivers onNext on the main thread, which the setText calls need.
        dataApi.shangpuSHouye(toke).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String body = value.string();
                            Log.e("spsy", body);
                            JSONObject object = new JSONObject(body);
                            // errorCode is compared as a string. "004" calls
                            // MyAppliaction.getMytoke(). "003" calls logouts() and opens
                            // LoginActivity. Any other code is ignored and the views keep their
                            // previous text.
                            if (object.getString("errorCode").equals("0")) {
                                bodys = body;
                                Gson gson = new Gson();
                                ShouyeBean info = gson.fromJson(bodys, ShouyeBean.class);

                                // Concatenating a null value with "" yields the text "null", which
                                // this check maps to "0". Example: a null value displays "0",
                                // while 12.5 displays "12.5".
                                if (("" + info.getData().getTodayEar()).equals("null")) {
                                    jinrishouyi.setText("0");
                                } else {
                                    jinrishouyi.setText("" + info.getData().getTodayEar());
                                }
                                // notsend fills weichulinumber and notpay fills chulizhongnumber.
                                // Unlike the earnings field, both are shown as-is, so a null shows
                                // "null".
                                weichulinumber.setText("" + info.getData().getNotsend());
                                chulizhongnumber.setText("" + info.getData().getNotpay());
                            } else if (object.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (object.getString("errorCode").equals("003")) {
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
                        // Network errors are logged and nothing on screen changes.
                        Log.e("spsyerror", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Changes only when a profile response carries a non-empty licenseState equal to one of the
     * four known values. Any other value leaves the previous state in place.
     */
    private String yyzz = ""; //营业资质 -1未通过 0未上传 1审核中 2通过

    /**
     * Shows a non-cancelable loading dialog before the request. Each errorCode branch, both catch
     * blocks and onError dismiss it, so the dialog does not outlive a response or failure they
     * handle.
     */
    public void getMyinfo(String toke) {
        final LoadingDailog dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        dialog.show();
        /**
         * Retrofit
         */
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // Uses the instance created on the line above and the same scheduler pairing as
        // Shouyeinfo.
        dataApi.GetMyInfo(toke).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String info = value.string();
                            Gson gson = new Gson();
                            JSONObject object = new JSONObject(info);
                            Log.e("gerenxinxi", info);
                            if (object.getString("errorCode").equals("0")) {
                                GeRenBean bean = gson.fromJson(info, GeRenBean.class);
                                // The level branch below uses the preference saved on the device,
                                // while levels takes the value from this response. ispower is
                                // therefore refreshed only when the stored preference is "2".
                                String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                                levels = bean.getData().getLevel();
                                Log.e("levelbiaoshi", "" + level);
                                if (level.equals("1")) {

                                } else if (level.equals("2")) {
                                    // ispower comes from a second Gson parse of the same JSON
                                    // string.
                                    GeRenBean gereninfo = gson.fromJson(info, GeRenBean.class);
                                    ispower = gereninfo.getData().getIs_power();
                                } else if (level.equals("3")) {

                                }
                                // Stored whatever the license state, so WeitongguoActivity
                                // receives the latest reasons when yyzz is "-1".
                                yuanyin = bean.getData().getRefusalReasons();
                                // A null or empty licenseState skips the whole block and keeps
                                // yyzz as it was.
                                if (!EmptyUtil.isEmpty(bean.getData().getLicenseState())) {
                                    if (bean.getData().getLicenseState().equals("-1")) {
                                        yyzz = "-1";
                                    } else if (bean.getData().getLicenseState().equals("0")) {
                                        yyzz = "0";
                                    } else if (bean.getData().getLicenseState().equals("1")) {
                                        yyzz = "1";
                                    } else if (bean.getData().getLicenseState().equals("2")) {
                                        yyzz = "2";
                                    }
                                }
                                dialog.dismiss();
                            } else if (object.getString("errorCode").equals("004")) {
                                dialog.dismiss();
                                MyAppliaction.getMytoke();
                            } else if (object.getString("errorCode").equals("003")) {
                                dialog.dismiss();
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                dialog.dismiss();
                            }
                        } catch (IOException e) {
                            dialog.dismiss();
                            e.printStackTrace();
                        } catch (JSONException e) {
                            dialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        Log.e("gerenxinxierror", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds its own DataApi from RetrofitHelper instead of using the dataApi field. It converts
     * the banner list into image URLs for a stacked card carousel.
     */
    public void getbanner(String token, String type) {
        /**
         * Retrofit
         */
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).getBanners(token, type).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String info = value.string();
                            Log.e("shopBannerc", info);
                            JSONObject object = new JSONObject(info);
                            if (object.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                LunboBanner sucss = gson.fromJson(info, LunboBanner.class);
                                List<String> lunboimagee = new ArrayList<>();
                                // Collects each item's pic_url in response order. An empty data
                                // list gives an empty adapter, so the carousel shows no cards.
                                for (int j = 0; j < sucss.getData().size(); j++) {
                                    lunboimagee.add(sucss.getData().get(j).getPic_url());
                                }
                                // The response can arrive after the fragment's view or activity is
                                // gone. The check stops the adapter and layout manager from being
                                // built when getActivity() would be null for their context and dp
                                // conversion.
                                if (lunboreceyview == null || getActivity() == null) {
                                    return;
                                }
                                // Each item_test row loads its URL into iv_image with Glide, using
                                // the adapter's context.
                                lunboAdepter = new CommonAdapter<String>(getActivity(), R.layout.item_test, lunboimagee) {
                                    @Override
                                    protected void convert(ViewHolder holder, final String s, final int position) {
                                        Glide.with(mContext)
                                                .load(s)
                                                .into((ImageView) holder.getView(R.id.iv_image));
                                    }
                                };

                                // Cards stack to the right. Each card behind is scaled by 0.9,
                                // three are displayed, the stack starts at position 0, and cards
                                // are spaced 24dp apart after conversion to pixels. The auto-cycle
                                // time is set to 3500 and parallax to 1.5.
                                StackCardLayoutManager.StackConfig manager = new StackCardLayoutManager.StackConfig();
                                manager.setDirection(StackCardLayoutManager.StackDirection.RIGHT);
                                manager.setStackScale(0.9f);
                                manager.setStackCount(3);//item dispaly count
                                manager.setStackPosition(0);

                                manager.setSpace(ScreenUtil.dp2px(getActivity(), 24));
                                manager.setAutoCycleTime(3500);
                                float dp = 1.5f;
                                manager.setParallex(dp);

                                // The layout manager is set before the adapter. Each successful
                                // response replaces both, so a repeated banner request rebuilds
                                // the carousel from scratch.
                                lunboreceyview.setLayoutManager(new StackCardLayoutManager(manager));
                                lunboreceyview.setAdapter(lunboAdepter);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Banner failures are dropped silently. If the first request fails, the
                    // RecyclerView keeps no adapter and stays empty.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
