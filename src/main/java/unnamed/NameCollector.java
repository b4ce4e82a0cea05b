/*
 * A NameSource whose collectNames adds nothing to the given set; depth starts at -1.
 */
package unnamed;

import java.util.HashSet;

public abstract class NameCollector extends NameSource {
  public int depth = -1;

  @Override
  public final void collectNames(HashSet<String> hashSet) {}
}
