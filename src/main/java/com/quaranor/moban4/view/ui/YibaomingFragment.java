/*
 * Lists the RdataBean rows marked isBaoming = 1 in a ListView with a header, and opens
 * RebInfoActivity for a tapped row. Each onCreateView starts a loading dialog and reads the
 * database on a new thread. The result is sent to mhandler with a 3000 ms delay, and the handler
 * closes the dialog and appends the rows to the adapter's list. onDestroyView drops any pending
 * result and closes the dialog.
 */
package com.quaranor.moban4.view.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaranor.adapter.HomeAdapter;
import com.quaranor.base.BaseFragment;
import com.quaranor.bean.RdataBean;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class YibaomingFragment extends BaseFragment {
    @BindView(R.id.collecting_lv)
    ListView listView;

    /**
     * rootView is kept across view recreation, so later onCreateView calls reuse the inflated
     * layout and its header.
     */
    View head,rootView;

    List<RdataBean> list ;
    HomeAdapter adapter;
    Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated, bound and given its header only on the first call. The rest
        // of this method runs on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.collecting_activity,container,false);
            rootView.findViewById(R.id.collecting_title).setVisibility(View.GONE);
            ButterKnife.bind(this, rootView);
            head = LayoutInflater.from(getActivity()).inflate(R.layout.line_head,null);
            listView.addHeaderView(head);
        }
        // A fresh list and adapter are made on each call, so rows from an earlier load are not
        // shown again.
        list = new ArrayList<>();
        adapter = new HomeAdapter(list,getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view, which has no data row.
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(getActivity(), RebInfoActivity.class);
                Bundle bundle = new Bundle();
                // Positions are shifted by one for the header. For example, tapping position 3
                // opens list.get(2).
                bundle.putParcelable("data",list.get(position - 1));//减一  加了head
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        dialog = DialogUtils.showLoading(getActivity());
        loadData();
        return rootView;
    }

    void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs off the main thread. The value 1 is passed as the string "1" to
                // match the where argument.
                List<RdataBean> temp = DataSupport.where("isBaoming = ?", String.valueOf(1)).find(RdataBean.class);
                Message message = new Message();
                message.what = 0;
                message.obj = temp;
                // The delay keeps the loading dialog up for at least three seconds, even when the
                // query finishes sooner.
                mhandler.sendMessageDelayed(message,3000);
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A result still waiting ends with the view, and the loading dialog closes; the next
        // onCreateView loads again.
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
            switch (msg.what)
            {
                case 0 :
                    if (dialog != null)
                        dialog.dismiss();
                    // The list is the one built in the most recent onCreateView, because
                    // onDestroyView removes any message from an earlier load.
                    List<RdataBean> temp = (List<RdataBean>) msg.obj;
                    if (temp != null) {
                        list.addAll(temp);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };
}
