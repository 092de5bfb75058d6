/*
 * Tab descriptor handed to FlycoTabLayout through CustomTabEntity: it holds a title, an
 * unselected-icon resource id and two URLs, and each getter returns its field unchanged, so edits
 * to the public fields after construction show on the next read.
 */
package com.quaranor.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    public String title;
    public int unSelectedIcon;
    public String url;
    public String url1;

    public TabEntity(String title, int unSelectedIcon,String url,String url1) {
        this.title = title;
        this.unSelectedIcon = unSelectedIcon;
        this.url = url;
        this.url1 = url1;
    }
    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public String getTabUrl() {
        return url;
    }

    @Override
    public String getTabUrl1() {
        return url1;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }



}
