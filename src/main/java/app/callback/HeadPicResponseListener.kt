/*
 * Handles a head picture response for a dynamic's like row and, as a dialog listener, opens the
 * comment dialog on confirm. A non-empty URL is loaded with Glide into an HttpApiClient target of
 * the computed size. An empty URL adds a HeadPicView with a fallback drawable directly to
 * likeHeadLayout. The other listener callbacks are empty.
 */
package app.callback

import adapter.MultiTypeAdapter
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.data.m_2
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean
import com.callatro.gallavio.pro.http.util.HttpBaseUtil.OnResponseListenerBase
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityDynamicActivity
import com.callatro.gallavio.pro.util.CommonDialogs
import com.callatro.gallavio.pro.util.DialogUtil.DialogListener
import com.callatro.gallavio.pro.view.HeadPicView
import app.scale.ActionClickListener

class HeadPicResponseListener(
    val activity: FriendCommunityDynamicActivity
) : OnResponseListenerBase, DialogListener {
    override fun onFailure(httpBaseBean: Any?) {}
    override fun onInteger(i: Int) {}
    override fun onDate(i: Int, i2: Int, i3: Int) {}
    override fun onString(str: String?) {}
    override fun onSuccess(httpBaseBean: Any?) {
        val bean = httpBaseBean as HttpGetHeadPicBean
        val headPicUrl = bean.headPicUrl
        // Both sides use the row's measured height less 10 dp, which gives a square: a 40 dp row
        // yields a 30 dp picture.
        val width: Int = activity.binding.likeHeadLayout.measuredHeight - activity.dp2px(10f)
        val height: Int = activity.binding.likeHeadLayout.measuredHeight - activity.dp2px(10f)
        val layoutParams = LinearLayout.LayoutParams(width, height)
        if (!TextUtils.isEmpty(headPicUrl)) {
            // No load is started once the activity is finishing.
            if (activity.activityInstance.isFinishing) {
                return
            }
            Glide.with(activity.contextActivity)
                .load(headPicUrl + "?x-oss-process=image/quality,q_50")
                .into(HttpApiClient(activity, 0, layoutParams))
        } else {
            val headPicView = HeadPicView(activity.contextActivity)
            headPicView.layoutParams = layoutParams
            headPicView.setHeadPic(
                ContextCompat.getDrawable(activity.contextActivity, 2131165568)
            )
            activity.binding.likeHeadLayout.addView(headPicView)
        }
    }

    override fun onFloat(f: Float) {}
    override fun onConfirm() {
        val baseActivity = activity.activityInstance
        // One DayClickListener is shared by the adapter's date formatter and the send button, so
        // both act on the same instance.
        val dayClickListener = DayClickListener(activity)
        // The dialog must be created first, because the following lookups read views from
        // CommonDialogs.dialog.
        CommonDialogs.createDialogWithLayout(baseActivity, 2131427541)
        val textView = CommonDialogs.dialog.findViewById<TextView>(R.id.tv_send)
        val recyclerView =
            CommonDialogs.dialog.findViewById<RecyclerView>(R.id.rv_comment)
        val adapter = MultiTypeAdapter(baseActivity)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView.adapter = adapter
        adapter.dateFormat = m_2(17, dayClickListener)
        textView.setOnClickListener(ActionClickListener(dayClickListener))
        // The dialog is shown last, after its list and send button are wired.
        CommonDialogs.showDialogAtWidth(baseActivity)
    }

    override fun onCancel() {}
    override fun onDismiss() {}
}
