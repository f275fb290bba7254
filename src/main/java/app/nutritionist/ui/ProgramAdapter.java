/*
 * Shows a list of program entries, each filled by ProgramViewHolder.bindData. The expanded flag
 * picks one view type for every row. False gives the full layout with five separately clickable
 * areas; true gives the selected layout, whose card is the only click target. Clicks go through
 * ProgramClickListener to selectListener, which may be null.
 */
package app.nutritionist.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistMyProgramAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

// Nutritionist program list adapter
public final class ProgramAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final Context context;
    public final SimpleDateFormat dateFormat;
    public NutritionistMyProgramAdapter.OnSelectListener selectListener;
    /**
     * Read by getItemViewType for every position; rows pick up a change only when they are
     * rebound.
     */
    public boolean expanded = false;


    public ProgramAdapter(BaseActivity context2, ArrayList arrayList) {
        this.context = context2;
        this.items = arrayList;
        // Year, month and day separated by slashes. Locale.US keeps the digits and separators
        // fixed whatever the device locale is. SimpleDateFormat is not thread-safe, so this
        // instance belongs to the thread that binds.
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);


    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        if (this.expanded) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder folderViewHolder, int i) {
        ProgramViewHolder folderViewHolder2 = (ProgramViewHolder) folderViewHolder;
        switch (folderViewHolder2.getItemViewType()) {
            case 0:
                ProgramViewHolder.bindData(folderViewHolder2, i);
                break;
            case 1:
                ProgramViewHolder.bindData(folderViewHolder2, i);
                break;
        }
    }

    // Creates the plain item layout, or the selected one for view type 1
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ProgramViewHolder folderViewHolder;
        Context context2 = this.context;

        // Any type other than 1, including 0, gets the full layout.
        switch (i) {
            default:
                View inflate = LayoutInflater.from(context2).inflate(R.layout.item_nutritionist_program_list, viewGroup, false);
                folderViewHolder = new ProgramViewHolder(this, inflate);
                // Listener types map to callbacks: 0 card to onItemClick, 1 info area to
                // onInfoClick, 2 status to onStatusClick, 3 tag to onTagClick, 4 type to
                // onTypeClick.
                ProgramClickListener programClickListener = new ProgramClickListener(this, folderViewHolder, 0);

                folderViewHolder.cardLayout.setOnClickListener(programClickListener);

                final ProgramClickListener programClickListener2 = new ProgramClickListener(this, folderViewHolder, 1);

                folderViewHolder.infoLayout.setOnClickListener(programClickListener2);

                final ProgramClickListener programClickListener3 = new ProgramClickListener(this, folderViewHolder, 2);

                folderViewHolder.statusText.setOnClickListener(programClickListener3);

                final ProgramClickListener programClickListener4 = new ProgramClickListener(this, folderViewHolder, 3);

                folderViewHolder.tagText.setOnClickListener(programClickListener4);

                final ProgramClickListener programClickListener5 = new ProgramClickListener(this, folderViewHolder, 4);

                folderViewHolder.typeText.setOnClickListener(programClickListener5);
                return folderViewHolder;
            case 1:
                final ProgramViewHolder folderViewHolder2 = new ProgramViewHolder(this, LayoutInflater.from(context2).inflate(R.layout.item_nutritionist_program_list_selected, viewGroup, false));
                // Type 5 has no case of its own in ProgramClickListener and falls to the default
                // branch, which calls onItemClick just like a card click in the full layout.
                final ProgramClickListener folderClickListener = new ProgramClickListener(this, folderViewHolder2, 5);

                folderViewHolder2.cardLayout.setOnClickListener(folderClickListener);
                return folderViewHolder2;
        }
    }
}
