/*
 * Shows the rows that the local database marks with isBaoming = 1 in a list under a header, and
 * opens RebInfoActivity for a tapped row. onCreateView inflates and binds the view, then shows a
 * loading dialog and calls loadData. loadData runs the LitePal query on a worker thread and posts
 * the rows to mhandler 3000 ms later. On the main thread the handler closes the dialog and appends
 * the rows to the list the adapter reads.
 */
package com.quaranor.moban6.view.ui;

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
import com.quaranor.moban4.view.ui.RebInfoActivity;
import com.quaranor.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

//我已报名
public class YibaomingFragment extends BaseFragment {
	@BindView(R.id.collecting_lv)
    ListView listView;
	HomeAdapter adapter;
	List<RdataBean> list;
	
	Dialog dialog;
	
	View head;
	
	View rootView;
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The inflated view is cached in rootView, so a later call reuses it and skips
		// addHeaderView, which keeps one header on the list.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.moban6_collecting_activity, container, false);
			rootView.findViewById(R.id.collecting_title).setVisibility(View.GONE);
			ButterKnife.bind( this , rootView );
			head = LayoutInflater.from(getActivity()).inflate(R.layout.moban6_line_head, null);
			listView.addHeaderView(head);
		}
		
		
		// A new list and adapter are made on every call, so rows from an earlier load are dropped
		// and loadData fills them again.
		list = new ArrayList<>();
		adapter = new HomeAdapter(list, getActivity());
        listView.setAdapter(adapter);
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position 0 is the header view
				if (position < 1 || position > list.size()) {
					return;
				}
				Intent it = new Intent(getActivity(), RebInfoActivity.class);
				Bundle b = new Bundle();
				// Rows sit one below their data index because of the header: tapping position 3
				// sends list.get(2) as the "data" parcelable.
				b.putParcelable("data", list.get(position - 1));
				it.putExtras(b);
				startActivity(it);
			}
		});
        
        dialog = DialogUtils.showLoading(getActivity());
        
        loadData();
        
        return rootView;
	}
	
	void loadData(){
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				List<RdataBean> data = DataSupport.where("isBaoming = ?", String.valueOf(1)).find(RdataBean.class);
				
				Message msg = new Message();
				msg.what = 0;
				msg.obj = data;
				mhandler.sendMessageDelayed(msg, 3000);
			}
		}).start();
	}
	
	@SuppressLint("HandlerLeak")
	Handler mhandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				if (dialog != null) {
					dialog.dismiss();
				}
				// The cast matches the list built in loadData. A null result leaves the list as it
				// was, but the dialog is still closed.
				List<RdataBean> l = (List<RdataBean>) msg.obj;
				if (l != null) {
					list.addAll(l);
					adapter.notifyDataSetChanged();
				}
			}
		};
	};
}
