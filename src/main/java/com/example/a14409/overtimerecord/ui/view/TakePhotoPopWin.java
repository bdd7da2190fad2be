/*
 * Edits one day's overtime record in a bottom sheet. onCreate loads the day's row through dayRow
 * and copies a work row's values into hour, minute, multiple and the text views. It then wires the
 * two wheels, the class list and the rate and subsidy watchers, and each of these ends in
 * showMoney so the total follows the inputs. The rate is kept in the row as hundredths in an int
 * and shown as a decimal. Save writes the fields back into the same row object and inserts or
 * updates it by its id; save and delete report to the listener before closing.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.presenter.Interface.TakePhotoPopWinListener;
import com.example.a14409.overtimerecord.ui.adapter.SubsidyTypeAdapter;
import com.example.a14409.overtimerecord.utils.PriceUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom form of one day's overtime: hours and minutes through the wheels, overtime class, hourly
 * rate (typed only for OTHER, else the salary setting), subsidy and remark. It saves, updates or
 * deletes the day's Overtime row and then tells the listener.
 */
public class TakePhotoPopWin extends AppCompatDialog {

    /**
     * Milliseconds in a day, 86,400,000, which fits in an int product; the day's query spans start
     * to start + DAY - 1.
     */
    static final long DAY = 1000 * 60 * 60 * 24;

    TextView pop_time;
    View btn_delete;
    TextView choice_time_hour;
    TextView choice_time_m;
    TextView man_hour;
    TextView choice_classes_spinner;
    TextView leave_form_spinner;
    TextView money_subsidy;
    TextView money;
    RecyclerView take_pop_list;
    TextView remake;
    TextView tv_time_set_hour;
    TextView tv_time_set_min;
    LinearLayout ll_select_wheeltime;
    WheelView wheel_view_hour;
    WheelView wheel_view_min;

    private final Activity activity;
    private final String date;
    private final TakePhotoPopWinListener listener;
    /**
     * The day's row (a leave row is replaced on save), or a new one.
     */
    private Overtime overtime;
    /**
     * Index into Constents.OverTime values, 0 for a new or leave row; it picks the class label and
     * whether the rate is typed.
     */
    private int multiple;
    /**
     * The wheel choices, 0-23 and 0-59; showMoney and save read these fields, not the wheels.
     */
    private int hour;
    private int minute;

    public TakePhotoPopWin(Activity activity, String date, TakePhotoPopWinListener listener) {
        super(activity, R.style.SmDialog);
        this.activity = activity;
        this.date = date;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_take_photo);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        pop_time.setText(date);
        // Must run before the wheels and class list are built, since it sets the hour, minute and
        // multiple they first show.
        overtime = dayRow(date);
        // A row with id 0 is unsaved. A leave row also counts as not work, so the form starts
        // empty but save still overwrites that row.
        boolean isWork = overtime.id != 0 && overtime.type == Constents.OverTime_Type.WORK.ordinal();
        btn_delete.setVisibility(isWork ? View.VISIBLE : View.GONE);
        if (isWork) {
            multiple = overtime.multiple;
            hour = overtime.hour;
            minute = overtime.minute;
            // hourMoney holds hundredths: 2550 at scale 2 is 25.50, shown as 25.5.
            man_hour.setText(BigDecimal.valueOf(overtime.hourMoney, 2).stripTrailingZeros().toPlainString());
            money_subsidy.setText(overtime.getPriceSubsidy());
            remake.setText(overtime.remake);
        }
        // The item text is parsed rather than the index, because WheelView's index counts its
        // padding row (item "3" comes with index 4).
        initWheel(wheel_view_hour, 24, hour, (selectedIndex, item) -> {
            hour = Integer.parseInt(item);
            showMoney();
        });
        initWheel(wheel_view_min, 60, minute, (selectedIndex, item) -> {
            minute = Integer.parseInt(item);
            showMoney();
        });
        List<String> classes = new ArrayList<>();
        for (Constents.OverTime ot : Constents.OverTime.values()) {
            classes.add(ot.getShow());
        }
        // multiple must be a valid index of classes here, or get throws.
        SubsidyTypeAdapter classAdapter = new SubsidyTypeAdapter(classes.get(multiple), classes);
        classAdapter.setRecyclerView(take_pop_list);
        take_pop_list.setAdapter(classAdapter);
        classAdapter.setOnSelectChangeListener(type -> {
            // The class is found by its shown text, so indexOf gives the first class whose label
            // matches.
            multiple = classes.indexOf(type);
            take_pop_list.setVisibility(View.GONE);
            showClass();
        });
        // One watcher serves both fields, so any edit to the rate or the subsidy recomputes the
        // total.
        TextWatcher watcher = afterChange(this::showMoney);
        man_hour.addTextChangedListener(watcher);
        money_subsidy.addTextChangedListener(watcher);
        // For classes other than OTHER this also refills the rate from the salary setting,
        // replacing a stored rate loaded above.
        showClass();
    }

    /**
     * The shown day's row, or a new one for that day.
     */
    static Overtime dayRow(String date) {
        long day = Utils.getStrDate(date).getTime();
        List<Overtime> overtimes = DB.overtimeDao().selectTimeSpace(day, day + DAY - 1);
        // When several rows fall within the day, only the first is edited.
        Overtime overtime = overtimes.isEmpty() ? new Overtime() : overtimes.get(0);
        // The time is reset to the day start, so a new row is saved on this day.
        overtime.time = day;
        return overtime;
    }

    /**
     * A watcher that runs change after every edit.
     */
    static TextWatcher afterChange(Runnable change) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                change.run();
            }
        };
    }

    /**
     * Fills a wheel with the numbers 0 to count-1 and shows value; the listener hears the choice.
     */
    static void initWheel(WheelView wheel, int count, int value, WheelView.OnWheelViewListener listener) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(String.valueOf(i));
        }
        wheel.setItems(items);
        // value is the item position, 0 for the first number; setSeletion adds the padding offset
        // itself.
        wheel.setSeletion(value);
        wheel.setOnWheelViewListener(listener);
    }

    /**
     * The class's rate: typed for OTHER, else the salary setting (not editable).
     */
    private void showClass() {
        Constents.OverTime ot = Constents.OverTime.getInstance(multiple);
        choice_classes_spinner.setText(ot.getShow());
        man_hour.setEnabled(ot == Constents.OverTime.OTHER);
        if (ot != Constents.OverTime.OTHER) {
            // Setting this text fires the watcher, so showMoney runs once here and again below,
            // with the same result.
            man_hour.setText(SalaryUtils.getNumber(ot.getMoneyKey()).toPlainString());
        }
        showMoney();
    }

    /**
     * Total = rate x hours + subsidy, two decimals.
     */
    private void showMoney() {
        tv_time_set_hour.setText(String.valueOf(hour));
        tv_time_set_min.setText(String.valueOf(minute));
        // Minutes become a fraction of an hour before multiplying. Rate 25, 2 h 30 min and subsidy
        // 10 give 25 x 2.5 + 10 = 72.50. With 20 minutes the fraction is 0.333..., and only the
        // final sum is rounded.
        money.setText(rate().multiply(BigDecimal.valueOf(hour + minute / 60.0))
                .add(new BigDecimal(PriceUtils.standardNumber(money_subsidy)))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    private BigDecimal rate() {
        return new BigDecimal(PriceUtils.standardNumber(man_hour));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_set_hour:
            case R.id.tv_time_set_min:
                // Tapping either shown value toggles both wheels together.
                ll_select_wheeltime.setVisibility(ll_select_wheeltime.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.choice_classes_spinner:
                take_pop_list.setVisibility(take_pop_list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.money_subsidy:
                // typing the subsidy: the pickers make room for the keyboard
                ll_select_wheeltime.setVisibility(View.GONE);
                take_pop_list.setVisibility(View.GONE);
                break;
            case R.id.leave_form_spinner:
                // 请假 swaps this form for the leave form of the same day
                new SelectOvertimeTypeDialog(activity, new SelectOvertimeTypeDialog.OnClick() {
                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onRight() {
                        // This form closes before the leave form opens. The leave form's callback
                        // reports through this form's listener, with the original view.
                        dismiss();
                        new RecordLeavePopWin(activity, date, () -> listener.onClick(view)).show();
                    }
                }).show();
                break;
            case R.id.btn_save:
                overtime.type = Constents.OverTime_Type.WORK.ordinal();
                overtime.multiple = multiple;
                overtime.hour = hour;
                overtime.minute = minute;
                // Back to hundredths: 25.5 becomes 2550. intValue drops any further decimals, so
                // 25.555 is stored as 2555.
                overtime.hourMoney = rate().movePointRight(2).intValue();
                overtime.setPriceSubsidy(PriceUtils.standardNumber(money_subsidy));
                overtime.remake = remake.getText().toString();
                // id 0 means dayRow made a new row. A loaded leave row has an id, so it is updated
                // in place as work.
                if (overtime.id == 0) {
                    DB.overtimeDao().insert(overtime);
                } else {
                    DB.overtimeDao().upDate(overtime);
                }
                // The listener runs after the database write and before dismiss.
                listener.onClick(view);
                dismiss();
                break;
            case R.id.btn_delete:
                // This is reached only for a loaded work row, because the button is hidden
                // otherwise.
                DB.overtimeDao().del(overtime);
                listener.onClick(view);
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}
