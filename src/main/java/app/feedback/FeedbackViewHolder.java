/*
 * Caches the three text views of one feedback row once, when the holder is built, so binding code
 * can fill them without repeated findViewById calls. The adapter reference gives the holder access
 * to its list.
 */
package app.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;

/**
 * Row of the feedback history (MultiTypeAdapter mode 18): time, content and reply.
 */
public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final TextView timeText;
    public final TextView contentText;
    public final TextView replyText;

    public FeedbackViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        timeText = view.findViewById(R.id.tv_time);
        contentText = view.findViewById(R.id.tv_content);
        replyText = view.findViewById(R.id.tv_reply);
    }
}
