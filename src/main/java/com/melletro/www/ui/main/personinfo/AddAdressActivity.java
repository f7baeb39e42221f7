/*
 * Lets the user enter or edit a delivery address (name, phone, region picked from a popup, and a
 * detail line), checks the input, and submits it through the presenter. The intent extra "type"
 * sets the mode for the whole screen: "0" adds an address, "1" edits one, and "8" adds one with a
 * default-address checkbox and returns the saved address to the caller. init reads the extras and
 * fills the form. onViewClicked validates the input and builds an AdressPama. The presenter then
 * reports back through Sucess, which shows a message or returns a result and closes the screen.
 */
package com.melletro.www.ui.main.personinfo;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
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

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.dhizhiBeanc;
import com.melletro.www.data.DataApi;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.adress.SelectAddresFinish;
import com.melletro.www.weight.adress.TianjiaPop;
import com.melletro.www.weight.yadress.AddAdessContract;
import com.melletro.www.weight.yadress.AddAdressPresenter;
import com.melletro.www.weight.yadress.AdressPama;

/**
 * Description:  添加地址页面
 * <p>
 */
@Viewable(layout = R.layout.addadresslayout, presenter = AddAdressPresenter.class)
public class AddAdressActivity extends BaseActivity<AddAdessContract.View, AddAdessContract.Presenter> implements AddAdessContract.View {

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

    @BindView(R.id.re_city)
    RelativeLayout reCity;
    @BindView(R.id.re_deteadress)
    RelativeLayout reDeteadress;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.addadress)
    Button addadress;
    @BindView(R.id.detliadress)
    EditText detliadress;
    @BindView(R.id.checkmoren)
    CheckBox checkmoren;
    @BindView(R.id.re_moren)
    RelativeLayout reMoren;
    @BindView(R.id.re_name)
    RelativeLayout reName;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    private DataApi dataApi;
    /**
     * Region text passed in by the caller; init removes it from the full stored address to get the
     * detail line.
     */
    private String ssx;
    /**
     * Province, city and area codes are filled from the intent in edit mode, or by the region
     * picker. The submit check only tests areaCodes.
     */
    private String provinceCodes ;
    private String cityCodes ;
    private String areaCodes ;

    private String names;

    private String phones;

    /**
     * Default flag from the caller, sent back unchanged when editing.
     */
    private String moren;

    private String adressc;

    /**
     * Mode selector "0", "1" or "8"; it must be present, because init and onViewClicked call
     * equals on it directly.
     */
    private String type;
    private String id;

    @Override
    public void init() {
        /*主题颜色 浅色*/
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        names = getIntent().getStringExtra("name");
        phones = getIntent().getStringExtra("phone");
        adressc = getIntent().getStringExtra("adress");
        type = getIntent().getStringExtra("type");
        ssx = getIntent().getStringExtra("ssx");
        id = getIntent().getStringExtra("id");

        // Only "1" reads the region codes from the intent, so in modes "0" and "8" the user must
        // open the picker before submitting.
        if(type.equals("0")){
            tvTitle.setText("添加地址");
            checkmoren.setVisibility(View.GONE);
        }else if(type.equals("1")){
            tvTitle.setText("编辑地址");
            provinceCodes=getIntent().getStringExtra("province");
            cityCodes= getIntent().getStringExtra("city");
            areaCodes=   getIntent().getStringExtra("area");
            checkmoren.setVisibility(View.GONE);
            moren = getIntent().getStringExtra("moren");
        }else if(type.equals("8")){
            tvTitle.setText("添加地址");
        }
        name.setText(names);
        phone.setText(phones);
        // Only the detail part goes into the edit box, e.g. adress "XY Street 5" with ssx "XY"
        // gives detail " Street 5", and the label shows "XY".
        if(!EmptyUtil.isEmpty(adressc) ){
            String  detail = adressc.replace(ssx,"");
            detliadress.setText(detail);
            adress.setText(ssx);
        }

        // Limits the name field to 5 characters, including pasted text.
        name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});  //最大输入长度为5
    }

    @OnClick({R.id.iv_back, R.id.re_city, R.id.addadress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_city:

                TianjiaPop tianjiaPop = new TianjiaPop();
                // The picker hands back both codes and display names. The codes are stored for the
                // request, and the names are joined with no separator to form the region label.
                tianjiaPop.setSelectAddresFinish(new SelectAddresFinish() {
                    @Override
                    public void finish(String province, String city, String area, String provincen, String cityn, String arean) {
                        AddAdressActivity.this.provinceCodes = province;
                        AddAdressActivity.this.cityCodes = city;
                        AddAdressActivity.this.areaCodes = area;
                        adress.setText(provincen + cityn + arean);
                    }
                });
                tianjiaPop.show(getFragmentManager(), "address");

                break;
            case R.id.addadress:
                // Checks run in order and stop at the first failure with a toast: empty name,
                // empty phone, phone rejected by isPhoneNumber, no area code, empty detail.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(AddAdressActivity.this, "名字不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(AddAdressActivity.this, "手机号不能为空", Toast.LENGTH_LONG).show();
                } else if (!isPhoneNumber(phone.getText().toString())) {

                    Toast.makeText(AddAdressActivity.this, "手机号不正确", Toast.LENGTH_LONG).show();
                } else if(TextUtils.isEmpty(areaCodes)){
                    Toast.makeText(AddAdressActivity.this, "请选择省市县", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(detliadress.getText().toString())) {
                    Toast.makeText(AddAdressActivity.this, "详细地址不能为空", Toast.LENGTH_LONG).show();
                } else {
                    AdressPama adressPama = new AdressPama();
                    // Spaces are removed inside each part, and the parts are joined with one
                    // space, e.g. label "A B" and detail "5 Rd" are sent as "AB 5Rd".
                    adressPama.setAddress(adress.getText().toString().replace(" ","")+" "+ detliadress.getText().toString().replace(" ",""));
                    adressPama.setArea(areaCodes);
                    adressPama.setCity(cityCodes);
                    adressPama.setProvince(provinceCodes);
                    adressPama.setUser_name(name.getText().toString());
                    adressPama.setPhone(phone.getText().toString());
                    if(type.equals("0")){
                        adressPama.setIs_default("0");
                        // A new address is sent with an empty id and is not marked as default.
                        adressPama.setId("");
                        Log.e("adressPama",""+adressPama.toString());
                        // The request is sent only when ButtonUtils.isFastClick returns true. The
                        // token comes from SPUtils, with "" if none is stored.
                        if (ButtonUtils.isFastClick()) {
                            presenter.AddAdress((String) SPUtils.get(AddAdressActivity.this, "token", ""), adressPama.toString());
                        }
                    }else if(type.equals("1")){
                        // Edit mode sends the existing id and keeps the default flag it was given.
                        adressPama.setId(id);
                        adressPama.setIs_default(moren);
                        if (ButtonUtils.isFastClick()) {
                            presenter.BianjiAdress((String) SPUtils.get(AddAdressActivity.this, "token", ""), adressPama.toString());
                        }
                    }else if(type.equals("8")){
                        // Mode "8" takes the default flag from the checkbox and, unlike mode "0",
                        // sets no id.
                        adressPama.setIs_default(checkmoren.isChecked() ? "1" : "0");
                        if (ButtonUtils.isFastClick()) {
                            presenter.AddAdress((String) SPUtils.get(AddAdressActivity.this, "token", ""), adressPama.toString());
                        }
                    }

                }

                break;
        }
    }

    @Override
    public void Sucess(String data) {
        if(type.equals("0")){
            ToastUtil.showS(this,"添加地址成功");
        }else if(type.equals("1")){
            ToastUtil.showS(this,"修改地址成功");
        }else if(type.equals("8")){
            // Parses the response into dhizhiBeanc and hands the saved name, phone, address and id
            // to the caller, with result code 2.
            dhizhiBeanc dhizhiBeanc = new Gson().fromJson(data, com.melletro.www.bean.dhizhiBeanc.class);
            Intent intent = new Intent();
            intent.putExtra("name",dhizhiBeanc.getData().getUser_name());
            intent.putExtra("phone",dhizhiBeanc.getData().getPhone());
            intent.putExtra("adress",dhizhiBeanc.getData().getAddress());
            intent.putExtra("id",dhizhiBeanc.getData().getId());
            setResult(2, intent);
        }

        finish();
    }
}
