/*
 * Shows a list of JobBean items in a RecyclerView, with each row using the description as title,
 * the title as subtitle and the price view hidden. A click on a row calls the listener given to
 * setOnclickInterface with that row's position. The list passed in must be non-null, since
 * getItemCount reads its size directly.
 */
package com.quaranor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranor.bean.JobBean;
import com.quaranor.moban4.R;

import java.util.List;

public class KRecyclerViewAdapter extends RecyclerView.Adapter<KRecyclerViewAdapter.VH> {

    clickInterface OnclickInterface;
    private List<JobBean> mDatas;

    public KRecyclerViewAdapter(List<JobBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        JobBean bean = mDatas.get(position);
        holder.title.setText(bean.getDec());
        holder.price.setVisibility(View.GONE);
        holder.subtitle.setText(bean.getTitle());
        // The listener is looked up at click time, so it may be set after binding but must be set
        // before any row is clicked. The position passed is the one captured when this row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclickInterface.onClick(v, position);
            }
        });
    }

    public clickInterface getOnclickInterface() {
        return OnclickInterface;
    }

    public void setOnclickInterface(clickInterface onclickInterface) {
        OnclickInterface = onclickInterface;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kankan_tuijian, parent, false);
        VH holder = new VH(view);
        return holder;
    }


    /**
     * The holder finds the three text views once for each inflated row.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public TextView title;

        public TextView price;

        public TextView subtitle;

        public VH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.ktuijian_title);
            price = itemView.findViewById(R.id.ktuijian_price);
            subtitle = itemView.findViewById(R.id.ktuijian_subtitle);
        }
    }

    public interface clickInterface {
        void onClick(View view, int position);
    }
}
