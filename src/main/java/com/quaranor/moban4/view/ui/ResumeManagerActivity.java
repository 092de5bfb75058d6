/*
 * Shows and edits a one-user resume kept in the LitePal UserBean table, where the row is found by
 * the phone number stored through SpTools. onCreate loads that row on a worker thread and fills
 * the views through initUser on the UI thread. Choosing a photo, a birthday or a study or work
 * entry fills views through onActivityResult or the TimeSelector callback. The save click checks
 * every field, copies the values into userBean and moves the stored phone key, then writes the row
 * on a worker thread. handler closes the loading dialog three seconds later, and isSave blocks a
 * second save until then.
 */
package com.quaranor.moban4.view.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.moban6.view.ui.JobSettingAcvity;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.FileUstils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.feezu.liuli.timeselector.TimeSelector;
import org.litepal.crud.DataSupport;

public class ResumeManagerActivity extends BaseTitleActivity {
    /**
     * Loading dialog; each load or save replaces it, so handler and onDestroy dismiss only the
     * latest one.
     */
    Dialog dialog;
    /**
     * True from the moment a save starts until handler receives message 0, so taps on save in
     * between do nothing.
     */
    boolean isSave;
    /**
     * Row for the stored phone, set by the loader thread; it stays null when no row matches, and
     * save then creates a new UserBean.
     */
    UserBean userBean;
    /**
     * Photo path from the last picker result; it is written to the bean only when non-empty, so a
     * save without a new pick keeps the old icon.
     */
    String path;
    /**
     * Built once in initTime; the birthday row only shows it.
     */
    TimeSelector timeSelector;
    @BindView(R.id.resumemanager_icon)
    CircleImageView icon;
    @BindView(R.id.resumemanager_name)
    EditText name;
    @BindView(R.id.resumemanager_sex)
    RadioGroup sex;
    @BindView(R.id.resumemanager_birthday)
    TextView birthday;
    @BindView(R.id.resumemanager_job)
    RadioGroup job;
    @BindView(R.id.resumemanager_phone)
    TextView phone;
    @BindView(R.id.resumemanager_email)
    TextView email;
    @BindView(R.id.resumemanager_xuexiTime)
    TextView xuexiTime;
    @BindView(R.id.resumemanager_xuexiDec)
    TextView xuexiDec;
    @BindView(R.id.resumemanager_gongzhuTime)
    TextView gongzuoTime;
    @BindView(R.id.resumemanager_gongzhuDec)
    TextView gongzuoDec;
    @BindView(R.id.resumemanager_save)
    TextView save;

    /**
     * Created on the UI thread, so it runs on the main looper; message 0 is posted by the save
     * thread after the row is written, with a 3000 ms delay.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                isSave = false;
                // The toast shows only when a dialog exists, but the flag is reset either way.
                if (dialog != null){
                    dialog.dismiss();
                    ToastUtils.T("保存成功");

                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resumemanager_activity);
        ButterKnife.bind(this);
        // Shown before the thread starts and dismissed inside the UI runnable, whether or not a
        // row was found.
        dialog = DialogUtils.showLoading(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs off the UI thread; findFirst gives null when no row has this
                // phone, for example after logout blanked the stored phone.
                userBean = DataSupport.where("phone = ?",
                        SpTools.getString(ResumeManagerActivity.this,SpTools.PHONE)).findFirst(UserBean.class);
                // Views may only be touched on the UI thread, so filling them is posted back to
                // it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (userBean != null){
                            if (!TextUtils.isEmpty(userBean.getIcon())){
                                Glide.with(ResumeManagerActivity.this)
                                        .load(new File(userBean.getIcon()))
                                        .into(icon);
                            }else {
                                icon.setImageResource(R.mipmap.defalut);
                            }
                            initUser();
                        }else {
                            icon.setImageResource(R.mipmap.defalut);
                        }
                        dialog.dismiss();
                    }
                });
            }
        }).start();
        // Runs right away on the UI thread and does not wait for the load, so the birthday picker
        // works before the row arrives.
        initTime();
    }

    /**
     * Requires a non-null userBean. Sex and job are stored as the RadioButton view ids that save
     * read with getCheckedRadioButtonId, so check selects the same buttons again as long as those
     * ids stay the same.
     */
    void initUser(){
        name.setText(userBean.getName());
        sex.check(userBean.getSex());
        birthday.setText(userBean.getBirthday());
        job.check(userBean.getJob());
        phone.setText(userBean.getPhone());
        email.setText(userBean.getEmail());
        xuexiTime.setText(userBean.getXuexiTime());
        xuexiDec.setText(userBean.getXuexiDec());
        gongzuoTime.setText(userBean.getGongzuoTime());
        gongzuoDec.setText(userBean.getGongzuoDec());
    }

    /**
     * 初始化时间选择器
     * 可选范围为 1900-01-01 至当前时间
     */
    void initTime(){
        // The picker's upper bound is the current minute, in the same pattern as the lower bound.
        Date nowTime = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String nowText = simpleDateFormat.format(nowTime);
        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                String timeStr = time;
                //去掉time的时和分
                if (time.contains(":")){
                    timeStr = timeStr.substring(0,(timeStr.indexOf(":")-2));
                }
                birthday.setText(timeStr);
            }
        }, "1900-01-01 00:00", nowText );
        // YMD mode asks only for year, month and day.
        timeSelector.setMode(TimeSelector.MODE.YMD);
    }

    @OnClick({R.id.resumemanager_bk, R.id.resumemanager_iconLayout, R.id.resumemanager_save,R.id.resumemanager_birthdayLayout,
            R.id.resumemanager_xuexiLayout,R.id.resumemanager_gongzhuLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resumemanager_bk:
                finish();
                break;
            case R.id.resumemanager_iconLayout:
                // Only the write-storage permission is checked; without it a toast asks for it and
                // the picker does not open.
                if (PermissionChecker.checkSelfPermission(ResumeManagerActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.T("请先打开权限!");
                } else {
                    // onActivityResult matches request code 1 to read the chosen photo's path.
                    FileUstils.openPhoto(this,1);
                }
                break;
            case R.id.resumemanager_birthdayLayout:
                timeSelector.show();
                break;
            case R.id.resumemanager_xuexiLayout:
                // Codes 2 and 3 tell onActivityResult which pair of views the returned name and
                // dates fill.
                startActivityForResult(new Intent(this,StudySettingActivity.class),2);
                break;
            case R.id.resumemanager_gongzhuLayout:
                startActivityForResult(new Intent(this,JobSettingAcvity.class),3);
                break;
            case R.id.resumemanager_save:
                // Each check stops at the first missing value and toasts its message, so isSave
                // stays false and nothing is written.
                if (!isSave){
                    String strName = name.getText().toString();
                    // -1 means no button in the group is checked.
                    int intSex = sex.getCheckedRadioButtonId();
                    int intJob = job.getCheckedRadioButtonId();
                    String strBirthday = birthday.getText().toString();
                    String strPhone = phone.getText().toString();
                    String strEmail = email.getText().toString();
                    String strXuexiTime = xuexiTime.getText().toString();
                    String strXuexiDec = xuexiDec.getText().toString();
                    String strGongzuoTime = gongzuoTime.getText().toString();
                    String strGongzuoDec = gongzuoDec.getText().toString();

                    if (TextUtils.isEmpty(strName)){
                        ToastUtils.T("请填写姓名");
                        return;
                    }
                    if (intSex == -1){
                        ToastUtils.T("请选择性别");
                        return;
                    }
                    if (intJob == -1){
                        ToastUtils.T("请选择职业");
                        return;
                    }
                    if (TextUtils.isEmpty(strBirthday)){
                        ToastUtils.T("请选择生日");
                        return;
                    }
                    if (TextUtils.isEmpty(strPhone)){
                        ToastUtils.T("请填写电话");
                        return;
                    }
                    if (TextUtils.isEmpty(strEmail)){
                        ToastUtils.T("请填写邮箱");
                        return;
                    }
                    if (TextUtils.isEmpty(strXuexiTime)){
                        ToastUtils.T("请填写教育经历");
                        return;
                    }
                    if (TextUtils.isEmpty(strXuexiDec)){
                        ToastUtils.T("请填写教育经历");
                        return;
                    }
                    if (TextUtils.isEmpty(strGongzuoTime)){
                        ToastUtils.T("请填写工作经历");
                        return;
                    }
                    if (TextUtils.isEmpty(strGongzuoDec)){
                        ToastUtils.T("请填写工作经历");
                        return;
                    }
                    if (userBean == null){
                        userBean = new UserBean();
                    }
                    if (!TextUtils.isEmpty(path)){
                        userBean.setIcon(path);
                    }
                    userBean.setName(strName);
                    userBean.setSex(intSex);
                    userBean.setBirthday(strBirthday);
                    userBean.setJob(intJob);
                    userBean.setPhone(strPhone);
                    userBean.setEmail(strEmail);
                    userBean.setXuexiTime(strXuexiTime);
                    userBean.setXuexiDec(strXuexiDec);
                    userBean.setGongzuoTime(strGongzuoTime);
                    userBean.setGongzuoDec(strGongzuoDec);
                    // The row is found by the stored phone; when the phone is changed here, the
                    // stored phone and its login password move with the row, so the next open and
                    // the next login find it.
                    final String key = SpTools.getString(this, SpTools.PHONE);
                    // key still holds the phone read before the edit, so the update below matches
                    // the existing row; when no phone is stored, the preferences are left as they
                    // are.
                    if (!TextUtils.isEmpty(key)) {
                        SpTools.putString(this, strPhone, SpTools.getString(this, key));
                        SpTools.putString(this, SpTools.PHONE, strPhone);
                    }
                    // Set before the thread starts, so a second tap cannot start a parallel write.
                    isSave = true;
                    dialog  = DialogUtils.showLoading(this);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // saveOrUpdate updates the rows whose phone equals the old key, or
                            // inserts userBean when none match.
                            userBean.saveOrUpdate("phone = ?", key);
                            // The 3000 ms delay keeps the loading dialog up for three seconds
                            // after the write returns, however long the write took.
                            handler.sendEmptyMessageDelayed(0,3000);
                        }
                    }).start();

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; a cancelled pick leaves path and the views unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // An empty path resets the icon to the default image, and save then keeps the bean's
            // previous icon.
            path = FileUstils.getPhotoPath(data, this);
            if (!TextUtils.isEmpty(path)) {
                Glide.with(ResumeManagerActivity.this)
                        .load(new File(path))
                        .into(icon);
            } else {
                icon.setImageResource(R.mipmap.defalut);
            }
        }else if (requestCode == 2 && resultCode == RESULT_OK){
            xuexiDec.setText(data.getStringExtra("name"));
            // Example: startdata 2010-09 and enddata 2014-06 show as "2010-09至 2014-06"; a missing
            // extra shows as the text null.
            xuexiTime.setText(data.getStringExtra("startdata") + "至 " + data.getStringExtra("enddata"));
        }else if (requestCode == 3 && resultCode == RESULT_OK){
            gongzuoDec.setText(data.getStringExtra("name"));
            gongzuoTime.setText(data.getStringExtra("startdata") + "至 " + data.getStringExtra("enddata"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A saved result still waiting ends with the screen, and the loading dialog closes.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
