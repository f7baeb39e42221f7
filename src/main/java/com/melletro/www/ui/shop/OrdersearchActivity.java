/*
 * Searches the shop's orders by the text typed in et_input and shows each match as a card with its
 * own nested product list. A tap on sousuo reads the stored token and calls getsearch, whose
 * response replaces the contents of list and refreshes mAdapter, so init must have built mAdapter
 * first. The image_fahuo control on a card opens a JIeDanDialog, whose negative button calls
 * fahuo. When fahuo succeeds, it repeats the search so the cards reload. Server errorCode values
 * "004" and "003" are handled the same way in both requests.
 */
package com.melletro.www.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.OrderListbean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.JIeDanDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(presenter = PhonePresenter.class, layout = R.layout.ordersousuolayout)
public class OrdersearchActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.sousuo)
  TextView sousuo;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.et_input)
  EditText etInput;
  @BindView(R.id.search)
  LinearLayout search;
  @BindView(R.id.re_back)
  RelativeLayout reBack;
  @BindView(R.id.search_top)
  RelativeLayout searchTop;
  @BindView(R.id.searchreceyview)
  RecyclerView searchreceyview;
  /**
   * Outer adapter over list; it reads list directly, so changing list and then calling
   * notifyDataSetChanged is how results reach the screen.
   */
  private CommonAdapter<OrderListbean.DataBean> mAdapter;
  /**
   * Reassigned each time an order card is bound, so it refers only to the product adapter of the
   * most recently bound card.
   */
  private CommonAdapter<OrderListbean.DataBean.ProsBean> goodmAdapter;
  /**
   * Shared by mAdapter and the network callbacks; both requests observe on
   * AndroidSchedulers.mainThread(), so it is changed only on the main thread.
   */
  private List<OrderListbean.DataBean> list = new ArrayList<>();

  @Override
  public void init() {
    StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
    StatusUtil.setSystemStatus(this, false, true);
    mAdapter = new CommonAdapter<OrderListbean.DataBean>(OrdersearchActivity.this, R.layout.item_dingdan, list) {

      @Override
      protected void convert(ViewHolder holder, final OrderListbean.DataBean dataBean, int position) {
        // State codes "0" to "4" choose the state label, and only state "1" makes re_fahuo
        // visible; any other code sets neither the label nor the visibility.
        if (dataBean.getState().equals("0")) {
          holder.setText(R.id.state, "待付款");
          holder.setVisible(R.id.re_fahuo, false);
        } else if (dataBean.getState().equals("1")) {
          holder.setText(R.id.state, "待发货");
          holder.setVisible(R.id.re_fahuo, true);
        } else if (dataBean.getState().equals("2")) {
          holder.setVisible(R.id.re_fahuo, false);
          holder.setText(R.id.state, "已发货");
        } else if (dataBean.getState().equals("3")) {
          holder.setVisible(R.id.re_fahuo, false);
          holder.setText(R.id.state, "待评价");
        } else if (dataBean.getState().equals("4")) {
          holder.setVisible(R.id.re_fahuo, false);
          holder.setText(R.id.state, "已评价");
        }
        holder.setText(R.id.dingdanhao, "订单号:" + dataBean.getOrder_number());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
          // If create_time does not match the pattern, parse throws, the exception is printed, and
          // this call leaves riqi unset.
          date = sdf.parse(dataBean.getCreate_time());
          Calendar c = Calendar.getInstance();
          c.setTime(date);
          int year = c.get(Calendar.YEAR);
          // Calendar.MONTH is zero-based
          int month = c.get(Calendar.MONTH) + 1;
          int day = c.get(Calendar.DATE);
          // Example: a timestamp in March gives MONTH 2, shown as 3 followed by 月 and the day.
          holder.setText(R.id.riqi, month + "月" + day + "日");
        } catch (ParseException e) {
          e.printStackTrace();
        }
        // Send types "0", "1" and "2" select the ziti label; any other value leaves it unset by
        // this call.
        if (dataBean.getSend_type_id().equals("0")) {
          holder.setText(R.id.ziti, "自取");
        } else if (dataBean.getSend_type_id().equals("1")) {
          holder.setText(R.id.ziti, "物流");
        } else if (dataBean.getSend_type_id().equals("2")) {
          holder.setText(R.id.ziti, "滴滴配送");
        }
        // Money and count are concatenated exactly as returned, with no number formatting.
        holder.setText(R.id.totleprices, "¥" + dataBean.getCount_money());
        holder.setText(R.id.totlenumber, "共计" + dataBean.getCount() + "件商品");
        holder.setText(R.id.shouhuoren, dataBean.getUser_name());
        holder.setText(R.id.adress, dataBean.getAddress());
        holder.setText(R.id.phone, dataBean.getPhone());
        // A fresh product adapter is built over this order's pros on every bind, so a reused card
        // always lists the products of the order now bound to it.
        goodmAdapter = new CommonAdapter<OrderListbean.DataBean.ProsBean>(MyAppliaction.getContext(), R.layout.item_chanping, dataBean.getPros()) {


          @Override
          protected void convert(ViewHolder holder, final OrderListbean.DataBean.ProsBean prosBean, int position) {
            holder.setText(R.id.jiaqian, "¥" + prosBean.getProduct_price());
            holder.setText(R.id.info, prosBean.getProduct_info());
            holder.setText(R.id.number, "x" + prosBean.getPro_count());
            Glide.with(mContext).load(prosBean.getProduct_pic()).into((ImageView) holder.getView(R.id.image));
            // Tapping a product opens the same OrderInfoActivity as tapping the card, and it
            // carries the parent order rather than the product.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                Intent intent = new Intent(OrdersearchActivity.this, OrderInfoActivity.class);
                // The order is passed as the text of its toString() under the key "data", so
                // OrderInfoActivity receives a string, not the object.
                intent.putExtra("data", dataBean.toString());
                startActivity(intent);
              }
            });
          }
        };
        ((RecyclerView) holder.getView(R.id.goodreceyview)).setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
        ((RecyclerView) holder.getView(R.id.goodreceyview)).setAdapter(goodmAdapter);
        // Captures this card's order id so the dialog and the later fahuo request act on that
        // order.
        holder.setOnClickListener(R.id.image_fahuo, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            String id = dataBean.getId();
            gettanchuan(id);
          }
        });
        // The Intent is built with the application context but started from the activity, so no
        // new-task flag is needed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(MyAppliaction.getContext(), OrderInfoActivity.class);
            intent.putExtra("data", dataBean.toString());
            startActivity(intent);
          }
        });
      }
    };
    searchreceyview.setLayoutManager(new LinearLayoutManager(this));
    searchreceyview.setAdapter(mAdapter);
  }

  /**
   * Both ids reach this method through the debounced listeners in the binding class.
   */
  @OnClick({R.id.re_back, R.id.sousuo})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.re_back:
        finish();
        break;
      case R.id.sousuo:
        // An empty query shows a toast and sends nothing; whitespace-only text counts as not empty
        // and is sent.
        if (TextUtils.isEmpty(etInput.getText().toString())) {
          ToastUtil.showS(MyAppliaction.getContext(), "请输入搜索内容");
          return;
        }
        // The token defaults to an empty string when none is stored, and that empty string is sent
        // as is.
        String token = (String) SPUtils.get(OrdersearchActivity.this, "token", "");
        getsearch(token, etInput.getText().toString());
        break;
    }
  }

  public void getsearch(String token, String name) {
    // subscribeOn(Schedulers.io()) runs the call off the main thread while observeOn(mainThread)
    // delivers onNext on it, which is why the callback can touch list and mAdapter directly.
    RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).
      shopOrderLists(token, name)
      .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
      .subscribe(new Observer<ResponseBody>() {


        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(ResponseBody o) {
          try {
            // ResponseBody.string() reads and closes the whole body, so it is called once and the
            // text is reused for both JSONObject and Gson.
            String string = o.string();
            Log.e("orderlist", string);
            JSONObject jsonObject = new JSONObject(string);
            // A missing errorCode key throws JSONException, which is caught and printed, leaving
            // the list unchanged.
            if (jsonObject.getString("errorCode").equals("0")) {
              Gson gson = new Gson();
              OrderListbean orderListbean = gson.fromJson(string, OrderListbean.class);
              // Results replace old ones instead of appending: a search that showed 5 orders,
              // followed by one that returns 2, leaves exactly 2 rows after the loop.
              if (list != null)
                list.clear();
              for (int i = 0; i < orderListbean.getData().size(); i++) {
                list.add(orderListbean.getData().get(i));
              }
              mAdapter.notifyDataSetChanged();

            } else if (jsonObject.getString("errorCode").equals("004")) {
              // Delegates to MyAppliaction.getMytoke() and leaves the list and screen as they
              // were.
              MyAppliaction.getMytoke();
            } else if (jsonObject.getString("errorCode").equals("003")) {
              // Logs out, blanks the stored token so a later search sends an empty one, and opens
              // LoginActivity; this activity is not finished.
              MyAppliaction.logouts();
              SPUtils.put(MyAppliaction.getContext(), "token", "");
              Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
              startActivity(intent);
            } else {
              // Any other code empties the list, so an unsuccessful search clears the previous
              // results.
              if (list != null)
                list.clear();
              mAdapter.notifyDataSetChanged();

            }
          } catch (IOException e) {
            e.printStackTrace();
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }


        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {

        }
      });
  }

  /**
   * Only the negative button's handler acts; it calls fahuo with the id captured from the card,
   * and the "20" argument is passed to the dialog unchanged.
   */
  public void gettanchuan(String id) {
    new JIeDanDialog(this, "20")
      .builder()
      .setPositiveButton(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
      })
      .setNegativeButton(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The token is read when the button is pressed, not when the dialog opens, so a token
          // stored in between is the one sent.
          String token = (String) SPUtils.get(MyAppliaction.getContext(), "token", "");
          fahuo(token, id);
        }
      }).show();
  }


  /**
   * Sends the request for one order id and handles errorCode like getsearch, except that codes
   * other than "0", "004" and "003" get no handling.
   */
  public void fahuo(String token, String id) {
    RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).
      Fahuo(token, id)
      .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
      .subscribe(new Observer<ResponseBody>() {


        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(ResponseBody o) {
          try {
            String string = o.string();
            Log.e("fahuo", string);
            JSONObject jsonObject = new JSONObject(string);
            if (jsonObject.getString("errorCode").equals("0")) {
              String token = (String) SPUtils.get(MyAppliaction.getContext(), "token", "");
              // On success the current et_input text is searched again; if it was edited after the
              // last search, the reloaded list reflects the edited text.
              getsearch(token, etInput.getText().toString());
            } else if (jsonObject.getString("errorCode").equals("004")) {
              MyAppliaction.getMytoke();
            } else if (jsonObject.getString("errorCode").equals("003")) {
              MyAppliaction.logouts();
              SPUtils.put(MyAppliaction.getContext(), "token", "");
              Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
              startActivity(intent);
            }
          } catch (IOException e) {
            e.printStackTrace();
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }


        @Override
        public void onError(Throwable e) {
          // String.valueOf turns a null message into the text "null" before logging.
          Log.e("fahuoerror", String.valueOf(e.getMessage()));
        }

        @Override
        public void onComplete() {

        }
      });
  }
}
