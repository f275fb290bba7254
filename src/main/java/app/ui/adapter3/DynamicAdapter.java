/*
 * Shows one user's posts in a RecyclerView, where every row shares the nick and head picture given
 * at construction and adds its own post's title, date, level label and image grid, plus optional
 * topic, read and like counts. onCreateViewHolder inflates a row and attaches two
 * ItemClickListener instances that forward taps to selectListener. onBindViewHolder fills the row
 * from the MeMyDynamicBean at that position and builds a nested MultiTypeAdapter for the post's
 * images. Topic names come from a JSON string under TOPIC_TYPE_LIST in AppUtils.prefs, parsed once
 * in the constructor.
 */
package app.ui.adapter3;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetTopicListBean;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDynamicBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.callatro.gallavio.pro.view.HeadPicView;

import app.auth.NumberFormatter;
import app.callback.HeadPicTarget;
import app.ui.adapter2.RulerItemListener;
import app.view.listeners.SpacingDecoration;
import adapter.MultiTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DynamicAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Created once and reused by every bind; the fixed US locale keeps the formatted digits the
     * same whatever the device language.
     */
    public final SimpleDateFormat dateFormat;

    /** Taps on a post: the whole row, its option image, and an image inside it. */
    public interface OnSelectListener {
        void onItemClick();

        void onOptionClick(int position);

        void onSelect(View view, int index, int position);
    }

    /** Tap on one image of a post's image grid. */
    public interface OnImageSelectListener {
        void onItemSelected(int position, View view);
    }

    /**
     * Set by the caller after construction; while it is null, ItemClickListener ignores taps.
     */
    public OnSelectListener selectListener;
    /**
     * The caller's own ArrayList, not a copy; each element must be a MeMyDynamicBean, since
     * onBindViewHolder casts it and throws ClassCastException otherwise.
     */
    public final List list;
    public final String nick;
    public final String headPicUrl;

    public final boolean showOption;

    public final boolean showStats;

    /**
     * Stays null when nothing is stored under TOPIC_TYPE_LIST; onBindViewHolder then hides the
     * topic label.
     */
    public HttpCommunityGetTopicListBean topicListBean;

    public DynamicAdapter(Context mContext, ArrayList mList, String mNick, String headPicUrl, boolean showOption, boolean showStats) {
        this.context = mContext;
        this.list = mList;
        this.nick = mNick;
        this.headPicUrl = headPicUrl;
        this.showOption = showOption;
        this.showStats = showStats;
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        // Read only here, so a topic list stored after construction is not seen by this adapter.
        String string = AppUtils.prefs.getString("TOPIC_TYPE_LIST", null);
        if (string != null) {
            this.topicListBean = NumberFormatter.fromJson(HttpCommunityGetTopicListBean.class, string);
        }
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
        TextView titleText = dynamicViewHolder.titleText;
        ImageView optionImage = dynamicViewHolder.optionImage;
        HeadPicView headPic = dynamicViewHolder.headPic;
        TextView likeText = dynamicViewHolder.likeText;
        TextView readText = dynamicViewHolder.readText;
        TextView topicText = dynamicViewHolder.topicText;
        RecyclerView imageList = dynamicViewHolder.imageList;
        TextView nickText = dynamicViewHolder.nickText;
        // This is this adapter itself, because onCreateViewHolder passes this to each holder.
        DynamicAdapter dynamicAdapter = dynamicViewHolder.adapter;
        String userNick = dynamicAdapter.nick;
        HttpCommunityGetTopicListBean topicList = dynamicAdapter.topicListBean;
        Context itemContext = dynamicAdapter.context;
        List items = dynamicAdapter.list;
        nickText.setText(AppUtils.decodeUnicodeString(userNick));
        String userHeadPicUrl = dynamicAdapter.headPicUrl;
        // A null or empty URL falls back to a bundled drawable, and invalidate forces the redraw;
        // otherwise Glide loads the picture asynchronously into a HeadPicTarget.
        if (userHeadPicUrl == null || userHeadPicUrl.length() == 0) {
            headPic.setHeadPic(ContextCompat.getDrawable(itemContext, 2131165568));
            headPic.invalidate();
        } else {
            Glide.with(itemContext).load(userHeadPicUrl).into(new HeadPicTarget(dynamicViewHolder, 4, dynamicAdapter));
        }
        // INVISIBLE keeps the image's space, so rows look the same width whether or not the option
        // is shown.
        if (dynamicAdapter.showOption) {
            optionImage.setVisibility(View.VISIBLE);
        } else {
            optionImage.setVisibility(View.INVISIBLE);
        }
        // The decoded title may be null, and the text is then cleared so a recycled row doesn't
        // keep an older post's title.
        String title = AppUtils.decodeUnicodeString(((MeMyDynamicBean) items.get(position)).getTitle());
        if (title != null) {
            titleText.setText(title);
        } else {
            titleText.setText("");
        }
        dynamicViewHolder.dateText.setText(dynamicAdapter.dateFormat.format(new Date(((MeMyDynamicBean) items.get(position)).getDateMills())));
        String levelLabel = SurveyOptions.getLevelLabel(((MeMyDynamicBean) items.get(position)).getCardType(), ((MeMyDynamicBean) items.get(position)).getCardClass());
        dynamicViewHolder.cardText.setText(levelLabel);
        String imgUrls = ((MeMyDynamicBean) items.get(position)).getImgUrls();
        ArrayList imageUrlList = new ArrayList();
        // Unlike String.split, trailing empties are kept: "a,b" gives [a, b], "a," gives [a, ""]
        // because the last piece is subSequence(2, 2), and an empty string gives one empty URL, so
        // the grid gets one cell. A null value gives an empty list.
        if (imgUrls != null) {
            // Split the comma-separated image URLs
            Pattern pattern = Pattern.compile(",");
            Matcher matcher = pattern.matcher(imgUrls);
            Collection parts;
            if (matcher.find()) {
                ArrayList splitParts = new ArrayList(10);
                int start = 0;
                do {
                    splitParts.add(imgUrls.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                splitParts.add(imgUrls.subSequence(start, imgUrls.length()).toString());
                parts = splitParts;
            } else {
                parts = Collections.singletonList(imgUrls.toString());
            }
            for (String url : (String[]) parts.toArray(new String[0])) {
                imageUrlList.add(url);
            }
        }
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(itemContext, imageUrlList, 15);
        // One, two or four images use two columns, so four form a 2x2 square; zero, three or five
        // and more use three columns.
        if (imageUrlList.size() == 1 || imageUrlList.size() == 2 || imageUrlList.size() == 4) {
            imageList.setLayoutManager(new GridLayoutManager(itemContext, 2));
        } else {
            imageList.setLayoutManager(new GridLayoutManager(itemContext, 3));
        }
        imageList.setAdapter(multiTypeAdapter);
        // Rows are recycled, so the spacing is added only on the first bind; adding it on every
        // bind would stack the spacing.
        if (imageList.getItemDecorationCount() == 0) {
            imageList.addItemDecoration(new SpacingDecoration(dynamicAdapter.context, 5.0f, 5.0f, 5.0f, 5.0f));
        }
        // The listener receives the position as it was at this bind.
        multiTypeAdapter.itemListener = new RulerItemListener(position, dynamicAdapter);
        // With stats turned off, the three stat views are hidden and binding ends here.
        if (!dynamicAdapter.showStats) {
            topicText.setVisibility(View.GONE);
            readText.setVisibility(View.GONE);
            likeText.setVisibility(View.GONE);
            return;
        }
        // A topic id of zero or less means the post has no topic.
        if (topicList == null || ((MeMyDynamicBean) items.get(position)).getTopicId() <= 0) {
            topicText.setVisibility(View.GONE);
        } else {
            HttpCommunityGetTopicListBean.Data data = topicList.getData();
            // The label is hidden first and shown only when an id in the stored list matches, so
            // an unknown id leaves it hidden.
            topicText.setVisibility(View.GONE);
            for (HttpCommunityGetTopicListBean.Data.ListBean bean : data.getList()) {
                if (bean.getId() == ((MeMyDynamicBean) items.get(position)).getTopicId()) {
                    topicText.setText("#" + bean.getHotNameSort());
                    topicText.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(((MeMyDynamicBean) items.get(position)).getReadNum());
        readText.setText(sb.toString());
        likeText.setText(String.valueOf(((MeMyDynamicBean) items.get(position)).getLikeNum()));
        readText.setVisibility(View.VISIBLE);
        likeText.setVisibility(View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the row's layout params are resolved.
        View view = LayoutInflater.from(this.context).inflate(2131427662, viewGroup, false);
        DynamicViewHolder dynamicViewHolder = new DynamicViewHolder(this, view);
        // Type 0 handles a tap on the whole row, and type 1 handles a tap on the option image.
        view.setOnClickListener(new ItemClickListener(dynamicViewHolder, this, 0));
        dynamicViewHolder.optionImage.setOnClickListener(new ItemClickListener(dynamicViewHolder, this, 1));
        return dynamicViewHolder;
    }
}
