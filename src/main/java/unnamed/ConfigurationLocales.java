/*
 * Returns a configuration's locales as a LocaleListCompat, using the full locale list on API 24
 * and later.
 */
package unnamed;

import androidx.core.os.LocaleListCompat;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class ConfigurationLocales {

    public static LocaleListCompat getLocales(Configuration paramConfiguration) {
        return (Build.VERSION.SDK_INT >= 24) ?
                LocaleListCompat.wrap(Api24Impl.getLocales(paramConfiguration)) :
                LocaleListCompat.create(paramConfiguration.locale);
    }

    public static final class Api24Impl {
        public static LocaleList getLocales(Configuration param1Configuration) {
            return param1Configuration.getLocales();
        }
    }
}
