/*
 * Passes window insets to a DrawerLayout, relayouts it and consumes the system window insets. It
 * lets the layout skip drawing only when there is neither a top inset nor a background.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        boolean flag;
        DrawerLayout drawerLayout = (DrawerLayout) view;
        if (windowInsets.getSystemWindowInsetTop() > 0) {
            flag = true;
        } else {
            flag = false;
        }
        drawerLayout.setChildInsets(windowInsets, flag);
        // With a top inset or a background, setWillNotDraw gets false so the layout draws; only
        // when both are absent does it get true.
        if (flag || drawerLayout.getBackground() != null) {
            flag = false;
        } else {
            flag = true;
        }
        drawerLayout.setWillNotDraw(flag);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
