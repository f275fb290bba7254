/*
 * Shows the user's points, built from locally stored score records. refresh sums the account's
 * scores and posts a HeadPicLoadRunnable with that total onto scoreView. It also builds seven
 * sign-in days ending today and rebuilds the daily and newbie task lists with their done flags.
 * accountId is read once in onCreate from the current user and is used in every query. Signing in
 * first checks locally for a source-11 record today. Only when there is none does it post the
 * 5-point award, store the reply through addScoreByHttp and run refresh again.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.databinding.ActivityMeTotalScoreBinding;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.total_score.HttpTotalScoreBean;
import com.callatro.gallavio.pro.http.util.HttpTotalScoreUtil;
import com.callatro.gallavio.pro.ui.bean.me.MeTotalScoreBean;
import com.callatro.gallavio.pro.ui.bean.me.MeTotalScoreSignInBean;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.view.ScrollTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import adapter.MultiTypeAdapter;
import app.repository.TotalScoreRepository;
import gallavio.me.callbacks.HeadPicLoadRunnable;

/**
 * 我的积分：总积分（滚动动画）、七日签到、每日任务与新手任务
 */
public class MeTotalScoreActivity extends BaseActivity {
    /**
     * Source type that marks a sign-in record; both the local guard and the daily-task flag query
     * it.
     */
    public static final int SOURCE_SIGN_IN = 11;
    public static final int SIGN_IN_SCORE = 5;

    public ActivityMeTotalScoreBinding binding;
    public ScrollTextView scoreView;
    public ArrayList<MeTotalScoreBean> dailyList = new ArrayList<>();
    public ArrayList<MeTotalScoreBean> newbieList = new ArrayList<>();
    public MultiTypeAdapter dailyAdapter;
    public MultiTypeAdapter newbieAdapter;
    /**
     * Account id that every score query filters on; it is fixed for the life of the screen.
     */
    public long accountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeTotalScoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);
        binding.ivBack.setOnClickListener(v -> finish());
        scoreView = binding.scrollTextView;
        accountId = DBHelper.getUserHelper().getCurUser().getAccountId();

        // refresh clears and refills dailyList and newbieList in place, then calls refresh on each
        // adapter.
        dailyAdapter = new MultiTypeAdapter(this, dailyList, 17);
        binding.rvDaily.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false));
        binding.rvDaily.setAdapter(dailyAdapter);
        newbieAdapter = new MultiTypeAdapter(this, newbieList, 17);
        binding.rvNewbie.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false));
        binding.rvNewbie.setAdapter(newbieAdapter);

        binding.tvSignIn.setOnClickListener(v -> signIn());
        refresh();
    }

    /**
     * 今日签到
     */
    private void signIn() {
        // If a sign-in record for today is already stored, the tap does nothing and no request is
        // sent.
        if (DBHelper.getTotalScoreHelper().hasSourceTypeToday(accountId, SOURCE_SIGN_IN)) {
            return;
        }
        new HttpTotalScoreUtil().postAddTotalScore(SOURCE_SIGN_IN, 2, SIGN_IN_SCORE, new HttpOnResponseListener() {
            @Override
            public <T> void onSuccess(T bean) {
                super.onSuccess(bean);
                // The reply is stored before refresh runs, so the new record is counted in the
                // total, in today's cell of the week strip and in the daily sign-in task.
                DBHelper.getTotalScoreHelper().addScoreByHttp((HttpTotalScoreBean) bean);
                refresh();
            }
        });
    }

    /**
     * 由本地积分记录刷新总分、签到和任务
     */
    public void refresh() {
        TotalScoreRepository scores = DBHelper.getTotalScoreHelper();
        // View.post queues the runnable on the view's message queue, so when refresh runs from
        // onCreate the total is applied after the view is attached.
        scoreView.post(new HeadPicLoadRunnable(this, scores.sumScoreByAccountId(accountId)));

        ArrayList<MeTotalScoreSignInBean> week = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", Locale.US);
        Calendar day = Calendar.getInstance();
        // The date is cut to local midnight and stepped back six days, so the seven passes cover
        // the six previous days and then today, with today in the last cell.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            // start is read before add moves day forward, so each pass queries exactly one day,
            // from its midnight to the next midnight.
            long start = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            boolean done = scores.existsRewardInRange(accountId, start, day.getTimeInMillis());
            // The label is the day's start formatted as two-digit month, a dot and a two-digit
            // day. Every cell shows the same SIGN_IN_SCORE reward.
            week.add(new MeTotalScoreSignInBean(format.format(start), SIGN_IN_SCORE, done));
        }
        binding.signInTotalScoreView.setList(week);
        // invalidate asks the view to redraw with the list it was just given.
        binding.signInTotalScoreView.invalidate();

        dailyList.clear();
        // Daily tasks use hasSourceTypeToday, so they read as undone again each new day.
        dailyList.add(new MeTotalScoreBean("每日签到", SIGN_IN_SCORE, scores.hasSourceTypeToday(accountId, SOURCE_SIGN_IN)));
        dailyList.add(new MeTotalScoreBean("每日称重", 5, scores.hasSourceTypeToday(accountId, 12)));
        dailyList.add(new MeTotalScoreBean("发布动态", 5, scores.hasSourceTypeToday(accountId, 14)));
        dailyAdapter.refresh();
        newbieList.clear();
        // Newbie tasks use hasSourceType over all of the account's records, so they stay done once
        // any matching record exists.
        newbieList.add(new MeTotalScoreBean("首次绑定设备", 50, scores.hasSourceType(accountId, 2)));
        newbieList.add(new MeTotalScoreBean("首次添加好友", 30, scores.hasSourceType(accountId, 3)));
        newbieAdapter.refresh();
    }
}
