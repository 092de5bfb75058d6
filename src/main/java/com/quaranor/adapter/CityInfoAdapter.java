/*
 * Serves one list view in one of two modes chosen by the constructor: state rows from
 * CityInfoBean, or plain city strings. When cities is set, it wins in count, item and row text.
 * setChoosePosition only stores the index; the mark moves when rows are next bound.
 */
package com.quaranor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaranor.bean.CityInfoBean;
import com.quaranor.moban4.R;

import java.util.List;

/**
 * Rows of the city picker: the states, or (boolean constructor) the cities of one state. The
 * chosen row shows a mark.
 */
public class CityInfoAdapter extends BaseAdapter {
    Context context;
    List<CityInfoBean> list;
    List<String> cities;
    /**
     * -1 matches no row, so no mark shows until a position is chosen.
     */
    int choosePosition = -1;

    public CityInfoAdapter(Context context, List<CityInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * isCity is never read; picking this overload is what selects city mode, and list stays null.
     */
    public CityInfoAdapter(Context context, List<String> cities, boolean isCity) {
        this.context = context;
        this.cities = cities;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
    }

    @Override
    public int getCount() {
        if (cities != null) {
            return cities.size();
        }
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns a String in city mode and a CityInfoBean otherwise, so callers must cast to
        // match the mode.
        return cities != null ? cities.get(i) : list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.cityinfo_item, viewGroup, false);
        }
        TextView name = view.findViewById(R.id.cityinfo_item_name);
        name.setText(cities != null ? cities.get(i) : list.get(i).getState());
        // Set on every bind because a recycled row may still carry the mark from another position.
        view.findViewById(R.id.cityinfo_item_check).setVisibility(i == choosePosition ? View.VISIBLE : View.GONE);
        return view;
    }
}
