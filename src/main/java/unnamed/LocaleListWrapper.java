/*
 * Wraps an Android LocaleList behind the LocaleListHolder interface, passing every query, equality
 * test and hash straight to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper
  implements LocaleListHolder
{
  public final LocaleList localeList;
  
  public LocaleListWrapper(Object list)
  {
    // The argument must be a LocaleList; any other type throws ClassCastException here.
    this.localeList = ((LocaleList)list);
  }
  
  @Override
  public final String toLanguageTags()
  {
    return this.localeList.toLanguageTags();
  }
  
  @Override
  public final Object getLocaleList()
  {
    return this.localeList;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    // Equality is judged on the wrapped lists, matching hashCode, so two holders over equal lists
    // are equal.
    return this.localeList.equals(((LocaleListHolder)other).getLocaleList());
  }
  
  @Override
  public final Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public final int hashCode()
  {
    return this.localeList.hashCode();
  }
  
  @Override
  public final boolean isEmpty()
  {
    return this.localeList.isEmpty();
  }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString()
  {
    return this.localeList.toString();
  }
}
