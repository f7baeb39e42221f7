/*
 * Bottom-sheet dialog that lists marriage options and reports the chosen one. onCreateDialog takes
 * the activity as context, inflates the layout through initView and anchors a full-width window at
 * the bottom. When name is the empty string, initView puts the list view of an HUnYinFragment
 * built from MarryList into the pager, with this object as its callback. That page calls
 * SelectInfo, which updates the page, forwards both values to the SelectFinish listener and
 * dismisses. With any other name the pager gets no pages, and a selection only dismisses.
 */
package com.melletro.www.weight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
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
import com.melletro.www.bean.ProfitChoiseDateBean;
import com.melletro.www.ui.profit.HUnYinFragment;
import com.melletro.www.weight.adress.AddressListAdapter;
import com.melletro.www.weight.adress.DensityUtils;
import com.melletro.www.weight.adress.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ZiliaoChoice extends DialogFragment implements CallBackInfo {
    private Context context;
    private View view;
    private SelectFinish mSelectFinish;
    private ViewPager viewPager;
    private PagerSlidingTabStrip pagerTab;
    private LinearLayout contentView;
    private String defutText;
    private FrameLayout popBg;
    private Button queding;
    private String name;
    private TextView titles;
    private List<ProfitChoiseDateBean.DataBean.MarriageObjsBean> MarryList;

    public ZiliaoChoice() {
    }

    /**
     * This constructor is the only place name and MarryList are set, and SelectInfo calls
     * name.equals, so name must not be null when a selection arrives.
     */
    @SuppressLint("ValidFragment")
    public ZiliaoChoice(String name,List<ProfitChoiseDateBean.DataBean.MarriageObjsBean> MarryList ) {
        this.name = name;
        this.MarryList = MarryList ;
    }

    /**
     * When name is empty this must be set before a selection, since SelectInfo calls it without a
     * null check.
     */
    public void setSelectFinish(SelectFinish selectFinish) {
        this.mSelectFinish = selectFinish;
    }

    //生命周期
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // initView reads context, so context has to be assigned first.
        context = getActivity();
        initView();//初始化view
        Dialog dialog = new Dialog(context, R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity plus MATCH_PARENT width lays the dialog out as a full-width sheet along
        // the screen bottom.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return dialog;
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.select_address_pop_layout, null);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        titles = view.findViewById(R.id.titles);
        contentView = view.findViewById(R.id.contentView);
        viewPager = view.findViewById(R.id.viewPager);
        pagerTab = view.findViewById(R.id.pagerTab);
        popBg = view.findViewById(R.id.popBg);
        defutText = context.getString(R.string.selset_birthday);
        pagerTab.setTextSize(DensityUtils.sp2px(context, 14));
        pagerTab.setSelectedColor(getResources().getColor(R.color.yello_button));
        pagerTab.setTextColor(getResources().getColor(R.color.regis_account_exist));
        // The tab strip and the confirm button are hidden, leaving one page with the close icon
        // and background as the ways out.
        pagerTab.setVisibility(View.GONE);
        titles.setText(this.name);

        List<View> viewList = new ArrayList<>();
        queding = view.findViewById(R.id.queding);
        queding.setVisibility(View.GONE);
        // "".equals(name) tolerates a null name here, unlike the check in SelectInfo.
        if ("".equals(name)) {
            viewList.clear();
            mUnYinFragment = new HUnYinFragment(context,this,MarryList);
            viewList.add(mUnYinFragment.getListview());
        }

        // For a non-empty name the adapter receives an empty list.
        viewPager.setAdapter(new AddressListAdapter(viewList));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Tapping the background area dismisses the dialog, the same as the close icon.
        popBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private HUnYinFragment mUnYinFragment;

    /**
     * 添加弹出来的显示页面
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns the identifier of the committed transaction from DialogFragment.
        return super.show(transaction, tag);
    }




    //回传数据
    @Override
    public void SelectInfo(String info, String info1) {
        // mUnYinFragment is created only when name is empty, so this guard matches the branch in
        // initView.
        if (name.equals("")) {
            mUnYinFragment.setName(info);
            mSelectFinish.finish(info, info1);
        }
        dismiss();
    }


}
