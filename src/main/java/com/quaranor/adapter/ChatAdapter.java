/*
 * Adapts a list of MessageBean to chat rows. Each row inflates chat_item, which holds both a user
 * text view and a service text view, and shows only one of them, chosen by chatType. A null list
 * gives zero rows.
 */
package com.quaranor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaranor.bean.MessageBean;
import com.quaranor.moban4.R;

import java.util.List;

/**
 * Chat rows: the user's messages on the right, the service's on the left.
 */
public class ChatAdapter extends BaseAdapter {
    List<MessageBean> list;
    Context context;

    public ChatAdapter(List<MessageBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are recycled, so both visibilities are set on every bind. Otherwise a row reused
        // from the other side would keep its old text view visible.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_item, viewGroup, false);
        }
        MessageBean bean = list.get(i);
        TextView user = view.findViewById(R.id.chat_item_user);
        TextView service = view.findViewById(R.id.chat_item_service);
        // Any chatType other than 0 is drawn as the service's, so a 2 would also go on the left.
        boolean mine = bean.getChatType() == 0;
        user.setVisibility(mine ? View.VISIBLE : View.GONE);
        service.setVisibility(mine ? View.GONE : View.VISIBLE);
        (mine ? user : service).setText(bean.getData());
        return view;
    }
}
