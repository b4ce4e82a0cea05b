/*
 * Tests StringUriLoader wrapping UriLoader: each string model is turned into a Uri and passed to
 * the delegate, and the source key of the resulting load data is compared with an ObjectKey of the
 * expected Uri. An absolute path becomes a file Uri. A string with a scheme is parsed as it is,
 * and a relative path goes through Uri.fromFile. Empty strings, null and Uris the delegate refuses
 * all yield no load data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkStringUriLoaderTest {
    /** Handles every scheme but "content"; its load data key is the Uri it was given. */
    static final class UriLoader implements ModelLoader<Uri, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
            // The fetcher gets no ContentResolver; these tests only read the load data's key and
            // never fetch.
            return new LoadData<>(new ObjectKey(uri), new StreamLocalUriFetcher(null, uri));
        }

        @Override
        public boolean handles(Uri uri) {
            return !"content".equals(uri.getScheme());
        }
    }

    private Object keyFor(String model) {
        ModelLoader.LoadData data = new StringUriLoader<>(new UriLoader()).buildLoadData(model, 10, 10, new Options());
        // Keys are compared as strings, so two ObjectKeys built from equal Uris match; a null load
        // data gives null.
        return data == null ? null : ((ObjectKey) data.sourceKey).toString();
    }

    @Test
    public void turnsStringsIntoUris() {
        assertEquals(key(Uri.parse("file:///sdcard/a.png")), keyFor("/sdcard/a.png"));
        assertEquals(key(Uri.parse("https://host/b.png")), keyFor("https://host/b.png"));
        // no scheme: a file path
        assertEquals(key(Uri.fromFile(new java.io.File("pics/c.png"))), keyFor("pics/c.png"));
        assertNull(keyFor(""));
        assertNull(keyFor(null));
        // a Uri the delegate does not handle gives no load data
        assertNull(keyFor("content://media/1"));
    }

    /**
     * Builds the expected key the same way the loader does, from the Uri.
     */
    private static String key(Uri uri) {
        return new ObjectKey(uri).toString();
    }
}
