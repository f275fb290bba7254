package app.ui.bodystatus;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.databinding.ItemMeBodyStatusCheckBinding;

/**
 * Check row of the body-status survey; "其它" shows a free-text field when checked.
 */
public final class BodyStatusCheckHolder extends RecyclerView.ViewHolder {
    public final ItemMeBodyStatusCheckBinding item;
    public final EditText otherEdit;

    public BodyStatusCheckHolder(ItemMeBodyStatusCheckBinding item) {
        super(item.getRoot());
        this.item = item;
        this.otherEdit = item.etOther;
    }
}
