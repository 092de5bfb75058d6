/*
 * Displays the title and description of a JobBean handed over in the launching intent, with a back
 * button that finishes the screen.
 */
package com.quaranor.moban7.view.ui;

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

public class JobInfoActivity extends BaseTitleActivity {

    @BindView(R.id.jobinfo_desc)
    TextView desc;
    @BindView(R.id.jobinfo_title)
    TextView title;

    JobBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_jobinfo_activity);
        ButterKnife.bind(this);
        // The launching intent must carry a parcelable under the key "data". If it has no extras,
        // getExtras() returns null and this line throws.
        data = getIntent().getExtras().getParcelable("data");
        initData();
    }

    /**
     * This must run after bind and after data is set, since it reads both.
     */
    void initData(){
        title.setText(data.getTitle());
        desc.setText(data.getDec());
    }

    @OnClick(R.id.jobinfo_bk)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jobinfo_bk:
                finish();
                break;
        }
    }
}
