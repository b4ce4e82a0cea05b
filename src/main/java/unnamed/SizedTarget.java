package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import android.graphics.drawable.Drawable;

/**
 * A {@link Target} that always requests the original size and ignores size-callback removal,
 * lifecycle events and placeholder callbacks.
 *
 * @param <T> The type of the resource that will be loaded into this target.
 */
public abstract class SizedTarget<T> implements Target<T>
{
    
    public final int width;
    
    public final int height;
    
    /** The Request */
    public Request request;
    
    /**
     * Integer.MIN_VALUE for both dimensions is the original-size request that the class describes.
     */
    public SizedTarget()
    {
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE))
        {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }
        
        width = Integer.MIN_VALUE;
        
        height = Integer.MIN_VALUE;
    }
    
    @Override
    public final void getSize(SizeReadyCallback cb)
    {
        // The callback is answered at once with the fixed size and never kept. For this reason
        // removeCallback has nothing to undo.
        cb.onSizeReady(width, height);
    }
    
    @Override
    public final void setRequest(Request request)
    {
        this.request = request;
    }
    
    @Override
    public final Request getRequest()
    {
        return request;
    }
    
    @Override
    public final void removeCallback(SizeReadyCallback cb)
    {
    }
    
    @Override
    public final void onStart()
    {
    }
    
    @Override
    public final void onStop()
    {
    }
    
    @Override
    public final void onDestroy()
    {
    }
    
    @Override
    public final void onLoadStarted(Drawable placeholder)
    {
    }
    
    /** {@inheritDoc} */
    @Override
    public final void onLoadCleared(Drawable placeholder)
    {
    }
    
}
