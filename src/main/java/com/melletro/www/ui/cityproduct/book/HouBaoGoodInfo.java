/*
 * Shows the detail screen for one part, whose id arrives in the "id" intent extra. init wires up
 * the tab bar, the scroll-to-tab sync and the quantity guard, then starts getPeijianInfo. Its
 * response fills the banner, vendor card, detail images, the vendor's other parts and a
 * three-column model grid. Choosing a model sets xinghaoid, the starting quantity and the minimum
 * shujunumber, which the join click checks before JoinDinggou posts the order and shows a dialog
 * on success. The stored "level" preference decides which web page loads, whether quantity
 * controls and price show, and which "shenfen" value the cart screen gets.
 */
package com.melletro.www.ui.cityproduct.book;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.AttributeAdepter;
import com.melletro.www.adepter.GoodinfoBanner;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.HouBaoGoodInfoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.cityproduct.DingGouACar;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.MyEditTextView;
import com.melletro.www.weight.PunchOrderDiaolg;
import com.ms.banner.Banner;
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

@Viewable(presenter = PhonePresenter.class, layout = R.layout.houbaogoodinfolayout)
public class HouBaoGoodInfo extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.banner_car_pic_list)
    Banner bannerCarPicList;//轮播图
    @BindView(R.id.tvpeifu)
    TextView tvpeifu;//补助金
    @BindView(R.id.baozhiqi)
    TextView baozhiqi;//保质期
    @BindView(R.id.youxiaoqi)
    TextView youxiaoqi;//有效期
    @BindView(R.id.peifumoney)
    TextView peifumoney;//配副额
    @BindView(R.id.tvnumber)
    TextView tvnumber;//数量
    @BindView(R.id.weizhi)
    ImageView weizhi;//地址
    @BindView(R.id.goodname)
    TextView goodname;//配件类型
    @BindView(R.id.images)
    ImageView images;//详情图片
    @BindView(R.id.re_zhanshipj)
    RelativeLayout reZhanshipj;//展示品牌的整个大布局
    @BindView(R.id.shopname)
    TextView shopname;//商店名称
    @BindView(R.id.shopimage)
    ImageView shopimage;//店铺logo
    @BindView(R.id.shopweizhi)
    TextView shopweizhi;//店铺地址
    @BindView(R.id.re_shop)
    RelativeLayout reShop;//接收店铺点击事件
    @BindView(R.id.miaoshubb)
    TextView miaoshubb;//描述
    @BindView(R.id.detelireceyview)
    RecyclerView detelireceyview;//详情图片列表
    @BindView(R.id.dianlian)
    ImageView dianlian;//点取电话图标
    @BindView(R.id.imageliuyan)
    ImageView imageliuyan;
    @BindView(R.id.dianhulianxi)
    TextView dianhulianxi;//点取电话
    @BindView(R.id.re_dl)
    RelativeLayout reDl;//电话图标加布局
    @BindView(R.id.shangpinbut)
    LinearLayout shangpinbut;
    @BindView(R.id.line_shopphone)
    LinearLayout lineShopphone;
    @BindView(R.id.shopReceiew)
    RecyclerView shopReceiew;//其他商品的展示列表
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_cur_page)
    TextView tvCurPage;
    @BindView(R.id.join)
    Button join;//加入订购
    @BindView(R.id.your_fragment)
    FrameLayout yourFragment;
    @BindView(R.id.mydgc)
    ImageView mydgc;//订购车按钮
    @BindView(R.id.re_pj)
    RelativeLayout rePj;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lin_number)
    LinearLayout linNumber;
    @BindView(R.id.jian)
    Button jian;
    @BindView(R.id.jia)
    Button jia;
    @BindView(R.id.umber)
    MyEditTextView umber;
    @BindView(R.id.pj)
    TextView pj;
    @BindView(R.id.pjreceyview)
    RecyclerView pjreceyview;
    @BindView(R.id.xuanzexinghao)
    TextView xuanzexinghao;//选择型号
    @BindView(R.id.xinghao)
    TextView xinghao;
    @BindView(R.id.re_zanwupj)
    RelativeLayout reZanwupj;
    @BindView(R.id.fangxiang)
    ImageView fangxiang;
    @BindView(R.id.liubuju)
    RecyclerView liubuju;
    @BindView(R.id.re_other)
    RelativeLayout reOther;
    @BindView(R.id.tl_car_detail)
    TabLayout tlCarDetail;
    @BindView(R.id.re_sp)
    RelativeLayout reSp;
    @BindView(R.id.rexinghao)
    RecyclerView rexinghao;//放置型号的盒子
    @BindView(R.id.imageldl)
    ImageView imageldl;
    @BindView(R.id.wodeliuyan)
    ImageView wodeliuyan;//我的留言
    @BindView(R.id.reliuyan)
    RelativeLayout reliuyan;//我的留言布局的大背景
    @BindView(R.id.re_xiangqing)
    RelativeLayout reXiangqing;//详情的大布局
    @BindView(R.id.re_tupian)
    RelativeLayout reTupian;
    @BindView(R.id.MywebView)
    WebView MywebView;
    @BindView(R.id.tuwen)
    TextView tuwen;
    @BindView(R.id.buzhujinyxq)
    TextView buzhujinyxq;
    /**
     * Visibility state of the model grid, toggled by the re_zanwupj click: 0 means shown with the
     * up arrow, which is how init leaves it, and 1 means hidden with the down arrow.
     */
    private int views = 0;
    private LayoutInflater mInflater;
    /**
     * Guard flag between the two listeners: it is true only while the scroll listener is selecting
     * a tab, so onTabSelected skips its own scroll and the view doesn't jump back. It is false at
     * all other times, so tab taps do scroll.
     */
    private boolean scrollParent = true;
    private CommonAdapter<HouBaoGoodInfoBean.DataBean.FactoryBean.PartsBean> ShopAdapters;
    private CommonAdapter<HouBaoGoodInfoBean.DataBean.InfoImgBean> mAdapter;
    private String goodid;
    private DataApi dataApi;
    /**
     * Both are filled from the part response and stay null until it arrives. factoryinfo holds the
     * toString of the factory bean, which the shop click passes on, and phone is the number the
     * dial click uses.
     */
    private String factoryinfo, phone;
    /**
     * Id of the chosen model. The empty string means no model has been chosen yet, and the join
     * click refuses to order in that case.
     */
    private String xinghaoid = "";
    /**
     * Model ids in the same order as the grid positions, so a clicked position maps directly to
     * its id. The array is rebuilt on each successful response.
     */
    private String[] Aceid;
    /**
     * Minimum order quantity, copied from the chosen model's quantity. It is 0 until a model with
     * a non-zero compensation price is picked, so before that the minus button only stops at 1 and
     * the level 1 join check accepts any count.
     */
    private int shujunumber;
    /**
     * Base for level 2 users. The part id is appended to it to form realurl.
     */
    private String url = "https://www.parts.example/image_text.html?id=";
    /**
     * Base for level 1 users. The part id is appended to it the same way.
     */
    private String urla = "https://www.parts.example/image_agent.html?id=";
    private String realurl;

    @Override
    public void init() {
        mInflater = LayoutInflater.from(this);
        fangxiang.setImageResource(R.drawable.upsb);
        liubuju.setVisibility(View.VISIBLE);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // Read before any request is made. If the extra is missing, null is passed both to the
        // request and into the web page address.
        goodid = getIntent().getStringExtra("id");
        // Must be created before getPeijianInfo runs on the next line, because that method calls
        // dataApi directly.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        Log.e("goodid", "" + goodid);
        // Uses the stored token, or the empty string when none is stored. The server's "004" and
        // "003" codes handle a stale or rejected token.
        getPeijianInfo((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), goodid);
        tlCarDetail.setAlpha(1);
        tlCarDetail.addTab(tlCarDetail.newTab().setText("产品"));
        tlCarDetail.addTab(tlCarDetail.newTab().setText("详情"));
        // Lets tab taps scroll the page from now on; see the scrollParent field.
        scrollParent = false;
        String level = (String) SPUtils.get(HouBaoGoodInfo.this, "level", "");
        Log.e("levelbiaoshi", "" + level);
        // Level "1" loads the agent page and shows the quantity controls. Level "2" loads the
        // other page and hides them. Any other level, including "3" or no stored value, loads no
        // page and leaves both views as the layout declares them.
        if (level.equals("1")) {
            realurl = urla + goodid;
            MywebView.getSettings().setJavaScriptEnabled(true);
            MywebView.setWebViewClient(new WebViewClient());
            MywebView.loadUrl(realurl);
            linNumber.setVisibility(View.VISIBLE);
            tvnumber.setVisibility(View.VISIBLE);
        } else if (level.equals("2")) {
            realurl = url + goodid;
            MywebView.getSettings().setJavaScriptEnabled(true);
            MywebView.setWebViewClient(new WebViewClient());
            MywebView.loadUrl(realurl);
            linNumber.setVisibility(View.GONE);
            tvnumber.setVisibility(View.GONE);
        } else if (level.equals("3")) {
        }
        tlCarDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            private int tabY;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中来自滚动监听时不再滚动
                if (!scrollParent) {
                    // Scrolls so the target section's top sits just below the tab bar. For
                    // example, with yourFragment at y 900 and a bar 120 high, the page scrolls to
                    // 780.
                    int tabId = tab.getPosition();

                    int height = tlCarDetail.getHeight();

                    Log.e("OnTabSelected", "tabId=" + tabId);

                    switch (tabId) {
                        case 0:
                            tabY = (int) bannerCarPicList.getY();
                            nsv.scrollTo(0, tabY - height);
                            break;

                        case 1:
                            tabY = (int) yourFragment.getY();
                            nsv.scrollTo(0, tabY - height);
                            break;

                        case 2:
                            tabY = (int) reXiangqing.getY();
                            nsv.scrollTo(0, tabY - height);
                            break;

                        default:
                            break;
                    }

                    // Keeps the flag false after a tap, so the next tap also scrolls.
                    scrollParent = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                float scroolY = scrollY;

                float endAlphaY = (float) reSp.getY() - tlCarDetail.getHeight() * 2;

                float alpha = (scroolY - endAlphaY) >= 0
                        ? Math.min(1, ((scroolY - endAlphaY) / tlCarDetail.getHeight()))
                        : 0;

                // Each threshold is a section's top minus the bar height, so a section counts as
                // current once its top reaches the bar's lower edge.
                float y1 = bannerCarPicList.getY() - tlCarDetail.getHeight();
                float y2 = yourFragment.getY() - tlCarDetail.getHeight();
                float y3 = rePj.getY() - tlCarDetail.getHeight();
                float y4 = reOther.getY() - tlCarDetail.getHeight();

                //切换当前选中TAB的状态
                scrollParent = true;

                // Above y2 tab 0 is selected, and from y2 onward tab 1 is selected. For example,
                // with y2 at 780 a scrollY of 800 selects tab 1. Above y1 the selection is left
                // unchanged. Each select is skipped when that tab is already selected, which
                // avoids redundant callbacks.
                if (scroolY >= y1 && scroolY < y2) {
                    if (!tlCarDetail.getTabAt(0).isSelected()) {
                        tlCarDetail.getTabAt(0).select();
                    }
                } else if (scroolY >= y2 && scroolY < y3) {
                    if (!tlCarDetail.getTabAt(1).isSelected()) {
                        tlCarDetail.getTabAt(1).select();
                    }
                } else if (scroolY >= y3 && scroolY < y4) {
                    if (!tlCarDetail.getTabAt(1).isSelected()) {
                        tlCarDetail.getTabAt(1).select();
                    }
                } else if (scroolY >= y4) {
                    if (!tlCarDetail.getTabAt(1).isSelected()) {
                        tlCarDetail.getTabAt(1).select();
                    }
                }

                // Restores tap-driven scrolling once the sync is done.
                scrollParent = false;
            }
        });
        umber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Replaces a lone "0" with "1" and moves the cursor to the end. The setText call
            // re-enters this watcher with "1", which doesn't match, so the replacement does not
            // loop. Other text, such as an empty field, passes unchanged.
            @Override
            public void afterTextChanged(Editable editable) {
                String message = editable.toString();
                if (message.equals("0")) {
                    umber.setText("" + 1);
                    umber.setSelection(umber.getText().toString().length());
                }

            }
        });

    }

    @OnClick({2131231279, 2131231666, 2131231809, 2131231335, 2131230993, 2131232334, 2131231784, 2131231310,
            2131231308, 2131231735, 2131231471})
    public void onViewClicked(View view) {
        // The level is re-read from the stored preferences on each click, so the join and cart
        // branches use the current stored value rather than the one seen in init.
        String level = "";
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back://返回按钮
                finish();
                break;
            case R.id.join://加入订购
                // Continues only when isFastClick returns true. Otherwise the click is dropped and
                // a "too fast" toast is shown.
                if (ButtonUtils.isFastClick()) {
                    // A model must be chosen first; see xinghaoid.
                    if (EmptyUtil.isEmpty(xinghaoid)) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请选择型号");
                        return;
                    }
                    level = (String) SPUtils.get(HouBaoGoodInfo.this, "level", "");
                    if (level.equals("1")) {
                        // Only level 1 enforces the minimum quantity of the selected model.
                        // An empty field counts as below the minimum. Integer.valueOf throws
                        // NumberFormatException if the field is not a number.
                        if (EmptyUtil.isEmpty(umber.getText().toString()) || Integer.valueOf(umber.getText().toString()) < shujunumber) {
                            ToastUtil.showS(MyAppliaction.getContext(), "数量不得小于" + shujunumber);
                            return;
                        }

                    } else if (level.equals("2")) {

                    } else if (level.equals("3")) {

                    }
                    Log.e("xinghaoid", "" + xinghaoid);
                    // The quantity text is sent exactly as it stands. For levels other than 1 it
                    // is not checked, and for level 2 the field is hidden but its text, possibly
                    // set by model selection, is still sent.
                    JoinDinggou((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), goodid, xinghaoid, umber.getText().toString());

                } else {
                    ToastUtil.showS(MyAppliaction.getContext(), "请勿点击过快");
                }


                break;
            case R.id.re_zanwupj:
                // Flips the grid between shown and hidden and swaps the arrow to match; see the
                // views field.
                if (views == 0) {
                    fangxiang.setImageResource(R.drawable.xiadaown);
                    liubuju.setVisibility(View.GONE);
                    views = 1;
                } else if (views == 1) {
                    fangxiang.setImageResource(R.drawable.upsb);
                    liubuju.setVisibility(View.VISIBLE);
                    views = 0;
                }


                break;
            case R.id.re_dl://拨打电话
                // phone is null until the part response has arrived.
                call(phone);

                break;
            case R.id.re_shop://厂商信息详情
                // Passes the factory bean's toString text. This is null when the response hasn't
                // arrived or the part has no factory.
                intent=new Intent(HouBaoGoodInfo.this,HouBaoShop.class);
                intent.putExtra("data",factoryinfo);
                startActivity(intent);

                break;
            case R.id.jia://加数量
                // An empty field counts as 0. This throws on a non-numeric field, the same as the join check.
                int ucount = EmptyUtil.isEmpty(umber.getText().toString()) ? 0 : Integer.valueOf(umber.getText().toString()).intValue();
                // Adds one with no upper limit. For example, "5" becomes "6", and the cursor moves
                // to the end.
                ucount++;
                umber.setText(ucount + "");
                umber.setSelection(umber.getText().toString().length());

                break;
            case R.id.jian://减数量
                // "1" is the floor: it stays at 1 and the method returns early.
                if (umber.getText().toString().equals("1")) {
                    umber.setText(1 + "");
                    return;
                }
                int ucounts = EmptyUtil.isEmpty(umber.getText().toString()) ? 0 : Integer.valueOf(umber.getText().toString()).intValue();
                // The count never goes below the model minimum. With shujunumber 5, "5" stays 5
                // and "6" becomes 5. An empty field reads as 0, which is never above the minimum,
                // so nothing changes.
                if (ucounts <= shujunumber) {
                    return;
                } else {
                    ucounts--;
                    umber.setText(ucounts + "");
                    umber.setSelection(umber.getText().toString().length());
                }
                break;
            case R.id.mydgc://订购车的点击时间
                level = (String) SPUtils.get(HouBaoGoodInfo.this, "level", "");
                Log.e("levelbiaoshi", "" + level);
                // Level "1" opens the cart with shenfen "a" and level "2" with "b". Any other
                // level leaves the tap with no effect.
                if (level.equals("1")) {
                    intent = new Intent(HouBaoGoodInfo.this, DingGouACar.class);
                    intent.putExtra("shenfen", "a");
                    startActivity(intent);

                } else if (level.equals("2")) {
                    intent = new Intent(HouBaoGoodInfo.this, DingGouACar.class);
                    intent.putExtra("shenfen", "b");
                    startActivity(intent);
                } else if (level.equals("3")) {
                }

                break;


        }
    }

    /*
     * 根据id获取配件信息
     * */
    public void getPeijianInfo(String token, String id) {
        // Requests the part with the fixed type "2". The work runs on the io scheduler and results
        // are observed on the main thread, so onNext can update views directly.
        dataApi.getPartsInfo(token, id, "2").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body can be read only once, so the text is kept in data and parsed
                    // twice: first for errorCode, then as a whole by Gson.
                    String data = responseBody.string();
                    Log.e("peijianinfo", data);

                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws JSONException when errorCode is absent. The catch below
                    // only prints it, leaving the screen unfilled.
                    String errorcode = jsonObject.getString("errorCode");
                    if (errorcode.equals("0")) {
                        //接收数据
                        HouBaoGoodInfoBean hbgoodinfo = new Gson().fromJson(data, HouBaoGoodInfoBean.class);
                        //将厂商信息缓存，方便进入厂商时间的时候展示同一个厂商的商品
                        if (!EmptyUtil.isEmpty(hbgoodinfo.getData().getFactory())) {
                            factoryinfo = hbgoodinfo.getData().getFactory().toString();
                        }
                        //将电话缓存，方便点击跳转电话
                        phone = hbgoodinfo.getData().getContactPhone();
                        //封装轮播图片
                        if (!EmptyUtil.isEmpty(hbgoodinfo.getData().getLbImg())) {
                            // Collects the banner image URLs in server order. The banner is set up
                            // only when the list is non-empty.
                            List<String> ListImage = new ArrayList<>();
                            for (int i = 0; i < hbgoodinfo.getData().getLbImg().size(); i++) {
                                ListImage.add(hbgoodinfo.getData().getLbImg().get(i).getImage_url());
                            }
                            bannerCarPicList.setAutoPlay(true).setPages(ListImage, new GoodinfoBanner()).start();
                        }

                        //封装商品名称
                        goodname.setText(hbgoodinfo.getData().getParts_details());
                        // The vendor card is filled only when a factory is present. Without one,
                        // its views keep their layout defaults and the logo falls back to the
                        // biaozhi drawable only inside this branch.
                        if (!EmptyUtil.isEmpty(hbgoodinfo.getData().getFactory())) {
                            //封装厂商logo
                            if (EmptyUtil.isEmpty(hbgoodinfo.getData().getFactory().getFactory_img())) {
                                shopimage.setImageResource(R.drawable.biaozhi);
                            } else {
                                Glide.with(MyAppliaction.getContext()).load(hbgoodinfo.getData().getFactory().getFactory_img()).into(shopimage);
                            }

                            //封装厂商名称
                            shopname.setText(hbgoodinfo.getData().getFactory().getFactory_name());
                            //封装厂商地址
                            shopweizhi.setText(hbgoodinfo.getData().getFactory().getFactory_address());
                        }

                        //封装详情图片
                        mAdapter = new CommonAdapter<HouBaoGoodInfoBean.DataBean.InfoImgBean>(MyAppliaction.getContext(), R.layout.good_image_item, hbgoodinfo.getData().getInfoImg()) {
                            @Override
                            protected void convert(ViewHolder holder, HouBaoGoodInfoBean.DataBean.InfoImgBean infoImgBean, int position) {
                                Glide.with(mContext).load(infoImgBean.getImage_url()).into((ImageView) holder.getView(R.id.images));
                            }
                        }

                        ;
                        detelireceyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                        detelireceyview.setAdapter(mAdapter);
                        //封装详情图片的描述文字
                        miaoshubb.setText(hbgoodinfo.getData().getParts_details());

                        // Uses an empty list when there is no factory. Tapping an item opens a
                        // fresh instance of this same screen with that part's id, so each tap adds
                        // another screen to the back stack.
                        ShopAdapters = new CommonAdapter<HouBaoGoodInfoBean.DataBean.FactoryBean.PartsBean>(MyAppliaction.getContext(), R.layout.item_shop, EmptyUtil.isEmpty(hbgoodinfo.getData().getFactory()) ? new ArrayList<HouBaoGoodInfoBean.DataBean.FactoryBean.PartsBean>() : hbgoodinfo.getData().getFactory().getParts()) {
                            @Override
                            protected void convert(ViewHolder holder, HouBaoGoodInfoBean.DataBean.FactoryBean.PartsBean ProList, int position) {
                                //封装展示品牌的信息
                                holder.setVisible(R.id.peics, false);
                                holder.setText(R.id.goodnames, ProList.getParts_name() + "");
                                Glide.with(mContext).load(ProList.getImage_url()).into((ImageView) holder.getView(R.id.image_good));
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(MyAppliaction.getContext(), HouBaoGoodInfo.class);
                                        intent.putExtra("id", ProList.getId() + "");
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        LinearLayoutManager layoutManager = new LinearLayoutManager(MyAppliaction.getContext());
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        // Keeps the horizontal list from taking part in nested scrolling, so
                        // vertical drags go to the enclosing NestedScrollView.
                        shopReceiew.setNestedScrollingEnabled(false);
                        shopReceiew.setLayoutManager(layoutManager);
                        shopReceiew.setAdapter(ShopAdapters);

                        // /获取型号数据
                        String[] mVals = new String[hbgoodinfo.getData().getAttribute().size()];
                        String[] Jine = new String[hbgoodinfo.getData().getAttribute().size()];
                        String[] baozhiyue = new String[hbgoodinfo.getData().getAttribute().size()];
                        String[] yoxiao = new String[hbgoodinfo.getData().getAttribute().size()];
                        String[] jines = new String[hbgoodinfo.getData().getAttribute().size()];

                        String[] shuliang = new String[hbgoodinfo.getData().getAttribute().size()];
                        String[] buzuyxq = new String[hbgoodinfo.getData().getAttribute().size()];
                        Aceid = new String[hbgoodinfo.getData().getAttribute().size()];

                        // One flag per model, all 0 at first. The same list instance goes to the
                        // adapter, so setpostion's changes are visible to it after
                        // notifyDataSetChanged.
                        List<Integer> selected = new ArrayList<>();
                        for (int i = 0; i < hbgoodinfo.getData().getAttribute().size(); i++) {
                            mVals[i] = hbgoodinfo.getData().getAttribute().get(i).getName();
                            Aceid[i] = hbgoodinfo.getData().getAttribute().get(i).getId();
                            Jine[i] = "" + hbgoodinfo.getData().getAttribute().get(i).getCompensationPrice();
                            Log.e("centerprice", "" + hbgoodinfo.getData().getAttribute().get(i).getCompensationPrice());
                            baozhiyue[i] = "" + hbgoodinfo.getData().getAttribute().get(i).getFreeWarranty();
                            yoxiao[i] = "" + hbgoodinfo.getData().getAttribute().get(i).getInstall();
                            jines[i] = "" + hbgoodinfo.getData().getAttribute().get(i).getSalePrice();

                            shuliang[i] = "" + hbgoodinfo.getData().getAttribute().get(i).getQuantity();
                            buzuyxq[i] = "" + hbgoodinfo.getData().getAttribute().get(i).getWarranty();
                            selected.add(0);
                        }
                        //封装型号
                        AttributeAdepter peifutuAdepter = new AttributeAdepter(MyAppliaction.getContext(), hbgoodinfo.getData().getAttribute(), selected);
                        // Lays the models out three to a row; this is the grid that the re_zanwupj
                        // click shows and hides.
                        liubuju.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        liubuju.setAdapter(peifutuAdepter);
                        peifutuAdepter.setOnItemClickListener(new com.melletro.www.adepter.CommonAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Marks only the clicked position as selected before redrawing the
                                // grid.
                                setpostion(selected, position);
                                peifutuAdepter.notifyDataSetChanged();
                                // A model whose compensation text is not "0.0" fills in the id,
                                // quantity, minimum and info rows. Otherwise the else branch hides
                                // the four info rows and only records the id, so the quantity
                                // field and shujunumber keep the values from any earlier choice.
                                if (!Jine[position].equals("0.0") && Jine[position] != null) {
                                    xinghaoid = Aceid[position];
                                    //给购买数量赋值
                                    umber.setText(shuliang[position]);
                                    //赋值一个用来防止输入数小于该数
                                    shujunumber = Integer.valueOf(shuliang[position]).intValue();
                                    umber.setSelection(umber.getText().toString().length());

                                    //文字显示到点击的型号
                                    xuanzexinghao.setText(mVals[position]);
                                    tvpeifu.setText("补贴工时费补助金    ¥" + Jine[position] + "/个");
                                    tvpeifu.setVisibility(View.VISIBLE);
                                    //保质期
                                    baozhiqi.setText("无忧质保期  " + baozhiyue[position] + "个月");
                                    baozhiqi.setVisibility(View.VISIBLE);
                                    //有效期
                                    youxiaoqi.setText("候保二维码有效期" + yoxiao[position] + "个月");
                                    youxiaoqi.setVisibility(View.VISIBLE);

                                    buzhujinyxq.setVisibility(View.VISIBLE);
                                    buzhujinyxq.setText("候保工时费补贴期" + buzuyxq[position] + "个月");


                                    // A model whose install period is "0" hides all four info rows
                                    // even though its compensation is non-zero. Otherwise all four
                                    // are shown.
                                    if (yoxiao[position].equals("0")) {
                                        tvpeifu.setVisibility(View.GONE);
                                        //保质期
                                        baozhiqi.setVisibility(View.GONE);
                                        buzhujinyxq.setVisibility(View.GONE);
                                        //有效期
                                        youxiaoqi.setVisibility(View.GONE);
                                    } else {
                                        //显示配补助费用
                                        tvpeifu.setVisibility(View.VISIBLE);
                                        //保质期
                                        baozhiqi.setVisibility(View.VISIBLE);
                                        buzhujinyxq.setVisibility(View.VISIBLE);

                                        //有效期
                                        youxiaoqi.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    //金额为0的时候
                                    tvpeifu.setVisibility(View.GONE);
                                    //保质期
                                    baozhiqi.setVisibility(View.GONE);
                                    buzhujinyxq.setVisibility(View.GONE);

                                    //有效期
                                    youxiaoqi.setVisibility(View.GONE);
                                    xinghaoid = Aceid[position];

                                }

                                //分身份展示金额
                                String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                                if (level.equals("1")) {
                                    if (!Jine[position].equals("0") && Jine[position] != null) {
                                        peifumoney.setVisibility(View.VISIBLE);
                                        peifumoney.setText("¥" + jines[position]);
                                    } else {
                                        peifumoney.setVisibility(View.GONE);
                                    }

                                } else if (level.equals("2")) {
                                    peifumoney.setText("");

                                } else if (level.equals("3")) {
                                }
                            }
                        });
                    } else if (errorcode.equals("004")) {
                        //token失效获取新token
                        MyAppliaction.getMytoke();

                    } else if (errorcode.equals("003")) {
                        //退出登录
                        MyAppliaction.logouts();
                        // "003" clears the stored token and opens login. NEW_TASK is needed
                        // because the activity is started from the application context rather than
                        // from this activity.
                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        MyAppliaction.getContext().startActivity(intent);
                    }
                } catch (IOException e) {
                    // Read and parse errors are only printed. No message is shown and the views
                    // stay as they were.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures are only logged, and the screen stays unfilled.
                Log.e("peijianinfoerror", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //加入订购车
    public void JoinDinggou(String token, String goodid, String xinghaoid, String number) {
        // Posts the part id, the chosen model id, the fixed type "2" and the raw quantity text,
        // with the same threading as the info request.
        dataApi.addOrder(token, goodid, xinghaoid, "2", number).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String data = responseBody.string();
                    Log.e("jiarudinggou", data);
                    JSONObject jsonObject = new JSONObject(data);
                    String errorcode = jsonObject.getString("errorCode");
                    if (errorcode.equals("0")) {
                        // Only a "0" code confirms the order to the user, through the dialog built
                        // by showDialog("join").
                        showDialog("join");
                    } else if (errorcode.equals("004")) {

                        //token失效获取新token
                        MyAppliaction.getMytoke();

                    } else if (errorcode.equals("003")) {
                        //退出登录
                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                        MyAppliaction.logouts();
                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        MyAppliaction.getContext().startActivity(intent);
                    }
                } catch (IOException e) {
                    // Failures here are printed only, so the user sees no dialog and no error
                    // message.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text "null" for the log.
                Log.e("jiarudinggouerror", String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The type string is passed straight to the dialog, which here is always "join". Both button
     * listeners are empty, so this screen takes no action on either button.
     */
    public void showDialog(String type) {
        final PunchOrderDiaolg versionDialog =
                new PunchOrderDiaolg(this, type).builder().setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                }).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

        versionDialog.show();
    }


    /**
     * Applies single selection in place. It sets the flag at position to 1 and every other flag to
     * 0; for example, size 3 and position 1 give [0, 1, 0]. A position outside the list leaves
     * every flag at 0.
     */
    public void setpostion(List<Integer> data, int position) {
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.set(position, 1);
            } else {
                data.set(i, 0);
            }
        }
    }

}
