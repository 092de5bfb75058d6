/*
 * Lists the RdataBean rows saved with isBaoming equal to 1. onCreate adds a header row, binds an
 * empty list to HomeAdapter, shows a loading dialog and runs the LitePal query on a background
 * thread. The result goes to mhandler with a three-second delay; the handler closes the dialog and
 * appends the rows. Tapping a row passes its bean to RebInfoActivity, and onDestroy drops any
 * result still waiting.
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

/**
 * Lists the RdataBean rows stored with isBaoming = 1, under one header row.
 */
public class ApplyActivity extends BaseTitleActivity {
    @BindView(R.id.apply_lv)
    ListView listView;
    /**
     * The adapter holds this same list instance, so adding to list and then calling
     * notifyDataSetChanged is how rows appear.
     */
    HomeAdapter adapter;
    List<RdataBean> list;
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_activity);
        ButterKnife.bind(this);
        listView.addHeaderView(LayoutInflater.from(this).inflate(R.layout.line_head, null));
        list = new ArrayList<>();
        adapter = new HomeAdapter(list, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header takes position 0, so data row i sits at position i + 1; for example,
                // position 3 maps back to list index 2.
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(ApplyActivity.this, RebInfoActivity.class);
                Bundle bundle = new Bundle();
                // The bean travels as a Parcelable under the key "data".
                bundle.putParcelable("data", list.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        dialog = DialogUtils.showLoading(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs on this background thread, and obtainMessage wraps its result as
                // obj with what 0. The handler was created on the main thread, so the list is only
                // touched there.
                Message message = mhandler.obtainMessage(0,
                        DataSupport.where("isBaoming = ?", String.valueOf(1)).find(RdataBean.class));
                mhandler.sendMessageDelayed(message, 3000);
            }
        }).start();
    }

    @OnClick({R.id.apply_bk})
    public void onClick(View view) {
        if (view.getId() == R.id.apply_bk) {
            finish();
        }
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
                // Unchecked cast: the only what-0 message, sent from onCreate, carries the query
                // result list.
                List<RdataBean> dataList = (List<RdataBean>) msg.obj;
                if (dataList != null) {
                    list.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };
}
