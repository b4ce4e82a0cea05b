/*
 * Holds one ContentInfoCompat as given, and its text form is that object's own.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;

/**
 * Content handed to a ContentListener.
 */
public final class ContentPayload {
    public final ContentInfoCompat compat;

    public ContentPayload(ContentInfoCompat compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        // A null compat makes this throw.
        return compat.toString();
    }
}
