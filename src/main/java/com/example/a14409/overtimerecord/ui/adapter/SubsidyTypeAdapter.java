/*
 * Shows text choices in a three-column grid, with one selected string compared by equals. The
 * one-argument constructor loads six fixed subsidy names; the other loads the list it is given. A
 * tap moves the selection, redraws the whole grid and reports the tapped string.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The subsidy types in a grid of three; the current type is shown selected, a tap reports the
 * tapped type.
 */
public class SubsidyTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The selection starts as the constructor argument. A null value, or one that is not in the
     * list, highlights nothing.
     */
    private String mSelect;
    private SelectChangeListener mSelectChangeListener;

    /**
     * A fresh ArrayList is used so the adapter gets a list it can grow, unlike the fixed-size list
     * from Arrays.asList.
     */
    public SubsidyTypeAdapter(String type) {
        super(R.layout.item_subsidy_type);
        this.mSelect = type;
        setNewData(new ArrayList<>(Arrays.asList("餐补", "交通补贴", "住宿补贴", "夜班补贴", "高温补贴", "其他补贴")));
    }

    /**
     * Other choices in the same grid (overtime classes, leave kinds).
     */
    public SubsidyTypeAdapter(String type, List<String> types) {
        super(R.layout.item_subsidy_type);
        this.mSelect = type;
        setNewData(types);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
    }

    public void setOnSelectChangeListener(SelectChangeListener selectChangeListener) {
        this.mSelectChangeListener = selectChangeListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_subsidy_type, item);
        // item.equals(mSelect) is false for a null selection, so nothing highlights until a tap.
        holder.getView(R.id.tv_subsidy_type).setSelected(item.equals(mSelect));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full redraw clears the old highlight. The listener is optional and is
                // skipped when it is unset.
                mSelect = item;
                notifyDataSetChanged();
                if (mSelectChangeListener != null) {
                    mSelectChangeListener.onChange(item);
                }
            }
        });
    }

    public interface SelectChangeListener {
        void onChange(String type);
    }
}
