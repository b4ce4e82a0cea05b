/*
 * Adapts a support-library SupportSubMenu to the framework SubMenu interface: each header and icon
 * setter forwards to the wrapped submenu and returns this wrapper, so chained calls stay on the
 * framework type. getItem passes the wrapped item through the inherited getMenuItemWrapper instead
 * of returning the support item itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

public final class SubMenuWrapper extends MenuWrapper implements SubMenu {
  /**
   * The same submenu is also handed to the MenuWrapper constructor; this field keeps it typed as a
   * SupportSubMenu.
   */
  public final SupportSubMenu wrapped;

  public SubMenuWrapper(Context context, SupportSubMenu wrapped) {
    super(context, wrapped);
    this.wrapped = wrapped;
  }
  
  @Override
  public final void clearHeader() {
    this.wrapped.clearHeader();
  }
  
  @Override
  public final MenuItem getItem() {
    // The item comes back through getMenuItemWrapper, so callers get that method's framework
    // MenuItem rather than the raw support item.
    return getMenuItemWrapper(this.wrapped.getItem());
  }
  
  @Override
  public final SubMenu setHeaderIcon(int paramInt) {
    this.wrapped.setHeaderIcon(paramInt);
    // Returning this, not the wrapped submenu's return value, keeps a chained call on the
    // framework SubMenu type.
    return this;
  }
  
  @Override
  public final SubMenu setHeaderIcon(Drawable paramDrawable) {
    this.wrapped.setHeaderIcon(paramDrawable);
    return this;
  }
  
  @Override
  public final SubMenu setHeaderTitle(int paramInt) {
    this.wrapped.setHeaderTitle(paramInt);
    return this;
  }
  
  @Override
  public final SubMenu setHeaderTitle(CharSequence paramCharSequence) {
    this.wrapped.setHeaderTitle(paramCharSequence);
    return this;
  }
  
  @Override
  public final SubMenu setHeaderView(View paramView) {
    this.wrapped.setHeaderView(paramView);
    return this;
  }
  
  @Override
  public final SubMenu setIcon(int paramInt) {
    this.wrapped.setIcon(paramInt);
    return this;
  }
  
  @Override
  public final SubMenu setIcon(Drawable paramDrawable) {
    this.wrapped.setIcon(paramDrawable);
    return this;
  }
}
