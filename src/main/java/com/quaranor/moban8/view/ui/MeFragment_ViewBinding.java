/*
 * Binds a MeFragment to views under a supplied root. It stores the switch image, grid, name, age
 * and age icon in the fragment. It routes clicks from six views, the switch among them, to one
 * onClick through debouncing listeners. unbind nulls the stored fields and detaches all six
 * listeners, and it throws if called a second time.
 */
package com.quaranor.moban8.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;
import com.quaranor.widget.mGridView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Each ...ClickView field keeps a view that was given a listener, so unbind can remove it. Only
   * the switch view is also stored in the fragment.
   */
  private View switchClickView;

  private View dakaiClickView;

  private View iconClickView;

  private View layout3ClickView;

  private View layout2ClickView;

  private View layout1ClickView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mSwitch field and its listener, and castView checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.me_switch, "field 'mSwitch' and method 'onClick'");
    target.mSwitch = Utils.castView(view, R.id.me_switch, "field 'mSwitch'", ImageView.class);
    switchClickView = view;
    // The debounce state is shared by all six listeners. If two of these views are tapped before
    // the re-enable post runs, only one onClick happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // grid must be the project's mGridView type, or the lookup throws.
    target.grid = Utils.findRequiredViewAsType(source, R.id.me_grid, "field 'grid'", mGridView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'name'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.me_age, "field 'age'", TextView.class);
    target.ageIcon = Utils.findRequiredViewAsType(source, R.id.me_ageIcon, "field 'ageIcon'", ImageView.class);
    // The other clickable views are looked up without a cast, since the fragment keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.me_dakai, "method 'onClick'");
    dakaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_icon, "method 'onClick'");
    iconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_layout3, "method 'onClick'");
    layout3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_layout2, "method 'onClick'");
    layout2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_layout1, "method 'onClick'");
    layout1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.mSwitch = null;
    target.grid = null;
    target.name = null;
    target.age = null;
    target.ageIcon = null;

    // Detaching each listener drops that listener's reference to the fragment.
    switchClickView.setOnClickListener(null);
    switchClickView = null;
    dakaiClickView.setOnClickListener(null);
    dakaiClickView = null;
    iconClickView.setOnClickListener(null);
    iconClickView = null;
    layout3ClickView.setOnClickListener(null);
    layout3ClickView = null;
    layout2ClickView.setOnClickListener(null);
    layout2ClickView = null;
    layout1ClickView.setOnClickListener(null);
    layout1ClickView = null;
  }
}
