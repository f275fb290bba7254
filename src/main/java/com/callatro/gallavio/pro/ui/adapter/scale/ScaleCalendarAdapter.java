/*
 * Binds a list of scale measurement records to calendar rows in a RecyclerView. Each row shows the
 * record's time, weight, body fat rate, BMI and a source icon, plus a selection marker in choose
 * mode. The adapter reads the caller's list directly, so the caller owns it and must notify the
 * adapter after changing it. Click handling is wired once per holder and passes the current
 * adapter position to one OnClickListener, which has separate callbacks for opening and deleting.
 * Choose mode and the two chosen ids are plain fields read during binding, so changing them
 * affects only rows bound afterwards.
 */
package com.callatro.gallavio.pro.ui.adapter.scale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.util.NumUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.SynonorScaleUtil;
import com.callatro.gallavio.pro.util.UnitUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScaleCalendarAdapter extends RecyclerView.Adapter<ScaleCalendarAdapter.ViewHolder> {

    private Context mContext;
    private List<ScaleDataBean> mList;
    private OnClickListener mOnClickListener;
    /**
     * When false, bind hides the selection marker on every row and ignores the chosen ids.
     */
    private boolean mCanChoose = false;
    /**
     * The two record ids shown as chosen. The default -1 marks only a record whose own id is -1.
     */
    private long mFirstId = -1;
    private long mSecondId = -1;

    public ScaleCalendarAdapter(Context context, List<ScaleDataBean> list) {
        mContext = context;
        mList = list;
    }

    public void setCanChoose(boolean choose) {
        mCanChoose = choose;
    }


    /**
     * This only stores the ids and does not notify the adapter. Rows already on screen keep their
     * old marker until the caller triggers a rebind, for example with notifyDataSetChanged.
     */
    public void setChooseId(long first, long second) {
        mFirstId = first;
        mSecondId = second;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_scale_calendar, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.cons_content.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                // The position is read at click time rather than captured when the holder is
                // created, because the holder is reused for other rows. NO_POSITION means the row
                // is being removed or is not yet laid out, so the click is dropped and the
                // listener never receives -1.
                int currentPosition = viewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnClickListener.onClick(currentPosition);
            }
        });

        viewHolder.cons_delete.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                int currentPosition = viewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                mOnClickListener.onDelete(currentPosition);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cons_content;
        ConstraintLayout cons_delete;

        TextView tv_time;

        //体重
        TextView tv_weight_val;
        TextView tv_weight_text;

        //体脂率
        TextView tv_bfr_val;
        TextView tv_bfr_text;

        //bmi
        TextView tv_bmi_val;
        TextView tv_bmi_text;

        //选择框
        ImageView iv_choose;

        ImageView iv_img;

        SimpleDateFormat sdf;

        ViewHolder(View itemView) {
            super(itemView);

            cons_content = itemView.findViewById(R.id.cons_content);
            cons_delete = itemView.findViewById(R.id.cons_delete);
            tv_time = itemView.findViewById(R.id.tv_time);

            tv_weight_val = itemView.findViewById(R.id.tv_weight_val);
            tv_weight_text = itemView.findViewById(R.id.tv_weight_text);

            tv_bfr_val = itemView.findViewById(R.id.tv_bfr_val);
            tv_bfr_text = itemView.findViewById(R.id.tv_bfr_text);

            tv_bmi_val = itemView.findViewById(R.id.tv_bmi_val);
            tv_bmi_text = itemView.findViewById(R.id.tv_bmi_text);

            iv_choose = itemView.findViewById(R.id.iv_choose);
            iv_img = itemView.findViewById(R.id.iv_img);

            // The formatter is created once per holder and reused on every bind. Locale.US keeps
            // the hour and minute digits in ASCII whatever the device locale.
            sdf = new SimpleDateFormat("HH:mm", Locale.US);
        }

        /**
         * Fills one row from mList at the given position. The stored weight is divided by 1000 and
         * then formatted with the user's decimal setting, so a stored 65300 becomes 65.3 before
         * UnitUtil formats it. The label shows the unit string from UnitUtil.
         */
        void bind(int position) {
            ScaleDataBean bean = mList.get(position);

            tv_time.setText(sdf.format(new Date(bean.getUploadTime())));

            //体重
            tv_weight_val.setText(UnitUtil.getWeightStr(bean.getWeight() / 1000.0F,
                    SP.getScaleDecimal()));
            tv_weight_text.setText(mContext.getResources().getString(R.string.scale_weight) + "/" + UnitUtil.getWeightUnitStr());

            float bfr = SynonorScaleUtil.getFloatValue(bean.getBfr());
            String bfrData;
            // A zero body fat rate shows "--" instead of a number. For example, 0 gives "--",
            // while 22.5 is formatted through NumUtil.getPreFloat.
            if (bfr == 0) {
                bfrData = "--";
            } else {
                bfrData = "" + NumUtil.getPreFloat(bfr);
            }

            //体脂率
            tv_bfr_val.setText(bfrData);
            tv_bfr_text.setText(mContext.getResources().getString(R.string.scale_bfr) + "/%");

            //BMI
            float bmi = SynonorScaleUtil.getFloatValue(bean.getBmi());
            // Unlike body fat rate, BMI has no dash case, so a zero value is formatted like any
            // other value.
            String bmiData = "" + NumUtil.getPreFloat(bmi);

            tv_bmi_val.setText(bmiData);

            if (mCanChoose) {
                // A record is marked as chosen when its id equals either stored id. Only rows
                // whose ids match one of the two values get the chosen drawable.
                if (bean.getId() == mFirstId || bean.getId() == mSecondId) {
                    iv_choose.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.share_round2));
                } else {
                    iv_choose.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.share_round));
                }
                iv_choose.setVisibility(View.VISIBLE);
            } else {
                iv_choose.setVisibility(View.GONE);
            }

            // Source 1 and source 4 get their own icons. Every other value, including unknown
            // ones, falls back to gallavio_4_icon.
            int source = bean.getDataSource();
            switch (source) {
                case 1:
                    iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gallavio_manual_icon));
                    break;
                case 4:
                    iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gallavio_8_icon));
                    break;
                default:
                    iv_img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gallavio_4_icon));
                    break;
            }
        }
    }

    /**
     * Both callbacks receive the adapter position at click time, not a record id, so the receiver
     * looks the record up in its own list.
     */
    public interface OnClickListener {

        void onClick(int position);

        void onDelete(int position);
    }
}
