/*
 * Binds the named view fields of a PersonalRepairOrder to the views in its layout, and routes
 * clicks on three of them to the target's onViewClicked. The constructor looks up each view by
 * resource id under a root view, stores it in the target's field, and attaches a click listener to
 * the back button and the two info rows. It remembers those three clickable views in its own
 * fields, because unbind needs them to detach the listeners. The target must be bound once. unbind
 * must be called at most once, after which the target's fields are all null.
 */
package com.melletro.www.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class PersonalRepairOrder_ViewBinding implements Unbinder {
    /**
     * The bound target. It is null once unbind has run, and unbind uses that to reject a second
     * call.
     */
    private PersonalRepairOrder target;

    /**
     * These hold the three views that got click listeners, so unbind can remove those listeners
     * even after the target's fields are cleared.
     */
    private View view2131231279;
    private View view2131231761;
    private View view2131231733;

    @UiThread
    public PersonalRepairOrder_ViewBinding(PersonalRepairOrder target) {
        // Uses the window's decor view as the lookup root, so the target's content layout must
        // already be set on its window, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalRepairOrder_ViewBinding(final PersonalRepairOrder target, View source) {
        // Every lookup below searches only under source; any id not found there stops construction
        // part way, leaving earlier fields already assigned.
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException if the id is absent, and the
        // description string goes into that message. It names both the field and the click method
        // because this view serves both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws with the field
        // description if it is some other type.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231279 = view;
        // All three clickable views send their clicks to the same onViewClicked, so that method
        // must tell them apart by the passed view, for example by its id. The debouncing listener
        // forwards a click to doClick and suppresses rapid repeated clicks, so one tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type cast in one call. For example, if
        // R.id.tv_title is present but is not a TextView, construction fails here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
        target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", TextView.class);
        target.imagehangjia = Utils.findRequiredViewAsType(source, R.id.imagehangjia, "field 'imagehangjia'", ImageView.class);
        target.tvDwname = Utils.findRequiredViewAsType(source, R.id.tv_dwname, "field 'tvDwname'", TextView.class);
        target.qyame = Utils.findRequiredViewAsType(source, R.id.qyame, "field 'qyame'", TextView.class);
        target.reQiyename = Utils.findRequiredViewAsType(source, R.id.re_qiyename, "field 'reQiyename'", RelativeLayout.class);
        // This field and the other plain View fields are stored without a cast, so the layout may
        // use any view type for these ids.
        target.xianling = Utils.findRequiredView(source, R.id.xianling, "field 'xianling'");
        target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
        target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
        target.baoneiwai = Utils.findRequiredViewAsType(source, R.id.baoneiwai, "field 'baoneiwai'", TextView.class);
        target.reLx = Utils.findRequiredViewAsType(source, R.id.re_lx, "field 'reLx'", RelativeLayout.class);
        target.xianyi = Utils.findRequiredView(source, R.id.xianyi, "field 'xianyi'");
        target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
        target.pinglei = Utils.findRequiredViewAsType(source, R.id.pinglei, "field 'pinglei'", TextView.class);
        target.rePl = Utils.findRequiredViewAsType(source, R.id.re_pl, "field 'rePl'", RelativeLayout.class);
        target.xianyy = Utils.findRequiredView(source, R.id.xianyy, "field 'xianyy'");
        target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
        target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
        target.reSl = Utils.findRequiredViewAsType(source, R.id.re_sl, "field 'reSl'", RelativeLayout.class);
        target.xianjiu = Utils.findRequiredView(source, R.id.xianjiu, "field 'xianjiu'");
        target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
        target.gzyy = Utils.findRequiredViewAsType(source, R.id.gzyy, "field 'gzyy'", TextView.class);
        target.reGz = Utils.findRequiredViewAsType(source, R.id.re_gz, "field 'reGz'", RelativeLayout.class);
        target.xianer = Utils.findRequiredView(source, R.id.xianer, "field 'xianer'");
        target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", TextView.class);
        target.shuom = Utils.findRequiredViewAsType(source, R.id.shuom, "field 'shuom'", TextView.class);
        target.guzhangShuoming = Utils.findRequiredViewAsType(source, R.id.guzhang_shuoming, "field 'guzhangShuoming'", RelativeLayout.class);
        target.xiansi = Utils.findRequiredView(source, R.id.xiansi, "field 'xiansi'");
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
        target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.imageDhlx = Utils.findRequiredViewAsType(source, R.id.image_dhlx, "field 'imageDhlx'", ImageView.class);
        target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
        target.reAdress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 'reAdress'", RelativeLayout.class);
        target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", RelativeLayout.class);
        target.yonghu = Utils.findRequiredViewAsType(source, R.id.yonghu, "field 'yonghu'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
        target.shoujiim = Utils.findRequiredViewAsType(source, R.id.shoujiim, "field 'shoujiim'", ImageView.class);
        // The user info row is both a stored field and the second click source. It follows the
        // same find, cast, remember and listen order as the back button.
        view = Utils.findRequiredView(source, R.id.re_userinfo, "field 'reUserinfo' and method 'onViewClicked'");
        target.reUserinfo = Utils.castView(view, R.id.re_userinfo, "field 'reUserinfo'", RelativeLayout.class);
        view2131231761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvshifu = Utils.findRequiredViewAsType(source, R.id.tvshifu, "field 'tvshifu'", TextView.class);
        target.shiduname = Utils.findRequiredViewAsType(source, R.id.shiduname, "field 'shiduname'", TextView.class);
        target.shifuphone = Utils.findRequiredViewAsType(source, R.id.shifuphone, "field 'shifuphone'", TextView.class);
        target.shidudh = Utils.findRequiredViewAsType(source, R.id.shidudh, "field 'shidudh'", ImageView.class);
        // The third click source, with the same pattern. Its view is kept in view2131231733 for
        // unbind.
        view = Utils.findRequiredView(source, R.id.re_shifuinfo, "field 'reShifuinfo' and method 'onViewClicked'");
        target.reShifuinfo = Utils.castView(view, R.id.re_shifuinfo, "field 'reShifuinfo'", RelativeLayout.class);
        view2131231733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before clearing the field, because the remaining lines
        // still need it to null its view fields.
        PersonalRepairOrder target = this.target;
        // A second unbind sees target already null and fails here, before touching any field or
        // listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any later unbind call hit the check above, even if a step
        // below throws.
        this.target = null;

        // Nulling every bound field drops the target's references to the views, one assignment for
        // each field set in the constructor.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.reRight = null;
        target.tvRight = null;
        target.rlTitle = null;
        target.ordercode = null;
        target.imagehangjia = null;
        target.tvDwname = null;
        target.qyame = null;
        target.reQiyename = null;
        target.xianling = null;
        target.tvLx = null;
        target.leixing = null;
        target.baoneiwai = null;
        target.reLx = null;
        target.xianyi = null;
        target.tvPl = null;
        target.pinglei = null;
        target.rePl = null;
        target.xianyy = null;
        target.tvSl = null;
        target.shuliang = null;
        target.reSl = null;
        target.xianjiu = null;
        target.tvGz = null;
        target.gzyy = null;
        target.reGz = null;
        target.xianer = null;
        target.tvSm = null;
        target.shuom = null;
        target.guzhangShuoming = null;
        target.xiansi = null;
        target.tvAdress = null;
        target.adress = null;
        target.tvname = null;
        target.name = null;
        target.phone = null;
        target.imageDhlx = null;
        target.tvphone = null;
        target.reAdress = null;
        target.reOne = null;
        target.yonghu = null;
        target.username = null;
        target.userphone = null;
        target.shoujiim = null;
        target.reUserinfo = null;
        target.tvshifu = null;
        target.shiduname = null;
        target.shifuphone = null;
        target.shidudh = null;
        target.reShifuinfo = null;

        // The anonymous listeners capture the target, so leaving them on the views would keep the
        // target reachable from the view tree. Detaching them also stops a late click from
        // reaching onViewClicked after its fields are null.
        view2131231279.setOnClickListener(null);
        // Releases this binding's own reference to the view once its listener is gone. The same is
        // done for the other two clickable views below.
        view2131231279 = null;
        view2131231761.setOnClickListener(null);
        view2131231761 = null;
        view2131231733.setOnClickListener(null);
        view2131231733 = null;
    }
}
