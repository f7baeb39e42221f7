/*
 * Shows a full-screen dialog with a transparent background that lists part categories fetched from
 * the server, and hands the tapped category back to a caller. The caller creates it with an id,
 * registers a CallBackId through setSelectAddresFinish and shows it. onCreateView binds the views,
 * starts the request for that id and sets up the list adapter over the list field. The result is
 * parsed on the main thread and appended to the list, and then the adapter is refreshed. Tapping a
 * row reports its id and name and closes the dialog.
 */
package com.melletro.www.weight;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.bean.PeijianBean;
import com.melletro.www.data.DataApi;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class MoreActivity extends DialogFragment implements CallBackId {


    @BindView(R.id.fenleireceyview)
    RecyclerView fenleireceyview;
    @BindView(R.id.re_bian)
    RelativeLayout reBian;
    @BindView(R.id.cds)
    android.support.constraint.ConstraintLayout cds;
    private Unbinder unbinder;
    private List<PeijianBean.DataBean> list = new ArrayList<>();
    private CommonAdapter<PeijianBean.DataBean> UpAdepter;
    private CallBackId callBackId;
    private String ids;

    /**
     * Used by the framework when it re-creates the fragment; ids then stays null and the request
     * is made with a null type.
     */
    public MoreActivity() {
    }

    /**
     * The id is held only in a field, not in the fragment arguments, so it is lost if the fragment
     * is re-created.
     */
    @SuppressLint("ValidFragment")
    public MoreActivity(String id) {
        ids = id;

    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.moredialog, container, false);
        // Removes the title area and makes the window background fully transparent (alpha 0), so
        // only the layout's own drawing shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        unbinder = ButterKnife.bind(this, view);
        // The request starts before UpAdepter is assigned. onNext is delivered through the
        // main-thread scheduler, which posts it to run after this method returns, so the adapter
        // exists by then.
        getdatfenji((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), ids);
        UpAdepter = new CommonAdapter<PeijianBean.DataBean>(MyAppliaction.getContext(), R.layout.item_dialog_fenlei, list) {

            @Override
            protected void convert(ViewHolder holder, PeijianBean.DataBean dataBean, int position) {
                holder.setText(R.id.name, dataBean.getType_name());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // callBackId is set through setSelectAddresFinish; a re-created dialog
                        // has none and only closes.
                        if (callBackId != null) {
                            callBackId.getid(dataBean.getId(), dataBean.getType_name());
                        }
                        dismiss();
                    }
                });
            }
        };
        fenleireceyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
        fenleireceyview.setAdapter(UpAdepter);

        return view;
    }

    /**
     * May be called any time before a row is tapped, because rows read the field at click time.
     */
    public void setSelectAddresFinish(CallBackId callBackId) {
        //初始化监听
        this.callBackId = callBackId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners; unbind throws IllegalStateException if
        // it has already run.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        //extend the dialog(重写dialog的宽、高)
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window takes the full screen width and the screen height less the status bar, for
        // example 1920 - 72 = 1848 px tall.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels - (StatusUtil.getStatusBarHeight(getActivity())));
    }

    @Override
    public void getid(String id, String cityTitle) {

    }



    /**
     * Fetches categories for etpType with the given token, feeds the result into list and
     * UpAdepter, and handles the login-expired code.
     */
    public void getdatfenji(String token,String etpType) {
        RetrofitHelper.getInstance()
                .getRetrofit().create(DataApi.class).partsTypesAll(token,etpType)
                .observeOn(AndroidSchedulers.mainThread())//观察结果放在主线程---主线程
                .subscribeOn(Schedulers.io())//子线程中执行---io子线程执行
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once. An IOException here, or a
                            // JSONException from a malformed body or a missing errorCode, is
                            // printed and ignored, and the list stays as it was.
                            String string = responseBody.string();
                            Log.e("fenleidialog", string);
                            JSONObject jb = new JSONObject(string);
                            // "0" means success, and the categories are appended to list without
                            // clearing it. "003" means the login has expired: the user is logged
                            // out and sent to LoginActivity, from the application's context since
                            // the dialog may be closed by then. Other codes are ignored.
                            if (jb.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                PeijianBean bean = gson.fromJson(string, PeijianBean.class);

                                for (int j = 0; j < bean.getData().size(); j++) {
                                    list.add(bean.getData().get(j));
                                }
                                UpAdepter.notifyDataSetChanged();
                            } else if (jb.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyAppliaction.getContext().startActivity(intent);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors are only logged; String.valueOf turns a null
                        // message into the text null.
                        Log.e("dinggoulisterror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



    /**
     * Tapping either the re_bian area or the cds view closes the dialog without calling
     * callBackId.
     */
    @OnClick({R.id.re_bian, R.id.cds})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_bian:
                dismiss();
                break;
            case R.id.cds:
                dismiss();
                break;
        }
    }
}
