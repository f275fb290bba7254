/*
 * Drives a RecyclerView in one of two modes fixed at construction. Mode 0 shows AddCircumBean rows
 * with a ruler for entering a value, and any other mode shows StudyEarlyWarningBean rows with a
 * selectable image. activity and items are assigned from outside and must be set before the list
 * asks for counts or holders. Holders keep a reference back to this adapter and read items and
 * activity through it while binding.
 */
package app.ui.adapter2;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.bean.study.StudyEarlyWarningBean;
import com.callatro.gallavio.pro.view.RulerSelectView;

import adapter.AdapterClickListener;

import app.study.list.PlanItemViewHolder;

import java.util.ArrayList;

public final class MixedItemAdapter extends RecyclerView.Adapter {
    public BaseActivity activity;
    public ArrayList items;
    public final int mode;

    public MixedItemAdapter(int mode) {
        this.mode = mode;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                RulerViewHolder rulerVH = (RulerViewHolder) holder;
                int type = RulerViewHolder.DEFAULT_TYPE;
                // Turning the pointer off first makes bindItem call setSelectNum with the stored
                // value, so a recycled ruler always starts at this item's value. During a drag,
                // RulerItemListener calls bindItem with the pointer already on, so the ruler is
                // not moved back.
                rulerVH.rulerView.setDrawPointer(false);
                rulerVH.bindItem(position);
                RulerSelectView rulerSelectView = rulerVH.rulerView;
                // The step and interval values are applied after bindItem and are the same for
                // every row.
                rulerSelectView.valueStep = 0.1f;
                rulerSelectView.majorInterval = 0.5f;
                rulerSelectView.labelInterval = 1.0f;
                // Both listeners capture the position at bind time, which stays correct only as
                // long as the row is rebound whenever its item moves.
                rulerSelectView.setOnScrollListener(new RulerItemListener(position, rulerVH));
                rulerVH.extraView.setOnClickListener(new PositionClickListener(rulerVH, position, 0));
                return;
            default:
                PlanItemViewHolder planItemVH = (PlanItemViewHolder) holder;
                ImageView imageView = planItemVH.imageView;
                MixedItemAdapter mixedItemAdapter = planItemVH.adapter;
                ArrayList arrayList = mixedItemAdapter.items;
                BaseActivity baseActivity = mixedItemAdapter.activity;
                StudyEarlyWarningBean studyEarlyWarningBean = (StudyEarlyWarningBean) arrayList.get(position);
                planItemVH.titleView.setText(studyEarlyWarningBean.getTitle());
                // The image reflects isChoose only at bind time, so a later change in the bean
                // shows once the row is rebound.
                if (studyEarlyWarningBean.isChoose()) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165399));
                    return;
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165398));
                    return;
                }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                return new RulerViewHolder(this, LayoutInflater.from(this.activity).inflate(2131427610, parent, false));
            default:
                PlanItemViewHolder planItemVH = new PlanItemViewHolder(this, LayoutInflater.from(this.activity).inflate(2131427700, parent, false));
                AdapterClickListener adapterClickListener = new AdapterClickListener(this, 28, planItemVH);
                planItemVH.imageView.setOnClickListener(adapterClickListener);
                return planItemVH;
        }
    }
}
