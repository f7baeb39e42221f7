/*
 * Implements a splash screen with a skip label that counts down, then opens MainActivity when a
 * saved token exists, or LoginActivity when it does not. init queues the first Handler message one
 * second ahead. Each message decrements time, updates the label and queues the next message.
 * Tapping the label routes at once through the same gettonoqidong, and onDestroy clears all
 * pending messages.
 */
package com.melletro.www.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.QidongyeContract;
import com.melletro.www.presenter.qidongpresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;

@Viewable(layout = R.layout.qidonglayoit, presenter = qidongpresenter.class)
public class QidongyeActivity extends BaseActivity<QidongyeContract.View, QidongyeContract.Presenter> implements QidongyeContract.View {


    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    /**
     * Seconds left. The handler decrements before showing the value, so the label reads 2s, 1s,
     * then 0s at one-second steps, and routing happens about three seconds after init.
     */
    private int time = 3;


    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));//状态栏白色
        StatusUtil.setSystemStatus(this, false, true);
        // Starts the chain: each handled message queues the next one a second later.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            tvReadTime.setText("跳过" + time + "s");

            // At zero the label shows 0s and the screen routes away.
            if (time == 0) {
                tvReadTime.setText("跳过0s");
                gettonoqidong();
                handler.removeMessages(0);
            }
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };
    @OnClick(R.id.tv_read_time)
    public void onViewClicked() {
        gettonoqidong();
    }

    /**
     * Picks the next screen from the stored token, then clears the label and finishes, so back
     * does not return to the splash.
     */
    public void gettonoqidong() {
        // The token is read with a default of "", so an absent or empty value sends the user to
        // login.
        if (EmptyUtil.isEmpty((String) SPUtils.get(QidongyeActivity.this, "token", ""))) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            tvReadTime.setText("");
            finish();
        } else {

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            tvReadTime.setText("");
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every queued message, ending the one-second chain once the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);

    }
}
