/*
 * Shows each goal's share of check-ins for the phone saved in preferences. MeFragment.counts
 * computes the figures and the pie chart draws them; the back button finishes.
 */
package com.quaranor.moban8.view.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.SpTools;
import com.quaranor.widget.PieChart02View;

/**
 * Each goal's share of the user's check-ins, as a pie.
 */
public class StatActivity extends BaseTitleActivity {
    @BindView(org.litepal.R.id.title)
    TextView title;
    @BindView(R.id.pieChart)
    PieChart02View pieChart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban8_stat_activity);
        ButterKnife.bind(this);
        title.setText("打卡统计");
        // Counts are read once in onCreate, so the chart stays unchanged while this screen is
        // open.
        pieChart.setData(MeFragment.counts(SpTools.getString(this, SpTools.PHONE)));
    }

    @OnClick(R.id.bk)
    public void onClick(View view) {
        finish();
    }
}
