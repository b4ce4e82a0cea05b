/*
 * Wraps ElGamal parameters as an asymmetric key parameter whose equality and hash depend only on
 * those parameters.
 */
package unnamed;

import org.bouncycastle.crypto.params.ElGamalParameters;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class ValueHolder extends AsymmetricKeyParameter {
  public ElGamalParameters value;

  @Override
  public boolean equals(Object o) {
    // Equality ignores the flag passed to the superclass, so two holders with equal parameters are
    // equal whatever flag they were built with.
    if (!(o instanceof ValueHolder)) {
      return false;
    }

    final ValueHolder asn1Value = (ValueHolder) o;
    if (value == null) {
      return asn1Value.value == null;
    }

    return this.value.equals(asn1Value.value);
  }

  public ValueHolder(final boolean isExplicit, final ElGamalParameters v) {
    super(isExplicit);
    this.value = v;
  }

  @Override
  public int hashCode() {
    // A null value hashes to 0, which stays consistent with equals treating two null values as
    // equal.
    return value == null ? 0 : value.hashCode();
  }
}
