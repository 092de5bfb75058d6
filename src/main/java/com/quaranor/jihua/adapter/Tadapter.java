package com.quaranor.jihua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaranor.moban4.R;

/**
 * The plan grid of CenterFragment: one text per title, the entry at the selected index marked
 * activated.
 */
public class Tadapter extends BaseAdapter {
    Context context;
    String[] titles;
    int selectIndex;

    public Tadapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jihua_grid_item, parent, false);
        }
        TextView text = (TextView) convertView;
        text.setText(titles[position]);
        // activated, not selected: the grid resets the selected state when it lays the cell out
        text.setActivated(position == selectIndex);
        return convertView;
    }
}
