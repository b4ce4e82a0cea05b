/*
 * Pastes clip content into the editable text of a TextView. Each clip item becomes text, plain or
 * styled depending on flag 1. The first non-null text replaces the current selection, and each
 * later one is inserted at the selection end after a line feed.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ContentReceiver implements ContentListener {

    private static final String TAG = "ReceiveContent";
    private static final String LINE_FEED = "\n";

    @Override
    public ContentPayload onReceive(View view, ContentPayload payload) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onReceive: " + payload);
        }

        // Payloads from source 2 are handed back unhandled.
        int source = payload.compat.getSource();
        if (source == 2) {
            return payload;
        }

        ClipData clip = payload.compat.getClip();
        int flags = payload.compat.getFlags();

        // The view must be a TextView whose text is an Editable, otherwise these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean nonTextImageProcessed = false;

        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);

            CharSequence text;
            // Flag 1 asks for plain text without styling spans.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                text = text instanceof Spanned ? text.toString() : text;
            } else {
                text = item.coerceToStyledText(context);
            }

            if (text != null) {
                if (!nonTextImageProcessed) {
                    // Selection offsets are -1 when there is no selection, so they are clamped to
                    // 0. Taking min and max handles a backward selection: start 4 and end 1
                    // replace the range 1 to 4.
                    int selStart = Math.max(0, Selection.getSelectionStart(editable));
                    int selEnd = Math.max(0, Selection.getSelectionEnd(editable));
                    int min = Math.min(selStart, selEnd);
                    int max = Math.max(selStart, selEnd);
                    Selection.setSelection(editable, max);
                    editable.replace(min, max, text);
                    nonTextImageProcessed = true;
                } else {
                    // Items after the first are added at the current selection end, each one set
                    // off by a line feed.
                    editable.insert(Selection.getSelectionEnd(editable), LINE_FEED);
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }

        // Returning null indicates that the whole payload was consumed.
        return null;
    }
}
