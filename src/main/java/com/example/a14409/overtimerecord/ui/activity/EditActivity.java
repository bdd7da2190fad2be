/*
 * Reuses the add-subsidy form to change or remove an existing entry. The bean comes from the
 * intent instead of being built new. Because super.loadViewLayout() is not called, the delete
 * button keeps its layout visibility. The inherited save listener then writes this same bean back.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.ui.view.YNDialog;
import com.example.a14409.overtimerecord.utils.OvertimeSql;

/**
 * Edits or deletes the subsidy or deduction passed as "priceTypeBean"; saving works as on the add
 * screen.
 */
public class EditActivity extends SubsidyAndDeductionActivity {

    @Override
    protected void loadViewLayout() {
        // The bean is taken whole from the intent, so savePriceType in the inherited save handler
        // receives the existing entry with its other fields unchanged. A missing extra would make
        // every following line fail.
        priceTypeBean = (PriceTypeBean) getIntent().getSerializableExtra("priceTypeBean");
        toolbar_title.setText(priceTypeBean.getPriceType() == 0 ? "编辑补贴" : "编辑扣款");
        et_name.setText(priceTypeBean.getName());
        et_price.setText(priceTypeBean.getPrice());
    }

    @Override
    protected void setListener() {
        // The superclass wires the back and save buttons; this override only adds the delete
        // handler.
        super.setListener();
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is deleted until the user confirms. RESULT_OK tells the caller that the
                // list changed, just as a save does.
                new YNDialog(EditActivity.this, "确定删除这一项吗？", new YNDialog.OnDefClick() {
                    @Override
                    public void onY() {
                        OvertimeSql.getOvertimeSql().deletePriceType(EditActivity.this, priceTypeBean);
                        setResult(RESULT_OK);
                        finish();
                    }
                }).show();
            }
        });
    }
}
