/*
 * Lets the user pick main products from a four-column grid loaded from the server, then returns
 * the picks to the calling screen. init fetches the list with the stored token. getzhuying turns
 * each returned entry into a Datainfo in datas and only then creates the adapter. Tapping a cell
 * flips that item's isCheck flag in datas, updates the lists Selectlist1, Selectlist2 and
 * Selectlist3, and refreshes the adapter from datas. The save button joins the names in
 * Selectlist3 and the ids in Selectlist2 into comma-separated strings and finishes with result
 * code 19.
 */
package com.melletro.www.ui.main.invitation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melletro.www.bean.Datainfo;
import com.melletro.www.bean.ZhuYingBean;
import com.melletro.www.bean.selsect;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;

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

/*
 * 主营产品
 */
@Viewable(layout = R.layout.zhuyingchangpin,presenter = PhonePresenter.class)
public class ZhuYingChanpin extends BaseActivity<PhoneContract.View,PhoneContract.Presenter>implements PhoneContract.View {
    /**
     * Every loaded product as a Datainfo. The click handler looks items up here, the adapter is
     * refreshed from it, and its isCheck flags hold the selection state.
     */
    private List<Datainfo> datas = new ArrayList<>();
    private MoreAdpter adapter;
    /**
     * Ids of checked items, updated by setData and by the click handler; the save button does not
     * read this list.
     */
    private List<String> Selectlist1  =    new ArrayList<>();
    /**
     * Ids of checked items in the order they were tapped; the save button joins them into the
     * xulieid extra.
     */
    private List<String> Selectlist2  =  new ArrayList<>();
    /**
     * Names of checked items, added and removed together with Selectlist2; the save button joins
     * them into the mingzi extra.
     */
    private List<String> Selectlist3 =  new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.zhuyingchangpin)
    RecyclerView zhuyingchangpin;
    /**
     * The save button appends to these fields, which start as empty strings, before trimming them
     * into the result extras.
     */
    private  String mingzi = "";
    private  String xulieid = "";
    private DataApi dataApi;
    @Override
    public void init() {
        // Starts the id list empty before the product data is fetched.
        if (Selectlist2 != null) {
            Selectlist2.clear();
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("主营产品");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.maincolor));
        // The token comes from SPUtils, with an empty string when none is stored. The grid stays
        // empty until this request succeeds.
        getzhuying((String) SPUtils.get(this,"token",""));
        /**
         * 保存当前数据
         */
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each name is followed by a comma, so names A and B build "A,B,".
                for (int i = 0; i < Selectlist3.size(); i++) {
                    mingzi = mingzi+Selectlist3.get(i)+",";
                }
                for (int i = 0; i < Selectlist2.size(); i++) {
                    xulieid = xulieid+Selectlist2.get(i)+",";
                }
                // Drops the trailing comma only when something was appended, so an empty selection
                // yields "" instead of failing on substring(0, -1).
                String mingzi1 = mingzi.isEmpty() ? "" : mingzi.substring(0,mingzi.length()-1);
                String xulieid2 = xulieid.isEmpty() ? "" : xulieid.substring(0,xulieid.length()-1);
                Intent intent = new Intent();
                intent.putExtra("mingzi",mingzi1);
                intent.putExtra("xulieid",xulieid2);
                // The caller receives result code 19 together with the mingzi and xulieid extras.
                setResult(19,intent);
                finish();
            }
        });

    }

    /**
     * Bound to iv_back; this closes without calling setResult, so the caller gets RESULT_CANCELED.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Checks or unchecks every item at once. With true, each id is appended to Selectlist1; with
     * false, the list is emptied. adapter is only assigned after a successful load, so this must
     * not run before then.
     */
    private void setData(boolean check) {
        for (Datainfo data : datas) {
            if (check) {
                data.isCheck = true;
                Selectlist1.add(data.getId());
            } else {
                Selectlist1.clear();
                data.isCheck = false;
            }
        }
        adapter.nodfiyData(datas);
    }

    /**
     * Grid adapter that draws each Datainfo as a labelled cell and toggles its selection on tap,
     * working directly on the outer datas list and the selection lists.
     */
    class MoreAdpter extends RecyclerView.Adapter<MoreAdpter.MoreHolder> {
        private Context mContext;
        private List<Datainfo>     mData;
        private LayoutInflater mInflater;

        public MoreAdpter(Context context, List<Datainfo> data) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            // Holds its own list of the same Datainfo objects. Flag changes made through datas
            // show up here, but new entries appear only after nodfiyData.
            mData = new ArrayList<>();
            if (mData != null) {
                mData.addAll(data);
            }
        }

        /**
         * When data is non-null, replaces the rows with its elements; the rows are redrawn in any
         * case, so a null argument just redraws the current rows.
         */
        public void nodfiyData(List<Datainfo> data) {
            if (data != null) {
                mData.clear();
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public MoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.single_item, parent,false);
            MoreHolder holder =
                    new MoreHolder(  view);
            return holder;
        }

        @Override public void onBindViewHolder(MoreHolder holder, int position) {
            // Both branches set a background (iagexz when checked, iagewxz otherwise) because a
            // recycled holder keeps the background of the row it showed before.
            final Datainfo datainfo = mData.get(position);
            holder.tvItem.setText(datainfo.getName());
            if (datainfo.isCheck) {
                holder.tvItem.setBackgroundResource(R.drawable.iagexz);
            }else {
                holder.tvItem.setBackgroundResource(R.drawable.iagewxz);
            }
            holder.llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String itemId = datainfo.itemId;

                    // Finds the product in datas by itemId, which is its load index as text; for
                    // example, the third entry has itemId "2". break stops at the first match.
                    for (Datainfo data : datas) {
                        if (itemId.equals(data.itemId)) {
                            boolean isCheck = data.isCheck;
                            String id1 = data.getId();
                            String name = data.getName();
                            selsect selsect = new selsect();
                            selsect.setId(id1);
                            if (isCheck) {
                                String id = data.getId();
                                data.isCheck = false;
                                Log.e("sb",id);
                                // List.remove(Object) drops the first equal entry from each list,
                                // undoing the adds made when the item was checked.
                                Selectlist1.remove(id1);
                                Selectlist2.remove(id1);
                                Selectlist3.remove(name);
                                Log.e("size",Selectlist1.size()+"kongs");
                            } else {
                                Selectlist1.add(id1);
                                Selectlist2.add(id1);
                                Selectlist3.add(name);
                                data.isCheck = true;

                            }
                            break;
                        }
                    }
                    // Copies datas into mData again and redraws every row, so the toggled
                    // background appears.
                    nodfiyData(datas);
                }
            });
        }

        @Override public int getItemCount() {
            return mData.size();
        }

        /**
         * Looks up the views of single_item once per holder, so binding does not search the view
         * tree again.
         */
        class MoreHolder extends RecyclerView.ViewHolder {

            ImageView ivCheck;
            TextView tvItem;
            LinearLayout llLayout;

            public MoreHolder(View itemView) {
                super(itemView);
                ivCheck = itemView.findViewById(R.id.iv_check);
                tvItem  = itemView.findViewById(R.id.tv_item);
                llLayout = itemView.findViewById(R.id.ll_layout);
            }
        }
    }
    /**
     * 获取主营产品的数据
     */
    public void getzhuying(String token) {
        // A new DataApi is built from the shared Retrofit instance on each call.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The request runs on an io thread and results arrive on the main thread, which the view
        // updates in onNext require.
        dataApi.zhuyingchanpin(token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // A response body can be read only once, so the string is kept and parsed
                    // twice: first as a JSONObject for errorCode, then by Gson into ZhuYingBean.
                    String string = responseBody.string();
                    Log.e("zycb",string);
                    JSONObject jsonObject = new JSONObject(string);
                    String errorCode = jsonObject.getString("errorCode");
                    if (errorCode.equals("0")) {
                        ZhuYingBean zhuYingBean = new Gson().fromJson(string, ZhuYingBean.class);
                        if (zhuYingBean.getErrorCode().equals("0")) {
                            // Each entry becomes an unchecked Datainfo whose id is the server id
                            // and whose name is type_name; entry 2, for example, gets itemId "2"
                            // and itemContent "item2". Entries are appended, so anything already
                            // in datas stays.
                            for (int i = 0; i < zhuYingBean.getData().size(); i++) {
                                Datainfo datainfo = new Datainfo();
                                datainfo.isCheck = false;
                                datainfo.itemContent = "item" + i;
                                datainfo.itemId = i + "";
                                datainfo.ids = zhuYingBean.getData().get(i).getId();
                                datainfo.setId(zhuYingBean.getData().get(i).getId());
                                datainfo.setName(zhuYingBean.getData().get(i).getType_name());
                                datas.add(datainfo);
                            }
                            // The adapter exists only from this point, after a successful load;
                            // the grid has four columns.
                            adapter = new MoreAdpter(MyAppliaction.getContext(), datas);
                            zhuyingchangpin.setLayoutManager(new GridLayoutManager(MyAppliaction.getContext(),4));
                            zhuyingchangpin.setAdapter(adapter);
                        }
                    } else if (errorCode.equals("004")) {
                        // Code 004 only calls MyAppliaction.getMytoke(); the list is not requested
                        // again here.
                        MyAppliaction.getMytoke();
                    } else if (errorCode.equals("003")) {
                        // Code 003 shows the server's msg, clears the stored token and opens
                        // LoginActivity without finishing this screen.
                        ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                        SPUtils.put(MyAppliaction.getContext(), "token", "");

                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf logs "null" when the throwable has no message. Request failures
                // end here and leave the grid empty.
                Log.e("zycberror",String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {}
        });
    }
}
