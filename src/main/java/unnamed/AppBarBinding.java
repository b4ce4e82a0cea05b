/*
 * Exposes AppbarBinding under another name. Each factory builds an AppbarBinding, then copies its
 * root, first, second and kind into an AppBarBinding, so callers get this subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The same binding as AppbarBinding (res/layout/appbar.xml), under the name some screens use.
 */
public final class AppBarBinding extends AppbarBinding {
    public AppBarBinding(View rootView, Object first, Object second, int kind) {
        super(rootView, first, second, kind);
    }

    public static AppBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return of(AppbarBinding.inflate(inflater, parent, attachToParent));
    }

    public static AppBarBinding bind(View rootView) {
        return of(AppbarBinding.bind(rootView));
    }

    /** The same as bind. */
    public static AppBarBinding a(View rootView) {
        return bind(rootView);
    }

    /**
     * Copies the four values into a new instance. The AppbarBinding built first is not returned.
     */
    private static AppBarBinding of(AppbarBinding binding) {
        return new AppBarBinding(binding.getRoot(), binding.first, binding.second, binding.kind);
    }
}
