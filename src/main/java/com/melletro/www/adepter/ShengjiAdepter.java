/*
 * Binds a cart-style list with three row kinds from the shared mDatas list that CartAdapter holds:
 * normal tip rows, shop group rows and goods child rows. The base class builds holders through the
 * three get*ViewHolder factories and inflates the matching layout ids. onBindViewHolder then casts
 * each mDatas entry to the bean type that fits its holder: GoodsBean for child rows, ShopBean for
 * group rows and NormalBean for normal rows. Child rows show goods details and pass typed
 * quantities to getxuanze. Group rows open the phone dialer through call, and normal rows can
 * remove themselves from mDatas.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melletro.www.R;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.CallBackId;
import com.ocnyang.cartlayout.CartAdapter;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShengjiAdepter extends CartAdapter<CartViewHolder> {
    private Context context;
    /**
     * Handed to every child holder created in getChildViewHolder.
     */
    private CallBackId callBackId;

    public ShengjiAdepter(Context context, List datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected CartViewHolder getNormalViewHolder(View v) {
        // Normal rows get -1 as the checkbox id, where group and child holders get R.id.checkbox.
        return new NormalViewHolder(v, -1);
    }

    @Override
    protected CartViewHolder getGroupViewHolder(View v) {
        return new GroupViewHolder(v, R.id.checkbox);
    }

    @Override
    protected CartViewHolder getChildViewHolder(View v) {
        return new ChildShengjiViewHolder(v, R.id.checkbox,callBackId) {
            @Override
            public void onNeedCalculate() {
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onCalculateChanged(null);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder cartViewHolder, final int position) {
        // The base binding runs first, and the branches below then fill the row-specific views of
        // the same holder.
        super.onBindViewHolder(cartViewHolder, position);
        if (cartViewHolder instanceof ChildShengjiViewHolder) {
            Log.e("levelbiaoshi",(String) SPUtils.get(MyAppliaction.getContext(), "level", "")+"");
            final ChildShengjiViewHolder childViewHolder = (ChildShengjiViewHolder) cartViewHolder;
            childViewHolder.textView.setText(((GoodsBean) mDatas.get(position)).getGoods_name());

            // "1" shows the shipping label and "2" shows the no-shipping label. Any other value
            // changes neither view, so a recycled holder keeps the visibility from the row it
            // showed before.
            if(((GoodsBean) mDatas.get(position)).getIsPost().equals("1")){
                childViewHolder.tv_shipping.setVisibility(View.VISIBLE);
                childViewHolder.tv_no_shipping.setVisibility(View.INVISIBLE);
            }else if(((GoodsBean) mDatas.get(position)).getIsPost().equals("2")){
                childViewHolder.tv_shipping.setVisibility(View.INVISIBLE);
                childViewHolder.tv_no_shipping.setVisibility(View.VISIBLE);
            }
            childViewHolder.unit.setText("/"+((GoodsBean) mDatas.get(position)).getDanwei());
            // A zero price shows empty text instead of a formatted zero.
            if (((GoodsBean) mDatas.get(position)).getGoods_price() == 0) {
                childViewHolder.textViewPrice.setText("");
            } else {
                childViewHolder.textViewPrice.setText(mContext.getString(R.string.rmb_X, ((GoodsBean) mDatas.get(position)).getGoods_price()));
            }

            // The old watcher must be removed before setText, or the programmatic text change
            // would fire it and call getxuanze with the bound amount as if the user had typed it.
            Object oldWatcher = childViewHolder.textViewNum.getTag();
            if (oldWatcher instanceof TextWatcher) {
                childViewHolder.textViewNum.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // A zero amount leaves the field empty, so the user starts typing from blank.
            if (((GoodsBean) mDatas.get(position)).getGoods_amount() == 0) {
                childViewHolder.textViewNum.setText("");
            } else {
                childViewHolder.textViewNum.setText(((GoodsBean) mDatas.get(position)).getGoods_amount()+"");
            }

            // The trimmed value decides visibility, but the untrimmed text is what is shown. A
            // blank value hides the whole re_dibu footer with GONE, so it takes no space.
            if(!EmptyUtil.isEmpty(((GoodsBean) mDatas.get(position)).getPifamoney().trim())){
                childViewHolder.xinxi.setText(((GoodsBean) mDatas.get(position)).getPifamoney());
                childViewHolder.re_dibu.setVisibility(View.VISIBLE);
            }else{
                childViewHolder.re_dibu.setVisibility(View.GONE);
            }
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Cleared text is not forwarded. Typing "12" calls getxuanze("12"), while
                    // deleting back to empty calls nothing.
                    if (s.length() > 0) {
                        childViewHolder.getxuanze(s.toString());
                    }
                }
            };
            // Input is capped at 8 characters, so a ninth typed digit is rejected.
            childViewHolder.textViewNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            // Each bind removes the watcher kept in the tag before setting text, then adds a new
            // one; the tag keeps only the latest.
            childViewHolder.textViewNum.addTextChangedListener(watcher);
            childViewHolder.textViewNum.setTag(watcher);

            RequestOptions options = new RequestOptions()
                    .error(R.drawable.morenheard);
            // Corners are rounded with a radius of 10 pixels.
            RequestOptions specRequest = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(mContext).load(((GoodsBean) mDatas.get(position)).getUrl())
                    .apply(specRequest)
                    .into(childViewHolder.goodlogo);
            // The listener captures the bind-time position. It opens the image viewer with a
            // one-element list holding this goods URL, and does nothing when the URL is empty.
            childViewHolder.goodlogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!(EmptyUtil.isEmpty(((GoodsBean) mDatas.get(position)).getUrl()))){
                        List<String> aa = new ArrayList<>();
                        aa.add(((GoodsBean) mDatas.get(position)).getUrl());
                        new BitImageutil().ShowImage(context,aa,childViewHolder.goodlogo);
                    }
                }
            });
            childViewHolder.tv_type.setText("型号    "+((GoodsBean) mDatas.get(position)).getXinghao());
            Glide.with(mContext).load(((GoodsBean) mDatas.get(position)).getUrl())
                    .into(childViewHolder.goodlogo);
            // yuanjia shows the goods price, while the suggested retail line below uses
            // getYuanjia.
            childViewHolder.yuanjia.setText("¥"+((GoodsBean) mDatas.get(position)).getGoods_price());
            childViewHolder.neirong.setText(((GoodsBean) mDatas.get(position)).getMiaoshu());
            // Each of the four labels below wraps a bean value between fixed text. For example, 3
            // from getErweima is shown as "候保二维码有效期为3个月".
            childViewHolder.tvpeifu.setText("补贴工时费补助金¥"+((GoodsBean) mDatas.get(position)).getBuzhujin()+"/个");
            childViewHolder.youxiaoqi.setText("候保二维码有效期为"+((GoodsBean) mDatas.get(position)).getErweima()+"个月");
            childViewHolder.buzhujinyxq.setText("无忧质保期"+((GoodsBean) mDatas.get(position)).getWuyou()+"个月");
            childViewHolder.baozhiqi.setText("候保工时费补贴期"+((GoodsBean) mDatas.get(position)).getButie()+"个月");
            childViewHolder.danwei.setText(((GoodsBean) mDatas.get(position)).getDanwei());
            // Joins the suggested price and unit. For example, yuanjia 99 and danwei "个" give
            // "建议销售价：¥99/个".
            childViewHolder.pifa.setText("建议销售价：¥"+((GoodsBean) mDatas.get(position)).getYuanjia()+"/"+((GoodsBean) mDatas.get(position)).getDanwei());

        } else if (cartViewHolder instanceof GroupViewHolder) {
            GroupViewHolder viewHolder = (GroupViewHolder) cartViewHolder;
            // The shop name goes into both textView and shopname.
            viewHolder.textView.setText(((ShopBean) mDatas.get(position)).getShop_name());
            viewHolder.shopname.setText(((ShopBean) mDatas.get(position)).getShop_name());
           // An empty image URL sets the default drawable explicitly, so a recycled holder does
           // not keep the previous shop's avatar.
           if(!EmptyUtil.isEmpty(((ShopBean) mDatas.get(position)).getImageurl())){
               Glide.with(mContext).load(((ShopBean) mDatas.get(position)).getImageurl())
                       .into(viewHolder.heard);
           }else{
               viewHolder.heard.setImageResource(R.drawable.morenheard);
           }
            viewHolder.phonesd.setText(((ShopBean) mDatas.get(position)).getPhone());
            viewHolder.hotgood.setText("合作产品："+((ShopBean) mDatas.get(position)).getHotgood());
            // The phone number is read from mDatas when the row is clicked, using the position
            // captured at bind time.
            viewHolder.re_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    call(((ShopBean) mDatas.get(position)).getPhone());
                }
            });
        } else if (cartViewHolder instanceof NormalViewHolder) {
            final NormalViewHolder viewHolder = (NormalViewHolder) cartViewHolder;
            viewHolder.imgViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal uses the position captured at bind. The range change that follows
                    // rebinds the rows after it, so their click listeners capture the shifted
                    // positions; for example, after index 2 is removed, the old index 3 is rebound
                    // as 2.
                    mDatas.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, mDatas.size());
                }
            });
            // Fills the normal_tip_X string resource with the bean's markdown number.
            viewHolder.textView.setText(mContext.getString(R.string.normal_tip_X, ((NormalBean) mDatas.get(position)).getMarkdownNumber()));
        }
    }

    public   void call(String phone){
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + phone));
        //开启系统拨号器
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The new-task flag set above allows this start from mContext even when that context is
        // not an Activity.
        mContext.startActivity(intent);
    }

    @Override
    protected int getNormalItemLayout() {
        // The base class inflates this layout for normal rows, item_shop_group for group rows and
        // item_zi for child rows.
        return R.layout.activity_main_item_normal;
    }

    @Override
    protected int getGroupItemLayout() {
        return R.layout.item_shop_group;
    }

    @Override
    protected int getChildItemLayout() {
        return R.layout.item_zi;
    }
}
