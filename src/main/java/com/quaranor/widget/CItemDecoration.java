/*
 * Adds a right-hand gap of space pixels to each RecyclerView item except the last.
 */
package com.quaranor.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves space pixels after every RecyclerView item but the last.
 */
public class CItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public CItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the gap and position 4 does not.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
