/*
 * Bundles two DomainParamsHolder values into one object usable wherever CipherParameters are
 * expected.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

public final class KeyPairHolder implements CipherParameters {
  public DomainParamsHolder first;
  public DomainParamsHolder second;
}
