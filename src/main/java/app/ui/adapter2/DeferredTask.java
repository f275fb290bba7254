/*
 * A Runnable with two jobs, chosen by kind, which is fixed by the constructor used: 0 loads a
 * banner image and 1 sends bytes to a Bluetooth device. Both jobs share the three Object fields
 * and position, so what those fields hold depends on kind, and run casts them back to match.
 */
package app.ui.adapter2;

import androidx.core.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.normevik.bluetoothlib.device.BleDevice;

import imaging.CircleTransformation;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final int position;
    public final Object second;
    public final Object third;

    public DeferredTask(BannerPagerAdapter bannerAdapter, int position, ImageView imageView, TextView description) {
        this.kind = 0;
        this.first = bannerAdapter;
        this.position = position;
        this.second = imageView;
        this.third = description;
    }

    /**
     * Here position carries the int argument for BleDevice.sendData, not a list index.
     */
    public DeferredTask(BleDevice bleDevice, String str, byte[] bArr, int i) {
        this.kind = 1;
        this.first = bleDevice;
        this.second = str;
        this.third = bArr;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerPagerAdapter bannerAdapter = (BannerPagerAdapter) this.first;
                ImageView imageView = (ImageView) this.second;
                TextView description = (TextView) this.third;
                int i = this.position;
                BaseActivity baseActivity = (BaseActivity) bannerAdapter.context;
                // The banner image is the URL string at position in the adapter's items, with a
                // placeholder drawable shown while it loads. The result is then passed through
                // CircleTransformation and delivered to GlideImageTarget.
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(baseActivity).load((String) bannerAdapter.items.get(i)).placeholder(ContextCompat.getDrawable(baseActivity, 2131165340));
                ((RequestBuilder) requestBuilder.transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))).into(new GlideImageTarget(imageView, description));
                return;
            default:
                BleDevice.sendData((BleDevice) this.first, (String) this.second, (byte[]) this.third, this.position);
                return;
        }
    }
}
