/*
 * Lets Glide load from a String by turning it into a Uri and passing it to a Uri loader for the
 * same data type. Each of the three factories asks the registry for the Uri loader of its data
 * type (asset file descriptor, parcel file descriptor or input stream) and wraps it. handles
 * accepts every model, so buildLoadData returning null is the only way a string is declined.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringUriLoader<Data> implements ModelLoader {
  public final ModelLoader<Uri, Data> uriLoader;

  public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
    // Any model that is not a String throws ClassCastException here.
    String path = (String) model;
    // TextUtils.isEmpty is true for null as well as "", and either leaves the Uri null.
    boolean empty = TextUtils.isEmpty(path);
    ModelLoader.LoadData loadData = null;
    Uri uri;
    if (empty) {
      uri = null;
    } else if (path.charAt(0) == '/') {
      uri = Uri.fromFile(new File(path));
    } else {
      // A string like content:media/1 keeps its scheme, while images/a.jpg has none and is turned
      // into a file Uri below.
      uri = Uri.parse(path);
      // Strings without a scheme are treated as file paths.
      if (uri.getScheme() == null) {
        uri = Uri.fromFile(new File(path));
      }
    }
    // Returns null when no Uri was made or the wrapped loader does not handle it, and otherwise
    // the wrapped loader's load data for the same size and options.
    return uri != null && this.uriLoader.handles(uri) ? this.uriLoader.buildLoadData(uri, width, height, options) : loadData;
  }

  @Override
  public final boolean handles(Object model) {
    return true;
  }
  
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
    @Override
    public final ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory param1ModelLoaderRegistry) {
      return new StringUriLoader<AssetFileDescriptor>(param1ModelLoaderRegistry.build(Uri.class, AssetFileDescriptor.class));
    }

    /**
     * The factory keeps no state, so there is nothing to release.
     */
    @Override
    public final void teardown() {
    }
  }
  
  public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
    @Override
    public final ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory param1ModelLoaderRegistry) {
      return new StringUriLoader<ParcelFileDescriptor>(param1ModelLoaderRegistry.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public final void teardown() {
    }
  }
  
  public static final class StreamFactory implements ModelLoaderFactory<String, InputStream> {
    @Override
    public final ModelLoader<String, InputStream> build(MultiModelLoaderFactory param1ModelLoaderRegistry) {
      return new StringUriLoader<InputStream>(param1ModelLoaderRegistry.build(Uri.class, InputStream.class));
    }

    @Override
    public final void teardown() {
    }
  }
}
