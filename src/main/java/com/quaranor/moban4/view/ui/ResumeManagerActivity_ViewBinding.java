/*
 * Connects ResumeManagerActivity's @BindView fields and its single onClick method to views in its
 * layout, in the form Butter Knife generates for ButterKnife.bind. The constructor looks up every
 * field view and each clickable row. It keeps the clickable ones in fields so unbind can detach
 * them, and routes all six clicks to target.onClick, which switches on the view id. unbind undoes
 * this and may run only once.
 */
package com.quaranor.moban4.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranor.moban4.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResumeManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ResumeManagerActivity target;

  /**
   * These six fields each hold one clicked view (save, back, icon row, birthday row, study row,
   * work row, in constructor order), so unbind can remove its listener.
   */
  private View view2131231161;

  private View view2131231149;

  private View view2131231156;

  private View view2131231148;

  private View view2131231165;

  private View view2131231153;

  @UiThread
  public ResumeManagerActivity_ViewBinding(ResumeManagerActivity target) {
    // Without an explicit source, views are searched from the window's decor view, which holds the
    // content set by setContentView, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeManagerActivity_ViewBinding(final ResumeManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.resumemanager_icon, "field 'icon'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.resumemanager_name, "field 'name'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.resumemanager_sex, "field 'sex'", RadioGroup.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.resumemanager_birthday, "field 'birthday'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.resumemanager_job, "field 'job'", RadioGroup.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.resumemanager_phone, "field 'phone'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.resumemanager_email, "field 'email'", TextView.class);
    target.xuexiTime = Utils.findRequiredViewAsType(source, R.id.resumemanager_xuexiTime, "field 'xuexiTime'", TextView.class);
    target.xuexiDec = Utils.findRequiredViewAsType(source, R.id.resumemanager_xuexiDec, "field 'xuexiDec'", TextView.class);
    target.gongzuoTime = Utils.findRequiredViewAsType(source, R.id.resumemanager_gongzhuTime, "field 'gongzuoTime'", TextView.class);
    target.gongzuoDec = Utils.findRequiredViewAsType(source, R.id.resumemanager_gongzhuDec, "field 'gongzuoDec'", TextView.class);
    // The save view is both a field and a click target, so one lookup serves both, and castView
    // checks its type.
    view = Utils.findRequiredView(source, R.id.resumemanager_save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.resumemanager_save, "field 'save'", TextView.class);
    view2131231161 = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs its
    // re-enable post, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks are not assigned to activity fields; the description string
    // names only the method.
    view = Utils.findRequiredView(source, R.id.resumemanager_bk, "method 'onClick'");
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumemanager_iconLayout, "method 'onClick'");
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumemanager_birthdayLayout, "method 'onClick'");
    view2131231148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumemanager_xuexiLayout, "method 'onClick'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumemanager_gongzhuLayout, "method 'onClick'");
    view2131231153 = view;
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
    ResumeManagerActivity target = this.target;
    // A second unbind fails fast instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.icon = null;
    target.name = null;
    target.sex = null;
    target.birthday = null;
    target.job = null;
    target.phone = null;
    target.email = null;
    target.xuexiTime = null;
    target.xuexiDec = null;
    target.gongzuoTime = null;
    target.gongzuoDec = null;
    target.save = null;

    // Listeners are removed so the views no longer reach the activity through target.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
  }
}
