/*
 * Drives a RecyclerView in one of two modes fixed by the constructor: mode 0 binds CircumBean
 * records into CircumViewHolder rows, and mode 1 binds MeMyDeviceScaleBean entries into
 * DeviceViewHolder rows. Mode 0 binds in the two-argument onBindViewHolder. Mode 1 binds in the
 * payload overload, which for other modes falls back to the two-argument method. The items list,
 * the selectable flag and selectedPosition are shared with DeviceSelectListener, which reads them
 * and moves the mark when a device row is tapped. Taps are reported only when selectListener holds
 * an OnSelectListener.
 */
package app.ui.adapter3;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import adapter.AdapterClickListener;
import app.auth.NumberFormatter;
import app.ui.listener.ItemClickListener;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDeviceScaleBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.RssiView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Mode 0 lists circumference records, mode 1 lists scale devices
public final class MeListAdapter extends RecyclerView.Adapter {

    /**
     * Set only by the constructors: 0 from the Context constructor, 1 from the BaseActivity
     * constructor. Every other method switches on it.
     */
    public final int mode;
    public final Context context;
    /**
     * Elements must be CircumBean in mode 0, and MeMyDeviceScaleBean or null in mode 1. The
     * adapter keeps the caller's list reference and reads it on each bind.
     */
    public final ArrayList items;
    /** Mode 1: device row taps (left area = select, right area = secondary action). */
    public interface OnSelectListener {
        void onSelect(int position);

        void onSecondaryClick(int position);
    }

    /**
     * Typed Object and cast to OnSelectListener by DeviceSelectListener; while it is null, device
     * taps are ignored.
     */
    public Object selectListener;
    /**
     * When true, mode 0 shows each row's icon, while mode 1 hides the status and badge icons and
     * lets a select tap move selectedPosition.
     */
    public boolean selectable;
    /**
     * In mode 1 this is the index of the marked device row, or -1 for none. Mode 0 starts it at 0;
     * if it were 1, onCreateViewHolder would inflate the second layout.
     */
    public int selectedPosition;

    public MeListAdapter(Context context, ArrayList items) {
        super();
        this.mode = 0;
        this.selectable = false;
        this.selectedPosition = 0;
        this.context = context;
        this.items = items;
    }

    /**
     * Picked over the Context constructor whenever the argument's static type is BaseActivity. It
     * starts in selection mode with no row marked.
     */
    public MeListAdapter(BaseActivity baseActivity, ArrayList arrayList) {
        super();
        this.mode = 1;
        this.selectedPosition = -1;
        this.selectable = true;
        this.context = baseActivity;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Both modes count every element of items, including null entries in mode 1.
        switch (mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only mode 0 binds here. Mode 1 rows are filled by the payload overload, so the default
        // case does nothing.
        switch (mode) {
            case 0:
                CircumViewHolder circumViewHolder = (CircumViewHolder) viewHolder;
                ImageView imageView = circumViewHolder.icon;
                DateFormat dateFormat = circumViewHolder.dateFormat;
                TextView textView = circumViewHolder.dateText;
                MeListAdapter meListAdapter = circumViewHolder.adapter;
                ArrayList arrayList = meListAdapter.items;
                Context context = meListAdapter.context;
                CircumBean circumBean = (CircumBean) arrayList.get(i);
                // Records without a creation time show the update time
                if (circumBean.getCreateTime().longValue() == 0) {
                    textView.setText(dateFormat.format(new Date(circumBean.getUpdateTime().longValue())));
                } else {
                    textView.setText(dateFormat.format(new Date(circumBean.getCreateTime().longValue())));
                }
                if (meListAdapter.selectable) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // Each label is built by NumberFormatter.buildLabel from a string resource, "/"
                // and the app title, which is fetched once per bind.
                String appTitle = AppUtils.getAppTitle();
                TextView textView2 = circumViewHolder.xwText;
                textView2.setText(NumberFormatter.buildLabel(context, 2131755224, new StringBuilder(), "/", appTitle));
                TextView textView3 = circumViewHolder.ywText;
                textView3.setText(NumberFormatter.buildLabel(context, 2131755225, new StringBuilder(), "/", appTitle));
                TextView textView4 = circumViewHolder.twText;
                textView4.setText(NumberFormatter.buildLabel(context, 2131755222, new StringBuilder(), "/", appTitle));
                TextView textView5 = circumViewHolder.sbwText;
                textView5.setText(NumberFormatter.buildLabel(context, 2131755221, new StringBuilder(), "/", appTitle));
                TextView textView6 = circumViewHolder.dtwText;
                textView6.setText(NumberFormatter.buildLabel(context, 2131755199, new StringBuilder(), "/", appTitle));
                TextView textView7 = circumViewHolder.xtwText;
                textView7.setText(NumberFormatter.buildLabel(context, 2131755223, new StringBuilder(), "/", appTitle));
                // Each stored value is divided by 10 before formatting, so a stored 853 is passed
                // to formatFloat as 85.3.
                float formatFloat = AppUtils.formatFloat(1, circumBean.getXw() / 10.0f, 0);
                float formatFloat2 = AppUtils.formatFloat(1, circumBean.getYw() / 10.0f, 0);
                float formatFloat3 = AppUtils.formatFloat(1, circumBean.getTw() / 10.0f, 0);
                float formatFloat4 = AppUtils.formatFloat(1, circumBean.getSbw() / 10.0f, 0);
                float formatFloat5 = AppUtils.formatFloat(1, circumBean.getDtw() / 10.0f, 0);
                float formatFloat6 = AppUtils.formatFloat(1, circumBean.getXtw() / 10.0f, 0);
                TextView xw = circumViewHolder.xwValue;
                // A result of zero or less shows "--", so an empty measurement is not printed as
                // 0.
                xw.setText(formatFloat > 0.0f ? NumberFormatter.concat("", formatFloat) : "--");
                TextView text5 = circumViewHolder.ywValue;
                text5.setText(formatFloat2 > 0.0f ? NumberFormatter.concat("", formatFloat2) : "--");
                TextView text4 = circumViewHolder.twValue;
                text4.setText(formatFloat3 > 0.0f ? NumberFormatter.concat("", formatFloat3) : "--");
                TextView text3 = circumViewHolder.sbwValue;
                text3.setText(formatFloat4 > 0.0f ? NumberFormatter.concat("", formatFloat4) : "--");
                TextView text2 = circumViewHolder.dtwValue;
                text2.setText(formatFloat5 > 0.0f ? NumberFormatter.concat("", formatFloat5) : "--");
                TextView text1 = circumViewHolder.xtwValue;
                text1.setText(formatFloat6 > 0.0f ? NumberFormatter.concat("", formatFloat6) : "--");
                return;
            default:
                return;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        switch (mode) {
            case 1:
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
                MeListAdapter meListAdapter = deviceViewHolder.owner;
                ImageView userSelectIcon = deviceViewHolder.avatarImage;
                RssiView rssiView = deviceViewHolder.rssiView;
                // An empty payload list means a full bind; any payload skips to the signal-only
                // refresh below.
                if (list.size() == 0) {
                    ImageView statusIcon = deviceViewHolder.signalIcon;
                    ImageView modeIcon = deviceViewHolder.badgeImage;
                    ArrayList arrayList = meListAdapter.items;
                    Context context = meListAdapter.context;
                    MeMyDeviceScaleBean meMyDeviceScaleBean = (MeMyDeviceScaleBean) arrayList.get(i);
                    // A null entry leaves the row's views as they were.
                    if (meMyDeviceScaleBean != null) {
                        TextView deviceName = deviceViewHolder.primaryText;
                        TextView deviceMac = deviceViewHolder.secondaryText;
                        ImageView deviceIcon = deviceViewHolder.iconImage;
                        deviceName.setText(meMyDeviceScaleBean.getName());
                        deviceMac.setText(meMyDeviceScaleBean.getMac());
                        deviceIcon.setImageDrawable(AppUtils.getLevelDrawable(context, meMyDeviceScaleBean.getCid()));
                        if (meListAdapter.selectable) {
                            statusIcon.setVisibility(View.GONE);
                        } else {
                            statusIcon.setVisibility(View.VISIBLE);
                        }
                        // An rssi of 0 hides the signal view; any other value is passed to
                        // RssiView unchanged.
                        if (meMyDeviceScaleBean.getRssi() != 0) {
                            rssiView.setVisibility(View.VISIBLE);
                            rssiView.setCurRssi(meMyDeviceScaleBean.getRssi());
                        } else {
                            rssiView.setVisibility(View.GONE);
                        }
                        // Only the row equal to selectedPosition shows its avatar image; with -1,
                        // no row does.
                        if (i == meListAdapter.selectedPosition) {
                            userSelectIcon.setVisibility(View.VISIBLE);
                        } else {
                            userSelectIcon.setVisibility(View.GONE);
                        }
                        // Listeners are replaced on every full bind so they carry this bind's
                        // index. Type 0 is the left layout's select tap, and type 1 is the right
                        // layout's secondary tap.
                        DeviceSelectListener listener1 = new DeviceSelectListener(deviceViewHolder, i, 0);
                        deviceViewHolder.leftLayout.setOnClickListener(listener1);
                        DeviceSelectListener listener2 = new DeviceSelectListener(deviceViewHolder, i, 1);
                        deviceViewHolder.rightLayout.setOnClickListener(listener2);
                        // In selection mode the badge is hidden; otherwise it shows a fixed
                        // drawable.
                        if (meListAdapter.selectable) {
                            modeIcon.setVisibility(View.GONE);
                            return;
                        } else {
                            modeIcon.setVisibility(View.VISIBLE);
                            modeIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131165402));
                            return;
                        }
                    }
                    return;
                }
                // A payload only refreshes the signal strength
                MeMyDeviceScaleBean meMyDeviceScaleBean2 = (MeMyDeviceScaleBean) meListAdapter.items.get(i);
                if (meMyDeviceScaleBean2 != null) {
                    if (meMyDeviceScaleBean2.getRssi() != 0) {
                        rssiView.setVisibility(View.VISIBLE);
                        rssiView.setCurRssi(meMyDeviceScaleBean2.getRssi());
                        return;
                    }
                    rssiView.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // Other modes get the standard fallback, which calls the two-argument
                // onBindViewHolder.
                super.onBindViewHolder(viewHolder, i, list);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is not used. The layout comes from mode and, in mode 0, from
        // selectedPosition.
        switch (mode) {
            case 0:
                // Both layouts must provide the ids CircumViewHolder looks up. Each row gets an
                // ItemClickListener on the whole view and an AdapterClickListener with code 16 on
                // the icon.
                if (selectedPosition != 1) {
                    CircumViewHolder circumViewHolder = new CircumViewHolder(this, LayoutInflater.from(context).inflate(2131427652, viewGroup, false));
                    circumViewHolder.itemView.setOnClickListener(new ItemClickListener(this, circumViewHolder));
                    circumViewHolder.icon.setOnClickListener(new AdapterClickListener(this, 16, circumViewHolder));
                    return circumViewHolder;
                } else {
                    CircumViewHolder circumViewHolder2 = new CircumViewHolder(this, LayoutInflater.from(context).inflate(2131427653, viewGroup, false));
                    circumViewHolder2.itemView.setOnClickListener(new ItemClickListener(this, circumViewHolder2));
                    circumViewHolder2.icon.setOnClickListener(new AdapterClickListener(this, 16, circumViewHolder2));
                    return circumViewHolder2;
                }
            default:
                // Device rows get their click listeners in the payload bind, not here.
                return new DeviceViewHolder(this, LayoutInflater.from(context).inflate(2131427661, viewGroup, false));
        }
    }
}
