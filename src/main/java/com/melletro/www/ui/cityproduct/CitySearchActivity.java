/*
 * Search entry for city products. init sets the hint and hides the recommendation title and its
 * list, so only the input box and the search button are used. A search with text opens
 * CitySearchResultActivity and passes the text as "name"; empty input shows a toast instead. Back
 * closes the page.
 */
package com.melletro.www.ui.cityproduct;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.ToastUtil;

/**
 * 城市合伙人的商品搜索：输入名称后到搜索结果页（"name"）。
 */
@Viewable(layout = R.layout.sousuo_ye, presenter = PhonePresenter.class)
public class CitySearchActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.soucuo)
    TextView soucuo;
    @BindView(R.id.tuijian)
    TextView tuijian;
    @BindView(R.id.receyview)
    RecyclerView receyview;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        editText.setHint("请输入商品名称");
        // Both are hidden and nothing fills them in this page.
        tuijian.setVisibility(View.GONE);
        receyview.setVisibility(View.GONE);
    }

    @OnClick({R.id.re_back, R.id.soucuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
                finish();
                break;
            case R.id.soucuo:
                // The text is checked as typed; no trimming is done here.
                if (EmptyUtil.isEmpty(editText.getText().toString())) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请输入搜索内容");
                } else {
                    Intent intent = new Intent(this, CitySearchResultActivity.class);
                    // The text is read again at launch, so the value passed on is the one just
                    // checked.
                    intent.putExtra("name", editText.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }
}
