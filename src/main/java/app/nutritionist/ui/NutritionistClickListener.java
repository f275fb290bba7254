/*
 * Handles clicks on a nutritionist row. Type 0 asks the managing fragment to confirm a deletion;
 * any other type shows a progress dialog and requests that row's study plans. Both paths read the
 * holder's position when clicked, ignore -1, and do nothing when the adapter has no
 * selectListener.
 */
package app.nutritionist.ui;

import android.view.View;

import gallavio.me.callbacks.ConfirmClickListener;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistImageListListener;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistManagerFragment;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistStudyPlanCallback;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class NutritionistClickListener implements View.OnClickListener {
    /**
     * 0 is used for the warning icon; every other value takes the plan-loading branch.
     */
    public final int type;
    public final NutritionistAdapter adapter;
    public final NutritionistViewHolder holder;

    public NutritionistClickListener(NutritionistAdapter adapter, NutritionistViewHolder holder, int i) {
        this.type = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // -1 is RecyclerView.NO_POSITION, returned while the holder is being removed or
                // its position is not yet known.
                int b = holder.getAdapterPosition();
                if (b != -1) {
                    NutritionistImageListListener nutritionistImageListListener = adapter.selectListener;
                    if (nutritionistImageListListener != null) {
                        // The listener's fragment field is cast to NutritionistManagerFragment;
                        // any other object there throws ClassCastException.
                        Object fragment = nutritionistImageListListener.fragment;
                        CommonDialogs.showTitleMessageDialog(((NutritionistManagerFragment) fragment).activity, ((NutritionistManagerFragment) fragment).getResources().getString(R.string.del_item_warning_title), ((NutritionistManagerFragment) fragment).getResources().getString(R.string.del_item_warning_content), ((NutritionistManagerFragment) fragment).getResources().getString(R.string.btn_cancel), ((NutritionistManagerFragment) fragment).getResources().getString(R.string.btn_delete), new ConfirmClickListener(nutritionistImageListListener, b, 18));
                    }
                }
                break;
            default:
                int i2 = holder.getAdapterPosition();
                if (i2 != -1) {
                    NutritionistImageListListener nutritionistImageListListener2 = adapter.selectListener;
                    if (nutritionistImageListListener2 != null) {
                        Object fragment2 = nutritionistImageListListener2.fragment;
                        CommonDialogs.showProgressDialog(((NutritionistManagerFragment) fragment2).activity);
                        NutritionistPlanService nutritionistPlanService = new NutritionistPlanService();
                        // The adapter position indexes the fragment's beans list, so that list
                        // must hold the same items in the same order as the adapter's items.
                        NutritionistManagerBean nutritionistManagerBean = ((NutritionistManagerFragment) fragment2).beans.get(i2);
                        nutritionistPlanService.loadPlans(nutritionistManagerBean.getStudyId(), new NutritionistStudyPlanCallback(nutritionistImageListListener2, i2));
                        break;
                    }
                }
                break;
        }
    }
}
