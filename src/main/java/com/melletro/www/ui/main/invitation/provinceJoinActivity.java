/*
 * Collects an invited partner's name, phone number and a list of regions, then submits them in one
 * request. Regions come back from the address picker as a JSON payload on the event bus. They are
 * merged into the shared list field without repeated ids and shown in the RecyclerView, where each
 * row has its own remove control. The submit button is hidden when the list empties and shown when
 * a merge leaves it non-empty. Before each submit, the areas field is rebuilt as comma-joined ids.
 * On success a dialog appears whose callback closes the screen.
 */
package com.melletro.www.ui.main.invitation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.AdressJsonDataBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.dialog.CallBackAdvance;
import com.melletro.www.dialog.InvitationjoinDialog;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.KeyboardUtils;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.MyObserver;
import com.melletro.www.weight.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  * 邀请被邀请人区域
 */
@Viewable(layout = R.layout.activity_join, presenter = PhonePresenter.class)
public class provinceJoinActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.xian_name)
    View xianName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.xian_phone)
    View xianPhone;
    @BindView(R.id.tv_distr)
    TextView tvDistr;
    @BindView(R.id.myreceyview)
    RecyclerView myreceyview;
    @BindView(R.id.distrc)
    TextView distrc;
    @BindView(R.id.image_choice)
    ImageView imageChoice;
    @BindView(R.id.bnt_invitation)
    TextView bntInvitation;
    @BindView(R.id.re_join)
    RelativeLayout reJoin;
    /**
     * The popup's root view, inflated again each time showPopwindowsc builds a new popup.
     */
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Backing data of mAdepter; the row remove click and MessageEventBus both change it, so each
     * change must be followed by a notify call.
     */
    private List<AdressJsonDataBean.DataBean> list = new ArrayList<>();
    private BaseQuickAdapter<AdressJsonDataBean.DataBean, BaseViewHolder> mAdepter;


    @Override
    public void init() {
        tvTitle.setText("被邀请伙伴信息");
        // SaveInvitation calls through dataApi, so init must run before any submit.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // Each row shows province, city and area names joined with no separator, plus a control
        // that removes that region.
        mAdepter = new BaseQuickAdapter<AdressJsonDataBean.DataBean, BaseViewHolder>(R.layout.item_quyu, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, AdressJsonDataBean.DataBean item) {
                helper.setText(R.id.name, item.getProvinceName() + item.getCityName() + item.getAreaName());
                helper.setOnClickListener(R.id.re_cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the item from the adapter's own list, then refreshes the whole
                        // list.
                        list.remove(item);
                        mAdepter.notifyDataSetChanged();
                        // Hiding the button once no region is left keeps a submit with an empty
                        // areas string from being started.
                        if (list.size() == 0) {
                            bntInvitation.setVisibility(View.GONE);
                        }

                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (KeyboardUtils.isSoftInputVisible(provinceJoinActivity.this)) {
                            KeyboardUtils.hideSoftInput(provinceJoinActivity.this);
                        }
                    }
                });
            }
        };
        myreceyview.setLayoutManager(new LinearLayoutManager(this));
        myreceyview.setAdapter(mAdepter);
    }

    /**
     * One handler for four views: the background dismisses the keyboard, back closes the screen,
     * the district text opens the picker, and the button submits.
     */
    @OnClick({R.id.re_join,R.id.iv_back, R.id.distrc, R.id.bnt_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_join:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.distrc:
                // The picker's choice returns through MessageEventBus, not as an activity result.
                startActivity(new Intent(this, ChoiceAdressActiity.class));
                break;
            case R.id.bnt_invitation:
                // Proceeds only when ButtonUtils.isFastClick returns true.
                if (!ButtonUtils.isFastClick()) {
                    return;
                }
                // Checks run in order (name empty, phone empty, phone format); the first one that
                // fails shows its toast and stops the submit.
                if (EmptyUtil.isEmpty(name.getText().toString())) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请输入被邀请伙伴姓名");
                    return;
                }
                if (EmptyUtil.isEmpty(phone.getText().toString())) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请输入手机号");
                    return;
                }
                if (!isPhoneNumber(phone.getText().toString())) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请输入正确的手机号");
                    return;
                }
                // Joins ids with commas and no trailing comma: ids 11, 25, 37 give "11,25,37", a
                // single id gives "11", and an empty list gives "".
                areas = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        areas = areas + list.get(i).getId();
                    } else {
                        areas = areas + list.get(i).getId() + ",";
                    }
                }
                // The token is read from shared preferences and defaults to "" when none is
                // stored.
                SaveInvitation((String) SPUtils.get(this, "token", ""), phone.getText().toString(), name.getText().toString(), areas);
                break;

        }
    }

    private DataApi dataApi;
    /**
     * Comma-joined region ids; the submit path, MessageEventBus and removeDuplicate each reset it
     * to "" before rebuilding it.
     */
    private String areas;

    /**
     * Runs on the main thread because it changes the adapter and the button's visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void MessageEventBus(MessageEvn event) {
        // Only events with code "choice" are handled; any other code is ignored.
        if (event.getCode().equals("choice")) {
            areas = "";
            // The event message is parsed as JSON, and its data list holds the regions picked in
            // this round.
            AdressJsonDataBean sum = new Gson().fromJson(event.getMessage(), AdressJsonDataBean.class);
            //去除重复城市，放进新数组
            List<AdressJsonDataBean.DataBean> newlist = new LinkedList<>();
            for (int i = 0; i < sum.getData().size(); i++) {
                newlist.add(sum.getData().get(i));
            }
            // Drops from newlist any entry whose id is already in list; removeDuplicate below then
            // removes any repeat that remains, including repeats within the new batch.
            for (int i = 0; i < newlist.size(); i++) {
                String id = newlist.get(i).getId();
                for (int j = 0; j < list.size(); j++) {
                    if (id.equals(list.get(j).getId())) {
                        newlist.remove(i);
                    }
                }
            }
            for (int i = 0; i < newlist.size(); i++) {
                list.add(newlist.get(i));
            }
            // Also refreshes the adapter and rebuilds areas, so no separate notify is needed here.
            removeDuplicate(list);
            if (!EmptyUtil.isEmpty(list)) {
                bntInvitation.setVisibility(View.VISIBLE);
            } else {
                bntInvitation.setVisibility(View.GONE);
            }

        }
    }

    //删除重复省市
    public void removeDuplicate(List<AdressJsonDataBean.DataBean> arlList) {
        // Keeps the first entry for each id: for each i, it scans from the end down to i+1 and
        // removes matches, and walking downward keeps the indices still to be visited valid. Ids
        // A,B,A,C,B become A,B,C,B after i=0 and A,B,C after i=1.
        areas = "";
        for (int i = 0; i < arlList.size() - 1; i++) {
            for (int j = arlList.size() - 1; j > i; j--) {
                if (arlList.get(j).getId().equals(arlList.get(i).getId())) {
                    arlList.remove(j);
                }
            }
        }
        // The list was changed in place, so the adapter must be told before the rows are redrawn.
        mAdepter.notifyDataSetChanged();
        for (int i = 0; i < arlList.size(); i++) {
            if (i == arlList.size() - 1) {
                areas = areas + arlList.get(i).getId();
            } else {
                areas = areas + arlList.get(i).getId() + ",";
            }
        }

    }

    /**
     * The request is subscribed on the IO scheduler and observed on the main thread, so the toast
     * and the dialog run on the UI thread. An error logs and toasts the message.
     */
    public void SaveInvitation(String token, String mobile, String name, String areas) {
        dataApi.SaveInvitation(token, mobile, name, areas).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, true) {
            @Override
            protected void onError(String errorMsg) {
                Log.e("yaoqingerror", "" + errorMsg);
                ToastUtil.showS(MyAppliaction.getContext(), errorMsg);
            }

            @Override
            protected void onSuccess(String data) {
                Log.e("yaoqing", "" + data);
                // The callback ignores its address argument and closes this screen once the dialog
                // reports back.
                InvitationjoinDialog dialog = new InvitationjoinDialog();
                dialog.setSelectAddresFinish(new CallBackAdvance() {
                    @Override
                    public void Callback(String address) {
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    private TranslateAnimation animation;

    /**
     * Returns early while a popup is already showing. Both share rows set the "fenxiang"
     * preference to "1", share to scene 1 or 2, dismiss the popup and close the screen; cancel
     * only dismisses and closes.
     */
    private void showPopwindowsc(View parent, String type) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.popwindow, null);
        RelativeLayout rewx = (RelativeLayout) popupView.findViewById(R.id.rewx);
        RelativeLayout re_pyq = (RelativeLayout) popupView.findViewById(R.id.re_pyq);
        RelativeLayout quxiao = (RelativeLayout) popupView.findViewById(R.id.quxiao);
        rewx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(MyAppliaction.getContext(), "fenxiang", "1");
                fenxiang(1);
                popupWindow.dismiss();
                finish();
            }
        });
        //朋友圈
        re_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(MyAppliaction.getContext(), "fenxiang", "1");
                fenxiang(2);
                popupWindow.dismiss();
                finish();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        // 创建一个PopupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // Slides the content from one parent height below its place (Y fraction 1.0) up to rest
        // (0.0) over 200 ms, speeding up as it goes.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // 在底部显示
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }


    /**
     * 分享到好友 ，参数1（表示分享到朋友）
     * **/
    private IWXAPI api = WXAPIFactory.createWXAPI(MyAppliaction.getContext(), "WX_APP_ID_PLACEHOLDER");

    /**
     * Registers the app, then builds a web page share whose description ends with the current time
     * as yyyy-MM-dd HH:mm:ss, with a thumbnail from a mipmap resource. An i of 1 targets a chat
     * session and 2 the timeline; any other value leaves scene at the request's default.
     */
    public void fenxiang(int i) {
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        WXWebpageObject webpage = new WXWebpageObject();
        //创建时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new Date());
        webpage.webpageUrl = "http://www.share-portal.example/html/becomeManager.html";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //标题
        msg.title = "主事丫环电器维修服务平台邀您一起赚钱";
        //描述
        msg.description = "市县管理商端口注册" + date;
        //设置缩略图
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.iconsj);
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with "webpage" followed by the current millisecond clock, so requests
        // sent at different milliseconds carry different tags.
        req.transaction = buildTransaction("webpage");
        //邀请好友
        req.message = msg;
        if (i == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (i == 2) {
            //分享到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields the bare millisecond value as the tag.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity through
        // provinceJoinActivity_ViewBinding.
        ButterKnife.bind(this);
    }

}
