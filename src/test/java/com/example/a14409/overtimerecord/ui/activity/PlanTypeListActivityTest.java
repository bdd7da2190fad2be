/*
 * Tests custom shift types. A name entered on the type list screen is saved through the plan DAO
 * and shows up in the plan fragment's type adapter, and deleting it removes it from both. A blank
 * name is refused with a toast. Each test points the "overtime.api.url" system property at a local
 * port and clears it afterwards, so the screens' network calls never go to a real server.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static com.example.a14409.overtimerecord.ui.fragment.PlanFragmentTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.ui.adapter.PlanTypeSelectAdapter;
import com.example.a14409.overtimerecord.ui.fragment.PlanFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PlanTypeListActivityTest extends AppTestCase {

    @Before
    public void setUp() {
        System.setProperty("overtime.api.url", "http://127.0.0.1:1/");
    }

    @After
    public void tearDown() {
        // Cleared so the address does not carry into other test classes running in the same JVM.
        System.clearProperty("overtime.api.url");
    }

    /**
     * Matches names exactly, and works on both the DAO result and the adapter data because both
     * are PlanType lists.
     */
    private static boolean hasType(List<PlanType> types, String name) {
        for (PlanType type : types) {
            if (type.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void customTypeReachesPlanScreenAndCanBeDeleted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The plan tab is opened and settled first, because the fragment's view must exist before
        // its edit button can be tapped.
        main.findViewById(R.id.ll_tab4).performClick();
        settle();
        PlanFragment fragment = (PlanFragment) main.getSupportFragmentManager().findFragmentById(R.id.mContentFrame);
        fragment.getView().findViewById(R.id.plan_type_edit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlanTypeListActivity.class.getName(), next.getComponent().getClassName());
        PlanTypeListActivity activity = Robolectric.buildActivity(PlanTypeListActivity.class, next).setup().get();
        // The adapter is taken before the add, so the assertions prove that this live instance's
        // data changed, not some rebuilt list.
        PlanTypeSelectAdapter planList = (PlanTypeSelectAdapter) fragment.getView().<RecyclerView>findViewById(R.id.plan_type_list).getAdapter();

        ((EditText) activity.findViewById(R.id.et_type_name)).setText("长白班");
        activity.findViewById(R.id.tv_add).performClick();
        settle();
        assertTrue(hasType(DB.planDao().types(), "长白班"));
        assertTrue(hasType(planList.getData(), "长白班"));

        // default types offer no delete; the custom one (last) does
        RecyclerView list = activity.findViewById(R.id.rv_plan_type);
        // Positions are read from the list's own adapter. Position 0 is a default type and the
        // last position is the one just added.
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.plan_type_delete).getVisibility());
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.plan_type_delete).performClick();
        settle();
        assertFalse(hasType(DB.planDao().types(), "长白班"));
        assertFalse(hasType(planList.getData(), "长白班"));
        // Four types remain after the delete, the same count the blank-name test expects, so
        // changing the default set affects both tests.
        assertEquals(4, DB.planDao().types().size());
    }

    @Test
    public void emptyNameIsRefused() {
        PlanTypeListActivity activity = Robolectric.buildActivity(PlanTypeListActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_type_name)).setText("  ");
        activity.findViewById(R.id.tv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ToastUtils writes the text into the toast's own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入班次名称", toast.getText().toString());
        // Nothing was stored: the count is still the four defaults.
        assertEquals(4, DB.planDao().types().size());
    }
}
