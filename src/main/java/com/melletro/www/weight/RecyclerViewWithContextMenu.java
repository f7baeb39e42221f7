/*
 * Records the adapter position of the long-pressed child just before the context menu is built and
 * returns it as the menu info, so the menu item handler can tell which row was pressed.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

/**
 * 长按弹出上下文菜单时，菜单信息里带上被长按的那一项的位置
 */
public class RecyclerViewWithContextMenu extends RecyclerView {
    /**
     * One info object is reused for every menu, and each request overwrites its position.
     */
    private RecyclerViewContextInfo info = new RecyclerViewContextInfo();

    public RecyclerViewWithContextMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // getChildAdapterPosition gives NO_POSITION (-1) when the child has no adapter position.
        info.position = getChildAdapterPosition(originalView);
        return super.showContextMenuForChild(originalView);
    }

    @Override
    public boolean showContextMenuForChild(View originalView, float x, float y) {
        info.position = getChildAdapterPosition(originalView);
        // Same recording for menus that open at a touch point.
        return super.showContextMenuForChild(originalView, x, y);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return info;
    }

    public static class RecyclerViewContextInfo implements ContextMenu.ContextMenuInfo {
        /**
         * -1 until a menu has been requested.
         */
        public int position = -1;
    }
}
