/*
 * Lets the user pick a product category from up to three cascading lists and hands the chosen id
 * and a ">"-joined name path back to the caller through setResult. init requests the top level,
 * and each tap loads the next level from the server into the list to its right. The last level
 * returns the result and finishes the activity. That last level is the second list when
 * peijiantype is "2", otherwise the third. Each list has a parallel 0/1 flag list marking its
 * selected row. name1 and name2 carry earlier picks forward, so the path can only be built after
 * taps in order.
 */
package com.melletro.www.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.melletro.www.R;
import com.melletro.www.adepter.ErjiAdepter;
import com.melletro.www.adepter.SanjiAdepter;
import com.melletro.www.adepter.YiJIadepter;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ShopFenLei;
import com.melletro.www.bean.ShopTypeZiBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;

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

@Viewable(layout = R.layout.shopfenleilayout, presenter = PhonePresenter.class)
public class ShangPinFenleiActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.yijireceyview)
    RecyclerView yijireceyview;
    @BindView(R.id.erjireceyview)
    RecyclerView erjireceyview;
    @BindView(R.id.sanjiReceyview)
    RecyclerView sanjiReceyview;

    private CommonAdapter<ShopFenLei.DataBean> mAdapter;
    private CommonAdapter<ShopTypeZiBean.DataBean> zijiAdapter;
    /**
     * Selection flags for the top list, parallel to its data: one entry per item, 1 at the tapped
     * row and 0 elsewhere, handed to YiJIadepter.
     */
    private List<Integer> list1 = new ArrayList<>();
    /**
     * Selection flags for the second list, rebuilt from zeros each time erjitype gets a successful
     * response.
     */
    private List<Integer> list2 = new ArrayList<>();
    /**
     * Selection flags for the third list, filled by sanji in the same way.
     */
    private List<Integer> list3 = new ArrayList<>();

    private YiJIadepter yiJIadepter;
    private ErjiAdepter erjiAdepter;
    private SanjiAdepter sanjiAdepter;

    private DataApi dataApi;
    /**
     * Read once in init from the launching intent. The editor (BianJIGoodActivity) sends no
     * "peijiantype" extra, and then the three-level picker shows.
     */
    private String peijiantype;
    private String type;

    /**
     * Type name of the last tapped top-level item. It opens every returned "name" path.
     */
    private String name1;
    /**
     * Type name of the last tapped second-level item. It sits in the middle of the three-part
     * path.
     */
    private String name2;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("商品分类");
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // getStringExtra yields null when the extra is absent, and the "2".equals checks below
        // treat null as "not 2".
        peijiantype =getIntent().getStringExtra("peijiantype");
        // The request is asynchronous, so the visibility choice below is applied before any list
        // data arrives.
        YIJI();
        // With "2" the third list is hidden and the second-level tap ends the flow, for example
        // returning "A>B".
        if ("2".equals(peijiantype)){
            sanjiReceyview.setVisibility(View.GONE);
        }else{
            sanjiReceyview.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Fetches the top-level types with an empty argument. On errorCode "0" it rebuilds list1 and
     * replaces the top adapter. On "003" it logs out, empties the stored token and starts
     * LoginActivity without finishing this one. Any other code, or a body that is not a JSON
     * object, changes nothing on screen.
     */
    public void YIJI() {
        dataApi.getShopType("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {

                            String body = value.string();
                            Log.e("uijiremto", body);
                            if (new JsonParser().parse(body).isJsonObject()) {
                                try {
                                    JSONObject object = new JSONObject(body);
                                    // getString throws JSONException when errorCode is missing,
                                    // and the inner catch only prints it.
                                    if (object.getString("errorCode").equals("0")) {

                                        if (list1 != null) {
                                            list1.clear();
                                        }
                                        Gson gson = new Gson();
                                        final ShopFenLei shopFenLei = gson.fromJson(body, ShopFenLei.class);
                                        // One 0 per item keeps the flags the same size as the
                                        // data: five types give [0,0,0,0,0], so nothing starts
                                        // selected.
                                        for (int i=0;i<shopFenLei.getData().size();i++){
                                            list1.add(0);
                                        }
                                        yiJIadepter = new YiJIadepter(ShangPinFenleiActivity.this, R.layout.item_yiji, shopFenLei.getData(),list1);
                                        yijireceyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                                        yijireceyview.setAdapter(yiJIadepter);

                                        // The listener closes over this response's shopFenLei, so
                                        // position indexes the same data the adapter shows.
                                        yiJIadepter.setOnItemClickListener(new com.melletro.www.adepter.CommonAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                setpostion1(list1,position);
                                                yiJIadepter.notifyDataSetChanged();
                                                // Clears the third list at once so grandchildren of
                                                // the previous pick don't stay visible. The second
                                                // list keeps its old rows until erjitype's response
                                                // replaces them.
                                                sanjiReceyview.setAdapter(null);
                                                erjitype(shopFenLei.getData().get(position).getId(), "2");
                                                name1=shopFenLei.getData().get(position).getTypeName();
                                            }
                                        });

                                    } else if (object.getString("errorCode").equals("003")) {
                                        MyAppliaction.logouts();
                                        // Overwrites the token with an empty string before opening
                                        // the login screen.
                                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                        startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.e(TAG, body);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the lists keep whatever they showed before.
                        Log.e("uijiremtoerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the child types of the given id into the second list. The type argument is not read.
     * The flag list is cleared, refilled and the adapter replaced only when errorCode is "0". A
     * null body or null data list throws here uncaught, because only IOException is caught.
     */
    public void erjitype(String id, final String type) {
        dataApi.ShopErji(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String body = value.string();
                            Gson gson = new Gson();
                            final ShopTypeZiBean shopTypeZiBean = gson.fromJson(body, ShopTypeZiBean.class);
                            // Only errorCode "0" rebuilds the list. Other codes leave the previous
                            // second list and its click handler in place.
                            if (shopTypeZiBean.getErrorCode().equals("0")) {
                                if (list2!=null){
                                    list2.clear();
                                }
                                for (int i=0;i<shopTypeZiBean.getData().size();i++){
                                    list2.add(0);
                                }
                                erjiAdepter = new ErjiAdepter(MyAppliaction.getContext(), R.layout.item_yiji, shopTypeZiBean.getData(),list2);
                                erjireceyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                                erjireceyview.setAdapter(erjiAdepter);
                                erjiAdepter.setOnItemClickListener(new com.melletro.www.adepter.CommonAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Marks the tapped row. The redraw on the next line shows
                                        // it because the adapter was built with list2.
                                        setpostion12(list2,position);
                                        erjiAdepter.notifyDataSetChanged();
                                        name2=shopTypeZiBean.getData().get(position).getTypeName();
                                        // In two-level mode this tap returns the child's id and
                                        // "name1>name2" with result code 8, then finishes.
                                        if ("2".equals(peijiantype)){
                                            Intent intent =new Intent();
                                            intent.putExtra("id",shopTypeZiBean.getData().get(position).getId());
                                            intent.putExtra("name",name1+">"+name2);
                                            setResult(8,intent);
                                            finish();
                                        }else{
                                            // Otherwise loads the tapped item's children into the
                                            // third list, using the same endpoint as the second
                                            // level.
                                            sanji(shopTypeZiBean.getData().get(position).getId(),"2");
                                        }


                                    }
                                });
                            }
                            Log.e("erjibody", body);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors are ignored here, so the second list stays as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Loads the children of a second-level id into the third list. A tap there returns the final
     * id and the full three-part path.
     */
    public void sanji(String id, String type) {
        dataApi.ShopErji(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String body = value.string();
                            Gson gson = new Gson();
                            // list3 is emptied before the errorCode check, so a non-"0" response
                            // leaves it empty while the third list keeps its existing adapter.
                            if (list3!=null){
                                list3.clear();
                            }
                            final ShopTypeZiBean shopTypeZiBean = gson.fromJson(body, ShopTypeZiBean.class);
                            if (shopTypeZiBean.getErrorCode().equals("0")) {
                                for (int i=0;i<shopTypeZiBean.getData().size();i++){
                                    list3.add(0);
                                }
                                sanjiAdepter = new SanjiAdepter(MyAppliaction.getContext(), R.layout.item_yiji, shopTypeZiBean.getData(),list3);
                                sanjiReceyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                                sanjiReceyview.setAdapter(sanjiAdepter);
                                sanjiAdepter.setOnItemClickListener(new com.melletro.www.adepter.CommonAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        setpostion13(list3,position);
                                        sanjiAdepter.notifyDataSetChanged();

                                            // Result code 8 carries the third-level id and, for
                                            // example, "A>B>C" as name, built from name1, name2
                                            // and the tapped type name.
                                            Intent intent =new Intent();
                                            intent.putExtra("id",shopTypeZiBean.getData().get(position).getId());
                                            intent.putExtra("name",name1+">"+name2+">"+shopTypeZiBean.getData().get(position).getTypeName());
                                            setResult(8,intent);
                                            finish();

                                    }
                                });
                            }
                            Log.e("erjibody", body);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the flag at postion to 1 and every other flag to 0 in the given list. For size 4 and
     * postion 2 the result is [0,0,1,0]. A postion outside the range leaves every flag 0.
     */
    public void setpostion1(List<Integer> list1,int postion){
        for (int i=0;i<list1.size();i++){
            if (i==postion){
                list1.set(postion,1);
            }else{
                list1.set(i,0);
            }

        }
    }

    /**
     * Same single-selection rule as setpostion1, used for the second list's flags.
     */
    public void setpostion12(List<Integer> list2,int postion){
        for (int i=0;i<list2.size();i++){
            if (i==postion){
                list2.set(postion,1);
            }else{
                list2.set(i,0);
            }

        }
    }
    /**
     * Same single-selection rule as setpostion1, used for the third list's flags.
     */
    public void setpostion13(List<Integer> list3,int postion){
        for (int i=0;i<list3.size();i++){
            if (i==postion){
                list3.set(postion,1);
            }else{
                list3.set(i,0);
            }

        }
    }
}
