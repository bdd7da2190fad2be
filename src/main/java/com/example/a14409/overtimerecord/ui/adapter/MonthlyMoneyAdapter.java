/*
 * Shows one row per subsidy or deduction entry, giving the entry's name and its amount with the 元
 * unit appended.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;

/**
 * A month's list of subsidies or deductions: name and amount.
 */
public class MonthlyMoneyAdapter extends BaseQuickAdapter<PriceTypeBean, BaseViewHolder> {

    public MonthlyMoneyAdapter() {
        super(R.layout.item_monthly_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceTypeBean item) {
        helper.setText(R.id.tv_price_name, item.getName());
        // The stored price string is shown as it is, so "12.5" displays as "12.5元" with no
        // rounding.
        helper.setText(R.id.tv_price_money, item.getPrice() + "元");
    }
}
