package adapter;

import com.callatro.gallavio.pro.ui.adapter.scale.ScaleDataLineAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.ui.bean.scale.ScaleClaimToBeBean;
import com.callatro.gallavio.pro.ui.bean.study.StudyEarlyWarningBean;

import app.scale.ClaimAdapter;
import app.ui.adapter.FriendRegionAdapter;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter3.MeListAdapter;
import app.ui.adapter3.ShareAdapter;

import java.util.List;

/**
 * Row click of several lists. The row position is read from the holder at click time; code tells
 * what owner is and what the tap does. A holder that is no longer bound (position -1) is ignored.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final Object owner;
    public final int code;
    public final RecyclerView.ViewHolder holder;

    public AdapterClickListener(Object owner, int code, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.code = code;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        switch (code) {
            case 3:
            case 15: {
                // Community type chip / deletion reason: the tapped row becomes the chosen one.
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                return;
            }
            case 9:
            case 12: {
                // Plan day strip (9 coach, 12 nutritionist row): the tapped day goes to the adapter's listener.
                app.coach.adapter.StudyPlanDayAdapter dayAdapter = (app.coach.adapter.StudyPlanDayAdapter) owner;
                if (dayAdapter.tag != null) {
                    ((app.ui.adapter2.PositionClickListener.OnSelectListener) dayAdapter.tag).onSelect(position);
                }
                return;
            }
            case 10:
            case 11:
            case 13:
            case 14: {
                // Day strips: program days (10 and 13, ProgramDayAdapter's two row layouts) and report / plan numbered days
                // (11 and 14, DateNumberAdapter's): the tapped day goes to the adapter's listener.
                Object tag = owner instanceof app.coach.adapter.ProgramDayAdapter ? ((app.coach.adapter.ProgramDayAdapter) owner).tag
                        : ((app.coach.adapter.DateNumberAdapter) owner).tag;
                if (tag instanceof com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramDayAdapter.OnSelectListener) {
                    ((com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramDayAdapter.OnSelectListener) tag).onDaySelected(position);
                } else if (tag instanceof com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramDayAdapter.OnSelectListener) {
                    ((com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramDayAdapter.OnSelectListener) tag).onDaySelected(position);
                } else if (tag instanceof com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramDayHorizontalAdapter.OnSelectListener) {
                    ((com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramDayHorizontalAdapter.OnSelectListener) tag).onSelect(position);
                } else if (tag instanceof com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramDayHorizontalAdapter.OnSelectListener) {
                    ((com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistProgramDayHorizontalAdapter.OnSelectListener) tag).onItemSelected(position);
                } else if (tag instanceof app.ui.adapter2.PositionClickListener.OnSelectListener) {
                    ((app.ui.adapter2.PositionClickListener.OnSelectListener) tag).onSelect(position);
                }
                return;
            }
            case 4: {
                FriendRegionAdapter regionAdapter = (FriendRegionAdapter) owner;
                if (regionAdapter.listener != null) {
                    regionAdapter.listener.onSelect(position);
                }
                return;
            }
            case 16: {
                // Icon of a circumference record row: the secondary action of the row.
                MeListAdapter listAdapter = (MeListAdapter) owner;
                if (listAdapter.selectListener != null) {
                    ((MeListAdapter.OnSelectListener) listAdapter.selectListener).onSecondaryClick(position);
                }
                return;
            }
            case 17: {
                ShareAdapter shareAdapter = (ShareAdapter) owner;
                shareAdapter.selectedPosition = position;
                shareAdapter.notifyDataSetChanged();
                return;
            }
            case 22: {
                // Goal list: selectedPosition holds the goal id of the chosen row, not its index.
                MultiTypeAdapter goalAdapter = (MultiTypeAdapter) owner;
                goalAdapter.selectedPosition = (int) ((List) goalAdapter.data).get(position);
                goalAdapter.notifyDataSetChanged();
                return;
            }
            case 26: {
                // Check icon of a record to claim: toggles it; the payload makes the bind refresh
                // only the icon.
                ClaimAdapter claimAdapter = (ClaimAdapter) owner;
                ScaleClaimToBeBean claimBean = (ScaleClaimToBeBean) claimAdapter.items.get(position);
                claimBean.setChoose(!claimBean.isChoose());
                claimAdapter.notifyItemChanged(position, 1);
                return;
            }
            case 27: {
                // Metric selector of the trend chart: the row position is the index into Codes.codes.
                MultiTypeAdapter metricAdapter = (MultiTypeAdapter) owner;
                metricAdapter.selectedPosition = position;
                metricAdapter.notifyDataSetChanged();
                if (metricAdapter.extraData != null) {
                    ((ScaleDataLineAdapter.OnSelectListener) metricAdapter.extraData).onSelect(position);
                }
                return;
            }
            case 28: {
                app.ui.adapter2.MixedItemAdapter warningAdapter = (app.ui.adapter2.MixedItemAdapter) owner;
                StudyEarlyWarningBean bean = (StudyEarlyWarningBean) warningAdapter.items.get(position);
                bean.setChoose(!bean.isChoose());
                warningAdapter.notifyItemChanged(position);
                return;
            }
            default:
                return;
        }
    }
}
