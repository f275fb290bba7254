/*
 * Lists friends with their latest body measurements and picks one of two row layouts per item. An
 * item whose evaluation drawable id is 0 gets view type 2, which uses the second layout and shows
 * only name, avatar and certification line. Any other item gets type 1, which adds weight, BMI,
 * body fat and muscle values with colors from the body index utilities. Click handlers are
 * attached once per holder and resolve the position at click time. They report a row click, a
 * click on the person area (with the item's auth status) or a click on the avatar through one
 * OnSelectListener.
 */
package com.callatro.gallavio.pro.ui.adapter.friend;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.friend.FriendComprehensiveBean;
import com.callatro.gallavio.pro.util.ImageLoadUtil;
import com.callatro.gallavio.pro.util.NumUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.TextUtil;
import com.callatro.gallavio.pro.util.UnitUtil;
import com.callatro.gallavio.pro.util.bodyindex.BfrUtil;
import com.callatro.gallavio.pro.util.bodyindex.BmiUtil;
import com.callatro.gallavio.pro.util.bodyindex.RomWeightUtil;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FriendComprehensiveAdapter extends RecyclerView.Adapter<FriendComprehensiveAdapter.ViewHolder> {

    /**
     * The caller's list, used directly; getItemViewType and both bind methods index into it by
     * adapter position.
     */
    private List<FriendComprehensiveBean> mList;
    private Context mContext;
    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    public FriendComprehensiveAdapter(Context context, List<FriendComprehensiveBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view;
        // Any view type other than 2 falls back to the first layout, and getItemViewType only ever
        // returns 1 or 2.
        if (viewType != 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_friend_comprehensive_1, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_friend_comprehensive_2, parent, false);
        }
        final ViewHolder holder = new ViewHolder(view);

        // All three listeners below read the position when the click happens. A holder with
        // NO_POSITION (being removed or awaiting layout) reports nothing.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            if (mOnSelectListener != null) {
                mOnSelectListener.onSelect(pos);
            }
        });

        //昵称
        holder.cons_person.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            if (mOnSelectListener != null) {
                // The auth status is read from the list at click time and passed along, so the
                // receiver can tell a certified entry (status 2 in the bind methods) from a plain
                // one without looking it up.
                int status = mList.get(pos).getAuthStatus();
                mOnSelectListener.onSelectPerson(pos, status);
            }
        });
        holder.head_pic.setOnSelectListener(() -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            if (mOnSelectListener != null) {
                mOnSelectListener.onSelectHeadPic(pos);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemViewType only returns 1 or 2, so the default branch is never taken.
        switch (holder.getItemViewType()) {
            case 1:
                holder.bind1(position);
                break;
            case 2:
                holder.bind2(position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns 2 when the evaluation drawable id is 0 and 1 otherwise; onCreateViewHolder and
     * onBindViewHolder both depend on these two values.
     */
    @Override
    public int getItemViewType(int position) {
        //当前无数据
        if (mList.get(position).getEvaDrawableId() == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private HeadPicView head_pic;
        private TextView tv_nick;
        private TextView tv_remark;
        private TextView tv_day;
        private TextView tv_val;
        private TextView tv_eva_val;
        private TextView tv_weight_val;
        private TextView tv_weight_text;
        private TextView tv_fat_val;
        private TextView tv_fat_text;
        private TextView tv_muscle_val;
        private TextView tv_muscle_text;
        private ImageView iv_status;
        private ConstraintLayout cons_person;

        public ViewHolder(@NonNull View view) {
            super(view);
            head_pic = view.findViewById(R.id.head_pic);
            tv_nick = view.findViewById(R.id.tv_nick);
            tv_remark = view.findViewById(R.id.tv_remark);
            tv_day = view.findViewById(R.id.tv_day);
            tv_val = view.findViewById(R.id.tv_val);
            tv_eva_val = view.findViewById(R.id.tv_eva_val);
            tv_weight_val = view.findViewById(R.id.tv_weight_val);
            tv_weight_text = view.findViewById(R.id.tv_weight_text);
            tv_fat_val = view.findViewById(R.id.tv_fat_val);
            tv_fat_text = view.findViewById(R.id.tv_fat_text);
            tv_muscle_val = view.findViewById(R.id.tv_muscle_val);
            tv_muscle_text = view.findViewById(R.id.tv_muscle_text);
            iv_status = view.findViewById(R.id.iv_status);
            cons_person = view.findViewById(R.id.cons_person);
        }

        /**
         * Fills a type 1 row: display name, avatar, certification and date line, then the weight,
         * BMI, fat and muscle cells. Without a positive create time it shows dashes in grey
         * instead.
         */
        private void bind1(final int pos) {
            FriendComprehensiveBean bean = mList.get(pos);
            if (bean == null) {
                return;
            }

            // A name is shown only when both remark and nick are present; if either is null the
            // name is blank.
            if (bean.getRemark() == null || bean.getNick() == null) {
                tv_nick.setText("");
            } else {
                String remark = TextUtil.deUnicode(bean.getRemark());
                String nick = TextUtil.deUnicode(bean.getNick());//Unicode转utf-8
                if (remark.equals("1111111111111111111111111111111111111111")) {
                    // 备注为该定值时显示昵称
                    tv_nick.setText(nick);
                } else {
                    tv_nick.setText(remark);
                }
            }

            // Both branches hide this view; its text is still set when nick is present.
            if (bean.getNick() != null) {
                tv_remark.setText("（" + TextUtil.deUnicode(bean.getNick()) + "）");
                tv_remark.setVisibility(View.GONE);
            } else {
                tv_remark.setVisibility(View.GONE);
            }

            //头像
            head_pic.setTag(pos);
            // The holder is tagged with the position being bound, so an image that arrives after
            // the holder has been reused for another row can be recognised and dropped.
            if (bean.getImg() == null) {
                ImageLoadUtil.loadDefaultAvatar(mContext, head_pic);
            } else {
                Glide.with(mContext)
                        .load(bean.getImg())
                        .signature(new ObjectKey(SP.getLastRefreshHeadPic()))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                //当前位置相同才赋值
                                if ((int) head_pic.getTag() != pos) {
                                    // The tag no longer matches when the holder was rebound to a
                                    // different row while this load was in flight.
                                    return;
                                }
                                head_pic.setHeadPic(resource);
                                head_pic.refresh();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                ImageLoadUtil.loadDefaultAvatar(mContext, head_pic);
                            }
                        });
            }

            //认证
            if (bean.getAuthStatus() == 2) {//官方认证
                // Status 2 shows the badge and a certification label followed by the most recent
                // available date. The upload time is tried first, then the update time, then the
                // create time; the first non-zero one is used.
                iv_status.setVisibility(View.VISIBLE);

                tv_day.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.US);
                String dayStr = "";
                //上传时间，更新时间，创建时间
                long upDateTime = bean.getUploadTime();
                long createTime = bean.getCreateTime();
                long updateTime = bean.getUpdateTime();
                if (upDateTime == 0) {
                    upDateTime = updateTime;
                    if (upDateTime == 0) {
                        upDateTime = createTime;
                    }
                }
                // Format "MM/dd" in the US locale; a timestamp that falls on 5 March prints
                // "03/05". If all three times are 0, a fixed no-data text follows the label.
                if (upDateTime != 0) {
                    String day = sdf.format(upDateTime);
                    dayStr = "（" + day + "）更新";
                } else {
                    dayStr = "（暂无数据）";
                }
                String certStr = mContext.getResources().getString(R.string.official_cert);
                String certDayStr = certStr + dayStr;
                // The label is the prefix of the combined string, so start is 0 and end is its
                // length; for a four-character label, characters 0 to 4 turn red.
                int start = certDayStr.indexOf(certStr);
                int end = start + certStr.length();
                SpannableString spanString = new SpannableString(certDayStr);
                spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRedFont)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                tv_day.setText(spanString);
            } else {
                iv_status.setVisibility(View.GONE);
                // Without certification the date line appears only when the create time is
                // non-zero and a day string exists.
                if (bean.getCreateTime() == 0) {
                    tv_day.setVisibility(View.GONE);
                } else if (bean.getDay() != null) {
                    tv_day.setVisibility(View.VISIBLE);
                    tv_day.setText(bean.getDay());
                } else {
                    tv_day.setVisibility(View.GONE);
                }
            }

            // These two captions are rebuilt on every bind; the muscle caption uses the currently
            // configured weight unit.
            tv_fat_text.setText(mContext.getResources().getString(R.string.scale_bfr) + "/%");
            String unitStr = UnitUtil.getWeightUnitStr();
            tv_muscle_text.setText(mContext.getResources().getString(R.string.scale_muscle_mass) + "/" + unitStr);

            // A positive create time is taken to mean a measurement exists; otherwise the else
            // branch hides the weight and evaluation and fills the cells with grey "--".
            if (bean.getCreateTime() > 0) {
                // The stored value is divided by 1000 and formatted with the saved number of
                // decimals; 72500 becomes 72.5 before unit formatting.
                tv_val.setText(UnitUtil.getWeightUnitStr(bean.getVal() / 1000.0f, SP.getScaleDecimal()));

                // Colors, badge background and evaluation text change only when both a drawable id
                // and a text are present; otherwise the views keep what they showed before.
                if (bean.getEvaDrawableId() != 0 && bean.getEvaStr() != null) {
                    tv_val.setTextColor(ContextCompat.getColor(mContext, bean.getValColor()));
                    tv_eva_val.setTextColor(ContextCompat.getColor(mContext, bean.getEvaColor()));
                    tv_eva_val.setBackgroundResource(bean.getEvaDrawableId());
                    tv_eva_val.setText(bean.getEvaStr());
                }

                int evaResource = BmiUtil.getEvaColorResource(bean.getBmiResult());
                tv_weight_val.setTextColor(ContextCompat.getColor(mContext, evaResource));
                // A BMI of exactly 0 shows "-", any other value is printed as it is.
                tv_weight_val.setText(bean.getBmi() == 0 ? "-" : bean.getBmi() + "");

                float fatKg = bean.getFatWeight() / 1000.0f;
                // Fat percentage is fat weight over body weight, both divided by 1000; a fat
                // weight of 15000 and a body weight of 60000 give 100 * 15 / 60 = 25.
                float fatPerCent = 100 * fatKg / (bean.getVal() / 1000.0f);
                String fatPercent = String.valueOf(NumUtil.getPreFloat(fatPerCent));
                int fatResult = bean.getFatWeightResult();
                int fatResource = BfrUtil.getEvaColorResource(fatResult);
                tv_fat_val.setTextColor(ContextCompat.getColor(mContext, fatResource));
                // A non-positive fat weight shows "-" whatever the computed percentage is.
                tv_fat_val.setText(fatKg <= 0 ? "-" : fatPercent);

                float muscleKg = bean.getRomWeight() / 1000.0f;
                String romWeightStr = UnitUtil.getWeightStr(muscleKg, 1);
                int romWeightResult = bean.getRomWeightResult();
                int muscleResource = RomWeightUtil.getEvaColorResource(romWeightResult);
                tv_muscle_val.setTextColor(ContextCompat.getColor(mContext, muscleResource));
                // Only a muscle weight of exactly 0 shows "-"; the text is formatted with one
                // decimal.
                tv_muscle_val.setText(muscleKg == 0 ? "-" : romWeightStr);

                tv_val.setVisibility(View.VISIBLE);
                // The evaluation label is visible only when an evaluation text exists.
                tv_eva_val.setVisibility(bean.getEvaStr() != null ? View.VISIBLE : View.GONE);
            } else {
                tv_val.setVisibility(View.GONE);
                tv_eva_val.setVisibility(View.GONE);

                tv_weight_val.setText("--");
                tv_weight_val.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayFont));

                tv_fat_val.setText("--");
                tv_fat_val.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayFont));

                tv_muscle_val.setText("--");
                tv_muscle_val.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayFont));
            }
        }

        /**
         * Fills a type 2 row with the same name, avatar and date logic as bind1, without
         * measurement cells. It uses the coach certification label and shows no text after it when
         * all times are 0.
         */
        private void bind2(final int pos) {
            FriendComprehensiveBean bean = mList.get(pos);
            if (bean == null) {
                return;
            }

            if (bean.getRemark() == null || bean.getNick() == null) {
                tv_nick.setText("");
            } else {
                String remark = TextUtil.deUnicode(bean.getRemark());
                String nick = TextUtil.deUnicode(bean.getNick());//Unicode转utf-8
                if (remark.equals("1111111111111111111111111111111111111111")) {
                    // 备注为该定值时显示昵称
                    tv_nick.setText(nick);
                } else {
                    tv_nick.setText(remark);
                }
            }

            // Unlike bind1, the nick is used here without decoding; the view stays hidden either
            // way.
            if (bean.getNick() != null) {
                tv_remark.setText("（" + bean.getNick() + "）");
                tv_remark.setVisibility(View.GONE);
            } else {
                tv_remark.setVisibility(View.GONE);
            }

            //头像
            head_pic.setTag(pos);
            if (bean.getImg() == null) {
                ImageLoadUtil.loadDefaultAvatar(mContext, head_pic);
            } else {
                // Unlike bind1, no signature is added, so a cached image for the same address is
                // reused.
                Glide.with(mContext)
                        .load(bean.getImg())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Same stale-holder check as in bind1: a result for a holder now
                                // tagged with another position is dropped.
                                if ((int) head_pic.getTag() != pos) {
                                    return;
                                }
                                head_pic.setHeadPic(resource);
                                head_pic.refresh();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                ImageLoadUtil.loadDefaultAvatar(mContext, head_pic);
                            }
                        });
            }

            //认证
            if (bean.getAuthStatus() == 2) {
                iv_status.setVisibility(View.VISIBLE);

                tv_day.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.US);
                String dayStr = "";
                //上传时间，更新时间，创建时间
                long upDateTime = bean.getUploadTime();
                long createTime = bean.getCreateTime();
                long updateTime = bean.getUpdateTime();
                // Same order as bind1: upload time, then update time, then create time.
                if (upDateTime == 0) {
                    upDateTime = updateTime;
                    if (upDateTime == 0) {
                        upDateTime = createTime;
                    }
                }
                if (upDateTime != 0) {
                    String day = sdf.format(upDateTime);
                    dayStr = "（" + day + "）更新";
                } else {
                    dayStr = "";
                }
                String certStr = mContext.getResources().getString(R.string.cert_coach);
                String certDayStr = certStr + dayStr;
                // As in bind1 the label is the prefix, so only the label itself is colored red.
                int start = certDayStr.indexOf(certStr);
                int end = start + certStr.length();
                SpannableString spanString = new SpannableString(certDayStr);
                spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRedFont)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                tv_day.setText(spanString);
            } else {
                iv_status.setVisibility(View.GONE);
                // When create time is non-zero but no day string exists, tv_day's visibility is
                // left unchanged.
                if (bean.getCreateTime() == 0) {
                    tv_day.setVisibility(View.GONE);
                } else if (bean.getDay() != null) {
                    tv_day.setVisibility(View.VISIBLE);
                    tv_day.setText(bean.getDay());
                }
            }
        }
    }

    /**
     * onSelect receives any click on the row; onSelectPerson the person area plus the auth status;
     * onSelectHeadPic the avatar.
     */
    public interface OnSelectListener {
        void onSelect(int pos);

        void onSelectHeadPic(int pos);

        void onSelectPerson(int pos, int status);
    }
}
