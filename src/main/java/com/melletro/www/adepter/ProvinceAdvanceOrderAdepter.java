/*
 * Binds one priced attribute row per bean on a booking screen: sale price and unit, an optional
 * suggested-price line, a shipping or no-shipping label, name, remarks, a rounded logo that opens
 * a larger view, and a quantity field. The row itself and each text label hide the soft keyboard
 * when tapped. That code casts mContext to Activity, so the adapter must be built with an
 * Activity. Quantity edits are forwarded through OnItemEditTextChangedListener. It must be set
 * with setListener before the user types, because the watcher calls mListener directly.
 */
package com.melletro.www.adepter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melletro.www.R;
import com.melletro.www.bean.YudingBean;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.KeyboardUtils;
import com.melletro.www.weight.MyEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 预定
 */
public class ProvinceAdvanceOrderAdepter extends BaseQuickAdapter<YudingBean.DataBean.AttrsBean, BaseViewHolder> {
    /**
     * Receives quantity text changes; it is set through setListener.
     */
    private OnItemEditTextChangedListener mListener;
    private List<YudingBean.DataBean.AttrsBean> list;
    private Context mContext;

    public void setListener(OnItemEditTextChangedListener listener) {
        mListener = listener;
    }


    public ProvinceAdvanceOrderAdepter(Context context, List<YudingBean.DataBean.AttrsBean> attrs) {
        super(R.layout.item_zi);
        this.list = attrs;
        this.mContext = context;
    }


    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final YudingBean.DataBean.AttrsBean dataBean) {
        // The same keyboard-hiding handler is attached to the row and to each text label below, so
        // a tap anywhere outside the quantity field and logo closes an open soft keyboard.
        helper.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //判断键盘是否弹出
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        helper.setOnClickListener(R.id.yuanjia, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断键盘是否弹出
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });

        helper.setOnClickListener(R.id.unit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断键盘是否弹出
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });

        helper.setOnClickListener(R.id.tv_shipping, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断键盘是否弹出
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });

        helper.setOnClickListener(R.id.pifa, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断键盘是否弹出
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });

        helper.setOnClickListener(R.id.tv_no_shipping, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断键盘是否弹出
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        helper.setOnClickListener(R.id.neirong, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断键盘是否弹出
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });

        helper.setOnClickListener(R.id.xinxi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断键盘是否弹出
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });
        helper.setOnClickListener(R.id.danwei, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断键盘是否弹出
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    KeyboardUtils.hideSoftInput((Activity) mContext);
                }
            }
        });

        // Shown as ¥ followed by the price, with the unit in a separate view as "/unit"; for
        // example, 12.5 and kg give ¥12.5 and /kg.
        helper.setText(R.id.yuanjia, "¥" + "" + dataBean.getSalePrice());
        helper.setText(R.id.unit, "/" + "" + dataBean.getUnit());

        // The suggested-price line is hidden when the wholesale price is empty or exactly "0". Any
        // other value, such as "8", shows it. Its text is set on every bind whether or not it is
        // visible.
        if (EmptyUtil.isEmpty(dataBean.getWholesalePrice())) {
            helper.setVisible(R.id.pifa, false);
        } else if (EmptyUtil.isEmpty(dataBean.getWholesalePrice())) {
            helper.setVisible(R.id.pifa, false);
        } else if(dataBean.getWholesalePrice().equals("0")) {
            helper.setVisible(R.id.pifa, false);
        }else{
            helper.setVisible(R.id.pifa, true);
        }
        helper.setText(R.id.pifa, "建议销售价：¥" + "" + dataBean.getWholesalePrice() + "/" + "" + dataBean.getUnit());

        // Values other than "1" and "2" change neither label, so a recycled row keeps whatever
        // visibility it had from its previous bind. getIsPost must not return null, since equals
        // is called on it.
        if (dataBean.getIsPost().equals("1")) {//可以邮寄是1 不可以2
            helper.getView(R.id.tv_shipping).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_no_shipping).setVisibility(View.INVISIBLE);
        } else if (dataBean.getIsPost().equals("2")) {
            helper.getView(R.id.tv_shipping).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_no_shipping).setVisibility(View.VISIBLE);
        }
        helper.setVisible(R.id.neirong, true);
        helper.setText(R.id.neirong, dataBean.getAttrName());
        Log.e("neirong", "" + dataBean.getAttrName());
        helper.setText(R.id.xinxi, dataBean.getRemarks());
        helper.setText(R.id.danwei, dataBean.getUnit());
        RequestOptions error = new RequestOptions()
                .error(R.drawable.morenheard);
        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Glide loads the logo into goodlogo with corners rounded to a 10-pixel radius.
        Glide.with(mContext)
                .load(dataBean.getAttributeLogo())
                .apply(myOptions)
                .into((ImageView) helper.getView(R.id.goodlogo));
        (helper.getView(R.id.goodlogo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击查看大图
                if (!EmptyUtil.isEmpty(dataBean.getAttributeLogo())) {
                    List<String> list = new ArrayList<>();
                    list.add(dataBean.getAttributeLogo());
                    BitImageutil util = new BitImageutil();
                    util.ShowImage(mContext, list, (ImageView) helper.getView(R.id.goodlogo));
                }
            }
        });

        // The stored count is written before this bind's watcher is added, so this setText does
        // not reach the watcher added just below.
        helper.setText(R.id.tv_num, dataBean.getCount());
        final MyEditText etAge = (MyEditText) helper.getView(R.id.tv_num);
        // Limits the quantity field to 8 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(8)};
        etAge.setFilters(filters);
        etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is cleared instead of reported. Clearing fires afterTextChanged again
                // with empty text, which is then reported as "". Other text such as "05" or "12"
                // is reported as typed. The position passed is the layout position minus one, so a
                // row at layout position 3 reports 2.
                if (s.length() > 0) {
                    if (s.toString().equals("0")) {
                        etAge.setText("");
                    } else {
                        mListener.onEditTextAfterTextChanged(s.toString(), helper.getLayoutPosition() - 1);
                    }
                } else {
                    mListener.onEditTextAfterTextChanged(s.toString(), helper.getLayoutPosition() - 1);
                }

            }
        });
    }

    /**
     * Callback that receives the raw quantity text and the row index computed as layout position
     * minus one.
     */
    public interface OnItemEditTextChangedListener {
        void onEditTextAfterTextChanged(String str, int position);
    }


}
