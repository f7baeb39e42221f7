/*
 * Binds each Trace in the caller's list to one timeline row. Rows keep no state of their own
 * beyond their views. Every bind therefore sets the colour, the three texts and both visibilities
 * again, which recycled rows need.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.utils.EmptyUtil;

import java.util.List;

/**
 * 投诉进度的时间线，最新的一步在最上面：type 2 是当前这一步（高亮），1 是已过的步骤；
 * xianshiyincahng 为 1 时隐藏圆点上面的线（第一行）
 */
public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.Holder> {
    private Context mContext;
    private List<Trace> mList;

    public TraceAdapter(Context context, List<Trace> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Trace trace = mList.get(position);
        // The station text and the dot share one colour, so the highlight shows on both.
        int color = trace.getType() == 2 ? Color.parseColor("#FF6A00") : Color.parseColor("#999999");
        holder.station.setText(trace.getAcceptStation());
        holder.station.setTextColor(color);
        holder.dot.setBackgroundColor(color);
        holder.time.setText(trace.getAcceptTime());
        holder.content.setText(trace.getAcceptContent());
        // Both visibility states are set on every bind, so a row recycled from one with content
        // still shows or hides correctly. EmptyUtil decides what counts as empty.
        holder.content.setVisibility(EmptyUtil.isEmpty(trace.getAcceptContent()) ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE, so the hidden line keeps its space in the row's layout.
        holder.top.setVisibility(trace.getXianshiyincahng() == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        View top, dot;
        TextView station, content, time;

        Holder(View itemView) {
            super(itemView);
            top = itemView.findViewById(R.id.trace_top);
            dot = itemView.findViewById(R.id.trace_dot);
            station = itemView.findViewById(R.id.trace_station);
            content = itemView.findViewById(R.id.trace_content);
            time = itemView.findViewById(R.id.trace_time);
        }
    }
}
