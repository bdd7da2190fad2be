/*
 * Offers a horizontal strip of 48 hour values and keeps one selected float, mSelect. setSelect
 * both highlights the matching item and scrolls it into view. A tap calls setSelect and then
 * reports the hours to the listener. Selection is matched within 0.01, so a float such as 2.5 from
 * another source still finds its item.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of hour choices, 0.5 to 24 in half-hour steps. A tap selects the item and reports it.
 */
public class HourWorkTimeAdapter extends BaseQuickAdapter<Float, BaseViewHolder> {

    /**
     * -1 matches no item, so nothing is highlighted until setSelect is called.
     */
    private float mSelect = -1;
    private RecyclerView mRecyclerView;
    private SelectChangeListener mSelectChangeListener;

    public HourWorkTimeAdapter() {
        super(R.layout.item_hour_work_time);
        List<Float> times = new ArrayList<>();
        // Index i - 1 holds i times 0.5. For example, index 0 is 0.5, index 5 is 3.0 and index 47
        // is 24.0.
        for (int i = 1; i <= 48; i++) {
            times.add(i * 0.5f);
        }
        setNewData(times);
    }

    /**
     * Lays the list out in one horizontal row; the selected hour is scrolled into view with two
     * smaller choices before it.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    /**
     * Selecting 3.0 finds it at index 5 and scrolls to index 3, so 2.0h and 2.5h appear before it.
     * Index 0 or 1 clamps to 0. Before setRecyclerView is called there is no scrolling, only the
     * highlight.
     */
    public void setSelect(float time) {
        mSelect = time;
        notifyDataSetChanged();
        // Each item within 0.01 triggers a scroll; with the half-hour steps at most one can match.
        for (int i = 0; i < getData().size(); i++) {
            if (isSelect(getItem(i)) && mRecyclerView != null) {
                mRecyclerView.scrollToPosition(Math.max(0, i - 2));
            }
        }
    }

    /**
     * Values are compared within 0.01 instead of with ==, so small float differences from
     * arithmetic or parsing still match.
     */
    private boolean isSelect(Float time) {
        return Math.abs(time - mSelect) < 0.01f;
    }

    public void setOnSelectChangeListener(SelectChangeListener selectChangeListener) {
        this.mSelectChangeListener = selectChangeListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Float item) {
        // 1.0 shows as "1h", 1.5 as "1.5h"
        String text = item % 1 == 0 ? String.valueOf(item.intValue()) : String.valueOf(item);
        holder.setText(R.id.tv_hour_work_time, text + "h");
        holder.getView(R.id.tv_hour_work_time).setSelected(isSelect(item));
        // The listener is reattached on each bind so that it captures this row's value. The
        // highlight moves first, then the listener is told.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(item);
                if (mSelectChangeListener != null) {
                    mSelectChangeListener.onChange(item);
                }
            }
        });
    }

    public interface SelectChangeListener {
        void onChange(Float hours);
    }
}
