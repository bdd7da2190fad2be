/*
 * Shows a list of subsidy types in a cancelable dialog, seeded with the caller's current type.
 * SubsidyTypeAdapter reports a selection through its change listener, which passes the chosen type
 * to getValue and closes the dialog. Closing by back press or an outside tap reports nothing.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.adapter.SubsidyTypeAdapter;

public class SelectSubsideTypeDialog extends AppCompatDialog {

    OnClick onClick;
    /**
     * Handed unchanged to SubsidyTypeAdapter in onCreate.
     */
    String mType;

    public SelectSubsideTypeDialog(@NonNull Context context, OnClick onClick, String type) {
        super(context, R.style.SmDialog);
        this.mContext = context;
        this.onClick = onClick;
        this.mType = type;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(mContext, R.layout.dialog_select_subside_type, null);
        setContentView(inflate);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        RecyclerView rvSubsidyType = inflate.findViewById(R.id.rv_subsidy_type);
        SubsidyTypeAdapter subsidyTypeAdapter = new SubsidyTypeAdapter(mType);
        subsidyTypeAdapter.setRecyclerView(rvSubsidyType);
        rvSubsidyType.setAdapter(subsidyTypeAdapter);
        subsidyTypeAdapter.setOnSelectChangeListener(new SubsidyTypeAdapter.SelectChangeListener() {
            @Override
            public void onChange(String type) {
                // Only a selection reports a value; the listener is called before dismiss and must
                // be non-null.
                onClick.getValue(type);
                dismiss();
            }
        });
    }

    public interface OnClick {
        void getValue(String type);
    }
}
