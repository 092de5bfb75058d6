/*
 * Shows the sign-up screen: four tabs choose which child fragment fills the content area, and that
 * area appears only when a UserBean whose phone matches the one saved in SpTools is found in the
 * local LitePal database. onCreateView inflates once, then starts that lookup each time it runs;
 * the result is kept in userBean, which the click handler checks before opening the service and
 * notification screens or switching tabs. Without a user, those buttons open LoginActivity instead
 * and the empty view stays shown.
 */
package com.quaranor.moban4.view.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseFragment;
import com.quaranor.bean.UserBean;
import com.quaranor.moban4.R;
import com.quaranor.moban6.view.ui.KefuActivity;
import com.quaranor.moban6.view.ui.YiluyongFragment;
import com.quaranor.utils.SpTools;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindCallback;

public class BaomingFragment extends BaseFragment {
    /**
     * Kept across view re-creation; once inflated and bound, later onCreateView calls return the
     * same tree without binding again.
     */
    View rootView;
    @BindView(R.id.baoming_tab1)
    TextView tab1;
    @BindView(R.id.baoming_tab2)
    TextView tab2;
    @BindView(R.id.baoming_tab3)
    TextView tab3;
    @BindView(R.id.baoming_tab4)
    TextView tab4;
    @BindView(R.id.baoming_empty)
    View empty;
    @BindView(R.id.baoming_content)
    View content;
    UserBean userBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.baoming_fragment, container, false);
            ButterKnife.bind(this, rootView);
            // Only the first inflation selects tab 1; later returns keep whichever tab the user
            // picked.
            tab1.setSelected(true);
        }
        // The lookup runs asynchronously and re-runs on every onCreateView, so returning to this
        // fragment refreshes userBean.
        DataSupport.where("phone = ?", SpTools.getString(getActivity(), SpTools.PHONE))
                .findFirstAsync(UserBean.class).listen(new FindCallback() {
            @Override
            public <T> void onFinish(T t) {
                // The callback is generic, so the result is cast back to UserBean; a null result
                // means no matching row.
                userBean = (UserBean) t;
                if (userBean != null) {
                    empty.setVisibility(View.GONE);
                    content.setVisibility(View.VISIBLE);
                    // Loads the tab marked selected; a lookup that outlived the fragment's attachment
                    // leaves it to the next onCreateView.
                    if (isAdded()) {
                        // Picks the first selected tab in order 2, 3, 4, else 0; for example with
                        // tab3 selected the index is 2.
                        switchfragment(tab2.isSelected() ? 1 : tab3.isSelected() ? 2 : tab4.isSelected() ? 3 : 0);
                    }
                } else {
                    // With no user found the content area is hidden and no child fragment is
                    // loaded.
                    empty.setVisibility(View.VISIBLE);
                    content.setVisibility(View.GONE);
                }
            }
        });
        return rootView;
    }

    /**
     * Maps tab index 0–3 to a child fragment inside baoming_content. Each switch adds a back-stack
     * entry, so Back steps through earlier tabs. Any other index does nothing. The lookup's switch
     * may arrive after the state is saved (the user left), so the commit allows that.
     */
    void switchfragment(int index) {
        switch (index) {
            case 0:
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.baoming_content, new YibaomingFragment())
                        .addToBackStack(null).commitAllowingStateLoss();
                break;
            case 1:
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.baoming_content, new YibaomingFragment())
                        .addToBackStack(null).commitAllowingStateLoss();
                break;
            case 2:
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.baoming_content, YiluyongFragment.newinstance("还没有已录用哦~~"))
                        .addToBackStack(null).commitAllowingStateLoss();
                break;
            case 3:
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.baoming_content, YiluyongFragment.newinstance("还没有已完成哦~~"))
                        .addToBackStack(null).commitAllowingStateLoss();
                break;
        }
    }

    @OnClick({R.id.baoming_denglu, R.id.baoming_xtongzhi, R.id.baoming_xkefu, R.id.baoming_tab1,
            R.id.baoming_tab2, R.id.baoming_tab3, R.id.baoming_tab4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baoming_denglu:
                // Each top button first fades itself in from alpha 0 to 1 over 300 ms, then starts
                // its screen.
                ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(300).start();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.baoming_xkefu:
                ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(300).start();
                // userBean is whatever the last lookup returned, so a tap before the lookup
                // finishes is treated as logged out.
                if (userBean != null) {
                    startActivity(new Intent(getActivity(), KefuActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.baoming_xtongzhi:
                ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(300).start();
                if (userBean != null) {
                    startActivity(new Intent(getActivity(), SystemActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.baoming_tab1:
                // The selection flags change even without a user, so the next successful lookup in
                // onCreateView loads this tab.
                tab1.setSelected(true);
                tab2.setSelected(false);
                tab3.setSelected(false);
                tab4.setSelected(false);
                if (userBean != null) {
                    switchfragment(0);
                }
                break;
            case R.id.baoming_tab2:
                tab1.setSelected(false);
                tab2.setSelected(true);
                tab3.setSelected(false);
                tab4.setSelected(false);
                if (userBean != null) {
                    switchfragment(1);
                }
                break;
            case R.id.baoming_tab3:
                tab1.setSelected(false);
                tab2.setSelected(false);
                tab3.setSelected(true);
                tab4.setSelected(false);
                if (userBean != null) {
                    switchfragment(2);
                }
                break;
            case R.id.baoming_tab4:
                tab1.setSelected(false);
                tab2.setSelected(false);
                tab3.setSelected(false);
                tab4.setSelected(true);
                if (userBean != null) {
                    switchfragment(3);
                }
                break;
        }
    }
}
