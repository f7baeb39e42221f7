/*
 * Screen for setting a location as a region plus free text. The region row opens a
 * TestAddadressPop, preset with the last pick; its result fills the three codes and the joined
 * region text. Confirm requires a district code, then returns the region, the typed text and empty
 * coordinates to the caller. The @Viewable annotation names the layout and presenter for
 * BaseActivity.
 */
package com.melletro.www.weight.ditu;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.DituweizhixuanzeContract;
import com.melletro.www.presenter.dituPresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.adress.SelectAddresFinish;
import com.melletro.www.weight.adress.TestAddadressPop;

/**
 * 选择店铺位置（没有地图 SDK）：选省市区，填写具体位置，确定后带回
 * "code"（区编码）、"lat"、"long"（经纬度，无地图时为空）、"xinxi"（地区加位置）、"dizhi"（省市区）。
 * 结果码按调用方的 "types"："1" 注册店铺回 4，"2" 添加经销商回 3，"5" 我的店铺回 6。
 */
@Viewable(layout = R.layout.ditu_xuanze, presenter = dituPresenter.class)
public class DituweizhixuanzeAtivity extends BaseActivity<DituweizhixuanzeContract.View, DituweizhixuanzeContract.Presenter> implements DituweizhixuanzeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.re_diqu)
    RelativeLayout reDiqu;
    @BindView(R.id.diqu)
    TextView diqu;
    @BindView(R.id.weizhi)
    EditText weizhi;
    @BindView(R.id.queding)
    Button queding;
    /**
     * The last completed pick. All three are null until the first district is chosen, and they are
     * passed back into the pop so it reopens on that pick.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Province, city and district names joined with no separator.
     */
    private String dizhi;

    @Override
    public void init() {
        tvTitle.setText("选择位置");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
    }

    @OnClick({R.id.iv_back, R.id.re_diqu, R.id.queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_diqu:
                // A new pop on every tap, so each one starts from the codes passed just below.
                TestAddadressPop pop = new TestAddadressPop();
                pop.setSelectAddresFinish(new SelectAddresFinish() {
                    @Override
                    public void finish(String pro_code, String city_code, String area_code, String pro_name, String city_name, String area_name) {
                        provinceCode = pro_code;
                        cityCode = city_code;
                        areaCode = area_code;
                        // Joined as-is, e.g. names "A", "B", "C" give "ABC".
                        dizhi = pro_name + city_name + area_name;
                        diqu.setText(dizhi);
                    }
                });
                // On the first open all three are null, so only the province list loads.
                pop.setAddress(provinceCode, cityCode, areaCode);
                // The platform fragment manager, because the pop extends
                // android.app.DialogFragment.
                pop.show(getFragmentManager(), "address");
                break;
            case R.id.queding:
                // areaCode is set only by the pop's finish, which fires after a district is
                // picked, so empty means nothing was chosen.
                if (EmptyUtil.isEmpty(areaCode)) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请选择所在地区");
                    break;
                }
                String types = getIntent().getStringExtra("types");
                Intent intent = new Intent();
                intent.putExtra("code", areaCode);
                intent.putExtra("lat", "");
                intent.putExtra("long", "");
                // The typed text is appended to the region text directly, with no separator.
                intent.putExtra("xinxi", dizhi + weizhi.getText().toString());
                intent.putExtra("dizhi", dizhi);
                // Any value other than "1" or "2", including a missing extra, gives result code 6.
                setResult("1".equals(types) ? 4 : "2".equals(types) ? 3 : 6, intent);
                finish();
                break;
        }
    }
}
