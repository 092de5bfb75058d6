/*
 * Shows the details of one job record passed as the Parcelable "data" extra and lets a logged-in
 * user toggle its collect and sign-up flags. onCreate starts two async LitePal lookups. The first
 * finds the user by the phone number stored in preferences. The second finds a saved copy of the
 * record by mid, whose flags override the passed ones. Views are filled only later, by handler
 * messages posted after a lookup or a save finishes. Until the user lookup completes, userBean is
 * null and a toggle click opens LoginActivity instead.
 */
package com.quaranor.moban4.view.ui;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.RdataBean;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.SpTools;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindCallback;
import org.litepal.crud.callback.SaveCallback;

public class RebInfoActivity extends BaseTitleActivity {

    @BindView(R.id.jobinfo_title)
    TextView title;
    @BindView(R.id.jobinfo_price)
    TextView price;
    @BindView(R.id.jobinfo_expiry_date)
    TextView expiry_date;
    @BindView(R.id.jobinfo_desc)
    TextView desc;
    @BindView(R.id.jobinfo_hot)
    TextView hot;
    @BindView(R.id.jobinfo_apply)
    TextView apply;
    @BindView(R.id.jobinfo_c)
    TextView collect;
    @BindView(R.id.jobinfo_join)
    TextView join;
    @BindView(R.id.jobinfo_subtitle)
    TextView subTitle;
    @BindView(R.id.jobinfo_wx)
    TextView wx;

    /**
     * The record shown and edited; it is also the object saved, so toggles are written back from
     * it.
     */
    RdataBean data;
    /**
     * Saved row with the same mid, or null when the record has never been saved.
     */
    RdataBean stored;

    /**
     * Stays null while the lookup runs and when no user has the stored phone.
     */
    UserBean userBean;
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rebinfo_activity);

        ButterKnife.bind(this);
        data = getIntent().getExtras().getParcelable("data");
        DataSupport.where("phone = ?", SpTools.getString(this, SpTools.PHONE)).findFirstAsync(UserBean.class).listen(new FindCallback() {
            @Override
            public <T> void onFinish(T t) {
                userBean = (UserBean) t;
            }
        });

        DataSupport.where("mid = ?", String.valueOf(data.getMid())).findFirstAsync(RdataBean.class).listen(new FindCallback() {
            @Override
            public <T> void onFinish(T t) {
                stored = (RdataBean) t;

                if (stored != null) {
                    // The saved flags replace the ones carried in the intent, so a previous
                    // collect or sign-up shows again.
                    data.setIsCollect(stored.getIsCollect());
                    data.setIsBaoming(stored.getIsBaoming());
                }
              // Text fields stay empty until this message is handled 1000 ms after the lookup.
              handler.sendEmptyMessageDelayed(1, 1000);

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 1 follows the first lookup and collect toggles, and message 2 follows
                // sign-up toggles; both close the loading dialog and redraw from data.
                case 1:

                    if (dialog != null) {
                        dialog.dismiss();
                    }


                    initData();
                    break;

                case 2:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    initData();
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A refresh still waiting ends with the screen, and the loading dialog closes.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.jobinfo_bk, R.id.jobinfo_apply, R.id.jobinfo_collect, R.id.jobinfo_wx, R.id.jobinfo_c})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jobinfo_bk:
                finish();
                break;
            case R.id.jobinfo_c:
                // Fades the tapped view in from transparent over 300 ms.
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300).start();
                if (userBean != null) {
                    dialog = DialogUtils.showLoading(this);
                    // Flips between 0 and 1; any value other than 0 becomes 0.
                    if (data.getIsCollect() == 0) {
                        data.setIsCollect(1);
                    } else {
                        data.setIsCollect(0);
                    }
                    // Upserts the record matched by its mid. The redraw follows 1000 ms after the
                    // callback, whatever the success flag says.
                    data.saveOrUpdateAsync("mid =" + String.valueOf(data.getMid())).listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                    });

                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }


                break;
            case R.id.jobinfo_wx:
                if (userBean != null) {
                    dialog = DialogUtils.showLoading(this);
                    // Same toggle-and-save flow as collect, but for the sign-up flag, with message
                    // 2.
                    if (data.getIsBaoming() == 0) {
                        data.setIsBaoming(1);
                    } else {
                        data.setIsBaoming(0);
                    }
                    data.saveOrUpdateAsync("mid =" + String.valueOf(data.getMid())).listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {
                            handler.sendEmptyMessageDelayed(2, 1000);
                        }
                    });


                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;

        }
    }

    /**
     * Builds an explicit launcher intent for a fixed external component. If starting it throws, it
     * shows a long toast instead.
     */
    void towx() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setData(Uri.parse("req:example_user"));
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Fills every text view from data. The two labels depend only on whether each flag equals 1,
     * so they match the latest toggle once the save message arrives.
     */
    void initData() {
        title.setText(data.getTitle());
        price.setText(data.getFuli());
        expiry_date.setText(data.getFuli());
        desc.setText(data.getContent());
        hot.setText(data.getRenshu());
        join.setText(data.getFangshi());
        subTitle.setText(data.getSubtitle());
        collect.setVisibility(View.VISIBLE);
        if (data.getIsCollect() == 1) {
            collect.setText("已收藏");
        } else {
            collect.setText("收藏");
        }
        if (data.getIsBaoming() == 1) {
            wx.setText("已报名");
        } else {
            wx.setText("立即报名");
        }

    }

}
