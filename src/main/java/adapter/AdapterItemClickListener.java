package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;

import java.util.List;

/**
 * Row click of a MultiTypeAdapter: kind names the row type, the clicked bean is read from the
 * adapter's data at the holder's position and handed to the listener the screen set on the adapter.
 * 5: topic rows -> dateFormat.onSelect(position); 7: pop-menu rows -> onMenuItemClick(position).
 * 6: hot-topic rows -> the listener the screen set.
 * 8: tab rows -> tabClickListener.onTabClick(bean id).
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public AdapterItemClickListener(MultiTypeAdapter adapter, int kind, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    public AdapterItemClickListener(RecyclerView.ViewHolder holder, int kind, MultiTypeAdapter adapter) {
        this(adapter, kind, holder);
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (kind) {
            case 0: {
                // Wi-Fi rows hand the clicked network to the screen's OnItemClickListener.
                if (adapter.getOnItemClickListener() != null) {
                    ((OnItemClickListener) adapter.getOnItemClickListener()).onItemClick(0, ((List) adapter.data).get(position), position);
                }
                return;
            }
            case 5: {
                // Topic rows (mode 5): position 0 is the fixed "no topic" row.
                if (adapter.dateFormat instanceof app.ui.adapter2.PositionClickListener.OnSelectListener) {
                    ((app.ui.adapter2.PositionClickListener.OnSelectListener) adapter.dateFormat).onSelect(position);
                }
                return;
            }
            case 7: {
                // Pop-menu rows (mode 8): the fragment sets itself in listener or dateFormat.
                Object l = adapter.listener != null ? adapter.listener : adapter.dateFormat;
                if (l instanceof com.callatro.gallavio.pro.ui.adapter.main.PopMenuAdapter.OnMenuClickListener) {
                    ((com.callatro.gallavio.pro.ui.adapter.main.PopMenuAdapter.OnMenuClickListener) l).onMenuItemClick(position);
                }
                return;
            }
            case 6: {
                // Hot-topic rows (mode 7): the screen sets one of the listener slots.
                Object l = adapter.listener != null ? adapter.listener : adapter.tag != null ? adapter.tag : adapter.getOnItemClickListener();
                if (l instanceof com.callatro.gallavio.pro.ui.adapter.main.HotTopicAdapter.OnSelectListener) {
                    ((com.callatro.gallavio.pro.ui.adapter.main.HotTopicAdapter.OnSelectListener) l).onSelect(position);
                } else if (l instanceof app.callback.DeviceSelectClickListener) {
                    ((app.callback.DeviceSelectClickListener) l).onItemClick(position);
                }
                return;
            }
            case 8: {
                TabViewBean bean = (TabViewBean) ((List) adapter.data).get(position);
                if (adapter.tabClickListener != null) {
                    adapter.tabClickListener.onTabClick(bean.getId());
                }
                return;
            }
            default:
        }
    }
}
