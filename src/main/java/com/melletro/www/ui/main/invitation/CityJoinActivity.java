package com.melletro.www.ui.main.invitation;

import com.melletro.www.R;
import com.melletro.www.basic.Viewable;
import com.melletro.www.presenter.PhonePresenter;

/**
 * 城市合伙人（level 2）"邀请加入"：按手机号邀请城市合伙人，同 ByaoqingBjiaruActivity。
 */
@Viewable(layout = R.layout.invite_join, presenter = PhonePresenter.class)
public class CityJoinActivity extends ByaoqingBjiaruActivity {
}
