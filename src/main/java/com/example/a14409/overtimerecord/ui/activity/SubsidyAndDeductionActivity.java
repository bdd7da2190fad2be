/*
 * Creates a new PriceTypeBean from the "priceType" and "date" extras, asks for a name and an
 * amount, and saves it through OvertimeSql. EditActivity subclasses this screen. It reuses the
 * fields and the save listener but loads an existing bean in place of the new one.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.SmToast;

/**
 * Adds one subsidy ("priceType" 0) or deduction (1) to the month "date" (yyyyMM). The statistics
 * screen reloads in onResume, so closing is all it needs.
 */
public class SubsidyAndDeductionActivity extends BaseActivity {

    TextView toolbar_title;
    EditText et_name;
    EditText et_price;
    TextView tv_save;
    TextView tv_delete;
    /**
     * The entry being built. Save copies the name and amount into it before writing, and
     * EditActivity replaces it with the loaded entry.
     */
    PriceTypeBean priceTypeBean;

    @Override
    protected int getContentId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void bindViews() {
        toolbar_title = findViewById(R.id.toolbar_title);
        et_name = findViewById(R.id.et_name);
        et_price = findViewById(R.id.et_price);
        tv_save = findViewById(R.id.tv_save);
        tv_delete = findViewById(R.id.tv_delete);
    }

    @Override
    protected void loadViewLayout() {
        // A missing "priceType" extra defaults to 0, so the screen then adds a subsidy. A missing
        // "date" extra stores null.
        priceTypeBean = new PriceTypeBean();
        priceTypeBean.setPriceType(getIntent().getIntExtra("priceType", 0));
        priceTypeBean.setDate(getIntent().getStringExtra("date"));
        toolbar_title.setText(priceTypeBean.getPriceType() == 0 ? "添加补贴" : "添加扣款");
        // A new entry has nothing to delete, so the button is hidden; EditActivity skips this
        // method and keeps it visible.
        tv_delete.setVisibility(View.GONE);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the amount is required, and it is checked untrimmed, so a value of only
                // spaces passes. The name may be empty.
                if (TextUtils.isEmpty(et_price.getText().toString())) {
                    SmToast.toast("请输入金额");
                    return;
                }
                // The name and amount are stored as entered, without trimming or number parsing.
                priceTypeBean.setName(et_name.getText().toString());
                priceTypeBean.setPrice(et_price.getText().toString());
                OvertimeSql.getOvertimeSql().savePriceType(SubsidyAndDeductionActivity.this, priceTypeBean);
                // RESULT_OK lets a caller that expects a result know something was saved. Back
                // leaves the result unset.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
