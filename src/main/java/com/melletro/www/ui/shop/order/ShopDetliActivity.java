/*
 * Shows one product's details. init reads the product id from the launching intent and asks the
 * presenter for that product using the stored token. It also links a two-tab bar to the scroll
 * view, so tapping a tab scrolls to a section and scrolling selects the matching tab. The
 * presenter answers through GoodInfodata, which fills the name, price, image list and banner and
 * keeps the raw record for ordering. The buy button opens a full-screen quantity popup; its
 * confirm button starts CreatorderActivity with that record and the chosen count. The count lives
 * in acount, which the text watcher and the plus and minus buttons all write.
 */
package com.melletro.www.ui.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.GoodInfo;
import com.melletro.www.contract.ShopDetliContract;
import com.melletro.www.presenter.ShopDetliPresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.GlideImageLoader;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.AmountView;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.MyEditTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 */
@Viewable(layout = R.layout.shopdetli_layout, presenter = ShopDetliPresenter.class)
public class ShopDetliActivity extends BaseActivity<ShopDetliContract.View, ShopDetliContract.Presenter> implements ShopDetliContract.View {

    @BindView(R.id.tobuy)
    Button tobuy;

    private String carId;
    private String payState;
    private String id;
    private String count;
    private String goodid;
    private String imagurl;
    private PopupWindow popMenu;
    private String goodnames;
    /**
     * Set from info.toString() in GoodInfodata and sent as the "body" extra to the order screen;
     * it stays null until the product has loaded.
     */
    private String goodinfo;
    private String jiage;
    private String productId;
    private RelativeLayout realtive_pop;
    private AmountView mAmountView;
    @BindView(R.id.tl_car_detail)
    TabLayout tlCarDetail;
    @BindView(R.id.tv_cur_page)
    TextView tvCurPage;
    @BindView(R.id.goodname)
    TextView goodname;
    @BindView(R.id.tv_pj)
    TextView tvPj;
    @BindView(R.id.phname)
    TextView phname;
    @BindView(R.id.pjcontext)
    TextView pjcontext;
    @BindView(R.id.pjreceyview)
    RecyclerView pjreceyview;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.re_xiangqing)
    RelativeLayout reXiangqing;
    @BindView(R.id.re_pj)
    RelativeLayout rePj;
    @BindView(R.id.re_sp)
    RelativeLayout reSp;
    @BindView(R.id.re_other)
    RelativeLayout reOther;
    @BindView(R.id.parantView)
    RelativeLayout parantView;
    @BindView(R.id.banner_car_pic_list)
    Banner bannerCarPicList;
    @BindView(R.id.prices)
    TextView prices;
    @BindView(R.id.re_zhanshipj)
    RelativeLayout reZhanshipj;
    @BindView(R.id.detelireceyview)
    RecyclerView detelireceyview;
    @BindView(R.id.shopimage)
    ImageView shopimage;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.dianhulianxi)
    TextView dianhulianxi;
    @BindView(R.id.line_shopphone)
    LinearLayout lineShopphone;
    @BindView(R.id.shopReceiew)
    RecyclerView shopReceiew;
    @BindView(R.id.re_shop)
    RelativeLayout reShop;
    @BindView(R.id.shangpinbut)
    LinearLayout shangpinbut;
    @BindView(R.id.seekpg)
    TextView seekpg;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.heardimage)
    CircleImageView heardimage;
    @BindView(R.id.backs)
    RelativeLayout backs;
    /**
     * Quantity chosen in the popup. It starts at 1 and is reseeded from the quantity field each
     * time the popup opens. It becomes 0 when the field is empty or starts with "0", and the
     * confirm button rejects that value.
     */
    private int acount = 1;
    private CommonAdapter<GoodInfo.DataBean.ImgsBean> mAdapter;
    private String shopphone;
    private String miaoshu;
    private int type;
    /**
     * Guard shared by the two listeners below. It is true only while the scroll listener is
     * selecting a tab, so the tab listener knows the selection came from scrolling and does not
     * scroll the view again.
     */
    private boolean scrollParent = true;

    @Override
    public void init() {
        backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // The product id comes from the "id" extra. The token is read through SPUtils with "" as
        // the default, so a missing token is still passed as a string.
        goodid = getIntent().getStringExtra("id");
        presenter.getGoodInfo((String) SPUtils.get(this, "token", ""), goodid);
        tlCarDetail.addTab(tlCarDetail.newTab().setText("商品"));
        tlCarDetail.addTab(tlCarDetail.newTab().setText("详情"));
        tlCarDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolls only for a user tap; when the scroll listener is selecting, scrollParent
                // is true and this is skipped. The target is the section's top minus the tab bar
                // height: a banner at y 600 with a 100 px bar scrolls to 500, so the section sits
                // just below the bar.
                if (!scrollParent) {
                    int tabView = tlCarDetail.getHeight();
                    Log.e("OnTabSelected", "tabId=" + tab.getPosition());
                    switch (tab.getPosition()) {
                        case 0: {
                            int y_ding = (int) bannerCarPicList.getY();
                            nsv.scrollTo(0, y_ding - tabView);
                            break;
                        }
                        case 1: {
                            int y_config_par = (int) reXiangqing.getY();
                            nsv.scrollTo(0, y_config_par - tabView);
                            break;
                        }
                    }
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
        //根据滚动位置同步选中的标签
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                float f_ding = scrollY;
                float f_assess = reSp.getY() - tlCarDetail.getHeight() * 2;
                if (f_ding - f_assess >= 0) {
                    float minAlpha = Math.min(1f, (f_ding - f_assess) / tlCarDetail.getHeight());

                }
                // Each boundary is a section's top shifted up by the tab bar height, the same
                // offset a tab tap scrolls to. Example: bar 100, banner at 0, details at 1500 give
                // boundaries -100 and 1400. scrollY 0 to 1399 selects tab 0, and from 1400 tab 1
                // is selected until the rePj boundary.
                float y_ding = bannerCarPicList.getY() - tlCarDetail.getHeight();
                float y_config_par = reXiangqing.getY() - tlCarDetail.getHeight();
                float y_assess = rePj.getY() - tlCarDetail.getHeight();
                float y_recom = reOther.getY() - tlCarDetail.getHeight();
                // Raised before select() because select() calls onTabSelected right away. The flag
                // stops that callback from issuing its own scrollTo, and it is lowered once the
                // tab matches.
                scrollParent = true;
                if ((f_ding >= y_ding) && (f_ding < y_config_par)) {
                    if (!tlCarDetail.getTabAt(0).isSelected()) {
                        tlCarDetail.getTabAt(0).select();
                    }
                } else if ((f_ding >= y_config_par) && (f_ding < y_assess)) {
                    if (!tlCarDetail.getTabAt(1).isSelected()) {
                        tlCarDetail.getTabAt(1).select();
                    }
                } else if ((f_ding >= y_assess) && (f_ding < y_recom)) {
                    // init adds only two tabs, so getTabAt(2) and getTabAt(3) return null here.
                    // The null checks keep these branches from throwing, and they change nothing.
                    if (tlCarDetail.getTabAt(2) != null && !tlCarDetail.getTabAt(2).isSelected()) {
                        tlCarDetail.getTabAt(2).select();
                    }
                } else if (f_ding >= y_recom) {
                    if (tlCarDetail.getTabAt(3) != null && !tlCarDetail.getTabAt(3).isSelected()) {
                        tlCarDetail.getTabAt(3).select();
                    }
                }
                scrollParent = false;
            }
        });
        // Jumps to the rePj section with the same top-minus-bar-height offset as a tab tap. It
        // leaves scrollParent alone, so the scroll listener then picks the tab.
        seekpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tabView = tlCarDetail.getHeight();
                int y_assess = (int) rePj.getY();
                nsv.scrollTo(0, y_assess - tabView);
            }
        });
    }

    @Override
    public void GoodInfodata(GoodInfo info) {
        // The toString() form of the whole response is what the order screen receives. carId and
        // payState are cleared on every load.
        goodinfo = info.toString();
        Log.e("goodinfo",info.toString());
        carId = "";
        id = info.getData().getId();
        payState = "";
        // The price is kept as text and "¥" is added only when displayed, so the popup can reuse
        // the same string.
        jiage="" + info.getData().getParts_price();
        goodnames = info.getData().getParts_name();
        imagurl = info.getData().getImage_url();
        miaoshu = info.getData().getParts_details();

        goodname.setText(goodnames);
        prices.setText("¥"+jiage);
        // One image list feeds both this vertical detail list and the banner below; each row loads
        // one image_url with Glide.
        mAdapter = new CommonAdapter<GoodInfo.DataBean.ImgsBean>(ShopDetliActivity.this, R.layout.good_image_item, info.getData().getImgs()) {
            @Override
            protected void convert(ViewHolder holder, GoodInfo.DataBean.ImgsBean img, int position) {
                Glide.with(mContext).load(img.getImage_url()).into((ImageView) holder.getView(R.id.images));
            }
        };
        detelireceyview.setLayoutManager(new LinearLayoutManager(this));
        detelireceyview.setAdapter(mAdapter);

        //设置广告
        List<String> adlist = new ArrayList<>();
        // Copies only the URLs, in list order, because the banner loads plain strings through
        // GlideImageLoader.
        for (int i=0;i<info.getData().getImgs().size();i++){
            adlist.add(info.getData().getImgs().get(i).getImage_url());
        }
        // Style, indicator position, loader and images are all set before start(), which begins
        // autoplay with them.
        bannerCarPicList.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerCarPicList.setIndicatorGravity(BannerConfig.CENTER);
        bannerCarPicList.setImageLoader(new GlideImageLoader());
        bannerCarPicList.setImages(adlist);
        //设置点击事件
        bannerCarPicList.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        bannerCarPicList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //开始轮播
        bannerCarPicList.start();

    }

    @Override
    public void getdata(String json) {

    }

    /**
     * Reached through the debounced click bindings for the buy button and the shop phone row.
     */
    @OnClick({R.id.tobuy, R.id.line_shopphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tobuy:
                type = 2;
                popuwindow();
                break;
            case R.id.line_shopphone:
                call(shopphone);
                break;
        }
    }

    @Override
    public void AddShopCar(String body) {
        // Called by the presenter when a cart add succeeds; it only shows a long toast and leaves
        // the screen unchanged.
        Toast.makeText(ShopDetliActivity.this, "添加成功", Toast.LENGTH_LONG).show();
    }

    /** The details did not load: the server's message, or a network note when there is none. */
    @Override
    public void getOnerror(String msg) {
        ToastUtil.showS(MyAppliaction.getContext(), EmptyUtil.isEmpty(msg) ? "网络异常" : msg);
    }

    //popuwindow
    public void popuwindow() {
        // A new view and PopupWindow are built on every buy tap. Name, price and image come from
        // the fields GoodInfodata filled.
        View view = View.inflate(ShopDetliActivity.this, R.layout.popuwindow_layout, null);
        realtive_pop = view.findViewById(R.id.realtive_pop);
        Button button_close_pop = view.findViewById(R.id.cancel);
        ImageView imageurls = view.findViewById(R.id.imageurls);
        TextView pop_back = view.findViewById(R.id.pop_back);
        TextView mygoodname = view.findViewById(R.id.mygoodname);
        final TextView xuanzeduoshao = view.findViewById(R.id.xuanzeduoshao);
        TextView prices = view.findViewById(R.id.prices);
        TextView kucun = view.findViewById(R.id.kucun);
        kucun.setText("");
        // Full-screen, so the popup layout covers the whole page behind it; pop_back dismisses it.
        popMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//设置宽/高
        popMenu.setOutsideTouchable(true);//设置点击外部消失
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        pop_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMenu.dismiss();
            }
        });
        // The background drawable together with setFocusable is what lets outside touches and the
        // back key dismiss the popup.
        popMenu.setBackgroundDrawable(new BitmapDrawable());//设置popuwindow自带的背景
        popMenu.setFocusable(true);//卡片内容可以获取焦点(popuwindow消失时必要因素)
        // Name and description are joined with no separator.
        mygoodname.setText(goodnames + miaoshu);
        prices.setText("¥"+jiage);
        Glide.with(ShopDetliActivity.this).load(imagurl).into(imageurls);
        xuanzeduoshao.setText("已选择：1件");
        //设置popuwindow进入和结束动画和透明度的变化
        popMenu.setAnimationStyle(R.style.Animation);
        popMenu.showAtLocation(parantView, Gravity.BOTTOM, 0, 0);//(绑定的view，显示位置，x偏移量，y偏移量)
        button_close_pop.setText("确定订货");
        button_close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // acount is 0 only when the text watcher saw an empty field or a leading zero.
                // Otherwise the count goes to the order screen as a string extra, next to the
                // product record.
                if (acount==0){
                    ToastUtil.showS(MyAppliaction.getContext(),"数量不能为0");
                }else {
                    Intent intent = new Intent(ShopDetliActivity.this, CreatorderActivity.class);
                    intent.putExtra("body", goodinfo);
                    intent.putExtra("count", "" + acount);
                    startActivity(intent);
                    popMenu.dismiss();
                }
            }
        });
        //商品数量操作
        final Button item_chlid_close = view.findViewById(R.id.item_chlid_close);
        final MyEditTextView item_chlid_num = view.findViewById(R.id.item_chlid_num);
        Button item_add_btn = view.findViewById(R.id.item_chlid_add);
        item_chlid_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a leading zero counts as 0 without parsing, so "" never reaches
                // Integer.valueOf and "05" counts as 0; the label is updated in both branches.
                if (s.toString().startsWith("0") || s.toString().equals("")) {
                    acount = 0;
                    xuanzeduoshao.setText("已选择：" + acount + "件");
                } else {
                    acount = Integer.valueOf(s.toString());
                    xuanzeduoshao.setText("已选择：" + acount + "件");
                }
            }
        });
        // Reseeds acount from the field's initial text each time the popup opens, replacing
        // whatever the previous popup left.
        acount = Integer.valueOf(item_chlid_num.getText().toString());//购物车中的每一个商品的数量
        item_chlid_close.setOnClickListener(new View.OnClickListener() {//减少按钮点击事件
            @Override
            public void onClick(View v) {
                // parseCount turns an empty field into 0, so minus on an empty field takes the
                // floor branch and writes "1".
                int num = parseCount(item_chlid_num.getText().toString()) ;//购物车中的每一个商品的数量
                // Floors the quantity at 1. Pressing minus at 1 or below rewrites "1", and setText
                // still fires afterTextChanged.
                if (num <= 1){
                   item_chlid_num.setText("1");
                }else {
                    item_chlid_num.setText("" + (num - 1));
                }
                // setText has already run the watcher, which set acount and the label; this reads
                // the same text back.
                acount = Integer.valueOf(item_chlid_num.getText().toString());//购物车中的每一个商品的数量
            }
        });
        item_add_btn.setOnClickListener(new View.OnClickListener() {//增加按钮点击事件
            @Override
            public void onClick(View v) {
                // An empty field counts as 0, so plus writes "1". Otherwise "3" becomes "4", and
                // the watcher updates acount and the label to 4.
                int num = parseCount(item_chlid_num.getText().toString()) ;//购物车中的每一个商品的数量
                item_chlid_num.setText("" + (num+1));
                acount = Integer.valueOf(item_chlid_num.getText().toString());//购物车中的每一个商品的数量
            }
        });
    }

    /**
     * Treats an empty field as 0. Any other text that is not a plain integer makes Integer.valueOf
     * throw NumberFormatException.
     */
    private int parseCount(String text) {
        return text.isEmpty() ? 0 : Integer.valueOf(text);
    }

    @Override
    public void call(String p) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed. NEW_TASK starts the dialer in its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + p));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
