/*
 * Adapts two parallel arrays, titles and icon resource ids, into menu rows with an icon beside a
 * title, reusing recycled views through a holder kept in the view tag.
 */
package com.quaranor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaranor.moban4.R;

public class MenuAdapter extends BaseAdapter {
    Context context;
    String []titles;
    int []icons;
    public MenuAdapter(String []titles, int []icons,Context context) {
        this.titles=titles;
        this.icons=icons;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from titles alone, so icons must be at least as long. A null titles
        // array gives an empty menu.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public Object getItem(int i) {
        // An item is its title string, and the icon is read only in getView.
        return titles[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HorView holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.menu_item, null);
            holder = new HorView(view);
            view.setTag(holder);
        } else {
            holder = (HorView) view.getTag();
        }
        holder.icon.setImageResource(icons[i]);
        holder.title.setText(titles[i]);
        return view;
    }

    static class HorView {
        @BindView(R.id.menu_item_title)
        TextView title;
        @BindView(R.id.menu_item_icon)
        ImageView icon;

        public HorView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
