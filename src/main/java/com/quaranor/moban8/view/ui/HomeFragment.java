/*
 * Shows the user's goals in a grid, coloured when checked in today, and a list of good-habit
 * articles read from a JSON asset. The view and both adapters are built once. The goals grid's
 * adapter wraps the goals list itself, so refresh clears and refills goals and done, from
 * GoalManagerActivity.getGoals and today's DakaBean rows, and then notifies it. refresh runs on
 * every onResume and after a successful check-in. The add button leads to goal management when the
 * user is logged in, and to login otherwise.
 */
package com.quaranor.moban8.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.quaranor.TimeJobApp;
import com.quaranor.base.BaseFragment;
import com.quaranor.bean.GoodBean;
import com.quaranor.moban4.R;
import com.quaranor.moban8.bean.DakaBean;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Goals being kept (tap one to check it in for today) and the good-habit articles.
 */
public class HomeFragment extends BaseFragment {
    View rootView;
    @BindView(R.id.home_grid)
    GridView grid;
    @BindView(R.id.home_good_grid)
    ListView goodGrid;
    /**
     * The goals adapter holds this list object, so it must be refilled in place and never
     * reassigned.
     */
    List<String> goals = new ArrayList<>();
    /**
     * Goals that have a DakaBean row dated today for the stored phone.
     */
    List<String> done = new ArrayList<>();
    List<GoodBean> goods = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.moban8_home_fragment, container, false);
            ButterKnife.bind(this, rootView);
            // goods is replaced here before the list adapter and click handler read it; a missing
            // asset yields "[]" and so an empty list.
            goods = JSON.parseArray(readAsset("moban8_good.json"), GoodBean.class);
            List<String> names = new ArrayList<>();
            for (GoodBean bean : goods) {
                names.add(bean.getName());
            }
            goodGrid.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.moban8_item, names));
            goodGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // GoodBean travels as an Intent extra, so it has to be Serializable or
                    // Parcelable.
                    startActivity(new Intent(getActivity(), GoodActivity.class).putExtra("data", goods.get(position)));
                }
            });
            grid.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.moban8_item, goals) {
                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    // a background, not the selected state, which the grid resets when it lays the cell out
                    view.setBackgroundResource(done.contains(getItem(position)) ? R.color.moban8_done : R.drawable.moban8_item_bg);
                    return view;
                }
            });
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // daka returns false when a row for this phone, goal and today already exists,
                    // so a second tap only shows the already-checked toast.
                    if (DakaBean.daka(SpTools.getString(getActivity(), SpTools.PHONE), goals.get(position))) {
                        ToastUtils.T("打卡成功");
                        refresh();
                    } else {
                        ToastUtils.T("今天已打卡");
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    void refresh() {
        goals.clear();
        done.clear();
        // When logged out, both lists stay empty and the grid shows nothing.
        if (TimeJobApp.getInstance().isLogin()) {
            goals.addAll(GoalManagerActivity.getGoals(getActivity()));
            // Only rows dated today count, e.g. a check-in saved yesterday leaves the goal
            // uncoloured.
            for (DakaBean bean : DataSupport.where("phone = ? and date = ?", SpTools.getString(getActivity(), SpTools.PHONE), DakaBean.today()).find(DakaBean.class)) {
                done.add(bean.getGoal());
            }
        }
        ((ArrayAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    String readAsset(String name) {
        try (InputStream in = getActivity().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, and the loop stops on any value not above
            // zero.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Bytes are gathered first and decoded once, so a multi-byte UTF-8 character split
            // across two reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "[]";
        }
    }

    @OnClick(R.id.home_addButton)
    public void onClick(View view) {
        Class<?> next = TimeJobApp.getInstance().isLogin() ? GoalManagerActivity.class : LoginActivity.class;
        startActivity(new Intent(getActivity(), next));
    }
}
