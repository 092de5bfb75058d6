// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity, in this app's variant (no registry
// serves it): a tab's title, its icon resource, and the two image URLs used when the tab layout is in web mode.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Web-mode image of the selected tab. */
    String getTabUrl();

    /** Web-mode image of an unselected tab. */
    String getTabUrl1();

    int getTabUnselectedIcon();
}
