package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.Closeable;
import java.io.IOException;

/**
 * Fetches one asset by path; the subclass names the data class in assetDataClass(): an AssetFileDescriptor is
 * opened with openFd, anything else as a stream.
 */
public abstract class AssetDataFetcher extends AssetPathFetcher<Object> {

    public AssetDataFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    public abstract Class assetDataClass();

    @Override
    public Class<Object> getDataClass() {
        return assetDataClass();
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String path) throws IOException {
        return assetDataClass() == AssetFileDescriptor.class ? assetManager.openFd(path) : assetManager.open(path);
    }

    @Override
    protected void close(Object data) throws IOException {
        ((Closeable) data).close();
    }
}
