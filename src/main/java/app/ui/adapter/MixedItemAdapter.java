/*
 * Drives three unrelated lists from one class, with the mode fixed by the constructor: community
 * dynamics (0), scale-claim members (1), and a side-by-side comparison of two scale measurements
 * (2). The untyped fields items, topicInfo and extra change meaning per mode, and every callback
 * casts them according to viewType. Mode 0 binds through the payload overload and routes clicks
 * via ItemClickListener to the OnSelectListener in extra. Mode 1 loads one shared avatar with
 * Glide. Mode 2 computes values, labels and an up or down arrow for each scale type in extra.
 */
package app.ui.adapter;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetTopicListBean;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleClaimAutoMatchBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import app.auth.NumberFormatter;
import app.callback.HeadPicLoadTarget;
import app.scale.ActionClickListener;
import app.scale.MemberViewHolder;
import app.scale.MetricViewHolder;
import app.scale2.ScaleConfig;
import gallavio.me.callbacks.ConfirmClickListener;
import adapter.AdapterClickListener;
import adapter.MultiTypeAdapter;
import app.view.listeners.SpacingDecoration;
import imaging.CircleTransformation;
import app.constants.Codes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MixedItemAdapter extends RecyclerView.Adapter {
    /**
     * Contents per mode. Mode 0: items is the List of dynamic beans, topicInfo the parsed topic
     * list or null, and extra the OnSelectListener. Mode 1: items is an ArrayList of claim beans
     * and topicInfo the avatar URL string. Mode 2: items is my ScaleDataBean, topicInfo the other
     * one, and extra the int[] of scale types to compare.
     */
    public Object items, topicInfo, extra;

    /** Mode 0 (dynamics): taps on a row, its container and its action view. */
    public interface OnSelectListener {
        void onItemClick(int position);

        void onContainerClick(int position);

        void onActionClick(int position);
    }
    /**
     * Used for inflation and resource lookups. The no-argument constructor leaves it null, so it
     * must be assigned before the adapter is attached.
     */
    public Context context;
    /**
     * Adapter mode, not a RecyclerView item view type. getItemViewType is not overridden, so
     * onCreateViewHolder ignores its type argument and switches on this instead.
     */
    public final int viewType;

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0: return ((List<FriendCommunityDynamicBean>) items).size();
            case 1: return ((ArrayList<ScaleClaimAutoMatchBean>)items).size();
            // Mode 2 has one row per entry of the scale-type array. With extra still null the list
            // is empty rather than failing.
            default: return extra == null ? 0 : ((int[])extra).length;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (viewType) {
            case 1:
                // Mode 1 takes title and date from the claim bean at i. The avatar is the same for
                // every row because it comes from the single URL in topicInfo.
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;

                HeadPicView headPicView = memberViewHolder.headPicView;
                int i3 = i;
                ArrayList<ScaleClaimAutoMatchBean> claimBeanList = (ArrayList<ScaleClaimAutoMatchBean>) memberViewHolder.owner.items;
                Context context = memberViewHolder.owner.context;

                ScaleClaimAutoMatchBean bean = claimBeanList.get(i3);
                memberViewHolder.primaryText.setText(bean.getTitle());
                memberViewHolder.secondaryText.setText(bean.getDate());

                String headPicUrl = (String) memberViewHolder.owner.topicInfo;

                // TextUtils.isEmpty covers both null and an empty string; either case shows the
                // bundled default avatar instead of loading one.
                if (!TextUtils.isEmpty(headPicUrl)) {
                    ((RequestBuilder) Glide.with(context).load(headPicUrl).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))).into(new HeadPicLoadTarget(16, memberViewHolder));
                } else {
                    Drawable drawabelDefault = ContextCompat.getDrawable(context, R.drawable.headpic);
                    headPicView.setHeadPic(drawabelDefault);
                    headPicView.invalidate();
                }

                return;
            // Mode 0 is bound entirely in the payload overload below. RecyclerView calls that
            // overload, so nothing happens here.
            case 0: return;
            default:
                MetricViewHolder metricViewHolder = (MetricViewHolder) holder;
                TextView valueSecondText = metricViewHolder.valueSecond;
                TextView valueFirstText = metricViewHolder.valueFirst;
                ImageView iconImage = metricViewHolder.iconView;
                MixedItemAdapter adapter = metricViewHolder.owner;
                // The row's scale type is extra[i]. items and topicInfo hold the two measurements
                // being compared, named my and other in the locals.
                int[] scaleTypeList = (int[])adapter.extra;
                Context context1 = adapter.context;
                String str = "";
                int myScaleType = scaleTypeList[i];
                ScaleDataBean myScaleData = (ScaleDataBean) adapter.items;
                ScaleDataBean otherScaleData = (ScaleDataBean) adapter.topicInfo;

                int myScaleResult = ScaleUtils.getScaleResult(myScaleData, myScaleType);
                int otherScaleResult = ScaleUtils.getScaleResult(otherScaleData, myScaleType);

                ScaleTypeBean myScaleTypeBean;
                ScaleTypeBean otherScaleTypeBean;

                // Only type 2 looks up its ScaleTypeBean with each side's own age from
                // ScaleConfig.resolveUserAge. Every other type passes the fixed age 18 for both
                // sides.
                if (2 == myScaleType) {
                    int myAge = ScaleConfig.resolveUserAge(myScaleData);
                    myScaleTypeBean = ScaleUtils.getScaleTypeBean(context1, myScaleType, myScaleResult, myAge);
                    otherScaleTypeBean = ScaleUtils.getScaleTypeBean(context1, myScaleType, otherScaleResult, ScaleConfig.resolveUserAge(otherScaleData));
                } else {
                    myScaleTypeBean = ScaleUtils.getScaleTypeBean(context1, myScaleType, myScaleResult, 18);
                    otherScaleTypeBean = ScaleUtils.getScaleTypeBean(context1, myScaleType, otherScaleResult, 18);
                }

                // If either side has no ScaleTypeBean the row is left untouched, so none of its
                // labels, backgrounds or arrow are set.
                if (myScaleTypeBean == null || otherScaleTypeBean == null) {
                    return;
                }

                // Evaluation strings and drawables come from each side's own bean, but only my
                // bean supplies the shared unit text.
                String shareCompareItemUnitStr = myScaleTypeBean.getShareCompareUnitStr();
                String myEvaStr = myScaleTypeBean.getEvaStr();
                String otherEvaStr = otherScaleTypeBean.getEvaStr();

                int myEvaDrawableId = myScaleTypeBean.getShareSingleDrawableId();
                int otherEvaDrawableId = otherScaleTypeBean.getShareSingleDrawableId();

                // 获取数据
                float scaleValue1 = ScaleUtils.getScaleValue(myScaleData, myScaleType);
                float scaleValue2 = ScaleUtils.getScaleValue(otherScaleData, myScaleType);

                String myValue;
                String otherValue;
                // Number formatting depends on the type. Type 0 uses formatWeight with last
                // argument 2, and types 5 and 11 to 15 use it with 1. Types 6, 8, 18 and 19
                // truncate to an int, so 23.9 shows as "23" and -0.5 as "0". All other types go
                // through formatFloat(1, v, 0).
                if (myScaleType == 0) {
                    myValue = AppUtils.formatWeight(-1, scaleValue1, 2);
                    otherValue = AppUtils.formatWeight(-1, scaleValue2, 2);
                } else if (myScaleType == 6 || myScaleType == 8
                        || myScaleType == 18 || myScaleType == 19) {
                    myValue = str + (int) scaleValue1;
                    otherValue = str + (int) scaleValue2;
                } else if (myScaleType == 5 || myScaleType == 11 || myScaleType == 12
                        || myScaleType == 13 || myScaleType == 14 || myScaleType == 15) {
                    myValue = AppUtils.formatWeight(-1, scaleValue1, 1);
                    otherValue = AppUtils.formatWeight(-1, scaleValue2, 1);
                } else {
                    myValue = str + AppUtils.formatFloat(1, scaleValue1, 0);
                    otherValue = str + AppUtils.formatFloat(1, scaleValue2, 0);
                }

                // The arrow compares raw floats, not the formatted strings. For example, 70.5
                // against 68.0 gives 2.5 and the up icon, while equal values hide the arrow with
                // GONE. Under type 6, 23.2 and 23.9 both show "23" yet still get a down arrow.
                float diffValue = scaleValue1 - scaleValue2;

                // labelFirst and labelSecond get the numbers; valueFirst and valueSecond get the
                // evaluation text and its background.
                metricViewHolder.labelFirst.setText(myValue);
                metricViewHolder.labelSecond.setText(otherValue);
                valueFirstText.setText(myEvaStr);
                valueSecondText.setText(otherEvaStr);
                valueFirstText.setBackgroundResource(myEvaDrawableId);
                valueSecondText.setBackgroundResource(otherEvaDrawableId);
                metricViewHolder.unitText.setText(shareCompareItemUnitStr);

                if (diffValue > 0) {
                    iconImage.setImageDrawable(ContextCompat.getDrawable(context1, R.drawable.icon_share_compare_up));
                    iconImage.setVisibility(View.VISIBLE);
                } else if (diffValue < 0) {
                    iconImage.setImageDrawable(ContextCompat.getDrawable(context1, R.drawable.icon_share_compare_down));
                    iconImage.setVisibility(View.VISIBLE);
                } else {
                    iconImage.setVisibility(View.GONE);
                }


                return;
        }
    }

    /**
     * Mode 0 binding. An empty payload list means a full bind. Otherwise only the first payload is
     * inspected: Integer 1 refreshes the author block, Integer 2 the likes, and anything else
     * changes nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "payloads");
                int size = list.size();
                if (size == 0) {
                    DynamicViewHolder viewHolder = (DynamicViewHolder) holder;
                    TextView topicAtext = viewHolder.topicText;
                    RecyclerView images = viewHolder.imageList;
                    MixedItemAdapter mixedItemAdapter = viewHolder.adapter;
                    List dynamics = (List<FriendCommunityDynamicBean>) mixedItemAdapter.items;
                    HttpCommunityGetTopicListBean httpCommunityGetTopicListBean = (HttpCommunityGetTopicListBean) mixedItemAdapter.topicInfo;
                    Context context = mixedItemAdapter.context;
                    FriendCommunityDynamicBean friendCommunityDynamicBean = (FriendCommunityDynamicBean) dynamics.get(i);
                    // A null title leaves the view's previous text. The nick set below is redone
                    // by bindAuthor at the end, which also clears a null nick.
                    if (friendCommunityDynamicBean.getTitle() != null) {
                        viewHolder.titleText.setText(AppUtils.decodeUnicodeString(friendCommunityDynamicBean.getTitle()));
                    }
                    viewHolder.readText.setText(String.valueOf(friendCommunityDynamicBean.getReadNum()));
                    viewHolder.commentText.setText(String.valueOf(friendCommunityDynamicBean.getCommentNum()));
                    viewHolder.typeText.setText(friendCommunityDynamicBean.getTypeStr());
                    viewHolder.timeText.setText(viewHolder.dateFormat.format(Long.valueOf(friendCommunityDynamicBean.getCreateTime())));
                    if (friendCommunityDynamicBean.getNick() != null) {
                        viewHolder.nickText.setText(AppUtils.decodeUnicodeString(friendCommunityDynamicBean.getNick()));
                    }
                    if (friendCommunityDynamicBean.getImgDrawableList() != null) {
                        // A fresh MultiTypeAdapter is built on every full bind. Its
                        // ConfirmClickListener is given this adapter and the position i as it is
                        // at bind time.
                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(context, friendCommunityDynamicBean.getImgDrawableList(), 1);
                        multiTypeAdapter.listener = new ConfirmClickListener(mixedItemAdapter, i, 4);
                        List<Drawable> imgDrawableList = friendCommunityDynamicBean.getImgDrawableList();
                        Intrinsics.checkNotNull(imgDrawableList);
                        // The grid's column count comes from the image count. One image gives 1
                        // column, two or four give 2 (a 2x2 square for four), and any other count,
                        // including 0 and 3, gives 3.
                        int size2 = imgDrawableList.size();
                        int i2 = 1;
                        if (size2 != 1) {
                            if (size2 == 2 || size2 == 4) {
                                i2 = 2;
                            } else {
                                i2 = 3;
                            }
                        }
                        images.setLayoutManager(new GridLayoutManager(context, i2));
                        images.setAdapter(multiTypeAdapter);
                        // Recycled rows keep their decorations, so spacing is added once per
                        // nested RecyclerView instead of stacking on every bind.
                        if (images.getItemDecorationCount() == 0) {
                            images.addItemDecoration(new SpacingDecoration(mixedItemAdapter.context, 5.0f, 5.0f, 5.0f, 5.0f));
                        }
                    } else {
                        // Without images the nested list's adapter is cleared, so a recycled row
                        // stops showing another dynamic's pictures.
                        images.setAdapter(null);
                    }
                    // The topic label is hidden with INVISIBLE, keeping its space, when no topic
                    // list was loaded or the topic id is not positive. Otherwise it is cleared,
                    // then set to "#" plus getHotNameSort of the first matching topic. If no entry
                    // matches, the label stays visible but empty.
                    if (httpCommunityGetTopicListBean == null || ((FriendCommunityDynamicBean) dynamics.get(i)).getTopicId() <= 0) {
                        topicAtext.setVisibility(View.INVISIBLE);
                    } else {
                        topicAtext.setText("");
                        Iterator<HttpCommunityGetTopicListBean.Data.ListBean> it = httpCommunityGetTopicListBean.getData().getList().iterator();
                        while (it.hasNext()) {
                            HttpCommunityGetTopicListBean.Data.ListBean next = it.next();
                            if (next.getId() == ((FriendCommunityDynamicBean) dynamics.get(i)).getTopicId()) {
                                topicAtext.setText("#" + next.getHotNameSort());
                                break;
                            }
                        }
                        topicAtext.setVisibility(View.VISIBLE);
                    }
                    // Likes and author run last, through the same methods the partial refreshes
                    // use.
                    viewHolder.bindLikes(i);
                    viewHolder.bindAuthor(i);
                    return;
                }
                DynamicViewHolder viewHolder2 = (DynamicViewHolder) holder;
                if (Intrinsics.areEqual(list.get(0), 1)) {
                    viewHolder2.bindAuthor(i);
                } else if (Intrinsics.areEqual(list.get(0), 2)) {
                    viewHolder2.bindLikes(i);
                }
                return;
            default:
                // Other modes use the default, which RecyclerView.Adapter forwards to the
                // two-argument onBindViewHolder, ignoring payloads.
                super.onBindViewHolder(holder, i, list);
                break;
        }
    }

    /**
     * Mode 1 constructor sets only the mode. Context, items and, for a custom avatar, topicInfo
     * must be assigned by the caller before the list is shown, since getItemCount casts items to
     * an ArrayList.
     */
    public MixedItemAdapter() {
        this.viewType = 1;
    }

    /**
     * Each mode inflates one layout with attachToRoot false and wires that mode's click listeners
     * once per holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        switch (viewType){

            case 0:
                View v = LayoutInflater.from(this.context).inflate(R.layout.layout_item_community_dynamic, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");

                final DynamicViewHolder holder = new DynamicViewHolder(this, v);

                // 整体点击事件
                v.setOnClickListener(new ItemClickListener(holder, this, 0));

                // The container and action view get their own listeners, types 1 and 2. Being
                // created once per holder rather than per bind, each resolves the position when
                // clicked.
                holder.container.setOnClickListener(new ItemClickListener(holder, this, 1));

                holder.actionView.setOnClickListener(new ItemClickListener(holder, this, 2));

                return holder;
            case 1:
                View view = LayoutInflater.from(this.context).inflate(R.layout.layout_item_shared, viewGroup, false);
                MemberViewHolder memberViewHolder = new MemberViewHolder(this, view);

                // 整体点击事件
                view.setOnClickListener(new ActionClickListener(0));

                // The container uses AdapterClickListener with this adapter and the holder, while
                // the whole-row listener above takes only a constant.
                memberViewHolder.container.setOnClickListener(new AdapterClickListener(this,25, memberViewHolder));

                return memberViewHolder;
            default:

                return new MetricViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.item_adapter_scale_compare_share,  viewGroup, false));
        }


    }

    /**
     * Mode 0 constructor. It reads cached topic JSON from the TOPIC_TYPE_LIST preference and
     * parses it with NumberFormatter.fromJson. When the preference is absent, topicInfo stays null
     * and every row hides its topic label. extra, the OnSelectListener, is left for the caller to
     * set.
     */
    public MixedItemAdapter(Context context, ArrayList<FriendCommunityDynamicBean> list) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(list, "mList");
        this.context = context;
        this.items = list;
        String string = AppUtils.prefs.getString("TOPIC_TYPE_LIST", null);
        if (string != null) {
            this.topicInfo = (HttpCommunityGetTopicListBean) NumberFormatter.fromJson(HttpCommunityGetTopicListBean.class, string);
        }
    }

    /**
     * Mode 2 constructor. When both measurements' getBfr values, after ScaleUtils.floatOrZero, are
     * above zero, the rows cover Codes.FULL_COMPARE_TYPES; otherwise they cover
     * Codes.BASIC_COMPARE_TYPES. The row count is that array's length.
     */
    public MixedItemAdapter(BaseActivity baseActivity, ScaleDataBean scaleDataBean, ScaleDataBean scaleDataBean2) {
        this.viewType = 2;
        this.context = baseActivity;
        this.items = scaleDataBean;
        this.topicInfo = scaleDataBean2;

        float scaleValue =  ScaleUtils.floatOrZero(scaleDataBean.getBfr());
        float scaleValue2 = ScaleUtils.floatOrZero(scaleDataBean2.getBfr());
        if (scaleValue > 0 && scaleValue2 > 0) {
            this.extra = Codes.FULL_COMPARE_TYPES;
        } else {
            this.extra = Codes.BASIC_COMPARE_TYPES;
        }

    }
}
