/*
 * Builds the rows of a side-by-side comparison between two scale records for a shared result view.
 * The constructor fixes the list of measurement types once. Each row then looks up one type's
 * value and evaluation for both records through SynonorScaleUtil, formats the two numbers and
 * colors the two evaluation labels. It also shows an arrow for the sign of the difference. The
 * records and the type list are final, so a different comparison needs a new adapter.
 */
package com.callatro.gallavio.pro.ui.adapter.scale;

import android.content.Context;

import app.constants.Codes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.config.ScaleConfig;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.NumUtil;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.util.SynonorScaleUtil;
import com.callatro.gallavio.pro.util.UnitUtil;
import com.callatro.gallavio.pro.util.bodyindex.BodyAgeUtil;

public class ScaleCompareShareResultAdapter extends RecyclerView.Adapter<ScaleCompareShareResultAdapter.ViewHolder> {

    private final Context mContext;
    private final ScaleDataBean mData1;
    private final ScaleDataBean mData2;
    /**
     * Type codes in display order: the row at position n shows types[n].
     */
    private final int[] types;

    public ScaleCompareShareResultAdapter(Context context, ScaleDataBean data1, ScaleDataBean data2) {
        mContext = context;
        mData1 = data1;
        mData2 = data2;

        // Both body fat rates are read through getFloatValue and decide which list is used. For
        // example, 21.4 and 0 select the basic list.
        float bfr1 = SynonorScaleUtil.getFloatValue(data1.getBfr());
        float bfr2 = SynonorScaleUtil.getFloatValue(data2.getBfr());
        // The full comparison list is used only when both records have a positive body fat rate;
        // otherwise the basic list is used.
        if (bfr1 > 0 && bfr2 > 0) {
            types = Codes.FULL_COMPARE_TYPES;
        } else {
            types = Codes.BASIC_COMPARE_TYPES;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_scale_share_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // If types is null, the adapter reports zero rows instead of failing on length.
        if (types == null) {
            return 0;
        }
        return types.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_num_1;
        private final TextView tv_num_2;
        private final TextView tv_eva_1;
        private final TextView tv_eva_2;
        private final TextView tv_center;
        private final ImageView iv_arrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_num_1 = itemView.findViewById(R.id.tv_num_1);
            tv_num_2 = itemView.findViewById(R.id.tv_num_2);
            tv_eva_1 = itemView.findViewById(R.id.tv_eva_1);
            tv_eva_2 = itemView.findViewById(R.id.tv_eva_2);
            tv_center = itemView.findViewById(R.id.tv_center);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }

        private void bind(int position) {
            ScaleTypeBean typeBean1;
            ScaleTypeBean typeBean2;

            int type = types[position];
            int result1 = SynonorScaleUtil.getScaleDataResultByType(mData1, type);
            int result2 = SynonorScaleUtil.getScaleDataResultByType(mData2, type);

            // this type is evaluated against each record's user age
            if (2 == type) {
                typeBean1 = SynonorScaleUtil.getEvaByResult(mContext, type, result1, BodyAgeUtil.getUserAge(mData1));
                typeBean2 = SynonorScaleUtil.getEvaByResult(mContext, type, result2, BodyAgeUtil.getUserAge(mData2));
            } else {
                typeBean1 = SynonorScaleUtil.getEvaByResult(mContext, type, result1);
                typeBean2 = SynonorScaleUtil.getEvaByResult(mContext, type, result2);
            }

            // When either record has no evaluation bean for this type, the method returns before
            // setting any view.
            if (typeBean1 == null || typeBean2 == null) {
                return;
            }

            // The unit label comes from the first record's bean only; both beans are looked up
            // with the same type code.
            String centerText = typeBean1.getShareCompareUnitStr();
            String text1 = typeBean1.getEvaStr();
            String text2 = typeBean2.getEvaStr();
            int bgColorId1 = typeBean1.getShareSingleDrawableId();
            int bgColorId2 = typeBean2.getShareSingleDrawableId();

            float float1 = SynonorScaleUtil.getScaleDataValueByType(mData1, type);
            float float2 = SynonorScaleUtil.getScaleDataValueByType(mData2, type);
            String data1;
            String data2;
            // Types 6, 8, 18 and 19 drop the fraction with an int cast, so 23.9 shows "23" and
            // -0.5 shows "0". Type 0 uses the user's decimal setting, types 5 and 11 to 15 use one
            // decimal place, and all other types go through NumUtil.getPreFloat.
            switch (type) {
                case 6:
                case 18:
                case 19:
                    data1 = "" + (int) float1;
                    data2 = "" + (int) float2;
                    break;
                case 8:
                    data1 = "" + (int) float1;
                    data2 = "" + (int) float2;
                    break;
                case 0:
                    data1 = UnitUtil.getWeightStr(float1, SP.getScaleDecimal());
                    data2 = UnitUtil.getWeightStr(float2, SP.getScaleDecimal());
                    break;
                case 5:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    data1 = UnitUtil.getWeightStr(float1, 1);
                    data2 = UnitUtil.getWeightStr(float2, 1);
                    break;
                default:
                    data1 = "" + NumUtil.getPreFloat(float1);
                    data2 = "" + NumUtil.getPreFloat(float2);
                    break;
            }

            // The difference is first minus second and is computed from the raw floats, not the
            // formatted strings, so a truncated "23" versus "23" can still show an arrow.
            float leftRight = float1 - float2;
            tv_num_1.setText(data1);
            tv_num_2.setText(data2);
            tv_eva_1.setText(text1);
            tv_eva_2.setText(text2);
            tv_eva_1.setBackgroundResource(bgColorId1);
            tv_eva_2.setBackgroundResource(bgColorId2);

            tv_center.setText(centerText);

            // A positive difference shows data_share_down and a negative one shows data_share_up.
            // For example, 70.2 and 68.5 give 1.7, so the down arrow is shown, while equal values
            // hide the arrow.
            if (leftRight > 0) {
                iv_arrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.data_share_down));
                iv_arrow.setVisibility(View.VISIBLE);
            } else if (leftRight < 0) {
                iv_arrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.data_share_up));
                iv_arrow.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setVisibility(View.GONE);
            }


        }
    }
}
