/*
 * Shows the signed-in user's saved addresses in a list and lets the user add, edit, delete or mark
 * one as the default, or pick one to hand back to the caller. The presenter's getAdress call
 * answers through getMyAdress on success or getOnerror on failure, and both rebuild the list field
 * that backs the adapter. Deletion and the province lookup call DataApi directly through Retrofit
 * and RxJava. Setting a default goes through the presenter and ends in getSetmiren, which reloads
 * the list. The token is read from SPUtils for each request rather than kept in a field.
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
import com.melletro.www.bean.AdressBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.AdressContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.JIeDanDialog;
import com.melletro.www.weight.adress.PrivicesBean;
import com.melletro.www.weight.yadress.AdressPresenter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Viewable(presenter = AdressPresenter.class, layout = R.layout.adress_layout)
public class AdressActivity extends BaseActivity<AdressContract.View, AdressContract.Presenter> implements AdressContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.bankreeiw)
    RecyclerView bankreeiw;


    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    /**
     * The adapter holds this same list object, so list is changed in place and never reassigned,
     * which keeps the adapter and the data in step.
     */
    private CommonAdapter<AdressBean.DataBean> mAdapter;
    private List<AdressBean.DataBean> list = new ArrayList<>();
    /**
     * Mode flag taken from the launching intent; when it equals "1", tapping a row returns that
     * address to the caller.
     */
    private String tp;
    @BindView(R.id.kongkong)
    ImageView kongkong;
    /**
     * Replaced with a newly created Retrofit service each time getProvince or deteles runs.
     */
    private DataApi dataApi;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;

    /**
     * Sets up the title bar, the add button and the list adapter, and starts the first address
     * load.
     */
    @Override
    public void init() {
        // The province result is only written to SPUtils, so nothing later in init waits for it.
        getProvince();

        tvTitle.setText("我的地址");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ivRight2.setVisibility(View.VISIBLE);
        ivRight2.setImageResource(R.drawable.tianjiaban);
        // Read here, before any row can be tapped, so the row click handlers below see the mode
        // that was passed in.
        tp = getIntent().getStringExtra("tp");
        ivRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty extras with type "0" open AddAdressActivity for a new address; the edit
                // button below passes type "1" together with the row's id.
                Intent intent = new Intent(AdressActivity.this, AddAdressActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("phone", "");
                intent.putExtra("adress", "");
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        presenter.getAdress((String) SPUtils.get(AdressActivity.this, "token", ""));
        // Each row binds name, phone and address, and attaches delete, default, edit and row-tap
        // handlers that capture that row's dataBean.
        mAdapter = new CommonAdapter<AdressBean.DataBean>(this, R.layout.item_adress, list) {
            @Override
            protected void convert(final ViewHolder holder, final AdressBean.DataBean dataBean, int position) {
                holder.setText(R.id.name, "" + dataBean.getUser_name());
                holder.setText(R.id.phone, (dataBean.getPhone()));
                holder.setText(R.id.adress, "" + dataBean.getAddress());
                holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the negative button's listener acts: it calls deteles with the
                        // current token and this row's id.
                        new JIeDanDialog(AdressActivity.this, "82").builder()
                                .setPositiveButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deteles((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), dataBean.getId());
                                    }

                                })
                                .show();
                    }
                });
                // A default row gets a checked box and no new click handler. Any other row gets a
                // handler that asks the presenter to make it the default, using the row's id.
                if (dataBean.getIs_default().equals("1")) {
                    holder.setChecked(R.id.check, true);
                } else {
                    holder.setChecked(R.id.check, false);
                    holder.setOnClickListener(R.id.check, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("izhiid", "" + dataBean.getId());
                            presenter.morenAdress((String) SPUtils.get(AdressActivity.this, "token", ""), dataBean.getId());
                        }
                    });
                }
                holder.setOnClickListener(R.id.bianji, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the editor filled in with this row's fields and type "1"; the
                        // default flag is sent as a string through the empty-string concatenation.
                        Intent intent = new Intent(AdressActivity.this, AddAdressActivity.class);
                        intent.putExtra("name", dataBean.getUser_name());
                        intent.putExtra("phone", dataBean.getPhone());
                        intent.putExtra("adress", dataBean.getAddress());
                        // The area prefix is taken as everything before the first space, e.g.
                        // "Guangdong Shenzhen Futian 1 Road" gives "Guangdong". An address with no
                        // space is passed whole.
                        intent.putExtra("ssx", dataBean.getAddress().split(" ", 2)[0]);
                        intent.putExtra("type", "1");
                        intent.putExtra("id", dataBean.getId());
                        intent.putExtra("province", dataBean.getProvince());
                        intent.putExtra("city", dataBean.getCity());
                        intent.putExtra("area", dataBean.getArea());
                        intent.putExtra("moren", "" + dataBean.getIs_default());
                        startActivity(intent);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only in pick mode ("1") does a row tap return result code 2 with the
                        // name, phone, address and id, and then close the screen; otherwise the
                        // tap does nothing.
                        if ("1".equals(tp)) {
                            Intent intent = new Intent();
                            intent.putExtra("name", dataBean.getUser_name());
                            intent.putExtra("phone", dataBean.getPhone());
                            intent.putExtra("adress", dataBean.getAddress());
                            intent.putExtra("id", dataBean.getId());
                            setResult(2, intent);
                            finish();
                        }
                    }
                });
            }
        };
        bankreeiw.setLayoutManager(new LinearLayoutManager(this));
        bankreeiw.setAdapter(mAdapter);
    }

    /**
     * Reloads the addresses each time the screen comes back, so changes made in AddAdressActivity
     * show up without any other signal.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getAdress((String) SPUtils.get(AdressActivity.this, "token", ""));
    }

    /**
     * With exactly one saved address, back returns that address with result code 2, as if it had
     * been picked; with zero or several, the screen closes without setting a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (list.size() == 1) {
            Intent intent = new Intent();
            intent.putExtra("name", list.get(0).getUser_name());
            intent.putExtra("phone", list.get(0).getPhone());
            intent.putExtra("adress", list.get(0).getAddress());
            intent.putExtra("id", list.get(0).getId());
            setResult(2, intent);
            finish();
        } else {
            finish();
        }

    }

    /**
     * Success callback for getAdress. It replaces the list contents in place and hides the
     * empty-state image, even when the data array is empty.
     */
    @Override
    public void getMyAdress(AdressBean bean) {
        // list is set at its declaration and never assigned again, so this check always passes.
        if (list != null) {
            list.clear();
        }
        for (int i = 0; i < bean.getData().size(); i++) {
            list.add(bean.getData().get(i));
        }
        mAdapter.notifyDataSetChanged();
        kongkong.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread. An event with code "moren" carries an address id in its message and
     * makes that address the default, the same call the check box makes.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn evn) {
        if (evn.getCode().equals("moren")) {
            presenter.morenAdress((String) SPUtils.get(AdressActivity.this, "token", ""), evn.getMessage());
        }
    }

    /**
     * Called after a default change; it reloads the list, and getMyAdress then refreshes the
     * adapter again once the data arrives.
     */
    @Override
    public void getSetmiren() {
        presenter.getAdress((String) SPUtils.get(AdressActivity.this, "token", ""));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Requests province data. When errorCode is "0" it parses the body into PrivicesBean and
     * stores its toString form under the "shenb" key; failures are only logged.
     */
    public void getProvince() {
        dataApi = RetrofitHelper
                .getInstance().getRetrofit().create(DataApi.class);
        // The order of these two calls does not matter: the request runs on the io scheduler, and
        // the callbacks run on the main thread.
        dataApi.getProvince((String) SPUtils.get(AdressActivity.this, "token", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() consumes the response body, so it is read once and the same
                            // text is used for both the errorCode check and the Gson parse.
                            String body = responseBody.string();
                            Log.e("bodyAdress", body);
                            JSONObject object = new JSONObject(body);
                            if (object.getString("errorCode").equals("0")) {
                                Log.e("logs", "走这一步");
                                Gson gson = new Gson();
                                PrivicesBean bean = gson.fromJson(body, PrivicesBean.class);
                                SPUtils.put(AdressActivity.this, "shenb", bean.toString());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("bodyAdresserror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes an address on the server by its id. When errorCode is "0" the list is reloaded; any
     * other reply, and any error, is only logged.
     */
    public void deteles(String token, String address_id) {
        dataApi = RetrofitHelper
                .getInstance().getRetrofit().create(DataApi.class);
        dataApi.delAgentAddress(token, address_id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            Log.e("getMessagebody", body);
                            JSONObject object = new JSONObject(body);
                            if (object.getString("errorCode").equals("0")) {
                                presenter.getAdress((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getMessage", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Failure callback for getAdress: it empties the list, refreshes the adapter and shows the
     * empty-state image.
     */
    @Override
    public void getOnerror() {
        if (list != null) {
            list.clear();
        }
        mAdapter.notifyDataSetChanged();
        kongkong.setVisibility(View.VISIBLE);
    }
}
