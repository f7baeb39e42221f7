/*
 * Lists user agreements chosen by the stored user level and opens each one in
 * AgreementWebActivity. init builds an adapter over the list field and then calls GetAgreementList
 * with a type code derived from the level. That call parses the reply and appends its entries to
 * the same list before refreshing the adapter.
 */
package com.melletro.www.ui.main.personinfo;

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

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.AgreementBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.MyinfoPresenter;
import com.melletro.www.ui.main.AgreementWebActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Viewable(presenter = MyinfoPresenter.class,layout = R.layout.activity_agreement)
public class AgreementActivity extends BaseActivity<PhoneContract.View,PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.receyview)
    RecyclerView receyview;
    /**
     * The adapter and the list share one backing list; entries are only appended, never removed.
     */
    private CommonAdapter<AgreementBean.DataBean> mAdepter;
    private List<AgreementBean.DataBean> list = new ArrayList<>();
    /**
     * Created in init; GetAgreementList depends on it, so it must not be called before init.
     */
    private DataApi dataApi;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("用户协议");
        dataApi = RetrofitHelper
                .getInstance().getRetrofit().create(DataApi.class);
        // The user level from SPUtils, defaulting to an empty string; it picks the agreement type
        // requested below.
        final String level= (String) SPUtils.get(this,"level","");
        // Each row shows the title and the upload time. Tapping a row starts AgreementWebActivity
        // with that entry's id and title.
        mAdepter=new CommonAdapter<AgreementBean.DataBean>(MyAppliaction.getContext(),R.layout.item_agreement,list) {
            @Override
            protected void convert(ViewHolder holder, final AgreementBean.DataBean dataBean, int position) {
                holder.setText(R.id.name,""+dataBean.getAgreement_title());
                holder.setText(R.id.time,"上传时间："+dataBean.getCreate_time());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AgreementActivity.this,AgreementWebActivity.class);
                        intent.putExtra("id",dataBean.getId());
                        intent.putExtra("title",dataBean.getAgreement_title());
                        startActivity(intent);
                    }
                });
            }
        };
        receyview.setLayoutManager(new LinearLayoutManager(this));
        receyview.setAdapter(mAdepter);
        // Level "1" requests type "2" and level "2" requests type "4". Any other level, including
        // the empty default, sends no request, so the list stays empty.
        if (level.equals("1")){
            GetAgreementList((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "2");
        }else if (level.equals("2")){
            GetAgreementList((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "4");
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fetches agreements of the given type, parses the success JSON into AgreementBean, and
     * appends every entry to list before refreshing the adapter. The error callback does nothing,
     * so on failure the list keeps whatever it already holds.
     */
    public void  GetAgreementList(String token,String type){
        dataApi.AgreementList(token,type).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this,false) {
                    @Override
                    protected void onSuccess(String json) {
                        Log.e("errorJson",""+json);
                        Gson gson = new Gson();
                        AgreementBean bean = gson.fromJson(json,AgreementBean.class);
                        for (int i = 0; i <bean.getData().size() ; i++) {
                            list.add(bean.getData().get(i));
                        }
                        mAdepter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(String message) {

                    }
                });
    }
}
