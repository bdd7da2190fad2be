/*
 * Chooses and stores one of four punch rules. The rule is read from, and written to, the first row
 * returned by the punch settings query. A tapped row is only marked in ruleType, and nothing
 * reaches the database until the right-hand button calls saveRule. The "page" extra decides two
 * things: the button text, and whether saving then opens SettingActivity or simply closes.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;
import com.example.a14409.overtimerecord.presenter.Constents;

import java.util.List;

/**
 * Punch rule: one of four rule rows is chosen and saved into the first punch settings row. When
 * "page" is "set" it was opened from the settings page and returns after saving; otherwise it is
 * the guide shown after choosing company mode and opens the settings page after saving.
 */
public class GuidePunchRuleActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rl_check1)
    RelativeLayout rl_check1;
    @BindView(R.id.rl_check2)
    RelativeLayout rl_check2;
    @BindView(R.id.rl_check3)
    RelativeLayout rl_check3;
    @BindView(R.id.rl_check4)
    RelativeLayout rl_check4;
    @BindView(R.id.iv_check1)
    ImageView iv_check1;
    @BindView(R.id.iv_check2)
    ImageView iv_check2;
    @BindView(R.id.iv_check3)
    ImageView iv_check3;

    /**
     * Holds the "page" extra; only the exact value "set" counts as opened from settings, and null
     * or any other value takes the guide path.
     */
    private String page;
    /**
     * Holds the rule marked on screen. It starts as ruleType_15, so an empty settings table shows
     * and saves the first rule unless another row is tapped.
     */
    private int ruleType = Constents.ruleType_15;

    @Override
    protected int getContentId() {
        return R.layout.activity_guide_punch_rule;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        page = getIntent().getStringExtra("page");
        // In guide mode the right-hand button reads "下一步" (next), because saving continues to
        // SettingActivity instead of only closing.
        if (!"set".equals(page)) {
            tv_right.setText("下一步");
        }
        // A saved rule overrides the default. With no settings row the default stays, and nothing
        // is inserted until saveRule runs.
        List<PunchSetBean> list = DB.punchDao().selectSet();
        if (list != null && list.size() > 0) {
            ruleType = list.get(0).getRuleType();
        }
        setCheck(ruleType);
    }

    @Override
    protected void setListener() {

    }

    /**
     * The selected row shows the selected state together with its check icon
     */
    private void setCheck(int type) {
        // The value is stored before the rows are redrawn, so saveRule always writes the rule that
        // is currently shown. A type matching none of the four constants leaves every row
        // unselected.
        ruleType = type;
        rl_check1.setSelected(type == Constents.ruleType_15);
        rl_check2.setSelected(type == Constents.ruleType_16);
        rl_check3.setSelected(type == Constents.ruleType_17);
        rl_check4.setSelected(type == Constents.ruleType_other);
    }

    /**
     * Dispatches by view id. Back closes without saving, so taps made since the last save are
     * lost. Each of the four rule rows only changes the on-screen selection.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                saveRule();
                break;
            case R.id.rl_check1:
                setCheck(Constents.ruleType_15);
                break;
            case R.id.rl_check2:
                setCheck(Constents.ruleType_16);
                break;
            case R.id.rl_check3:
                setCheck(Constents.ruleType_17);
                break;
            case R.id.rl_check4:
                setCheck(Constents.ruleType_other);
                break;
        }
    }

    /**
     * Updates the rule on the first existing settings row and leaves its other fields as loaded.
     * When no row exists, it inserts a new row whose only set field is the rule.
     */
    private void saveRule() {
        List<PunchSetBean> list = DB.punchDao().selectSet();
        if (list != null && list.size() > 0) {
            PunchSetBean set = list.get(0);
            set.setRuleType(ruleType);
            DB.punchDao().upDateSet(set);
        } else {
            PunchSetBean set = new PunchSetBean();
            set.setRuleType(ruleType);
            DB.punchDao().insertSet(set);
        }
        // Only the guide flow goes on to SettingActivity. Both flows then finish, so back from
        // settings does not return to this guide.
        if (!"set".equals(page)) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        finish();
    }
}
