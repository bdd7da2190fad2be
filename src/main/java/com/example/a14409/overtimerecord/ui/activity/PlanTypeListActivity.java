/*
 * Lists the shift types from the plan database and lets the user add custom ones and delete them.
 * Every add or delete writes to the database first. changed() then reloads the full list from the
 * database and posts AllEvent.PlanTypeEvent with "planType". The list shown therefore always
 * matches the stored rows rather than being edited in place.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.event.AllEvent;
import com.example.a14409.overtimerecord.utils.SmToast;

/**
 * Manages shift types: lists all of them, adds custom ones (name required) and deletes custom ones
 * (default shift types cannot be deleted). Each change tells the shift plan page through
 * AllEvent.PlanTypeEvent to reload its shift type list.
 */
public class PlanTypeListActivity extends BaseActivity {

    // Custom shift types take colors in turn by the number of existing shift types
    private static final String[] COLORS = {"#E91E63", "#009688", "#795548", "#673AB7", "#00BCD4"};

    /**
     * The fields are filled in bindViews, which must run before loadViewLayout and setListener
     * because both use them.
     */
    TextView toolbar_title;
    EditText et_type_name;
    TextView tv_add;
    RecyclerView rv_plan_type;
    BaseQuickAdapter<PlanType, BaseViewHolder> typeAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_plan_type_list;
    }

    @Override
    protected void bindViews() {
        toolbar_title = findViewById(R.id.toolbar_title);
        et_type_name = findViewById(R.id.et_type_name);
        tv_add = findViewById(R.id.tv_add);
        rv_plan_type = findViewById(R.id.rv_plan_type);
    }

    @Override
    protected void loadViewLayout() {
        toolbar_title.setText("管理班次");
        typeAdapter = new BaseQuickAdapter<PlanType, BaseViewHolder>(R.layout.item_plan_type_list) {
            @Override
            protected void convert(BaseViewHolder helper, PlanType item) {
                helper.setText(R.id.plan_type_name, item.getName());
                // An empty color is drawn transparent. A non-empty value goes through
                // Color.parseColor, so it must be a form that method accepts, such as the
                // "#RRGGBB" strings in COLORS.
                helper.setBackgroundColor(R.id.plan_type_color, TextUtils.isEmpty(item.getColor()) ? Color.TRANSPARENT : Color.parseColor(item.getColor()));
                // setGone with true hides the delete icon on default types, so no tap can delete
                // them from this screen.
                helper.setGone(R.id.plan_type_delete, item.isDefault());
            }
        };
        // The adapter only reports child clicks for ids registered here. Without this line the
        // delete listener below would never fire.
        typeAdapter.addChildClickViewIds(R.id.plan_type_delete);
        rv_plan_type.setLayoutManager(new LinearLayoutManager(this));
        rv_plan_type.setAdapter(typeAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Fills the list when the screen opens. Later changes reload through changed().
        typeAdapter.setNewData(DB.planDao().types());
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so input made only of spaces counts as empty and is
                // rejected.
                String name = et_type_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    SmToast.toast("请输入班次名称");
                    return;
                }
                PlanType type = new PlanType();
                type.setName(name);
                // The color index is the current row count modulo 5. For example, with 7 types
                // listed the new one gets COLORS[2], and the sixth type reuses the first color.
                type.setColor(COLORS[typeAdapter.getData().size() % COLORS.length]);
                DB.planDao().insertType(type);
                et_type_name.setText("");
                changed();
            }
        });
        // Only the delete icon is a registered child view. The position indexes the list currently
        // shown, which changed() keeps in step with the database.
        typeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DB.planDao().delType(typeAdapter.getData().get(position));
            changed();
        });
    }

    /**
     * Reloads the list from the database and then posts the event, so other listening screens are
     * told only after the change is stored.
     */
    private void changed() {
        typeAdapter.setNewData(DB.planDao().types());
        AllEvent.PlanTypeEvent.post("planType");
    }
}
