/*
 * Same pattern as City1Fragment, one level down. Rows are the district children of a city node
 * passed to setData, and a tap reports that district through selectDistrict.
 */
package com.melletro.www.weight.adress;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区列表页：显示所选城市下的区
 */
public class District1Fragment extends Province1Fragment {
    private List<DistrictBean.DataBean.ChildrenBeanX.ChildrenBean> list = new ArrayList<>();

    public District1Fragment(Context context, DistrictCallBack callBack) {
        super(context, callBack);
    }

    /**
     * Empty so the parent constructor sends no request here.
     */
    @Override
    protected void load() {
    }

    /**
     * Resets the rows and the highlight to the given city's districts. The three lists are rebuilt
     * in the same order.
     */
    public void setData(DistrictBean.DataBean.ChildrenBeanX city) {
        list = city.getChildren();
        names.clear();
        values.clear();
        code = null;
        for (DistrictBean.DataBean.ChildrenBeanX.ChildrenBean bean : list) {
            names.add(bean.getLabel());
            values.add(bean.getValue());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void select(int i) {
        // The index maps to this class's district list, built in the same order as names.
        callBack.selectDistrict(list.get(i));
    }
}
