/*
 * Connects ResumeManagerActivity to its layout. The constructor assigns the icon, form and save
 * views to the activity's fields and routes clicks on six views to the activity's onClick, whose
 * switch tells them apart by id. unbind reverses both steps once, and calling it again throws
 * IllegalStateException. Each lookup fails at once, with an exception naming the member, if a view
 * is absent or of another type, so the layout and these ids must stay in step.
 */
package com.quaranor.moban6.view.ui;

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
  private ResumeManagerActivity target;

  /**
   * The six fields keep the clickable views only for unbind, which needs them to drop each
   * listener.
   */
  private View view7f0900f6;

  private View view7f0900b8;

  private View view7f0900f9;

  private View view7f0900b7;

  private View view7f0900fd;

  private View view7f0900b0;

  @UiThread
  public ResumeManagerActivity_ViewBinding(ResumeManagerActivity target) {
    // With no root given, the whole window is searched from its decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeManagerActivity_ViewBinding(final ResumeManagerActivity target, View source) {
    this.target = target;

    View view;
    // Some ids differ from the field names they bind to, such as resumemanager_gongzhuTime to
    // gongzuoTime. The quoted text is the member an error would name.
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
    // The save view is both a field and a click source, so it is found once and then cast, and
    // that same object gets the listener.
    view = Utils.findRequiredView(source, R.id.resumemanager_save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.resumemanager_save, "field 'save'", TextView.class);
    view7f0900f6 = view;
    // Every listener here is a DebouncingOnClickListener, which filters rapid repeat taps before
    // doClick passes the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bk, iconLayout, birthdayLayout, xuexiLayout and gongzhuLayout have no activity field. Only
    // the view itself is kept here, for unbind.
    view = Utils.findRequiredView(source, R.id.resumemanager_bk, "method 'onClick'");
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumemanager_iconLayout, "method 'onClick'");
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumemanager_birthdayLayout, "method 'onClick'");
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumemanager_xuexiLayout, "method 'onClick'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumemanager_gongzhuLayout, "method 'onClick'");
    view7f0900b0 = view;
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
    // The target is read into a local and the field cleared before anything else, so a second call
    // fails at the check.
    ResumeManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, and clearing the listeners
    // below drops each view's route back to the activity.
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

    // The stored views are non-null here because the constructor sets all six and this point is
    // reached only once.
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
