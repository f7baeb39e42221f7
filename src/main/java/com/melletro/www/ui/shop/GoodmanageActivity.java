/*
 * Shows a seller's products in two tabs, on sale (product_state "1") and taken down (product_state
 * "2"), each with its own list, adapter and RecyclerView. init styles the tabs, builds both
 * adapters and fetches the list, and onResume fetches it again. goodlist is the only method that
 * fills the two lists: it clears both, sorts each returned item by its state and updates the tab
 * counts. The row buttons call getXiajia to change an item's state or getShanchu to delete it, and
 * both re-run goodlist once the server reports success. Every response carries an errorCode: "0"
 * means success, and "004" and "003" each have their own token handling.
 */
package com.melletro.www.ui.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.GoodlirbiaoBean;
import com.melletro.www.bean.xiajiaBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.AlertDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品管理
 */
@Viewable(layout = R.layout.shangpinguanlilayout, presenter = PhonePresenter.class)
public class GoodmanageActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.re_csz)
    RelativeLayout reCsz;
    @BindView(R.id.re_yxj)
    RelativeLayout reYxj;
    @BindView(R.id.tvcsz)
    TextView tvcsz;
    @BindView(R.id.csznumber)
    TextView csznumber;
    @BindView(R.id.tvyxj)
    TextView tvyxj;
    @BindView(R.id.xiajinumber)
    TextView xiajinumber;
    @BindView(R.id.xiaxian1)
    View xiaxian1;
    @BindView(R.id.xiaxian2)
    View xiaxian2;
    @BindView(R.id.cszreceyview)
    RecyclerView cszreceyview;
    @BindView(R.id.yxjreceyview)
    RecyclerView yxjreceyview;
    @BindView(R.id.addfabu)
    ImageView addfabu;
    @BindView(R.id.goodtab)
    LinearLayout goodtab;
    /**
     * mAdapter draws cszlist (on-sale rows) and xiajiaAdapter draws yxjlist (taken-down rows).
     * Both lists are handed to their adapters once in init and afterwards are only cleared and
     * refilled, never reassigned.
     */
    private CommonAdapter<GoodlirbiaoBean.DataBean> mAdapter;
    private CommonAdapter<GoodlirbiaoBean.DataBean> xiajiaAdapter;
    /**
     * A new DataApi service is created from the shared Retrofit instance at the start of each
     * request method and stored here.
     */
    private DataApi dataApi;
    private List<GoodlirbiaoBean.DataBean> cszlist = new ArrayList<>();
    private List<GoodlirbiaoBean.DataBean> yxjlist = new ArrayList<>();
    /**
     * A single dialog is reused for every confirmation and result message. Each use calls setGone
     * before setting the new text and buttons.
     */
    private AlertDialog myDialog;


    /**
     * Opens on the on-sale tab, using the same colours and visibility as the re_csz branch of
     * onViewClicked. The fetch starts before the adapters are assigned. Its result is observed on
     * the main thread and so is handled in a later main-thread message, after init has returned
     * and both adapters exist.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    public void init() {
        tvTitle.setText("商品管理");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");
        //Dialog构建
        myDialog = new AlertDialog(this).builder();
        tvRight.setTextColor(getResources().getColor(R.color.maincolor));
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));//修改状态栏底色
        StatusUtil.setSystemStatus(this, false, true);//是否白底黑字
        tvcsz.setTextColor(getResources().getColor(R.color.maincolor));
        csznumber.setTextColor(getResources().getColor(R.color.maincolor));
        tvyxj.setTextColor(getResources().getColor(R.color.color_6));
        xiajinumber.setTextColor(getResources().getColor(R.color.color_6));
        xiaxian1.setBackgroundColor(getResources().getColor(R.color.maincolor));
        xiaxian2.setBackgroundColor(getResources().getColor(R.color.white));
        cszreceyview.setVisibility(View.VISIBLE);
        yxjreceyview.setVisibility(View.GONE);
        // The stored token defaults to an empty string when none has been saved.
        String token = (String) SPUtils.get(this, "token", "");//获取登录token
        goodlist(token);//商品列表加载
        mAdapter = new CommonAdapter<GoodlirbiaoBean.DataBean>(MyAppliaction.getContext(), R.layout.tem_csz, cszlist) {
            @Override
            protected void convert(ViewHolder holder, GoodlirbiaoBean.DataBean dataBean, int position) {
                // The price goes through Double and then float, and DecimalFormat("0.00") always
                // prints two decimals. For example, 12.5 is shown as ¥12.50 and 3 as ¥3.00. A
                // price that does not parse as a number throws NumberFormatException here.
                float f = (Float.parseFloat("" + Double.valueOf(dataBean.getProduct_price())));
                holder.setText(R.id.prices, "¥" + new DecimalFormat("0.00").format(f));//价格
                holder.setText(R.id.tviaoshu, dataBean.getProduct_name());//商品名
                holder.setText(R.id.kucuns, "库存:" + dataBean.getStock());//库存
                holder.setText(R.id.xiaoliangs, "销量:" + dataBean.getCellCount());//销量
                // On-sale pictures skip both Glide's disk and memory caches, so each bind loads
                // the image again. The taken-down adapter uses Glide's default caching.
                Glide.with(mContext).load(dataBean.getProduct_pic())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .into((ImageView) holder.getView(R.id.goodimage));//商品图片
                // Taking an item down asks for confirmation first. Cancel does nothing, and only
                // confirm sends the request.
                holder.setOnClickListener(R.id.xiajia, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //弹窗
                        myDialog.setGone().setMsg("下架后，买家将无法搜索和查看本商 品，确定下架？")
                                .setNegativeButton("取消", R.color.blacks, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .setPositiveButton("确定", R.color.maincolor, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The request names the item by id and sets the target
                                        // state. "2" is the same value goodlist uses to place an
                                        // item in the taken-down tab, and the bean's toString text
                                        // is what is sent.
                                        xiajiaBean xiajiaBean = new xiajiaBean();
                                        xiajiaBean.setId(dataBean.getId());
                                        xiajiaBean.setProduct_state("2");
                                        // The token is read again at click time rather than
                                        // captured when the row is bound, so a token saved since
                                        // then is used.
                                        getXiajia((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), xiajiaBean.toString(), "下架成功");
                                    }
                                })
                                .show();
                    }
                });
                // Tapping anywhere on a row opens the edit screen and passes the item's toString
                // text as the "info" extra. The taken-down adapter does the same.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GoodmanageActivity.this, BianJIGoodActivity.class);
                        intent.putExtra("info", dataBean.toString());
                        startActivity(intent);
                    }
                });
            }
        };
        cszreceyview.setLayoutManager(new LinearLayoutManager(this));
        cszreceyview.setAdapter(mAdapter);


        // Same row layout logic as mAdapter, but with two buttons: put back on sale and delete.
        xiajiaAdapter = new CommonAdapter<GoodlirbiaoBean.DataBean>(MyAppliaction.getContext(), R.layout.item_xiajia, yxjlist) {
            @Override
            protected void convert(ViewHolder holder, GoodlirbiaoBean.DataBean dataBean, int position) {
                float f = (Float.parseFloat("" + Double.valueOf(dataBean.getProduct_price())));
                holder.setText(R.id.prices, "¥" + new DecimalFormat("0.00").format(f));//价格
                holder.setText(R.id.tviaoshu, dataBean.getProduct_name());//商品名
                holder.setText(R.id.kucuns, "库存:" + dataBean.getStock());//库存
                holder.setText(R.id.xiaoliangs, "销量:" + dataBean.getCellCount());//销量
                Glide.with(mContext).load(dataBean.getProduct_pic()).into((ImageView) holder.getView(R.id.goodimage));//商品图片
                // Putting an item back sends state "1" straight away, with no confirmation. On
                // success it returns to the on-sale tab after the refresh.
                holder.setOnClickListener(R.id.shangjia, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        xiajiaBean xiajiaBean = new xiajiaBean();
                        xiajiaBean.setId(dataBean.getId());
                        xiajiaBean.setProduct_state("1");
                        getXiajia((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), xiajiaBean.toString(), "上架成功");
                    }
                });
                holder.setOnClickListener(R.id.shanchu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deleting asks for confirmation, and only the confirm button calls
                        // getShanchu.
                        myDialog.setGone().setMsg("确定删除商品？")
                                .setNegativeButton("取消", R.color.blacks, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .setPositiveButton("确定", R.color.maincolor, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A delete request sends only the item id along with the
                                        // token.
                                        getShanchu((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), dataBean.getId());
                                    }
                                })
                                .show();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GoodmanageActivity.this, BianJIGoodActivity.class);
                        intent.putExtra("info", dataBean.toString());
                        startActivity(intent);
                    }
                });
            }
        };
        yxjreceyview.setLayoutManager(new LinearLayoutManager(this));
        yxjreceyview.setAdapter(xiajiaAdapter);
    }

    /**
     * 字符串提取数字
     */
    public static List<String> getNUm(String content) {
        // content is trimmed, and a null content throws NullPointerException here.
        String contents = new String(content);
        content = contents.trim();
        List<String> str = new ArrayList<>();
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(content);
        // Every non-digit character becomes a comma, and the split then drops the empty pieces.
        // Trace: "a12b3.4" becomes ",12,3,4", which yields ["12","3","4"]. A decimal point
        // therefore splits one number into two. An input with no digits gives an empty list.
        String[] strings = m.replaceAll(",").split(",");
        for (String sr : strings) {
            if (sr.length() > 0) {
                str.add(sr);
            }
        }
        return str;
    }

    /**
     * 数字集合转字符串
     */
    public String shuzi(List<String> grouplist) {
        // Joins the items in order with no separator, and an empty list gives "". For example,
        // ["12","3","4"] becomes "1234". Fed with getNUm's output, this keeps only the digits of
        // the original text.
        String shuz = "";
        for (int i = 0; i < grouplist.size(); i++) {
            shuz += grouplist.get(i);
        }
        return shuz;
    }

    /**
     * Fetching again on every resume means changes made on the publish or edit screens show up
     * when the user returns here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String token = (String) SPUtils.get(this, "token", "");
        goodlist(token);
    }


    /**
     * 按钮点击事件
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.re_csz, R.id.re_yxj, R.id.addfabu})
    public void onViewClicked(View view) {
        // addfabu and tv_right both open the publish screen.
        switch (view.getId()) {
            case R.id.addfabu:
                Intent intent = new Intent(this, FabuShanpingActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                Intent intents = new Intent(this, FabuShanpingActivity.class);
                startActivity(intents);
                break;

            // Switching tabs only swaps the highlight colours, the underline and which list is
            // visible. No request is sent, so the counts and rows stay as the last goodlist left
            // them.
            case R.id.re_csz:
                tvcsz.setTextColor(getResources().getColor(R.color.maincolor));
                csznumber.setTextColor(getResources().getColor(R.color.maincolor));
                tvyxj.setTextColor(getResources().getColor(R.color.color_6));
                xiajinumber.setTextColor(getResources().getColor(R.color.color_6));
                xiaxian1.setBackgroundColor(getResources().getColor(R.color.maincolor));
                xiaxian2.setBackgroundColor(getResources().getColor(R.color.white));
                cszreceyview.setVisibility(View.VISIBLE);
                yxjreceyview.setVisibility(View.GONE);
                break;
            case R.id.re_yxj:
                tvcsz.setTextColor(getResources().getColor(R.color.color_6));
                csznumber.setTextColor(getResources().getColor(R.color.color_6));
                tvyxj.setTextColor(getResources().getColor(R.color.maincolor));
                xiajinumber.setTextColor(getResources().getColor(R.color.maincolor));
                xiaxian1.setBackgroundColor(getResources().getColor(R.color.white));
                xiaxian2.setBackgroundColor(getResources().getColor(R.color.maincolor));
                cszreceyview.setVisibility(View.GONE);
                yxjreceyview.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 商品列表
     */
    public void goodlist(String token) {
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the callbacks can change the lists and views directly.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.Goodlists(token).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can only be read once. The same text is parsed twice: once
                            // as JSONObject for errorCode and once with Gson for the item list.
                            String data = responseBody.string();
                            Log.e("goodlist", data);
                            JSONObject jsonObject = new JSONObject(data);
                            // If errorCode is missing, getString throws JSONException, which is
                            // caught below. In that case the lists and counts are left as they
                            // were.
                            if (jsonObject.getString("errorCode").equals("0")) {//列表成功
                                //清空数据
                                if (cszlist != null)
                                    cszlist.clear();
                                mAdapter.notifyDataSetChanged();
                                if (yxjlist != null)
                                    yxjlist.clear();
                                xiajiaAdapter.notifyDataSetChanged();
                                //数据绑定
                                GoodlirbiaoBean goodlirbiaoBean = new Gson().fromJson(data, GoodlirbiaoBean.class);
                                // Each item is sorted by product_state, and any state other than
                                // "1" or "2" is left out of both tabs and both counts. Example:
                                // states 1, 2, 1, 3 give cszlist 2 items and yxjlist 1 item, so
                                // the counts read "(2)" and "(1)".
                                for (int i = 0; i < goodlirbiaoBean.getData().size(); i++) {
                                    if (goodlirbiaoBean.getData().get(i).getProduct_state().equals("1")) {//上架中
                                        cszlist.add(goodlirbiaoBean.getData().get(i));
                                    } else if (goodlirbiaoBean.getData().get(i).getProduct_state().equals("2")) {//已下架
                                        yxjlist.add(goodlirbiaoBean.getData().get(i));
                                    }
                                }
                                // The counts are shown in brackets next to each tab title.
                                csznumber.setText("(" + cszlist.size() + ")");
                                xiajinumber.setText("(" + yxjlist.size() + ")");
                            } else if (jsonObject.getString("errorCode").equals("004")) {//token失效
                                // For "004" the app-level MyAppliaction.getMytoke is called and
                                // the lists stay unchanged.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {//token错误
                                // For "003" the app logs out, the stored token is cleared and
                                // LoginActivity is started, while this activity stays in the back
                                // stack.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);

                            } else//数据请求失败，清空数据
                            {
                                // Any other errorCode empties both tabs, so both counts show
                                // "(0)".
                                if (cszlist != null)
                                    cszlist.clear();
                                mAdapter.notifyDataSetChanged();
                                if (yxjlist != null)
                                    yxjlist.clear();
                                xiajiaAdapter.notifyDataSetChanged();
                                csznumber.setText("(" + cszlist.size() + ")");
                                xiajinumber.setText("(" + yxjlist.size() + ")");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null, and Log.e throws on a null message, so it is
                        // passed through String.valueOf first.
                        Log.e("goodlisterror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 上下架
     */
    public void getXiajia(String token, String bean, String mag) {
        // A cancelable loading dialog is shown for the duration of the request. Cancelling it only
        // hides the dialog, and the request still completes.
        final LoadingDailog dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
        dialog.show();
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.xiajia(token, bean).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading dialog is dismissed first, whatever errorCode comes back.
                        dialog.dismiss();
                        try {
                            String data = responseBody.string();
                            Log.e("xiajia", data);
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.getString("errorCode").equals("0")) {//请求成功
                                // On success, mag ("下架成功" or "上架成功") is shown. The list is
                                // refreshed only when the user presses OK on this message.
                                myDialog.setGone().setMsg(mag)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                String token = (String) SPUtils.get(MyAppliaction.getContext(), "token", "");
                                                goodlist(token);//重新刷新列表
                                            }
                                        })
                                        .show();
                            } else if (jsonObject.getString("errorCode").equals("004")) {//token失效
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {//token错误
                                // Here "003" clears the token and opens LoginActivity without
                                // calling MyAppliaction.logouts, unlike goodlist.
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

                    @Override
                    public void onError(Throwable e) {
                        // A network error only closes the loading dialog, and the user sees no
                        // message.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 删除
     */
    public void getShanchu(String token, String id) {
        // The loading dialog works the same way as in getXiajia.
        final LoadingDailog dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
        dialog.show();
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.shanchugood(token, id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        dialog.dismiss();
                        try {
                            String data = responseBody.string();
                            Log.e("shanchu", data);
                            JSONObject jsonObject = new JSONObject(data);
                            // A successful delete refreshes the list straight away, with no result
                            // dialog.
                            if (jsonObject.getString("errorCode").equals("0")) {//请求成功
                                //重新刷新列表
                                String token = (String) SPUtils.get(MyAppliaction.getContext(), "token", "");
                                goodlist(token);
                            } else if (jsonObject.getString("errorCode").equals("004")) {//错误
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {//错误
                                // For "003" the server's msg is shown as a toast before the token
                                // is cleared and login is opened.
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other code shows the server's msg. If msg is missing,
                                // getString throws JSONException, which is caught below.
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
                        dialog.dismiss();
                        // getMessage() can be null here too, so it is passed through
                        // String.valueOf before Log.e.
                        Log.e("shanchu", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
