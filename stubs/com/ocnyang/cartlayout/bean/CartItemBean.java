// Stand-in for CartLayout (com.ocnyang.cartlayout): base of the cart rows (a plain row is TYPE_NORMAL);
// written from the app's calls.
package com.ocnyang.cartlayout.bean;

public class CartItemBean implements ICartItem {
    private int itemType = TYPE_NORMAL;
    private boolean checked;
    private long itemId;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
}
