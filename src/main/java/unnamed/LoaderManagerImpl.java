package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager a HostCallbacks owns (androidx.fragment's FragmentManagerImpl is
 * package-private and adds nothing to FragmentManager).
 */
public class LoaderManagerImpl extends FragmentManager {
}
