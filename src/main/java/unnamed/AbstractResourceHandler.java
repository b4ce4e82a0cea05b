/*
 * An empty, deprecated abstract base that is itself a Glide Target.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class AbstractResourceHandler<ResourceT> implements Target<ResourceT> {
}
