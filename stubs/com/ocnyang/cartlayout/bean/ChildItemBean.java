// Stand-in for CartLayout (com.ocnyang.cartlayout): a child (goods) row, belonging to the group row above it.
package com.ocnyang.cartlayout.bean;

public class ChildItemBean extends CartItemBean {
    private int groupId;

    public ChildItemBean() {
        setItemType(TYPE_CHILD);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
