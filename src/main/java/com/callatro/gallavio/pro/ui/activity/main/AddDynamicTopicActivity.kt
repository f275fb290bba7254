/*
 * Shows a list of community topics that comes from saved preferences. onCreate inflates the
 * layout, checks that each required child view exists, builds the binding and attaches a
 * MultiTypeAdapter backed by topicItems. It reads the topic list as JSON from the
 * "TOPIC_TYPE_LIST" preference and parses it into HttpCommunityGetTopicListBean. If either value
 * is null, it shows a short toast and closes. Otherwise each entry becomes an AddDynamicTopicBean,
 * and the adapter is told to redraw. onClick closes the screen when the back button is tapped.
 */
package com.callatro.gallavio.pro.ui.activity.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.auth.NumberFormatter
import adapter.MultiTypeAdapter
import binding.AddDynamicTopicBinding
import androidx.viewbinding.ViewBindings
import com.callatro.gallavio.pro.R
import com.callatro.gallavio.pro.base.BaseActivity
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetTopicListBean
import com.callatro.gallavio.pro.ui.bean.main.AddDynamicTopicBean
import com.callatro.gallavio.pro.util.AppUtils

class AddDynamicTopicActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any click can reach onClick.
     */
    private lateinit var binding: AddDynamicTopicBinding


    private var topicListBean: HttpCommunityGetTopicListBean? = null
    /**
     * The adapter is given this same list, so it is refilled in place rather than replaced.
     */
    private val topicItems = ArrayList<AddDynamicTopicBean>()
    private var topicAdapter: MultiTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(2131427358, null, false)

        // Every view of the layout must be present, as a generated view binding requires
        if (ViewBindings.findChildViewById<View>(root, 2131231002) as ConstraintLayout? == null) {
            // The resource name in the message identifies which view is missing.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231002))
        }
        val backButton = ViewBindings.findChildViewById<View>(root, R.id.back_button) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.back_button))
        val topicRecyclerView = ViewBindings.findChildViewById<View>(root, 2131231389) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231389))
        if (ViewBindings.findChildViewById<View>(root, 2131231966) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231966))
        }
        val layout = root as ConstraintLayout
        binding = AddDynamicTopicBinding(layout, backButton, topicRecyclerView)
        setContentView(layout)

        (binding.backButton as ImageView).setOnClickListener(this)

        topicAdapter = MultiTypeAdapter(
            mContext,
            topicItems,
            5
        )
        NumberFormatter.setLayoutOrientation(binding.topicRecyclerView as RecyclerView, 1)
        (binding.topicRecyclerView as RecyclerView).setAdapter(topicAdapter)
        topicAdapter?.dateFormat = ConfirmClickListener(1, this)

        val topicTypeJson: String? = AppUtils.prefs.getString("TOPIC_TYPE_LIST", null)
        // Null when the preference has never been written, so there is nothing to list.
        if (topicTypeJson == null
        ) {
            AppUtils.showToastShort("暂无可用话题")
            finish()
            return
        }

        topicListBean = NumberFormatter.parseJson(
            HttpCommunityGetTopicListBean::class.java,
            topicTypeJson
        )
        // A failed parse gives the same toast-and-close exit as a missing preference.
        if (topicListBean == null
        ) {
            AppUtils.showToastShort("暂无可用话题")
            finish()
            return
        }

        // Clearing first keeps repeated runs from adding duplicate rows.
        topicItems.clear()
        // The early returns above guarantee the bean is not null here.
        for (hotTopicBean in topicListBean!!.data.list) {
            val bean = AddDynamicTopicBean()
            bean.id = hotTopicBean.id
            // For example, a hotName of "Travel" becomes the title "# Travel".
            bean.title = "# " + hotTopicBean.hotName
            bean.text = hotTopicBean.hotInfo
            topicItems.add(bean)
        }
        // Needed because the rows were added after the adapter was attached.
        topicAdapter?.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        if (view.getId() == R.id.back_button) {
            finish()
        }
    }
}
