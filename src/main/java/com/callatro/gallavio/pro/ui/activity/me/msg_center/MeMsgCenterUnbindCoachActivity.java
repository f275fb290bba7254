/*
 * Shows why a student was unbound from a coach, using a message-center item passed as JSON in the
 * "bean" extra. The item's msgContent is parsed as unbind details. The text is a formatted first
 * line naming the student, then a bulleted reason and, when present, a bulleted suggestion. A
 * missing extra, or one that yields no item, closes the screen.
 */
package com.callatro.gallavio.pro.ui.activity.me.msg_center;

import app.auth.NumberFormatter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendUnbindMsgBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.google.gson.Gson;

public class MeMsgCenterUnbindCoachActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backIcon;
    public TextView  reasonText;

    public HttpGetMsgCenterBean.DataBean.ListBean msgBean;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_back) this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_msg_center_unbind_coach);

        this.backIcon   = findViewById(R.id.common_back);
        TextView titleText = findViewById(2131231986);
        this.reasonText = findViewById(R.id.msg_center_unbind_coach_reason);
        this.backIcon.setOnClickListener(this);

        String bean = getIntent().getStringExtra("bean");
        if (bean != null) {
            this.msgBean = NumberFormatter.fromJson(
                    HttpGetMsgCenterBean.DataBean.ListBean.class,
                    bean
            );

            // The return is needed because finish() does not end onCreate.
            if (this.msgBean == null) {
                this.finish();
                return;
            }

            // This local msgBean shadows the field: from here on, msgBean is the unbind details
            // and this.msgBean is the list item.
            HttpSendUnbindMsgBean msgBean = new Gson().fromJson(
                    this.msgBean.getMsgContent(), HttpSendUnbindMsgBean.class);

            String str = String.format(
                    getResources().getString(R.string.me_msg_center_unbind_coach_msg_1),
                    msgBean.getStudentName()
            );
            str = str.concat("\n");
            str = NumberFormatter.concatToBuilder(str, "• ").append(msgBean.getUnbindReason()).toString();
            // An empty or null suggestion adds nothing. Reason "moved" with suggestion "" gives
            // two lines: the formatted line and "• moved".
            if (!TextUtils.isEmpty(msgBean.getSuggest()))
                str = NumberFormatter.concatToBuilder(str, "\n• ").append(msgBean.getSuggest()).toString();

            this.reasonText.setText(str);
        } else {
            this.finish();
        }
    }
}
