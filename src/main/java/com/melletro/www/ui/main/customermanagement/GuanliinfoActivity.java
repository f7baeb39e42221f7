/*
 * Shows the detail of one reservation order, found through the id and state extras of the
 * launching Intent. init starts DataApi.getPartsOrderInfo on an IO thread while a loading dialog
 * that cannot be cancelled is shown. The JSON reply is parsed on the main thread. Its errorCode
 * picks the outcome: 0 refills the shared list behind the RecyclerView adapter, 004 and 003 go to
 * token handling in MyAppliaction, and any other code empties the list. The adapter's convert
 * writes nothing into the rows.
 */
package com.melletro.www.ui.main.customermanagement;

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

import com.android.tu.loadingdialog.LoadingDailog;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ManagementInfoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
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

@Viewable(layout = R.layout.guanlixiangqinglayout, presenter = PhonePresenter.class)
public class GuanliinfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tvshouhuo)
    TextView tvshouhuo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tvadress)
    TextView tvadress;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.xianc)
    View xianc;
    @BindView(R.id.mydengs)
    RecyclerView mydengs;
    @BindView(R.id.qxyy)
    TextView qxyy;
    @BindView(R.id.wodeyuanyin)
    TextView wodeyuanyin;
    @BindView(R.id.yuanyin)
    RelativeLayout yuanyin;

    /**
     * The response handler refills list in place and then notifies, so this adapter must keep
     * working on the same list instance.
     */
    private CommonAdapter<ManagementInfoBean.DataBean.RelListBean> mAdapter;
    private List<ManagementInfoBean.DataBean.RelListBean> list =new ArrayList<>();
    private DataApi dataApi;
    private String id;
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the iv_back click from the content view that the
        // base class has set.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        tvTitle.setText("预订详情");
        //状态栏颜色
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        //黑色字
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // Both extras are null if the caller did not put them. id is sent as the order id, and
        // state is only used to choose the visibility of the reason panel.
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        // The request is sent before mAdapter is assigned. The reply comes through
        // observeOn(mainThread), which posts it to the main looper, so if init runs on the main
        // thread the adapter exists by the time onNext runs.
        gethoubaodingdan((String) SPUtils.get(this, "token", ""), id);
        //预订单内部
        mAdapter=new CommonAdapter<ManagementInfoBean.DataBean.RelListBean>(this, R.layout.item_guanlineibu, list) {
            @Override
            protected void convert(ViewHolder holder, ManagementInfoBean.DataBean.RelListBean relListBean, int position) {

            }
        };
        mydengs.setLayoutManager(new LinearLayoutManager(this));
        mydengs.setAdapter(mAdapter);
        // Whether state is "1", another non-empty value, or null/empty, yuanyin ends up GONE,
        // since the unconditional call after these branches hides it anyway.
        if(!EmptyUtil.isEmpty(state)){
            if(state.equals("1")){
                yuanyin.setVisibility(View.GONE);
            }else{
                yuanyin.setVisibility(View.GONE);
            }
        }
        yuanyin.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
    public void gethoubaodingdan(String token,String Orderid) {
        // Back and outside touches cannot close this dialog, so the observer has to dismiss it
        // itself. Every branch of onNext, both catch blocks and onError call dismiss.
        LoadingDailog loadingDailog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        loadingDailog.show();
        Observer<ResponseBody> observer = new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    // body.string() reads the whole body and closes it, so it can be read only
                    // once. str is kept and passed to both JSONObject and Gson.
                    String str = body.string();
                    Log.e("shenjiguanlis", str);
                    JSONObject jsonObject = new JSONObject(str);
                    // getString throws JSONException when errorCode is absent; that lands in the
                    // catch below, which dismisses the dialog.
                    if (jsonObject.getString("errorCode").equals("0")) {
                        ManagementInfoBean managementInfo=new Gson().fromJson(str,ManagementInfoBean.class);
                        // The list is cleared in place rather than replaced, because the adapter
                        // holds this instance. The loop then copies each RelListBean of the reply
                        // in order.
                        if(list!=null){
                            list.clear();
                        }
                        for (int i=0;i<managementInfo.getData().getRelList().size();i++){
                            list.add(managementInfo.getData().getRelList().get(i));
                        }
                        mAdapter.notifyDataSetChanged();
                        loadingDailog.dismiss();
                    } else if (jsonObject.getString("errorCode").equals("004")) {
                        MyAppliaction.getMytoke();
                        loadingDailog.dismiss();
                    } else if (jsonObject.getString("errorCode").equals("003")) {
                        // On 003, the user is logged out, the stored token is set to an empty
                        // string, and LoginActivity is opened. CLEAR_TASK removes this screen from
                        // the back stack.
                        MyAppliaction.logouts();
                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                        Intent intent=new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        // 从 Application 上下文启动，需要 FLAG_ACTIVITY_NEW_TASK
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyAppliaction.getContext().startActivity(intent);
                        loadingDailog.dismiss();
                    } else {
                        // Any other errorCode empties the displayed rows.
                        if(list!=null){
                            list.clear();
                        }
                        mAdapter.notifyDataSetChanged();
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
                // Transport or HTTP failures arrive here instead of onNext. The list keeps
                // whatever it showed before.
                loadingDailog.dismiss();
                Log.e("shenjiguanlierror",""+e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        // The call runs on Schedulers.io(), and the observer runs on the main thread, which is
        // where the adapter and the dialog are touched.
        dataApi.getPartsOrderInfo(token,Orderid).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }
}
