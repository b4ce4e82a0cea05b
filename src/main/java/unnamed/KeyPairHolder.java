package unnamed;

/**
 * Both fields start null and nothing here assigns them.
 */
public final class KeyPairHolder implements Key2 {
  public KeyMaterial first;
  public KeyMaterial second;
}
