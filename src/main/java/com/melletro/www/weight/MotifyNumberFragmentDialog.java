/*
 * Each button click re-reads and parses the field, so typed and stepped values take the same path.
 * Confirm checks the count before it calls back and closes, and cancel closes without a callback.
 */
package com.melletro.www.weight;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melletro.www.R;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;

/**
 * 修改数量弹窗：从页面存的 "nimber" 开始，可加减或直接输入（最少 1），确定后把数量交给
 * CallBackId 的第二个参数
 */
public class MotifyNumberFragmentDialog extends DialogFragment implements View.OnClickListener {
    private CallBackId callBackId;
    private EditText number;

    public void setSelectAddresFinish(CallBackId callBackId) {
        this.callBackId = callBackId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_motify_number, container, false);
        number = view.findViewById(R.id.et_number);
        // The stored value is cast to String, so the preference has to hold a string; a missing
        // value gives "1".
        number.setText((String) SPUtils.get(getActivity(), "nimber", "1"));
        // Puts the cursor at the end of the text.
        number.setSelection(number.length());
        view.findViewById(R.id.jian).setOnClickListener(this);
        view.findViewById(R.id.jia).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.sure).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        String text = number.getText().toString();
        int count;
        try {
            // Empty text counts as 0.
            count = text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Non-numeric text, or a number too large for int, also counts as 0.
            count = 0;
        }
        if (v.getId() == R.id.jian) {
            // Minus stops at 1, and from 0 it does nothing.
            if (count > 1) {
                number.setText(String.valueOf(count - 1));
            }
        } else if (v.getId() == R.id.jia) {
            // Plus on an empty field gives 1.
            number.setText(String.valueOf(count + 1));
        } else if (v.getId() == R.id.sure) {
            // A count of 0 shows a toast and keeps the dialog open.
            if (count < 1) {
                ToastUtil.showS(getActivity(), "数量不能小于1");
                return;
            }
            if (callBackId != null) {
                // The id argument is always empty here, and the count goes in the second argument.
                callBackId.getid("", String.valueOf(count));
            }
            dismiss();
        } else {
            dismiss();
        }
        // Keeps the cursor at the end after setText; this also runs after dismiss.
        number.setSelection(number.length());
    }
}
