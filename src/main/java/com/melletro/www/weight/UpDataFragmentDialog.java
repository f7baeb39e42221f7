/*
 * Shows a notice dialog whose body text comes from the constructor. The confirm button calls the
 * registered CallBackAdvance with an empty string and then closes the dialog. Cancel only closes
 * it.
 */
package com.melletro.www.weight;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.dialog.CallBackAdvance;

/**
 * 新版本提示：显示更新内容，点“立即更新”交给 CallBackAdvance 去下载
 */
@SuppressLint("ValidFragment")
public class UpDataFragmentDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set only through the one-argument constructor. With the no-argument constructor it stays
     * null and the body shows no text.
     */
    private String content;
    private CallBackAdvance callBackAdvance;

    /**
     * The framework needs this constructor when it recreates the fragment; content is not restored
     * on that path.
     */
    public UpDataFragmentDialog() {
    }

    @SuppressLint("ValidFragment")
    public UpDataFragmentDialog(String content) {
        this.content = content;
    }

    /**
     * Optional. Without a callback, confirm just dismisses.
     */
    public void setSelectAddresFinish(CallBackAdvance callBackAdvance) {
        this.callBackAdvance = callBackAdvance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_updata, container, false);
        ((TextView) view.findViewById(R.id.neirong)).setText(content);
        view.findViewById(R.id.sure).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm id reaches the callback; the cancel id falls straight through to
        // dismiss.
        if (v.getId() == R.id.sure) {
            if (callBackAdvance != null) {
                callBackAdvance.Callback("");
            }
        }
        dismiss();
    }
}
