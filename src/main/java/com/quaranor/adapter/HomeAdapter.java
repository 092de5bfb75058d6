/*
 * Feeds an AdapterView with rows built from one of three bean lists, each row showing a title,
 * price, subtitle and a rotating background image. Each constructor sets only one list. getCount,
 * getItem and getView all check jobBeans first, then dataBeanList, then list, so the constructor
 * used fixes the mode. Rows reuse recycled views through a holder stored in the view tag.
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

import com.quaranor.bean.DataBean;
import com.quaranor.bean.JobBean;
import com.quaranor.bean.RdataBean;
import com.quaranor.moban4.R;

import java.util.List;

public class HomeAdapter extends BaseAdapter {
    Context context;
    List<RdataBean> list;
    List<JobBean> jobBeans;
    List<DataBean> dataBeanList;

    /**
     * Each constructor leaves the other two lists null, and passing a null list yields an empty
     * adapter.
     */
    public HomeAdapter(List<RdataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public HomeAdapter(Context context, List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    public HomeAdapter(Context context, List<JobBean> jobBeans, boolean isJob) {
        this.jobBeans = jobBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        if(jobBeans!=null){
            return jobBeans == null ? 0 : jobBeans.size();
        }else if(dataBeanList!=null){
            return dataBeanList == null ? 0 : dataBeanList.size();
        }else{
            return list == null ? 0 : list.size();
        }
    }

    @Override
    public Object getItem(int i) {
        if(jobBeans!=null){
            return jobBeans.get(i);
        }else if(dataBeanList!=null){
            return dataBeanList.get(i);
        }else{
            return list.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * This is the index of the next background in the bg1..bg5 cycle, and it stays within 0..4.
     */
    int iRes = 0;

    /**
     * Returns one background per call and advances the cycle: iRes values 0, 1, 2 and 3 give
     * bg1..bg4 and step up, while 4 gives bg5 and wraps to 0. getView calls this on every bind, so
     * a row's picture depends on how many binds came before it, not on its position. For example,
     * the sixth bind gets bg1 again.
     */
    int getRes() {
        if (iRes > 4) {
            iRes = 0;
        }
        switch (iRes) {
            case 0:
                iRes++;
                return R.drawable.bg1;
            case 1:
                iRes++;
                return R.drawable.bg2;
            case 2:
                iRes++;
                return R.drawable.bg3;
            case 3:
                iRes++;
                return R.drawable.bg4;
            case 4:
                iRes = 0;
                return R.drawable.bg5;
            default:
                return R.drawable.bg1;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HorView holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.home_itme, null);
            holder = new HorView(view);
            view.setTag(holder);
        } else {
            holder = (HorView) view.getTag();
        }
        holder.img.setImageResource(getRes());
        if(jobBeans!=null){
            JobBean jobBean=jobBeans.get(i);
            holder.title.setText(jobBean.getDec());
            // Job rows have no price, so the price view is hidden, while the other modes fill it
            // from getPrice or getFuli.
            holder.price.setVisibility(View.GONE);
            holder.subtitle.setText(jobBean.getTitle());
        }else if(dataBeanList!=null){
            DataBean dataBean=dataBeanList.get(i);
            holder.title.setText(dataBean.getTitle());
            holder.price.setText(dataBean.getPrice());
            holder.subtitle.setText(dataBean.getWork_addr());
        }else{
            RdataBean rdataBean = list.get(i);
            holder.title.setText(rdataBean.getTitle());
            holder.price.setText(rdataBean.getFuli());
            holder.subtitle.setText(rdataBean.getSubtitle());
        }
        return view;
    }

    static class HorView {
        @BindView(R.id.home_item_title)
        TextView title;
        @BindView(R.id.home_item_price)
        TextView price;
        @BindView(R.id.home_item_subtitle)
        TextView subtitle;
        @BindView(R.id.home_item_img)
        ImageView img;

        public HorView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
