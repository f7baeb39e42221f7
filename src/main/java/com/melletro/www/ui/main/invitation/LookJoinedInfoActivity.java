/*
 * Shows an invited partner's profile and lets the user edit, then save, the list of regions
 * assigned to them. init reads the "id" extra, builds the DataApi from RetrofitHelper, requests
 * the partner details with the stored token and binds a RecyclerView adapter over the shared list.
 * The details response fills the header views and appends one row per region to that list, while
 * regions picked on the selection screen arrive through MessageEventBus and are merged in. A
 * removal, or a merge that adds rows, sets type to 2, which makes the back button ask before
 * leaving. The save button and that dialog both join the row ids with commas and pass them to
 * SaveData.
 */
package com.melletro.www.ui.main.invitation;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.AdressJsonDataBean;
import com.melletro.www.bean.LookJoinInfoBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.dialog.CallBackAdvance;
import com.melletro.www.dialog.JoinDialogFragment;
import com.melletro.www.dialog.NoticeMessageDialog;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 查看被邀请的合伙人信息
 */


@Viewable(layout = R.layout.activity_look_join_info,presenter = PhonePresenter.class)
public class LookJoinedInfoActivity extends BaseActivity<PhoneContract.View,PhoneContract.Presenter> implements PhoneContract.View {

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
    @BindView(R.id.line_top)
    LinearLayout lineTop;
    @BindView(R.id.heard)
    CircleImageView heard;
    @BindView(R.id.agent_name)
    TextView agentName;
    @BindView(R.id.jointime)
    TextView jointime;
    @BindView(R.id.tv_lxr)
    TextView tvLxr;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.view_lxr)
    View viewLxr;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.view_phone)
    View viewPhone;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.view_card)
    View viewCard;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.view_manage)
    View viewManage;
    @BindView(R.id.myreceyview)
    RecyclerView myreceyview;
    @BindView(R.id.re_add)
    RelativeLayout reAdd;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.shifuNumber)
    TextView shifuNumber;
    @BindView(R.id.view_number)
    View viewNumber;

    /**
     * Backing list of the adapter, shared by the row delete button, the details load, the event
     * merge and both save paths.
     */
    private List<AdressJsonDataBean.DataBean> list = new ArrayList<>();
    private BaseQuickAdapter<AdressJsonDataBean.DataBean,BaseViewHolder> mAdepter;
    /**
     * Comma-joined region ids, rebuilt from list before every save.
     */
    private String area= "";
    // Set once the partner's regions have loaded; until then a save would replace them.
    private boolean loaded;
    /**
     * 1 while the list is unchanged, 2 after an edit; onViewClicked uses it to choose between
     * leaving at once and asking first.
     */
    private int type = 1;
    private DataApi dataApi;
    /**
     * Partner id from the "id" intent extra, sent with both the details request and the save
     * request.
     */
    private String id;

    /**
     * The details request is issued before mAdepter is assigned, but its result is delivered on
     * the main thread, so onSuccess runs only after init returns and the adapter exists.
     */
    @Override
    public void init() {
        tvTitle.setText("被邀请伙伴信息");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
        getAgentBDetails((String) SPUtils.get(this,"token",""), id);
        // Each row shows province, city and area names run together, and its cancel button removes
        // that row's bean from list.
        mAdepter = new BaseQuickAdapter<AdressJsonDataBean.DataBean, BaseViewHolder>(R.layout.item_quyu,list) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, AdressJsonDataBean.DataBean dataBean) {
                baseViewHolder.setText(R.id.name,dataBean.getProvinceName()+dataBean.getCityName()+dataBean.getAreaName());
                baseViewHolder.setOnClickListener(R.id.re_cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.remove(dataBean);
                        mAdepter.notifyDataSetChanged();
                        // Marks the list as edited so the back button asks before closing.
                        type = 2;
                    }
                });
            }
        };
        myreceyview.setLayoutManager(new LinearLayoutManager(this));
        myreceyview.setAdapter(mAdepter);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first so the ids are not appended to a previous join; for ids 3 and 7 the
                // loop gives "3,7", and an empty list gives "".
                area = "";
                for (int i = 0; i<list.size();i++){
                    if (i==list.size()-1){
                        area = area + list.get(i).getId();
                    }else {
                        area = area + list.get(i).getId() +",";
                    }
                }
                // SaveData returns without a request until the details have loaded.
                SaveData((String) SPUtils.get(LookJoinedInfoActivity.this,"token",""),id,area);
            }
        });
    }

    /**
     * 获取代理合伙人信息
     */
    public void getAgentBDetails(String tokens,String id){
        // The request runs on the io scheduler and the result is handled on the main thread, where
        // the views may be touched.
        dataApi.getAgentBDetails(tokens,id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this,false) {
                    @Override
                    protected void onSuccess(String response) {
                        Log.e("chakaninfo",""+response);
                        LookJoinInfoBean bean = new Gson().fromJson(response,LookJoinInfoBean.class);
                        if (!EmptyUtil.isEmpty(bean.getData().getImageUrl())){
                            Glide.with(LookJoinedInfoActivity.this).load(bean.getData().getImageUrl()).into(heard);
                        }
                        // Without an id card number the card row is hidden and the name row is
                        // shown only if getName is non-empty; with one, getPerson is shown as the
                        // name and the card number is filled in.
                        if (EmptyUtil.isEmpty(bean.getData().getIdCard())){
                            //未实名认证
                            //身份证信息隐藏
                            tvCard.setVisibility(View.GONE);
                            card.setVisibility(View.GONE);
                            viewCard.setVisibility(View.GONE);
                            if (EmptyUtil.isEmpty(bean.getData().getName())){
                                tvLxr.setVisibility(View.GONE);
                                name.setVisibility(View.GONE);
                                viewLxr.setVisibility(View.GONE);
                            }else {
                                name.setText(bean.getData().getName());
                            }

                        }else {
                            //已实名认证
                            name.setText(bean.getData().getPerson()+"");
                            card.setText(bean.getData().getIdCard()+"");
                        }
                        // Shows the count with the "人" suffix.
                        shifuNumber.setText(bean.getData().getRepairUserNum()+"人");
                        phone.setText(bean.getData().getPhone());
                        jointime.setText(bean.getData().getCreateDate()+" 加入");
                        // Each region is copied into a DataBean, the type the selection screen
                        // sends, so loaded rows and picked rows can be compared by id.
                        for (int i = 0 ;i<bean.getData().getAreaNameList().size();i++){
                            AdressJsonDataBean.DataBean beans = new AdressJsonDataBean.DataBean();
                            beans.setId(bean.getData().getAreaNameList().get(i).getId());
                            beans.setAreaParentId("");
                            beans.setAreaName(bean.getData().getAreaNameList().get(i).getAreaName());
                            beans.setCityName(bean.getData().getAreaNameList().get(i).getCityName());
                            beans.setProvinceName(bean.getData().getAreaNameList().get(i).getProvinceName());
                            beans.setAgent_area(bean.getData().getAreaNameList().get(i).getAgent_area());
                            // This second setId replaces the first, so each row's id is its
                            // agent_area value, the same value appended to area below.
                            beans.setId(bean.getData().getAreaNameList().get(i).getAgent_area());
                            list.add(beans);
                            // Commas go between entries only, so two regions with agent_area
                            // values 4 and 9 give "4,9".
                            if (i==bean.getData().getAreaNameList().size()-1){
                                area = area + bean.getData().getAreaNameList().get(i).getAgent_area();
                            }else {
                                area = area + bean.getData().getAreaNameList().get(i).getAgent_area()+",";
                            }
                        }
                        mAdepter.notifyDataSetChanged();
                        loaded = true;
                    }

                    @Override
                    protected void onError(String error) {

                    }
                });
    }

    /**
     * Back closes at once while type is 1; at 2 it opens a dialog whose callback value "0" closes
     * without saving and "1" saves.
     */
    @OnClick({R.id.iv_back, R.id.re_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (type ==1){
                    finish();
                }else if (type ==2){
                    NoticeMessageDialog dialog = new NoticeMessageDialog();
                    dialog.setSelectAddresFinish(new CallBackAdvance() {
                        @Override
                        public void Callback(String value) {
                            if (value.equals("0")){
                                finish();
                            }else if (value.equals("1")){
                                // Same comma joining as the save button, so both paths send the
                                // same string for the same list.
                                area = "";
                                for (int i = 0; i<list.size();i++){
                                    if (i==list.size()-1){
                                        area = area + list.get(i).getId();
                                    }else {
                                        area = area + list.get(i).getId() +",";
                                    }
                                }
                                SaveData((String) SPUtils.get(LookJoinedInfoActivity.this,"token",""),id,area);
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(),"");
                }
                break;
            case R.id.re_add:
                // Picked regions come back through MessageEventBus rather than an activity result.
                startActivity(new Intent(this,ChoiceAdressActiity.class));
                break;
        }
    }

    /**
     * 多选返回的数据
     * @param evn
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn evn) {
        // Handles only events with code "choice"; their message is JSON for an AdressJsonDataBean
        // holding the picked regions.
        if (evn.getCode().equals("choice")) {
            AdressJsonDataBean jsonDataBean = new Gson().fromJson(evn.getMessage(), AdressJsonDataBean.class);
            List<AdressJsonDataBean.DataBean> bean = new ArrayList<>();
            for (int i =0;i<jsonDataBean.getData().size();i++){
                bean.add(jsonDataBean.getData().get(i));
            }
            // Drops picked entries whose id is already in list, so bean is left holding what is
            // actually new.
            for (int i=0;i<bean.size();i++){
                String id = bean.get(i).getId();
                for (int j = 0;j<list.size();j++){
                    if (id.equals(list.get(j).getId())){
                        bean.remove(i);
                    }
                }
            }
            for (int i=0;i<bean.size();i++){
                list.add(bean.get(i));
            }
            removeDuplicate(list);
            mAdepter.notifyDataSetChanged();
            // Only a merge that left new entries counts as an edit.
            if (!EmptyUtil.isEmpty(bean)){
                type = 2;
            }
        }
    }
    /**
     * 添加多个去重
     * @param list
     */
    public void removeDuplicate(List<AdressJsonDataBean.DataBean> list) {
        // For each position i, scans from the end down to i+1 and removes later entries with the
        // same id, keeping the first; walking backwards keeps the indexes still to be visited
        // valid. Ids [5,8,5,5]: i=0 removes index 3 then 2, giving [5,8]; i=1 finds nothing.
        for  ( int  i  =   0 ; i  <  list.size()  -   1 ; i ++ )  {
            for  ( int  j  =  list.size()  -   1 ; j  >  i; j -- )  {
                if  (list.get(j).getId().equals(list.get(i).getId()))  {
                    list.remove(j);
                }
            }
        }
        // Refreshes mAdepter, so the list passed in is expected to be the adapter's own list.
        mAdepter.notifyDataSetChanged();
    }

    /**
     * 保存添加的归属地
     * @param tokens
     * @param id
     * @param area
     */
    public void SaveData(String tokens,String id,String area){
        // Returning here also makes the "1" choice of the back dialog do nothing before the
        // details arrive.
        if (!loaded) {
            return;
        }
        dataApi.updateAgentAInvitation(tokens,id,area)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this,true) {
                    @Override
                    protected void onSuccess(String response) {
                        JoinDialogFragment dialogFragment = new JoinDialogFragment();
                        dialogFragment.setSelectAddresFinish(new CallBackAdvance() {
                            @Override
                            public void Callback(String value) {
                                finish();
                            }
                        });
                        dialogFragment.show(getSupportFragmentManager(),"");
                    }

                    @Override
                    protected void onError(String error) {

                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
