/*
 * Binds one survey list whose row kind is fixed by mode for the whole adapter, not per item. Mode
 * 0 toggles each check independently, mode 1 keeps one checked row per group, and any other mode
 * shows the items as plain strings. Click handlers are attached once per holder in
 * onCreateViewHolder and resolve the row at tap time, change the bean in items, then request a
 * rebind. onBindViewHolder shows the free-text field only on a checked row whose text matches the
 * mode's keyword; InputTextWatcher receives the adapter and holder for text typed there.
 */
package app.ui.bodystatus;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.databinding.ItemMeBodyStatusCheckBinding;
import com.callatro.gallavio.pro.databinding.ItemMeBodyStatusRadioBinding;
import com.callatro.gallavio.pro.databinding.ItemMeBodyStatusReport1Binding;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusCheckBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusRadioBean;

import java.util.List;

import app.ui.adapter3.InputTextWatcher;

/**
 * Rows of the body-status survey. mode 0: multiple choice (MeBodyStatusCheckBean, "其它" takes
 * text); 1: one choice per group (MeBodyStatusRadioBean, "有" takes text); 2: text chips (String).
 */
public final class MeBodyStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List items;
    /**
     * getItemViewType is not overridden, so every holder is built for this one mode. Every item
     * must therefore be of the mode's bean type, or the casts in the handlers and in binding fail.
     */
    public final int mode;
    /**
     * Captured from a radio holder's text view in onCreateViewHolder, so rows whose bean has no
     * colour can be reset after a recycled view was tinted. It is only set in mode 1.
     */
    private ColorStateList defaultRadioTextColors;

    public MeBodyStatusAdapter(Context context, List items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (mode) {
            case 0: {
                BodyStatusCheckHolder holder = new BodyStatusCheckHolder(ItemMeBodyStatusCheckBinding.inflate(inflater, parent, false));
                holder.item.consContent.setOnClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MeBodyStatusCheckBean bean = (MeBodyStatusCheckBean) items.get(pos);
                    // Only the tapped row changes, so notifying that single position is enough.
                    bean.setCheck(!bean.isCheck());
                    notifyItemChanged(pos);
                });
                holder.otherEdit.addTextChangedListener(new InputTextWatcher(this, holder, 1));
                return holder;
            }
            case 1: {
                BodyStatusRadioHolder holder = new BodyStatusRadioHolder(ItemMeBodyStatusRadioBinding.inflate(inflater, parent, false));
                defaultRadioTextColors = holder.item.tvText.getTextColors();
                holder.item.consContent.setOnClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Every row in the tapped row's group is set checked only if it is the tapped
                    // row; rows of other groups keep their state. For example, with groups [1, 1,
                    // 2] and row 2 checked, tapping row 0 checks row 0, unchecks row 1 and leaves
                    // row 2 checked.
                    int group = ((MeBodyStatusRadioBean) items.get(pos)).getGroup();
                    for (int i = 0; i < items.size(); i++) {
                        MeBodyStatusRadioBean bean = (MeBodyStatusRadioBean) items.get(i);
                        if (bean.getGroup() == group) {
                            bean.setCheck(i == pos);
                        }
                    }
                    // Rows of one group may sit anywhere in the list, so the whole list is
                    // rebound.
                    notifyDataSetChanged();
                });
                holder.otherEdit.addTextChangedListener(new InputTextWatcher(this, holder, 2));
                return holder;
            }
            default:
                return new ChipHolder(ItemMeBodyStatusReport1Binding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                BodyStatusCheckHolder checkHolder = (BodyStatusCheckHolder) holder;
                MeBodyStatusCheckBean bean = (MeBodyStatusCheckBean) items.get(position);
                checkHolder.item.tvText.setText(bean.getText());
                checkHolder.item.ivCheck.setSelected(bean.isCheck());
                // The field hides as soon as the "其它" row is unchecked, but the bean's stored text
                // is left as it is.
                boolean other = bean.isCheck() && "其它".equals(bean.getText());
                checkHolder.otherEdit.setVisibility(other ? View.VISIBLE : View.GONE);
                // setText is skipped when the field already holds the stored text. setText would
                // fire the attached watcher again and move the cursor while the user is typing.
                if (other && bean.getOtherStr() != null && !bean.getOtherStr().equals(checkHolder.otherEdit.getText().toString())) {
                    checkHolder.otherEdit.setText(bean.getOtherStr());
                }
                return;
            }
            case 1: {
                BodyStatusRadioHolder radioHolder = (BodyStatusRadioHolder) holder;
                MeBodyStatusRadioBean bean = (MeBodyStatusRadioBean) items.get(position);
                radioHolder.item.tvText.setText(bean.getText());
                // A colour of 0 means none was given. The saved default colours are put back so a
                // recycled view does not keep another row's tint.
                if (bean.getColor() != 0) {
                    radioHolder.item.tvText.setTextColor(bean.getColor());
                } else {
                    radioHolder.item.tvText.setTextColor(defaultRadioTextColors);
                }
                // The heading is shown only on rows whose bean carries a question, and is hidden
                // on all the others.
                radioHolder.item.tvTitle.setVisibility(bean.getQuestion() != null ? View.VISIBLE : View.GONE);
                radioHolder.item.tvTitle.setText(bean.getQuestion());
                radioHolder.item.ivRadio.setSelected(bean.isCheck());
                boolean other = bean.isCheck() && "有".equals(bean.getText());
                radioHolder.otherEdit.setVisibility(other ? View.VISIBLE : View.GONE);
                if (other && bean.getOtherStr() != null && !bean.getOtherStr().equals(radioHolder.otherEdit.getText().toString())) {
                    radioHolder.otherEdit.setText(bean.getOtherStr());
                }
                return;
            }
            default:
                ((ChipHolder) holder).item.tvText.setText((String) items.get(position));
        }
    }

    /**
     * Holder for the plain text rows of modes other than 0 and 1; it has no click handling.
     */
    static final class ChipHolder extends RecyclerView.ViewHolder {
        final ItemMeBodyStatusReport1Binding item;

        ChipHolder(ItemMeBodyStatusReport1Binding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
