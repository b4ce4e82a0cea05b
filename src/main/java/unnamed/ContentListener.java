package unnamed;

import android.view.View;

/**
 * Receives pasted or dropped content; returns what it did not consume, or null.
 */
public interface ContentListener {
    ContentPayload onReceive(View view, ContentPayload payload);
}
