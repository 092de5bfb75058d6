package com.quaranor.moban7.view.ui;

import android.content.Intent;

/**
 * moban7's sign-up tab: moban6's, with its login and notices taken to moban7's own screens, so a
 * login started here returns to the moban7 home.
 */
public class BaomingFragment extends com.quaranor.moban6.view.ui.BaomingFragment {

    @Override
    public void startActivity(Intent intent) {
        String name = intent.getComponent().getClassName();
        if (name.equals(com.quaranor.moban6.view.ui.LoginActivity.class.getName())) {
            intent.setClass(getActivity(), LoginActivity.class);
        } else if (name.equals(com.quaranor.moban6.view.ui.SystemActivity.class.getName())) {
            intent.setClass(getActivity(), SystemActivity.class);
        }
        super.startActivity(intent);
    }
}
