package com.melletro.www.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.CircleImageView;

/**
 * Connects FactoryInfoActivity to its layout. The constructor looks up every annotated id in the
 * source view, checks its type, and stores it in the activity field of the same name. The re_back
 * and re_phone rows also get debounced click listeners, and both call onViewClicked with the
 * clicked view, which then switches on its id. unbind clears each field and both listeners, and it
 * can run only once.
 */
public class FactoryInfoActivity_ViewBinding implements Unbinder {
  private FactoryInfoActivity target;

  /**
   * These two references let unbind detach the listeners after the activity's own fields have been
   * nulled.
   */
  private View reBackView;

  private View rePhoneView;

  @UiThread
  public FactoryInfoActivity_ViewBinding(FactoryInfoActivity target) {
    // When no other view is given, the window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactoryInfoActivity_ViewBinding(final FactoryInfoActivity target, View source) {
    this.target = target;

    View view;
    // Binding stops with an exception naming the field and the method if re_back is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    reBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can tell re_back from re_phone
        // by its id.
        target.onViewClicked(p0);
      }
    });
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    // The cast to CircleImageView fails if the image id holds a view of another class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.factoryName = Utils.findRequiredViewAsType(source, R.id.factory_name, "field 'factoryName'", TextView.class);
    target.imagePhone = Utils.findRequiredViewAsType(source, R.id.image_phone, "field 'imagePhone'", ImageView.class);
    target.facPhone = Utils.findRequiredViewAsType(source, R.id.fac_phone, "field 'facPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_phone, "field 'rePhone' and method 'onViewClicked'");
    target.rePhone = Utils.castView(view, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
    rePhoneView = view;
    // A click on re_phone is debounced in the same way as a click on re_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reHeard = Utils.findRequiredViewAsType(source, R.id.re_heard, "field 'reHeard'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // xianCheng and xian are declared as plain View, so they are looked up without a type cast.
    target.xianCheng = Utils.findRequiredView(source, R.id.xian_cheng, "field 'xianCheng'");
    target.tvFactoryAdress = Utils.findRequiredViewAsType(source, R.id.tv_factory_adress, "field 'tvFactoryAdress'", TextView.class);
    target.factoryAdress = Utils.findRequiredViewAsType(source, R.id.factory_adress, "field 'factoryAdress'", TextView.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.imageFactoryCarid = Utils.findRequiredViewAsType(source, R.id.image_factory_carid, "field 'imageFactoryCarid'", ImageView.class);
    target.reInfo = Utils.findRequiredViewAsType(source, R.id.re_info, "field 'reInfo'", RelativeLayout.class);
    target.tvHetong = Utils.findRequiredViewAsType(source, R.id.tv_hetong, "field 'tvHetong'", TextView.class);
    target.productReceyview = Utils.findRequiredViewAsType(source, R.id.productReceyview, "field 'productReceyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryInfoActivity target = this.target;
    // Calling unbind again after the fields are cleared throws, rather than nulling them a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBack = null;
    target.shezhi = null;
    target.reTop = null;
    target.image = null;
    target.factoryName = null;
    target.imagePhone = null;
    target.facPhone = null;
    target.rePhone = null;
    target.reHeard = null;
    target.tvName = null;
    target.name = null;
    target.xianCheng = null;
    target.tvFactoryAdress = null;
    target.factoryAdress = null;
    target.xian = null;
    target.tvImage = null;
    target.imageFactoryCarid = null;
    target.reInfo = null;
    target.tvHetong = null;
    target.productReceyview = null;

    // Removing the listeners stops the rows from holding a reference back to the activity through
    // the anonymous listeners.
    reBackView.setOnClickListener(null);
    reBackView = null;
    rePhoneView.setOnClickListener(null);
    rePhoneView = null;
  }
}
