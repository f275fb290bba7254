/*
 * Shows the outcome of an identity or coach-qualification review, taken from a message-center item
 * passed as JSON in the "bean" extra. The item's msgContent is itself JSON, parsed into a content
 * bean whose edit status picks the text. Status 2 gives a congratulation, status 3 builds a
 * rejection with bulleted reasons, and any other value leaves the content view as laid out. The
 * title chooses which review it is by substring match, and a title with neither keyword sets no
 * text at all. A missing extra, or one that yields no item, closes the screen.
 */
package com.callatro.gallavio.pro.ui.activity.me.msg_center;

import app.auth.NumberFormatter;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterSystemContentBean;
import com.google.gson.Gson;

public class MeMsgCenterCertActivity extends BaseActivity implements View.OnClickListener {

    public ImageView pb;
    public TextView  titleText;
    public TextView  contentText;

    public HttpGetMsgCenterBean.DataBean.ListBean msgBean;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_back) this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_msg_center_cert);

        // pb holds the back button; its clicks reach onClick, which finishes the screen.
        this.pb          = findViewById(R.id.common_back);
        this.titleText   = findViewById(2131231632);
        this.contentText = findViewById(R.id.msg_center_cert_content);

        this.pb.setOnClickListener(this);

        String bean = getIntent().getStringExtra("bean");

        if (bean != null) {
            this.msgBean = NumberFormatter.fromJson(
                    HttpGetMsgCenterBean.DataBean.ListBean.class,
                    bean
            );
            // finish() does not end onCreate, so the return is needed before msgBean is used
            // below.
            if (this.msgBean == null) {
                finish();
                return;
            }

            HttpGetMsgCenterSystemContentBean contentBean = new Gson().fromJson(
                    this.msgBean.getMsgContent(),
                    HttpGetMsgCenterSystemContentBean.class
            );

            String type = "";
            // This highlight colour is used only for the rejection phrase in the status-3
            // branches.
            int    color = ContextCompat.getColor(this.contextActivity, R.color.key_main_app);

            // Checked before the coach keyword, so a title containing both matches this branch.
            if (this.msgBean.getMsgTitle().contains("身份")) { // 身份认证
                this.titleText.setText("身份认证");
                if (contentBean.getEditStatus() == 2)
                    this.contentText.setText("恭喜您，身份认证通过审核\n" +
                            "通过身份认证通过后可以进行资质认证"); // 审核通过
                else if (contentBean.getEditStatus() == 3) { // 审核不通过
                    type = "很抱歉，你提交的身份认证审核不通过\n" + "原因如下：\n";
                    if (contentBean.getEditType() != null) {
                        // editType is a comma-separated code list. "1" and "2" each add a reason
                        // line and other codes add nothing, so "1,5" yields one bullet.
                        String[] types = contentBean.getEditType().split(",");
                        for (String t : types) {
                            switch (t) {
                                case "1":
                                    type = type.concat("• 证书不清晰\n");
                                    break;
                                case "2":
                                    type = type.concat("• 证件信息有误\n");
                                    break;
                                default:
                            }
                        }
                    }
                    // The free-text reason comes last, with a bullet but no trailing newline.
                    if (contentBean.getEditContext() != null)
                        type = type.concat("• " + contentBean.getEditContext());

                    SpannableString spanType = new SpannableString(type);
                    // The rejection phrase is part of the fixed opening, so indexOf never returns
                    // -1 here. Adding 5 covers exactly its five characters.
                    int start = spanType.toString().indexOf("审核不通过");
                    int end   = start + 5;
                    NumberFormatter.setColorSpan(color, spanType, start, end, 18);
                    this.contentText.setText(spanType);
                }
            } else if (this.msgBean.getMsgTitle().contains("教练")) { // 教练资质认证
                this.titleText.setText("教练资质认证");
                if (contentBean.getEditStatus() == 2) // 审核通过
                    this.contentText.setText("恭喜您，教练资质认证通过审核");
                else if (contentBean.getEditStatus() == 3) { // 审核不通过
                    type = "很抱歉，你提交的教练资质认证审核不通过\n" + "原因如下：\n";
                    if (contentBean.getEditType() != null) {
                        String[] types = contentBean.getEditType().split(",");
                        for (String t : types) {
                            switch (t) {
                                case "1":
                                    type = type.concat("• 证书不清晰\n");
                                    break;
                                case "2":
                                    type = type.concat("• 证件信息有误\n");
                                    break;
                                default:
                            }
                        }
                    }
                    if (contentBean.getEditContext() != null)
                        type = type.concat("• " + contentBean.getEditContext());

                    SpannableString spanType = new SpannableString(type);
                    int start = spanType.toString().indexOf("审核不通过");
                    int end   = start + 5;
                    NumberFormatter.setColorSpan(color, spanType, start, end, 18);
                    this.contentText.setText(spanType);
                }
            }
        } else {
            this.finish();
        }
    }
}
