/*
 * Lists the rows that the local database marks with isCollect = 1 between a header and a footer,
 * and opens RebInfoActivity for a tapped row; the back view finishes the screen. onCreate builds
 * the list, the adapter and the loading dialog, then calls loadData. loadData queries on a worker
 * thread and hands the rows to mhandler. On the main thread the handler closes the dialog and
 * fills the adapter's list. onDestroy drops any queued message so the handler does no work after
 * the screen closes.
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

public class CollectingActivity extends BaseTitleActivity {
    @BindView(R.id.collecting_lv)
    ListView listView;

    HomeAdapter adapter;
    List<RdataBean> list;

    Dialog dialog;

    View head;

    @OnClick({R.id.collecting_bk})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.collecting_bk) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_collecting_activity);

        ButterKnife.bind(this);


        // The header is position 0, data rows are 1 to list.size(), and the footer follows them.
        head = LayoutInflater.from(this).inflate(R.layout.line_head, null);
        listView.addHeaderView(head);
        listView.addFooterView(LayoutInflater.from(this).inflate(R.layout.line_head, null));

        list = new ArrayList<>();
        adapter = new HomeAdapter(list, this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // skip the header and footer views
                if (position < 1 || position > list.size()) {
                    return;
                }
                Intent it = new Intent(CollectingActivity.this, RebInfoActivity.class);
                Bundle b = new Bundle();
                // The header is at position 0, so position 1 maps to list index 0. The check above
                // rejects both the header and the footer at list.size() + 1.
                b.putParcelable("data", list.get(position - 1));
                it.putExtras(b);
                startActivity(it);
            }
        });

        dialog = DialogUtils.showLoading(this);

        loadData();
    }


    /**
     * Runs the query off the main thread. The result reaches mhandler 3000 ms later, so the
     * loading dialog shows for at least three seconds, unless the screen is destroyed first.
     */
    void loadData() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // This local list shadows the field. The field changes only on the main thread, in
                // handleMessage.
                List<RdataBean> list = DataSupport.where("isCollect = ?", String.valueOf(1)).find(RdataBean.class);

                Message msg = new Message();
                msg.what = 0;
                msg.obj = list;
                mhandler.sendMessageDelayed(msg, 3000);
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // dialog is set in onCreate before loadData starts, so it exists by the time the
                // message arrives.
                dialog.dismiss();
                List<RdataBean> l = (List<RdataBean>) msg.obj;
                if (l != null) {
                    list.addAll(l);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        ;
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, including the delayed query
        // result.
        mhandler.removeCallbacksAndMessages(null);
        // The dialog is closed here too in case the screen ends before the 3000 ms pass.
        if (dialog != null) dialog.dismiss();
    }
}
