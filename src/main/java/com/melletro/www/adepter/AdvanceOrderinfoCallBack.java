/*
 * Receives the complete attribute list each time a row's entered count changes.
 */
package com.melletro.www.adepter;

import com.melletro.www.bean.AdvanceOrderInfoBean;

import java.util.List;

public interface AdvanceOrderinfoCallBack {
    void CallBackData(List<AdvanceOrderInfoBean.DataBean.AttributeListBean> list);

}
