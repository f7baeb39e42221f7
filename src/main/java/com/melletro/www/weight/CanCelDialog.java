/*
 * Cancel-order confirmation that reuses the receipt dialog's layout, buttons and callback, and
 * replaces only the prompt text once the views exist.
 */
package com.melletro.www.weight;

import android.os.Bundle;
import android.view.View;

/**
 * 取消订单确认弹窗：和确认收货弹窗一样，只换提示
 */
public class CanCelDialog extends ShouHuoDialog {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tishi.setText("确定取消该订单吗？");
    }
}
