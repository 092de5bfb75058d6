/*
 * Shows the locally stored records whose isCollect column equals 1 in a list under a fixed header
 * row, and opens RebInfoActivity for the tapped record. onCreate wires the header, adapter and
 * click listener, shows a loading dialog, then calls loadData. loadData queries LitePal on a
 * background thread and posts the result to mhandler with a 3000 ms delay. mhandler runs on the
 * main thread, closes the dialog and appends the rows to the list the adapter reads. onDestroy
 * drops a message still queued and closes the dialog.
 */
package com.quaranor.moban4.view.ui;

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
import com.quaranor.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CollectingActivity extends BaseTitleActivity {
    @BindView(R.id.collecting_lv)
    ListView listView;
    /**
     * Because this header takes list position 0, every click position is one higher than the index
     * of its record in list.
     */
    View head;
    HomeAdapter adapter;
    /**
     * This is the same instance handed to the adapter, so it is changed in place with addAll
     * rather than replaced, and notifyDataSetChanged then shows the new rows.
     */
    List<RdataBean> list;
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collecting_activity);
        ButterKnife.bind(this);
        head = LayoutInflater.from(this).inflate(R.layout.line_head, null);
        listView.addHeaderView(head);
        list = new ArrayList<>();
        adapter = new HomeAdapter(list, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the header row, which has no data item
                if (i == 0) {
                    return;
                }
                Intent intent = new Intent(CollectingActivity.this, RebInfoActivity.class);
                Bundle bundle = new Bundle();
                // The position is shifted past the header, so the first record, shown at position
                // 1, is read from index 0.
                bundle.putParcelable("data", list.get(i - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The dialog is created before loadData because mhandler dismisses it when the result
        // arrives.
        dialog = DialogUtils.showLoading(this);
        loadData();
    }

    @OnClick({R.id.collecting_bk})
    public void onClick(View view) {
        if (view.getId() == R.id.collecting_bk) {
            finish();
        }
    }

    void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs off the main thread, and the flag is passed as the string "1" for
                // the placeholder.
                List<RdataBean> rdataList = DataSupport.where("isCollect = ?", String.valueOf(1)).find(RdataBean.class);
                Message message = new Message();
                message.what = 0;
                message.obj = rdataList;
                // The result rides in obj under what 0 and reaches the main thread about three
                // seconds after the query ends.
                mhandler.sendMessageDelayed(message, 3000);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A result still waiting ends with the screen, and the loading dialog closes.
        mhandler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                dialog.dismiss();
                // Rows are appended to whatever is already shown; a null result leaves the list as
                // it was.
                List<RdataBean> dataList = (List<RdataBean>) msg.obj;
                if (dataList != null) {
                    list.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };
}
