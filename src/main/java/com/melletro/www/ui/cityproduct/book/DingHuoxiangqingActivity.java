/*
 * Shows one parts order in detail. init reads the order id from the launching intent, fetches the
 * order with the stored token, and fills the header text views and a RecyclerView backed by the
 * shared list field. Each row offers two actions. Cancel asks for confirmation, then calls
 * cancelOrders, which reloads the details on success. Change quantity opens a dialog, then calls
 * updatePartsOrder, which closes the screen on success. Every request runs on the IO scheduler and
 * delivers its result on the main thread, and all three responses branch on errorCode: "0" is
 * success, "004" calls MyAppliaction.getMytoke(), and "003" blanks the stored token and opens
 * LoginActivity.
 */
package com.melletro.www.ui.cityproduct.book;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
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
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.XiangqingBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.CallBackId;
import com.melletro.www.weight.HoubaoChuliDialog;
import com.melletro.www.weight.MotifyNumberFragmentDialog;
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

/**
 * The layout and presenter class come from the Viewable annotation; all setup happens in the init
 * override below.
 */
@Viewable(layout = R.layout.dinghuoxiangqinglayout, presenter = PhonePresenter.class)
public class DingHuoxiangqingActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tvxiadan)
    TextView tvxiadan;
    @BindView(R.id.xiadantime)
    TextView xiadantime;
    @BindView(R.id.re_time)
    RelativeLayout reTime;

    @BindView(R.id.myreceyview)
    RecyclerView myreceyview;
    /**
     * Backing list shared with GoodmAdapter. getXianqing clears and refills it in place, so the
     * adapter keeps the same reference, then notifies it.
     */
    private List<XiangqingBean.DataBean.PartsBean> list = new ArrayList<>();
    /**
     * Order total from the last successful load. It is set before the list is refilled, so every
     * row bound afterwards sees the current value when level is "1".
     */
    private String zongjia;
    private CommonAdapter<XiangqingBean.DataBean.PartsBean> GoodmAdapter;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shouhouadress)
    TextView shouhouadress;
    @BindView(R.id.detliadress)
    TextView detliadress;
    @BindView(R.id.userinfo)
    RelativeLayout userinfo;
    @BindView(R.id.sp)
    ImageView sp;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.re_shangpu)
    RelativeLayout reShangpu;
    /**
     * Retrofit service created in init; every request method below calls it, so none of them may
     * run before init.
     */
    private DataApi dataApi;
    /**
     * Order id taken from the intent extra "data" and kept so cancelOrders can reload the same
     * order.
     */
    private String data;
    private String idc;

    /**
     * Sets up the title and status bar, reads the order id, creates the API service and starts
     * loading, and only then builds the adapter. The response is delivered through the main thread
     * after init returns, so GoodmAdapter is assigned before onNext calls notifyDataSetChanged.
     */
    @Override
    public void init() {
        tvTitle.setText("预订单详情");
        StatusUtil.setUseStatusBarColor(DingHuoxiangqingActivity.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(DingHuoxiangqingActivity.this, false, true);
        data = getIntent().getStringExtra("data");
        // The service must exist before getXianqing on the next lines, which uses it immediately.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        Log.e("shujudata", data);
        // The token is read from shared preferences with an empty-string default, the same way
        // every request in this class reads it.
        getXianqing((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), data);
        GoodmAdapter = new CommonAdapter<XiangqingBean.DataBean.PartsBean>(MyAppliaction.getContext(), R.layout.item_xiangqing, list) {
            @Override
            protected void convert(ViewHolder holder, final XiangqingBean.DataBean.PartsBean psb, int position) {
                holder.setText(R.id.xinghao, "" + psb.getName());
                holder.setText(R.id.goodname, "" + psb.getParts_details());
                // For example, a count of 3 shows "共计3个".
                holder.setText(R.id.pinlei, "共计" + psb.getCount() + "个");
                // When both the production date and the term validity are non-empty the row shows
                // them as a range joined by "至". Otherwise it shows the install value with "个月",
                // so install 6 shows "6个月".
                if (!EmptyUtil.isEmpty(psb.getTermValidity()) && !EmptyUtil.isEmpty(psb.getProductionDate())) {
                    holder.setText(R.id.pjname, "" + psb.getProductionDate() + "至" + psb.getTermValidity());
                } else {
                    holder.setText(R.id.pjname, "" + psb.getInstall() + "个月");
                }
                holder.setText(R.id.youxiaodate, "" + psb.getWarranty() + "个月");
                holder.setText(R.id.baozhidate, "¥" + psb.getCompensationPrice() + "/个");
                Glide.with(mContext).load(psb.getImage_url()).into((ImageView) holder.getView(R.id.imagetupian));
                // State "1" shows the cancel and change-quantity buttons and hides the status
                // label. States "2" and "3" hide both buttons and show a fixed status text. Any
                // other state leaves these views as the recycled holder last had them.
                if (psb.getState().equals("1")) {
                    holder.setVisible(R.id.quxiaodinggou, true);
                    holder.setVisible(R.id.xiugainumber, true);
                    holder.setVisible(R.id.zhuangtai, false);
                    holder.setText(R.id.zhuangtai, "");
                } else if (psb.getState().equals("2")) {
                    holder.setVisible(R.id.quxiaodinggou, false);
                    holder.setVisible(R.id.xiugainumber, false);
                    holder.setVisible(R.id.zhuangtai, true);
                    holder.setText(R.id.zhuangtai, "已取消");
                } else if (psb.getState().equals("3")) {
                    holder.setVisible(R.id.quxiaodinggou, false);
                    holder.setVisible(R.id.xiugainumber, false);
                    holder.setVisible(R.id.zhuangtai, true);
                    holder.setText(R.id.zhuangtai, "已提交");
                }
                // The level is read from preferences on every bind. Level "1" shows the unit price
                // and order total, so salePrice 12 gives "¥12/件". Level "2" hides the count,
                // quantity button and total views. Because this runs after the state block, level
                // "2" hides the change-quantity button even for state "1". Other levels change
                // nothing here.
                String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                Log.e("levelbiaoshi", level + "");
                if (level.equals("1")) {
                    holder.setText(R.id.jiage, "¥" + psb.getSalePrice() + "/件");
                    holder.setVisible(R.id.zongji, true);
                    holder.setVisible(R.id.zongjimoney, true);
                    holder.setVisible(R.id.xianzaici, true);
                    holder.setText(R.id.zongjimoney, "¥" + zongjia);
                } else if (level.equals("2")) {
                    holder.setVisible(R.id.numberxian, false);
                    holder.setVisible(R.id.pinlei, false);
                    holder.setVisible(R.id.tv_pinglei, false);
                    holder.setVisible(R.id.xiugainumber, false);
                    holder.setVisible(R.id.zongji, false);
                    holder.setVisible(R.id.zongjimoney, false);
                    holder.setVisible(R.id.xianzaici, false);
                    holder.setText(R.id.jiage, "");
                    holder.setText(R.id.zongjimoney, "");
                } else if (level.equals("3")) {

                }
                // psb is final so the listener can pass this row's part id to the confirmation
                // dialog, whose positive button calls cancelOrders.
                holder.setOnClickListener(R.id.quxiaodinggou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialogc("quxiaola", psb.getId());
                    }
                });
                holder.setOnClickListener(R.id.xiugainumber, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the current count in preferences under "nimber" before the dialog
                        // is shown.
                        SPUtils.put(MyAppliaction.getContext(), "nimber", psb.getCount() + "");
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        MotifyNumberFragmentDialog motifyNumberFragmentDialog = new MotifyNumberFragmentDialog();
                        // The dialog reports back through CallBackId. Only its second argument is
                        // sent as the new quantity, and the content argument is not used.
                        motifyNumberFragmentDialog.setSelectAddresFinish(new CallBackId() {
                            @Override
                            public void getid(String content, String daamoney) {
                                updatePartsOrder((String) SPUtils.get(MyAppliaction.getContext(),
                                        "token", ""), psb.getId(), daamoney);
                            }
                        });
                        motifyNumberFragmentDialog.show(fragmentManager, MotifyNumberFragmentDialog.class.getSimpleName());
                    }
                });
            }
        };
        myreceyview.setLayoutManager(new LinearLayoutManager(DingHuoxiangqingActivity.this));
        myreceyview.setAdapter(GoodmAdapter);
    }

    /**
     * Asks for confirmation with a HoubaoChuliDialog titled by the given text. Only the positive
     * button acts, cancelling the part with an empty remark; the negative listener is empty.
     */
    public void showDialogc(String title, final String id) {
        new HoubaoChuliDialog(DingHuoxiangqingActivity.this, title).builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("quxiaoid", "" + id);
                cancelOrders((String) SPUtils.get(MyAppliaction.getContext(), "token", ""),
                        id, "");
            }
        })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Loads the order details and fills the header and the parts list. A blocking loading dialog
     * stays up until a response or an error arrives. If the JSON or the body read fails, the
     * catch blocks dismiss the dialog as well.
     */
    public void getXianqing(String token, String orderId) {
        // The dialog cannot be dismissed by back press or an outside touch, so every exit path
        // below calls dismiss explicitly.
        LoadingDailog loadingDailog = new LoadingDailog.Builder(DingHuoxiangqingActivity.this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false).create();
        loadingDailog.show();
        // The order of observeOn and subscribeOn does not matter here. The request runs on the IO
        // scheduler, and onNext and onError run on the main thread, which the view updates
        // require.
        dataApi.getPartsOrderInfo(token, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // ResponseBody.string() consumes the body and can be read once. The
                            // text is kept in s and parsed twice: first as a JSONObject to check
                            // errorCode, then by Gson into XiangqingBean.
                            String s = responseBody.string();
                            Log.e("xiangqing", s);
                            JSONObject jsonObject = new JSONObject(s);
                            // getString throws JSONException when errorCode is absent; that lands
                            // in the catch below, which dismisses the dialog.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                XiangqingBean xiangqingBean = new Gson().fromJson(s, XiangqingBean.class);
                                if (!xiangqingBean.getData().getParts().isEmpty()) {
                                    xiadantime.setText(xiangqingBean.getData().getParts().get(0).getCreateTime());
                                }
                                shopname.setText(xiangqingBean.getData().getFactory_name());
                                xiadantime.setText(xiangqingBean.getData().getCreateTime());
                                name.setText(xiangqingBean.getData().getUser_name());
                                phone.setText(xiangqingBean.getData().getUser_phone());
                                Log.e("Factory_phone", "" + xiangqingBean.getData().getFactory_phone());
                                detliadress.setText(xiangqingBean.getData().getUser_address());
                                // The total is stored before the rows are refilled, because each
                                // row bound with level "1" reads it.
                                zongjia = xiangqingBean.getData().getAllPrice();
                                // Clearing and re-adding, rather than assigning a new list, keeps
                                // the adapter's reference valid. A reload after a cancel therefore
                                // replaces all rows instead of appending to them.
                                if (list != null) {
                                    list.clear();
                                }
                                for (int i = 0; i < xiangqingBean.getData().getParts().size(); i++) {
                                    list.add(xiangqingBean.getData().getParts().get(i));
                                }
                                GoodmAdapter.notifyDataSetChanged();
                                loadingDailog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                                loadingDailog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                                loadingDailog.dismiss();
                            } else {
                                loadingDailog.dismiss();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            loadingDailog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingDailog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDailog.dismiss();
                        Log.e("xiangqingerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the back arrow is bound to this handler, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Sends a new quantity for one part without a loading dialog. errorCode "0" finishes the
     * activity rather than reloading. "004" and "003" are handled as in getXianqing, except that
     * "003" does not call logouts. Other codes, parse failures and errors are only logged or
     * ignored.
     */
    public void updatePartsOrder(String token, String partsOrderId, String number) {
        dataApi.updatePartsOrder(token, partsOrderId, number)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            Log.e("xiugainumber", s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                finish();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("xiugainumbererror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void showDialogc(String title, String id, final String ids) {
        new HoubaoChuliDialog(DingHuoxiangqingActivity.this, title).builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("quxiaoid", "" + ids);

            }
        })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Cancels one part with the given remark. On errorCode "0" it calls getXianqing with the saved
     * order id and a freshly read token, so each row's state and the total are refreshed from the
     * server. Token codes are handled as in updatePartsOrder; anything else is only logged or
     * ignored.
     */
    public void cancelOrders(String token, String partsOrderId, String remark) {
        dataApi.cancelOrders(token, partsOrderId, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            Log.e("quxiaop", s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("errorCode").equals("0")) {

                                getXianqing((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), data);

                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("quxiaoperror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
