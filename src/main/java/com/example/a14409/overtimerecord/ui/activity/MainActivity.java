/*
 * Hosts the app's bottom-tab home screen. Four fragments are created once, and each tab press
 * swaps the chosen one into R.id.mContentFrame, restyles the tab bar and may schedule a pop-up ad.
 * The third tab row does not swap a fragment; it opens a separate task screen. While the activity
 * is alive, it posts an "animateViewPager" string on the shared event bus every 4000 ms and is
 * registered as a subscriber; onCreate starts both and onDestroy undoes them. Touch down and up
 * events go to at most one OnActionClickListener, and a new intent marked as coming from "game"
 * jumps to the plan tab.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.fragment.HourWorkCalendarFragment;
import com.example.a14409.overtimerecord.ui.fragment.MonthlyFragment;
import com.example.a14409.overtimerecord.ui.fragment.MyFragment;
import com.example.a14409.overtimerecord.ui.fragment.PlanFragment;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.google.common.eventbus.Subscribe;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.jalbedor.lib.ad.AdManager;
import com.jalbedor.lib.ad.NewInteractionExpressUtils;
import com.jalbedor.lib.ui.splash.ADConstant;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Period of the repeating event-bus tick, in milliseconds, used for the first post and for
     * each re-post.
     */
    private static final long ANIM_VIEWPAGER_DELAY = 4000L;//viewpager切换的时间
    /**
     * Cached in loadViewLayout; setTab fetches it itself if it is still null.
     */
    private FragmentManager mSupportFragmentManager;
    HourWorkCalendarFragment hourWorkCalendarFragment;
    MonthlyFragment monthlyFragment;
    PlanFragment planFragment;
    MyFragment myFragment;

    /**
     * The list index is the tab position that setTab uses: 0 calendar, 1 monthly, 2 plan, 3 my.
     * The fourth tab row maps to 2 and the fifth to 3.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    String[] actionImageUrls;

    @BindView(R.id.ib_tab1)
    ImageButton ib_tab1;
    @BindView(R.id.ib_tab2)
    ImageButton ib_tab2;
    @BindView(R.id.ib_tab3)
    ImageButton ib_tab3;
    @BindView(R.id.ib_tab4)
    ImageButton ib_tab4;
    @BindView(R.id.ib_tab5)
    ImageButton ib_tab5;
    @BindView(R.id.ll_tab1)
    LinearLayout ll_tab1;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;
    @BindView(R.id.ll_tab3)
    LinearLayout ll_tab3;
    @BindView(R.id.ll_tab4)
    LinearLayout ll_tab4;
    @BindView(R.id.ll_tab5)
    LinearLayout ll_tab5;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.iv_new_game_dot)
    ImageView iv_new_game_dot;
    @BindView(R.id.tv_tab5)
    TextView tv_tab5;

    @BindView(R.id.iv_tab_3)
    ImageView iv_tab_3;

    /**
     * Created on the thread that builds the activity, so animateViewPager runs on that thread's
     * looper. The same instance must be used both to post and to remove the runnable.
     */
    private Handler handler = new Handler();

    /**
     * Reschedules itself before posting, so the string goes out every 4000 ms until onDestroy
     * removes the pending callback.
     */
    private Runnable animateViewPager = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            EventUtils.eventBus.post("animateViewPager");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 每天首次打开首页时上报一次
        String today = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(new Date());
        String value = SPStaticUtils.getString("one_day_open_home", "");
        // The stored value defaults to an empty string, so the first launch differs from today and
        // reports. After that, only the first open on a new day finds a different yyyy-MM-dd
        // string; later opens that day find an equal string and skip the report.
        if (!value.equals(today)) {
            SPStaticUtils.put("one_day_open_home", today);
            ApiUtils.report("one_day_open_home");
        }

        // Any String posted on the bus, including this activity's own tick, reaches
        // handleEventMessage.
        EventUtils.eventBus.register(this);
        // Starts the 4000 ms tick. onDestroy removes animateViewPager again.
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        // Sets the "checking" flag to "1" when it is missing, empty or "0". Any other stored value
        // is left alone, and exceptions from SaveShare are only printed.
        try {
            if (TextUtils.isEmpty(SaveShare.getValue(this, "checking")) || SaveShare.getValue(this, "checking").equals("0")) {
                SaveShare.saveValue(this, "checking", "1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }


    @Override
    protected void loadViewLayout() {
        // setTab indexes fragmentList and touches the bound tab views, so the list must be filled
        // and the views bound before setTab(0) runs.
        mSupportFragmentManager = getSupportFragmentManager();
        hourWorkCalendarFragment = new HourWorkCalendarFragment();
        monthlyFragment = new MonthlyFragment();
        planFragment = new PlanFragment();
        myFragment = new MyFragment();
        fragmentList.add(hourWorkCalendarFragment);
        fragmentList.add(monthlyFragment);
        fragmentList.add(planFragment);
        fragmentList.add(myFragment);
        // setTab(0) then replaces the frame again with the same fragment, styles the first tab and
        // may schedule an ad.
        mSupportFragmentManager.beginTransaction().replace(R.id.mContentFrame, fragmentList.get(0)).commit();
        setTab(0);
        Sm.getHttpSMRewardVideo(this);
        // The first run sets the ad guide flag to 1; later runs find 1 and leave it unchanged.
        if (SPStaticUtils.getInt("showADGuide", 0) == 0) {
            SPStaticUtils.put("showADGuide", 1);
        }
    }

    /**
     * Hides one tab row depending on the package name. One group of packages hides the plan row
     * (4), another group hides the statistics row (2), and every other package hides the task row
     * (3).
     */
    private void setBottom() {
        String packageName = getPackageName();
        if (packageName.equals("com.jalbedor.ttdbzs.hourworkrecord") ||
                packageName.equals("com.jalbedor.ddsbdk.hourworkrecord") ||
                packageName.equals("com.jalbedor.ddsbkq.overtimerecord") ||
                packageName.equals("com.jalbedor.znpbrl.overtimerecord") ||
                packageName.equals("com.jalbedor.wmjkq.overtimerecord")) {
            ll_tab4.setVisibility(View.GONE);
        } else if (packageName.equals("com.jalbedor.jkkqdk.hourworkrecord")
                || packageName.equals("com.jalbedor.jbqz.hourworkrecord") ||
                packageName.equals("com.jalbedor.yjdbrj.hourworkrecord") ||
                packageName.equals("com.jalbedor.wapbb.hourworkrecord") ||
                packageName.equals("com.jalbedor.kdjgb.hourworkrecord")) {
            ll_tab2.setVisibility(View.GONE);
        } else {
            ll_tab3.setVisibility(View.GONE);
        }
    }

    @Override
    public String getName() {
        return "main";
    }

    @Override
    protected void bindViews() {


    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    /**
     * 点击切换
     *
     * @param pos 0  日历
     *            1 统计
     *            2 计划
     *            3  我的
     */
    private void setTab(int pos) {
        // Every tab switch asks for an ad first. showScreenAd only posts a delayed check, so the
        // fragment swap below is not held up.
        showScreenAd();
        // Covers a call made before loadViewLayout has cached the manager.
        if (mSupportFragmentManager == null) {
            mSupportFragmentManager = getSupportFragmentManager();
        }

        // pos must be 0 to 3; fragmentList.get throws IndexOutOfBoundsException for any other
        // value.
        mSupportFragmentManager.beginTransaction().replace(R.id.mContentFrame, fragmentList.get(pos)).commit();
        // Resets all five icons, text colors and bold flags to normal, so only the branch below
        // leaves one tab highlighted.
        ib_tab1.setImageResource(R.mipmap.bottom_home1_normal);
        ib_tab2.setImageResource(R.mipmap.bottom_home2_normal);
        ib_tab3.setImageResource(R.mipmap.bottom_home3_normal);
        ib_tab4.setImageResource(R.mipmap.bottom_home4_normal);
        ib_tab5.setImageResource(R.mipmap.bottom_home5_normal);

        tv_tab1.setTextColor(getResources().getColor(R.color.color_bottom_normal));
        tv_tab2.setTextColor(getResources().getColor(R.color.color_bottom_normal));
        tv_tab3.setTextColor(getResources().getColor(R.color.color_bottom_normal));
        tv_tab4.setTextColor(getResources().getColor(R.color.color_bottom_normal));
        tv_tab5.setTextColor(getResources().getColor(R.color.color_bottom_normal));

        tv_tab1.getPaint().setFakeBoldText(false);
        tv_tab2.getPaint().setFakeBoldText(false);
        tv_tab3.getPaint().setFakeBoldText(false);
        tv_tab4.getPaint().setFakeBoldText(false);
        tv_tab5.getPaint().setFakeBoldText(false);

        // Positions 0, 1, 2 and 3 highlight rows 1, 2, 4 and 5; row 3 is never highlighted here.
        // Positions 0, 1 and 3 re-apply the AutoSize density and 2 does not. Positions 0 and 1 set
        // a dark status bar, while 2 and 3 set a light one.
        if (pos == 0) {
            AutoSize.autoConvertDensityOfGlobal(this);
            ib_tab1.setImageResource(R.mipmap.bottom_home1_select);
            tv_tab1.setTextColor(getResources().getColor(R.color.color_bottom_select));
            tv_tab1.getPaint().setFakeBoldText(true);
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 1) {
            AutoSize.autoConvertDensityOfGlobal(this);
            ib_tab2.setImageResource(R.mipmap.bottom_home2_select);
            tv_tab2.setTextColor(getResources().getColor(R.color.color_bottom_select));
            tv_tab2.getPaint().setFakeBoldText(true);
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 2) {
            ib_tab4.setImageResource(R.mipmap.bottom_home4_select);
            tv_tab4.setTextColor(getResources().getColor(R.color.color_bottom_select));
            tv_tab4.getPaint().setFakeBoldText(true);
            try {
                StatusBarUtils.setStatusBarLightMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pos == 3) {
            AutoSize.autoConvertDensityOfGlobal(this);
            ib_tab5.setImageResource(R.mipmap.bottom_home5_select);
            tv_tab5.setTextColor(getResources().getColor(R.color.color_bottom_select));
            tv_tab5.getPaint().setFakeBoldText(true);
            try {
                StatusBarUtils.setStatusBarLightMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void setListener() {
        // Rows 1, 2, 4 and 5 switch tabs and report a click event. Row 3 leaves the current
        // fragment in place and opens the task screen instead.
        ll_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(0);
                //"btn_bottom_home"：底部tab点击，参数为首页；
                ApiUtils.report("btn_bottom_home");
            }
        });
        ll_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(1);
                ApiUtils.report("btn_bottom_tongji");
            }
        });
        ll_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.goToTaskActivity(MainActivity.this, "btn_bottom_task", false);

            }
        });
        ll_tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(2);
                ApiUtils.report("btn_bottom_plan");
            }
        });
        ll_tab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(3);
                ApiUtils.report("btn_bottom_mine");
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Reports mod_1 to mod_5 for positions 0 to 4 and sets a dark status bar for each; any other
     * position does nothing.
     */
    @Override
    public void onPageSelected(int position) {//给不同标签页面的不同的报数
        if (position == 0) {
            ApiUtils.report("mod_1");
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == 1) {
            ApiUtils.report("mod_2");
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == 2) {
            ApiUtils.report("mod_3");
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == 3) {
            ApiUtils.report("mod_4");
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == 4) {
            ApiUtils.report("mod_5");
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe
    public void handleEventMessage(String message) {
    }

    /**
     * Does nothing for ad-free users. Otherwise it waits 500 ms and shows the ad only if the
     * activity is still visible at that point, so leaving the screen within that delay shows
     * nothing.
     */
    private void showScreenAd() {
        if (!AdManager.isAdFree()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.this.isVisibleToUser) {
                        // Picks the duration constant passed to the ad helper: AD_MIN_DURATION
                        // once AdManager reports the fixed audit time as passed,
                        // AD_AUDITING_DURATION before that.
                        if (AdManager.isOverAuditTime("2026年05月19日16时")) {
                            NewInteractionExpressUtils.showExpressAdByDay(MainActivity.this, ADConstant.AD_MIN_DURATION);
                        } else {
                            NewInteractionExpressUtils.showExpressAdByDay(MainActivity.this, ADConstant.AD_AUDITING_DURATION);
                        }
                    }

                }
            }, 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Static one-shot flag in Constents. It is reported only for non-VIP users but cleared for
        // everyone, so a later resume never reports it again.
        if (Constents.clickQuitBrowser) {
            if (!SharedPUtils.getIsVip(this)) {
                ApiUtils.report("clickQuitBrowser");
            }

            Constents.clickQuitBrowser = false;
        }

        // Every resume may also schedule an ad, in addition to the ads scheduled by tab switches.
        showScreenAd();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the repeat and releases the handler's hold on this
        // activity; the unregister matches the registration in onCreate.
        handler.removeCallbacks(animateViewPager);
        EventUtils.eventBus.unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents delivered to an existing instance are checked here; onCreate does not read
        // the launching intent.
        intentData(intent);
    }

    private void intentData(Intent data) {
        if (data == null) return;

        // An intent whose from extra is "game" opens the plan tab (position 2). A missing or
        // different extra leaves the current tab.
        if (data.hasExtra("from") && "game".equals(data.getStringExtra("from"))){
            setTab(2);
        }
    }

    /**
     * Only one listener is held. Each setOnActionClickListener call replaces the previous
     * listener, and passing null turns forwarding off.
     */
    private OnActionClickListener onActionClickListener;

    public interface OnActionClickListener {
        void onActionClick(boolean isTouch);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Forwards true on ACTION_DOWN and false on ACTION_UP before normal dispatch. Other
        // actions, including ACTION_CANCEL, are not forwarded, and the event always continues to
        // super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (onActionClickListener != null) {
                onActionClickListener.onActionClick(true);
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (onActionClickListener != null) {
                onActionClickListener.onActionClick(false);
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
