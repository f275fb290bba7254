/*
 * Keeps the adapter that created it and looks up its three child views once, when it is built, so
 * binding can set them without searching the row again. An id missing from the layout leaves its
 * field null.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

/**
 * Wi-Fi row of MultiTypeAdapter mode 0: name, password and signal icon.
 */
public final class WifiViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final TextView wifiName;
    public final TextView pwd;
    public final ImageView signalIcon;

    public WifiViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        wifiName = view.findViewById(R.id.tv_name);
        pwd = view.findViewById(R.id.tv_pwd);
        signalIcon = view.findViewById(R.id.iv_rssi);
    }
}
