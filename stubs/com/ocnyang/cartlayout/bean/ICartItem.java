// Stand-in for CartLayout (com.ocnyang.cartlayout): a row of the cart list; written from the app's calls.
package com.ocnyang.cartlayout.bean;

public interface ICartItem {
    int TYPE_NORMAL = 0;
    int TYPE_PARENT = 1;
    int TYPE_CHILD = 2;

    int getItemType();

    boolean isChecked();

    void setChecked(boolean checked);
}
