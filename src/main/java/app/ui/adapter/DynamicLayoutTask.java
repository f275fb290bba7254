package app.ui.adapter;

import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;

import adapter.MultiTypeAdapter;

/**
 * Posted after a post cell took its image ratio: shows the post's top image in the cell.
 */
public final class DynamicLayoutTask implements Runnable {
    public final MultiTypeAdapter adapter;
    public final FriendCommunityDynamicBean bean;
    public final DynamicViewHolder2 holder;
    public final int kind;

    public DynamicLayoutTask(MultiTypeAdapter adapter, FriendCommunityDynamicBean bean, DynamicViewHolder2 holder, int kind) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        holder.icon.setImageDrawable(bean.getTopImg());
    }
}
