/*
 * ViewModel that keeps the Application it was built with and hands it back typed as whatever
 * Application subclass the caller asks for.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;

/**
 * - 包含 Application 引用的 ViewModel
 */
public class AppViewModel extends ViewModel {

    @SuppressLint("StaticFieldLeak")
    private Application mApplication;

    public AppViewModel(Application application) {
        super();
        mApplication = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) mApplication;
    }

}
