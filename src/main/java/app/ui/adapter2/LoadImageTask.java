/*
 * A Runnable whose action depends on kind. Kinds 0 to 2 load a list row's image with Glide, kind 3
 * refreshes one item in a fragment's adapter, and any other kind reports a font retrieval failure.
 * target is cast to the holder or listener that kind expects. position serves as the list index
 * or, in the font case, as the value passed on.
 */
package app.ui.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.bean.main.HotTopicBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendComprehensiveListener;

import adapter.MultiTypeAdapter;

import ui.adapter.CoachViewHolder;

import androidx.core.content.res.ResourcesCompat;

import app.adapter.DetailViewHolder;

import java.util.ArrayList;

public final class LoadImageTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * The arguments come in the order target, position, kind.
     */
    public LoadImageTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.target;
        switch (i) {
            case 0:
                ImageTextHolder itemHolder = (ImageTextHolder) obj;
                ImageView imageView = itemHolder.imageView;
                MultiTypeAdapter adapter = itemHolder.owner;
                Context context = adapter.context;
                RequestManager requestManager = Glide.with(context);
                // The adapter's data must be an ArrayList of HotTopicBean, and position must be a
                // valid index in it.
                ArrayList arrayList = (ArrayList) adapter.data;
                Bitmap img = ((HotTopicBean) arrayList.get(i2)).getImg();
                HotTopicBean hotTopicBean = (HotTopicBean) arrayList.get(i2);
                // A bitmap already held by the bean wins; the URL is used only when getImg returns
                // null.
                Object imgUrl = img != null ? hotTopicBean.getImg() : hotTopicBean.getImgUrl();
                RequestBuilder requestBuilder = requestManager.load(imgUrl);
                // The request is sized to the view's measured width and height, so the view must
                // already be measured when this runs. The corner radius is 5 dp turned into pixels
                // with rounding, so density 3.0 gives 15.5, cast to 15.
                RequestBuilder drawableTypeRequest = (RequestBuilder) requestBuilder.override(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                ((RequestBuilder) drawableTypeRequest.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) ((context.getResources().getDisplayMetrics().density * 5.0f) + 0.5f))))).into(imageView);
                return;
            case 1:
                CoachViewHolder coachItemHolder = (CoachViewHolder) obj;
                MultiTypeAdapter coachAdapter = coachItemHolder.adapter;
                // Coach and nutritionist rows read the URL from CoachBean or NutritionistBean at
                // position and use a fixed 20 pixel corner radius instead of a density-scaled one.
                RequestBuilder<Drawable> request = Glide.with((BaseActivity) coachAdapter.context).load(((CoachBean) ((ArrayList) coachAdapter.data).get(i2)).getImgUrl());
                ImageView iconView = coachItemHolder.iconView;
                ((RequestBuilder) ((RequestBuilder) request.override(iconView.getMeasuredWidth(), iconView.getMeasuredHeight())).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(20)))).into(iconView);
                return;
            case 2:
                DetailViewHolder coachItemHolder2 = (DetailViewHolder) obj;
                MultiTypeAdapter nutritionistAdapter = coachItemHolder2.presenter;
                RequestBuilder<Drawable> request2 = Glide.with((BaseActivity) nutritionistAdapter.context).load(((NutritionistBean) ((ArrayList) nutritionistAdapter.data).get(i2)).getImgUrl());
                ImageView avatar = coachItemHolder2.avatar;
                ((RequestBuilder) ((RequestBuilder) request2.override(avatar.getMeasuredWidth(), avatar.getMeasuredHeight())).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(20)))).into(avatar);
                return;
            // Kind 3 loads nothing; it asks the fragment's adapter to rebind the item at position.
            case 3:
                ((FriendComprehensiveListener) obj).fragment.adapter.notifyItemChanged(i2);
                return;
            // Any kind above 3 treats target as a font callback and passes position as its
            // argument.
            default:
                ((ResourcesCompat.FontCallback) obj).onFontRetrievalFailed(i2);
                return;
        }
    }
}
