/*
 * Bottom-sheet dialog that picks a province, city and district across three ViewPager pages, with
 * a tab strip kept in step. onCreateDialog sets context first and then builds the view; pages() is
 * a hook that subclasses replace. codes and names hold the pick so far per level, and select is
 * the single path that updates them, clears deeper levels, loads the next level and moves the
 * pager. Choosing the district sends all six values to SelectAddresFinish and closes the dialog.
 */
package com.melletro.www.weight.adress;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melletro.www.R;
import com.melletro.www.ui.main.personinfo.fragment.CityFragment;
import com.melletro.www.ui.main.personinfo.fragment.DistrictFragment;
import com.melletro.www.ui.main.personinfo.fragment.ProvinceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加收货地址时选省市区的底部弹窗：省份、城市、地区三页，选完地区后经 SelectAddresFinish
 * 回传三级编码和名字并关闭。省份来自缓存的 "shenb"，市和区按上一级 id 请求。
 */
public class TianjiaPop extends DialogFragment implements AddressCallBack {
    /**
     * Set in onCreateDialog. pages() and the subclasses' lists need it, so it is null before the
     * dialog is created.
     */
    protected Context context;
    private View view;
    private ViewPager viewPager;
    private PagerSlidingTabStrip pagerTab;
    private String[] address = {"省份", "城市", "地区"};
    private SelectAddresFinish mSelectAddresFinish;
    /**
     * Picked code per level, indexes 0 to 2; null means not picked yet.
     */
    protected String[] codes = new String[3];
    /**
     * Empty strings instead of null, so names joined by the receiver never contain the word null.
     */
    protected String[] names = {"", "", ""};
    /** 打开时显示的页 */
    protected int start;
    private CityFragment mCityFragment;
    private DistrictFragment mDistrictFragment;

    public void setSelectAddresFinish(SelectAddresFinish selectAddresFinish) {
        mSelectAddresFinish = selectAddresFinish;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must come before initView, because pages() and the list views inflate with this context.
        context = getActivity();
        initView();
        Dialog dialog = new Dialog(context, R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        // Anchors the window to the bottom edge at full screen width.
        param.gravity = Gravity.BOTTOM;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(param);
        return dialog;
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.select_address_pop_layout, null);
        viewPager = view.findViewById(R.id.viewPager);
        pagerTab = view.findViewById(R.id.pagerTab);
        // The confirm button is hidden because picking a district completes the flow.
        view.findViewById(R.id.queding).setVisibility(View.GONE);
        pagerTab.setTextSize(DensityUtils.sp2px(context, 14));
        pagerTab.setSelectedColor(getResources().getColor(R.color.regis_account_exist));
        pagerTab.setTextColor(getResources().getColor(R.color.qianse));
        pagerTab.setTabsText(address);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        view.findViewById(R.id.ivClose).setOnClickListener(close);
        view.findViewById(R.id.popBg).setOnClickListener(close);
        // pages() runs here, during dialog creation, so anything set before show affects the first
        // load.
        viewPager.setAdapter(new AddressListAdapter(pages()));
        // Keeps the tab highlight in step when the user swipes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                pagerTab.setCurrentPosition(i);
            }
        });
        pagerTab.setTabOnClickListener(new TabOnClickListener() {
            @Override
            public void onClick(View v, int id) {
                go(id);
            }
        });
        // Opens on the page chosen by pages(); 0 unless a subclass changed start.
        go(start);
    }

    /** 三页列表：省份、城市、地区 */
    protected List<View> pages() {
        // Kept in fields because next passes the parent pick to them.
        mCityFragment = new CityFragment(context, this);
        mDistrictFragment = new DistrictFragment(context, this);
        List<View> list = new ArrayList<>();
        list.add(new ProvinceFragment(context, this).getListview());
        list.add(mCityFragment.getListview());
        list.add(mDistrictFragment.getListview());
        return list;
    }

    /**
     * The tab is also set directly, so the strip matches even when the pager does not report a
     * page change.
     */
    private void go(int i) {
        viewPager.setCurrentItem(i);
        pagerTab.setCurrentPosition(i);
    }

    /**
     * 选中第 level 级（0 省 1 市 2 区）：清掉下面几级，加载下一级并翻过去；选完区就回传并关闭
     */
    protected void select(int level, String code, String name) {
        codes[level] = code;
        names[level] = name;
        for (int i = level + 1; i < 3; i++) {
            codes[i] = null;
            names[i] = "";
        }
        if (level == 2) {
            mSelectAddresFinish.finish(codes[0], codes[1], codes[2], names[0], names[1], names[2]);
            dismiss();
        } else {
            next(level + 1, code);
            go(level + 1);
        }
    }

    /** 按上一级的 id 加载第 level 级 */
    protected void next(int level, String pid) {
        if (level == 1) {
            mCityFragment.setCode(pid, names[0]);
        } else {
            mDistrictFragment.setCode(codes[0], pid, names[1]);
        }
    }

    /**
     * Each callback maps to its level: province 0, city 1, district 2.
     */
    @Override
    public void selectProvince(AddressManager.Province province) {
        select(0, province.getCode(), province.getName());
    }

    @Override
    public void selectCity(AddressManager.City city) {
        select(1, city.getCode(), city.getName());
    }

    @Override
    public void selectDistrict(AddressManager.District district) {
        select(2, district.getCode(), district.getName());
    }
}
