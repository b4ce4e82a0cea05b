package unnamed;

import android.content.Context;

public interface Transformation<T> extends Key {
    /**
     * Returns a resource transformed for the given output width and height.
     */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
