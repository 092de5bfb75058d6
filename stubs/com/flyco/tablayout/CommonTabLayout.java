// Stand-in for FlycoTabLayout's com.flyco.tablayout.CommonTabLayout, in this app's variant (no registry serves
// it): a row of tabs, one per entity, each an icon above a title. The current tab's title and icon are tinted;
// tapping another tab selects it and calls onTabSelect, tapping the current one calls onTabReselect. In web mode
// the icons are the entity's two URLs loaded with Glide (getTabUrl when selected, getTabUrl1 otherwise).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    /**
     * The tints are fixed and the AttributeSet's tab attributes are ignored, whereas
     * FlycoTabLayout's CommonTabLayout takes its selected and unselected text colours from layout
     * attributes.
     */
    private static final int SELECTED = 0xFFFF5722;
    private static final int UNSELECTED = 0xFF757575;

    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private int currentTab;
    private boolean web;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setWeb(boolean web) {
        this.web = web;
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabs = tabEntitys;
        removeAllViews();
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, iconSize / 6, 0, iconSize / 6);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(tabs.size() - 1, 0)));
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabs.get(i);
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? SELECTED : UNSELECTED);
            tab.setSelected(selected);
            if (web) {
                Glide.with(getContext()).load(selected ? entity.getTabUrl() : entity.getTabUrl1()).into(icon);
            } else if (entity.getTabUnselectedIcon() != 0) {
                // Both states show the unselected icon, tinted by a colour filter;
                // FlycoTabLayout's CommonTabLayout sets getTabSelectedIcon on the selected tab
                // instead.
                icon.setImageResource(entity.getTabUnselectedIcon());
                icon.setColorFilter(selected ? SELECTED : UNSELECTED);
            } else {
                icon.setVisibility(GONE);
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
