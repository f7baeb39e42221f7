package com.melletro.www.weight.adress;

import android.view.View;

/**
 * 点击了第 id 个标签
 */
public interface TabOnClickListener {
    /**
     * id is the zero-based tab index given in setTabsText.
     */
    void onClick(View v, int id);
}
