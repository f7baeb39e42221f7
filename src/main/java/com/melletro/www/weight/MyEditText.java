/*
 * EditText that adds nothing to the AppCompat base and has only the constructor used when
 * inflating from XML.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 列表里填数量用的输入框
 */
public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
