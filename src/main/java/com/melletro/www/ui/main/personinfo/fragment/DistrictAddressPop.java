/*
 * Presents a bottom-anchored dialog that walks the user through province, city and district in a
 * three-page ViewPager kept in step with a PagerSlidingTabStrip. Each page is a list object built
 * with this dialog as its DistrictCallBack. A pick calls selectProvince, selectCity or
 * selectDistrict, which caches the choice and its label, feeds the next page and moves the pager
 * forward. The pick ends when a district is chosen or when a province or city has no children: the
 * codes and labels go to SelectAddresFinish and the dialog is dismissed. Call
 * setSelectAddresFinish, and setExpress if used, before show, because initView reads title and the
 * finish calls do not check the listener for null.
 */
package com.melletro.www.ui.main.personinfo.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.weight.adress.AddressListAdapter;
import com.melletro.www.weight.adress.City1Fragment;
import com.melletro.www.weight.adress.DensityUtils;
import com.melletro.www.weight.adress.District1Fragment;
import com.melletro.www.weight.adress.DistrictBean;
import com.melletro.www.weight.adress.DistrictCallBack;
import com.melletro.www.weight.adress.PagerSlidingTabStrip;
import com.melletro.www.weight.adress.Province1Fragment;
import com.melletro.www.weight.adress.SelectAddresFinish;
import com.melletro.www.weight.adress.TabOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class DistrictAddressPop extends DialogFragment implements DistrictCallBack {

    private LinearLayout contentView;
    private TextView tvTitle;
    private ViewPager viewPager;
    private PagerSlidingTabStrip pagerTab;
    private FrameLayout popBg;
    private Button queding;
    /**
     * Tab titles in page order: index 0 is the province list, 1 the city list, 2 the district
     * list.
     */
    private String[] address = {"省份", "城市", "地区"};
    private District1Fragment mDistrictFragment;
    private City1Fragment mCityFragment;
    private Province1Fragment mProvinceFragment;
    private View view;
    /**
     * The current selection at each level; these live on the instance, so a reopened dialog still
     * sees earlier picks.
     */
    private DistrictBean.DataBean province;
    private DistrictBean.DataBean.ChildrenBeanX city;
    private DistrictBean.DataBean.ChildrenBeanX.ChildrenBean district;
    private String defutText;
    private Context context;
    private String title;
    private SelectAddresFinish mSelectAddresFinish;



    public void setSelectAddresFinish(SelectAddresFinish selectAddresFinish) {
        mSelectAddresFinish = selectAddresFinish;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // context must be set before initView, which inflates the layout with it.
        context = getActivity();
        initView();
        Dialog dialog = new Dialog(context, R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width makes the dialog a full-width sheet at the foot
        // of the screen.
        param.gravity = Gravity.BOTTOM;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(param);
        return dialog;
    }

    public void setExpress(String express) {
        this.title = express;
    }


    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.select_address_pop_layout, null);
        tvTitle = view.findViewById(R.id.titles);
        // Only the exact title "express" swaps the header text; a null or any other title keeps
        // the layout's text.
        if ("express".equals(title)) {
            tvTitle.setText("请选择收货地址");
        }
        ImageView ivClose = view.findViewById(R.id.ivClose);
        contentView = view.findViewById(R.id.contentView);
        viewPager = view.findViewById(R.id.viewPager);
        pagerTab = view.findViewById(R.id.pagerTab);
        popBg = view.findViewById(R.id.popBg);
        queding = view.findViewById(R.id.queding);
        // The confirm button stays hidden because a pick completes on tap.
        queding.setVisibility(View.GONE);
        pagerTab.setTextSize(DensityUtils.sp2px(context, 14));
        pagerTab.setSelectedColor(getResources().getColor(R.color.regis_account_exist));
        pagerTab.setTextColor(getResources().getColor(R.color.qianse));
        List<View> pagerList = new ArrayList<>();

        mProvinceFragment = new Province1Fragment(context, this);
        mCityFragment = new City1Fragment(context, this);
        mDistrictFragment = new District1Fragment(context, this);

        // Pages are added in this order so the pager index, tab index and address index all line
        // up.
        pagerList.add(mProvinceFragment.getListview());
        pagerList.add(mCityFragment.getListview());
        pagerList.add(mDistrictFragment.getListview());

        viewPager.setAdapter(new AddressListAdapter(pagerList));

        // When a province and city remain from an earlier pick, the dialog reopens on the city
        // page with the province marked and its cities reloaded; otherwise it starts on the
        // province page.
        if (province != null && city != null) {
            mProvinceFragment.setCode(province.getValue());
            mCityFragment.setData(province);
            viewPager.setCurrentItem(1);
            pagerTab.setTabsText(address);
            pagerTab.setCurrentPosition(1);
        } else {
            viewPager.setCurrentItem(0);
            pagerTab.setTabsText(address);
            pagerTab.setCurrentPosition(0);
        }


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        popBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });

        // Swiping the pager moves the tab marker to match.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pagerTab.setCurrentPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Tapping a tab moves the pager to that page; the switch repeats the same move for ids 0
        // to 2, and the last two lines reset the titles and marker for any id.
        pagerTab.setTabOnClickListener(new TabOnClickListener() {
            @Override
            public void onClick(View v, int id) {
                viewPager.setCurrentItem(id);
                pagerTab.setCurrentPosition(id);
                switch (id) {
                    case 0:
                        viewPager.setCurrentItem(0);
                        pagerTab.setCurrentPosition(0);
                        break;

                    case 1:

                        viewPager.setCurrentItem(1);
                        pagerTab.setCurrentPosition(1);
                        break;

                    case 2:
                        viewPager.setCurrentItem(2);
                        pagerTab.setCurrentPosition(2);
                        break;
                }
                pagerTab.setTabsText(address);
                pagerTab.setCurrentPosition(id);
            }
        });

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void selectProvince(DistrictBean.DataBean dataBean) {
        pagerTab.setTabsText(address);
        pagerTab.setCurrentPosition(1);
        viewPager.setCurrentItem(1);
        if (dataBean != province) {
            city = null;
            district = null;
        }
        province = dataBean;
        provinceStr = dataBean.getLabel();
        mCityFragment.setData(dataBean);
        // A province without children ends the pick, e.g. finish(provinceValue, null, null,
        // provinceLabel, "", "").
        if (dataBean.getChildren().size() == 0) {
            mSelectAddresFinish.finish(dataBean.getValue(), null, null, provinceStr, "", "");
            dismiss();
        }
    }

    private String provinceStr;

    @Override
    public void selectCity(DistrictBean.DataBean.ChildrenBeanX dataBean) {
        pagerTab.setTabsText(address);
        pagerTab.setCurrentPosition(2);
        viewPager.setCurrentItem(2);
        if (dataBean != city) {
            district = null;
        }
        city = dataBean;
        cityStr = dataBean.getLabel();
        mDistrictFragment.setData(dataBean);
        // A city without children ends the pick with a null district code and an empty district
        // label.
        if (dataBean.getChildren().size() == 0) {
            mSelectAddresFinish.finish(province.getValue(), dataBean.getValue(), null, provinceStr, cityStr, "");
            dismiss();
        }
    }

    private String cityStr;

    @Override
    public void selectDistrict(DistrictBean.DataBean.ChildrenBeanX.ChildrenBean dataBean) {
        // Both province and city must already be set, since their values go into the finish call.
        pagerTab.setTabsText(address);
        district = dataBean;
        // The last level always hands the whole pick on and closes the dialog.
        mSelectAddresFinish.finish(province.getValue(), city.getValue(), dataBean.getValue(),
                provinceStr, cityStr, dataBean.getLabel());
        dismiss();
    }
}
