/*
 * Reads the records flagged isBaoming = 1 with LitePal on a background thread and delivers them to
 * mhandler after 3000 ms. There the loading dialog shown in onCreate is dismissed and the rows are
 * appended to the adapter's list. The list carries the line_head header, so the click listener
 * subtracts one from each position. onDestroy clears pending messages and dismisses the dialog, so
 * the delayed delivery does nothing once the screen is gone.
 */
package com.quaranor.moban7.view.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.adapter.HomeAdapter;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.RdataBean;
import com.quaranor.moban4.R;
import com.quaranor.moban4.view.ui.RebInfoActivity;
import com.quaranor.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Lists records whose isBaoming column is 1. Tapping a row opens RebInfoActivity with that record.
 */
public class ApplyActivity extends BaseTitleActivity {
    @BindView(R.id.apply_lv)
    ListView listView;

    HomeAdapter adapter;
    List<RdataBean> list;

    Dialog dialog;

    View head;

    @OnClick({R.id.apply_bk})
    public void onClick(View v) {
        if (v.getId() == R.id.apply_bk) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_apply_activity);
        ButterKnife.bind(this);

        head = LayoutInflater.from(this).inflate(R.layout.line_head, null);
        listView.addHeaderView(head);

        list = new ArrayList<>();
        adapter = new HomeAdapter(list, this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header
                if (position < 1 || position > list.size()) {
                    return;
                }
                Intent it = new Intent(ApplyActivity.this, RebInfoActivity.class);
                Bundle b = new Bundle();
                // With two records, for example, position 1 sends list.get(0) and position 2 sends
                // list.get(1) under the "data" key.
                b.putParcelable("data", list.get(position - 1));
                it.putExtras(b);
                startActivity(it);
            }
        });

        // Opened here and closed by handleMessage, which runs no sooner than 3000 ms after the
        // query finishes.
        dialog = DialogUtils.showLoading(this);

        new Thread(new Runnable() {

            @Override
            public void run() {
                // Runs on the new thread, so the database read stays off the main thread. A null
                // result is passed on and skipped by the handler's null check.
                List<RdataBean> l = DataSupport.where("isBaoming = ?", String.valueOf(1)).find(RdataBean.class);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = l;
                mhandler.sendMessageDelayed(msg, 3000);
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                dialog.dismiss();
                List<RdataBean> l = (List<RdataBean>) msg.obj;
                if (l != null) {
                    // Appends to the list shared with the adapter. The load runs once per
                    // onCreate, so the list begins empty.
                    list.addAll(l);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A message still inside its 3000 ms delay is removed, so handleMessage cannot run after
        // the activity is destroyed.
        mhandler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.dismiss();
    }
}
