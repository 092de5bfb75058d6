/*
 * Shows a grid of eight captions and, below it, a CenterChildFragment for the selected one. The
 * grid position doubles as the child's index, so positions 0 to 7 map straight onto the indices
 * CenterChildFragment handles. The view is inflated, bound and given its first child (index 0)
 * only once per instance. Each grid click then highlights the item and replaces the child.
 */
package com.quaranor.jihua.view.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaranor.base.BaseFragment;
import com.quaranor.jihua.adapter.Tadapter;
import com.quaranor.moban4.R;

public class CenterFragment extends BaseFragment {

    @BindView(R.id.centerchild_grid)
    GridView mgrid;
    Tadapter tadapter;
    View mView;
    /**
     * Static, so it is shared by every instance; initGrid reassigns it each time it runs.
     */
    static String[] titles;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.jihua_center_fragment, container, false);
            ButterKnife.bind(this, mView);
            initGrid();
            // Runs only on first inflation, so returning to the cached view keeps the current
            // child.
            switchFragment(0);
        }
        return mView;
    }

    void initGrid() {
        titles = new String[]{"任选二", "任选三", "任选四", "任选五", "前二组选", "后二组选", "前三组选", "后三直选"};
        tadapter = new Tadapter(getContext(), titles);
        mgrid.setAdapter(tadapter);
        mgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, tapping "前二组选" at position 4 highlights it and loads index 4, a
                // single-tab child showing drawScheduleNine.
                tadapter.setSelectIndex(i);
                tadapter.notifyDataSetChanged();
                switchFragment(i);

            }
        });
        tadapter.setSelectIndex(0);
        tadapter.notifyDataSetChanged();
    }

    void switchFragment(int index) {
        // Each replacement, including the initial one, is added to the child fragment manager's
        // back stack.
        getChildFragmentManager().beginTransaction().replace(R.id.center_content, CenterChildFragment.newinstance(index)).addToBackStack(null).commit();
    }
}
