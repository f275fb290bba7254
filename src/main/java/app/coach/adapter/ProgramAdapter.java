/*
 * Shows a list of programme rows in one of two layouts, chosen by the compact flag. For the full
 * layout, onCreateViewHolder wires five ProgramClickListener kinds, 0 to 4, on the container, the
 * extra container and three buttons; for the compact layout it wires only the container, with kind
 * 5. Both layouts are filled by the same static ProgramViewHolder.bindData, and clicks are
 * forwarded to callback with the holder's position.
 */
package app.coach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachMyProgramAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class ProgramAdapter extends RecyclerView.Adapter {
    /**
     * Elements are cast to HttpCoachGetProgramListBean.DataBean.ListBean during binding.
     */
    public final ArrayList items;
    public CoachMyProgramAdapter.OnSelectListener callback;
    public final Context context;
    /**
     * The fixed pattern with Locale.US keeps digits and separators the same whatever the device
     * locale; it uses the default time zone.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Public and mutable, and read whenever RecyclerView asks for a view type; holders already
     * created keep the layout they were inflated with.
     */
    public boolean compact;

    public ProgramAdapter(BaseActivity baseActivity, ArrayList arrayList) {
        this.compact = false;
        this.context = baseActivity;
        this.items = arrayList;
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // View type 1 selects the compact layout
    @Override
    public final int getItemViewType(int i) {
        return this.compact ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProgramViewHolder programViewHolder = (ProgramViewHolder) viewHolder;
        // Both types call the same binder, and unknown types bind nothing. bindData null-checks
        // only typeText, so every other view it uses must exist in both layouts.
        switch (viewHolder.getItemViewType()) {
            case 0:
                ProgramViewHolder.bindData(programViewHolder, i);
                return;
            case 1:
                ProgramViewHolder.bindData(programViewHolder, i);
                return;
            default:
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        ProgramViewHolder programViewHolder;
        View inflate;
        switch (i) {
            // Kind 5 has no case of its own in ProgramClickListener and falls to the default
            // branch, which calls onSelect like kind 0.
            case 1:
                inflate = LayoutInflater.from(context).inflate(2131427615, viewGroup, false);
                programViewHolder = new ProgramViewHolder(this, inflate);
                ProgramClickListener programClickListener = new ProgramClickListener(this, programViewHolder, 5);
                programViewHolder.container.setOnClickListener(programClickListener);
                return programViewHolder;
            // The default branch also catches type 0 and any unexpected type, always producing the
            // full layout.
            default:
                inflate = LayoutInflater.from(context).inflate(2131427614, viewGroup, false);
                programViewHolder = new ProgramViewHolder(this, inflate);
                ProgramClickListener programClickListener2 = new ProgramClickListener(this, programViewHolder, 0);
                programViewHolder.container.setOnClickListener(programClickListener2);
                programClickListener2 = new ProgramClickListener(this, programViewHolder, 1);
                programViewHolder.extraContainer.setOnClickListener(programClickListener2);
                programClickListener2 = new ProgramClickListener(this, programViewHolder, 2);
                programViewHolder.firstButton.setOnClickListener(programClickListener2);
                programClickListener2 = new ProgramClickListener(this, programViewHolder, 3);
                programViewHolder.secondButton.setOnClickListener(programClickListener2);
                programClickListener2 = new ProgramClickListener(this, programViewHolder, 4);
                programViewHolder.thirdButton.setOnClickListener(programClickListener2);
                return programViewHolder;
        }
    }
}
