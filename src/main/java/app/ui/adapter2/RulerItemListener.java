/*
 * A listener that serves two owners. As a ruler scroll listener, owner is a RulerViewHolder and
 * index is its row. As an image-select listener, owner is a DynamicAdapter and index is the outer
 * item. Each callback casts owner to the type it expects.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.TextView;

import com.callatro.gallavio.pro.ui.bean.main.AddCircumBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.RulerSelectView;

import app.ui.adapter3.DynamicAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RulerItemListener implements RulerSelectView.OnScrollListener, DynamicAdapter.OnImageSelectListener {
    public final Object owner;
    public final int index;

    public RulerItemListener(int i, Object obj) {
        this.owner = obj;
        this.index = i;
    }

    @Override // com.callatro.gallavio.pro.view.RulerSelectView.OnScrollListener
    public void onValueScrolled(float value) {
        RulerViewHolder rulerVH = (RulerViewHolder) this.owner;
        ArrayList list = rulerVH.adapter.items;
        int i = this.index;
        ((AddCircumBean) list.get(i)).setCurNum(value);
        // The value is stored before bindItem, so the row shows the entered state: a value above 0
        // shows the number and the pointer, while 0 or less hides them.
        rulerVH.bindItem(i);
        TextView textView = rulerVH.valueView;
        textView.setText(AppUtils.formatFloat(1, value, 0) + "");
    }

    @Override // app.ui.adapter3.DynamicAdapter.OnImageSelectListener
    public void onItemSelected(int position, View view) {
        DynamicAdapter dynamicHolder = (DynamicAdapter) this.owner;
        Intrinsics.checkNotNullParameter(view, "view");
        DynamicAdapter.OnSelectListener onSelectListener = dynamicHolder.selectListener;
        if (onSelectListener != null) {
            // The listener receives the outer index first and the inner position second.
            onSelectListener.onSelect(view, this.index, position);
        }
    }
}
