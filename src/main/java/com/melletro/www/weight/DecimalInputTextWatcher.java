/*
 * TextWatcher that trims the text after each change: it cuts extra integer digits from the end of
 * the integer part, cuts extra decimals from the end, and puts a zero in front of a leading dot.
 * Each pass makes at most one edit.
 */
package com.melletro.www.weight;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入限制：整数部分最多 integerDigits 位，小数最多 decimalDigits 位，以 "." 开头补成 "0."
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private int integerDigits;
    private int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            s.insert(0, "0");
            // Editing the Editable inside afterTextChanged fires the watcher again on the new
            // text, so the length checks run on that later pass.
            return;
        }
        int dot = text.indexOf(".");
        int intLength = dot < 0 ? text.length() : dot;
        if (intLength > integerDigits) {
            // With integerDigits 3, "12345.6" has its dot at 5, so positions 3 to 5 are deleted,
            // leaving "123.6".
            s.delete(integerDigits, intLength);
        } else if (dot >= 0 && text.length() - dot - 1 > decimalDigits) {
            // With decimalDigits 2, "1.2345" has its dot at 1 and four decimals, so everything
            // from index 4 is deleted, leaving "1.23".
            s.delete(dot + decimalDigits + 1, text.length());
        }
    }
}
