/*
 * Shows one row per attribute entry, with name, unit, remarks, a rounded logo and an editable
 * count, and writes count edits back into the list given to the constructor. That list reference
 * is kept rather than copied, so the caller's list changes as the user types. After each stored
 * change the listener receives the whole list and the row position. setListener must be called
 * before the user edits a count, because the watcher calls the listener without a null check.
 * Tapping a row or its text hides the soft keyboard, so the context must be an Activity.
 */
package com.melletro.www.adepter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melletro.www.R;
import com.melletro.www.bean.AdvanceOrderInfoBean;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.KeyboardUtils;
import com.melletro.www.weight.MyEditText;

import java.util.ArrayList;
import java.util.List;

public class CityOrderAdepter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both for inflating and loading images, and cast to Activity in the click handlers, so
     * an Activity has to be passed in.
     */
    private Context                                     mContext;
    /**
     * Shared with the caller and modified in place by the count watcher: entries are replaced or
     * updated at their index.
     */
    private List<AdvanceOrderInfoBean.DataBean.AttributeListBean> list;
    private OnItemEditTextChangedListener                                mListener;
    private AdvanceOrderinfoCallBack advanceOrderinfoCallBack;

    public void setListener(OnItemEditTextChangedListener listener) {
        mListener = listener;
    }

    /**
     * Only the context and list are kept; layoutId is not stored.
     */
    public CityOrderAdepter(Context mContext, int layoutId, List<AdvanceOrderInfoBean.DataBean.AttributeListBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_acvance_order_info, null);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemHolder.
        final ItemHolder itemHolder = (ItemHolder) holder;
        // Tapping the row hides the keyboard if it is showing, so the user can leave the count
        // field by tapping elsewhere; the name, unit and remarks views repeat this because they
        // take their own clicks.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        itemHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        itemHolder.danwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        itemHolder.desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        itemHolder.danwei.setText(list.get(position).getUnit());
        itemHolder.name.setText(list.get(position).getPartsName());
        itemHolder.desc.setText(list.get(position).getRemarks());
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.morenheard);
        // RoundedCorners takes a radius in pixels, so the logo gets 10 px corners whatever the
        // screen density.
        RequestOptions requestOptions1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(list.get(position).getAttributeLogo()).apply(requestOptions1).into(itemHolder.logo);

        itemHolder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing logo URL does nothing on tap; otherwise the viewer gets a
                // one-element list holding just this row's logo.
                if (!EmptyUtil.isEmpty(list.get(position).getAttributeLogo())){
                    List<String> stringList = new ArrayList<>();
                    stringList.add(list.get(position).getAttributeLogo());
                    new BitImageutil().ShowImage(mContext, stringList, itemHolder.logo);
                }
            }
        });
        // Caps the count at 8 characters: typing a ninth digit after 12345678 has no effect.
        itemHolder.tv_num.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        // addTextChangedListener adds rather than replaces, so the watcher from an earlier bind
        // is removed before the row's stored count is shown and a new watcher is added.
        if (itemHolder.watcher != null) {
            itemHolder.tv_num.removeTextChangedListener(itemHolder.watcher);
        }
        // No watcher is attached at this point, so showing the stored count does not trigger a
        // listener call or write back to the list.
        itemHolder.tv_num.setText(list.get(position).getCount());
        // The watcher keeps the position from this bind, and each edit reads and writes the list
        // at that index.
        itemHolder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text stores an empty count, so clearing the field clears the count in the
                // list.
                if (s.length() > 0) {
                    // a quantity of "0" is cleared instead of stored
                    if (s.toString().equals("0")) {
                        // setText here re-enters afterTextChanged with empty text, which then
                        // stores an empty count.
                        itemHolder.tv_num.setText("");
                    } else {
                        // A non-zero count produces a new bean that copies the fields set below,
                        // takes the typed text as its count and replaces the old entry at the same
                        // index. Code still holding the old bean will not see the new count.
                        AdvanceOrderInfoBean.DataBean.AttributeListBean attributeListBean = new AdvanceOrderInfoBean.DataBean.AttributeListBean();
                        attributeListBean.setAttributeLogo(list.get(position).getAttributeLogo());
                        attributeListBean.setCompensationPrice(list.get(position).getCompensationPrice());
                        attributeListBean.setContractPrice(list.get(position).getContractPrice());
                        attributeListBean.setCreateDate(list.get(position).getCreateDate());
                        attributeListBean.setFreeWarranty(list.get(position).getFreeWarranty());
                        attributeListBean.setId(list.get(position).getId());
                        attributeListBean.setInstall(list.get(position).getInstall());
                        attributeListBean.setIsPost(list.get(position).getIsPost());
                        attributeListBean.setName(list.get(position).getName());
                        attributeListBean.setPartsDetails(list.get(position).getPartsDetails());
                        attributeListBean.setPartsId(list.get(position).getPartsId());
                        attributeListBean.setPartsName(list.get(position).getPartsName());
                        attributeListBean.setQuantity(list.get(position).getQuantity());
                        attributeListBean.setRank_no(list.get(position).getRank_no());
                        attributeListBean.setRemarks(list.get(position).getRemarks());
                        attributeListBean.setSalePrice(list.get(position).getSalePrice());
                        attributeListBean.setUnit(list.get(position).getUnit());
                        attributeListBean.setCount(s.toString());
                        list.set(position, attributeListBean);
                        // Passes the holder's layout position, which can differ from the bound
                        // position if rows have moved since the last bind.
                        mListener.onEditTextAfterTextChanged(list, itemHolder.getLayoutPosition());

                    }
                } else {
                    // An empty count is set on the existing bean in place; only the non-empty
                    // branch swaps in a new object.
                    list.get(position).setCount(s.toString());
                    mListener.onEditTextAfterTextChanged(list, itemHolder.getLayoutPosition());
                }
            }
        };
        itemHolder.tv_num.addTextChangedListener(itemHolder.watcher);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * Implemented by the screen that owns the list; it is called after each count change that
     * reaches the list, including when the count is cleared.
     */
    public interface OnItemEditTextChangedListener {
        void onEditTextAfterTextChanged(List<AdvanceOrderInfoBean.DataBean.AttributeListBean> list, int position);
    }


    /**
     * Looks up the row's views once. It also keeps the current count watcher so that the next bind
     * can detach it.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView desc;
        TextView danwei;
        ImageView logo;
        MyEditText tv_num;
        /**
         * Null until the first bind; after that it always refers to the watcher attached to
         * tv_num.
         */
        TextWatcher watcher;

        ItemHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc);
            danwei = itemView.findViewById(R.id.danwei);
            logo = itemView.findViewById(R.id.logo);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
