/*
 * Shows one day's leave entry as a bottom dialog. onCreate loads the day's row and pre-fills
 * hours, minutes, kind, hourly deduction and remark only when that row is a saved leave. It wires
 * the wheels, kind list and rate field to showMoney, so the duration and deduction stay current.
 * Save writes the fields back into the same row and inserts or updates it by its id; delete
 * removes it. In both cases the caller's CallBack runs before the dialog closes; cancel only
 * closes.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.adapter.SubsidyTypeAdapter;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.PriceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom form of one day's leave: hours and minutes through the wheels, leave kind, deduction per
 * hour and remark. It saves, updates or deletes the day's Overtime row and then calls back.
 */
public class RecordLeavePopWin extends AppCompatDialog {

    TextView pop_time;
    View btn_delete;
    TextView record_duration;
    RecyclerView record_list;
    TextView record_money_one_hour;
    TextView record_type;
    TextView record_money;
    EditText record_remake;
    View record_btn_cancel;
    View record_btn_save;
    TextView tv_time_set_hour;
    TextView tv_time_set_min;
    LinearLayout ll_select_wheeltime;
    WheelView wheel_view_hour;
    WheelView wheel_view_min;

    private final String date;
    private final CallBack callBack;
    /**
     * The day's row (an overtime row is replaced on save), or a new one.
     */
    private Overtime overtime;
    /**
     * Index into the OverTime_Vacation values, kept as the ordinal stored in the row; 0 for a new
     * entry.
     */
    private int vacation;
    /**
     * Hours and minutes picked on the wheels; both start at 0 unless a saved leave is loaded.
     */
    private int hour;
    private int minute;

    public RecordLeavePopWin(Activity activity, String date, CallBack callBack) {
        super(activity, R.style.SmDialog);
        this.date = date;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_record_leave);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must come before any field use below; the fields are null until then.
        ButterKnife.bind(this);
        pop_time.setText(date);
        overtime = TakePhotoPopWin.dayRow(date);
        // An id of 0 marks a row not yet stored, the same test save uses to choose insert over
        // update.
        boolean isLeave = overtime.id != 0 && overtime.type == Constents.OverTime_Type.LEAVE.ordinal();
        btn_delete.setVisibility(isLeave ? View.VISIBLE : View.GONE);
        if (isLeave) {
            vacation = overtime.vacation;
            hour = overtime.hour;
            minute = overtime.minute;
            // hourMoney holds hundredths: 1550 becomes 15.50, shown as "15.5".
            record_money_one_hour.setText(BigDecimal.valueOf(overtime.hourMoney, 2).stripTrailingZeros().toPlainString());
            record_remake.setText(overtime.remake);
        }
        TakePhotoPopWin.initWheel(wheel_view_hour, 24, hour, (selectedIndex, item) -> {
            // Wheel items are numeric strings, parsed back into the value.
            hour = Integer.parseInt(item);
            showMoney();
        });
        TakePhotoPopWin.initWheel(wheel_view_min, 60, minute, (selectedIndex, item) -> {
            minute = Integer.parseInt(item);
            showMoney();
        });
        List<String> kinds = new ArrayList<>();
        for (Constents.OverTime_Vacation kind : Constents.OverTime_Vacation.values()) {
            kinds.add(kind.getShow());
        }
        // vacation must be a valid index here; a stored value outside the enum range would throw.
        record_type.setText(kinds.get(vacation));
        SubsidyTypeAdapter kindAdapter = new SubsidyTypeAdapter(kinds.get(vacation), kinds);
        kindAdapter.setRecyclerView(record_list);
        record_list.setAdapter(kindAdapter);
        kindAdapter.setOnSelectChangeListener(type -> {
            // The label is mapped back to its position, so two kinds with the same label would
            // resolve to the first.
            vacation = kinds.indexOf(type);
            record_type.setText(type);
            record_list.setVisibility(View.GONE);
        });
        record_money_one_hour.addTextChangedListener(TakePhotoPopWin.afterChange(this::showMoney));
        for (View view : new View[]{tv_time_set_hour, tv_time_set_min, record_type, record_btn_save, btn_delete, record_btn_cancel}) {
            view.setOnClickListener(this::onClick);
        }
        showMoney();
    }

    /**
     * Duration and deduction = deduction per hour x hours, two decimals.
     */
    private void showMoney() {
        // Example: 2 hours 30 minutes gives 2.5 hours; at a rate of 20 the deduction shows 50.00.
        double time = hour + minute / 60.0;
        tv_time_set_hour.setText(String.valueOf(hour));
        tv_time_set_min.setText(String.valueOf(minute));
        record_duration.setText(ComputeNumber.format(time, "小时"));
        // Half-up rounding to cents: 2.5 hours at 13.33 is 33.325, shown as 33.33.
        record_money.setText(rate().multiply(BigDecimal.valueOf(time)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    private BigDecimal rate() {
        return new BigDecimal(PriceUtils.standardNumber(record_money_one_hour));
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_set_hour:
            case R.id.tv_time_set_min:
                // Both time labels toggle the same wheel panel.
                ll_select_wheeltime.setVisibility(ll_select_wheeltime.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.record_type:
                record_list.setVisibility(record_list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.record_btn_save:
                overtime.type = Constents.OverTime_Type.LEAVE.ordinal();
                overtime.vacation = vacation;
                overtime.hour = hour;
                overtime.minute = minute;
                // The rate is stored in hundredths, and digits past the cent are truncated, so
                // 15.555 becomes 1555.
                overtime.hourMoney = rate().movePointRight(2).intValue();
                overtime.remake = record_remake.getText().toString();
                if (overtime.id == 0) {
                    DB.overtimeDao().insert(overtime);
                } else {
                    DB.overtimeDao().upDate(overtime);
                }
                callBack.callBack();
                dismiss();
                break;
            case R.id.btn_delete:
                // Delete is visible only when a saved leave row was loaded, so overtime here has a
                // stored id.
                DB.overtimeDao().del(overtime);
                callBack.callBack();
                dismiss();
                break;
            case R.id.record_btn_cancel:
                // Cancel closes without calling back.
                dismiss();
                break;
        }
    }

    public interface CallBack {
        void callBack();
    }
}
