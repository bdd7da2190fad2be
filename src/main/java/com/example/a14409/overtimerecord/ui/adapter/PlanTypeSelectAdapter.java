/*
 * Shows the shift types in a four-column grid and remembers one selected type. A tap stores the
 * tapped type, redraws every cell and passes the type to the listener. setSelectListener must be
 * called before the first tap, because the click handler calls the listener without a null check.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.PlanType;

/**
 * Shift type picker in four columns; the tapped shift type is highlighted and passed to
 * SelectListener.
 */
public class PlanTypeSelectAdapter extends BaseQuickAdapter<PlanType, BaseViewHolder> {

    public interface SelectListener {
        void select(PlanType type);
    }

    SelectListener selectListener;
    /**
     * The selection is matched by getId() rather than by object identity, so the highlight
     * survives a reload that brings in new PlanType objects for the same rows.
     */
    PlanType selectType; // currently selected shift type

    public PlanTypeSelectAdapter() {
        super(R.layout.item_plan_type_select);
        // The stored type is read from the current data at the tapped position, and
        // notifyDataSetChanged redraws every cell so the previous highlight is cleared.
        setOnItemClickListener((adapter, view, position) -> {
            selectType = getData().get(position);
            notifyDataSetChanged();
            selectListener.select(selectType);
        });
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanType item) {
        helper.setText(R.id.plan_type_name, item.getName());
        helper.setBackgroundColor(R.id.plan_type_color, TextUtils.isEmpty(item.getColor()) ? Color.TRANSPARENT : Color.parseColor(item.getColor()));
        // With no selection, every cell uses the normal background.
        boolean selected = selectType != null && selectType.getId() == item.getId();
        helper.itemView.setBackgroundResource(selected ? R.drawable.plan_type_select_bg : R.drawable.plan_type_normal_bg);
    }
}
