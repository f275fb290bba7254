/*
 * Caches the name text and icon of one region row, found once by id, together with the owning
 * FriendRegionAdapter, through which binding reads the region list.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RegionViewHolder extends RecyclerView.ViewHolder
{
    public final FriendRegionAdapter adapter;
    public final ImageView iconImage;
    public final TextView nameText;
    
    public RegionViewHolder(final FriendRegionAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = (TextView)view.findViewById(2131231812);
        this.iconImage = (ImageView)view.findViewById(2131231144);
    }
}
