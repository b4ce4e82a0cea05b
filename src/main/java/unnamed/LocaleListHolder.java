package unnamed;

import java.util.Locale;

/**
 * A list of locales, whatever the platform keeps them in.
 */
public interface LocaleListHolder {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object getLocaleList();
}
