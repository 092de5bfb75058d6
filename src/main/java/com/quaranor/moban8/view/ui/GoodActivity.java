/*
 * Shows one GoodBean taken from the launching intent's "data" extra, putting its name in the title
 * and its content in the content view. The back view fades in and then closes the screen.
 */
package com.quaranor.moban8.view.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseActivity;
import com.quaranor.bean.GoodBean;
import com.quaranor.moban4.R;

public class GoodActivity extends BaseActivity {

  @BindView(R.id.goodItem_title)
  TextView content;
  @BindView(org.litepal.R.id.title)
  TextView title;
  GoodBean goodBean;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.moban8_good_activity);
    ButterKnife.bind(this);
    // Without a "data" extra the bean is null, and both views keep their layout text.
    goodBean = getIntent().getParcelableExtra("data");
    if (goodBean != null) {
      title.setText(goodBean.getName());
      content.setText(goodBean.getContent());
    }
  }

  @OnClick({R.id.bk})
  public void onClick(View view) {
    // Fades the tapped view from transparent to opaque over 300 ms before acting on its id.
    ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(300).start();
    switch (view.getId()) {
      case R.id.bk:
        finish();
        break;
      default:
        break;
    }
  }
}
