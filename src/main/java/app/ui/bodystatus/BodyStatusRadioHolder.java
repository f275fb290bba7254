package app.ui.bodystatus;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.databinding.ItemMeBodyStatusRadioBinding;

/**
 * Radio row of the body-status survey; "有" shows a free-text field when checked.
 */
public final class BodyStatusRadioHolder extends RecyclerView.ViewHolder {
    public final ItemMeBodyStatusRadioBinding item;
    public final EditText otherEdit;

    public BodyStatusRadioHolder(ItemMeBodyStatusRadioBinding item) {
        super(item.getRoot());
        this.item = item;
        this.otherEdit = item.etOther;
    }
}
