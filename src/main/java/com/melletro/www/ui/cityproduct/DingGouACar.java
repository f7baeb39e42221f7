/*
 * Shows two switchable panels: a cart of parts grouped by factory, whose checked rows can be
 * ordered or deleted, and a list of placed orders whose parts can be cancelled or given a new
 * count. Every server call goes through the Retrofit DataApi with the saved token and runs on the
 * io scheduler, with results delivered to the main thread. Each call checks errorCode: "0" applies
 * the result, "004" calls MyAppliaction.getMytoke(), and "003" clears the token and opens
 * LoginActivity. Cart state lives in mAdapter and in the totals that calculate() derives from it,
 * while the order list lives in list behind mYAdapter. submitEvent reads isEditing to choose
 * between deleting and ordering the checked rows, and each successful change reloads the list it
 * affected.
 */
package com.melletro.www.ui.cityproduct;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.GoodsBean;
import com.melletro.www.adepter.MainAdapter;
import com.melletro.www.adepter.NormalBean;
import com.melletro.www.adepter.ShopBean;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.GouwucheDingHuoBean;
import com.melletro.www.bean.HouBaodinggoudan;
import com.melletro.www.bean.dinggoudanbean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.cityproduct.book.DingHuoOrderActivity;
import com.melletro.www.ui.cityproduct.book.DingHuoxiangqingActivity;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.CallBackId;
import com.melletro.www.weight.HoubaoChuliDialog;
import com.melletro.www.weight.MotifyNumberFragmentDialog;
import com.melletro.www.weight.RecyclerViewWithContextMenu;
import com.melletro.www.weight.ShanchuDialog;
import com.ocnyang.cartlayout.bean.ICartItem;
import com.ocnyang.cartlayout.listener.CartOnCheckChangeListener;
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
 * The Viewable annotation names the layout and the presenter class for this activity, which is
 * also its own PhoneContract.View.
 */
@Viewable(layout = R.layout.dinghuocarlayout, presenter = PhonePresenter.class)
public class DingGouACar extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.cars)
    ImageView cars;
    @BindView(R.id.re_car)
    RelativeLayout reCar;
    @BindView(R.id.dingdan)
    ImageView dingdan;
    @BindView(R.id.re_liebiao)
    RelativeLayout reLiebiao;
    @BindView(R.id.receyview)
    RecyclerViewWithContextMenu receyview;
    @BindView(R.id.dinggou)
    ImageView dinggou;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    @BindView(R.id.re_gouwuche)
    RelativeLayout reGouwuche;
    @BindView(R.id.dinghuoreceyview)
    RecyclerView dinghuoreceyview;
    @BindView(R.id.re_dinghuoliebiao)
    RelativeLayout reDinghuoliebiao;
    /**
     * Set from the "type" intent extra in init; the type parameter of dinggousshanchu is a
     * separate value that shadows this field.
     */
    private String type;
    private DataApi dataApi;
    /**
     * Last successfully parsed cart response; it stays null until dinggous succeeds, and while it
     * is null the select-all click does nothing to the rows.
     */
    private dinggoudanbean beans;
    /**
     * Cart adapter, replaced by a new MainAdapter on each dinggous call that returns items;
     * calculate and submitEvent read it, so they depend on a cart having been loaded.
     */
    MainAdapter mAdapter;
    private int totalCount;                 // 总数量
    /**
     * submitEvent is gated on this count: while it is 0, neither a delete nor an order is sent.
     */
    private int totalCheckedCount; // 选中的总数
    /**
     * Adds up goods_amount of the checked rows, which dinggous fills with each part's count rather
     * than its price.
     */
    private double totalPrice;// 总价格
    /**
     * calculate appends the goodid of every checked row, followed by a comma, to this string and
     * to decheckedid.
     */
    private String checkedid = "";
    /**
     * Intent extra "shenfen"; dinggous copies the sale price into cart rows only when it equals
     * "a" and uses 0.0 otherwise.
     */
    private String shenfen;
    private String decheckedid = "";
    /**
     * Toggled by the right-hand title text; true makes the bottom button delete the checked rows,
     * false makes it order them.
     */
    private boolean isEditing; // 是否是可管理的状态
    private String shujucount="";
    /**
     * Holds the inner parts adapter built most recently in mYAdapter's convert; each outer row
     * gets its own instance, so this field points only at the last one bound.
     */
    private CommonAdapter<HouBaodinggoudan.DataBean.PartsBean> GoodmAdapter;
    /**
     * Backing list of mYAdapter; myPartsOrders clears and refills this same instance and then
     * calls notifyDataSetChanged.
     */
    private List<HouBaodinggoudan.DataBean> list= new ArrayList<>();
    private CommonAdapter<HouBaodinggoudan.DataBean> mYAdapter;

    /**
     * Reads the intent extras, styles the status bar, builds the Retrofit DataApi, starts both
     * loads and sets up the nested order-list adapter. dataApi must exist before dinggous and
     * myPartsOrders are called. myPartsOrders starts before mYAdapter is assigned, which works
     * because its result comes back through AndroidSchedulers.mainThread(), after this method has
     * returned.
     */
    @Override
    public void init() {
        tvRight.setText("管理");
        tvRight.setVisibility(View.VISIBLE);
        shenfen=getIntent().getStringExtra("shenfen");
        type=getIntent().getStringExtra("type");
        // 白色状态栏
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);//是否沉浸状态栏
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dinggous((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));
        // Registers the cart RecyclerView so a long press can open an activity context menu.
        registerForContextMenu(receyview);
        tvTitle.setText("预订目录");
        // Starts on the cart panel, with the same view states that the re_car click sets.
        tvRight.setVisibility(View.VISIBLE);
        reGouwuche.setVisibility(View.VISIBLE);
        reDinghuoliebiao.setVisibility(View.GONE);
        cars.setImageResource(R.drawable.houbaocar);
        dingdan.setImageResource(R.drawable.houbaoliebiao);
        myPartsOrders((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));


        // Each order row shows its factory name and creation time and nests a vertical list of
        // that order's parts, built from bean.getParts().
        mYAdapter = new CommonAdapter<HouBaodinggoudan.DataBean>(DingGouACar.this, R.layout.item_myhb, list) {
            @Override

            protected void convert(ViewHolder holder, final HouBaodinggoudan.DataBean bean, int position) {

                // Concatenating with "" turns the values into strings, so a null value shows as
                // the text "null".
                holder.setText(R.id.shopname, "" + bean.getFactory_name());
                holder.setText(R.id.time, "" + bean.getCreateTime());

                // A fresh adapter and LinearLayoutManager are attached to the nested goodliebiao
                // list every time an outer row is bound, so the inner rows always match the bean
                // being shown.
                GoodmAdapter = new CommonAdapter<HouBaodinggoudan.DataBean.PartsBean>(MyAppliaction.getContext(), R.layout.item_dinghuochuli, bean.getParts()) {
                    @Override

                    protected void convert(ViewHolder holder, final HouBaodinggoudan.DataBean.PartsBean partsBean, int position) {
                        holder.setText(R.id.number, partsBean.getCount());

                        holder.setText(R.id.goodname, "" + partsBean.getParts_details());
                        holder.setText(R.id.xinghao, "" + partsBean.getName());
                        Glide.with(mContext).load(partsBean.getImage_url()).into((ImageView) holder.getView(R.id.goodimageurl));
                        // The saved "level" preference decides what each part row shows and is
                        // read again for every bound row; any value other than "1", "2" or "3",
                        // including the "" default, leaves visibility and price untouched.
                        String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                        Log.e("levelbiaoshi", level + "");
                        // Level "1" shows the price as the sale price per unit. State "1" offers
                        // the cancel and change-count buttons, state "3" hides them and shows the
                        // status view, and any other state leaves visibility as it was.
                        if (level.equals("1")) {
                            holder.setText(R.id.jiage, "¥" + partsBean.getSalePrice() + "/" + "件");
                            if (partsBean.getState().equals("1")) {
                                holder.setVisible(R.id.quxiaodinggou, true);
                                holder.setVisible(R.id.xiugainumber, true);
                                holder.setVisible(R.id.zhuangtai, false);

                            } else if (partsBean.getState().equals("3")) {
                                holder.setVisible(R.id.quxiaodinggou, false);
                                holder.setVisible(R.id.xiugainumber, false);
                                holder.setVisible(R.id.zhuangtai, true);

                            }
                        } else if (level.equals("2")) {

                            holder.setVisible(R.id.xiugainumber, false);
                            holder.setVisible(R.id.gongji, false);
                            holder.setVisible(R.id.number, false);
                            holder.setText(R.id.jiage, "");
                            if (partsBean.getState().equals("1")) {
                                holder.setVisible(R.id.quxiaodinggou, true);
                                holder.setVisible(R.id.xiugainumber, false);
                                holder.setVisible(R.id.zhuangtai,
                                        false);

                            }

                        } else if (level.equals("3")) {


                        }


                        // Cancel asks for confirmation through showDialogc and, on confirm,
                        // cancels this part by its id.
                        holder.setOnClickListener(R.id.quxiaodinggou, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showDialogc("quxiaola", partsBean.getId());


                            }
                        });
                        // Before the dialog opens, the current count is saved under the "nimber"
                        // preference. When the dialog reports back, only its number argument is
                        // used; the part id comes from the partsBean captured here, and
                        // updatePartsOrder sends both.
                        holder.setOnClickListener(R.id.xiugainumber, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SPUtils.put(MyAppliaction.getContext(), "nimber", partsBean.getCount() + "");
                                FragmentManager fm = getSupportFragmentManager();
                                MotifyNumberFragmentDialog dialog = new MotifyNumberFragmentDialog();
                                dialog.setSelectAddresFinish(new CallBackId() {
                                    @Override
                                    public void getid(String id, String number) {

                                        updatePartsOrder((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), partsBean.getId(), number);

                                    }
                                });
                                dialog.show(fm, MotifyNumberFragmentDialog.class.getSimpleName());


                            }
                        });
                        // Tapping a part row opens the order detail screen with the part's orderId
                        // as the "data" extra.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(MyAppliaction.getContext(), DingHuoxiangqingActivity.class);
                                intent.putExtra("data",partsBean.getOrderId());
                               startActivity(intent);


                            }
                        });


                    }
                };
                ((RecyclerView) holder.getView(R.id.goodliebiao)).setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                ((RecyclerView) holder.getView(R.id.goodliebiao)).setAdapter(GoodmAdapter);

            }
        };
        // The order list uses mYAdapter over list and stays empty until myPartsOrders fills it.
        dinghuoreceyview.setLayoutManager(new LinearLayoutManager(this));
        dinghuoreceyview.setAdapter(mYAdapter);
    }

    /**
     * Reloads both the cart and the order list each time the activity resumes, so coming back from
     * the order or detail screens shows current server data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dinggous((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));
        myPartsOrders((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));
    }

    /**
     * Recounts the cart from mAdapter's rows and keeps ckAll in step with them. Child rows add to
     * totalCount, checked children add to totalCheckedCount and totalPrice, and every non-child
     * row adds to groupCount. Select-all ends up checked exactly when at least one child is
     * checked and checked children plus non-child rows equal the list size. Example: 5 rows, 2 of
     * them non-child and 3 children. Checking all 3 gives 3 + 2 = 5, so ckAll turns on. Unchecking
     * one gives 2 + 2 = 4, which is not 5, so ckAll turns off.
     */
    private void calculate() {
        // Totals are reset first because this runs on every check change, and each pass would
        // otherwise add onto the previous one.
        totalCheckedCount = 0;
        totalCount = 0;
        totalPrice = 0.0;
        int groupCount = 0;
        if (mAdapter.getData() != null) {
            for (ICartItem cartItem : mAdapter.getData()) {
                if (cartItem.getItemType() == ICartItem.TYPE_CHILD) {
                    totalCount++;
                    if (cartItem.isChecked()) {
                        GoodsBean goodsBean = (GoodsBean) cartItem;
                        Log.e("counts", goodsBean.getGoods_amount() + "");
                        checkedid += goodsBean.getGoodid() + ",";
                        decheckedid += goodsBean.getGoodid() + ",";
                        totalCheckedCount++;
                        totalPrice += goodsBean.getGoods_amount();
                    }
                } else {
                    groupCount++;
                }
            }
        }

        if (ckAll.isChecked() && (totalCheckedCount == 0 || (totalCheckedCount + groupCount != mAdapter.getData().size()))) {
            ckAll.setChecked(false);
        }

        if (!ckAll.isChecked() && totalCheckedCount != 0 && (totalCheckedCount + groupCount == mAdapter.getData().size())) {
            ckAll.setChecked(true);
        }
    }


    /**
     * Handles the back, tab, select-all, manage and submit views bound by Butter Knife.
     */
    @OnClick({R.id.iv_back, R.id.re_car, R.id.re_liebiao, R.id.ck_all, R.id.tv_right, R.id.dinggou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Cart tab: shows the cart panel and the manage text and hides the order list.
            case R.id.re_car:
                tvTitle.setText("预订目录");
                tvRight.setVisibility(View.VISIBLE);
                reGouwuche.setVisibility(View.VISIBLE);
                reDinghuoliebiao.setVisibility(View.GONE);

                cars.setImageResource(R.drawable.houbaocar);
                dingdan.setImageResource(R.drawable.houbaoliebiao);


                break;
            // Order tab: hides the cart panel and the manage text, so editing cannot be toggled
            // while the order list is showing, and swaps both tab icons.
            case R.id.re_liebiao:
                tvRight.setVisibility(View.GONE);
                tvTitle.setText("预订目录");

                reGouwuche.setVisibility(View.GONE);
                reDinghuoliebiao.setVisibility(View.VISIBLE);
                cars.setImageResource(R.drawable.imagebean);
                dingdan.setImageResource(R.drawable.imagewen);


                break;
            case R.id.ck_all:
                // Select-all acts only once a cart response has arrived; with an empty cart it
                // unchecks itself and shows a toast.
                if (beans != null) {
                    if (!EmptyUtil.isEmpty(beans.getData())) {
                        // checkedAll receives the checkbox state after the click, so every row is
                        // set to match it.
                        mAdapter.checkedAll(((CheckBox) view).isChecked());
                    } else {
                        ckAll.setChecked(false);
                        ToastUtil.showS(MyAppliaction.getContext(), "请去添加配件");
                    }

                }
                break;
            case R.id.tv_right:
                // Switches between ordering and deleting; both the text and the bottom button
                // image follow the new isEditing value.
                isEditing = !isEditing;
                tvRight.setText(getString(isEditing ? R.string.edit_done : R.string.edit));

                dinggou.setImageResource(isEditing ? R.drawable.scdinggou : R.drawable.lijidinggou);
                break;

            // This is the last case, so it needs no break.
            case R.id.dinggou:

                //去订货
                submitEvent();
        }
    }

    // 提交事件点击事件
    private void submitEvent() {
        // Both branches need at least one checked child, as counted by calculate; with none, only
        // a toast appears.
        if (isEditing) {
            // 删除购物车商品
            if (totalCheckedCount == 0) {

                Toast.makeText(this, "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
            } else {

                // Deletion waits for the ShanchuDialog confirm button, and the checked ids are
                // collected when that button is pressed, not when the dialog opens.
                new ShanchuDialog(DingGouACar.this, "")
                        .builder()
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds a comma-separated id list from the checked child rows in
                                // list order, for example ids 12 and 15 give "12,15,".
                                String checkidsabc = "";
                                for (ICartItem cartItem : mAdapter.getData()) {
                                    if (cartItem.getItemType() == ICartItem.TYPE_CHILD && cartItem.isChecked()) {
                                        checkidsabc += ((GoodsBean) cartItem).getGoodid() + ",";
                                    }
                                }
                                // Dropping the last character removes the trailing comma, giving
                                // "12,15"; on an empty string substring would throw, and this path
                                // is reached only after totalCheckedCount was found to be
                                // non-zero.
                                checkidsabc = checkidsabc.substring(0, checkidsabc.length() - 1);
                                Log.e("checkidsabc", checkidsabc + "");
                                // Type "2" with an empty count asks the server to remove the ids.
                                // The rows are removed locally at once, and a successful reply
                                // then reloads the cart through dinggous.
                                dinggousshanchu((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "2", checkidsabc, "");
                                mAdapter.removeChecked();
                            }
                        }).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                }).show();
            }

        } else {
            if (totalCheckedCount == 0) {
                Toast.makeText(this, "你还没有选择任何商品", Toast.LENGTH_SHORT).show();
            } else {

                // Order path: ids and counts are joined in the same row order, so the nth count
                // belongs to the nth id, for example ids "12,15" with counts "3,1".
                String checkidsbc = "";
                String shujucounts = "";
                for (ICartItem cartItem : mAdapter.getData()) {
                    if (cartItem.getItemType() == ICartItem.TYPE_CHILD) {
                        totalCount++;
                        if (cartItem.isChecked()) {
                            GoodsBean goodsBean = (GoodsBean) cartItem;

                            shujucounts += goodsBean.getGoods_amount() + ",";
                            checkidsbc += goodsBean.getGoodid() + ",";


                        }
                    }
                }
                // totalCheckedCount was non-zero, so both strings hold at least one entry here,
                // and cutting one character removes only the trailing comma.
                checkidsbc = checkidsbc.substring(0, checkidsbc.length() - 1);
                shujucounts = shujucounts.substring(0, shujucounts.length() - 1);


                Log.e("shujucounts", shujucounts + "");
                Log.e("checkidsbc", checkidsbc + "");


                // Type "1" sends the ids together with their counts; on success dinggousshanchu
                // opens DingHuoOrderActivity.
                dinggousshanchu((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "1", checkidsbc, shujucounts);


            }
        }
    }

    /**
     * Loads the cart (type "2") and rebuilds its flat row list and adapter. A non-cancelable
     * loading dialog is shown first. Every errorCode branch of onNext, its IOException and
     * JSONException handlers, and onError dismiss it. An empty data list hides the cart view and
     * keeps the previous adapter.
     */
    public void dinggous(String token) {
        final LoadingDailog dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false).create();
        dialog.show();
        // observeOn delivers the callbacks on the main thread while subscribeOn runs the request
        // on the io scheduler; the order in which the two are chained does not change that.
        dataApi.myOrderCar(token, "2").
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The body is read once into s, which is then logged, checked as JSON
                            // and parsed with Gson.
                            String s = value.string();
                            Log.e("donghuogouwu", s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("errorCode").equals("0")) {

                                Gson gson = new Gson();
                                beans = gson.fromJson(s, dinggoudanbean.class);
                                // Only a non-empty data list, as judged by EmptyUtil, rebuilds the
                                // rows.
                                if (!EmptyUtil.isEmpty(beans.getData())) {
                                    receyview.setVisibility(View.VISIBLE);

                                    // The flat row list starts with one NormalBean, then holds,
                                    // for each factory, a parent ShopBean followed by its parts as
                                    // child GoodsBean rows. For example, factories with 2 and 1
                                    // parts give 6 rows: NormalBean, shop 0, two goods, shop 1,
                                    // one goods.
                                    List<ICartItem> mlist = new ArrayList<>();

                                    NormalBean item = new NormalBean();
                                    item.setMarkdownNumber(6);
                                    mlist.add(item);

                                    for (int i = 0; i < beans.getData().size(); i++) {
                                        ShopBean shopBean = new ShopBean();
                                        shopBean.setShop_name(beans.getData().get(i).getFactory_name());

                                        shopBean.setItemType(ICartItem.TYPE_PARENT);
                                        shopBean.setId(beans.getData().get(i).getId());


                                        mlist.add(shopBean);


                                        for (int j = 0; j < beans.getData().get(i).getParts().size(); j++) {
                                            GoodsBean Goods = new GoodsBean();
                                            Goods.setGoods_name(beans.getData().get(i).getParts().get(j).getParts_name());
                                            Goods.setXinghao(beans.getData().get(i).getParts().get(j).getName());
                                            Goods.setItemType(ICartItem.TYPE_CHILD);
                                            // Item ids restart for each factory as (j + 1) * 10 +
                                            // j, giving 10, 21 and 32 for the first three parts,
                                            // while groupId i ties each row to its factory.
                                            Goods.setItemId((j + 1) * 10 + j);
                                            Goods.setGoodid(beans.getData().get(i).getParts().get(j).getId());
                                            Goods.setGroupId(i);
                                            Goods.setUrl(beans.getData().get(i).getParts().get(j).getImage_url());
                                            // goods_amount holds the part's count parsed as an
                                            // integer, which calculate sums and submitEvent sends
                                            // as the order counts.
                                            Goods.setGoods_amount(Integer.valueOf(beans.getData().get(i).getParts().get(j).getCount()));
                                            Goods.setId(beans.getData().get(i).getParts().get(j).getPartsId());
                                            if (shenfen.equals("a")) {
                                                Goods.setGoods_price(Double.valueOf(beans.getData().get(i).getParts().get(j).getSalePrice()));
                                            } else {
                                                Goods.setGoods_price(0.0);
                                            }
                                            mlist.add(Goods);
                                        }

                                    }


                                    receyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));

                                    // A new adapter replaces the old one on every successful load,
                                    // and its check listener is attached before it is set on the
                                    // view.
                                    mAdapter = new MainAdapter(MyAppliaction.getContext(), mlist);
                                    mAdapter.setOnCheckChangeListener(new CartOnCheckChangeListener(receyview, mAdapter) {
                                        @Override
                                        public void onCalculateChanged(ICartItem item) {
                                            calculate();
                                        }
                                    });
                                    receyview.setAdapter(mAdapter);
                                    // Runs once after building, so the totals and ckAll match the
                                    // new rows before any check change happens.
                                    calculate();
                                } else {
                                    receyview.setVisibility(View.GONE);
                                }
                                dialog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("004")) {


                                // For errorCode "004", only MyAppliaction.getMytoke() is called
                                // and the cart is left as it was.
                                MyAppliaction.getMytoke();
                                dialog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // For errorCode "003", the session is ended, the saved token is
                                // cleared and LoginActivity is started with
                                // FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
                                // activity from the application context.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                                dialog.dismiss();

                            } else {
                                String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                                Log.e("levelbiaoshi", level + "");
                                if (level.equals("1")) {
                                } else if (level.equals("2")) {
                                } else if (level.equals("3")) {
                                }

                                dialog.dismiss();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed on transport errors, as it is when onNext catches an
                        // IOException or JSONException.
                        dialog.dismiss();
                        Log.e("donghuogouwuerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends the checked ids to delOrderCar: type "1" orders them with the matching counts, and
     * type "2" deletes them. On success, type "1" opens DingHuoOrderActivity with the parsed
     * GouwucheDingHuoBean's toString() as the "gouwucheDingHuoBean" extra, and type "2" reloads
     * the cart. Other error codes show the server's msg as a toast.
     */
    public void dinggousshanchu(String token, final String type, final String partsId, String count) {
        final LoadingDailog dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false).create();
        dialog.show();
        dataApi.delOrderCar(token, type, partsId, count, "2").
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String s = value.string();
                            Log.e("stjiaodinggou", s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("errorCode").equals("0")) {

                                // The final type parameter, not the field of the same name,
                                // decides what happens on success.
                                if (type.equals("1")) {

                                    Gson gson = new Gson();
                                    GouwucheDingHuoBean gouwucheDingHuoBean = gson.fromJson(s, GouwucheDingHuoBean.class);
                                    Intent intent = new Intent(MyAppliaction.getContext(), DingHuoOrderActivity.class);
                                    intent.putExtra("gouwucheDingHuoBean",gouwucheDingHuoBean.toString());
                                    startActivity(intent);
                                } else if (type.equals("2")) {
                                    // A successful delete reloads the whole cart, which rebuilds
                                    // mAdapter and the totals from the server's list.
                                    dinggous((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));

                                }

                                dialog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("004")) {


                                MyAppliaction.getMytoke();
                                dialog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                                dialog.dismiss();

                            } else {
                                // A response with no msg makes getString throw JSONException here,
                                // and the catch below then dismisses the dialog.
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));


                                dialog.dismiss();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        Log.e("stjiaodinggouerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Shows a HoubaoChuliDialog of the given type; only its confirm button acts, cancelling the
     * order part with this id and an empty partNames.
     */
    public void showDialogc(String type, final String id) {

        new HoubaoChuliDialog(this, type).builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("quxiaoid", id + "");

                cancelOrders((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), id, "");


            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        }).show();
    }

    /**
     * Loads the placed orders (type "2") into list and refreshes mYAdapter. Success and
     * unrecognised error codes both clear the list first, so stale orders do not stay on screen,
     * while "004", "003" and parse failures leave it as it was.
     */
    public void myPartsOrders(String token) {
        final LoadingDailog dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false).create();
        dialog.show();
        dataApi.myPartsOrders(token, "2").
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String s = value.string();
                            Log.e("mydinggoubiao", s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("errorCode").equals("0")) {

                                Gson gson = new Gson();
                                HouBaodinggoudan houBaodinggoudan = gson.fromJson(s, HouBaodinggoudan.class);
                                if(list!=null){
                                    list.clear();
                                }
                                // Rows are copied one by one into the existing list rather than
                                // replacing it, which keeps the instance that mYAdapter was built
                                // with.
                                for (int i = 0; i < houBaodinggoudan.getData().size(); i++) {
                                    list.add(houBaodinggoudan.getData().get(i));

                                }
                                // notifyDataSetChanged redraws every order row, and each redraw
                                // rebuilds that row's nested parts adapter in convert.
                                mYAdapter.notifyDataSetChanged();


                                dialog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("004")) {


                                MyAppliaction.getMytoke();
                                dialog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                                dialog.dismiss();

                            } else {
                                if(list!=null){
                                    list.clear();
                                }

                                mYAdapter.notifyDataSetChanged();


                                dialog.dismiss();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        Log.e("mydinggoubiaoerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Changes the count of a placed order part without showing a loading dialog. Success reloads
     * the order list, "004" calls getMytoke, and "003" clears the token and opens LoginActivity.
     * Other codes are ignored, and exceptions and transport errors are only logged.
     */
    public void updatePartsOrder(String token, String id, String number) {

        dataApi.updatePartsOrder(token, id, number).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String s = value.string();
                            Log.e("xiugainumber", s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("errorCode").equals("0")) {


                                // Reloading after a successful change lets the row show the
                                // server's new count.
                                myPartsOrders((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));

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

    /**
     * Cancels one part of a placed order by id, with the same response handling as
     * updatePartsOrder and no loading dialog.
     */
    public void cancelOrders(String token, String id, String partNames) {

        dataApi.cancelOrders(token, id, partNames).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String s = value.string();
                            Log.e("quxiaop", s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("errorCode").equals("0")) {


                                // Reloading after the cancel makes the order list reflect the
                                // server's current data.
                                myPartsOrders((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));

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
