package com.quaranor.adapter;

import android.content.Context;

import com.quaranor.moban4.R;

/**
 * The drawer's five rows, in the order Moban4Activity opens them (positions 1–5 after the head).
 */
public class DrawerAdapter extends MenuAdapter {

    public DrawerAdapter(Context context) {
        super(new String[]{"个人资料", "健康证", "我的收藏", "意见反馈", "设置"},
                new int[]{R.drawable.d_user, R.drawable.d_health, R.drawable.d_collect,
                        R.drawable.d_feedback, R.drawable.d_setting}, context);
    }
}
