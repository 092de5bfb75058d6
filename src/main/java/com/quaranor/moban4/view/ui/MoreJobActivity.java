/*
 * Shows up to seven randomly picked job records read from a bundled JSON asset, under a title
 * chosen by the integer "code" extra. onCreate runs three steps in a fixed order: initData adds
 * the header and creates the adapter, getData wires pull-to-refresh and row clicks, and loadData
 * fills the list. loadData must come last because it notifies the adapter that initData creates. A
 * pull runs loadData again with isRefresh set, so old rows are cleared before new ones go in. Code
 * 8 is search mode: only records whose title contains the "search" extra are kept, and that text
 * becomes the title.
 */
package com.quaranor.moban4.view.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.quaranor.adapter.HomeAdapter;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.RdataBean;
import com.quaranor.moban4.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoreJobActivity extends BaseTitleActivity {

    @BindView(R.id.morejob_title) TextView title;
    @BindView(R.id.morejob_srl) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.morejob_lv) ListView listView;
    HomeAdapter adapter;
    List<RdataBean> list;
    View head;

    /**
     * Defaults to 0 when the extra is absent; 8 selects search mode in both the title switch and
     * loadData.
     */
    int code;
    String search;
    /**
     * Set by the pull listener and cleared by loadData, so only a pull empties the list before new
     * rows are added; the first load from onCreate appends to the empty list.
     */
    boolean isRefresh;
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.morejob_activity);
        ButterKnife.bind(this);

        code = getIntent().getIntExtra("code", 0);
        search = getIntent().getStringExtra("search");


        // Codes 0 to 7 map to fixed labels and 8 shows the search text; any other value leaves the
        // layout's own title text in place.
        switch (code) {
            case 0:
                title.setText("长期");
                break;
            case 1:
                title.setText("日结");
                break;
            case 2:
                title.setText("月结");
                break;
            case 3:
                title.setText("热门");
                break;
            case 4:
                title.setText("短期");
                break;
            case 5:
                title.setText("时结");
                break;
            case 6:
                title.setText("特色");
                break;
            case 7:
                title.setText("推荐");
                break;
            case 8:
                title.setText(search);
                break;

        }
        initData();
        getData();
        loadData();

    }

    @OnClick({R.id.morejob_bk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.morejob_bk:
                finish();
                break;
        }
    }

    /**
     * The header must be added before setAdapter, so ListView positions are shifted by one
     * relative to the list indices.
     */
    void initData() {
        head = LayoutInflater.from(this).inflate(R.layout.line_head, null);
        list = new ArrayList<>();
        listView.addHeaderView(head);
        adapter = new HomeAdapter(list, this);
        listView.setAdapter(adapter);
    }

    void getData() {
        // The spinner starts on entry and is only turned off by the delayed task that loadData
        // posts.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                loadData();

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(MoreJobActivity.this, RebInfoActivity.class);
                Bundle bundle = new Bundle();
                // The header occupies position 0, so position 3 maps to list index 2.
                bundle.putParcelable("data", list.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    /**
     * Re-reads and re-parses the whole asset on every call, then adds a fresh random selection of
     * at most seven rows.
     */
    void loadData() {
        List<RdataBean> lists = JSON.parseArray(getJson("moban4_db.json", this), RdataBean.class);
        // When parsing yields null, the list and adapter are left unchanged, but the spinner still
        // stops after the delay below.
        if (lists != null) {
            if (isRefresh) {
                list.clear();
            }
            isRefresh = false;

            if (code == 8) {
                list.addAll(rlist(filterSearch(lists)));
            } else {
                list.addAll(rlist(lists));
            }


            adapter.notifyDataSetChanged();
        }
        // Ends the refresh spinner 3000 ms after each load, whether or not rows were added.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        }, 3000);
    }

    /**
     * Builds a new list of the matching records and keeps their original order; the input list is
     * not modified.
     */
    List<RdataBean> filterSearch(List<RdataBean> lists) {
        List<RdataBean> flist = new ArrayList<>();

        for (int i = 0; i < lists.size(); i++) {
            RdataBean rdataBean = lists.get(i);
            if (rdataBean.getTitle().contains(search)) {
                flist.add(rdataBean);
            }
        }
        return flist;
    }


    /**
     * Shuffles the given list in place. For 20 records it returns the first 7 after the shuffle,
     * and for 5 records it returns all 5 in shuffled order.
     */
    List<RdataBean> rlist(List<RdataBean> list) {
        Collections.shuffle(list);
        if (list.size() > 7) {
            // subList is a view of the shuffled list; addAll in loadData copies its elements into
            // the adapter's list.
            return list.subList(0, 7);
        }
        return list;
    }

    /**
     * Static, so it needs only a Context to reach the assets.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator, so line breaks in the file are dropped.
                stringBuilder.append(line);
            }
        } catch (
                IOException e)

        {
            e.printStackTrace();
        } finally {
            // Closing the reader closes the asset stream under it.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // If opening or reading fails, returns whatever was read so far, which may be an empty
        // string.
        return stringBuilder.toString();
    }


}
