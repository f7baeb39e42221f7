/*
 * Shows an order-confirmation screen for cart items that arrive as JSON in the launch intent. The
 * items are grouped into rows, each row holding a nested list of its parts. At start it creates
 * the API client, then fetches the province list and the user's default shipping address. The
 * address id lives in Adressid, which either the default-address response or a pick made in
 * AdressActivity sets. Submitting sends every part id plus that address id. Each server response
 * is checked by errorCode: "0" means success, "004" calls MyAppliaction.getMytoke, and "003"
 * clears the stored token and restarts at the login screen.
 */
package com.melletro.www.ui.cityproduct.book;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.AdressBean;
import com.melletro.www.bean.GouwucheDingHuoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.personinfo.AdressActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.DingGouDialog;
import com.melletro.www.weight.adress.PrivicesBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(presenter = PhonePresenter.class,layout = R.layout.dinggoudanglayout)
public class DingHuoOrderActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View  {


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
    @BindView(R.id.imageditu)
    ImageView imageditu;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.detliadress)
    TextView detliadress;
    @BindView(R.id.userinfo)
    RelativeLayout userinfo;
    @BindView(R.id.buttontijiao)
    Button buttontijiao;
    @BindView(R.id.dinggouliebiao)
    RecyclerView dinggouliebiao;
    /**
     * Created in init before any request; getProvince, getmorenadress and gettijiaoorder all go
     * through it.
     */
    private DataApi dataApi;
    /**
     * Raw JSON extra from the launch intent; gouwucheDingHuoBeans holds its parsed form and is
     * read again when the order is submitted.
     */
    private String gouwucheDingHuoBean;
    private CommonAdapter<GouwucheDingHuoBean.DataBean> mAdapter;
    private GouwucheDingHuoBean gouwucheDingHuoBeans;
    private CommonAdapter<GouwucheDingHuoBean.DataBean.PartsBean> GoodmAdapter;
    /**
     * Becomes "1" once a default address is found in the address response, which selects the
     * filled-in address layout over the empty one.
     */
    private String moren="0";
    @BindView(R.id.shouhouadress)
    TextView shouhouadress;
    private String username;
    /**
     * Address id sent with the order; set by the default-address response or by onActivityResult,
     * and submission is refused while it is empty.
     */
    private String Adressid;
    private String userphone;
    private String useradress;
    private static final int REQUESTCODE = 1;
    @Override
    public void init() {
        tvTitle.setText("提交预订单");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // The client must exist before getProvince and getmorenadress below, since both call it at
        // once.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        getProvince();
     // The token comes from SPUtils with "" as the fallback, and the same lookup is repeated for
     // every request.
     getmorenadress((String) SPUtils.get(this,"token",""));
        gouwucheDingHuoBean = getIntent().getStringExtra("gouwucheDingHuoBean");
        // The parsed bean's data list is the backing list of the outer adapter and also the source
        // of ids at submit time.
        gouwucheDingHuoBeans = new Gson().fromJson(gouwucheDingHuoBean, GouwucheDingHuoBean.class);
        // Outer adapter: one row per DataBean showing its factory name, with a second RecyclerView
        // inside it for that group's parts.
        mAdapter = new CommonAdapter<GouwucheDingHuoBean.DataBean>(DingHuoOrderActivity.this, R.layout.item_dinghuo, gouwucheDingHuoBeans.getData()) {

            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final GouwucheDingHuoBean.DataBean biggoodbean, int position) {
                holder.setText(R.id.shopname, "" + biggoodbean.getFactory_name());
                // A new parts adapter is built on every bind of an outer row, so each group shows
                // only its own getParts() list.
                GoodmAdapter = new CommonAdapter<GouwucheDingHuoBean.DataBean.PartsBean>(MyAppliaction.getContext(), R.layout.item_gooliebiao, biggoodbean.getParts()) {
                    @Override
                    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final GouwucheDingHuoBean.DataBean.PartsBean bean, int position) {
                        holder.setText(R.id.xinghao, "" + bean.getName());
                        holder.setText(R.id.goodname, "" + bean.getParts_details());
                        holder.setText(R.id.pinlei, "共计" + bean.getCount() + "个");
                        // Shows the production-to-expiry date range only when both dates are
                        // non-empty; otherwise this field shows the install value in months.
                        if (!EmptyUtil.isEmpty(bean.getTermValidity()) && !EmptyUtil.isEmpty(bean.getProductionDate())) {
                            holder.setText(R.id.pjname, "" + bean.getProductionDate() + "至" + bean.getTermValidity());
                        } else {
                            holder.setText(R.id.pjname, "" + bean.getInstall() + "个月");
                        }
                        holder.setText(R.id.youxiaodate, "" + bean.getWarranty() + "个月");
                        holder.setText(R.id.baozhidate, "¥" + (bean.getCompensationPrice()) + "/个");
                        // Line total is count times sale price: count 3 and sale price 12.5 give
                        // 37.5, formatted below as "37.50".
                        double a = Double.valueOf(bean.getCount() + "");
                        float money = Float.parseFloat("" + a * bean.getSalePrice());
                        // 将浮点型格式化  留二位数
                        DecimalFormat df = new DecimalFormat("0.00");
                        String moneys = df.format(money);
                        holder.setText(R.id.danjia, "¥" + (bean.getSalePrice()));
                        holder.setText(R.id.zongjimoney, "¥" + moneys);
                        Glide.with(mContext).load(bean.getImage_url()).into((ImageView) holder.getView(R.id.imagetupian));
                        // The user level is read from SPUtils on every bind. "1" shows the price
                        // and total views and hides the quantity views, "2" hides both sets, and
                        // any other value changes no visibility.
                        String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                        Log.e("levelbiaoshi", "" + level);
                        if (level.equals("1")) {
                            holder.setVisible(R.id.danjia, true);
                            holder.setVisible(R.id.zongjimoney, true);
                            holder.setVisible(R.id.zongji, true);
                            holder.setVisible(R.id.xianzaici, true);
                            holder.setVisible(R.id.tv_pinglei, false);
                            holder.setVisible(R.id.pinlei, false);
                            holder.setVisible(R.id.shuliangxian, false);
                        } else if (level.equals("2")) {
                            holder.setVisible(R.id.danjia, false);
                            holder.setVisible(R.id.zongjimoney, false);
                            holder.setVisible(R.id.zongji, false);
                            holder.setVisible(R.id.zongji, false);
                            holder.setVisible(R.id.tv_pinglei, false);
                            holder.setVisible(R.id.pinlei, false);
                            holder.setVisible(R.id.shuliangxian, false);
                        } else if (level.equals("3")) {

                        }
                    }
                };
                ((RecyclerView) holder.getView(R.id.goodreceyview)).setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                ((RecyclerView) holder.getView(R.id.goodreceyview)).setAdapter(GoodmAdapter);
            }
        };

        dinggouliebiao.setLayoutManager(new LinearLayoutManager(this));
        dinggouliebiao.setAdapter(mAdapter);

    }
    /**
     * Bound by the ButterKnife binding class, which calls this for the back icon, the address row
     * and the submit button.
     */
    @OnClick({R.id.iv_back, R.id.userinfo, R.id.buttontijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.userinfo:
                Intent intent=new Intent(DingHuoOrderActivity.this,AdressActivity.class);
                // The "tp" extra is passed to AdressActivity, and the pick comes back through
                // onActivityResult under REQUESTCODE.
                intent.putExtra("tp","1");
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.buttontijiao:
                // Submission only goes ahead when ButtonUtils.isFastClick() returns true.
                if (ButtonUtils.isFastClick()) {
                    // Without an address id no request is made and a toast is shown instead.
                    if(!EmptyUtil.isEmpty(Adressid)){
                    List<String> allGoodId = new ArrayList<>();
                    // Flattens the part ids group by group in list order, for example group A
                    // parts 7 and 9, then group B part 12.
                    for (int i = 0; i < gouwucheDingHuoBeans.getData().size(); i++) {
                        for (int y = 0; y < ((GouwucheDingHuoBean.DataBean) gouwucheDingHuoBeans.getData().get(i)).getParts().size(); y++) {
                            allGoodId.add(((GouwucheDingHuoBean.DataBean.PartsBean) ((GouwucheDingHuoBean.DataBean) gouwucheDingHuoBeans.getData().get(i)).getParts().get(y)).getId());
                        }
                    }
                    // Joins the ids with a trailing comma after each one and then drops the last
                    // character, so 7, 9, 12 becomes "7,9,12".
                    String ids = "";
                    for (int i = 0; i < allGoodId.size(); i++) {
                        ids = ids + allGoodId.get(i) + ",";
                    }
                    ids = ids.substring(0, ids.length() - 1);
                    Log.e("ids", "" + ids + "  " + Adressid);
                        // The remark argument is always sent as "" from this screen.
                        gettijiaoorder((String) SPUtils.get(this,"token",""), ids, Adressid, "");
                } else {
                ToastUtil.showS(MyAppliaction.getContext(), "请去添加收货地址");
                }
            }
            break;
        }
    }
    /**
     * Posts the order with the given token, comma-joined part ids, address id and remark, plus a
     * fixed "2" as the last argument.
     */
    public void gettijiaoorder(String token, String ids, String AdTessID, String beiozhu) {
        // The loading dialog cannot be cancelled by the user, so every branch of onNext and
        // onError below dismisses it.
        final LoadingDailog dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...").setCancelable(false)
                .setCancelOutside(false)
                .create();
        dialog.show();
        // The request runs on the IO scheduler and the callbacks run on the main thread, which
        // lets them touch views and show dialogs.
        dataApi.submitOrderCar(token,ids,AdTessID,beiozhu,"2").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // On an IO or JSON failure the catch dismisses the dialog, which cannot be
                        // cancelled and would otherwise keep the screen blocked.
                        try {
                            String data = body.string();
                            Log.e("tijiaodinghuo",data);
                            JSONObject json=new JSONObject(data);
                            // On success the loading dialog is dismissed and a DingGouDialog of
                            // type "maidians" is shown, and either of its buttons closes this
                            // screen.
                            if(json.getString("errorCode").equals("0")){
                                showDialog("maidians");
                                dialog.dismiss();
                            }else if(json.getString("errorCode").equals("004")){
                                // For "004" getMytoke is called and the dialog is dismissed; the
                                // order is not sent again here.
                                MyAppliaction.getMytoke();
                                dialog.dismiss();
                            }else if(json.getString("errorCode").equals("003")){
                                // For "003" the user is logged out and the stored token cleared.
                                // Login is then started from the application context, which needs
                                // FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK removes the existing activity
                                // stack.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(),"token","");
                                Intent intents = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyAppliaction.getContext().startActivity(intents);
                                dialog.dismiss();
                            }else{
                                // Any other errorCode only dismisses the dialog, with no message
                                // shown.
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
                        Log.e("tijiaodinghuoerror",""+e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

       }
    /**
     * Both dialog buttons finish this activity, so after a successful submit the user leaves the
     * screen whichever button is pressed.
     */
    public void showDialog(String dialogtype) {
        new DingGouDialog(this,dialogtype)
                .builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      finish();
                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();

    }
    /**
     * Fetches the user's addresses and fills the header from the one marked is_default "1". If
     * several are marked, the last one in the list wins, because each match overwrites the fields.
     */
    public void getmorenadress(String token) {
        dataApi.getMyAdress(token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    String data = body.string();
                    final JSONObject json = new JSONObject(data);
                    Log.e("wodeadress","" + data);
                    if (json.getString("errorCode").equals("0")) {
                        AdressBean adressBean = new Gson().fromJson(data, AdressBean.class);
                        for(int i=0;i<adressBean.getData().size();i++){
                            if(adressBean.getData().get(i).getIs_default().equals("1")){
                                moren="1";
                                Adressid= adressBean.getData().get(i).getId();
                                username=adressBean.getData().get(i).getUser_name();
                                userphone=adressBean.getData().get(i).getPhone();
                                useradress=adressBean.getData().get(i).getAddress();
                            }
                        }
                        // With a default found, the recipient, phone and detail views are shown
                        // and the empty-state image and hint hidden; otherwise the reverse.
                        if(moren.equals("1")){
                            shouhouadress.setText("收货地址：");
                            adress.setText("收件人："+username);
                            phone.setText(userphone);
                            detliadress.setText(""+useradress);
                            imageditu.setVisibility(View.GONE);
                            shuoming.setVisibility(View.GONE);
                            adress.setVisibility(View.VISIBLE);
                            phone.setVisibility(View.VISIBLE);
                            name.setVisibility(View.VISIBLE);
                            detliadress.setVisibility(View.VISIBLE);
                        }else{
                            shouhouadress.setText("");
                            adress.setVisibility(View.GONE);
                            shuoming.setVisibility(View.VISIBLE);
                            imageditu.setVisibility(View.VISIBLE);
                            detliadress.setVisibility(View.GONE);
                            phone.setVisibility(View.GONE);
                            name.setVisibility(View.GONE);
                        }
                    } else if (json.getString("errorCode").equals("004")) {
                        // For "004" only getMytoke is called, and the address views keep their
                        // layout state.
                        MyAppliaction.getMytoke();
                        } else if (json.getString("errorCode").equals("003")) {
                        SPUtils.put(MyAppliaction.getContext(),"token","");
                        Intent intents = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyAppliaction.getContext().startActivity(intents);
                    }else{
                        shouhouadress.setText("");
                        adress.setVisibility(View.GONE);
                        shuoming.setVisibility(View.VISIBLE);
                        imageditu.setVisibility(View.VISIBLE);
                        detliadress.setVisibility(View.GONE);
                        phone.setVisibility(View.GONE);
                        name.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("wodeadresserror",""+e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

	/**
	 * Handles the AdressActivity result only when resultCode is 2 and the request was REQUESTCODE.
	 * It reads the name, phone, adress and id extras.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 2) {
			if (requestCode == REQUESTCODE) {
				String names=data.getStringExtra("name");
				String phones=data.getStringExtra("phone");
				String adressnumber=data.getStringExtra("adress");
				// Replacing Adressid here makes the next submit use the picked address instead of
				// the default one.
				Adressid=data.getStringExtra("id");
				// The same views the default-address path sets are filled and made visible, so
				// either path leaves the header in the same layout.
				shouhouadress.setText("收货地址：");
				Log.e("fanhui", names + phone + adress+Adressid);
				adress.setText("收件人："+names);
				phone.setText(phones);
				detliadress.setText(adressnumber);
				imageditu.setVisibility(View.GONE);
				shuoming.setVisibility(View.GONE);
				adress.setVisibility(View.VISIBLE);
				phone.setVisibility(View.VISIBLE);
				name.setVisibility(View.VISIBLE);
				detliadress.setVisibility(View.VISIBLE);
			}
		}
		}

	/**
	 * Fetches the province list and, on errorCode "0", parses it into PrivicesBean and stores its
	 * toString() under the "shenb" key in SPUtils.
	 */
	public void getProvince() {
		dataApi.getProvince((String)SPUtils.get(this,"token",""))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new io.reactivex.Observer<ResponseBody>() {

					@Override
					public void onSubscribe(Disposable d) {

					}
					@Override
					public void onNext(ResponseBody body) {
						try {
							String data = body.string();
							Log.e("bodyAdress",data);
							final JSONObject json = new JSONObject(data);
							if (json.getString("errorCode").equals("0")) {
								Log.e("logs","走这一步");
							PrivicesBean privicesBean=new Gson().fromJson(data,PrivicesBean.class);
								// What is stored is whatever PrivicesBean.toString() returns;
								// nothing in this class reads the key back.
								SPUtils.put(MyAppliaction.getContext(),"shenb",privicesBean.toString());
							}
						} catch (IOException e) {
							e.printStackTrace();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					@Override
					public void onError(Throwable e) {
						// Failures are logged only, and nothing is stored under "shenb".
						Log.e("bodyAdresserror",String.valueOf(e.getMessage()));
					}
					public void onComplete() {

					}
				});
	}

}
