/*
 * Copies text typed into an EditText of a RecyclerView row back into that row's bean in the
 * adapter's list. The type code chooses the adapter and holder: 0 for a StudyPlanAdapter card
 * name, 1 for a BodyStatusCheckHolder other field, and any other value for a BodyStatusRadioHolder
 * other field. The casts fail if the pair does not match. Text is handled in onTextChanged, where
 * the row index comes from getBindingAdapterPosition at the moment of each change, so a row that
 * has moved still updates its own bean.
 */
package app.ui.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;


import app.coach.adapter.StudyPlanAdapter;
import app.ui.bodystatus.BodyStatusCheckHolder;
import app.ui.bodystatus.BodyStatusRadioHolder;
import app.ui.bodystatus.MeBodyStatusAdapter;
import com.callatro.gallavio.pro.ui.bean.me.MeCardBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusCheckBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusRadioBean;

import java.util.List;

public final class InputTextWatcher implements TextWatcher {

    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Read on each callback; it must match the concrete adapter and holder types passed in.
     */
    public final int type;

    public InputTextWatcher(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    private final void handleAfterChange(Editable editable) { }
    private final void handleBeforeChange(int i, int i2, int i3, CharSequence charSequence) { }
    private final void handleChangeRange(int i, int i2, int i3, CharSequence charSequence) { }
    private final void handleEditableChange(Editable editable) { }
    private final void handleEditableUpdate(Editable editable) { }
    private final void handleChangeSequence(int i, int i2, int i3, CharSequence charSequence) { }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int type = this.type;

        switch (type) {
            case 0:
                MeCardViewHolder cardHolder = (MeCardViewHolder) this.holder;
                // -1 means the holder is not bound to a position, and the typed text is then
                // dropped.
                int position = cardHolder.getBindingAdapterPosition();
                if (position != -1) {
                    RecyclerView.Adapter owner = this.adapter;
                    // items must hold a MeCardBean at this index; the whole card name is replaced
                    // on every change.
                    List items = ((StudyPlanAdapter) owner).items;
                    ((MeCardBean) items.get(position)).setCardName(charSequence.toString());
                }
                break;
            case 1:
                BodyStatusCheckHolder checkHolder = (BodyStatusCheckHolder) this.holder;
                EditText editText = checkHolder.otherEdit;
                String submittedText = charSequence.toString();
                // In this branch, text holding an ASCII comma is only rewritten in the field and
                // not stored. For "a,b" the field becomes "a，b" and the cursor goes to index 3,
                // the end.
                if (submittedText.contains(",")) {
                    // ASCII commas are swapped for full-width ones
                    String cleaned = submittedText.replace(",", "\uff0c");
                    editText.setText(cleaned);
                    // setText resets the cursor, so it is put back after the last character.
                    editText.setSelection(cleaned.length());
                } else {
                    int pos = checkHolder.getBindingAdapterPosition();
                    if (pos != -1) {
                        MeBodyStatusAdapter checkAdapter = (MeBodyStatusAdapter) this.adapter;
                        List list = checkAdapter.items;
                        MeBodyStatusCheckBean bean = (MeBodyStatusCheckBean) list.get(pos);
                        // Only comma-free text reaches the bean here, and it replaces the whole
                        // other string.
                        bean.setOtherStr(submittedText);
                    }
                }
                break;
            default:
                // Same steps as case 1, but for radio rows and MeBodyStatusRadioBean.
                BodyStatusRadioHolder radioHolder = (BodyStatusRadioHolder) this.holder;
                EditText editText2 = radioHolder.otherEdit;
                String submittedText2 = charSequence.toString();
                if (submittedText2.contains(",")) {
                    String cleaned = submittedText2.replace(",", "\uff0c");
                    editText2.setText(cleaned);
                    editText2.setSelection(cleaned.length());
                } else {
                    int pos2 = radioHolder.getBindingAdapterPosition();
                    if (pos2 != -1) {
                        MeBodyStatusAdapter radioAdapter = (MeBodyStatusAdapter) this.adapter;
                        List list2 = radioAdapter.items;
                        MeBodyStatusRadioBean bean2 = (MeBodyStatusRadioBean) list2.get(pos2);
                        bean2.setOtherStr(submittedText2);
                    }
                }
                break;
        }
    }
}
