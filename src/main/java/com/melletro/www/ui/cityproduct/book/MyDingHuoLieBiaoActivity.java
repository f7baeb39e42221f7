/*
 * Shows the user's pre-orders as a list of orders, each holding a nested list of parts. init sets
 * the title and status bar, creates the DataApi client, requests the orders and builds the outer
 * adapter; onResume requests them again. myPartsOrders replaces the shared list with the server
 * data and notifies the adapter. errorCode 004 triggers a token refresh call, and 003 clears the
 * stored token and opens login. Part rows show price and cancel or modify controls depending on
 * the stored "level" and the part's state. Cancelling goes through a confirmation dialog to
 * cancelOrders, and modifying goes through a number dialog to updatePartsOrder; each reloads the
 * list on errorCode 0.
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
import com.melletro.www.bean.HouBaodinggoudan;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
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

@Viewable(layout = R.layout.mydinghuodanliebiao, presenter = PhonePresenter.class)
public class MyDingHuoLieBiaoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.re_dinghuoliebiao)
    RelativeLayout reDinghuoliebiao;
    @BindView(R.id.dinghuoreceyview)
    RecyclerView dinghuoreceyview;
    /**
     * Renders the orders held in list. Callers change list in place, so they must call
     * notifyDataSetChanged afterwards.
     */
    private CommonAdapter<HouBaodinggoudan.DataBean> mYAdapter;
    /**
     * Created once and never reassigned. The adapter keeps a reference to this same list, and
     * refreshes clear and refill it.
     */
    private List<HouBaodinggoudan.DataBean> list=new ArrayList<>();
    /**
     * Holds the nested adapter of the order row bound most recently. Each outer row builds a fresh
     * one and attaches it to its own inner RecyclerView.
     */
    private CommonAdapter<HouBaodinggoudan.DataBean.PartsBean> GoodmAdapter;
    private DataApi dataApi;

    @Override
    public void init() {
        //初始化
        tvTitle.setText("预订单");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
          // Must be assigned before myPartsOrders runs, since every request method calls through
          // dataApi.
          dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
          // The request starts before mYAdapter is assigned below. This works because results are
          // delivered through the main-thread scheduler, which runs only after init returns. The
          // token comes from SPUtils, defaulting to an empty string.
          myPartsOrders((String) SPUtils.get(MyAppliaction.getContext(),"token",""));

        mYAdapter = new CommonAdapter<HouBaodinggoudan.DataBean>(this, R.layout.item_myhb,list) {
            @Override
            protected void convert(ViewHolder holder, HouBaodinggoudan.DataBean dataBean, int position) {
                // Appending "" turns the value into a String for setText.
                holder.setText(R.id.shopname,dataBean.getFactory_name()+"");
                holder.setText(R.id.time,dataBean.getCreateTime()+"");
                // Builds a part adapter over this order's parts for each outer row bound.
                GoodmAdapter = new CommonAdapter<HouBaodinggoudan.DataBean.PartsBean>(MyAppliaction.getContext(),R.layout.item_dinghuochuli,dataBean.getParts()) {
                    @Override
                    protected void convert(ViewHolder holder, HouBaodinggoudan.DataBean.PartsBean dataBean1, int position) {
                        holder.setText(R.id.number,dataBean1.getCount());
                        holder.setText(R.id.goodname,dataBean1.getParts_details()+"");
                        holder.setText(R.id.xinghao,dataBean1.getName()+"");
                        Glide.with(mContext).load(dataBean1.getImage_url())
                                .into((ImageView) holder.getView(R.id.goodimageurl));
                        // The level is read again from SPUtils for each part bound. Level "1"
                        // shows the price and, for state "1", the cancel and modify controls, or
                        // for state "3" the status label. Level "2" hides quantity and modify,
                        // blanks the price and shows cancel for state "1". Level "3" changes
                        // nothing.
                        String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                        Log.e("levelbiaoshi",level+"");
                        if (level.equals("1")) {
                            holder.setText(R.id.jiage,"\u00A5"+dataBean1.getSalePrice()+"/件");
                            // Any state other than "1" or "3" leaves these three views as the
                            // layout or an earlier bind of a recycled row left them.
                            if (dataBean1.getState().equals("1")) {
                                holder.setVisible(R.id.quxiaodinggou,true);
                                holder.setVisible(R.id.xiugainumber,true);
                                holder.setVisible(R.id.zhuangtai,false);
                            } else if (dataBean1.getState().equals("3")) {
                                holder.setVisible(R.id.quxiaodinggou,false);
                                holder.setVisible(R.id.xiugainumber,false);
                                holder.setVisible(R.id.zhuangtai,true);
                            }
                        } else if (level.equals("2")) {
                            holder.setVisible(R.id.xiugainumber,false);
                            holder.setVisible(R.id.gongji,false);
                            holder.setVisible(R.id.number,false);
                            holder.setText(R.id.jiage,"");
                            if (dataBean1.getState().equals("1")) {
                                holder.setVisible(R.id.quxiaodinggou,true);
                                holder.setVisible(R.id.xiugainumber,false);
                                holder.setVisible(R.id.zhuangtai,false);
                            }
                        } else if (level.equals("3")) {
                        }
                        // Cancel asks for confirmation first. The part id is captured here and
                        // passed on to cancelOrders only when the positive button is pressed.
                        holder.setOnClickListener(R.id.quxiaodinggou, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialogc("quxiaola", dataBean1.getId());
                            }

                        });

                        // Modify opens a number dialog. Its callback supplies the new count, and
                        // the part id sent to updatePartsOrder comes from dataBean1, not from the
                        // callback's id argument.
                        holder.setOnClickListener(R.id.xiugainumber, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                MotifyNumberFragmentDialog motifyNumberFragmentDialog = new MotifyNumberFragmentDialog();
                                motifyNumberFragmentDialog.setSelectAddresFinish(new CallBackId() {
                                    @Override
                                    public void getid(String id, String number) {

                                        updatePartsOrder((String) SPUtils.get(MyAppliaction.getContext(),"token",""), dataBean1.getId(),number);
                                    }


                                });
                                motifyNumberFragmentDialog.show(fragmentManager, MotifyNumberFragmentDialog.class.getSimpleName());

                            }
                        });

                        // Tapping anywhere on a part row opens the detail screen, passing the
                        // part's order id under the extra key "data".
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(MyAppliaction.getContext(),DingHuoxiangqingActivity.class);
                                intent.putExtra("data",dataBean1.getOrderId());
                                startActivity(intent);

                            }
                        });

                    }
                };
        // The layout manager and adapter are set on every bind, so a recycled outer row always
        // shows the parts of the order now bound to it.
        RecyclerView goodliebiao = holder.getView(R.id.goodliebiao);
        goodliebiao.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                goodliebiao.setAdapter(GoodmAdapter);
            }
        };
        dinghuoreceyview.setLayoutManager(new LinearLayoutManager(MyDingHuoLieBiaoActivity.this));
                dinghuoreceyview.setAdapter(mYAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        myPartsOrders((String) SPUtils.get(MyAppliaction.getContext(),"token",""));

    }
    /**
     * Only the back icon is wired to a click here; it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Empty-state image. Success hides it; an unrecognised errorCode or a failed request shows it.
     */
    @BindView(R.id.kongkong)
    ImageView kongkong;

    /**
     * Fetches the order list with the fixed type argument "2" while a loading dialog blocks the
     * screen.
     */
    public void myPartsOrders(String token) {
        LoadingDailog loadingDailog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                //是否可以用返回键取消
                .setCancelable(false)
                //点击dialog外是否可以取消
                .setCancelOutside(false)
                .create();
        // The dialog can only be closed by the dismiss calls below, including those in the
        // IOException and JSONException handlers.
        loadingDailog.show();
        // The request runs on the io scheduler and the callbacks run on the main thread, so onNext
        // and onError may update the adapter and views directly.
        dataApi.myPartsOrders(token,"2").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read fully into a string, which is parsed twice: once as
                            // JSON for errorCode and, on success, again by Gson.
                            String string = responseBody.string();
                            Log.e("mydinggoubiao",string);
                            JSONObject jsonObject = new JSONObject(string);
                            // getString throws JSONException when errorCode is absent, and that
                            // path dismisses the loading dialog in its handler.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                HouBaodinggoudan hmcontentx = gson.fromJson(string, HouBaodinggoudan.class);
                                // The list is cleared and then refilled, so its contents are
                                // replaced rather than appended. For example, 3 orders followed by
                                // a response with 2 leaves 2.
                                if (list != null) {
                                    list.clear();
                                }

                                for (int i = 0; i < hmcontentx.getData().size(); i++) {
                                    list.add(hmcontentx.getData().get(i));
                                }
                                mYAdapter.notifyDataSetChanged();
                                loadingDailog.dismiss();
                                // Hidden whenever errorCode is 0, even if data came back with no
                                // orders.
                                kongkong.setVisibility(View.GONE);

                            } else if (jsonObject.getString("errorCode").equals("004")) {

                                // On 004 only the token refresh call is made. The list is neither
                                // reloaded nor changed here.
                                MyAppliaction.getMytoke();
                                loadingDailog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // On 003 the app logs out, the stored token is blanked and login
                                // is opened. FLAG_ACTIVITY_NEW_TASK is required because the start
                                // comes from the application context, not from an Activity.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                                loadingDailog.dismiss();
                            } else {
                                // Any other errorCode empties the list and shows the empty-state
                                // image.
                                if (list != null) {
                                    list.clear();
                                }
                                mYAdapter.notifyDataSetChanged();
                                loadingDailog.dismiss();
                                kongkong.setVisibility(View.VISIBLE);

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
                        // A transport or stream error keeps the current list but still shows the
                        // empty-state image.
                        loadingDailog.dismiss();
                        kongkong.setVisibility(View.VISIBLE);
                        Log.e("mydinggoubiaoerror",e.getMessage()+"");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends the new count for one part without a loading dialog. On errorCode 0 it reloads the
     * whole list through myPartsOrders, so the screen shows the server's value rather than editing
     * a row locally.
     */
    public void updatePartsOrder(String token,String partsOrderId,String count) {
        dataApi.updatePartsOrder(token,partsOrderId,count).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            Log.e("xiugainumber",string);
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                myPartsOrders((String) SPUtils.get(MyAppliaction.getContext(),"token",""));
                            } else if (jsonObject.getString("errorCode").equals("004")) {

                                // Only the token refresh call is made; the count change is not
                                // resent.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // Blanks the stored token and opens login from the application
                                // context, which needs the new-task flag.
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
                        Log.e("xiugainumbererror",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
    /**
     * Shows the confirmation dialog for cancelling one part. The positive button sends
     * cancelOrders with the current token and an empty reason; the negative listener does nothing
     * itself.
     */
    public void showDialogc(String data, String id) {

        new HoubaoChuliDialog(this, data).builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("quxiaoid",id+"");
                        cancelOrders((String) SPUtils.get(MyAppliaction.getContext(),"token",""), id,"");
                    }
                })
                .setNegativeButton(new View.OnClickListener() {

                    @Override

                    public void onClick(View v) {


                    }
                })
                .show();
    }
    public void showDialogc(String data, String extra, String id) {

        new HoubaoChuliDialog(this, data).builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("quxiaoid",id+"");
                    }
                })
                .setNegativeButton(new View.OnClickListener() {

                    @Override

                    public void onClick(View v) {


                    }
                })
                .show();
    }
    /**
     * Cancels one part order with the given reason. On errorCode 0 it reloads the list, and the
     * cancelled part disappears or changes state according to what the server returns.
     */
    public void cancelOrders(String token,String partsOrderId,String cancelReason) {
        dataApi.cancelOrders(token,partsOrderId,cancelReason).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            Log.e("quxiaop",string);
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                myPartsOrders((String) SPUtils.get(MyAppliaction.getContext(),"token",""));
                            } else if (jsonObject.getString("errorCode").equals("004")) {

                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // On 003 the stored token is blanked and login is opened.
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
                        Log.e("quxiaoperror",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



}
