/*
 * Matches CertificatePair objects: each non-null sub-matcher must accept its side (first or
 * second), and a non-null expected must equal the whole pair; any other object, or any exception
 * along the way, yields false.
 */
package unnamed;

public final class MatchPredicate implements Matchable {

    public Matchable aMatcher;
    public Matchable bMatcher;
    public CertificatePair expected;

    @Override
    public final Object clone() {
        // Sub-matchers are cloned, while expected is shared by reference.
        MatchPredicate clone = new MatchPredicate();
        clone.expected = expected;
        if (aMatcher != null)
            clone.aMatcher = (Matchable) aMatcher.clone();
        if (bMatcher != null)
            clone.bMatcher = (Matchable) bMatcher.clone();
        return clone;
    }

    @Override
    public final boolean matches(Object obj) {
        try {
            if (!(obj instanceof CertificatePair))
                return false;
            CertificatePair cp = (CertificatePair) obj;
            if ((aMatcher != null) && !aMatcher.matches(cp.first))
                return false;
            if ((bMatcher != null) && !bMatcher.matches(cp.second))
                return false;
            if (expected != null)
                return expected.equals(obj);
            // With no matcher and no expected set, every CertificatePair matches.
            return true;
        }
        catch (Exception ignored) {
            return false;
        }
    }
}
