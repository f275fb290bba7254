/*
 * Keeps references to the views of one post row for DynamicAdapter, found once at creation so each
 * bind only sets their content; adapter links back to the DynamicAdapter that created it, whose
 * fields the bind reads.
 */
package app.ui.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.view.HeadPicView;

public final class DynamicViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;

    public final TextView dateText;

    public final RecyclerView imageList;

    public final HeadPicView headPic;

    public final TextView nickText;

    public final TextView cardText;
    public final ImageView optionImage;
    public final TextView topicText;
    public final TextView likeText;
    public final TextView readText;

    public final DynamicAdapter adapter;

    /**
     * Views are found by fixed resource ids; an id absent from the inflated layout leaves its
     * field null, and a mismatched view class makes the cast throw.
     */
    public DynamicViewHolder(DynamicAdapter dynamicAdapter, View view) {
        super(view);
        this.adapter = dynamicAdapter;
        this.titleText = (TextView) view.findViewById(2131231667);
        this.dateText = (TextView) view.findViewById(2131231690);
        this.imageList = (RecyclerView) view.findViewById(2131231423);
        this.headPic = (HeadPicView) view.findViewById(2131231112);
        this.nickText = (TextView) view.findViewById(2131231818);
        this.cardText = (TextView) view.findViewById(2131231984);
        this.optionImage = (ImageView) view.findViewById(2131231177);
        this.topicText = (TextView) view.findViewById(2131231976);
        this.likeText = (TextView) view.findViewById(2131231781);
        this.readText = (TextView) view.findViewById(2131231903);
    }
}
