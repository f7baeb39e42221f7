/*
 * Shows the signed-in user's saved address and hands it on. onResume reloads name, phone and
 * address from DataApi.GetMyInfo into the views and fields. The row click returns them to the
 * caller with result code 2, and the edit button opens AddAdressActivity with them. init also
 * fetches the province data once and stores its text form in SPUtils under "shenb". Both requests
 * run on an io thread, deliver on the main thread and check errorCode before touching the payload.
 */
package com.melletro.www.ui.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.GeRenBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.adress.PrivicesBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.adresslayout, presenter = PhonePresenter.class)
public class Adressactivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter>
    implements PhoneContract.View {

  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_right_1) ImageView ivRight1;
  @BindView(R.id.iv_right_2) ImageView ivRight2;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.rl_title) LinearLayout rlTitle;
  @BindView(R.id.name) TextView name;
  @BindView(R.id.phone) TextView phone;
  @BindView(R.id.xian) View xian;
  @BindView(R.id.check) CheckBox check;
  @BindView(R.id.adress) TextView adress;
  @BindView(R.id.xuanze) RelativeLayout xuanze;
  @BindView(R.id.bianji) Button bianji;
  @BindView(R.id.delete) Button delete;
  /**
   * Created anew by each request method.
   */
  private DataApi dataApi;
  /**
   * Filled only by a successful GetMyInfo reply and null before it, so a click before that reply
   * passes null extras.
   */
  private String adressname;
  private String adressdetli;
  private String adressphone;
  /**
   * Region part of the address from getAreaAdd, kept apart from the detail so the edit screen can
   * show it in its region row.
   */
  private String quyu;

  @Override
  public void init() {
    tvTitle.setText("收货地址");
    StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
    StatusUtil.setSystemStatus(this, false, true);
    ivRight2.setVisibility(View.GONE);
    ivRight2.setImageResource(R.drawable.tianjiaban);
    getProvinces();

    // Opens the edit screen with blank name, phone and detail but the current region text, so only
    // the region carries over.
    ivRight2.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(Adressactivity.this, AddAdressActivity.class);
            intent.putExtra("name", "");
            intent.putExtra("phone", "");
            intent.putExtra("adress", "");
            intent.putExtra("type", "0");
            intent.putExtra("quyu", quyu);
            startActivity(intent);
          }
        });
  }

  @Override
  protected void onResume() {
    // Reloading here rather than in init also refreshes the views after the user returns from the
    // edit screen.
    super.onResume();
    String tokes = (String) SPUtils.get(this, "token", "");
    getMyinfo(tokes);
  }

  @OnClick({R.id.iv_back, R.id.xuanze, R.id.bianji})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();

        break;
      case R.id.xuanze:

        Intent intent = new Intent();
        intent.putExtra("name", adressname);
        intent.putExtra("phone", adressphone);
        // The text sent is the displayed line, with the region directly followed by the detail,
        // not adressdetli alone.
        intent.putExtra("adress", adress.getText().toString());
        // The caller receives result code 2 with the three extras; finishing right after delivers
        // the result.
        setResult(2, intent);
        finish();

        break;
      case R.id.bianji:

        Intent intents = new Intent(Adressactivity.this, AddAdressActivity.class);
        intents.putExtra("name", adressname);
        intents.putExtra("phone", adressphone);
        intents.putExtra("quyu", quyu);
        // As in the xuanze case, adress carries the region plus the detail, while quyu carries the
        // region alone.
        intents.putExtra("adress", adress.getText().toString());
        startActivity(intents);

        break;
    }
  }

  /**
   * Reads the profile for the given token and, on errorCode 0, fills the fields and views. The
   * body is parsed twice: first with JSONObject for the code, then with Gson into GeRenBean.
   */
  public void getMyinfo(String toke) {
    dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
    Observable<ResponseBody> responseBodyObservable = dataApi.GetMyInfo(toke);
    responseBodyObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            new Observer<ResponseBody>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(ResponseBody data) {
                String string = null;
                try {
                  string = data.string();
                  Gson gson = new Gson();
                  JSONObject jsonObject;
                  jsonObject = new JSONObject(string);
                  Log.e("gerenxinxi", string);
                  if (jsonObject.getString("errorCode").equals("0")) {

                    GeRenBean geRenBean = gson.fromJson(string, GeRenBean.class);
                    adressname = geRenBean.getData().getPerson();
                    adressdetli = geRenBean.getData().getAddress();
                    adressphone = geRenBean.getData().getPhone();
                    name.setText(adressname);
                    phone.setText(adressphone);
                    // For example, areaAdd "ABC" and address "Room 5" show as "ABCRoom 5".
                    adress.setText(geRenBean.getData().getAreaAdd() + adressdetli);
                    quyu = geRenBean.getData().getAreaAdd();
                  } else if (jsonObject.getString("errorCode").equals("004")) {
                    MyAppliaction.getMytoke();
                  } else if (jsonObject.getString("errorCode").equals("003")) {
                    // Clears the stored token so later SPUtils reads see an empty string, then
                    // opens login without finishing this screen.
                    SPUtils.put(MyAppliaction.getContext(), "token", "");
                    Intent intents = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                    startActivity(intents);
                  }

                } catch (IOException e) {
                  e.printStackTrace();
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }

              // Transport errors are only logged; String.valueOf keeps the logged message
              // non-null.
              @Override
              public void onError(Throwable e) {
                Log.e("gerenxinxierror", String.valueOf(e.getMessage()));
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Fetches the province data with the stored token and, on errorCode 0, saves the result of
   * PrivicesBean.toString() under "shenb". Other codes are ignored.
   */
  public void getProvinces() {
    dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
    Observable<ResponseBody> responseBodyObservable =
        dataApi.getProvince((String) SPUtils.get(Adressactivity.this, "token", ""));
    responseBodyObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            new Observer<ResponseBody>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(ResponseBody data) {
                String string = null;
                try {
                  string = data.string();
                  Log.e("bodyAdress", string);
                  JSONObject jsonObject = new JSONObject(string);
                  if (jsonObject.getString("errorCode").equals("0")) {

                    Log.e("logs", "走这一步");
                    Gson gson = new Gson();
                    // The bean is parsed only to produce the stored text and is not kept.
                    PrivicesBean geRenBean = gson.fromJson(string, PrivicesBean.class);

                    SPUtils.put(
                        MyAppliaction.getContext(),
                        "shenb",
                        geRenBean.toString());
                  }
                } catch (IOException e) {
                  e.printStackTrace();
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(Throwable e) {
                Log.e("bodyAdresserror", String.valueOf(e.getMessage()));
              }

              @Override
              public void onComplete() {}
            });
  }
}
