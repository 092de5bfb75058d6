/*
 * Lets the logged-in user pick goals from a fixed string array and remove them again. The chosen
 * goals live in SpTools as one comma-joined string, under a key built from the stored phone.
 * getGoals is the shared reader that other screens call. Outside edit mode, a tap appends a goal
 * not yet chosen and saves at once. In edit mode, taps toggle a mark on chosen goals only, and
 * delete removes the marked goals and saves. Cell colours are computed from goals and marked in
 * getView, so every change ends with notifyDataSetChanged.
 */
package com.quaranor.moban8.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The goals to choose from: a tap adds one to the user's goals; in edit mode taps mark the user's
 * goals and delete removes the marked ones. The user's goals are kept in SpTools per phone.
 */
public class GoalManagerActivity extends BaseTitleActivity {
    @BindView(org.litepal.R.id.title)
    TextView title;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.goalmanager_grid)
    GridView grid;
    @BindView(R.id.goalmanager_bottomAction)
    LinearLayout bottomAction;
    String[] all;
    List<String> goals;
    Set<String> marked = new HashSet<>();
    boolean edit;
    ArrayAdapter<String> adapter;

    /**
     * One key per phone, e.g. phone 123 gives moban8_goals_123, so each user on the device keeps
     * separate goals.
     */
    static String key(Context context) {
        return "moban8_goals_" + SpTools.getString(context, SpTools.PHONE);
    }

    /** The logged-in user's goals. */
    public static List<String> getGoals(Context context) {
        String s = SpTools.getString(context, key(context));
        // An empty or missing string gives an empty list. The copy into ArrayList makes the list
        // growable, since the list from Arrays.asList cannot be added to. Goal names must not
        // contain commas, or they split apart on reading.
        return TextUtils.isEmpty(s) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban8_goalmanager_activity);
        ButterKnife.bind(this);
        title.setText("目标管理");
        rightAction.setText("编辑");
        all = getResources().getStringArray(R.array.moban8_goals);
        goals = getGoals(this);
        adapter = new ArrayAdapter<String>(this, R.layout.moban8_item, all) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // kept goals by background (the grid resets the selected state); a marked one shows activated
                view.setBackgroundResource(goals.contains(getItem(position)) && !marked.contains(getItem(position))
                        ? R.color.moban8_done : R.drawable.moban8_item_bg);
                view.setActivated(marked.contains(getItem(position)));
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String goal = all[position];
                if (edit) {
                    // remove returns false when the goal was not marked, so this line toggles. A
                    // marked goal is unmarked, an unmarked chosen goal is marked, and goals not
                    // chosen are ignored.
                    if (goals.contains(goal) && !marked.remove(goal)) {
                        marked.add(goal);
                    }
                } else if (!goals.contains(goal)) {
                    goals.add(goal);
                    SpTools.putString(GoalManagerActivity.this, key(GoalManagerActivity.this), TextUtils.join(",", goals));
                    ToastUtils.T("已添加目标：" + goal);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    void setEdit(boolean edit) {
        this.edit = edit;
        // Entering or leaving edit mode always starts with no marks.
        marked.clear();
        bottomAction.setVisibility(edit ? View.VISIBLE : View.GONE);
        rightAction.setText(edit ? "完成" : "编辑");
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.right_action, R.id.bk, R.id.goalmanager_close, R.id.goalmanager_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bk:
                finish();
                break;
            case R.id.right_action:
                setEdit(!edit);
                break;
            case R.id.goalmanager_close:
                setEdit(false);
                break;
            case R.id.goalmanager_delete:
                if (marked.isEmpty()) {
                    ToastUtils.T("请先选择要删除的目标");
                    return;
                }
                // removeAll takes out every marked entry, then the shorter list overwrites the
                // saved string.
                goals.removeAll(marked);
                SpTools.putString(this, key(this), TextUtils.join(",", goals));
                // The count is read before setEdit clears marked.
                ToastUtils.T("已删除" + marked.size() + "个目标");
                setEdit(false);
                break;
        }
    }
}
