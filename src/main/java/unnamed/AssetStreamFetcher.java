/*
 * Fetches an asset whose data class depends on the index given at construction; the asset manager
 * and path are handled by the parent.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.InputStream;

public final class AssetStreamFetcher extends AssetDataFetcher {

  public final int index;

  public AssetStreamFetcher(AssetManager assetManager, String assetPath, int index) {
    super(assetManager, assetPath);
    this.index = index;
  }

  /**
   * Index 0 selects AssetFileDescriptor; any other value, negative ones included, selects
   * InputStream.
   */
  @Override
  public final Class assetDataClass() {
   switch (index) {
     case 0:
       return AssetFileDescriptor.class;
     default:
       return InputStream.class;
   }
  }

}
