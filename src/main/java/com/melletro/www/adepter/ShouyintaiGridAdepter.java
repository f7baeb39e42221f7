/*
 * Adds nothing to MiaoShuAdepter: the same photo grid, add cell and listeners under its own type.
 */
package com.melletro.www.adepter;

import android.content.Context;

/**
 * 编辑商品的轮播图九宫格，同 MiaoShuAdepter
 */
public class ShouyintaiGridAdepter extends MiaoShuAdepter {
    public ShouyintaiGridAdepter(Context context, onAddPicClickListener listener) {
        super(context, listener);
    }
}
