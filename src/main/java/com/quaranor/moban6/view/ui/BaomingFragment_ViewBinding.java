/*
 * Connects a BaomingFragment to its inflated layout. The four tab views are looked up, cast to
 * TextView, stored in the fragment and given click listeners. The empty and content views are only
 * stored, and three more views only get listeners. Every listener forwards to the fragment's
 * onClick, and each clickable view is also kept here so that unbind can remove its listener. A
 * second unbind throws.
 */
package com.quaranor.moban6.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

public class BaomingFragment_ViewBinding implements Unbinder {
  private BaomingFragment target;

  /**
   * The seven fields hold the clickable views in binding order, one field per view, for unbind to
   * clear.
   */
  private View view2131230795;

  private View view2131230796;

  private View view2131230797;

  private View view2131230798;

  private View view2131230792;

  private View view2131230800;

  private View view2131230799;

  /**
   * There is no one-argument constructor, so the caller must pass the fragment's inflated root
   * view.
   */
  @UiThread
  public BaomingFragment_ViewBinding(final BaomingFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. findRequiredView fails if the view
    // is missing, and castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.baoming_tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = Utils.castView(view, R.id.baoming_tab1, "field 'tab1'", TextView.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoming_tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = Utils.castView(view, R.id.baoming_tab2, "field 'tab2'", TextView.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoming_tab3, "field 'tab3' and method 'onClick'");
    target.tab3 = Utils.castView(view, R.id.baoming_tab3, "field 'tab3'", TextView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoming_tab4, "field 'tab4' and method 'onClick'");
    target.tab4 = Utils.castView(view, R.id.baoming_tab4, "field 'tab4'", TextView.class);
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // empty and content get no listener; the fragment only toggles their visibility.
    target.empty = Utils.findRequiredView(source, R.id.baoming_empty, "field 'empty'");
    target.content = Utils.findRequiredView(source, R.id.baoming_content, "field 'content'");
    // The login, notice and service views are not stored in the fragment, only here, so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.baoming_denglu, "method 'onClick'");
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoming_xtongzhi, "method 'onClick'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoming_xkefu, "method 'onClick'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaomingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated call hit the exception instead of nulling
    // everything twice.
    this.target = null;

    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.empty = null;
    target.content = null;

    // Removing every listener leaves no view holding a reference to the fragment after unbind.
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
  }
}
