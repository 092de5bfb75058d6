/*
 * Shows the title and description of a JobBean passed under the "data" extra, with a back control
 * that finishes the screen. onCreate binds the views and reads the extra before initData fills the
 * two text views.
 */
package com.quaranor.moban6.view.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.JobBean;
import com.quaranor.moban4.R;

/**
 * 工作信息预览
 */

public class JobInfoActivity extends BaseTitleActivity {

    @BindView(R.id.jobinfo_title)
    TextView title;

    @BindView(R.id.jobinfo_desc)
    TextView desc;

    JobBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_jobinfo_activity);
        ButterKnife.bind(this);

        // The launching intent must carry extras with a Parcelable JobBean under "data", because
        // initData reads from it directly.
        data = getIntent().getExtras().getParcelable("data");

        initData();
    }

    void initData() {
        title.setText(data.getTitle());
        desc.setText(data.getDec());
    }

    @OnClick({R.id.jobinfo_bk})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jobinfo_bk:
                finish();
                break;
        }
    }
}
