/*
 * Fragment with four tabs above a content area. It shows either an empty view or a child fragment,
 * depending on whether a UserBean matches the phone number stored through SpTools. onCreateView
 * inflates and binds the layout once, then on every call starts an asynchronous lookup whose
 * callback sets userBean and switches between empty and content. Tab clicks move the selection
 * and, when a user is known, replace the child fragment. The login, notice and service buttons
 * fade in and open their screen, or LoginActivity when no user was found.
 */
package com.quaranor.moban6.view.ui;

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
import com.quaranor.utils.SpTools;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindCallback;

public class BaomingFragment extends BaseFragment {

    /**
     * Cached across onCreateView calls, so the layout is inflated and bound only once per fragment
     * instance.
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
    /**
     * Null until the lookup callback runs, and also when no row matches. The tab and button
     * branches check it before acting.
     */
    UserBean userBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.moban6_baoming_fragment, container, false);
            ButterKnife.bind(this, rootView);
            // The first tab starts selected, which matches the switchfragment(0) call in the
            // lookup callback.
            tab1.setSelected(true);
        }

        // The lookup repeats on every onCreateView, so coming back to this fragment refreshes the
        // user state. findFirstAsync delivers the first matching row or null.
        DataSupport.where("phone = ?", SpTools.getString(getActivity(), SpTools.PHONE)).findFirstAsync(UserBean.class)
                .listen(new FindCallback() {
                    @Override
                    public <T> void onFinish(T t) {
                        userBean = (UserBean) t;
                        if (userBean != null) {
                            empty.setVisibility(View.GONE);
                            content.setVisibility(View.VISIBLE);
                            // Shows the index 0 child fragment whenever a user is found.
                            switchfragment(0);
                        } else {
                            empty.setVisibility(View.VISIBLE);
                            content.setVisibility(View.GONE);
                        }
                    }
                });
        return rootView;
    }

    @OnClick({R.id.baoming_tab1, R.id.baoming_tab2, R.id.baoming_tab3, R.id.baoming_tab4,
            R.id.baoming_denglu,R.id.baoming_xtongzhi, R.id.baoming_xkefu})
    public void onClick(View v) {
        // Each tab case selects its own tab and clears the other three, so exactly one tab is
        // selected. Without a user the selection still moves, but the content stays hidden behind
        // the empty view.
        switch (v.getId()) {
            case R.id.baoming_tab1:
                tab1.setSelected(true);
                tab2.setSelected(false);
                tab3.setSelected(false);
                tab4.setSelected(false);
                if (userBean != null)
                    switchfragment(0);
                break;
            case R.id.baoming_tab2:
                tab1.setSelected(false);
                tab2.setSelected(true);
                tab3.setSelected(false);
                tab4.setSelected(false);
                if (userBean != null)
                    switchfragment(1);
                break;
            case R.id.baoming_tab3:
                tab1.setSelected(false);
                tab2.setSelected(false);
                tab3.setSelected(true);
                tab4.setSelected(false);
                if (userBean != null)
                    switchfragment(2);
                break;
            case R.id.baoming_tab4:
                tab1.setSelected(false);
                tab2.setSelected(false);
                tab3.setSelected(false);
                tab4.setSelected(true);
                if (userBean != null)
                    switchfragment(3);
                break;
            case R.id.baoming_denglu:
                // Fades the tapped view from alpha 0 to 1 over 300 ms as feedback while the next
                // screen is started.
                ObjectAnimator.ofFloat(v, View.ALPHA, 0, 1).setDuration(300).start();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.baoming_xtongzhi:
                ObjectAnimator.ofFloat(v, View.ALPHA, 0, 1).setDuration(300).start();
                // Without a loaded user, the notice and service buttons open LoginActivity
                // instead.
                if (userBean != null)
                    startActivity(new Intent(getActivity(), SystemActivity.class));
                else
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.baoming_xkefu:
                ObjectAnimator.ofFloat(v, View.ALPHA, 0, 1).setDuration(300).start();
                if (userBean != null)
                startActivity(new Intent(getActivity(), KefuActivity.class));
                else
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    /**
     * Maps a tab index to a child fragment placed in baoming_content through the child fragment
     * manager; any value outside 0 to 3 does nothing. Indices 0 and 1 both show YibaomingFragment,
     * while 2 and 3 show YiluyongFragment with different message text.
     */
    void switchfragment(int st) {
        switch (st) {
            case 0:
                // Each replace is added to the back stack, so every tab change adds one entry for
                // back navigation to pop.
                getChildFragmentManager().beginTransaction().replace(R.id.baoming_content, new YibaomingFragment()).addToBackStack(null).commit();
                break;
            case 1:

                getChildFragmentManager().beginTransaction().replace(R.id.baoming_content, new YibaomingFragment()).addToBackStack(null).commit();
                break;
            case 2:

                getChildFragmentManager().beginTransaction().replace(R.id.baoming_content,
                        YiluyongFragment.newinstance("还没有已录用哦~~")).addToBackStack(null).commit();
                break;
            case 3:
                getChildFragmentManager().beginTransaction().replace(R.id.baoming_content,
                        YiluyongFragment.newinstance("还没有已完成哦~~")).addToBackStack(null).commit();
                break;
        }
    }
}
