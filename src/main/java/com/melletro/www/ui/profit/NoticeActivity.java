/*
 * Shows a list of notices fetched from the server for the stored user level. init() reads the
 * level and token from SPUtils, starts the request, then attaches an adapter backed by the shared
 * list. When the response arrives on the main thread, it is parsed with Gson, appended to that
 * list, and the adapter is told to redraw. The back row simply finishes the activity.
 */
package com.melletro.www.ui.profit;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.NoticeBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_tongzhi, presenter = PhonePresenter.class)
public class NoticeActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.tongzhireceyview)
    RecyclerView tongzhireceyview;
    /**
     * The same list instance is handed to the adapter and appended to by onSuccess. Rows appear
     * only because both share it.
     */
    private List<NoticeBean.DataBean> list = new ArrayList<>();
    private CommonAdapter<NoticeBean.DataBean> mAdepter;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, true, true);
        // The default is "", so an absent level matches no branch. Level "1" requests type "3" and
        // level "2" requests type "2"; "3" or any other value sends no request and the list stays
        // empty.
        String level = (String) SPUtils.get(NoticeActivity.this, "level", "");
        if (level.equals("1")) {
            Notice((String) SPUtils.get(NoticeActivity.this, "token", ""), "3");
        } else if (level.equals("2")) {
            Notice((String) SPUtils.get(NoticeActivity.this, "token", ""), "2");
        } else if (level.equals("3")) {
        }
        // Each row shows one entry's content and create_time in the item_tongzhi layout. The
        // adapter is created after the request starts. onSuccess is delivered on the main thread,
        // so when init runs there the adapter already exists by then.
        mAdepter = new CommonAdapter<NoticeBean.DataBean>(NoticeActivity.this, R.layout.item_tongzhi, list) {
            @Override
            protected void convert(ViewHolder holder, NoticeBean.DataBean s, int position) {
                holder.setText(R.id.neirong, s.getContent());
                holder.setText(R.id.time, s.getCreate_time());

            }

        };
        tongzhireceyview.setLayoutManager(new LinearLayoutManager(NoticeActivity.this));
        tongzhireceyview.setAdapter(mAdepter);
    }

    @OnClick(R.id.re_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds the DataApi from the shared Retrofit instance and runs the call on an io thread.
     * Results are observed on the main thread, so the list and adapter are touched only there.
     */
    public void Notice(String token, String type) {
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(DataApi.class)
                .noticeList(token, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(NoticeActivity.this, true) {

                    @Override
                    protected void onError(String error) {

                    }

                    @Override
                    protected void onSuccess(String jsonStr) {
                        // The whole response is parsed into NoticeBean, and its data list supplies
                        // the rows.
                        NoticeBean bean = new Gson().fromJson(jsonStr, NoticeBean.class);
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // Entries are appended, not replaced, so calling Notice again adds to
                            // what is already shown.
                            list.add(bean.getData().get(i));
                        }
                        // A full data-set refresh makes the RecyclerView rebind every row after
                        // the append.
                        mAdepter.notifyDataSetChanged();
                    }

                });

    }
}
