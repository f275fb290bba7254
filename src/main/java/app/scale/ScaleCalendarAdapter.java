/*
 * Lists ScaleDataBean measurements one per row, showing time, weight, body fat, BMI, a source icon
 * and, in selection mode, a check icon. Binding reads the record at the given position and formats
 * each value through AppUtils. Through ScaleCalendarItemClickListener, a tap on either of a row's
 * two containers reaches clickListener as a click or a delete. selectionMode and the two selected
 * ids are shared state that the caller changes before asking for a rebind.
 */
package app.scale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleCalendarAdapter.OnClickListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.ScaleUtils;

import java.util.ArrayList;

public final class ScaleCalendarAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor, so a caller that edits this list must notify the
     * adapter.
     */
    public final ArrayList dataList;

    public final Context context;

    public OnClickListener clickListener;

    public boolean selectionMode = false;

    /**
     * Ids of up to two chosen records; -1 means no choice and matches no record whose id is
     * non-negative.
     */
    public long selectedIdFirst = -1L;

    public long selectedIdSecond = -1L;

    @Override
    public final int getItemCount() {
        return dataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScaleCalendarViewHolder viewHolder = (ScaleCalendarViewHolder) holder;
        ScaleCalendarViewHolder boundHolder = viewHolder;
        ScaleCalendarAdapter adapter = viewHolder.adapter;
        ArrayList dataList = boundHolder.adapter.dataList;
        ScaleCalendarAdapter calendarAdapter = adapter;
        ScaleDataBean data = (ScaleDataBean) dataList.get(position);
        // The upload time is read as epoch milliseconds and shown as hours and minutes.
        String timeText = boundHolder.timeFormat.format(new java.util.Date(data.getUploadTime().longValue()));
        boundHolder.dateText.setText(timeText);
        // The stored weight is divided by 1000 before it is formatted with 2 decimals, so 65400 is
        // formatted as 65.4.
        String weightLabel = AppUtils.formatWeight(-1, data.getWeight().floatValue() / 1000.0f, 2);
        boundHolder.weightText.setText(weightLabel);
        boundHolder.weightUnitText.setText(calendarAdapter.context.getResources().getString(2131756056) + "/" + AppUtils.getWeightUnitSuffix());
        float bfrValue = ScaleUtils.floatOrZero(data.getBfr());
        // A body-fat value of 0 is treated as missing and shown as "--"; BMI has no such check, so
        // a 0 is shown as a number.
        if (bfrValue == 0.0f) {
            boundHolder.bfrValueText.setText("--");
        } else {
            boundHolder.bfrValueText.setText("" + AppUtils.formatFloat(1, bfrValue, 0));
        }
        boundHolder.bfrUnitText.setText(calendarAdapter.context.getResources().getString(2131755909) + "/%");
        float bmiValue = ScaleUtils.floatOrZero(data.getBmi());
        boundHolder.bmiText.setText("" + AppUtils.formatFloat(1, bmiValue, 0));
        ImageView selectIconView = boundHolder.selectIcon;
        // In selection mode a row is checked when its id equals either selected id; for example,
        // with ids 7 and -1 only the record with id 7 is checked.
        if (calendarAdapter.selectionMode) {
            boolean isSelected = data.getId().longValue() == calendarAdapter.selectedIdFirst;
            if (!isSelected) {
                isSelected = data.getId().longValue() == calendarAdapter.selectedIdSecond;
            }
            if (isSelected) {
                selectIconView.setImageDrawable(ContextCompat.getDrawable(calendarAdapter.context, 2131165868));
            } else {
                selectIconView.setImageDrawable(ContextCompat.getDrawable(calendarAdapter.context, 2131165867));
            }
            selectIconView.setVisibility(View.VISIBLE);
        } else {
            selectIconView.setVisibility(View.GONE);
        }
        ImageView sourceIconView = boundHolder.sourceIcon;
        int dataSource = data.getDataSource();
        // Data sources 1 and 4 each have their own icon, and every other source shares the default
        // one.
        switch(dataSource) {
            case 1:
                sourceIconView.setImageDrawable(ContextCompat.getDrawable(calendarAdapter.context, 2131165312));
                break;
            case 4:
                sourceIconView.setImageDrawable(ContextCompat.getDrawable(calendarAdapter.context, 2131165303));
                break;
            default:
                sourceIconView.setImageDrawable(ContextCompat.getDrawable(calendarAdapter.context, 2131165301));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427685, parent, false);
        ScaleCalendarViewHolder holder = new ScaleCalendarViewHolder(this, view);
        // The third argument picks the action: 0 reports a click and 1 reports a delete.
        android.view.View.OnClickListener listenerFirst = new ScaleCalendarItemClickListener(this, holder, 0);
        holder.containerFirst.setOnClickListener(listenerFirst);
        android.view.View.OnClickListener listenerSecond = new ScaleCalendarItemClickListener(this, holder, 1);
        holder.containerSecond.setOnClickListener(listenerSecond);
        return holder;
    }

    public ScaleCalendarAdapter(BaseActivity activity, ArrayList dataList) {
        this.context = activity;
        this.dataList = dataList;
    }
}
