/*
 * Shows a job list read from bundled asset JSON files: a header with an image banner, a title and
 * a horizontal job strip, a main ListView of jobs, and a footer shown while a scroll-triggered
 * load is pending. onCreateView inflates and binds once, then initSwip builds the header and
 * footer, wires pull-to-refresh, row clicks and scroll-to-end loading, and starts both loads.
 * loadData and loadHotData parse their file on the calling thread but apply the result on the main
 * thread after a fixed 3-second delay. Tapping a job in either list opens JobInfoActivity with
 * that JobBean under the "data" key. isRefresh is set by pull-to-refresh and read by the next
 * delayed main-list update.
 */
package com.quaranor.moban6.view.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.quaranor.adapter.HomeAdapter;
import com.quaranor.adapter.KRecyclerViewAdapter;
import com.quaranor.base.BaseFragment;
import com.quaranor.bean.JobBean;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.widget.CItemDecoration;
import com.quaranor.widget.GlideImageLoader;
import com.youth.banner.Banner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KankanFragment extends BaseFragment {

  View mView, footer, head;
  /**
   * list backs adapter for the main rows and kList backs kadapter for the strip; both are changed
   * in place and the adapter notified afterwards.
   */
  List<JobBean> list;
  HomeAdapter adapter;
  /**
   * Set true by pull-to-refresh; loadData's delayed runnable clears the list when it is true, then
   * resets it.
   */
  boolean isRefresh;
  Dialog dialog;
  Banner banner;
  TextView hot, tuijian;
  RecyclerView gridView;
  KRecyclerViewAdapter kadapter;
  List<Integer> imgs;
  List<JobBean> kList;
  @BindView(R.id.home_srl) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.home_lv) ListView listView;
  int lastItem;

  @Nullable
  @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The inflated tree is cached, so if the fragment's view is recreated the same views come back
    // and initSwip runs once per fragment instance.
    if (mView == null) {
      mView = inflater.inflate(R.layout.moban6_home_fragment, container, false);
      ButterKnife.bind(this, mView);
      initSwip();
    }

    return mView;
  }

  void initSwip() {
    // Inflated with a null parent; hidden until a scroll reaches the end of the list, and hidden
    // again by loadData's delayed runnable.
    footer = LayoutInflater.from(getActivity()).inflate(R.layout.moban6_loadmore, null);
    footer.setVisibility(View.GONE);
    head = LayoutInflater.from(getActivity()).inflate(R.layout.moban6_homehead, null);
    list = new ArrayList<>();
    adapter = new HomeAdapter(getActivity(), list, true);

    banner = head.findViewById(R.id.homehead_banner);
    banner.setBannerStyle(6);

    hot = head.findViewById(R.id.homehead_title);
    tuijian = head.findViewById(R.id.homehead_tuijian);
    tuijian.setVisibility(View.VISIBLE);

    gridView = head.findViewById(R.id.homehead_hgrid);
    gridView.setVisibility(View.VISIBLE);
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(RecyclerView.HORIZONTAL);
    gridView.setLayoutManager(manager);
    gridView.addItemDecoration(
        new CItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));
    kList = new ArrayList<>();
    kadapter = new KRecyclerViewAdapter(kList);
    kadapter.setOnclickInterface(new KRecyclerViewAdapter.clickInterface() {
      @Override public void onClick(View v, int position) {
        Intent intent = new Intent(getActivity(), JobInfoActivity.class);
        Bundle bundle = new Bundle();
        // The strip has no header, so the adapter position indexes kList directly.
        bundle.putParcelable("data", kList.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
      }
    });
    gridView.setAdapter(kadapter);

    hot.setVisibility(View.VISIBLE);
    hot.setText("热门");

    imgs = new ArrayList<>();
    imgs.add(R.drawable.banner1);
    imgs.add(R.drawable.banner2);
    imgs.add(R.drawable.banner3);
    banner.setIndicatorGravity(7);
    banner.setImages(imgs).setImageLoader(new GlideImageLoader()).start();

    listView.setHeaderDividersEnabled(false);
    // Header and footer are added before setAdapter, which older ListView versions require.
    listView.addHeaderView(head);
    listView.addFooterView(footer);
    listView.setHeaderDividersEnabled(false);
    listView.setFooterDividersEnabled(false);
    listView.setAdapter(adapter);
    // Dismissed by loadData's delayed runnable; loadHotData never touches the dialog.
    dialog = DialogUtils.showLoading(getActivity());
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        isRefresh = true;
        loadData();
      }
    });
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the header, the one after the rows the load-more footer
        if (position < listView.getHeaderViewsCount() || position > list.size()) {
          return;
        }
        Intent intent = new Intent(getActivity(), JobInfoActivity.class);
        Bundle bundle = new Bundle();
        // With one header, subtracting 1 turns a ListView position into a list index: position 1
        // gives list.get(0), position list.size() gives the last row.
        bundle.putParcelable("data", list.get(position - 1));
        intent.putExtras(bundle);
        startActivity(intent);
      }
    });
    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes header and footer, so this fires when scrolling stops with the footer
        // showing, e.g. 10 rows give count 12 and last visible position 11 starts a load; each
        // such stop queues another load even if one is still pending.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
          footer.setVisibility(View.VISIBLE);
          loadData();
        }
      }

      @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastItem = firstVisibleItem + visibleItemCount - 1;
      }
    });
    loadData();
    loadHotData();
  }

  void loadData() {
    // Parsing runs synchronously on the calling thread; only the list update waits for the delay.
    final List<JobBean> dataBeanList =
        JSON.parseArray(getJson("moban6_db2.json", getActivity()), JobBean.class);

    // The runnable runs on the main thread about 3 seconds later, so every adapter and view change
    // here happens on that thread.
    listView.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (dataBeanList != null){
          // A refresh replaces the rows while a load-more appends; every batch is drawn from the
          // same file, so appended batches can repeat jobs already shown.
          if (isRefresh) list.clear();
          isRefresh = false;
          list.addAll(rlist(dataBeanList));
        }
        // Runs even when parsing gave null, so footer, refresh spinner and loading dialog are
        // always cleared.
        adapter.notifyDataSetChanged();
        footer.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (dialog != null) dialog.dismiss();
      }
    }, 3000);
  }


  void loadHotData() {
    final List<JobBean> dataBeanList =
        JSON.parseArray(getJson("moban6_db1.json", getActivity()), JobBean.class);

    listView.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (dataBeanList != null) {
          // The strip is replaced as a whole on each call rather than appended to.
          kList.clear();
          isRefresh = false;
          kList.addAll(dataBeanList);
        }
        kadapter.notifyDataSetChanged();
      }
    }, 3000);
  }

  /**
   * Joins the file's lines with no separator between them; on IOException the trace is printed and
   * whatever was read before the failure is returned instead of throwing.
   */
  public static String getJson(String fileName, Context context) {
    //将json数据变成字符串
    StringBuilder stringBuilder = new StringBuilder();
    try {
      //获取assets资源管理器
      AssetManager assetManager = context.getAssets();
      //通过管理器打开文件并读取
      try (BufferedReader bf = new BufferedReader(new InputStreamReader(
          assetManager.open(fileName)))) {
        String line;
        while ((line = bf.readLine()) != null) {
          stringBuilder.append(line);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return stringBuilder.toString();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Shuffles the given list in place and returns a view of at most its first 10 entries: 25 parsed
   * jobs yield 10 random ones, 4 yield all 4 in random order. The result is a subList backed by
   * the argument, which loadData copies into list through addAll.
   */
  List<JobBean> rlist(List<JobBean> list){
    Collections.shuffle(list);
    if (list.size() > 10){
      return list.subList(0, 10);
    }else {
      return list.subList(0, list.size());
    }
  }
}
