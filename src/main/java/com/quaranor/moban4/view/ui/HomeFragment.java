/*
 * Builds the first tab's content once and reuses it: onCreateView inflates only while rootView is
 * null, so initView runs once per fragment instance even when the view is requested again. The
 * search button and the category grid both open MoreJobActivity with a "code" extra. The job list
 * is parsed from moban4_db.json, read through MoreJobActivity.getJson and fastjson, and tapping a
 * row sends its bean to RebInfoActivity.
 */
package com.quaranor.moban4.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.quaranor.adapter.HomeAdapter;
import com.quaranor.adapter.MenuAdapter;
import com.quaranor.base.BaseFragment;
import com.quaranor.bean.RdataBean;
import com.quaranor.moban4.R;
import com.quaranor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The first tab: a search box, the eight categories (each opens MoreJobActivity with its code) and
 * the jobs of moban4_db.json.
 */
public class HomeFragment extends BaseFragment {
    View rootView;
    ListView listView;
    EditText search;
    List<RdataBean> list;
    HomeAdapter adapter;
    // Index = the "code" MoreJobActivity titles.
    String[] titles = {"长期", "日结", "月结", "热门", "短期", "时结", "特色", "推荐"};
    /**
     * icons[i] goes with titles[i]; both arrays have eight entries and are passed together to
     * MenuAdapter.
     */
    int[] icons = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5,
            R.drawable.banner1, R.drawable.banner2, R.drawable.banner3};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached rootView keeps the list and the search text. Without this check
        // each call would inflate a new view and rebuild the adapter from the JSON.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.home_fragment, container, false);
            initView();
        }
        return rootView;
    }

    void initView() {
        search = rootView.findViewById(R.id.home_search_edit);
        rootView.findViewById(R.id.home_search_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes a query made only of spaces count as empty.
                String text = search.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.T("请输入搜索内容");
                    return;
                }
                // Code 8 is one past the last category index (0 to 7), so a search sends a code
                // that no grid cell uses, with the trimmed text under "search".
                startActivity(new Intent(getActivity(), MoreJobActivity.class)
                        .putExtra("code", 8).putExtra("search", text));
            }
        });

        GridView gridView = rootView.findViewById(R.id.home_grid);
        gridView.setAdapter(new MenuAdapter(titles, icons, getActivity()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid has no header, so position is the category index directly; the fourth
                // cell, for example, sends code 3.
                startActivity(new Intent(getActivity(), MoreJobActivity.class).putExtra("code", position));
            }
        });

        listView = rootView.findViewById(R.id.home_lv);
        listView.addHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.line_head, null));
        list = new ArrayList<>();
        // A null parse result leaves the list empty instead of failing in addAll.
        List<RdataBean> jobs = JSON.parseArray(MoreJobActivity.getJson("moban4_db.json", getActivity()), RdataBean.class);
        if (jobs != null) {
            list.addAll(jobs);
        }
        adapter = new HomeAdapter(list, getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(getActivity(), RebInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", list.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
