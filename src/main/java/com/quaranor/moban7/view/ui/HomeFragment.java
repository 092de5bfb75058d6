/*
 * Lists job entries fetched through RetrofitClient in a ListView with pull-to-refresh. The view is
 * inflated and wired once and then reused on later onCreateView calls, so the list, adapter and
 * listener survive the fragment being shown again. loadData asks for the data, and the callback is
 * posted to the main-thread handler, which swaps the rows in place and stops the refresh spinner.
 */
package com.quaranor.moban7.view.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaranor.adapter.HomeAdapter;
import com.quaranor.base.BaseFragment;
import com.quaranor.bean.DataBean;
import com.quaranor.model.IModel;
import com.quaranor.model.RetrofitClient;
import com.quaranor.moban4.R;

import java.util.ArrayList;
import java.util.List;

/**
 * moban7's first tab: the backend's jobs (RetrofitClient.getData) in HomeAdapter's DataBean mode;
 * pulling down loads them again.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.home_srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.home_lv)
    ListView listView;

    View mView;
    List<DataBean> list;
    HomeAdapter adapter;
    Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reuses the first inflated view, so binding, adapter setup and the first load happen only
        // once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.moban7_home_fragment, container, false);
            ButterKnife.bind(this, mView);
            list = new ArrayList<>();
            adapter = new HomeAdapter(getActivity(), list);
            listView.setAdapter(adapter);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadData();
                }
            });
            // The spinner is turned on by hand for the first load, because setRefreshing from code
            // does not fire onRefresh; the result callback turns it off.
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        }
        return mView;
    }

    void loadData() {
        RetrofitClient.getInstance().getData(new IModel() {
            @Override
            public void result(final List<DataBean> dataBeans) {
                // Views are only touched on the main thread, whatever thread delivers the result.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null result leaves the current rows untouched, but the spinner is
                        // still stopped either way.
                        if (dataBeans != null) {
                            // The adapter holds this same list object, so it is cleared and
                            // refilled rather than replaced.
                            list.clear();
                            list.addAll(dataBeans);
                            adapter.notifyDataSetChanged();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        });
    }
}
