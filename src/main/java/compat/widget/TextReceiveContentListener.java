/*
 * Inserts pasted or dropped clip content into the receiving TextView's Editable. The first item
 * that yields text replaces the current selection, and each later item is appended after it on a
 * new line. Returning null reports all content as consumed.
 */
package compat.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class TextReceiveContentListener implements OnReceiveContentListener {

    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payloadCompat) {
        // Level 3 is Log.DEBUG, so the payload is printed only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payloadCompat);
        }
        // Content whose source is 2 (an input method) is handed back unconsumed, so the caller handles it.
        if (payloadCompat.getSource() == 2) {
            return payloadCompat;
        }
        ClipData toClipData = payloadCompat.getClip();
        int flags = payloadCompat.getFlags();
        // The view must be a TextView whose text is Editable; otherwise these casts throw.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean handled = false;
        for (int i = 0; i < toClipData.getItemCount(); i++) {
            ClipData.Item item = toClipData.getItemAt(i);
            CharSequence text;
            // flag 1: insert as plain text without styling
            if ((flags & 1) != 0) {
                // Without the flag, coerceToStyledText keeps spans. With it, any Spanned result is
                // flattened with toString.
                text = item.coerceToText(context);
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped, yet the final null still reports them as
            // consumed.
            if (text != null) {
                if (handled) {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                } else {
                    // Selection bounds can be reversed, or -1 when there is no selection, so min,
                    // max and clamping to 0 give a valid range. With no selection, the text goes
                    // at the start.
                    int start = Math.max(0, Math.min(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                    int end = Math.max(0, Math.max(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                    // Collapsing the selection to its end first leaves the cursor after the
                    // inserted text, which is where later items go. Example: "abcdef" with 2..4
                    // selected and items X and Y becomes "abX\nYef".
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                    handled = true;
                }
            }
        }
        return null;
    }
}
