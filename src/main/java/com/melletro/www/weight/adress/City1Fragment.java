/*
 * Reuses the parent's ListView, adapter and highlight logic for the cities of one province-level
 * node. Rows come only from setData, and a tap reports the matching city node through selectCity.
 */
package com.melletro.www.weight.adress;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表页：显示所选省份下的市
 */
public class City1Fragment extends Province1Fragment {
    private List<DistrictBean.DataBean.ChildrenBeanX> list = new ArrayList<>();

    public City1Fragment(Context context, DistrictCallBack callBack) {
        super(context, callBack);
    }

    /**
     * Empty so the parent constructor sends no province request; rows arrive only through setData.
     */
    @Override
    protected void load() {
    }

    /**
     * Replaces every row with the given node's children and clears the highlight, since code is
     * set back to null.
     */
    public void setData(DistrictBean.DataBean province) {
        list = province.getChildren();
        names.clear();
        values.clear();
        code = null;
        for (DistrictBean.DataBean.ChildrenBeanX bean : list) {
            names.add(bean.getLabel());
            values.add(bean.getValue());
        }
        // names and values are filled in the same order as list, so row i, value i and list.get(i)
        // all match.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void select(int i) {
        // Uses this level's own list in place of the parent's province list.
        callBack.selectCity(list.get(i));
    }
}
