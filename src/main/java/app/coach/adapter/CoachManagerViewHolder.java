/*
 * Holds the views of one coach-management row, looked up once by id when the holder is created, so
 * binding and click handling reuse them instead of searching the view tree each time. It keeps a
 * reference to the adapter that created it, and onBindViewHolder and CoachManagerClickListener
 * reach the items, context, date formats and callback through it. Each cast must match the view
 * type declared in the inflated layout, or construction throws ClassCastException.
 */
package app.coach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.view.HeadPicView;

public final class CoachManagerViewHolder extends RecyclerView.ViewHolder {
    public final CoachManagerAdapter adapter;
    public final HeadPicView headPicView;
    public final ImageView genderIcon;
    public final ImageView statusIcon;
    public final ImageView warningIcon;
    public final TextView ageText;
    public final TextView changeText;
    public final TextView nickText;
    public final TextView passDateText;
    public final TextView statusText;
    public final TextView uploadDateText;

    public CoachManagerViewHolder(CoachManagerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.headPicView = (HeadPicView) view.findViewById(2131231112);
        this.nickText = (TextView) view.findViewById(2131231818);
        this.genderIcon = (ImageView) view.findViewById(2131231209);
        this.ageText = (TextView) view.findViewById(2131231577);
        this.changeText = (TextView) view.findViewById(2131231607);
        this.statusText = (TextView) view.findViewById(2131231879);
        this.passDateText = (TextView) view.findViewById(2131231575);
        this.uploadDateText = (TextView) view.findViewById(2131231572);
        this.statusIcon = (ImageView) view.findViewById(2131231267);
        this.warningIcon = (ImageView) view.findViewById(2131231183);
    }
}
