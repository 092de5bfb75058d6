/*
 * Shows one text block inside a scroll view, with one or two sub-tabs above it. The "index"
 * argument picks both the tab captions and which DataFactoy strings the tabs show. newinstance
 * stores the index; onCreateView reads it, inflates and binds the layout once, sets the captions,
 * selects the first tab and loads its block. onClick then swaps the selected tab and its block for
 * the same index. loadData is the one place that puts text on screen and resets the scroll.
 */
package com.quaranor.jihua.view.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseFragment;
import com.quaranor.moban4.R;
import com.quaranor.utils.DataFactoy;

public class CenterChildFragment extends BaseFragment {

    /**
     * Filled by loadData with the selected block. It is assigned by the generated binding, so it
     * is null before binding and after unbind.
     */
    @BindView(R.id.centerchild_data)
    TextView web;
    @BindView(R.id.centerchild_scroll)
    ScrollView scroll;
    @BindView(R.id.centerchild_subtab1)
    TextView subtab1;
    @BindView(R.id.centerchild_subtab2)
    TextView subtab2;
    /**
     * Inflated on the first onCreateView and kept, so later calls on the same instance reuse it
     * and its bound fields instead of inflating again.
     */
    View mView;
    /**
     * This instance's index, read from the arguments newinstance set, so a fragment back from the
     * back stack or restored keeps its own.
     */
    private int mindex = 0;
    /**
     * Captions for the current index: two entries for indices 0 to 3 and one entry for 4 to 7;
     * titles[1] is only read in the two-tab branches.
     */
    private String[] titles;
    /**
     * Holds the most recently created instance; each newinstance call replaces it.
     */
    private static CenterChildFragment childFragment = null;

    /**
     * Passes the index to the new fragment as its "index" argument.
     */
    public static CenterChildFragment newinstance(int index) {
        // The new instance is also stored in the static field, replacing the previous one.
        childFragment = new CenterChildFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        childFragment.setArguments(args);
        return childFragment;
    }

    /**
     * Both tabs choose their data by the index. Indices 0 to 3 have two tabs, each with its
     * own block; 4 to 7 have a single tab.
     */
    @OnClick({R.id.centerchild_subtab1, R.id.centerchild_subtab2})
    public void onClick(View view) {
        // For indices 0 to 3 the first tab loads drawSchedule One, Three, Five or Seven, and the
        // second tab loads the block right after (Two, Four, Six, Eight). For example, index 1
        // shows Three on subtab1 and Four on subtab2. Indices 4 to 7 map to Nine through Twelve on
        // subtab1 only.
        switch (view.getId()) {
            case R.id.centerchild_subtab1:
                if (mindex == 0) {
                    subtab2.setVisibility(View.VISIBLE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleOne);
                } else if (mindex == 1) {
                    subtab2.setVisibility(View.VISIBLE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleThree);
                } else if (mindex == 2) {
                    subtab2.setVisibility(View.VISIBLE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleFive);
                } else if (mindex == 3) {
                    subtab2.setVisibility(View.VISIBLE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleSeven);
                } else if (mindex == 4) {
                    // From index 4 on there is no second tab, so subtab2 stays hidden while
                    // subtab1 reloads its single block.
                    subtab2.setVisibility(View.GONE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleNine);
                } else if (mindex == 5) {
                    subtab2.setVisibility(View.GONE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleTen);
                } else if (mindex == 6) {
                    subtab2.setVisibility(View.GONE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleEleven);
                }else if (mindex == 7) {
                    subtab2.setVisibility(View.GONE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleTwelve);
                }
                break;
            case R.id.centerchild_subtab2:
                if (mindex == 0) {
                    subtab2.setVisibility(View.VISIBLE);
                    subtab1.setSelected(false);
                    subtab2.setSelected(true);
                    loadData(DataFactoy.drawScheduleTwo);
                } else if (mindex == 1) {
                    subtab2.setVisibility(View.VISIBLE);
                    subtab1.setSelected(false);
                    subtab2.setSelected(true);
                    loadData(DataFactoy.drawScheduleFour);
                } else if (mindex == 2) {
                    subtab2.setVisibility(View.VISIBLE);
                    subtab1.setSelected(false);
                    subtab2.setSelected(true);
                    loadData(DataFactoy.drawScheduleSix);

                } else if (mindex == 3) {
                    subtab2.setVisibility(View.VISIBLE);
                    subtab1.setSelected(false);
                    subtab2.setSelected(true);
                    loadData(DataFactoy.drawScheduleEight);

                } else if (mindex == 4) {
                    // With subtab2 hidden for indices 4 to 7, these branches treat a click here
                    // like a click on subtab1: subtab1 stays selected and its block is reloaded.
                    subtab2.setVisibility(View.GONE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleNine);
                } else if (mindex == 5) {
                    subtab2.setVisibility(View.GONE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleTen);
                }else if (mindex == 6) {
                    subtab2.setVisibility(View.GONE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleEleven);
                }else if (mindex == 7) {
                    subtab2.setVisibility(View.GONE);
                    subtab1.setSelected(true);
                    subtab2.setSelected(false);
                    loadData(DataFactoy.drawScheduleTwelve);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments set through newinstance, because getArguments is null on a fragment
        // built any other way; a missing key reads as 0. It is read on every call, before the view
        // is reused, so the branches below match this instance's index.
        mindex = getArguments().getInt("index");
        // Inflate and bind only the first time. On later calls, such as when this fragment is
        // shown again from the back stack, the cached view and its bound fields are reused, while
        // the caption and data setup below runs again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.jihua_centerchild_fragment, container, false);
            ButterKnife.bind(this, mView);
        }
        // Each branch sets the captions, shows or hides subtab2 and loads the first tab's block.
        // For index 2, subtab2 reads "定4码周期3" and the text view shows drawScheduleFive.
        if (mindex == 0) {
            titles = new String[]{"定5码周期3", "定4码周期3"};
            subtab2.setVisibility(View.VISIBLE);
            subtab2.setText(titles[1]);
            loadData(DataFactoy.drawScheduleOne);
        } else if (mindex == 1) {
            titles = new String[]{"定6码周期3", "定3码周期3"};
            subtab2.setVisibility(View.VISIBLE);
            subtab2.setText(titles[1]);
            loadData(DataFactoy.drawScheduleThree);
        } else if (mindex == 2) {
            titles = new String[]{"定7码周期3", "定4码周期3"};
            subtab2.setVisibility(View.VISIBLE);
            subtab2.setText(titles[1]);
            loadData(DataFactoy.drawScheduleFive);
        } else if (mindex == 3) {
            titles = new String[]{"定7码周期3", "定5码周期3"};
            subtab2.setVisibility(View.VISIBLE);
            subtab2.setText(titles[1]);
            loadData(DataFactoy.drawScheduleSeven);

        } else if (mindex == 4) {
            titles = new String[]{"定7码周期3"};
            subtab2.setVisibility(View.GONE);
            loadData(DataFactoy.drawScheduleNine);
        } else if (mindex == 5) {
            titles = new String[]{"定7码周期3"};
            subtab2.setVisibility(View.GONE);
            loadData(DataFactoy.drawScheduleTen);
        }else if (mindex == 6) {
            titles = new String[]{"定8码周期3"};
            subtab2.setVisibility(View.GONE);
            loadData(DataFactoy.drawScheduleEleven);
        }else if (mindex == 7) {
            titles = new String[]{"定8码周期3"};
            subtab2.setVisibility(View.GONE);
            loadData(DataFactoy.drawScheduleTwelve);
        }
        // Expects an index from 0 to 7, since only those branches assign titles before titles[0]
        // is read here.
        subtab1.setText(titles[0]);
        // The first tab starts selected to match the block loaded above.
        subtab1.setSelected(true);
        return mView;
    }

    /**
     * The single place that updates the shown text; the initial setup and every tab click go
     * through here.
     */
    void loadData(String data) {
        web.setText(data);
        // Returns the scroll view to the top so a newly loaded block starts at its beginning
        // instead of keeping the previous block's offset.
        scroll.scrollTo(0, 0);
    }
}
