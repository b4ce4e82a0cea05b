package unnamed;

import java.lang.reflect.Method;

/**
 * Decides whether a method matches.
 */
public interface MethodFilter {
    /**
     * Returns true when the given method should be counted as a match.
     */
    boolean test( Method method );
}
