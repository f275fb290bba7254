/*
 * Handles taps and deletes on the non-system message list of MeMsgCenterOtherFragment, where each
 * position indexes fragment.items. A tap marks an unread message read and then, by exact title,
 * starts one of three flows: a request chain ending in a plan detail screen, a chain ending in a
 * coach's student-plan screen, or a direct unbind-detail screen. The two request chains show a
 * loading dialog that later callbacks in each chain dismiss. A delete sends an update with
 * delStatus 1, and MsgCenterOtherCallback then refreshes the host activity.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;

import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendMakePlanMsgBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendRemindMakePlanBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.activity.me.msg_center.MeMsgCenterUnbindCoachActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.HasPlanEmptyList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.List;

public final class MsgCenterOtherSelectListener {
    public final MeMsgCenterOtherFragment fragment;
    public MsgCenterOtherSelectListener(final MeMsgCenterOtherFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Wraps the single url in a one-element list, passes it as a JSON List<String> under imgList,
     * and then replaces the default transition with a fade.
     */
    public final void openImage(final String url) {
        final Intent intent = new Intent(fragment.context, ImgListActivity.class);
        final Type listType = new TypeToken<List<String>>() {
        }.getType();
        final Gson gson = new Gson();
        final AbstractCollection imgList = new HasPlanEmptyList();
        imgList.add(url);
        intent.putExtra("imgList", gson.toJson(imgList, listType));
        fragment.startActivity(intent);
        fragment.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    private HttpGetMsgCenterBean.DataBean.ListBean message(int position) {
        // The cast requires the item at a tapped position to be a message ListBean.
        return (HttpGetMsgCenterBean.DataBean.ListBean) fragment.items.get(position);
    }

    /**
     * 标记已读，再按消息标题打开：生成计划 -> 计划详情；请求制定计划 -> 学员计划；解绑教练 -> 解绑详情
     */
    public final void onSelect(int position) {
        HttpGetMsgCenterBean.DataBean.ListBean listBean = message(position);
        // The read update is sent on its own and nothing waits for it, and a message with an
        // unmatched title is only marked read.
        if (listBean.getMsgReadNum() == 0) {
            HttpApiRequests.updateMsgReadNum(1, listBean.getId(), new MsgCenterOtherCallback(this, 0));
        }
        String title = listBean.getMsgTitle();
        // The content field holds a plan message as JSON. Its plan id travels through
        // CoachListCallback to StudyPlanDetailCallback, which opens the matching plan.
        if ("生成计划".equals(title)) {
            HttpSendMakePlanMsgBean msgBean = new Gson().fromJson(listBean.getMsgContent(), HttpSendMakePlanMsgBean.class);
            CommonDialogs.showLoadingDialog(fragment.getActivity());
            HttpApiRequests.getMyCoachList(1, new CoachListCallback(this, msgBean.getPlanId(), 0));
        } else if ("请求制定计划".equals(title)) {
            HttpSendRemindMakePlanBean msgBean = new Gson().fromJson(listBean.getMsgContent(), HttpSendRemindMakePlanBean.class);
            CommonDialogs.showLoadingDialog(fragment.getActivity());
            // Looks the student up by name, after which StudyListCallback fetches that student's
            // plans and routes through CoachStudyRouteCallback.
            new HttpApiRequests().getCoachStudyList(msgBean.getStudentName(), new StudyListCallback(this, msgBean));
        } else if ("解绑教练".equals(title)) {
            Intent intent = new Intent(fragment.context, MeMsgCenterUnbindCoachActivity.class);
            intent.putExtra("bean", new Gson().toJson(listBean));
            fragment.startActivity(intent);
        }
    }

    /**
     * 删除消息
     */
    public final void onDelete(int position) {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("id", message(position).getId());
        // Deletion is an update that sets delStatus to 1, not a separate delete call.
        params.put("delStatus", 1);
        CommonDialogs.showLoadingDialog(fragment.getActivity());
        HttpRequestBase.enqueue(new MsgCenterOtherCallback(this, 1), HttpBaseBean.class,
                ApiClient.getService().postUpdateMsg(params));
    }
}
