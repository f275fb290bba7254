/*
 * Drives many different RecyclerView lists from one adapter class: the integer mode fixed at
 * construction chooses, in every callback, the row layout, the holder class, the click listeners
 * and how a row is filled. Rows come from the untyped data field, which each mode casts to its own
 * list or array type, so data must match the mode. RecyclerView first asks getItemCount and
 * getItemViewType. onCreateViewHolder then inflates a row and wires listeners that hold this
 * adapter. The three-argument onBindViewHolder serves modes 2, 3, 14 and 16 and passes every other
 * mode to the two-argument bind, where holders read data and context back through their adapter
 * reference.
 */
package adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.callatro.gallavio.pro.base.BaseActivity
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachCertBean
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistCertBean
import com.callatro.gallavio.pro.ui.activity.device.DeviceSelectActivity
import com.callatro.gallavio.pro.ui.bean.device.DeviceWiFiBean
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityAttentionRecommendPersonBean
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean
import com.callatro.gallavio.pro.ui.bean.main.AddDynamicTopicBean
import com.callatro.gallavio.pro.ui.bean.main.HotTopicBean
import com.callatro.gallavio.pro.ui.bean.main.PopMenuBean
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean
import com.callatro.gallavio.pro.ui.adapter.main.TabViewAdapter
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachCaseBean
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanDoneBean
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistCaseBean
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanDoneBean
import com.callatro.gallavio.pro.ui.bean.me.MeAccountSafeThreePartyBean
import com.callatro.gallavio.pro.ui.bean.me.MeMyDeviceScaleBean
import com.callatro.gallavio.pro.ui.bean.me.MeTotalScoreBean
import com.callatro.gallavio.pro.ui.bean.me.feedback.MeFeedbackListBean
import com.callatro.gallavio.pro.ui.bean.study.StudyMyPlanBean
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList
import com.callatro.gallavio.pro.util.AppUtils

import app.callback.HeadPicLoadTarget
import app.callback.HeadPicTarget
import app.feedback.FeedbackViewHolder
import app.scale.ActionClickListener
import app.study.list.ProgramPicTarget
import app.study.list.ProgramViewHolder
import app.study.list.StudyPlanClickListener
import app.nutritionist.ui.StudyPlanItemClickListener
import app.nutritionist.ui.StudyPlanViewHolder
import app.coach.adapter.PlanItemClickListener
import app.coach.adapter.PlanItemViewHolder
import app.ui.adapter.DynamicViewHolder2
import app.ui.adapter.ImageItemViewHolder
import app.ui.adapter.ScaleClaimViewHolder
import app.ui.adapter.TextViewHolder
import app.ui.adapter.DynamicClickListener
import app.ui.adapter.DynamicLayoutTask
import app.ui.adapter.ScaleClaimClickListener
import app.ui.adapter2.ActionViewHolder
import app.ui.adapter2.CircumTitleHolder
import app.ui.adapter2.ImageTextHolder
import app.ui.adapter2.LoadImageTask
import app.ui.adapter2.OwnerAdapter
import app.ui.adapter2.PositionClickListener
import app.ui.adapter3.AttentionViewHolder
import app.ui.adapter3.DeviceTypeViewHolder
import app.ui.adapter3.FanViewHolder
import app.ui.adapter3.ImageViewHolder
import app.ui.adapter3.ThemedViewHolder
import app.ui.adapter3.TitleViewHolder
import app.adapter.CardViewHolder
import app.adapter.DetailViewHolder
import app.adapter.TextImageViewHolder
import app.synonor.sdk.DeviceType
import task.ThreadTask
import ui.adapter.CaseViewHolder
import ui.adapter.CoachViewHolder
import ui.adapter.ItemClickListener
import ui.adapter.ListViewHolder
import ui.adapter.SelectClickListener

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holders and click listeners created here receive this adapter and read its data, context,
 * dateFormat and listener fields at bind or click time. Those fields are therefore state shared
 * between the adapter and every row it has created, and changing them affects rows that already
 * exist. Replacing or changing data needs a notify call such as refresh before RecyclerView counts
 * and binds rows against the new contents.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter mode, fixed once constructed and read by every callback's when. It is not
     * RecyclerView's per-item view type: getItemViewType computes that separately, and
     * onCreateViewHolder receives it as its parameter of the same name, which only modes 19, 20
     * and 23 consult to choose a layout.
     */
    val viewType: Int
    /**
     * Must be assigned before the first onCreateViewHolder, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException; the single-argument constructor leaves
     * it unset. Many modes cast it to BaseActivity and mode 13 casts it to DeviceSelectActivity,
     * so the concrete class must suit the mode or the cast throws ClassCastException.
     */
    lateinit var context: Context
    /**
     * Row source for the current mode. Mode 1 accepts null and counts zero rows; every other mode
     * except 12 casts it in getItemCount without a null check, so null throws there. Modes 0, 6,
     * 7, 10, 11, 12, 14, 16, 18 to 24 and the fallback expect an ArrayList, mode 13 an Array of
     * DeviceType, mode 4 an ImageUrlList, and the rest any List. The generic casts are unchecked,
     * so a wrong element type only fails when an element is read.
     */
    @JvmField var data: Any? = null
    /**
     * Read by mode 18, where it is cast to SimpleDateFormat. It must be set before any mode
     * 18 row binds. PositionClickListener kinds 2 and 3 read it as their OnSelectListener.
     */
    @JvmField var dateFormat: Any? = null

    /**
     * Tab rows (mode 9) report the tapped TabViewBean id here.
     */
    @JvmField var tabClickListener: TabViewAdapter.OnTabClick? = null

    /**
     * Listener slots of the other modes; the click listeners cast them to what the screen set.
     */
    @JvmField var listener: Any? = null
    @JvmField var itemListener: Any? = null
    var onItemClickListener: Any? = null
    var onSelectListener: Any? = null
    @JvmField var tag: Any? = null

    /**
     * Leaves context and data unassigned; the caller has to set both before RecyclerView queries
     * the adapter, since onCreateViewHolder reads context and getItemCount reads data for all but
     * modes 1 and 12.
     */
    constructor(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * data keeps the caller's list object itself, not a copy, so later changes to that list become
     * visible once a notify call makes RecyclerView count and bind again.
     */
    constructor(context: Context, data: List<*>?, viewType: Int) {
        this.viewType = viewType
        this.context = context
        this.data = data
    }

    /**
     * Kotlin picks this overload over the Context one when the argument is statically a
     * BaseActivity, because it is the more specific match; both store the same three values in the
     * same way.
     */
    constructor(context: BaseActivity, data: ArrayList<*>?, viewType: Int) {
        this.viewType = viewType
        this.context = context
        this.data = data
    }

    /**
     * Builds the fixed list for mode 4: the seven codes 0 through 6 are added in order, one row
     * each, and mode 4's bind turns each code into a fixed label. The ImageUrlList instance is
     * cast to MutableList<Int> so Ints can be added, and getItemCount and bind later cast data
     * back to ImageUrlList to read them.
     */
    constructor(context: BaseActivity) {
        viewType = 4
        val list: MutableList<Int> = ImageUrlList() as MutableList<Int>
        list.add(0)
        list.add(1)
        list.add(2)
        list.add(3)
        list.add(4)
        list.add(5)
        list.add(6)
        this.context = context
        data = list
    }

    /**
     * Same assignments as the List overload, for callers holding an ArrayList with a plain
     * Context; the stored reference is the caller's list.
     */
    constructor(context: Context, data: ArrayList<*>?, viewType: Int) {
        this.viewType = viewType
        this.context = context
        this.data = data
    }

    /**
     * RecyclerView calls this overload for every bind. For modes 3, 2, 14 and 16 it handles both
     * full binds, which arrive with an empty payload list, and partial ones from notifyItemChanged
     * with a payload. For every other mode the superclass implementation runs, and it forwards to
     * the two-argument onBindViewHolder below, so those modes ignore payloads entirely.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (viewType) {
            3 -> {
                val dynamicPresenter = holder as DynamicViewHolder2
                // Only payloads[0] is inspected: 1 rebinds the header, 2 rebinds the likes, and
                // any other value returns without binding anything. Returning early keeps the
                // image frame, title and pending layout task untouched during a header or like
                // refresh.
                if (payloads.size != 0) {
                    if (payloads[0] == 1) {
                        dynamicPresenter.bindHeader(position)
                    } else if (payloads[0] == 2) {
                        dynamicPresenter.bindLikes(position)
                    }
                    return
                }
                // The holder's adapter is this adapter, so the list read through it is the same
                // data field every other mode uses.
                val icon = dynamicPresenter.icon
                val presenter = dynamicPresenter.adapter
                val mData = presenter.data as List<FriendCommunityDynamicBean?>
                val bean = mData[position]
                // A null entry throws on the !! here. A null title leaves the title text as the
                // recycled row last had it, while a present one is passed through
                // AppUtils.decodeUnicodeString before display.
                if (bean!!.title != null) {
                    dynamicPresenter.title.text = AppUtils.decodeUnicodeString(bean.title)
                }
                icon!!.scaleType = ImageView.ScaleType.CENTER
                if (bean.topImg != null) {
                    val width = bean.topImg!!.intrinsicWidth
                    val height = bean.topImg!!.intrinsicHeight
                    val layoutParams =
                        icon.layoutParams as ConstraintLayout.LayoutParams
                    // The frame comes from the image's shape: width at most three quarters of
                    // height gets 4:3, anything wider 1:1. For 300 by 500, 300 <= 375 gives 4:3;
                    // for 500 by 500, 500 > 375 gives 1:1. In a ConstraintLayout ratio string the
                    // leading w marks width as the side computed from the height.
                    if (width <= height * 0.75) {
                        layoutParams.dimensionRatio = "w, 4:3"
                    } else {
                        layoutParams.dimensionRatio = "w, 1:1"
                    }
                    icon.layoutParams = layoutParams
                    // The layout task is posted to the icon's message queue, so it runs after this
                    // bind returns and after the new layout params are in place; it gets the
                    // adapter, bean, holder and 0. Rows whose topImg is null post nothing and keep
                    // the icon's current params.
                    icon.post(DynamicLayoutTask(presenter, bean, dynamicPresenter, 0))
                }
                // The full bind ends with the same two calls the payload path uses, so header and
                // like state render identically whether the row was fully or partially bound.
                dynamicPresenter.bindHeader(position)
                dynamicPresenter.bindLikes(position)
            }
            2 -> {
                val scaleClaimViewHolder = holder as ScaleClaimViewHolder
                val presenter = scaleClaimViewHolder.adapter
                val mList = presenter.data as List<FriendCommunityAttentionRecommendPersonBean?>
                val context = presenter.context
                val subText = scaleClaimViewHolder.subText
                // Any non-empty payload, whatever its value, only repaints the follow view from
                // isAttention. The drawable and string pairs here must match the full-bind branch
                // below, or the two paths would show the same state differently.
                if (payloads.size != 0) {
                    if (mList[position]!!.isAttention) {
                        subText!!.background = ContextCompat.getDrawable(context, 2131165423)
                        subText.text = context.resources.getString(2131755070)
                    } else {
                        subText!!.background = ContextCompat.getDrawable(context, 2131165452)
                        subText.text = context.resources.getString(2131755040)
                    }
                    return
                }
                val imageView = scaleClaimViewHolder.imageView
                val titleText = scaleClaimViewHolder.titleText
                val nickText = scaleClaimViewHolder.nickText
                val headPic = scaleClaimViewHolder.headPic
                val bean = mList[position]
                if (bean!!.headPic != null) {
                    // Appends a fixed image-processing query string to headPic before loading,
                    // then center-crops the result.
                    val request = Glide.with(context).load(bean.headPic + "?x-oss-process=image/quality,q_50")
                        .transform(CenterCrop())
                    // 50dp head picture size in pixels
                    val width = (context.resources.displayMetrics.density * 50.0f + 0.5f).toInt()
                    // Adding 0.5 before toInt rounds to the nearest pixel: at density 2.75, 137.5
                    // + 0.5 truncates to 138; at density 3.0, 150.5 truncates to 150. Width and
                    // height are computed identically, so the target is always asked for a square.
                    val height = (context.resources.displayMetrics.density * 50.0f + 0.5f).toInt()
                    // The loaded drawable goes to a HeadPicTarget built from the holder, the
                    // adapter and the square pixel size; the cast to Target<Drawable> is not
                    // checked at run time because of generic type erasure.
                    request.into(HeadPicTarget(scaleClaimViewHolder, presenter, width, height) as Target<Drawable>)
                } else {
                    // Without a head picture the default drawable is set and the view invalidated
                    // so it redraws; nickText is cleared here but is set again just below in
                    // either case.
                    headPic!!.setHeadPic(ContextCompat.getDrawable(context, 2131165568))
                    headPic.invalidate()
                    nickText!!.text = ""
                }
                // TextUtils.isEmpty is true for both null and an empty string, so either clears
                // the text instead of leaving a recycled row's old nickname; a present nick is
                // decoded with AppUtils.decodeUnicodeString, while the title below is shown as is.
                if (!TextUtils.isEmpty(bean.nick)) {
                    nickText!!.text = AppUtils.decodeUnicodeString(bean.nick)
                } else {
                    nickText!!.text = ""
                }
                if (!TextUtils.isEmpty(bean.title)) {
                    titleText!!.text = bean.title
                } else {
                    titleText!!.text = ""
                }
                // imageView is visible only when isCoach is true; GONE, not INVISIBLE, lets the
                // layout reclaim its space on other rows.
                if (bean.isCoach) {
                    imageView!!.visibility = View.VISIBLE
                } else {
                    imageView!!.visibility = View.GONE
                }
                // Same two-state follow rendering as the payload branch above; a change to the
                // drawables or strings must be made in both places.
                if (bean.isAttention) {
                    subText!!.background = ContextCompat.getDrawable(context, 2131165423)
                    subText.text = context.resources.getString(2131755070)
                } else {
                    subText!!.background = ContextCompat.getDrawable(context, 2131165452)
                    subText.text = context.resources.getString(2131755040)
                }
            }
            14 -> {
                val attentionViewHolder = holder as AttentionViewHolder
                // The payload must be an Int or this cast throws ClassCastException. A payload of
                // 1 rebinds head and name only, any other Int rebinds only the follow state, and
                // an empty payload list binds both.
                if (payloads.size > 0) {
                    if (payloads[0] as Int == 1) {
                        attentionViewHolder.bindHeadAndName(position)
                    } else {
                        attentionViewHolder.bindFollowState(position)
                    }
                } else {
                    attentionViewHolder.bindHeadAndName(position)
                    attentionViewHolder.bindFollowState(position)
                }
            }
            16 -> {
                val fanViewHolder = holder as FanViewHolder
                // Same payload contract as mode 14: an Int payload of 1 refreshes fan info, any
                // other Int only the follow button, and no payload both.
                if (payloads.size > 0) {
                    if (payloads[0] as Int == 1) {
                        fanViewHolder.bindFanInfo(position)
                    } else {
                        fanViewHolder.updateFollowButton(position)
                    }
                } else {
                    fanViewHolder.bindFanInfo(position)
                    fanViewHolder.updateFollowButton(position)
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Full bind for every mode the payload overload above does not finish itself; RecyclerView
     * reaches it through that overload's superclass call. The when over the adapter mode picks the
     * holder class, and each branch reads its list and context back through the holder's adapter
     * reference, so a holder created by one adapter always binds from that adapter's data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            20 -> {
                val coachViewHolder = holder as CoachViewHolder
                val weightView = coachViewHolder.weightView
                val presenter = coachViewHolder.adapter
                val mList = presenter.data as ArrayList<CoachBean?>
                val activity = presenter.context as BaseActivity
                // The picture is not loaded inline: a LoadImageTask of kind 1, carrying the holder
                // and position, is posted to the icon view and runs after this bind. An entry with
                // a null imgUrl posts nothing and leaves iconView as it is.
                if (mList[position]!!.imgUrl != null) {
                    coachViewHolder.iconView.post(LoadImageTask(coachViewHolder, position, 1))
                }
                coachViewHolder.nickView.text = AppUtils.decodeUnicodeString(mList[position]!!.nick)
                coachViewHolder.dayView.text = mList[position]!!.address
                // help of 0 shows a fixed string. Otherwise AppUtils.formatWeightWithUnit formats
                // abs(lose) with argument 2, and the sign of lose picks the template, which
                // receives help and that text: above zero one string, zero or below the other.
                // With help 3 and lose -1.5, the second template gets 3 and the formatted 1.5.
                if (mList[position]!!.help != 0) {
                    val weight = AppUtils.formatWeightWithUnit(
                        Math.abs(mList[position]!!.lose), 2
                    )
                    if (mList[position]!!.lose > 0.0f) {
                        weightView.text = String.format(
                            activity.resources.getString(2131755468),
                            mList[position]!!.help, weight
                        )
                    } else {
                        weightView.text = String.format(
                            activity.resources.getString(2131755469),
                            mList[position]!!.help, weight
                        )
                    }
                } else {
                    weightView.text = activity.resources.getString(2131755682)
                }
                // score is formatted through AppUtils.formatFloat with arguments 1 and 0 before
                // filling its template.
                coachViewHolder.fatView.text = String.format(
                    activity.resources.getString(2131755419),
                    AppUtils.formatFloat(1, mList[position]!!.score, 0)
                )
            }
            23 -> {
                // Mirrors mode 20 step for step with nutritionist beans and LoadImageTask kind 2.
                // Here dataView carries the help-and-loss line and weightView the score, so the
                // two holder classes name the matching slots differently.
                val presenter = holder as DetailViewHolder
                val weightView = presenter.dataView
                val activity = presenter.presenter
                val mList = activity.data as ArrayList<NutritionistBean?>
                val context = activity.context as BaseActivity
                if (mList[position]!!.imgUrl != null) {
                    presenter.avatar.post(LoadImageTask(presenter, position, 2))
                }
                presenter.nameView.text = AppUtils.decodeUnicodeString(mList[position]!!.nick)
                presenter.dayView.text = mList[position]!!.address
                if (mList[position]!!.help != 0) {
                    val weight = AppUtils.formatWeightWithUnit(
                        Math.abs(mList[position]!!.lose), 2
                    )
                    if (mList[position]!!.lose > 0.0f) {
                        weightView!!.text = String.format(
                            context.resources.getString(2131755468),
                            mList[position]!!.help, weight
                        )
                    } else {
                        weightView!!.text = String.format(
                            context.resources.getString(2131755469),
                            mList[position]!!.help, weight
                        )
                    }
                } else {
                    weightView!!.text = context.resources.getString(2131755682)
                }

                presenter.weightView!!.text = String.format(
                    context.resources.getString(2131755419),
                    AppUtils.formatFloat(1, mList[position]!!.score, 0)
                )
            }
            // Mode 24 is bound in bindCaseItem, which follows mode 21's steps with nutritionist
            // case beans and the app.adapter CardViewHolder.
            24 -> bindCaseItem(holder, position)
            17 -> {
                val targetStateViewHolder = holder as ThemedViewHolder
                // The top divider shows only on the first row and the bottom divider only on the
                // last, so the list is framed once; a one-row list shows both.
                if (position == 0) {
                    targetStateViewHolder.dividerTop.visibility = View.VISIBLE
                } else {
                    targetStateViewHolder.dividerTop.visibility = View.GONE
                }
                val bottomDivider = targetStateViewHolder.dividerBottom
                val adapter = targetStateViewHolder.adapter
                val mList = adapter.data as List<MeTotalScoreBean?>
                if (position == mList.size - 1) {
                    bottomDivider.visibility = View.VISIBLE
                } else {
                    bottomDivider.visibility = View.GONE
                }
                targetStateViewHolder.titleText.text = mList[position]!!.title
                val score = mList[position]!!.score
                // Positive scores get an explicit plus sign; zero and negatives print unchanged,
                // so 5 becomes +5, -3 stays -3 and 0 stays 0.
                targetStateViewHolder.subtitleText.text = if (score > 0) {
                    "+$score"
                } else if (score < 0) {
                    "$score"
                } else {
                    "$score"
                }
                // isDone picks normalColor and normalBackground, or annealColor and
                // annealBackground, from the holder; both text color and drawable are set in each
                // branch so a recycled row never keeps the other state.
                if (mList[position]!!.isDone) {
                    targetStateViewHolder.subtitleText.setTextColor(targetStateViewHolder.normalColor)
                    targetStateViewHolder.iconView.setImageDrawable(targetStateViewHolder.normalBackground)
                } else {
                    targetStateViewHolder.subtitleText.setTextColor(targetStateViewHolder.annealColor)
                    targetStateViewHolder.iconView.setImageDrawable(targetStateViewHolder.annealBackground)
                }
                targetStateViewHolder.iconView.scaleType = ImageView.ScaleType.FIT_XY
            }
            16 -> {
                val attentionPresenter = holder as FanViewHolder
            }
            15 -> {
                // Each string entry is handed to Glide as the model, center-cropped and then
                // rounded; RoundedCorners takes its radius in pixels, so 20 covers less physical
                // space on denser screens.
                val holderVH = holder as ImageViewHolder
                val adapter = holderVH.adapter
                val mList = adapter.data as List<String?>
                Glide.with(adapter.context).load(mList[position]).transform(
                    CenterCrop(),
                    RoundedCorners(20)
                ).into(holderVH.imageView!!)
            }
            14 -> {
                val attentionViewHolder = holder as AttentionViewHolder
            }
            13 -> {
                // A null slot in the array skips both setters, so the row keeps whatever label and
                // icon it last showed; otherwise the label comes from fullName and the icon from
                // iconRes.
                val actionViewHolderVH = holder as DeviceTypeViewHolder
                val adapter = actionViewHolderVH.adapter
                val array = adapter.data as Array<DeviceType?>
                val deviceType = array[position]
                if (deviceType != null) {
                    actionViewHolderVH.label.text = deviceType.fullName
                    actionViewHolderVH.icon.setImageResource(deviceType.iconRes)
                }
            }
            12 -> {
                // Only position 0 is ever bound in this mode, because getItemCount returns 1
                // whatever the list holds.
                val attentionPresenter = holder as TitleViewHolder
                val v = attentionPresenter.valueText
                val i = attentionPresenter.icon
                val adapter = attentionPresenter.parent
                val mList = adapter.data as ArrayList<MeAccountSafeThreePartyBean?>
                val activity = adapter.context as BaseActivity
                i.setImageDrawable(mList[position]!!.drawable)
                attentionPresenter.labelText.setText(mList[position]!!.name)
                // isBind chooses one of two string and color pairs for the value text; both are
                // set in each branch.
                if (mList[position]!!.isBind) {
                    v.text = activity.resources.getString(2131756233)
                    v.setTextColor(ContextCompat.getColor(activity, 2131034203))
                } else {
                    v.text = activity.resources.getString(2131755097)
                    v.setTextColor(ContextCompat.getColor(activity, 2131034216))
                }
                // The listener is created in bind rather than in onCreateViewHolder because it
                // captures this position; each rebind replaces the previous one, and it uses kind
                // 3.
                v.setOnClickListener(PositionClickListener(attentionPresenter, position, 3))
            }
            11 -> {
                val presenter = holder as StudyPlanViewHolder
                val canUpdateTime = presenter.picView
                val mWeightView = presenter.remarkView
                val mTitleView = presenter.nameView
                val activity = presenter.holder
                val mList = activity.data as ArrayList<NutritionistMyStudyHasPlanDoneBean?>
                val context = activity.context
                mTitleView!!.text = mList[position]!!.title
                // With an imgUrl, Glide loads into a HeadPicLoadTarget tagged 14 for this holder;
                // without one the pic view gets the title as its name and is invalidated so it
                // redraws.
                if (mList[position]!!.imgUrl != null) {
                    Glide.with(context).load(mList[position]!!.imgUrl)
                        .into(HeadPicLoadTarget(14, presenter))
                } else {
                    canUpdateTime!!.setName(mList[position]!!.title)
                    canUpdateTime.invalidate()
                }
                presenter.dateView.text = mList[position]!!.dateStr
                // circle and percent are plain format arguments to two resource templates.
                presenter.levelView.text = String.format(
                    context.resources.getString(2131755747),
                    mList[position]!!.circle
                )
                presenter.ratingView.text = String.format(
                    context.resources.getString(2131755382),
                    mList[position]!!.percent
                )
                // Raw losses are divided by 1000 before formatting, so 2500 becomes 2.5.
                // AppUtils.formatWeight's text is parsed back to a Float so its sign can pick the
                // wording and its absolute value can be printed; formatWeight gets 2 for weight
                // and 1 for fat.
                val weightLoss = java.lang.Float.valueOf(
                    AppUtils.formatWeight(
                        -1,
                        mList[position]!!.weightLoss / 1000f,
                        2
                    )
                )
                val fatLoss = java.lang.Float.valueOf(
                    AppUtils.formatWeight(
                        -1,
                        mList[position]!!.fatLoss / 1000f,
                        1
                    )
                )
                // bfrLoss is scaled by 1000 the same way but formatted with AppUtils.formatFloat,
                // and no unit suffix is added.
                val myBfrLoss =
                    AppUtils.formatFloat(1, mList[position]!!.bfrLoss / 1000f, 0)
                // The printed numbers are always absolute values, with the direction carried by
                // the word chosen below. The weight and fat pieces end with a full-width comma and
                // the body-fat piece with %, which matters to the span indexes computed later.
                val weightValue =
                    Math.abs(weightLoss).toString() + AppUtils.getWeightUnitSuffix() + "，"
                val fatValue = Math.abs(fatLoss).toString() + AppUtils.getWeightUnitSuffix() + "，"
                val bfrValue = Math.abs(myBfrLoss).toString() + "%"
                var content = ""
                // For each of the three measures a value of zero or less picks the first template
                // and a value above zero the second, so zero takes the same wording as a negative
                // change.
                content += if (weightLoss <= 0f) {
                    context.resources.getString(
                        2131755531
                    )
                } else {
                    context.resources.getString(
                        2131755061
                    )
                }
                content += weightValue
                content += if (fatLoss <= 0f) {
                    context.resources.getString(
                        2131755523
                    )
                } else {
                    context.resources.getString(
                        2131755049
                    )
                }
                content += fatValue
                // A fixed resource string sits between the fat piece and the body-fat wording.
                content += context.resources.getString(2131755909)
                content += if (myBfrLoss <= 0f) {
                    context.resources.getString(
                        2131755388
                    )
                } else {
                    context.resources.getString(
                        2131756243
                    )
                }
                content += bfrValue
                // Each piece is found by searching the finished text. The weight and fat ends stop
                // one character short so the trailing comma stays uncolored, while the body-fat
                // span keeps its %. If the first word has 4 characters and weightValue has 6,
                // start is 4 and end 4 + 6 - 1 = 9, coloring indices 4 to 8. Searching fat from
                // weightEndIndex, and body fat from fatEndIndex, keeps equal-looking pieces apart:
                // if weight and fat both print as 1.5 with the same suffix, an unanchored indexOf
                // would return the weight's position for both.
                val weightStartIndex = content.indexOf(weightValue)
                val weightEndIndex = weightStartIndex + weightValue.length - 1
                val fatStartIndex = content.indexOf(fatValue, weightEndIndex)
                val fatEndIndex = fatStartIndex + fatValue.length - 1
                val bfrStartIndex = content.indexOf(bfrValue, fatEndIndex)
                val bfrEndIndex = bfrStartIndex + bfrValue.length
                // One highlight color is read once and used for all three spans.
                val highlightColor = ContextCompat.getColor(context, 2131034162)
                val spannableString = SpannableString(content)
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor), weightStartIndex, weightEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor), fatStartIndex, fatEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor), bfrStartIndex, bfrEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                presenter.weightView.text = spannableString
                // isHasEva switches the status view between two sets of text, color and
                // background; all three are set in both branches so a recycled row never mixes
                // states.
                if (mList[position]!!.isHasEva) {
                    mWeightView!!.text = context.resources.getString(2131756080)
                    mWeightView.setTextColor(ContextCompat.getColor(context, 2131034201))
                    mWeightView.background = ContextCompat.getDrawable(context, 2131165430)
                } else {
                    mWeightView!!.text = context.resources.getString(2131756164)
                    mWeightView.setTextColor(ContextCompat.getColor(context, 2131034215))
                    mWeightView.background = ContextCompat.getDrawable(context, 2131165447)
                }
            }
            10 -> {
                // Same computation as mode 11 with coach beans and PlanItemViewHolder: the title
                // goes to timeView, the status to countView and the highlighted summary to
                // valueView, and the Glide target is tagged 10 instead of 14. A change to the
                // summary wording or span logic has to be made in both branches.
                val presenter = holder as PlanItemViewHolder
                val canUpdateTime = presenter.picView
                val mWeightView = presenter.countView
                val mTitleView = presenter.timeView
                val activity = presenter.adapter
                val mList = activity.data as ArrayList<CoachMyStudyHasPlanDoneBean?>
                val context = activity.context
                mTitleView!!.text = mList[position]!!.title
                if (mList[position]!!.imgUrl != null) {
                    Glide.with(context).load(mList[position]!!.imgUrl).into(
                        HeadPicLoadTarget(
                            10,
                            presenter
                        )
                    )
                } else {
                    canUpdateTime!!.setName(mList[position]!!.title)
                    canUpdateTime.invalidate()
                }
                presenter.dayView.text = mList[position]!!.dateStr
                presenter.progressView.text = String.format(
                    context.resources.getString(2131755747),
                    mList[position]!!.circle
                )
                presenter.typeView.text = String.format(
                    context.resources.getString(2131755382),
                    mList[position]!!.percent
                )
                val weightLoss = java.lang.Float.valueOf(
                    AppUtils.formatWeight(
                        -1,
                        mList[position]!!.weightLoss / 1000f,
                        2
                    )
                )
                val fatLoss = java.lang.Float.valueOf(
                    AppUtils.formatWeight(
                        -1,
                        mList[position]!!.fatLoss / 1000f,
                        1
                    )
                )
                val myBfrLoss =
                    AppUtils.formatFloat(1, mList[position]!!.bfrLoss / 1000f, 0)
                val weightValue =
                    Math.abs(weightLoss).toString() + AppUtils.getWeightUnitSuffix() + "，"
                val fatValue = Math.abs(fatLoss).toString() + AppUtils.getWeightUnitSuffix() + "，"
                val bfrValue = Math.abs(myBfrLoss).toString() + "%"
                var content = ""
                content += if (weightLoss <= 0f) {
                    context.resources.getString(
                        2131755531
                    )
                } else {
                    context.resources.getString(
                        2131755061
                    )
                }
                content += weightValue
                content += if (fatLoss <= 0f) {
                    context.resources.getString(
                        2131755523
                    )
                } else {
                    context.resources.getString(
                        2131755049
                    )
                }
                content += fatValue
                content += context.resources.getString(2131755909)
                content += if (myBfrLoss <= 0f) {
                    context.resources.getString(
                        2131755388
                    )
                } else {
                    context.resources.getString(
                        2131756243
                    )
                }
                content += bfrValue
                val weightStartIndex = content.indexOf(weightValue)
                val weightEndIndex = weightStartIndex + weightValue.length - 1
                val fatStartIndex = content.indexOf(fatValue, weightEndIndex)
                val fatEndIndex = fatStartIndex + fatValue.length - 1
                val bfrStartIndex = content.indexOf(bfrValue, fatEndIndex)
                val bfrEndIndex = bfrStartIndex + bfrValue.length
                val highlightColor = ContextCompat.getColor(context, 2131034162)
                val spannableString = SpannableString(content)
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor), weightStartIndex, weightEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor), fatStartIndex, fatEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor), bfrStartIndex, bfrEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                presenter.valueView.setText(spannableString)
                if (mList[position]!!.isHasEva) {
                    mWeightView!!.text = context.resources.getString(2131756080)
                    mWeightView.setTextColor(ContextCompat.getColor(context, 2131034201))
                    mWeightView.background = ContextCompat.getDrawable(context, 2131165430)
                } else {
                    mWeightView!!.text = context.resources.getString(2131756164)
                    mWeightView.setTextColor(ContextCompat.getColor(context, 2131034215))
                    mWeightView.background = ContextCompat.getDrawable(context, 2131165447)
                }
            }
            9 -> {
                // The list must be non-null here, since mList!! throws otherwise, and each entry
                // must be non-null too.
                val tabViewHolder = holder as OwnerAdapter
                val mailView = tabViewHolder.mailView
                val arrowView = tabViewHolder.arrowView
                val iconView = tabViewHolder.iconView
                val bottomDivider = tabViewHolder.lineView
                val rootAdapter = tabViewHolder.adapter
                val mList = rootAdapter.data as List<TabViewBean?>?
                val img = mList!![position]!!.img
                val title = mList[position]!!.title
                val text = mList[position]!!.text
                val isShowArrow = mList[position]!!.isShowArrow
                val isShowLine = mList[position]!!.isShowLine
                val isShowLastLine = mList[position]!!.isShowLastLine
                val isShowMail = mList[position]!!.isShowMail
                // A null image hides the icon with GONE; null title and text fall back to empty
                // strings so a recycled row does not keep old text.
                if (img != null) {
                    iconView.setImageDrawable(mList[position]!!.img)
                    iconView.visibility = View.VISIBLE
                } else {
                    iconView.visibility = View.GONE
                }
                tabViewHolder.titleView.text = title ?: ""
                tabViewHolder.textView.text = text ?: ""
                if (isShowArrow) {
                    arrowView.visibility = View.VISIBLE
                } else {
                    arrowView.visibility = View.GONE
                }
                if (isShowLine) {
                    bottomDivider.visibility = View.VISIBLE
                } else {
                    bottomDivider.visibility = View.GONE
                }
                // The mail view uses INVISIBLE rather than GONE, so it keeps its space and the row
                // does not shift when it appears.
                if (isShowMail) {
                    mailView.visibility = View.VISIBLE
                } else {
                    mailView.visibility = View.INVISIBLE
                }
                // This final check overrides the isShowLine result set above: a row other than the
                // last always shows its bottom divider, and the last row shows it only when
                // isShowLastLine is true. In a three-row list, rows 0 and 1 show the line whatever
                // their isShowLine says.
                if (position == mList.size - 1) {
                    if (!isShowLastLine) {
                        bottomDivider.visibility = View.GONE
                    } else {
                        bottomDivider.visibility = View.VISIBLE
                    }
                } else {
                    bottomDivider.visibility = View.VISIBLE
                }
            }
            8 -> {
                // The divider is hidden only under the last menu entry; a null entry leaves the
                // recycled row untouched.
                val actionViewHolderVH = holder as ActionViewHolder
                val divider = actionViewHolderVH.split
                val presenter = actionViewHolderVH.owner
                val list = presenter.data as List<PopMenuBean?>?
                val bean = list!![position]
                if (bean != null) {
                    actionViewHolderVH.imageView.setImageDrawable(bean.img)
                    actionViewHolderVH.textView.text = bean.text
                    if (position == list.size - 1) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }
            }
            7 -> {
                // Both texts are set directly, while the picture is loaded by a LoadImageTask of
                // kind 0 posted to the image view on every bind, whatever the bean holds.
                val presenter = holder as ImageTextHolder
                val label = presenter.nameView
                val owner = presenter.owner
                val d = owner.data as ArrayList<HotTopicBean?>
                label!!.text = d[position]!!.title
                presenter.timeView!!.text = d[position]!!.text
                presenter.imageView!!.post(LoadImageTask(presenter, position, 0))
            }
            6 -> {
                // The fully qualified name selects the CardViewHolder of app.ui.adapter2, not the
                // imported app.adapter one that mode 24 uses.
                val cardViewHolder = holder as app.ui.adapter2.CardViewHolder
                val adapter = cardViewHolder.adapter
                val bean = (adapter.data as ArrayList<MeMyDeviceScaleBean?>)[position]
                if (bean != null) {
                    cardViewHolder.nameText.text = bean.name
                    cardViewHolder.macText.text = bean.mac
                    // The icon is chosen by AppUtils.getDeviceIcon from the bean's cid, with the
                    // context cast to BaseActivity.
                    cardViewHolder.deviceIcon.setImageDrawable(
                        AppUtils.getDeviceIcon(adapter.context as BaseActivity, bean.cid)
                    )
                    // statusView is made visible on every bound row. The action listener, kind 2,
                    // is attached here rather than at creation because it captures the position.
                    cardViewHolder.statusView.visibility = View.VISIBLE
                    cardViewHolder.actionView.setOnClickListener(PositionClickListener(cardViewHolder, position, 2))
                }
            }
            5 -> {
                val circumTitleHolder = holder as CircumTitleHolder
                val adapter = circumTitleHolder.adapter
                val textView = circumTitleHolder.textView
                val drawable = circumTitleHolder.drawable
                val titleView = circumTitleHolder.titleView
                if (position == 0) {
                    // first row is the fixed "add topic" entry
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // setCompoundDrawables draws nothing for a drawable without bounds, which is
                    // why the line above sizes it to its intrinsic width and height first.
                    titleView.setCompoundDrawables(drawable, null, null, null)
                    titleView.text = adapter.context.resources.getString(2131755669)
                    textView.text = ""
                } else {
                    // Other rows clear the left drawable a recycled row 0 may have left, and read
                    // data at position - 1 to skip the entry row: with three topics getItemCount
                    // gives 4 and row 2 shows data[1].
                    titleView.setCompoundDrawables(null, null, null, null)
                    val bean = (adapter.data as List<AddDynamicTopicBean?>)[position - 1]
                    if (bean!!.title != null) {
                        titleView.text = bean.title
                    } else {
                        titleView.text = ""
                    }
                    if (bean.text != null) {
                        textView.text = bean.text
                    } else {
                        textView.text = ""
                    }
                }
            }
            4 -> {
                // Each code maps to one fixed label; any value outside 0 to 6 gets an empty label.
                // The cast to Number accepts any numeric entry before toInt.
                val imageViewHolder = holder as TextViewHolder
                val label = imageViewHolder.label
                val data = imageViewHolder.adapter.data as ImageUrlList
                when ((data[position] as Number).toInt()) {
                    0 -> label!!.text = "色情低俗"
                    1 -> label!!.text = "不友善行为"
                    2 -> label!!.text = "涉政敏感"
                    3 -> label!!.text = "广告推销"
                    4 -> label!!.text = "违法犯罪"
                    5 -> label!!.text = "伪科学"
                    6 -> label!!.text = "其他"
                    else -> label!!.text = ""
                }
            }
            3 -> {
                val dynamicViewHolder = holder as DynamicViewHolder2
            }
            1 -> {
                val imageHolder = holder as ImageItemViewHolder
                val parentView = imageHolder.container
                val holderIV = imageHolder.imageView
                // The scale type is reset to CENTER on every bind, before the image is chosen.
                holderIV!!.scaleType = ImageView.ScaleType.CENTER
                val mainAdapter = imageHolder.adapter
                val data = mainAdapter.data as List<*>?
                val context: Context = mainAdapter.context
                // A null list, a position past its end or a null entry falls back to a fixed
                // drawable with 20-pixel rounded corners. Otherwise the frame is 4:3 when the list
                // holds exactly one image and square when it holds more, and a ThreadTask with
                // this position, kind 1, the adapter and the holder is posted to the image view.
                if (data != null && position < data.size && data[position] != null) {
                    val layoutParams = parentView!!.layoutParams as ConstraintLayout.LayoutParams
                    if (data.size == 1) {
                        layoutParams.dimensionRatio = "w, 4:3"
                    } else {
                        layoutParams.dimensionRatio = "w, 1:1"
                    }
                    parentView.layoutParams = layoutParams
                    holderIV.post(ThreadTask(position, 1, mainAdapter, imageHolder))
                } else {
                    Glide.with(context).load(ContextCompat.getDrawable(context, 2131165340))
                        .transform(
                            MultiTransformation(RoundedCorners(20))
                        ).into(holderIV)
                }
            }
            0 -> {
                // WifiViewHolder is used without an import, so it resolves inside package adapter.
                val wifiViewHolder = holder as WifiViewHolder
                val adapter = wifiViewHolder.adapter
                val data = adapter.data as ArrayList<DeviceWiFiBean?>
                val dataBean = data[position]
                wifiViewHolder.wifiName.text = dataBean!!.wifiName
                wifiViewHolder.pwd.text = dataBean.pwd
                val bean = wifiViewHolder.signalIcon
                val isHasPwd = dataBean.isHasPwd
                // rssi is taken as an absolute value and bucketed into above 90, above 60, above
                // 30, and 30 or below, each with its own drawable; isHasPwd selects one of two
                // sets of four. An rssi of -75 gives 75, which falls in the second bucket.
                val rssi = Math.abs(dataBean.rssi)
                val context = adapter.context as BaseActivity
                if (isHasPwd) {
                    if (rssi > 90) {
                        bean!!.setImageDrawable(ContextCompat.getDrawable(context, 2131165356))
                    } else if (rssi > 60) {
                        bean!!.setImageDrawable(ContextCompat.getDrawable(context, 2131165357))
                    } else if (rssi > 30) {
                        bean!!.setImageDrawable(ContextCompat.getDrawable(context, 2131165358))
                    } else {
                        bean!!.setImageDrawable(ContextCompat.getDrawable(context, 2131165359))
                    }
                } else {
                    if (rssi > 90) {
                        bean!!.setImageDrawable(ContextCompat.getDrawable(context, 2131165352))
                    } else if (rssi > 60) {
                        bean!!.setImageDrawable(ContextCompat.getDrawable(context, 2131165353))
                    } else if (rssi > 30) {
                        bean!!.setImageDrawable(ContextCompat.getDrawable(context, 2131165354))
                    } else {
                        bean!!.setImageDrawable(ContextCompat.getDrawable(context, 2131165355))
                    }
                }
            }
            2 -> {
                val scaleClaimViewHolder = holder as ScaleClaimViewHolder
            }
            18 -> {
                val feedbackViewHolder = holder as FeedbackViewHolder
                val replyText = feedbackViewHolder.replyText
                val contentText = feedbackViewHolder.contentText
                val adapter = feedbackViewHolder.adapter
                val mList = adapter.data as ArrayList<MeFeedbackListBean?>
                val activity = adapter.context as BaseActivity
                val bean = mList[position]
                // dateFormat must hold a SimpleDateFormat before any row of this mode binds; a
                // null or differently typed value makes this cast throw.
                feedbackViewHolder.timeText.text = (adapter.dateFormat as SimpleDateFormat).format(bean!!.stamp)
                // Because text begins with prefix, startIndex is 0 and the span covers exactly the
                // prefix: a four-character prefix colors indices 0 to 3 and leaves the content in
                // the default color. Empty or null content hides the view entirely.
                if (!TextUtils.isEmpty(bean.content)) {
                    val prefix = activity.resources.getString(2131755432)
                    val text = prefix + bean.content
                    val startIndex = text.indexOf(prefix)
                    val endIndex = prefix.length + startIndex
                    val spannableString = SpannableString(text)
                    val highlightColor = ContextCompat.getColor(activity, 2131034203)
                    spannableString.setSpan(
                        ForegroundColorSpan(highlightColor), startIndex, endIndex,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    contentText.text = spannableString
                    contentText.visibility = View.VISIBLE
                } else {
                    contentText.visibility = View.GONE
                }
                // The reply follows the same rule with its own prefix; both views set their
                // visibility on every bind, so recycled rows never show text from another entry.
                if (!TextUtils.isEmpty(bean.reply)) {
                    val prefix = activity.resources.getString(2131755437)
                    val text = prefix + bean.reply
                    val startIndex = text.indexOf(prefix)
                    val endIndex = prefix.length + startIndex
                    val spannableString = SpannableString(text)
                    val highlightColor = ContextCompat.getColor(activity, 2131034203)
                    spannableString.setSpan(
                        ForegroundColorSpan(highlightColor), startIndex, endIndex,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    replyText.text = spannableString
                    replyText.visibility = View.VISIBLE
                } else {
                    replyText.visibility = View.GONE
                }
            }
            19 -> {
                val programViewHolder = holder as ProgramViewHolder
                // itemViewType is the status returned by getItemViewType, so this branch always
                // agrees with the layout chosen for the holder in onCreateViewHolder.
                val type = programViewHolder.itemViewType
                val infoText = programViewHolder.subtitleText
                val adapter = programViewHolder.adapter
                val activity = adapter.context as BaseActivity
                val mList = adapter.data as ArrayList<StudyMyPlanBean?>
                val titleText = programViewHolder.titleText
                val picView = programViewHolder.picView
                when (type) {
                    1 -> {
                        titleText.text = mList[position]!!.title
                        if (mList[position]!!.imgUrl != null) {
                            Glide.with(activity).load(mList[position]!!.imgUrl)
                                .into(ProgramPicTarget(programViewHolder, 1) as Target<Drawable>)
                        } else {
                            picView.setName(mList[position]!!.title)
                            picView.invalidate()
                        }
                        val curDay = mList[position]!!.curDay
                        val maxDay = mList[position]!!.maxDay
                        // A nonzero curDay fills the template with curDay twice and maxDay.
                        if (curDay != 0) {
                            infoText.text = String.format(
                                activity.resources.getString(2131755618),
                                curDay, curDay, maxDay
                            )
                        } else {
                            // plan starts tomorrow
                            val locale = Locale.US
                            // Locale.US fixes the digits and pattern whatever the device locale;
                            // 86400000 ms is 24 hours added to the current time, formatted in the
                            // default time zone, followed by a fixed string.
                            infoText.text = SimpleDateFormat("yyyy-MM-dd", locale)
                                .format(System.currentTimeMillis() + 86400000L) + " " +
                                activity.resources.getString(2131756151)
                        }
                    }
                    3 -> {
                        titleText.text = mList[position]!!.title
                        if (mList[position]!!.imgUrl != null) {
                            Glide.with(activity).load(mList[position]!!.imgUrl)
                                .into(ProgramPicTarget(programViewHolder, 3) as Target<Drawable>)
                        } else {
                            picView.setName(mList[position]!!.title)
                            picView.invalidate()
                        }
                        mList[position]!!.curDay
                        mList[position]!!.maxDay
                        infoText.text = activity.resources.getString(2131755746)
                    }
                    // Statuses 2 and 4 share this branch and ProgramPicTarget code 2. Unlike modes
                    // 10 and 11 the values keep their sign, and one template receives all three
                    // pieces; the same anchored search then colors each piece, leaving trailing
                    // commas out and keeping %.
                    2, 4 -> {
                        titleText.text = mList[position]!!.title
                        if (mList[position]!!.imgUrl != null) {
                            Glide.with(activity).load(mList[position]!!.imgUrl)
                                .into(ProgramPicTarget(programViewHolder, 2) as Target<Drawable>)
                        } else {
                            picView.setName(mList[position]!!.title)
                            picView.invalidate()
                        }
                        programViewHolder.timeText.text = mList[position]!!.dateStr
                        // Losses are divided by 1000 first; formatWeightWithUnit gets 2 for weight
                        // and 1 for fat, and formatFloat formats body fat.
                        val weightValue =
                            AppUtils.formatWeightWithUnit(mList[position]!!.weightLoss / 1000f, 2) + "，"
                        val fatValue =
                            AppUtils.formatWeightWithUnit(mList[position]!!.fatLoss / 1000f, 1) + "，"
                        val bfrValue =
                            AppUtils.formatFloat(1, mList[position]!!.bfrLoss / 1000f, 0).toString() + "%"
                        val content = String.format(
                            activity.resources.getString(2131755619),
                            weightValue, fatValue, bfrValue
                        )
                        val weightStartIndex = content.indexOf(weightValue)
                        val weightEndIndex = weightStartIndex + weightValue.length - 1
                        val fatStartIndex = content.indexOf(fatValue, weightEndIndex)
                        val fatEndIndex = fatStartIndex + fatValue.length - 1
                        val bfrStartIndex = content.indexOf(bfrValue, fatEndIndex)
                        val bfrEndIndex = bfrStartIndex + bfrValue.length
                        val highlightColor = ContextCompat.getColor(activity, 2131034162)
                        val spannableString = SpannableString(content)
                        spannableString.setSpan(
                            ForegroundColorSpan(highlightColor), weightStartIndex, weightEndIndex,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(highlightColor), fatStartIndex, fatEndIndex,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(highlightColor), bfrStartIndex, bfrEndIndex,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        infoText.text = spannableString
                    }
                    else -> {
                        // Any other status, including 0 and 1 is excluded since it has its own
                        // branch, shows the title, picture and one fixed info string.
                        titleText.text = mList[position]!!.title
                        if (mList[position]!!.imgUrl != null) {
                            Glide.with(activity).load(mList[position]!!.imgUrl)
                                .into(ProgramPicTarget(programViewHolder, 0) as Target<Drawable>)
                        } else {
                            picView.setName(mList[position]!!.title)
                            picView.invalidate()
                        }
                        infoText.text = activity.resources.getString(2131755753)
                    }
                }
            }
            21 -> {
                val caseViewHolder = holder as CaseViewHolder
                val imageView = caseViewHolder.imageView
                val adapter = caseViewHolder.adapter
                val mList = adapter.data as ArrayList<CoachCaseBean?>
                val img = mList[position]!!.img
                val title = mList[position]!!.title
                val like = mList[position]!!.like
                val eva = mList[position]!!.eva
                if (img != null) {
                    // The image is requested at the image view's current measured size, then
                    // center-cropped and rounded with a 20-pixel radius; a null img skips loading
                    // and the view keeps its previous picture.
                    Glide.with(adapter.context)
                        .load(mList[position]!!.img).override(imageView.measuredWidth, imageView.measuredHeight)
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(20)
                            )
                        ).into(imageView)
                }
                if (title != null) {
                    caseViewHolder.titleView.text = title
                }
                // Concatenating with an empty string turns the count into text; an Int passed
                // straight to setText would be read as a string resource id.
                caseViewHolder.likeView.text = "" + like
                caseViewHolder.evaView.text = "" + eva
            }
            22 -> {
                val listViewHolder = holder as ListViewHolder
                val adapter = listViewHolder.adapter
                val mList = adapter.data as ArrayList<HttpCoachCertBean?>
                // name and photo are each applied only when non-null, so a missing value leaves
                // the recycled row's previous content.
                if (mList[position]!!.name != null) {
                    listViewHolder.titleView.text = mList[position]!!.name
                }
                if (mList[position]!!.photo != null) {
                    Glide.with(adapter.context as BaseActivity).load(mList[position]!!.photo)
                        .into(listViewHolder.iconView)
                }
            }
            else -> {
                // Fallback for any mode outside 0 to 24, paired with the TextImageViewHolder
                // created in onCreateViewHolder's else branch.
                val presenter = holder as TextImageViewHolder
                val adapter = presenter.presenter
                val mList = adapter.data as ArrayList<HttpNutritionistCertBean?>
                if (mList[position]!!.name != null) {
                    presenter.titleView.text = mList[position]!!.name
                }
                if (mList[position]!!.photo != null) {
                    Glide.with(adapter.context as BaseActivity).load(mList[position]!!.photo)
                        .into(presenter.iconView)
                }
            }
        }
    }

    /**
     * Binds mode 24 rows with the same steps mode 21 takes inline: the case image is loaded at the
     * avatar view's measured size, center-cropped and rounded; the title is set only when
     * non-null; and like and eva counts go into the subtitle and value views as text.
     */
    private fun bindCaseItem(holder: RecyclerView.ViewHolder, position: Int) {
        val presenter = holder as CardViewHolder
        val parent = presenter.avatar
        val adapter = presenter.presenter
        val mList = adapter.data as ArrayList<NutritionistCaseBean?>
        val img = mList[position]!!.img
        val title = mList[position]!!.title
        val like = mList[position]!!.like
        val eva = mList[position]!!.eva
        if (img != null) {
            Glide.with(adapter.context)
                .load(mList[position]!!.img).override(parent!!.measuredWidth, parent.measuredHeight)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(20)
                    )
                ).into(parent)
        }
        if (title != null) {
            presenter.titleView.text = title
        }
        presenter.subtitleView.text = "" + like
        presenter.valueView.text = "" + eva
    }

    /**
     * Switches on this.viewType, the adapter mode; the viewType parameter is the per-item type
     * from getItemViewType and is consulted only by modes 19, 20 and 23. Each branch inflates with
     * attachToRoot false, as RecyclerView requires, and attaches listeners once per holder,
     * handing them the holder rather than a position; modes 6 and 12 attach theirs in bind
     * instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(context as BaseActivity).inflate(2131427630, parent, false)
                val wifiViewHolder = WifiViewHolder(this, view)
                // AdapterItemClickListener is called here with the adapter first and elsewhere
                // with the holder first; the integer kind differs per mode: 0, 1, 2, 5, 6, 7, 8,
                // 18, 19, 20, 21 and 29.
                view.setOnClickListener(AdapterItemClickListener(this, 0, wifiViewHolder))
                return wifiViewHolder
            }
            1 -> {
                val view = LayoutInflater.from(context).inflate(2131427716, parent, false)
                val imageHolder = ImageItemViewHolder(this, view)
                imageHolder.container.setOnClickListener(AdapterItemClickListener(imageHolder, 1, this))
                return imageHolder
            }
            3 -> {
                val view = LayoutInflater.from(context).inflate(2131427634, parent, false)
                val dynamicHolder = DynamicViewHolder2(this, view)
                // Three listeners on one holder differ only by kind: 0 for the whole row, 1 for
                // root and 2 for divider.
                view.setOnClickListener(DynamicClickListener(dynamicHolder, this, 0))
                dynamicHolder.root.setOnClickListener(DynamicClickListener(dynamicHolder, this, 1))
                dynamicHolder.divider.setOnClickListener(
                    DynamicClickListener(
                        dynamicHolder,
                        this,
                        2
                    )
                )
                return dynamicHolder
            }
            2 -> {
                val view = LayoutInflater.from(context).inflate(2131427632, parent, false)
                val presenter = ScaleClaimViewHolder(this, view)
                // The follow view gets kind 0 and the whole row kind 1; a clickable child receives
                // its own taps, so a tap on the follow view is not also reported as a row tap.
                presenter.subText.setOnClickListener(
                    ScaleClaimClickListener(
                        presenter,
                        this,
                        0
                    )
                )
                view.setOnClickListener(ScaleClaimClickListener(presenter, this, 1))
                return presenter
            }
            4 -> {
                val view = LayoutInflater.from(context).inflate(2131427684, parent, false)
                val textViewHolder = TextViewHolder(this, view)
                view.setOnClickListener(AdapterItemClickListener(textViewHolder, 2, this))
                return textViewHolder
            }
            20 -> {
                val activity = context as BaseActivity
                val presenter: CoachViewHolder
                // viewType here is the item type: 1, returned when isAlreadyIsCoach is true,
                // inflates the alternate layout and anything else the default one. Both layouts
                // feed the same holder class, and fatPercentView and remarkView are reached with
                // ?. so a null view is skipped.
                if (viewType != 1) {
                    val view = LayoutInflater.from(activity).inflate(2131427696, parent, false)
                    presenter = CoachViewHolder(this, view)
                } else {
                    val view = LayoutInflater.from(activity).inflate(2131427695, parent, false)
                    presenter = CoachViewHolder(this, view)
                }
                val root = presenter.itemView
                root?.setOnClickListener(ItemClickListener(this, presenter, 0))
                val fatPercent = presenter.fatPercentView
                fatPercent?.setOnClickListener(
                    AdapterItemClickListener(
                        this,
                        29,
                        presenter
                    )
                )
                val remarkView = presenter.remarkView
                remarkView?.setOnClickListener(ItemClickListener(this, presenter, 1))
                return presenter
            }
            23 -> {
                val activity = context as BaseActivity
                val detailViewHolder: DetailViewHolder
                // Same choice for mode 23, driven by isAlreadyIsNutritionist; the root and
                // fatPercentView use app.adapter.ItemClickListener kinds 0 and 1, and fatView a
                // SelectClickListener of kind 2.
                if (viewType != 1) {
                    val view = LayoutInflater.from(activity).inflate(2131427710, parent, false)
                    detailViewHolder = DetailViewHolder(this, view)
                } else {
                    val view = LayoutInflater.from(activity).inflate(2131427709, parent, false)
                    detailViewHolder = DetailViewHolder(this, view)
                }
                val root = detailViewHolder.itemView
                root?.setOnClickListener(app.adapter.ItemClickListener(this, detailViewHolder, 0))
                val fatView = detailViewHolder.fatView
                fatView?.setOnClickListener(SelectClickListener(this, 2, detailViewHolder))
                val fatPercent = detailViewHolder.fatPercentView
                fatPercent?.setOnClickListener(
                    app.adapter.ItemClickListener(
                        this,
                        detailViewHolder,
                        1
                    )
                )
                return detailViewHolder
            }
            13 -> {
                // Requires context to be a DeviceSelectActivity; any other context throws
                // ClassCastException. No click listener is attached to these rows.
                val view = LayoutInflater.from(context as DeviceSelectActivity).inflate(2131427629, parent, false)
                val viewHolderVH = DeviceTypeViewHolder(this, view)
                return viewHolderVH
            }
            8 -> {
                val view = LayoutInflater.from(context).inflate(2131427682, parent, false)
                val viewHolderVH = ActionViewHolder(this, view)
                view.setOnClickListener(AdapterItemClickListener(this, 7, viewHolderVH))
                return viewHolderVH
            }
            21 -> {
                val view = LayoutInflater.from(context).inflate(2131427699, parent, false)
                val presenter = CaseViewHolder(this, view)
                // SelectClickListener kinds tell the modes apart: 0 here, 1 for mode 22, 2 for
                // mode 23, 3 for mode 24 and 4 for the fallback.
                view.setOnClickListener(SelectClickListener(this, 0, presenter))
                return presenter
            }
            24 -> {
                val view = LayoutInflater.from(context).inflate(2131427713, parent, false)
                val cardViewHolder = CardViewHolder(this, view)
                view.setOnClickListener(SelectClickListener(this, 3, cardViewHolder))
                return cardViewHolder
            }
            22 -> {
                val activity = context as BaseActivity
                val view = LayoutInflater.from(activity).inflate(2131427697, parent, false)
                val listViewHolder = ListViewHolder(this, view)
                // Only the icon view is clickable in this mode; the rest of the row has no
                // listener.
                listViewHolder.iconView.setOnClickListener(SelectClickListener(this, 1, listViewHolder))
                return listViewHolder
            }
            14 -> {
                val view = LayoutInflater.from(context).inflate(2131427660, parent, false)
                val imageViewHolder = AttentionViewHolder(this, view)
                imageViewHolder.followText.setOnClickListener(
                    AdapterItemClickListener(
                        imageViewHolder,
                        18,
                        this
                    )
                )
                return imageViewHolder
            }
            16 -> {
                val view = LayoutInflater.from(context).inflate(2131427663, parent, false)
                val imageViewHolder = FanViewHolder(this, view)
                imageViewHolder.followButton.setOnClickListener(
                    AdapterItemClickListener(
                        imageViewHolder,
                        20,
                        this
                    )
                )
                return imageViewHolder
            }
            15 -> {
                val view = LayoutInflater.from(context).inflate(2131427716, parent, false)
                val imageViewHolder = ImageViewHolder(this, view)
                imageViewHolder.imageView.setOnClickListener(
                    AdapterItemClickListener(
                        this,
                        19,
                        imageViewHolder
                    )
                )
                return imageViewHolder
            }
            17 -> {
                val view = LayoutInflater.from(context).inflate(2131427664, parent, false)
                val targetStateViewHolder = ThemedViewHolder(this, view)
                view.setOnClickListener(AdapterItemClickListener(this, 21, targetStateViewHolder))
                return targetStateViewHolder
            }
            18 -> {
                val view = LayoutInflater.from(context as BaseActivity).inflate(2131427654, parent, false)
                // Feedback rows get no click listener.
                return FeedbackViewHolder(this, view)
            }
            19 -> {
                // The item type, which is the plan's status, picks one of four layouts. Statuses 3
                // and 4 get ActionClickListener(0) on the content and a StudyPlanClickListener of
                // 3 or 4 on the footer. Status 2 uses kind 1 on the footer and 2 on statusText.
                // Every other status, 1 included, uses the last layout with kind 0 on the content
                // only. holderVH is a val assigned once in each branch, which the compiler checks.
                val holderVH: ProgramViewHolder
                run {
                    val activity = context as BaseActivity
                    when (viewType) {
                        3 -> {
                            val view = LayoutInflater.from(activity).inflate(2131427703, parent, false)
                            holderVH = ProgramViewHolder(this, view)
                            holderVH.contentLayout.setOnClickListener(
                                ActionClickListener(0)
                            )
                            holderVH.footerLayout.setOnClickListener(
                                StudyPlanClickListener(
                                    this,
                                    holderVH,
                                    3
                                )
                            )
                        }
                        4 -> {
                            val view = LayoutInflater.from(activity).inflate(2131427704, parent, false)
                            holderVH = ProgramViewHolder(this, view)
                            holderVH.contentLayout.setOnClickListener(
                                ActionClickListener(0)
                            )
                            holderVH.footerLayout.setOnClickListener(
                                StudyPlanClickListener(
                                    this,
                                    holderVH,
                                    4
                                )
                            )
                        }
                        2 -> {
                            val view = LayoutInflater.from(activity).inflate(2131427702, parent, false)
                            holderVH = ProgramViewHolder(this, view)
                            holderVH.contentLayout.setOnClickListener(
                                ActionClickListener(0)
                            )
                            holderVH.footerLayout.setOnClickListener(
                                StudyPlanClickListener(
                                    this,
                                    holderVH,
                                    1
                                )
                            )
                            holderVH.statusText.setOnClickListener(
                                StudyPlanClickListener(
                                    this,
                                    holderVH,
                                    2
                                )
                            )
                        }
                        else -> {
                            val view = LayoutInflater.from(activity).inflate(2131427701, parent, false)
                            holderVH = ProgramViewHolder(this, view)
                            holderVH.contentLayout.setOnClickListener(
                                StudyPlanClickListener(
                                    this,
                                    holderVH,
                                    0
                                )
                            )
                        }
                    }
                }
                return holderVH
            }
            5 -> {
                val view = LayoutInflater.from(context).inflate(2131427611, parent, false)
                val listViewHolder = CircumTitleHolder(this, view)
                view.setOnClickListener(AdapterItemClickListener(listViewHolder, 5, this))
                return listViewHolder
            }
            11 -> {
                val view = LayoutInflater.from(context).inflate(2131427670, parent, false)
                val presenter = StudyPlanViewHolder(this, view)
                // valueView and remarkView are asserted non-null, so a layout lacking either
                // throws NullPointerException as soon as a row is created; they get
                // StudyPlanItemClickListener kinds 0 and 1.
                presenter.valueView!!.setOnClickListener(
                    StudyPlanItemClickListener(
                        this,
                        presenter,
                        0
                    )
                )
                presenter.remarkView!!.setOnClickListener(
                    StudyPlanItemClickListener(
                        this,
                        presenter,
                        1
                    )
                )
                return presenter
            }
            10 -> {
                val view = LayoutInflater.from(context).inflate(2131427617, parent, false)
                val viewHolder = PlanItemViewHolder(this, view)
                // noteView gets kind 0 and countView kind 1; the row itself is not clickable.
                viewHolder.noteView.setOnClickListener(PlanItemClickListener(this, viewHolder, 0))
                viewHolder.countView.setOnClickListener(PlanItemClickListener(this, viewHolder, 1))
                return viewHolder
            }
            9 -> {
                val view = LayoutInflater.from(context).inflate(2131427714, parent, false)
                val tabViewHolder = OwnerAdapter(this, view)
                view.setOnClickListener(AdapterItemClickListener(this, 8, tabViewHolder))
                return tabViewHolder
            }
            7 -> {
                val view = LayoutInflater.from(context).inflate(2131427642, parent, false)
                val presenter = ImageTextHolder(this, view)
                view.setOnClickListener(AdapterItemClickListener(this, 6, presenter))
                return presenter
            }
            6 -> {
                val activity = context as BaseActivity
                val view = LayoutInflater.from(activity).inflate(2131427638, parent, false)
                // No listener is attached here; mode 6's bind attaches a position-capturing one to
                // actionView.
                return app.ui.adapter2.CardViewHolder(this, view)
            }
            12 -> {
                val activity = context as BaseActivity
                val view = LayoutInflater.from(activity).inflate(2131427645, parent, false)
                // As with mode 6, mode 12 attaches its listener in bind because it needs the
                // position.
                return TitleViewHolder(this, view)
            }
            else -> {
                // Fallback layout for any mode outside 0 to 24; only the icon view is clickable.
                val activity = context as BaseActivity
                val view = LayoutInflater.from(activity).inflate(2131427711, parent, false)
                val listViewHolder = TextImageViewHolder(this, view)
                listViewHolder.iconView.setOnClickListener(
                    SelectClickListener(
                        this,
                        4,
                        listViewHolder
                    )
                )
                return listViewHolder
            }
        }
    }

    /**
     * Redraws every row after the caller changed data.
     */
    fun refresh() {
        // All rows are rebound with no payload, so modes 2, 3, 14 and 16 take their full-bind
        // paths.
        notifyDataSetChanged()
    }

    /**
     * Only modes 19, 20 and 23 can return more than one type; mode 9 returns 0 explicitly and the
     * rest the superclass default of 0. The value reaches onCreateViewHolder as its viewType
     * parameter and holders as itemViewType, and RecyclerView keeps a separate recycle pool per
     * value, so in mode 19 a status-3 row is never reused for a status-2 row.
     */
    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            11, 14, 16, 2, 3 -> return super.getItemViewType(position)
            9 -> return 0
            19 -> {
                val mList = data as ArrayList<StudyMyPlanBean>
                // status is returned unchanged, so any value is a valid type; values other than 2,
                // 3 and 4 share the default layout.
                return mList[position].status
            }
            12, 13 -> return super.getItemViewType(position)
            23 -> {
                val mList = data as ArrayList<NutritionistBean?>
                // 1 when already a nutritionist, else 0; onCreateViewHolder inflates the alternate
                // layout for 1, and a null entry throws on the !!.
                return if (mList[position]!!.isAlreadyIsNutritionist) {
                    1
                } else 0
            }
            20 -> {
                val mList = data as ArrayList<CoachBean?>
                // Same rule for coaches: 1 selects the alternate layout in onCreateViewHolder.
                return if (mList[position]!!.isAlreadyIsCoach) {
                    1
                } else 0
            }
            else -> return super.getItemViewType(position)
        }
    }

    /**
     * Casts data to the mode's type and returns its size. Mode 5 adds one row, mode 12 always
     * returns 1, mode 1 tolerates null, and a mode with no branch falls through to the cert-list
     * cast at the end.
     */
    override fun getItemCount(): Int {
        when (viewType) {
            6 -> {
                val mList = data as ArrayList<MeMyDeviceScaleBean?>
                return mList.size
            }
            1 -> {
                val mList = data as List<*>?
                return mList?.size ?: 0
            }
            4 -> {
                val mList = data as ImageUrlList
                return mList.size
            }
            5 -> {
                val mList = data as List<AddDynamicTopicBean?>
                // One extra row for the entry drawn at position 0, so an empty topic list still
                // shows that single row.
                return mList.size + 1
            }
            20 -> {
                val mList = data as ArrayList<CoachBean?>
                return mList.size
            }
            23 -> {
                val mList = data as ArrayList<NutritionistBean?>
                return mList.size
            }
            8 -> {
                val mList = data as List<PopMenuBean?>
                return mList.size
            }
            9 -> {
                val mList = data as List<TabViewBean?>
                return mList.size
            }
            19 -> {
                val mList = data as ArrayList<StudyMyPlanBean?>
                return mList.size
            }
            18 -> {
                val feedbackPresenter = data as ArrayList<MeFeedbackListBean?>
                return feedbackPresenter.size
            }
            17 -> {
                val targetStateViewHolder = data as List<MeTotalScoreBean?>
                return targetStateViewHolder.size
            }
            16 -> {
                val attentionPresenter = data as ArrayList<*>
                return attentionPresenter.size
            }
            15 -> {
                val attentionPresenter = data as List<String?>
                return attentionPresenter.size
            }
            14 -> {
                val attentionPresenter = data as ArrayList<*>
                return attentionPresenter.size
            }
            13 -> {
                val attentionPresenter = data as Array<DeviceType?>
                return attentionPresenter.size
            }
            0 -> {
                val mList = data as ArrayList<DeviceWiFiBean?>
                return mList.size
            }
            12 -> {
                // Fixed at one row whatever data holds, which is why mode 12's bind only ever sees
                // position 0.
                return 1
            }
            11 -> {
                val mList = data as ArrayList<NutritionistMyStudyHasPlanDoneBean?>
                return mList.size
            }
            10 -> {
                val mList = data as ArrayList<CoachMyStudyHasPlanDoneBean?>
                return mList.size
            }
            7 -> {
                val mList = data as ArrayList<HotTopicBean?>
                return mList.size
            }
            2 -> {
                val list = data as List<FriendCommunityAttentionRecommendPersonBean?>
                return list.size
            }
            3 -> {
                val list = data as List<FriendCommunityDynamicBean?>
                return list.size
            }
            21 -> {
                val mList = data as ArrayList<CoachCaseBean?>
                return mList.size
            }
            24 -> {
                val mList = data as ArrayList<NutritionistCaseBean?>
                return mList.size
            }
            22 -> {
                val mList = data as ArrayList<HttpCoachCertBean?>
                return mList.size
            }
        }
        // Reached by any mode outside 0 to 24, matching the fallback branches of bind and create.
        val mList = data as ArrayList<HttpNutritionistCertBean?>
        return mList.size
    }
}
