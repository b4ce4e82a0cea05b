/*
 * Static pass-throughs to ListView's canScrollList and scrollListBy, so callers reach both through
 * one helper.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewScroller {

    public static boolean canScrollList(ListView listView, int direction) {
        return listView.canScrollList(direction);
    }

    public static void scrollList(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}
