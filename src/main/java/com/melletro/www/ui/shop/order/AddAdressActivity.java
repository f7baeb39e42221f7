/*
 * Edits a delivery address. init fills the form from the name, phone, adress and quyu extras, a
 * region popup fills the three region codes, and the save button checks the form and posts it
 * through DataApi.modifymyinfo. The region codes are the only state shared between the popup
 * callback and the save path, so a save goes through only after a region was picked on this
 * screen. The server reply is handled on the main thread: errorCode 0 closes the screen and 003
 * sends the user to login.
 */
package com.melletro.www.ui.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.adress.SelectAddresFinish;
import com.melletro.www.weight.adress.TestAddadressPop;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

//添加地址
@Viewable(layout = R.layout.addadresslayout, presenter = PhonePresenter.class)
public class AddAdressActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter>
        implements PhoneContract.View {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.re_name)
    RelativeLayout reName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.re_city)
    RelativeLayout reCity;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.detliadress)
    EditText detliadress;
    @BindView(R.id.re_deteadress)
    RelativeLayout reDeteadress;
    @BindView(R.id.checkmoren)
    CheckBox checkmoren;
    @BindView(R.id.re_moren)
    RelativeLayout reMoren;
    @BindView(R.id.addadress)
    Button addadress;
    /**
     * Values from the launching intent. They seed the form and are not read again after init.
     */
    private String names;
    private String phones;
    private String adresss;
    private DataApi dataApi;
    /**
     * Region text shown in adress before any popup pick; once a region is picked, the popup's
     * names replace it on screen.
     */
    private String quyu;
    /**
     * Region codes are written only by the popup callback, which sets all three together, and are
     * null until then; save therefore checks areaCodes alone.
     */
    private String provinceCodes;
    private String areaCodes;
    private String cityCodes;

    @Override
    public void init() {
        tvTitle.setText("编辑地址");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        names = getIntent().getStringExtra("name");
        phones = getIntent().getStringExtra("phone");
        adresss = getIntent().getStringExtra("adress");
        quyu = getIntent().getStringExtra("quyu");
        name.setText(names + "");
        phone.setText(phones + "");
        detliadress.setText(adresss + "");
        adress.setText(quyu);
    }


    /**
     * The ViewBinding routes clicks from the back arrow, the region row and the save button here,
     * so each case must match one of those three ids.
     */
    @OnClick({R.id.iv_back, R.id.re_city, R.id.addadress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.addadress:
                // Checks run in order and stop at the first empty field, so one tap shows at most
                // one toast.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(this, "名字不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(detliadress.getText().toString())) {
                    Toast.makeText(this, "详细地址不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(areaCodes)) {
                    Toast.makeText(this, "请选择省市县", Toast.LENGTH_LONG).show();
                } else {
                    // The token is read from SPUtils under "token", with an empty string as the
                    // default when none was stored.
                    String tokes = (String) SPUtils.get(this, "token", "");

                    // The address sent joins the region text and the detail with one space, e.g.
                    // region "ABC" and detail "Room 5" give "ABC Room 5". Both parts are read from
                    // the visible views, not from the intent fields.
                    xiuganicheng(tokes, "", adress.getText().toString() + " " + detliadress.getText().toString(),
                            areaCodes, cityCodes, provinceCodes, "", "", "");
                }

                break;
            case R.id.re_city:
                TestAddadressPop pop = new TestAddadressPop();
                pop.setSelectAddresFinish(new SelectAddresFinish() {
                    @Override
                    public void finish(String pro_code, String city_code, String area_code, String pro_name,
                                       String city_name, String area_name) {
                        provinceCodes = pro_code;
                        cityCodes = city_code;
                        areaCodes = area_code;
                        // The three names are joined with no separator, e.g. "A", "B", "C" show as
                        // "ABC".
                        adress.setText(pro_name + city_name + area_name);
                    }
                });
                // Passes in the codes from the last pick, which are all null the first time the
                // popup opens.
                pop.setAddress(provinceCodes, cityCodes, areaCodes);
                pop.show(getFragmentManager(), "address");
                break;
        }
    }

    /**
     * Builds a DataApi from the shared Retrofit instance on every call and posts the nine values.
     * The request runs on an io thread and the reply arrives on the main thread, so the callback
     * can touch the activity.
     */
    public void xiuganicheng(String toke, String person, String adress, String areaCode, String cityCode,
                             String provinceCode, String phone, String postCode, String isDefault) {
        Log.e("phone", phone);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.modifymyinfo(toke, person, adress, areaCode, cityCode, provinceCode, phone, postCode, isDefault).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody data) {
                // A read failure or malformed JSON is only printed, and the screen stays open.
                String string = null;
                try {
                    string = data.string();
                    Log.e("mybodys", string);
                    JSONObject jsonObject = new JSONObject(string);
                    // Codes other than 0, 003 and 004 leave the screen open with no message.
                    if (jsonObject.getString("errorCode").equals("0")) {


                        finish();
                    } else if (jsonObject.getString("errorCode").equals("004")) {
                        MyAppliaction.getMytoke();
                    } else if (jsonObject.getString("errorCode").equals("003")) {
                        // The saved token is cleared before the login screen opens, so the next
                        // SPUtils read gets an empty string.
                        MyAppliaction.logouts();
                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                        Intent intents = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        startActivity(intents);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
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
}
