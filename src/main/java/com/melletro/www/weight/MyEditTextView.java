/*
 * EditText that adds nothing to the AppCompat base and has only the constructor used when
 * inflating from XML.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 商品价格、库存、数量的输入框
 */
public class MyEditTextView extends AppCompatEditText {
    public MyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
