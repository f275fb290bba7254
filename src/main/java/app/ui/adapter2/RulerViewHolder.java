/*
 * Binds one AddCircumBean row made of a title, an icon, a ruler and three texts. bindItem reads
 * the row's type and current value, then picks a title and one of two icons for that type and sets
 * the ruler range. It then chooses between an entered state, when the value is above 0, and an
 * empty state that parks the ruler at a hint value with its pointer hidden. MixedItemAdapter calls
 * it while binding, and RulerItemListener calls it while the user scrolls.
 */
package app.ui.adapter2;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.bean.main.AddCircumBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.RulerSelectView;

import app.auth.NumberFormatter;

import java.util.ArrayList;

public final class RulerViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final MixedItemAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final RulerSelectView rulerView;
    public final TextView valueView;
    public final TextView tipView;
    public final TextView extraView;

    static {
        DEFAULT_TYPE = 0;
    }

    public RulerViewHolder(MixedItemAdapter mixedItemAdapter, View view) {
        super(view);
        this.adapter = mixedItemAdapter;
        this.iconView = (ImageView) view.findViewById(R.id.imageView);
        this.titleView = (TextView) view.findViewById(R.id.textViewTitle);
        this.rulerView = (RulerSelectView) view.findViewById(R.id.rulerView);
        this.valueView = (TextView) view.findViewById(R.id.textViewNumber);
        this.tipView = (TextView) view.findViewById(R.id.textViewTips);
        this.extraView = (TextView) view.findViewById(R.id.textViewRecord);
    }

    /**
     * position must index the adapter's items, and each item must be an AddCircumBean.
     */
    public final void bindItem(int position) {
        MixedItemAdapter mixedItemAdapter = this.adapter;
        BaseActivity baseActivity = mixedItemAdapter.activity;
        ArrayList items = mixedItemAdapter.items;
        float curNum = ((AddCircumBean) items.get(position)).getCurNum();
        int type = ((AddCircumBean) items.get(position)).getType();
        TextView textView = this.titleView;
        ImageView imageView = this.iconView;
        // These defaults serve types 0 to 2: a range of 40 to 200 with a hint of 70. old_num
        // becomes the ruler minimum, and hint_num is where the ruler starts when no value is
        // stored.
        float max_num = 200.0f;
        float old_num = 40.0f;
        float hint_num = 70.0f;
        switch (type) {
            case 0:
                NumberFormatter.setText(baseActivity, 2131755224, textView);
                // Each type picks one drawable when a value is stored (curNum above 0) and another
                // otherwise.
                if (curNum > 0.0f) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165297));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165296));
                }
                break;
            case 1:
                NumberFormatter.setText(baseActivity, 2131755225, textView);
                if (curNum > 0.0f) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165300));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165299));
                }
                break;
            case 2:
                NumberFormatter.setText(baseActivity, 2131755222, textView);
                if (curNum > 0.0f) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165290));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165289));
                }
                break;
            case 3:
                NumberFormatter.setText(baseActivity, 2131755221, textView);
                if (curNum > 0.0f) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165287));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165286));
                }
                // Types 3 to 5 narrow the range to 18 to 100 with a hint of 40.
                max_num = 100.0f;
                old_num = 18.0f;
                hint_num = 40.0f;
                break;
            case 4:
                NumberFormatter.setText(baseActivity, 2131755199, textView);
                if (curNum > 0.0f) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165277));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165276));
                }
                max_num = 100.0f;
                old_num = 18.0f;
                hint_num = 40.0f;
                break;
            case 5:
                NumberFormatter.setText(baseActivity, 2131755223, textView);
                if (curNum > 0.0f) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165294));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(baseActivity, 2131165293));
                }
                max_num = 100.0f;
                old_num = 18.0f;
                hint_num = 40.0f;
                break;
            default:
                // An unknown type zeroes the range and the hint and leaves the title and icon as
                // they were, so a recycled holder keeps the previous row's ones.
                max_num = 0.0f;
                old_num = 0.0f;
                hint_num = 0.0f;
                break;
        }
        RulerSelectView rulerSelectView = this.rulerView;
        // The range is assigned to fields directly rather than through a setter, which is why
        // invalidate is called at the end.
        rulerSelectView.minValue = AppUtils.formatFloat(1, old_num, 0);
        rulerSelectView.maxValue = AppUtils.formatFloat(1, max_num, 0);
        // For example, type 1 with curNum 85.3 gets the range 40 to 200, the first text color, the
        // value text and the pointer, while type 3 with curNum 0 shows the ruler at 40 with no
        // pointer.
        if (curNum > 0.0f) {
            textView.setTextColor(ContextCompat.getColor(baseActivity, 2131034159));
            // The ruler moves to curNum only when the pointer was off. An adapter bind clears the
            // pointer first, while a rebind during a scroll finds it on and leaves the ruler where
            // the user dragged it.
            if (!rulerSelectView.drawPointer) {
                rulerSelectView.setSelectNum(curNum);
            }
            rulerSelectView.setDrawPointer(true);
            this.valueView.setText(AppUtils.formatFloat(1, curNum, 0) + "");
            this.valueView.setVisibility(View.VISIBLE);
            this.tipView.setVisibility(View.VISIBLE);
            this.extraView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ContextCompat.getColor(baseActivity, 2131034174));
            // With no stored value the ruler is placed at the type's hint, for example 70 for
            // types 0 to 2.
            rulerSelectView.setOldNum(hint_num);
            rulerSelectView.setSelectNum(hint_num);
            rulerSelectView.setDrawPointer(false);
            // The views are made INVISIBLE rather than GONE, so they keep their space and the
            // row height stays the same.
            this.valueView.setVisibility(View.INVISIBLE);
            this.tipView.setVisibility(View.INVISIBLE);
            this.extraView.setVisibility(View.INVISIBLE);
        }
        // Asks for a redraw so the directly assigned range and the new pointer state are drawn.
        rulerSelectView.invalidate();
    }
}
