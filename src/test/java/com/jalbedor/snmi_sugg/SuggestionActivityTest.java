/*
 * Runs SuggestionActivity, and in one test SuggestionDetailsActivity, against a StandInServer
 * after pointAt sends all five feedback endpoints to it. A LoopbackServer serving an error page
 * stands by for tests that aim one endpoint at it. The clzName extra names a class that receives
 * the request callbacks, and Caller records failures. Every network step ends with settle, which
 * waits for OkHttp's dispatcher to go idle and then runs the main looper, so assertions see
 * finished callbacks. Tests cover a full submit-and-view round trip, refused input, the service
 * number dialog, error pages and an unreachable server.
 */
package com.jalbedor.snmi_sugg;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.LoopbackServer;
import com.example.a14409.overtimerecord.ui.fragment.MyFragment;
import com.jalbedor.lib.R;
import com.jalbedor.snmi_sugg.Interface.SuggestionInterface;
import com.jalbedor.snmi_sugg.common.Conts;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import okhttp3.Dispatcher;
import standin.server.StandInServer;

public class SuggestionActivityTest extends AppTestCase {

    /** A caller named in "clzName" that records which callback reached it. */
    public static class Caller implements SuggestionInterface {
        /**
         * Static, so the test can see the value whichever instance receives the callback; it
         * outlives a test, which is why it is reset before use.
         */
        static Activity failed;

        @Override
        public void doReqSuccessed(Activity activity) {
        }

        @Override
        public void doReqFailed(Activity activity) {
            failed = activity;
        }
    }

    private StandInServer server;
    /** Answers with an HTML error page; a test points an endpoint at it. */
    private LoopbackServer page;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(0);
        server.start();
        // The base ends with a slash because pointAt appends paths that have none.
        pointAt(server.getUrl() + "/");
        page = new LoopbackServer(LoopbackServer.ERROR_PAGE);
    }

    @After
    public void tearDown() {
        server.stop();
        page.stop();
    }

    private static void pointAt(String base) {
        // These are static URLs; a test may override one after this call to aim only that endpoint
        // elsewhere.
        Conts.DEVICEREGIST = base + "api/DeviceRegist";
        Conts.GETTOPICBYPKGNAME = base + "api/GetTopicByPkgName";
        Conts.INSERTSUBJECT = base + "api/InsertSubject";
        Conts.GETSUBJECTLISTBYTOKEN = base + "api/GetSubjectListByToken";
        Conts.GETSUBJECTDETAILS = base + "api/GetSubjectDetails";
    }

    /** Waits for the requests in flight, then runs their callbacks on the main thread. */
    private static void settle() throws InterruptedException {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Up to 500 waits of 10 ms while calls are running; a single idle then runs their
        // callbacks on the main looper.
        for (int i = 0; i < 500 && dispatcher.runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    private static SuggestionActivity open(String clzName) throws InterruptedException {
        // kfNumber is the number the service dialog shows.
        Intent intent = new Intent().putExtra("clzName", clzName).putExtra("kfNumber", "123456789");
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void submit(Activity activity, String content, String contact) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.feedback_content)).setText(content);
        ((EditText) activity.findViewById(R.id.feedback_contact)).setText(contact);
        activity.findViewById(R.id.feedback_btn).performClick();
        settle();
    }

    private static RecyclerView myFeedback(Activity activity) throws InterruptedException {
        activity.findViewById(R.id.Myfeedback_text).performClick();
        settle();
        RecyclerView list = activity.findViewById(R.id.feedback_list);
        // The list is measured and laid out by hand at 1080×1920 so that its rows get view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void submittedFeedbackShowsInMyFeedbackAndDetails() throws Exception {
        SuggestionActivity activity = open(MyFragment.class.getName());
        activity.findViewById(R.id.fault_rb).performClick();
        submit(activity, "打卡后数据没了", "13800000000");
        // The highlighted background marks an accepted submit.
        assertEquals(R.drawable.btn_background_highlight,
                shadowOf(activity.findViewById(R.id.feedback_btn).getBackground()).getCreatedFromResId());
        assertTrue(ShadowToast.showedToast("反馈成功"));
        assertTrue(activity.isFinishing());

        SuggestionActivity again = open(MyFragment.class.getName());
        RecyclerView list = myFeedback(again);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String shown = ((TextView) row.findViewById(R.id.tv_subject_content)).getText().toString();
        assertEquals("待回复", ((TextView) row.findViewById(R.id.tv_reply_state)).getText().toString());
        // The stored text joins the content, the 故障 type picked above and the contact phone.
        assertTrue(shown, shown.startsWith("打卡后数据没了_类型:故障_") && shown.contains("电话:13800000000"));

        row.performClick();
        Intent started = shadowOf(again).getNextStartedActivity();
        assertEquals(SuggestionDetailsActivity.class.getName(), started.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(SuggestionDetailsActivity.class, started).setup().get();
        settle();
        assertEquals(shown, ((TextView) details.findViewById(R.id.tv_subject_content)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_no_reply).getVisibility());
    }

    @Test
    public void emptyContentAndBadPhoneAreRefused() throws Exception {
        SuggestionActivity activity = open(MyFragment.class.getName());
        submit(activity, "", "13800000000");
        assertEquals("反馈意见不能为空", ShadowToast.getTextOfLatestToast());
        // Seven digits is too short for a phone number.
        submit(activity, "闪退", "1380000");
        assertEquals("手机号码无效，请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_background,
                shadowOf(activity.findViewById(R.id.feedback_btn).getBackground()).getCreatedFromResId());

        // No refused submit ever opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        // Nothing reached the server, so the list is empty.
        assertEquals(0, myFeedback(activity).getAdapter().getItemCount());
    }

    @Test
    public void serviceLinkShowsKfNumber() throws Exception {
        SuggestionActivity activity = open(MyFragment.class.getName());
        activity.findViewById(R.id.qusion_text).performClick();
        TextView number = ShadowDialog.getLatestDialog().findViewById(R.id.tv_kf_number);
        assertEquals("客服号：123456789", number.getText().toString());
    }

    @Test
    public void errorPageForTopicStillLetsFeedbackBeSent() throws Exception {
        // Only the topic endpoint gets the error page; submitting must still succeed.
        Conts.GETTOPICBYPKGNAME = page.url() + "/api/GetTopicByPkgName";
        SuggestionActivity activity = open(MyFragment.class.getName());
        submit(activity, "闪退", "");
        assertTrue(ShadowToast.showedToast("反馈成功"));
    }

    @Test
    public void errorPageForMyFeedbackLeavesTheListEmpty() throws Exception {
        Conts.GETSUBJECTLISTBYTOKEN = page.url() + "/api/GetSubjectListByToken";
        SuggestionActivity activity = open(MyFragment.class.getName());
        assertEquals(0, myFeedback(activity).getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedSubmitCallsBackAndStaysOpen() throws Exception {
        // Takes a port that was free and is then closed again, so connections to it are refused.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        pointAt("http://127.0.0.1:" + closed + "/");
        Caller.failed = null;
        // Caller is named here so that the failure callback reaches it.
        SuggestionActivity activity = open(Caller.class.getName());
        submit(activity, "闪退", "");
        assertTrue(ShadowToast.showedToast("反馈失败"));
        assertSame(activity, Caller.failed);
        assertFalse(activity.isFinishing());
        // The latest dialog is closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
