/*
 * Looks up every view of the ID-card upload screen under one root view and stores each in the
 * matching UploadIDCardActivity field. Clicks on the back button, the two card images, the two
 * take-photo icons, the handheld-photo image and the next button all go to the single
 * onViewClicked(View), which tells them apart by the view it is given. The seven views that get
 * listeners are also kept here, because unbind() needs them after the activity's fields are
 * nulled. Binding happens once in the constructor, and unbind() reverses it and may run only once.
 */
package com.melletro.www.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;

/**
 * Binds the views of UploadIDCardActivity to its fields and wires its click handlers; unbind() releases them.
 */
public class UploadIDCardActivity_ViewBinding implements Unbinder {
  private UploadIDCardActivity target;

  /**
   * These are the views that received a click listener, and each is held only so unbind() can
   * detach it and drop the reference.
   */
  private View ivTake1View;
  private View ivTake2View;
  private View tvNextView;
  private View ivBackView;
  private View ivIdcardView;
  private View ivIdcardBackView;
  private View ivShouchiBackView;

  @UiThread
  public UploadIDCardActivity_ViewBinding(UploadIDCardActivity target) {
    // The decor view is the root of the whole window, so the lookups cover the full content layout
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadIDCardActivity_ViewBinding(final UploadIDCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and because the description names both the
    // field and the handler, the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so the handler can switch on its id, since all seven
        // listeners call the same method.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // The field is typed as a plain View, so any widget with this id passes the cast.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    // A view that has a click handler is found untyped first and then cast, because the same View
    // object is also kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'onViewClicked'");
    target.ivIdcard = Utils.castView(view, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    ivIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take1, "field 'ivTake1' and method 'onViewClicked'");
    target.ivTake1 = Utils.castView(view, R.id.iv_take1, "field 'ivTake1'", ImageView.class);
    ivTake1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    ivIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take2, "field 'ivTake2' and method 'onViewClicked'");
    target.ivTake2 = Utils.castView(view, R.id.iv_take2, "field 'ivTake2'", ImageView.class);
    ivTake2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdcardBack = Utils.findRequiredViewAsType(source, R.id.tv_idcard_back, "field 'tvIdcardBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shouchi_back, "field 'ivShouchiBack' and method 'onViewClicked'");
    target.ivShouchiBack = Utils.castView(view, R.id.iv_shouchi_back, "field 'ivShouchiBack'", ImageView.class);
    ivShouchiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTake2Shouchi = Utils.findRequiredViewAsType(source, R.id.iv_take2_shouchi, "field 'ivTake2Shouchi'", ImageView.class);
    target.tvIdcardBackShouchi = Utils.findRequiredViewAsType(source, R.id.tv_idcard_back_shouchi, "field 'tvIdcardBackShouchi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    // tv_next must be a Button in the layout, and if it is another widget type castView throws
    // with this field's name.
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", Button.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mingzi = Utils.findRequiredViewAsType(source, R.id.mingzi, "field 'mingzi'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llIdcard = Utils.findRequiredViewAsType(source, R.id.ll_idcard, "field 'llIdcard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadIDCardActivity target = this.target;
    // Clearing target first means a repeated unbind() fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected along with the window even if the
    // activity object outlives it.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight2 = null;
    target.ivRight1 = null;
    target.rlTitle = null;
    target.view = null;
    target.ivIdcard = null;
    target.ivTake1 = null;
    target.tvIdcard = null;
    target.ivIdcardBack = null;
    target.ivTake2 = null;
    target.tvIdcardBack = null;
    target.ivShouchiBack = null;
    target.ivTake2Shouchi = null;
    target.tvIdcardBackShouchi = null;
    target.tvNext = null;
    target.mingzi = null;
    target.etName = null;
    target.llName = null;
    target.etNumber = null;
    target.llNumber = null;
    target.etDate = null;
    target.llDate = null;
    target.llIdcard = null;

    // Each listener captured target, so detaching it removes the link from the view back to the
    // activity, and the order of these removals does not matter.
    ivTake1View.setOnClickListener(null);
    ivTake1View = null;
    ivTake2View.setOnClickListener(null);
    ivTake2View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivIdcardView.setOnClickListener(null);
    ivIdcardView = null;
    ivIdcardBackView.setOnClickListener(null);
    ivIdcardBackView = null;
    ivShouchiBackView.setOnClickListener(null);
    ivShouchiBackView = null;
  }
}
