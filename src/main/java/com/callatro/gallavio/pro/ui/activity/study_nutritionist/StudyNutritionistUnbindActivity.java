/*
 * Lets a student unbind from their nutritionist. onCreate reads two ids from the intent and closes
 * at once if either is missing. It then lists five reject reasons and offers a suggestion field.
 * Tapping unbind with no reason selected shows a tip; otherwise a confirmation dialog opens with a
 * listener built from this activity. unbind builds a message from the cached user, the chosen
 * reason and the typed suggestion, then shows progress and sends it. Only after the send succeeds
 * does it start loading plans through PlanListHandler.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendUnbindMsgBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ActivityHolder;
import com.google.gson.Gson;
import freemarker.ext.beans.Repositories;
import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.ui.adapter3.ShareAdapter;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;

public class StudyNutritionistUnbindActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backView;
    public TextView tipText;
    public RecyclerView recyclerView;
    public EditText editText;
    public TextView unbindButton;

    /**
     * Both ids start at -1, which onCreate treats as missing and answers by closing the screen.
     */
    public long accountNutritionistId = -1L;
    public long nutritionistId = -1L;

    /**
     * Holds the reason list. Its selectedPosition is -1 until a reason is picked, and after that
     * it is also used as the reason code.
     */
    public ShareAdapter adapter;

    @Override
    public void onClick(View ev) {
        int id = ev.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_unbind) {
            // A position of -1 means no reason was picked, so the prompt reuses the tip string
            // shown above the list.
            int position = adapter.selectedPosition;
            if (position == -1) {
                AppUtils.showToastShort(contextActivity.getResources().getString(R.string.tips_0054));
            } else {
                // The empty title leaves the dialog with only a message. The last argument is the
                // confirm listener, built with this activity.
                CommonDialogs.showTitleMessageDialog(
                    activityInstance,
                    "",
                    getResources().getString(R.string.tips_0020),
                    getResources().getString(R.string.button_text_0181),
                    getResources().getString(R.string.text_cancel),
                    new com.bumptech.glide.load.data.m_2(15, this));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_nutritionist_unbind);
        backView = findViewById(R.id.back);
        tipText = findViewById(R.id.tv_tip);
        recyclerView = findViewById(R.id.rv_reject);
        editText = findViewById(R.id.et_reject);
        unbindButton = findViewById(R.id.btn_unbind);

        backView.setOnClickListener(this);
        unbindButton.setOnClickListener(this);

        accountNutritionistId = getIntent().getLongExtra("accountNutritionistId", -1L);
        nutritionistId = getIntent().getLongExtra("nutritionistId", -1L);

        // Without both ids the screen cannot send a message or unbind. The return stops the
        // remaining setup after finish.
        if (accountNutritionistId == -1L || nutritionistId == -1L) {
            finish();
            return;
        }

        String name = contextActivity.getResources().getString(R.string.tips_0054);
        // Only the leading asterisk, span 0 to 1, is coloured text21, and the rest of the tip
        // keeps its default colour.
        SpannableString message = new SpannableString("* " + name);
        message.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(contextActivity, R.color.text21)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tipText.setText(message);

        // 原因项
        StudyTypeList reasonList = new StudyTypeList();
        // Codes 0 to 4 are added in order, so adapter position n shows reason code n; unbind
        // depends on this match.
        ImageUrlList options = new ImageUrlList();
        options.add(0);
        options.add(1);
        options.add(2);
        options.add(3);
        options.add(4);
        for (Object option : options) {
            // The Integer cast holds because only int codes were added to options.
            String rejectOption = SurveyOptions.getNutritionistRejectReason((Integer) option);
            reasonList.add(rejectOption);
        }
        adapter = new ShareAdapter(contextActivity, reasonList);
        NumberFormatter.setLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Tells the nutritionist of the unbinding (message content: HttpSendUnbindMsgBean with the
     * chosen reason and the suggestion), then unbinds (PlanListHandler; listener is the dialog's).
     */
    public final void unbind(Object listener) {
        // If no cached user exists, empty name and photo are sent instead of failing.
        UserDetailBean user = Repositories.userDetailRepository.getUserDetail();
        HttpSendUnbindMsgBean msgBean = new HttpSendUnbindMsgBean();
        msgBean.setStudentName(user != null ? user.getNick() : "");
        msgBean.setStudentPhoto(user != null ? user.getHeadPicUrl() : "");
        // The selected position is passed straight in as the reason code, which is correct because
        // onCreate built the list from codes 0 to 4 in order.
        msgBean.setUnbindReason(SurveyOptions.getNutritionistRejectReason(adapter.selectedPosition));
        msgBean.setSuggest(editText.getText().toString());
        // The failure handler dismisses this progress dialog, while the success path hands off to
        // plan loading without dismissing it here.
        CommonDialogs.showProgressDialog(activityInstance);
        // The message goes to the nutritionist's account id, with the unbind_message string as its
        // title and the bean serialized to JSON as its body.
        HttpApiRequests.sendMsgToUser(accountNutritionistId, getResources().getString(R.string.unbind_message), new Gson().toJson(msgBean), new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
            @Override
            public void a(Object obj) {
                // The parent's failure handling runs first, and then the progress dialog is
                // closed.
                super.a(obj);
                CommonDialogs.dismissDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                // Plans for the current account are reloaded only after the message has been sent.
                // The dialog's listener is passed along inside an ActivityHolder.
                new NutritionistPlanService().loadPlans(AppUtils.getAccountId(), new PlanListHandler(new ActivityHolder(listener)));
            }
        });
    }
}
