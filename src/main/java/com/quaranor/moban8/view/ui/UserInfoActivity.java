/*
 * Loads the UserBean row whose phone matches the stored phone, or an unsaved new bean when none
 * exists, and fills the nickname, sex and date fields from it. The sex list and date picker change
 * only sexIndex and the views. The year, month and day TextViews double as the storage for the
 * picked date, read back when the picker reopens and when saving. Save copies the values into the
 * bean and writes it with saveOrUpdateAsync keyed on phone, closing the screen only on success.
 */
package com.quaranor.moban8.view.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;

import java.util.Locale;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.SaveCallback;

/**
 * Nickname, sex (1 男, 2 女) and birth date (yyyy-MM-dd) of the logged-in user, saved to its row.
 */
public class UserInfoActivity extends BaseTitleActivity {
    /**
     * Index 0 is the placeholder shown when no valid sex is stored; indices 1 and 2 match the
     * stored values.
     */
    static final String[] SEXES = {"请选择", "男", "女"};
    @BindView(org.litepal.R.id.title)
    TextView title;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.userinfo_nickEdit)
    EditText nick;
    @BindView(R.id.userinfo_sex)
    TextView sex;
    @BindView(R.id.userinfo_year)
    TextView year;
    @BindView(R.id.userinfo_month)
    TextView month;
    @BindView(R.id.userinfo_date)
    TextView date;
    UserBean userBean;
    /**
     * Saved as-is, so saving without a stored or picked sex writes 0.
     */
    int sexIndex;
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban8_userinfo_activity);
        ButterKnife.bind(this);
        title.setText("个人资料");
        rightAction.setText("保存");
        String phone = SpTools.getString(this, SpTools.PHONE);
        userBean = DataSupport.where("phone = ?", phone).findFirst(UserBean.class);
        if (userBean == null) {
            userBean = new UserBean();
            userBean.setPhone(phone);
        }
        nick.setText(userBean.getName());
        // Any other stored value, such as the default 0, maps to the placeholder, so SEXES is
        // never indexed out of range.
        sexIndex = userBean.getSex() == 1 || userBean.getSex() == 2 ? userBean.getSex() : 0;
        sex.setText(SEXES[sexIndex]);
        // A birthday without exactly three dash-separated parts leaves the date fields empty;
        // "1990-05-07" fills 1990, 05 and 07.
        String[] ymd = userBean.getBirthday() == null ? new String[0] : userBean.getBirthday().split("-");
        if (ymd.length == 3) {
            year.setText(ymd[0]);
            month.setText(ymd[1]);
            date.setText(ymd[2]);
        }
    }

    @OnClick({R.id.right_action, R.id.userinfo_sex, R.id.userinfo_year, R.id.userinfo_month, R.id.userinfo_date, R.id.bk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bk:
                finish();
                break;
            case R.id.userinfo_sex:
                // The list leaves out the placeholder, so which 0 becomes index 1 (男) and which 1
                // becomes index 2 (女).
                new AlertDialog.Builder(this).setTitle("性别").setItems(new String[]{SEXES[1], SEXES[2]}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        sexIndex = which + 1;
                        sex.setText(SEXES[sexIndex]);
                    }
                }).show();
                break;
            case R.id.userinfo_year:
            case R.id.userinfo_month:
            case R.id.userinfo_date:
                // An empty year means no date yet, and the picker opens at 2000-01-01. Otherwise
                // the fields are parsed, and the month drops by one because DatePicker months are
                // 0-based: "05" opens at 4.
                boolean set = !TextUtils.isEmpty(year.getText());
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int y, int m, int d) {
                        year.setText(String.valueOf(y));
                        // Zero-padding makes May 7 give "05" and "07", so the saved birthday reads
                        // 1990-05-07 and splits back the same way in onCreate.
                        month.setText(String.format(Locale.US, "%02d", m + 1));
                        date.setText(String.format(Locale.US, "%02d", d));
                    }
                }, set ? Integer.parseInt(year.getText().toString()) : 2000,
                        set ? Integer.parseInt(month.getText().toString()) - 1 : 0,
                        set ? Integer.parseInt(date.getText().toString()) : 1).show();
                break;
            case R.id.right_action:
                if (TextUtils.isEmpty(nick.getText().toString())) {
                    ToastUtils.T("请先设置昵称");
                    return;
                }
                dialog = DialogUtils.showLoading(this);
                userBean.setName(nick.getText().toString());
                userBean.setSex(sexIndex);
                // Only the year is checked because onCreate and onDateSet always fill all three
                // fields together.
                if (!TextUtils.isEmpty(year.getText())) {
                    userBean.setBirthday(year.getText() + "-" + month.getText() + "-" + date.getText());
                }
                // Keyed on phone, so an existing row is updated and a new bean is inserted. The
                // loading dialog stays up until onFinish; on failure the screen stays open with
                // its edits.
                userBean.saveOrUpdateAsync("phone = ?", userBean.getPhone()).listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (success) {
                            ToastUtils.T("保存成功");
                            finish();
                        } else {
                            ToastUtils.T("保存失败");
                        }
                    }
                });
                break;
        }
    }
}
