/*
 * Shows the records whose isCollect column equals 1 in a list below an inflated header row, and
 * opens a detail screen for a tapped row. onCreate binds the views, attaches an adapter over the
 * shared list field, shows a loading dialog and then calls loadData. A background thread runs the
 * LitePal query and posts the result to mhandler three seconds later. mhandler then dismisses the
 * dialog and appends the rows. onDestroy drops a message that is still pending so it cannot arrive
 * after the screen is gone.
 */
package com.quaranor.moban6.view.ui;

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
 * 收藏列表
 */

public class CollectingActivity extends BaseTitleActivity {

    @BindView(R.id.collecting_lv)
    ListView listView;

    HomeAdapter adapter;

    View head;

    /**
     * Backing list shared by the adapter, the handler and the item listener; the handler appends
     * to it, and the adapter shows the change only after notifyDataSetChanged.
     */
    List<RdataBean> list;

    Dialog dialog;
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is sent, by loadData. A null result still closes the dialog but leaves
            // the list empty.
            if (msg.what == 0) {
                dialog.dismiss();
                List<RdataBean> result = (List<RdataBean>) msg.obj;
                if (result != null) {
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_collecting_activity);
        ButterKnife.bind(this);

        head = LayoutInflater.from(this).inflate(R.layout.moban6_line_head, null);
        listView.addHeaderView(head);

        list = new ArrayList<>();
        adapter = new HomeAdapter(list, this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(CollectingActivity.this, RebInfoActivity.class);
                Bundle bundle = new Bundle();
                // The header shifts every row by one, so tapping position 3 reads list index 2.
                bundle.putParcelable("data", list.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The dialog is assigned before loadData runs, because the handler dismisses it without a
        // null check.
        dialog = DialogUtils.showLoading(this);
        loadData();
    }

    @OnClick({R.id.collecting_bk})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collecting_bk:
                finish();
                break;
        }
    }

    void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread. The handler was created on the main thread, so the
                // delayed message hands the result back to the main looper after 3000 ms.
                List<RdataBean> data = DataSupport.where("isCollect = ?", String.valueOf(1)).find(RdataBean.class);
                Message ms = new Message();
                ms.what = 0;
                ms.obj = data;
                mhandler.sendMessageDelayed(ms, 3000);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the queued result could dismiss the dialog and notify the adapter of a
        // finished activity up to three seconds later.
        mhandler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.dismiss();
    }
}
