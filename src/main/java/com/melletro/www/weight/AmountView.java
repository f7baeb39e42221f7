/*
 * Builds its three child TextViews in code, keeps the count in amount and rewrites the middle text
 * after each tap.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件：“-” 数量 “+”，最少为 1
 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    private int amount = 1;
    private TextView btnDecrease;
    private TextView tvAmount;

    /**
     * Only the constructor that takes attributes exists, which is the one used when inflating from
     * XML.
     */
    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        btnDecrease = add("-");
        tvAmount = add("1");
        add("+");
    }

    private TextView add(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // Each child is at least 30dp wide.
        tv.setMinWidth((int) (30 * getResources().getDisplayMetrics().density));
        tv.setOnClickListener(this);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return tv;
    }

    @Override
    public void onClick(View v) {
        // The "+" view is not stored, so any click that is neither the minus nor the count counts
        // as plus. Plus has no upper limit.
        if (v == btnDecrease) {
            if (amount > 1) {
                amount--;
            }
        } else if (v != tvAmount) {
            amount++;
        }
        // A tap on the count itself changes nothing but still rewrites the text.
        tvAmount.setText(String.valueOf(amount));
    }
}
