/*
 * Holds one Android PointerIcon, possibly null, with a factory that creates the default holder and
 * a nested set of thin wrappers over PointerIcon's static creation methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder
{
  public final PointerIcon pointerIcon;
  
  public PointerIconHolder(PointerIcon pointerIcon)
  {
    this.pointerIcon = pointerIcon;
  }
  
  // System pointer icons exist only from API 24 on; older versions get no icon.
  public static PointerIconHolder createDefault(Context context)
  {
    if (Build.VERSION.SDK_INT >= 24) {
      return new PointerIconHolder(PointerIconFactory.getSystemIcon(context, 1002));
    }
    // Below API 24 the holder carries null, so users of pointerIcon must allow for it.
    return new PointerIconHolder(null);
  }
  
  /**
   * These methods call PointerIcon directly, so they may only be reached on API 24 or later, as
   * createDefault ensures.
   */
  public static final class PointerIconFactory
  {
    public static PointerIcon createCustomIcon(Bitmap bitmap, float hotSpotX, float hotSpotY)
    {
      return PointerIcon.create(bitmap, hotSpotX, hotSpotY);
    }

    public static PointerIcon getSystemIcon(Context context, int pointerType) {
            return PointerIcon.getSystemIcon(context, pointerType);
    }

    public static PointerIcon loadIcon(Resources resources, int resourceId)
    {
      return PointerIcon.load(resources, resourceId);
    }
  }
}
