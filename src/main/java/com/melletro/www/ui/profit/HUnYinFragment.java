/*
 * Builds a single-choice list of marriage options and reports the tapped one. The constructor
 * inflates a ListView, backs it with the inner adapter over the caller's option list, and
 * registers this object as the click listener. Callers take the view from getListview and place it
 * themselves. A tap records the option's text in name and passes its text and value to the
 * CallBackInfo.
 */
package com.melletro.www.ui.profit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.bean.ProfitChoiseDateBean;
import com.melletro.www.weight.CallBackInfo;

import java.util.ArrayList;
import java.util.List;

public class HUnYinFragment implements AdapterView.OnItemClickListener {
    private ListView listview;
    private Context context;
    private List<String> shengfenlist;
    private AddressAdapter adapter;
    private CallBackInfo callBack;
    private String name;
    private List<String> list=new ArrayList<>();
    /**
     * Option list shared with the adapter as the same object, so a clicked row's position indexes
     * straight into it.
     */
    private List<ProfitChoiseDateBean.DataBean.MarriageObjsBean> fenqiList;

    public void setName(String name) {
        this.name = name;
    }

    public HUnYinFragment(Context context, CallBackInfo callBack, List<ProfitChoiseDateBean.DataBean.MarriageObjsBean> fenqiList) {
        this.context = context;
        this.callBack = callBack;
        this.fenqiList = fenqiList;
        // initView runs here, so the list view exists as soon as the object is built; calling
        // initView again would replace both the list view and its adapter.
        initView();
    }
    public ListView getListview() {
        return listview;
    }
    public View initView(){
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview,null);
        adapter = new AddressAdapter(fenqiList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        return listview;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both values are prefixed with "" so that a null text or value reaches the callback as
        // the string "null" rather than as a null reference.
        name=""+fenqiList.get(position).getText();
        if (null!=callBack){
            callBack.SelectInfo(""+fenqiList.get(position).getText(),""+fenqiList.get(position).getValue());
        }
        adapter.notifyDataSetChanged();
    }
    class AddressAdapter extends BaseAdapter {
        private List<ProfitChoiseDateBean.DataBean.MarriageObjsBean> list;
        public AddressAdapter(List<ProfitChoiseDateBean.DataBean.MarriageObjsBean> list) {
            this.list = list;
        }
        @Override
        public int getCount() {
            // A null option list shows as an empty list instead of failing on size().
            return null!=list?list.size():0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and only its text view is filled, from the
            // option at this position.
            convertView=LayoutInflater.from(context).inflate(R.layout.address_listiew_item_textview,null);
            TextView tv=convertView.findViewById(R.id.tvTextName);
            ImageView iv=convertView.findViewById(R.id.ivSelect);
            tv.setText(""+list.get(position).getText());
            return convertView;
        }
    }
}
