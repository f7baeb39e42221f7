// Stand-in for CartLayout (com.ocnyang.cartlayout): a group (shop) row; the child rows that follow it are its own.
package com.ocnyang.cartlayout.bean;

public class GroupItemBean extends CartItemBean {
    public GroupItemBean() {
        setItemType(TYPE_PARENT);
    }
}
