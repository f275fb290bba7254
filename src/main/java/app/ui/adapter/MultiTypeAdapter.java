/*
 * Backs several unrelated RecyclerView lists with one adapter whose mode, fixed at construction in
 * viewType, picks the layout and click listener in onCreateViewHolder, the row count in
 * getItemCount and the binding in onBindViewHolder. Mode 0 shows community type names, 1 an image
 * grid with a trailing add cell, 2 and 3 a coach or nutritionist plan timeline, 4 delete-account
 * reasons, 5 a list of integer ids, and the remaining mode scale type entries. The untyped data
 * and selectedPosition fields are shared by all three callbacks, read through each holder's
 * adapter reference, and mean different things per mode.
 */
package app.ui.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityTypeBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;
import com.callatro.gallavio.pro.ui.bean.me.MeAccountSafeDeleteBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.SurveyOptions;

import adapter.AdapterClickListener;
import app.auth.NumberFormatter;
import app.coach.adapter.SignInClickListener2;
import app.coach.adapter.SignInViewHolder2;
import app.constants.Codes;
import androidx.core.graphics.drawable.DrawableCompat;
import app.nutritionist.ui.ProgramSignInClickListener;
import app.nutritionist.ui.ProgramSignInViewHolder;
import app.scale.ImageTextViewHolder;
import app.ui.adapter2.ImageClickListener;
import app.ui.adapter2.ImageHolder;
import app.ui.adapter3.TextImageViewHolder;
import app.ui.adapter3.ThumbnailViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Adapter mode, not a RecyclerView item view type: every callback switches on it first, and
     * any value outside 0 to 5 falls to the scale branches.
     */
    public final int viewType;
    public Context context;
    /**
     * Untyped payload cast per mode: a list of FriendCommunityTypeBean (0), of URL strings (1), a
     * CoachProgramDetailBean (2), a NutritionistProgramDetailBean (3), a list of
     * MeAccountSafeDeleteBean (4), or a list of Integer values (5 and the scale mode); a payload
     * of the wrong type fails with ClassCastException at the first count or bind.
     */
    public Object data;
    /**
     * Overloaded by mode: the highlighted row position in modes 0, 4 and the scale mode; the
     * maximum row count in mode 1; the plan state that adds 1, 2 or 4 trailing status rows in
     * modes 2 and 3; and in mode 5 a selected id compared with list contents rather than a
     * position.
     */
    public int selectedPosition;
    public Object extraData;

    /**
     * Leaves context and data null, so both must be assigned before the RecyclerView asks for a
     * count or a view, since getItemCount casts and dereferences data in the list modes and
     * onCreateViewHolder inflates from context.
     */
    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    public MultiTypeAdapter(BaseActivity baseActivity, Object data, int selectedPosition, int viewType) {
        this.viewType = viewType;
        this.context = baseActivity;
        this.data = data;
        this.selectedPosition = selectedPosition;
    }

    // 人体秤：数据为全部指标代码
    public MultiTypeAdapter(Context scaleContext) {
        // Fixes the scale mode and fills data with every entry of Codes.codes in order, so row i
        // shows the code at index i; the initial capacity of 28 only presizes the list and does
        // not cap it.
        this.viewType = 6;
        this.context = scaleContext;
        ArrayList bias_vigor = new ArrayList(28);

        int i = 0;
        while (i < Codes.codes.length) {
            bias_vigor.add(Codes.codes[i++]);
        }

        this.data = bias_vigor;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Branches on the adapter mode field; the viewType parameter, the value getItemViewType
        // returned for the row, is consulted only inside modes 2 and 3 to pick a timeline layout.
        switch (this.viewType) {
            case 0: {
                // Inflating against parent with attachToRoot false gives the item the parent's
                // layout params while leaving attachment to RecyclerView, which rejects views that
                // already have a parent.
                CardViewHolder holder = new CardViewHolder(this, LayoutInflater.from(context).inflate(2131427635, parent, false));
                // Each mode hands AdapterClickListener its own action code (3, 15, 22 and 27 in
                // this method) together with the adapter and holder.
                AdapterClickListener listener = new AdapterClickListener(this, 3, holder);
                holder.root.setOnClickListener(listener);
                return holder;
            }
            case 1: {
                itemView = LayoutInflater.from(context).inflate(2131427716, parent, false);
                ImageHolder holder = new ImageHolder(this, itemView);
                // Two listeners share the holder: action 0 on the whole cell and action 1 on the
                // delete badge; the badge is a clickable child, so a tap on it is consumed there
                // instead of reaching the cell's listener.
                itemView.setOnClickListener(new ImageClickListener(this, holder, 0));

                ImageClickListener listener = new ImageClickListener(this, holder, 1);
                holder.deleteView.setOnClickListener(listener);

                return holder;
            }
            case 2: { // 教练
                final Context holderContext = context;
                SignInViewHolder2 holder;
                // Item type 0 is a sign-in node row with a second listener on its container; types
                // 2 to 4 share one layout and differ only in listener action; type 1, like any
                // other value, takes the default layout with action 2.
                switch (viewType) {
                    case 0: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427627, parent, false);
                        holder = new SignInViewHolder2(this, itemView);
                        itemView.setOnClickListener(new SignInClickListener2(this, holder, 0));
                        holder.container.setOnClickListener(new SignInClickListener2(this, holder, 1));
                    }
                    break;
                    case 2: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427624, parent, false);
                        holder = new SignInViewHolder2(this, itemView);
                        itemView.setOnClickListener(new SignInClickListener2(this, holder, 3));
                    }
                    break;
                    case 3: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427624, parent, false);
                        holder = new SignInViewHolder2(this, itemView);
                        itemView.setOnClickListener(new SignInClickListener2(this, holder, 4));
                    }
                    break;
                    case 4: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427624, parent, false);
                        holder = new SignInViewHolder2(this, itemView);
                        itemView.setOnClickListener(new SignInClickListener2(this, holder, 5));
                    }
                    break;
                    default: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427623, parent, false);
                        holder = new SignInViewHolder2(this, itemView);
                        itemView.setOnClickListener(new SignInClickListener2(this, holder, 2));
                    }
                    break;
                }
                return holder;
            }
            case 3: { // 营养师
                final Context holderContext = context;
                ProgramSignInViewHolder holder;
                // Same mapping as the coach branch, using the nutritionist holder, its layouts and
                // its listener class.
                switch (viewType) {
                    case 0: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427680, parent, false);
                        holder = new ProgramSignInViewHolder(this, itemView);
                        itemView.setOnClickListener(new ProgramSignInClickListener(this, holder, 0));
                        holder.container.setOnClickListener(new ProgramSignInClickListener(this, holder, 1));
                    }
                    break;
                    case 2: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427677, parent, false);
                        holder = new ProgramSignInViewHolder(this, itemView);
                        itemView.setOnClickListener(new ProgramSignInClickListener(this, holder, 3));
                    }
                    break;
                    case 3: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427677, parent, false);
                        holder = new ProgramSignInViewHolder(this, itemView);
                        itemView.setOnClickListener(new ProgramSignInClickListener(this, holder, 4));
                    }
                    break;
                    case 4: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427677, parent, false);
                        holder = new ProgramSignInViewHolder(this, itemView);
                        itemView.setOnClickListener(new ProgramSignInClickListener(this, holder, 5));
                    }
                    break;
                    default: {
                        itemView = LayoutInflater.from(holderContext).inflate(2131427676, parent, false);
                        holder = new ProgramSignInViewHolder(this, itemView);
                        itemView.setOnClickListener(new ProgramSignInClickListener(this, holder, 2));
                    }
                    break;
                }
                return holder;
            }
            case 4: { // Me -- 账号注销 -- 删除原因
                // Casts context to BaseActivity, so this mode needs an activity as its context;
                // any other Context throws ClassCastException here and again in onBindViewHolder.
                itemView = LayoutInflater.from((BaseActivity) context).inflate(2131427644, parent, false);
                ThumbnailViewHolder holder = new ThumbnailViewHolder(this, itemView);
                itemView.setOnClickListener(new AdapterClickListener(this, 15, holder));
                return holder;
            }
            case 5: {
                itemView = LayoutInflater.from((BaseActivity) context).inflate(2131427665, parent, false);
                TextImageViewHolder holder = new TextImageViewHolder(this, itemView);
                itemView.setOnClickListener(new AdapterClickListener(this, 22, holder));
                return holder;
            }
            default: { // 人体秤
                itemView = LayoutInflater.from(context).inflate(2131427688, parent, false);
                ImageTextViewHolder holder = new ImageTextViewHolder(this, itemView);
                itemView.setOnClickListener(new AdapterClickListener(this, 27, holder));
                return holder;
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // In the timeline modes, rows before signInSize are sign-in nodes and keep this initial
        // type 0; the rows after them are status rows typed 1 to 4 in an order set by the state in
        // selectedPosition and the plan type.
        int result = 0;
        switch (this.viewType) {
            case 2: { // 教练
                final CoachProgramDetailBean detailBean = (CoachProgramDetailBean) data;
                int signInSize = 0; // 打卡节点集合的大小
                if (detailBean != null && detailBean.getSignInList() != null) {
                    signInSize = detailBean.getSignInList().size();
                }
                // A plan of type 0 shows no nodes even when its list has entries; getItemCount
                // applies the same rule, so node rows are never requested for such plans.
                if (detailBean != null && detailBean.getType() == 0) {
                    signInSize = 0;
                }
                // 打卡节点之后的条目类型由计划状态决定
                if (position >= signInSize) {
                    // Example: 3 nodes, plan type 2, state 2 gives a count of 7; positions 0 to 2
                    // are type 0, and positions 3 to 6 have offsets 0 to 3 and get types 4, 1, 2,
                    // 3. With plan type 1 or a null bean the same offsets give 1, 2, 3, 4, so row
                    // 4 moves from first to last.
                    final int state = selectedPosition;
                    // State 0 leaves a single status row of type 1; state 1 leaves two, typed 1
                    // then 2. Offsets never pass 3 because getItemCount adds at most four status
                    // rows.
                    if (state == 0) {
                        result = 1;
                    } else if (state == 1) {
                        result = position == signInSize ? 1 : 2;
                    } else if (detailBean != null && detailBean.getType() != 1) {
                        switch (position - signInSize) {
                            case 0:
                                result = 4;
                                break;
                            case 1:
                                result = 1;
                                break;
                            case 2:
                                result = 2;
                                break;
                            case 3:
                                result = 3;
                                break;
                        }
                    } else {
                        switch (position - signInSize) {
                            case 0:
                                result = 1;
                                break;
                            case 1:
                                result = 2;
                                break;
                            case 2:
                                result = 3;
                                break;
                            case 3:
                                result = 4;
                                break;
                        }
                    }
                }
            }

            break;
            case 3: { // 营养师
                // Repeats the coach logic for the nutritionist bean; both branches must stay in
                // step with getItemCount and with the divider rules in onBindViewHolder.
                final NutritionistProgramDetailBean detailBean = (NutritionistProgramDetailBean) data;
                int signInSize = 0; // 打卡记录集合的大小
                if (detailBean != null && detailBean.getSignInList() != null) {
                    signInSize = detailBean.getSignInList().size();
                }
                if (detailBean != null && detailBean.getType() == 0) {
                    signInSize = 0;
                }
                if (position >= signInSize) {
                    final int state = selectedPosition;
                    if (state == 0) {
                        result = 1;
                    } else if (state == 1) {
                        result = position == signInSize ? 1 : 2;
                    } else if (detailBean != null && detailBean.getType() != 1) {
                        switch (position - signInSize) {
                            case 0:
                                result = 4;
                                break;
                            case 1:
                                result = 1;
                                break;
                            case 2:
                                result = 2;
                                break;
                            case 3:
                                result = 3;
                                break;
                        }
                    } else {
                        switch (position - signInSize) {
                            case 0:
                                result = 1;
                                break;
                            case 1:
                                result = 2;
                                break;
                            case 2:
                                result = 3;
                                break;
                            case 3:
                                result = 4;
                                break;
                        }
                    }
                }
            }

            break;
            case 6:
                // Returning the position makes every scale row its own view type, so the recycled
                // pool never hands one row's holder to another position; onCreateViewHolder
                // ignores this value and still builds the scale layout.
                return position;
            default:
                // The remaining modes use one view type, which the base class reports as 0.
                return super.getItemViewType(position);
        }
        return result;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0: {
                ArrayList typeList = (ArrayList) data;
                return typeList.size();
            }
            case 1: {
                List<String> dataList = (List<String>) data;
                // Example: 3 URLs with selectedPosition 9 give 4 cells, the last being the add
                // cell; 9 URLs give 10, capped to 9, so once the limit is reached the add cell at
                // position 9 is never created.
                int size = dataList.size() + 1;
                if (size > selectedPosition) { // 条目数不超过 selectedPosition
                    size = selectedPosition;
                }
                return size;
            }
            case 2: { // 教练
                final CoachProgramDetailBean detailBean = (CoachProgramDetailBean) data;
                int size = 0;
                if (detailBean != null && detailBean.getSignInList() != null) { // 打卡节点集合不为空
                    size = detailBean.getSignInList().size();
                }
                if (detailBean != null && detailBean.getType() == 0) {
                    size = 0;
                }
                // Adds the status rows that getItemViewType places after the nodes: 1 for state 0,
                // 2 for state 1 and 4 for any state of 2 or more; a negative state adds none.
                final int state = selectedPosition;
                if (state == 0) {
                    size++;
                } else if (state == 1) {
                    size += 2;
                } else if (state >= 2) {
                    size += 4;
                }
                return size;
            }
            case 3: { // 营养师
                final NutritionistProgramDetailBean detailBean = (NutritionistProgramDetailBean) data;

                // A null bean or list counts as zero nodes, leaving only the status rows.
                int size = 0;
                if (detailBean != null && detailBean.getSignInList() != null) {
                    size = detailBean.getSignInList().size();
                }
                if (detailBean != null && detailBean.getType() == 0) {
                    size = 0;
                }
                final int state = selectedPosition;
                if (state == 0) {
                    size++;
                } else if (state == 1) {
                    size += 2;
                } else if (state >= 2) {
                    size += 4;
                }
                return size;
            }
            case 4: { // Me -- 账号注销 -- 删除原因
                ArrayList deleteReasonList = (ArrayList) data;
                return deleteReasonList.size();
            }
            case 5: {
                ArrayList goalTitleList = (ArrayList) data;
                return goalTitleList.size();
            }
            default: { // 人体秤
                ArrayList scale_task_list = (ArrayList) data;
                return scale_task_list.size();
            }

        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0: {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;

                final View root = cardViewHolder.root;
                final TextView label = cardViewHolder.label;

                final MultiTypeAdapter cardAdapter = cardViewHolder.adapter;
                final Context holderContext = cardAdapter.context;

                // The chip at selectedPosition gets one background drawable and text color, every
                // other chip the other pair; both paths set both values so a recycled holder never
                // keeps a stale highlight, and a selectedPosition outside the list highlights
                // none.
                if (cardAdapter.selectedPosition == position) {
                    root.setBackground(ContextCompat.getDrawable(holderContext, 2131165452));
                    label.setTextColor(ContextCompat.getColor(holderContext, 2131034162));
                } else {
                    root.setBackground(ContextCompat.getDrawable(holderContext, 2131165447));
                    label.setTextColor(ContextCompat.getColor(holderContext, 2131034215));
                }
                ArrayList typeList = (ArrayList) cardAdapter.data;
                String typeName = ((FriendCommunityTypeBean) typeList.get(position)).getTypeName();
                label.setText(typeName);
            }
            break;
            case 1: {
                final ImageHolder imageHolder = (ImageHolder) holder;

                final View deleteView = imageHolder.deleteView;
                final ImageView imageView = imageHolder.imageView;

                final Context holderContext = imageHolder.adapter.context;

                List dataList = (List) imageHolder.adapter.data;
                // Every earlier cell loads its URL through Glide with a center crop and rounded
                // corners of 20 pixels.
                if (position == dataList.size()) { // 最后一格为添加按钮
                    imageView.setImageDrawable(ContextCompat.getDrawable(holderContext, 2131165602));
                    deleteView.setVisibility(View.GONE);
                } else {
                    final String url = (String) dataList.get(position);
                    // The badge is set visible or gone on both paths because one holder can be
                    // recycled between the add cell and an image cell.
                    Glide.with(holderContext).load(url).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(20))).into(imageView);
                    deleteView.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 2: { // 教练
                SignInViewHolder2 signInViewHolder2 = (SignInViewHolder2) holder;
                // Dispatches on the holder's item view type, fixed when onCreateViewHolder built
                // it from getItemViewType, instead of recomputing it from position.
                final int type = signInViewHolder2.getItemViewType();
                final ImageView leftIcon = signInViewHolder2.leftIcon;
                final ImageView rightIcon = signInViewHolder2.rightIcon;
                final View topDivider = signInViewHolder2.topDivider;
                final View bottomDivider = signInViewHolder2.bottomDivider;

                // status is the same plan state that sized the list in getItemCount.
                final int status = signInViewHolder2.adapter.selectedPosition;
                final CoachProgramDetailBean detailBean = (CoachProgramDetailBean) signInViewHolder2.adapter.data;

                final Context holderContext = signInViewHolder2.adapter.context;

                TextView textView = signInViewHolder2.timeText;
                switch (type) {
                    case 0: { // 打卡节点
                        // Node rows occur only at positions below the list size, so position
                        // indexes the sign-in list directly; the card time goes to nameText and
                        // the type name to timeText.
                        signInViewHolder2.nameText.setText(detailBean.getSignInList().get(position).getCardTime());     // 时间
                        String typeName = detailBean.getSignInList().get(position).getTypeName();                        // 节点名称
                        final String cardRemark = detailBean.getSignInList().get(position).getCardRemark();              // 备注

                        // A non-empty remark is wrapped in full-width brackets and passed with the
                        // type name to a_2.e; the span then colors the result from where the
                        // bracketed remark first appears to its end. A null or empty remark leaves
                        // the type name plain.
                        if (cardRemark != null && cardRemark.length() > 0) {
                            final String remark = NumberFormatter.concat("（", cardRemark, "）").toString();
                            typeName = com.tencent.mm.opensdk.channel.a_2.e(typeName, remark);
                            final int index = typeName.indexOf(remark);
                            final int length = typeName.length();
                            final SpannableString spanString = new SpannableString(typeName);
                            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holderContext, 2131034216)), index, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            textView.setText(spanString);
                        } else {
                            textView.setText(typeName);
                        }
                    }
                    break;
                    case 1: {
                        textView.setText(holderContext.getResources().getString(2131755055));
                        leftIcon.setColorFilter(ContextCompat.getColor(holderContext, 2131034221));
                        rightIcon.setColorFilter(ContextCompat.getColor(holderContext, 2131034179));
                        // Divider rules follow row order: with plan type 1 the status rows run 1
                        // to 4 after the nodes, so row 1's top line shows only when nodes precede
                        // it; for other plans row 4 comes first at state 2 or more, so row 1's top
                        // line shows only then. Its bottom line shows whenever the state adds a
                        // row after it.
                        if (detailBean != null) {
                            if (detailBean.getType() == 1) {
                                if (detailBean.getSignInList() != null && detailBean.getSignInList().size() > 0) {
                                    topDivider.setVisibility(View.VISIBLE);
                                } else {
                                    topDivider.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                if (status > 1) {
                                    topDivider.setVisibility(View.VISIBLE);
                                } else {
                                    topDivider.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            topDivider.setVisibility(View.INVISIBLE);
                        }
                        if (status > 0) {
                            bottomDivider.setVisibility(View.VISIBLE);
                        } else {
                            bottomDivider.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                    case 2: {
                        textView.setText(holderContext.getResources().getString(2131755324));
                        rightIcon.setColorFilter(ContextCompat.getColor(holderContext, 2131034179));
                        topDivider.setVisibility(View.VISIBLE);
                        // Row 2 is followed by rows 3 and 4 only at state 2 or more.
                        if (status > 1) {
                            bottomDivider.setVisibility(View.VISIBLE);
                        } else {
                            bottomDivider.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                    case 3: {
                        textView.setText(holderContext.getResources().getString(2131756086));
                        rightIcon.setColorFilter(ContextCompat.getColor(holderContext, 2131034179));
                        topDivider.setVisibility(View.VISIBLE);
                        // Row 3 is last unless the plan is type 1 or the bean is null, where row 4
                        // follows it, matching the 1 to 4 order getItemViewType uses in those
                        // cases.
                        if (detailBean != null) {
                            if (detailBean.getType() == 1) {
                                bottomDivider.setVisibility(View.VISIBLE);
                            } else {
                                bottomDivider.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            bottomDivider.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                    case 4: {
                        textView.setText(holderContext.getResources().getString(2131755884));
                        rightIcon.setColorFilter(ContextCompat.getColor(holderContext, 2131034179));
                        // For plan type 1 or a null bean row 4 is last, so its top line and right
                        // icon show; for other plans it leads the status rows, so its top line and
                        // right icon are hidden and its bottom line joins it to row 1. Both paths
                        // set all three views because holders of this type are recycled across
                        // plans.
                        if (detailBean != null) {
                            if (detailBean.getType() == 1) {
                                topDivider.setVisibility(View.VISIBLE);
                                bottomDivider.setVisibility(View.INVISIBLE);
                                rightIcon.setVisibility(View.VISIBLE);
                            } else {
                                topDivider.setVisibility(View.INVISIBLE);
                                bottomDivider.setVisibility(View.VISIBLE);
                                rightIcon.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            topDivider.setVisibility(View.VISIBLE);
                            bottomDivider.setVisibility(View.INVISIBLE);
                            rightIcon.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }

            }
            break;
            case 3: { // 营养师
                ProgramSignInViewHolder signInViewHolder = (ProgramSignInViewHolder) holder;
                // Mirrors the coach binding step for step, using the nutritionist bean and this
                // holder's views; the divider rules and their reasons are the same.
                final int type = signInViewHolder.getItemViewType();
                final ImageView leftIcon = signInViewHolder.leftIcon;
                final ImageView rightIcon = signInViewHolder.rightIcon;
                final View topLine = signInViewHolder.topLine;
                final View bottomLine = signInViewHolder.bottomLine;

                final int state = signInViewHolder.adapter.selectedPosition;
                final NutritionistProgramDetailBean detailBean = (NutritionistProgramDetailBean) signInViewHolder.adapter.data;

                final Context holderText = signInViewHolder.adapter.context;
                final TextView typeView = signInViewHolder.typeView;
                switch (type) {
                    case 0: { // 打卡节点
                        // Here the card time goes to timeView and the type name, with any remark,
                        // to typeView.
                        signInViewHolder.timeView.setText(detailBean.getSignInList().get(position).getCardTime());
                        String signInName = detailBean.getSignInList().get(position).getTypeName();
                        final String remark = detailBean.getSignInList().get(position).getCardRemark();
                        if (remark != null && remark.length() > 0) {
                            final String op = NumberFormatter.concat("（", remark, "）").toString();
                            signInName = com.tencent.mm.opensdk.channel.a_2.e(signInName, op);
                            final int start = signInName.indexOf(op);
                            final int end = signInName.length();
                            final SpannableString stringBuffer = new SpannableString(signInName);
                            stringBuffer.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holderText, 2131034216)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            typeView.setText(stringBuffer);
                        } else {
                            typeView.setText(signInName);
                        }
                    }
                    break;
                    case 1:
                        typeView.setText(holderText.getResources().getString(2131755055));
                        leftIcon.setColorFilter(ContextCompat.getColor(holderText, 2131034221));
                        rightIcon.setColorFilter(ContextCompat.getColor(holderText, 2131034179));
                        if (detailBean != null) {
                            if (detailBean.getType() == 1) {
                                if (detailBean.getSignInList() != null && detailBean.getSignInList().size() > 0) {
                                    topLine.setVisibility(View.VISIBLE);
                                } else {
                                    topLine.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                if (state > 1) {
                                    topLine.setVisibility(View.VISIBLE);
                                } else {
                                    topLine.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            topLine.setVisibility(View.INVISIBLE);
                        }
                        if (state > 0) {
                            bottomLine.setVisibility(View.VISIBLE);
                        } else {
                            bottomLine.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        typeView.setText(holderText.getResources().getString(2131755324));
                        rightIcon.setColorFilter(ContextCompat.getColor(holderText, 2131034179));
                        topLine.setVisibility(View.VISIBLE);
                        if (state > 1) {
                            bottomLine.setVisibility(View.VISIBLE);
                        } else {
                            bottomLine.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 3:
                        typeView.setText(holderText.getResources().getString(2131756086));
                        rightIcon.setColorFilter(ContextCompat.getColor(holderText, 2131034179));
                        topLine.setVisibility(View.VISIBLE);
                        if (detailBean != null) {
                            if (detailBean.getType() == 1) {
                                bottomLine.setVisibility(View.VISIBLE);
                            } else {
                                bottomLine.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            bottomLine.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        typeView.setText(holderText.getResources().getString(2131755884));
                        rightIcon.setColorFilter(ContextCompat.getColor(holderText, 2131034179));
                        if (detailBean != null) {
                            if (detailBean.getType() == 1) {
                                topLine.setVisibility(View.VISIBLE);
                                bottomLine.setVisibility(View.INVISIBLE);
                                rightIcon.setVisibility(View.VISIBLE);
                            } else {
                                topLine.setVisibility(View.INVISIBLE);
                                bottomLine.setVisibility(View.VISIBLE);
                                rightIcon.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            topLine.setVisibility(View.VISIBLE);
                            bottomLine.setVisibility(View.INVISIBLE);
                            rightIcon.setVisibility(View.VISIBLE);
                        }
                        break;
                }

            }
            break;
            case 4: { // Me -- 账号注销 -- 删除原因
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
                final ImageView thumbnail = thumbnailViewHolder.thumbnail;
                final TextView title = thumbnailViewHolder.title;

                ArrayList deleteReasonList = (ArrayList) thumbnailViewHolder.adapter.data;
                final BaseActivity context = (BaseActivity) thumbnailViewHolder.adapter.context;
                // Reason codes 10 to 15 each map to one string resource read through
                // SurveyOptions.application; any other code leaves the text null, which a TextView
                // shows as empty.
                int reason = ((MeAccountSafeDeleteBean) deleteReasonList.get(position)).getReason();
                String text;
                switch (reason) {
                    case 10:
                        text = SurveyOptions.application.getResources().getString(2131755351);
                        break;
                    case 11:
                        text = SurveyOptions.application.getResources().getString(2131755353);
                        break;
                    case 12:
                        text = SurveyOptions.application.getResources().getString(2131755356);
                        break;
                    case 13:
                        text = SurveyOptions.application.getResources().getString(2131755355);
                        break;
                    case 14:
                        text = SurveyOptions.application.getResources().getString(2131755352);
                        break;
                    case 15:
                        text = SurveyOptions.application.getResources().getString(2131755354);
                        break;
                    default:
                        text = null;
                        break;
                }
                title.setText(text);

                // In this mode selectedPosition is a row position; the matching row gets one
                // drawable and every other row the other, set on both paths so recycled holders
                // drop a stale image.
                final int state = thumbnailViewHolder.adapter.selectedPosition;
                if (state == position) {
                    thumbnail.setImageDrawable(ContextCompat.getDrawable(context, 2131165718));
                } else {
                    thumbnail.setImageDrawable(ContextCompat.getDrawable(context, 2131165717));
                }
            }
            break;
            case 5: {
                TextImageViewHolder textImageViewHolder = (TextImageViewHolder) holder;
                final ImageView imageView = textImageViewHolder.imageView;
                final TextView textView = textImageViewHolder.textView;
                ArrayList goalTitleList = (ArrayList) textImageViewHolder.adapter.data;
                // The element is unboxed from Integer, so a null entry throws NullPointerException
                // here.
                final int id = (int) goalTitleList.get(position);
                String goal;

                // Strings come from BaseApplication.getTopActivity() rather than the adapter's
                // context; id 1 picks one string and every other id the other.
                final Context context = BaseApplication.getTopActivity();
                if (id != 1) {
                    goal = context.getString(2131755510);
                } else {
                    goal = context.getString(2131755507);
                }
                if (goal != null) {
                    textView.setText(goal);
                } else {
                    textView.setText("");
                }
                // Compared with the stored id, not the position: selectedPosition holds the chosen
                // id in this mode, so with data [1, 2] and selectedPosition 2 only the second row
                // shows its image.
                if (((int) goalTitleList.get(position)) == textImageViewHolder.adapter.selectedPosition) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
            break;
            default: { // 人体秤
                final ImageTextViewHolder itvHolder = (ImageTextViewHolder) holder;
                final ImageView iconView = itvHolder.iconView;
                final TextView titleText = itvHolder.titleText;

                new ScaleDataBean().setWeight(0.0F);
                final MultiTypeAdapter scaleAdapter = itvHolder.owner;
                final Context scaleContext = scaleAdapter.context;
                // The row's Integer code from data, with the fixed arguments 0 and 18, yields a
                // ScaleTypeBean whose text and image id drive the row.
                ScaleTypeBean scaleTypeBean = ScaleUtils.getScaleTypeBean(scaleContext, (Integer) ((ArrayList) scaleAdapter.data).get(position), 0, 18);
                final String textScale = scaleTypeBean.getText();
                // When the image id is 0 or its drawable cannot be loaded, none of the row's views
                // are touched and they keep what the last bind set.
                if (scaleTypeBean.getTransImgId() != 0) {
                    final Drawable iconDrawable = ContextCompat.getDrawable(scaleContext, scaleTypeBean.getTransImgId());
                    if (iconDrawable != null) {
                        if (textScale != null) {
                            titleText.setText(textScale);
                        }
                        // The selected row shows iconView and gives the text and badge drawable
                        // one color; other rows hide iconView and use another color, both set on
                        // each bind so recycled rows switch state.
                        if (scaleAdapter.selectedPosition == position) { // 选中效果
                            iconView.setVisibility(View.VISIBLE);
                            titleText.setTextColor(ContextCompat.getColor(scaleContext, 2131034159));
                            DrawableCompat.setTint(iconDrawable, ContextCompat.getColor(scaleContext, 2131034159));
                        } else { // 未选中效果
                            iconView.setVisibility(View.GONE);
                            titleText.setTextColor(ContextCompat.getColor(scaleContext, 2131034174));
                            DrawableCompat.setTint(iconDrawable, ContextCompat.getColor(scaleContext, 2131034174));
                        }
                        // The tinted drawable goes to badgeIcon, while iconView only toggles its
                        // visibility.
                        itvHolder.badgeIcon.setImageDrawable(iconDrawable);
                    }
                }
            }
            break;
        }
    }
}
