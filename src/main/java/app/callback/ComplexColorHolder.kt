/*
 * Holds four fields whose meaning depends on the constructor used, with type telling the uses
 * apart. As an HTTP listener it takes a head picture response, stores its URL on a dynamic bean
 * and starts a Glide load into a HeadPicLoadTarget2 for a person activity (type 0), an attention
 * fragment (type 1) or a recommend fragment (any other type). parseFromXml builds type 5 holders
 * from a selector or gradient color resource, keeping a ColorStateList in value or a Shader in
 * target, and isStateful reads those two fields. The first constructor records a log tag, its
 * bracketed tag list and its lowest loggable level.
 */
package app.callback

import app.auth.ClickCallback
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.Log
import android.util.Xml
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.f_2
import com.callatro.gallavio.pro.base.BaseFragment
import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean
import com.callatro.gallavio.pro.http.util.HttpBaseUtil.OnResponseListenerBase
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityPersonActivity
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityAttentionFragment
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityRecommendFragment
import gradient.AddDynamicTopicBinding
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import pool.ObjectPool
import res.ColorStateListParser
import res.ResourceAttributeReader
import styleable.GradientStyleable
import java.io.IOException

class ComplexColorHolder : OnResponseListenerBase {
    constructor(tag: String, tags: Array<String>) {
        type = 4
        // For tags a and b the loop gives "[a,b] " with a trailing space, and an empty array gives
        // an empty string. A comma is written only once the builder holds more than the opening
        // bracket.
        value = if (tags.isEmpty()) {
            ""
        } else {
            val sb = StringBuilder()
            sb.append('[')
            for (msg in tags) {
                if (sb.length > 1) {
                    sb.append(",")
                }
                sb.append(msg)
            }
            sb.append(']').append(' ')
            sb.toString()
        }
        target = tag
        // A tag longer than 23 characters makes the constructor throw IllegalArgumentException
        // before any level lookup.
        val v = tag.length <= 23
        val objArr = arrayOf(tag, 23)
        if (!v) {
            throw IllegalArgumentException(
                String.format(
                    "tag \"%s\" is longer than the %d character maximum",
                    *objArr
                )
            )
        }
        // Lowest log level enabled for this tag
        var i2 = 2
        // Levels 2 to 7 are Log.VERBOSE to Log.ASSERT, and the loop stops at the first enabled
        // one. A tag enabled from INFO gives 4, and a tag with no level enabled leaves 8.
        while (7 >= i2 && !Log.isLoggable(
                target as String,
                i2
            )
        ) {
            i2++
        }
        targetLevel = i2
    }

    /**
     * The parameters land in differently named fields: cellCount goes to targetLevel, cellWidth to
     * type, cellHeight to target and style to value. DynamicListCallback passes a position, 0, an
     * activity and a bean here, and parseFromXml passes 5 as the type.
     */
    constructor(
        cellCount: Int,
        cellWidth: Int,
        cellHeight: Any?,
        style: Any?
    ) {
        type = cellWidth
        value = style
        target = cellHeight
        targetLevel = cellCount
    }

    /**
     * Pairs a dynamic bean with a recommend fragment and its list position; type 2 sends onSuccess
     * to its last branch.
     */
    constructor(
        bean: FriendCommunityDynamicBean,
        fragment: FriendCommunityRecommendFragment,
        position: Int
    ) {
        type = 2
        value = bean
        target = fragment
        targetLevel = position
    }

    /**
     * Type 3 holder: target keeps the given object, targetLevel stays at 0, and value comes from
     * ObjectPool.create with a ClickCallback that refers back to this holder.
     */
    constructor(
        p_2: com.bumptech.glide.load.engine.p_2
    ) {
        type = 3
        value = ObjectPool.create(150, ClickCallback(24, this))
        target = p_2
    }

    /**
     * Selects the onSuccess branch. DynamicListCallback sets it to 0, the other constructors set
     * 2, 3 or 4, and parseFromXml sets 5.
     */
    val type: Int
    private fun onStarted(layoutId: Any?) {}
    /**
     * Holds the activity or fragment for response handling, the log tag, or the parsed Shader,
     * which is null for a selector.
     */
    val target: Any?
    var targetLevel: Int = 0
    /**
     * Holds the dynamic bean for response handling, the tag list string, or the ColorStateList
     * from a selector; it is null for a gradient.
     */
    val value: Any?
    private fun onRetry(view: Any?) {}
    private fun onFinished(view: Any?) {}
    /**
     * Every branch is empty, so a failed request leaves the bean and any views unchanged.
     */
    override fun onFailure(httpErrorBean: Any?) {
        when (type) {
            2 -> {}
            1 -> {}
            else -> {}
        }
    }

    /**
     * Returns true only for a holder with no shader whose value is a stateful ColorStateList, so a
     * gradient holder reports false. The cast needs target to be null or a Shader, which holds for
     * holders from parseFromXml.
     */
    fun isStateful(): Boolean {
        if (target as Shader? == null) {
            val colorStateList = value as ColorStateList?
            if (colorStateList != null && colorStateList.isStateful) {
                return true
            }
        }
        return false
    }

    /**
     * Each branch expects value to be a FriendCommunityDynamicBean and the response to be an
     * HttpGetHeadPicBean. The URL suffix asks for a quality 50 copy of the picture, which loads
     * into a 50 dp square target converted to pixels.
     */
    override fun onSuccess(httpBaseBean: Any?) {
        val fragment: BaseFragment
        val w: Int
        val h: Int
        when (type) {
            0 -> {
                val dynamicBean = value as FriendCommunityDynamicBean
                val activity = target as FriendCommunityPersonActivity
                // Glide.with rejects a destroyed activity, so once the activity is closing nothing
                // is loaded and the bean is not updated.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val bean1 = httpBaseBean as HttpGetHeadPicBean
                    dynamicBean.setHeadPicUrl(bean1.headPicUrl)
                    val request = Glide.with(activity.contextActivity)
                        .load(bean1.headPicUrl + "?x-oss-process=image/quality,q_50")
                        .p(f_2(), true)
                    w = activity.dp2px(50f)
                    h = activity.dp2px(50f)
                    request.into(
                        HeadPicLoadTarget2(
                            dynamicBean, bean1,
                            activity, targetLevel, w, h, 0
                        )
                    )
                }
            }
            1 -> {
                val dynamicBean = value as FriendCommunityDynamicBean
                val attentionFragment = target as FriendCommunityAttentionFragment
                // A fragment detached from its activity, or one whose activity is closing, gets no
                // update and no load.
                if (attentionFragment.activity != null && !attentionFragment.activity!!.isDestroyed && !attentionFragment.activity!!.isFinishing) {
                    val bean1 = httpBaseBean as HttpGetHeadPicBean
                    dynamicBean.setHeadPicUrl(bean1.getHeadPicUrl())
                    val request = Glide.with(attentionFragment.hostContext)
                        .load(bean1.getHeadPicUrl() + "?x-oss-process=image/quality,q_50")
                        .p(f_2(), true)
                    w = attentionFragment.dp2px(50f)
                    h = attentionFragment.dp2px(50f)
                    request.into(
                        HeadPicLoadTarget2(
                            attentionFragment, dynamicBean, bean1, targetLevel, w, h
                        )
                    )
                }
            }
            else -> {
                val bean1 = httpBaseBean as HttpGetHeadPicBean
                val dynamicBean = value as FriendCommunityDynamicBean
                // Here the URL is stored on the bean before the lifecycle check, so the bean is
                // updated even when no load starts.
                dynamicBean.setHeadPicUrl(bean1.headPicUrl)
                fragment = target as FriendCommunityRecommendFragment
                if (fragment.activity != null && !fragment.activity!!.isDestroyed && !fragment.activity!!.isFinishing) {
                    val request = Glide.with(fragment.hostContext)
                        .load(bean1.headPicUrl + "?x-oss-process=image/quality,q_50")
                        .p(f_2(), true)
                    w = fragment.dp2px(50f)
                    h = fragment.dp2px(50f)
                    request.into(
                        HeadPicLoadTarget2(
                            dynamicBean, bean1, fragment,
                            targetLevel, w, h, 2
                        )
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFromXml(
            res: Resources, id: Int, theme: Resources.Theme?
        ): ComplexColorHolder {
            val parser: XmlPullParser = res.getXml(id)
            val attrs = Xml.asAttributeSet(parser)
            var type: Int
            // Skips everything before the first start tag; the loop body is empty.
            while (parser.next()
                    .also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT
            );
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            var name = parser.name
            if (name == "selector") {
                val r = ColorStateListParser.parse(res, parser, attrs, theme)
                // The ColorStateList goes in value and its default color in targetLevel, with
                // target left null.
                return ComplexColorHolder(r.getDefaultColor(), 5, null, r)
            } else if (name != "gradient") {
                throw XmlPullParserException(
                    parser
                        .positionDescription + ": unsupported complex color tag " + name
                )
            }
            name = parser.name
            if (name != "gradient") {
                throw XmlPullParserException(
                    parser
                        .positionDescription + ": invalid gradient color tag " + name
                )
            }
            // The typed array is read at fixed indexes: startColor 0, endColor 1, type 2, centerX
            // 3, centerY 4, gradientRadius 5, tileMode 6, centerColor 7, and startX through endY
            // at 8 to 11. Each is read only when the raw XML carries it in the android namespace,
            // so missing ones keep the zero defaults below.
            var a = ResourceAttributeReader.obtain(
                res, theme,
                attrs, GradientStyleable.gradientColor
            )
            var startX = 0f
            var startY = 0f
            var endX = 0f
            var endY = 0f
            var centerX = 0f
            var centerY = 0f
            // type2 picks the shader in the final switch: 1 gives radial, 2 gives sweep, and
            // anything else gives linear.
            var type2 = 0
            var startColor = 0
            // Records that centerColor is present, which later selects the three-color form.
            var hasCenterX2 = false
            var centerColor2 = 0
            // Receives the endColor value.
            var hasStartColor = 0
            var tileMode = 0
            var gradientRadius = 0f
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "startX"
                ) != null
            ) {
                startX = a.getFloat(8, 0f)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "startY"
                ) != null
            ) {
                startY = a.getFloat(9, 0f)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "endX"
                ) != null
            ) {
                endX = a.getFloat(10, 0f)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "endY"
                ) != null
            ) {
                endY = a.getFloat(11, 0f)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "centerX"
                ) != null
            ) {
                centerX = a.getFloat(3, 0f)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "centerY"
                ) != null
            ) {
                centerY = a.getFloat(4, 0f)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "type"
                ) != null
            ) {
                type2 = a.getInt(2, 0)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "startColor"
                ) != null
            ) {
                startColor = a.getColor(0, Color.TRANSPARENT)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "centerColor"
                ) != null
            ) {
                hasCenterX2 = true
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "centerColor"
                ) != null
            ) {
                centerColor2 = a.getColor(7, Color.TRANSPARENT)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "endColor"
                ) != null
            ) {
                hasStartColor = a.getColor(1, Color.TRANSPARENT)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "tileMode"
                ) != null
            ) {
                tileMode = a.getInt(6, 0)
            }
            if (parser.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "gradientRadius"
                ) != null
            ) {
                gradientRadius = a.getFloat(5, 0f)
            }
            // The array is recycled before the item loop, which reassigns a for each item's own
            // attributes.
            a.recycle()
            // Items are the direct children of gradient. With gradient at depth 1, innerDepth is
            // 2: items at depth 2 are read, deeper elements and non-item tags are skipped, and the
            // closing gradient tag at depth 1 ends the loop.
            val innerDepth: Int = parser.getDepth() + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val tag = parser.next()
                if (tag == XmlPullParser.END_DOCUMENT) {
                    break
                }
                val depth = parser.getDepth()
                if (depth < innerDepth && tag == XmlPullParser.END_TAG) {
                    break
                }
                if (tag != XmlPullParser.START_TAG ||
                    depth > innerDepth || parser.getName() != "item"
                ) {
                    continue
                }
                a = ResourceAttributeReader.obtain(
                    res, theme, attrs,
                    GradientStyleable.gradientColorItem
                )
                val hasColor = a.hasValue(0)
                val hasOffset = a.hasValue(1)
                // An item missing either attribute aborts parsing, so colors and offsets always
                // stay the same length.
                if (!hasColor || !hasOffset) {
                    throw XmlPullParserException(
                        parser
                            .positionDescription
                                + ": <item> tag requires a 'color' attribute and a "
                                + "'offset' attribute!"
                    )
                }
                val color = a.getColor(0, Color.TRANSPARENT)
                val offset = a.getFloat(1, 0f)
                a.recycle()
                colors.add(color)
                offsets.add(offset)
            }
            // Item colors take precedence over the attribute colors. Without items, a present
            // centerColor gives a three-color set of startColor, centerColor and the endColor
            // value; otherwise startColor and the endColor value are used.
            val t = if (colors.size > 0) {
                AddDynamicTopicBinding(colors, offsets)
            } else if (hasCenterX2) {
                AddDynamicTopicBinding(startColor, centerColor2, hasStartColor)
            } else {
                AddDynamicTopicBinding(startColor, hasStartColor)
            }
            // tileMode 1 maps to REPEAT and 2 to MIRROR; 0, which includes a missing attribute,
            // and any other value give CLAMP.
            val mode = when (tileMode) {
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                else -> Shader.TileMode.CLAMP
            }
            val mShader: Shader
            mShader = when (type2) {
                1 -> {
                    // A radial gradient without a positive gradientRadius, including one with the
                    // attribute absent, throws instead of building a shader.
                    if (gradientRadius <= 0) {
                        throw XmlPullParserException(
                            "<gradient> tag requires 'gradientRadius' attribute with radial type"
                        )
                    }
                    RadialGradient(
                        centerX,
                        centerY, gradientRadius, t.colors as IntArray,
                        t.offsets as FloatArray, mode
                    )
                }
                // The sweep gradient uses only the center and the colors; start points, end points
                // and tileMode are ignored.
                2 -> SweepGradient(
                    centerX, centerY, t.colors as IntArray,
                    t.offsets as FloatArray
                )
                else -> LinearGradient(
                    startX, startY, endX, endY,
                    t.colors as IntArray, t.offsets as FloatArray, mode
                )
            }
            // The Shader goes in target with value null, so isStateful reports false for
            // gradients.
            return ComplexColorHolder(0, 5, mShader, null)
        }
    }
}
