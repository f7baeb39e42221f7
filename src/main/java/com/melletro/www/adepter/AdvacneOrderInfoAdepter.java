/*
 * Binds each order attribute row to its name, remarks, unit and rounded logo, and records the
 * quantity typed into the row's edit field. A typed count is written back into the data list at
 * the row's position and mirrored as a string into a second list, then the whole data list goes to
 * the callback. The text watcher doing this is attached only while the field has focus, so text
 * changed while the row is rebound does not write into either list. Both lists are addressed by
 * the same position and must be the same length.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melletro.www.R;
import com.melletro.www.bean.AdvanceOrderInfoBean;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.weight.MyEditText;

import java.util.ArrayList;
import java.util.List;

public class AdvacneOrderInfoAdepter extends CommonAdapter<AdvanceOrderInfoBean.DataBean.AttributeListBean> {
    private List<AdvanceOrderInfoBean.DataBean.AttributeListBean> list;
    private Context mContext;
    private AdvanceOrderinfoCallBack advanceOrderinfoCallBack;
    /**
     * Entered count per row as a string, index-aligned with list; an empty string marks a cleared
     * field.
     */
    private List<String> Countlist;

    /**
     * The layoutId argument is ignored: the row layout is always item_acvance_order_info. datas is
     * both passed to the base adapter and kept as list, which the watcher edits.
     */
    public AdvacneOrderInfoAdepter(Context context, int layoutId, List<AdvanceOrderInfoBean.DataBean.AttributeListBean> datas, AdvanceOrderinfoCallBack CallBack, List<String> countlist) {
        super(context, R.layout.item_acvance_order_info, datas);
        this.advanceOrderinfoCallBack = CallBack;
        this.list = datas;
        this.mContext = context;
        this.Countlist = countlist;
    }

    @Override
    public void convert(final ViewHolder holder, final AdvanceOrderInfoBean.DataBean.AttributeListBean dataBean, final int position) {
        holder.setText(R.id.name, dataBean.getPartsName());
        holder.setText(R.id.desc, dataBean.getRemarks());
        holder.setText(R.id.danwei, dataBean.getUnit());
        RequestOptions options = new RequestOptions()
                .error(R.drawable.morenheard);
        // The logo is drawn with corners rounded to a 10 pixel radius.
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(dataBean.getAttributeLogo())
                .apply(options1).into((ImageView) holder.getView(R.id.logo));
        ((ImageView) holder.getView(R.id.logo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the logo opens the image viewer with a one-item list, and only when the
                // row has a logo URL.
                if (!EmptyUtil.isEmpty(dataBean.getAttributeLogo())) {
                    List<String> list = new ArrayList<>();
                    list.add(dataBean.getAttributeLogo());
                    BitImageutil bitImageutil = new BitImageutil();
                    bitImageutil.ShowImage(mContext, list, (ImageView) holder.getView(R.id.logo));
                }
            }
        });
        MyEditText etAge = ((MyEditText) holder.getView(R.id.tv_num));
        // Caps the entered count at 8 characters, e.g. at most 99999999 when only digits are
        // typed.
        etAge.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field stores an empty count in list and Countlist.
                if (editable.length() > 0) {
                    // A lone "0" is not stored: clearing the field re-enters this watcher with
                    // empty text, which takes the else branch below and blanks the count. Text
                    // such as "00" or "05" does not equal "0" and is stored as typed.
                    if (!editable.toString().equals("0")) {
                        // A fresh bean replaces the row rather than mutating dataBean, so only the
                        // fields copied here survive.
                        AdvanceOrderInfoBean.DataBean.AttributeListBean bean = new AdvanceOrderInfoBean.DataBean.AttributeListBean();
                        bean.setAttributeLogo(dataBean.getAttributeLogo());
                        bean.setCompensationPrice(dataBean.getCompensationPrice());
                        bean.setUnit(dataBean.getUnit());
                        bean.setContractPrice(dataBean.getContractPrice());
                        bean.setCreateDate(dataBean.getCreateDate());
                        bean.setFreeWarranty(dataBean.getFreeWarranty());
                        bean.setId(dataBean.getId());
                        bean.setInstall(dataBean.getInstall());
                        bean.setIsPost(dataBean.getIsPost());
                        bean.setName(dataBean.getName());
                        bean.setPartsDetails(dataBean.getPartsDetails());
                        bean.setPartsId(dataBean.getPartsId());
                        bean.setPartsName(dataBean.getPartsName());
                        bean.setQuantity(dataBean.getQuantity());
                        bean.setRank_no(dataBean.getRank_no());
                        bean.setRemarks(dataBean.getRemarks());
                        bean.setSalePrice(dataBean.getSalePrice());
                        bean.setCount(editable.toString());
                        // position is the one captured when the row was bound; the copy replaces
                        // the old element in list, the callback receives the whole list, and
                        // Countlist at the same index gets the raw text.
                        list.set(position, bean);
                        advanceOrderinfoCallBack.CallBackData(list);
                        Countlist.set(position, editable.toString());
                    } else {

                        ((MyEditText) holder.getView(R.id.tv_num)).setText("");
                    }
                } else {
                    // Empty text mutates the existing element instead of copying it, then reports
                    // and mirrors the cleared count the same way.
                    list.get(position).setCount("");
                    advanceOrderinfoCallBack.CallBackData(list);
                    Countlist.set(position, "");
                }
            }
        };
        // Watch input only while the field has focus
        ((MyEditText) holder.getView(R.id.tv_num)).setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each bind builds a new watcher and replaces the focus listener, so the watcher
                // added on focus is the same instance removed on blur.
                if (hasFocus) {
                    ((MyEditText) holder.getView(R.id.tv_num)).addTextChangedListener(textWatcher);
                } else {
                    ((MyEditText) holder.getView(R.id.tv_num)).removeTextChangedListener(textWatcher);
                }
            }
        });
    }
}
