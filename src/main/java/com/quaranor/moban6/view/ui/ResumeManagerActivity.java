/*
 * Shows and edits a résumé kept as a UserBean row, found by the phone number saved in SpTools.
 * onCreate loads that row on a background thread and fills the form on the main thread. The photo
 * picker, StudySettingActivity, JobSettingAcvity and a date picker each fill single fields,
 * through onActivityResult or the TimeSelector callback. The save click checks every field, copies
 * them into userBean, repoints the stored phone to the entered one, writes the row on a background
 * thread and reports back through handler after a fixed wait. userBean, dialog, path and isSave
 * are shared between these paths.
 */
package com.quaranor.moban6.view.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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
     * Set only by a photo pick with request 1. Save overwrites the icon only when path is
     * non-empty, so without a new pick an earlier icon survives a save.
     */
    String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_resumemanager_activity);
        ButterKnife.bind(this);
        // The same dialog field later holds the save dialog. This first one closes at the end of
        // the load.
        dialog = DialogUtils.showLoading(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // userBean is written here off the main thread and read in the runOnUiThread
                // block. When no row matches, findFirst gives null and the form keeps its layout
                // defaults with the default icon.
                userBean = DataSupport.where("phone = ?", SpTools.getString(ResumeManagerActivity.this, SpTools.PHONE)).findFirst(UserBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (userBean != null) {
                            // An empty icon path falls back to the bundled default image instead
                            // of asking Glide to load an empty file.
                            if (!TextUtils.isEmpty(userBean.getIcon())) {
                                Glide.with(ResumeManagerActivity.this).load(new File(userBean.getIcon())).into(icon);
                            } else
                                icon.setImageResource(R.mipmap.defalut);
                            initUser();
                        } else
                            icon.setImageResource(R.mipmap.defalut);
                        dialog.dismiss();
                    }
                });
            }
        }).start();
        // The picker is built at once, without waiting for the load, so a birthday tap already
        // works while loading.
        initTime();
    }

    void initUser() {
        name.setText(userBean.getName());
        // sex and job hold the radio button ids taken from getCheckedRadioButtonId at save, so
        // check selects the same button again, and an id of -1 clears the group.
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

    @OnClick({R.id.resumemanager_bk, R.id.resumemanager_iconLayout, R.id.resumemanager_birthdayLayout, R.id.resumemanager_xuexiLayout, R.id.resumemanager_gongzhuLayout, R.id.resumemanager_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resumemanager_save://保存信息
                // isSave blocks a second save until handler resets it, so repeated taps during the
                // wait do nothing.
                if (!isSave) {
                    String n = name.getText().toString();
                    // getCheckedRadioButtonId gives -1 when nothing is chosen, and the checks
                    // below refuse that.
                    int s = sex.getCheckedRadioButtonId();
                    int j = job.getCheckedRadioButtonId();
                    String b = birthday.getText().toString();
                    String p = phone.getText().toString();
                    String e = email.getText().toString();
                    String xt = xuexiTime.getText().toString();
                    String xd = xuexiDec.getText().toString();
                    String gt = gongzuoTime.getText().toString();
                    String gd = gongzuoDec.getText().toString();
                    // Each check returns with a toast at the first empty field, and nothing is
                    // changed before all of them pass.
                    if (TextUtils.isEmpty(n)) {
                        ToastUtils.T("请填写姓名");
                        return;
                    }
                    if (s == -1) {
                        ToastUtils.T("请选择性别");
                        return;
                    }
                    if (j == -1) {
                        ToastUtils.T("请选择职业");
                        return;
                    }
                    if (TextUtils.isEmpty(b)) {
                        ToastUtils.T("请选择生日");
                        return;
                    }
                    if (TextUtils.isEmpty(p)) {
                        ToastUtils.T("请填写电话");
                        return;
                    }
                    if (TextUtils.isEmpty(e)) {
                        ToastUtils.T("请填写邮箱");
                        return;
                    }
                    if (TextUtils.isEmpty(xt)) {
                        ToastUtils.T("请填写教育经历");
                        return;
                    }
                    if (TextUtils.isEmpty(xd)) {
                        ToastUtils.T("请填写教育经历");
                        return;
                    }
                    if (TextUtils.isEmpty(gt)) {
                        ToastUtils.T("请填写工作经历");
                        return;
                    }
                    if (TextUtils.isEmpty(gd)) {
                        ToastUtils.T("请填写工作经历");
                        return;
                    }
                    // Without a loaded row a new bean is made, and the save below then inserts it.
                    if (userBean == null)
                        userBean = new UserBean();
                    if (!TextUtils.isEmpty(path))
                        userBean.setIcon(path);
                    userBean.setName(n);
                    userBean.setSex(s);
                    userBean.setBirthday(b);
                    userBean.setJob(j);
                    userBean.setPhone(p);
                    userBean.setEmail(e);
                    userBean.setXuexiTime(xt);
                    userBean.setXuexiDec(xd);
                    userBean.setGongzuoTime(gt);
                    userBean.setGongzuoDec(gd);
                    // The row is found by the stored phone; when the phone is changed here, the
                    // stored phone and its login password move with the row, so the next open and
                    // the next login find it.
                    final String key = SpTools.getString(this, SpTools.PHONE);
                    if (!TextUtils.isEmpty(key)) {
                        // Example: with stored phone 13800000000 and entered 13900000000, the
                        // value kept under key 13800000000 is copied to key 13900000000, and then
                        // PHONE becomes 13900000000. With equal numbers both writes leave the
                        // values as they were.
                        SpTools.putString(this, p, SpTools.getString(this, key));
                        SpTools.putString(this, SpTools.PHONE, p);
                    }
                    isSave = true;
                    dialog = DialogUtils.showLoading(this);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // key is the phone read before the update, so the row is found by its
                            // old number even when setPhone has just given the bean a new one.
                            userBean.saveOrUpdate("phone = ?", key);
                            // The 3000 ms wait begins after the write, and message 0 is then
                            // handled on the main thread.
                            handler.sendEmptyMessageDelayed(0, 3000);
                        }
                    }).start();
                }
                break;
            case R.id.resumemanager_bk:
                finish();
                break;
            case R.id.resumemanager_iconLayout:
                // Without the write-storage permission the tap does nothing. FileUstils.openPhoto
                // starts the picker, whose result comes back as request 1.
                if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED)
                    FileUstils.openPhoto(this, 1);
                break;
            case R.id.resumemanager_birthdayLayout:
                timeSelector.show();
                break;
            case R.id.resumemanager_xuexiLayout:
                // Requests 2 and 3 return the name, startdata and enddata extras that
                // onActivityResult reads.
                startActivityForResult(new Intent(this, StudySettingActivity.class), 2);
                break;
            case R.id.resumemanager_gongzhuLayout:
                startActivityForResult(new Intent(this, JobSettingAcvity.class), 3);
                break;
        }
    }

    boolean isSave;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is sent in this class, from the save thread.
            if (msg.what == 0) {
                isSave = false;
                if (dialog != null) {
                    dialog.dismiss();
                    // The toast sits inside the null check, and dialog is set before the save
                    // thread starts.
                    ToastUtils.T("保存成功");
                }
            }
        }
    };

    TimeSelector timeSelector;

    void initTime() {
        Date date = new Date();
        // The current time in this format becomes the latest value the picker allows, with
        // 1900-01-01 00:00 as the earliest.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String d = f.format(date);
        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // drop the hour and minute part, keep the date
                if (time.contains(":")) {
                    // For 1990-05-12 00:00 the colon is at index 13, so substring(0, 11) keeps
                    // 1990-05-12 followed by the space.
                    time = time.substring(0, time.indexOf(":") - 2);
                }
                birthday.setText(time);
            }
        }, "1900-01-01 00:00", d);
        // YMD mode limits the picker to year, month and day.
        timeSelector.setMode(TimeSelector.MODE.YMD);
    }

    UserBean userBean;
    Dialog dialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // getPhotoPath turns the returned data into a file path. An empty result shows the
            // default icon and leaves path empty, so a later save keeps the old icon.
            path = FileUstils.getPhotoPath(data, this);
            if (!TextUtils.isEmpty(path)) {
                Glide.with(this).load(new File(path)).into(icon);
            } else
                icon.setImageResource(R.mipmap.defalut);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            xuexiDec.setText(data.getStringExtra("name"));
            // For startdata 2010-09 and enddata 2014-06 the text becomes 2010-09至 2014-06.
            // Cancelled results and other request codes change nothing.
            xuexiTime.setText(data.getStringExtra("startdata") + "至 " + data.getStringExtra("enddata"));
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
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
