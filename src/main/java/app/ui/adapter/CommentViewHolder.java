/*
 * Caches the four views of one comment row plus a date formatter, so CommentAdapter's mode-0
 * binding avoids repeated lookups. Each findViewById result is checked for null, so a layout
 * missing any of these ids fails when the holder is created rather than at bind time.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;


import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class CommentViewHolder extends RecyclerView.ViewHolder{
    public final HeadPicView headPic;
    public final TextView nickText;
    public final TextView timeText;
    public final TextView contentText;
    public final SimpleDateFormat dateFormat;
    public final CommentAdapter adapter;
    public CommentViewHolder(CommentAdapter commentAdapter,View view) {
        super(view);
        this.adapter = commentAdapter;
        View findViewById2 = view.findViewById(R.id.head_pic_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.headPic = (HeadPicView) findViewById2;
        View findViewById3 = view.findViewById(R.id.text_nick_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.nickText = (TextView) findViewById3;
        View findViewById5 = view.findViewById(R.id.text_date_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.timeText = (TextView) findViewById5;
        View findViewById7 = view.findViewById(R.id.text_comment_item_comment);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.contentText = (TextView) findViewById7;
        // Locale.US keeps the formatted digits independent of the device locale. The pattern puts
        // two spaces between date and time, and each holder gets its own formatter instance.
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US);
    }
}
