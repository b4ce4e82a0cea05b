package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.Closeable;
import java.io.IOException;

/**
 * Fetches one asset by path; the subclass names the data class in a(): an AssetFileDescriptor is
 * opened with openFd, anything else as a stream.
 */
public abstract class tf extends AssetPathFetcher<Object> {

    public tf(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    public abstract Class a();

    @Override
    public Class<Object> getDataClass() {
        return a();
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String path) throws IOException {
        return a() == AssetFileDescriptor.class ? assetManager.openFd(path) : assetManager.open(path);
    }

    @Override
    protected void close(Object data) throws IOException {
        ((Closeable) data).close();
    }
}
