/*
 * Shows the user's order list: init sets up the title bar, starts gettijiao with the saved token
 * and builds a row adapter over the shared list field. gettijiao asks DataApi.getMyPartsOrders
 * through Retrofit and reads the JSON errorCode in the response. On "0" it refills list in place
 * and notifies mAdepter. On "004" or "003" it hands off to MyAppliaction, and "003" also opens
 * LoginActivity; any other code, or a network error, shows kongkongs instead. Tapping a row opens
 * DinghuoInfoActivity with that order's fields as extras.
 */
package com.melletro.www.ui.main.purchaseorder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.WodeYUdingBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

// 我的 订货单
@Viewable(layout = R.layout.wodeyuding, presenter = PhonePresenter.class)
public class WodeYUDing extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    /**
     * Vertical list of orders; mAdepter is attached to it at the end of init.
     */
    @BindView(R.id.yudingreceyview)
    RecyclerView yudingreceyview;
    /**
     * Empty-state container, hidden when errorCode is "0" and shown on any other unhandled code or
     * on a network error.
     */
    @BindView(R.id.kongkongs)
    RelativeLayout kongkongs;
    /**
     * Built in init over the same list instance that gettijiao refills, so notifyDataSetChanged
     * alone updates the rows.
     */
    private CommonAdapter<WodeYUdingBean.DataBean> mAdepter;
    /**
     * Initialised here and never reassigned, so the adapter and gettijiao always share one list.
     */
    private List<WodeYUdingBean.DataBean> list=new ArrayList<>();
    @Override
    public void init() {
        tvTitle.setText("我的订货单");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // Sends the token saved under "token", or an empty string if none was saved. The request
        // starts before mAdepter is assigned below. onNext is delivered through the main-thread
        // scheduler, and init also runs on the main thread, so results arrive after init has
        // returned and the adapter exists.
        gettijiao((String) SPUtils.get(this,"token",""));
        mAdepter=new CommonAdapter<WodeYUdingBean.DataBean>(WodeYUDing.this,R.layout.item_wodeyuding,list) {
            @Override
            protected void convert(ViewHolder holder, WodeYUdingBean.DataBean dataBean, int position) {
                holder.setText(R.id.name,""+dataBean.getFactory_name());
                // Every '-' in createTime becomes '/', so only the separators change.
                holder.setText(R.id.xiadanshijian,"下单时间："+ dataBean.getCreateTime().replace("-","/"));
                holder.setText(R.id.zongjimoney,"¥"+dataBean.getAmount());
                holder.setText(R.id.number,dataBean.getCount()+" 商品");
                // An empty agentIsPay hides the settlement label. "0" shows it as unsettled and
                // "1" as settled, each with its own colour. Any other value leaves it visible with
                // whatever text and colour the recycled holder already had.
                if (EmptyUtil.isEmpty(dataBean.getAgentIsPay())){
                    holder.setVisible(R.id.jiesuanstatee,false);
                }else {
                    holder.setVisible(R.id.jiesuanstatee,true);
                    if (dataBean.getAgentIsPay().equals("0")){
                        holder.setText(R.id.jiesuanstatee,"未结算");
                        holder.setTextColor(R.id.jiesuanstatee,getResources().getColor(R.color.juhong));
                    }else if (dataBean.getAgentIsPay().equals("1")){
                        holder.setText(R.id.jiesuanstatee,"已结算");
                        holder.setTextColor(R.id.jiesuanstatee,getResources().getColor(R.color.weice));
                    }
                }

                // is_send is an int and is_pay a string. is_send 0 picks one set of background and
                // images whatever is_pay is. is_send 1 picks by is_pay "0" or "1". Any other
                // combination changes none of the three views.
                if (dataBean.getIs_send()==0){
                    holder.setBackgroundRes(R.id.re_bg,R.drawable.huishang);
                    holder.setImageResource(R.id.zu,R.drawable.zuhui);
                    holder.setImageResource(R.id.imagezhuangtai,R.drawable.weifahuos);
                }else if (dataBean.getIs_send()==1){
                    if (dataBean.getIs_pay().equals("0")){
                        holder.setBackgroundRes(R.id.re_bg,R.drawable.yifahuoshang);
                        holder.setImageResource(R.id.zu,R.drawable.zuhuang);
                        holder.setImageResource(R.id.imagezhuangtai,R.drawable.yifahuoweifukuan);
                    }else if (dataBean.getIs_pay().equals("1")){
                        holder.setBackgroundRes(R.id.re_bg,R.drawable.yifukuanshang);
                        holder.setImageResource(R.id.zu,R.drawable.zulv);
                        holder.setImageResource(R.id.imagezhuangtai,R.drawable.fukuaned);
                    }

                }


                // The listener is replaced on every bind and captures this row's dataBean. id and
                // sendid are passed with their own types, the other values as strings built with
                // ""+. typerukou is always "0" from this screen.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(WodeYUDing.this,DinghuoInfoActivity.class);
                        intent.putExtra("id",dataBean.getId());
                        intent.putExtra("sendid",dataBean.getSendId());
                        intent.putExtra("issend",""+dataBean.getIs_send());
                        intent.putExtra("ispay",""+dataBean.getIs_pay());
                        intent.putExtra("orderstate",""+dataBean.getOrder_state());
                        intent.putExtra("heji",""+dataBean.getAmount());
                        intent.putExtra("typerukou","0");
                        startActivity(intent);
                    }
                });
            }
        };
        yudingreceyview.setLayoutManager(new LinearLayoutManager(this));
        yudingreceyview.setAdapter(mAdepter);
    }

    /**
     * The back arrow just closes this activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Fetches the order list for the given token and applies the result to list, mAdepter and
     * kongkongs as described per errorCode below; it returns nothing.
     */
    public void gettijiao(String token ){
        Observable<ResponseBody>  xiuzhenge= RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).
                getMyPartsOrders(token);
        // subscribeOn runs the request on an io thread and observeOn delivers onNext and onError
        // on the main thread, which is what lets the callbacks touch views. The body itself is
        // read inside onNext, on the main thread.
        xiuzhenge.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody w) {
                        try {
                            // A ResponseBody can be read only once, so the text is kept in s and
                            // reused for both JSONObject and Gson.
                            String s=w.string();
                            JSONObject raw = new JSONObject(s);
                            Log.e("wodeyuding",""+s);
                            // errorCode is compared as a string, so "0", "004" and "003" must
                            // match exactly.
                            if (raw.getString("errorCode").equals("0")){
                                kongkongs.setVisibility(View.GONE);
                                WodeYUdingBean wodeYUdingBean=new Gson().fromJson(s,WodeYUdingBean.class);
                                // Clearing and re-adding, rather than assigning a new list, keeps
                                // the reference the adapter holds.
                                if(WodeYUDing.this.list!=null){
                                    WodeYUDing.this.list.clear();
                                }
                                for (int i=0;i<wodeYUdingBean.getData().size();i++){
                                    WodeYUDing.this.list.add(wodeYUdingBean.getData().get(i));
                                }
                                mAdepter.notifyDataSetChanged();
                            }else if (raw.getString("errorCode").equals("004")){
                                // The list and empty view are left as they were on this code.
                                MyAppliaction.getMytoke();
                            }else if(raw.getString("errorCode").equals("003")){
                                // On "003" the stored token is overwritten with "" and the login
                                // screen is started from the application context.
                                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                                // from a non-activity context. FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                // keeps that task out of the recents list.
                                MyAppliaction.logouts();
                                ToastUtil.showS(MyAppliaction.getContext(), ""+ raw.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(),"token","");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            }else {
                                // Any other code shows the empty view but keeps whatever rows the
                                // list already held.
                                kongkongs.setVisibility(View.VISIBLE);

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows the empty view; the list is not cleared.
                        kongkongs.setVisibility(View.VISIBLE);
                        Log.e("AdressRemtoerror", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the iv_back click to onViewClicked. init reads
        // tvTitle and yudingreceyview, so these bindings must already be in place when init runs.
        ButterKnife.bind(this);
    }
}
