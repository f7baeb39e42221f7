/*
 * Shows a leaderboard: it fetches ranking data with the stored token, then fills a list of ranked
 * rows, three top-place names and the user's own row. init sets the status bar and title, starts
 * the request and builds the RecyclerView adapter over the shared list. The response callbacks
 * refill that same list and notify the adapter. Network work runs on an io thread and results
 * arrive on the main thread, where the views are updated; the back icon finishes the activity.
 */
package com.melletro.www.ui.profit;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.RankingBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Viewable(presenter = PhonePresenter.class,layout = R.layout.paihanglayout)
public class RankingListActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View{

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
    @BindView(R.id.textone)
    TextView textone;
    @BindView(R.id.textoneshuzi)
    TextView textoneshuzi;
    @BindView(R.id.texttwo)
    TextView texttwo;
    @BindView(R.id.texttwoshuzhi)
    TextView texttwoshuzhi;
    @BindView(R.id.textthree)
    TextView textthree;
    @BindView(R.id.textthreeshuzhi)
    TextView textthreeshuzhi;
    @BindView(R.id.repai)
    RelativeLayout repai;
    @BindView(R.id.paimings)
    TextView paimings;
    @BindView(R.id.quyu)
    TextView quyu;
    @BindView(R.id.shouyi)
    TextView shouyi;
    @BindView(R.id.wpde)
    RelativeLayout wpde;
    @BindView(R.id.bgixan)
    RelativeLayout bgixan;
    @BindView(R.id.toubiao)
    RelativeLayout toubiao;
    @BindView(R.id.paimingreceyview)
    RecyclerView paimingreceyview;
    /**
     * Backing list of the adapter; each response clears and refills it in place rather than
     * replacing it, so the adapter keeps working on the same object.
     */
    private List<RankingBean.DataBean.LeaderBoardListBean> list=new ArrayList<>();

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false,true);
        tvTitle.setText("排行榜");
        // The request starts before mAdapter exists; this works because its callbacks are
        // delivered on the main thread only after init returns and the adapter has been assigned.
        GetRank((String) SPUtils.get(this,"token",""));
        mAdapter=new CommonAdapter<RankingBean.DataBean.LeaderBoardListBean>(this, R.layout.item_paihang, list) {
            @Override
            protected void convert(ViewHolder holder, RankingBean.DataBean.LeaderBoardListBean bean, int position) {
                // Ranks that contain ".0" have every ".0" removed, so a rank received as "3.0"
                // shows as "3"; other ranks are shown as received.
                if(bean.getRank_no().contains(".0")){
                    holder.setText(R.id.paiming,""+bean.getRank_no().replace(".0",""));
                }else{
                    holder.setText(R.id.paiming,""+bean.getRank_no());
                }

                // quyu and shouyi here are ids inside the row layout, not the activity's own
                // fields of the same names.
                holder.setText(R.id.quyu,bean.getPerson());
                holder.setText(R.id.shouyi,bean.getEarning());

            }

        };
        paimingreceyview.setLayoutManager(new LinearLayoutManager(this));
        paimingreceyview.setAdapter(mAdapter);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Created in init; both response callbacks call notifyDataSetChanged on it after changing
     * list.
     */
    private CommonAdapter<RankingBean.DataBean.LeaderBoardListBean> mAdapter;
    /**
     * Sends the token to getAgentBLeaderBoard and replaces the board with the result; on either
     * outcome the list is cleared first, so stale rows never remain.
     */
    public void GetRank(String token){
        // subscribeOn puts the request on an io thread and observeOn moves the callbacks to the
        // main thread, where views may be touched.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class)
                .getAgentBLeaderBoard(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this,true) {
                    @Override
                    protected void onError(String error) {
                        // On failure the rows are emptied and the adapter notified, but the
                        // top-three names and the own row keep their previous text.
                        if(list!=null){
                            list.clear();
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onSuccess(String response) {
                        // Gson maps the JSON body onto RankingBean; an empty body yields null,
                        // which the check below treats like missing data.
                        Log.e("Rank",""+ response);
                        // A response without data or a leaderboard list leaves the board empty.
                        RankingBean bean=new Gson().fromJson(response,RankingBean.class);
                        // Cleared before the checks so the early return also leaves no old rows.
                        if(list!=null){
                            list.clear();
                        }
                        if(bean==null||bean.getData()==null||bean.getData().getLeaderBoardList()==null){
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        // Entries are copied one by one in the order received, so list position 0
                        // holds the first entry of the response.
                        for(int i =0;i<bean.getData().getLeaderBoardList().size();i++){
                            list.add(bean.getData().getLeaderBoardList().get(i));
                        }
                        // Index 0 always goes to texttwo, index 1 to textone and index 2 to
                        // textthree; with one entry textone and textthree are blanked, with two
                        // only textthree is, and entries past the third appear only in the list.
                        if(!EmptyUtil.isEmpty(bean.getData().getLeaderBoardList())){
                            if(bean.getData().getLeaderBoardList().size()==1){
                                textone.setText("");
                                texttwo.setText(bean.getData().getLeaderBoardList().get(0).getPerson());
                                textthree.setText("");

                            }else if(bean.getData().getLeaderBoardList().size()==2){
                                textone.setText(bean.getData().getLeaderBoardList().get(1).getPerson());
                                texttwo.setText(bean.getData().getLeaderBoardList().get(0).getPerson());
                                textthree.setText("");

                            }else if(bean.getData().getLeaderBoardList().size()==3){
                                textone.setText(bean.getData().getLeaderBoardList().get(1).getPerson());
                                texttwo.setText(bean.getData().getLeaderBoardList().get(0).getPerson());
                                textthree.setText(bean.getData().getLeaderBoardList().get(2).getPerson());

                            }else if(bean.getData().getLeaderBoardList().size()>3){
                                textone.setText(bean.getData().getLeaderBoardList().get(1).getPerson());
                                texttwo.setText(bean.getData().getLeaderBoardList().get(0).getPerson());
                                textthree.setText(bean.getData().getLeaderBoardList().get(2).getPerson());

                            }
                        }
                        // The own row is filled only when selfAgent is present. Its rank is shown
                        // as received, so a ".0" is not removed here, unlike in the list rows.
                        mAdapter.notifyDataSetChanged();
                        if(bean.getData().getSelfAgent()!=null){
                            paimings.setText(""+bean.getData().getSelfAgent().getRank_no());
                            quyu.setText(bean.getData().getSelfAgent().getPerson());
                            shouyi.setText(bean.getData().getSelfAgent().getEarning());
                        }
                    }
                });
    }
}
