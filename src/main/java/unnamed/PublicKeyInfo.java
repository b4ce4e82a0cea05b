/*
 * Builds a DER structure for an elliptic curve and a public point. The constructor records the
 * curve, keeps the encoded point and picks the field-type identifier from the curve type; c() then
 * emits the curve coefficients a and b as fixed-length octet strings, followed by the point bytes
 * when present, inside a tagged sequence.
 */
package unnamed;

import org.bouncycastle.math.ec.ECAlgorithms;

import org.bouncycastle.math.ec.ECCurve;

public final class PublicKeyInfo extends EncodableObject implements PublicKeyOids {
  public ECCurve curve;
  public ObjectIdentifier algorithmId = null;
  public byte[] pointBytes;

  @Override
  public Asn1Primitive c() {
    // The vector is sized for at most three entries: a, b and the point.
    final Asn1EncodableVector v = new Asn1EncodableVector(3);
    byte[] value;
    // algorithmId starts out null but the constructor either sets it or throws, so by the time c()
    // runs it names one of the two field types.
    if (algorithmId.matches(PRIME_FIELD)) {
      // The byte length is the field size in bits rounded up to whole bytes: 255 or 256 bits give 32, and
      // 257 bits give 33.
      value = FieldCodec.integers.toFixedLength(curve.getA().toBigInteger(), (curve.getFieldSize() + 7) /8);
      v.add(new DerOctetString(value));
      value = FieldCodec.integers.toFixedLength(curve.getB().toBigInteger(), (curve.getFieldSize() + 7) /8);
      v.add(new DerOctetString(value));
    }
    else if (algorithmId.matches(CHARACTERISTIC_TWO_FIELD)) {
      value = FieldCodec.integers.toFixedLength(curve.getA().toBigInteger(), (curve.getFieldSize() + 7) /8);
      v.add(new DerOctetString(value));
      value = FieldCodec.integers.toFixedLength(curve.getB().toBigInteger(), (curve.getFieldSize() + 7) /8);
      v.add(new DerOctetString(value));
    }
    // Without point bytes the sequence holds only the two coefficients.
    if (pointBytes != null) {
      v.add(new DerBytes(pointBytes));
    }
    return new DerTaggedSequence(v);
  }

  public PublicKeyInfo(final ECCurve curve, final byte[] qBytes) {
    this.curve = curve;
    this.pointBytes = ByteArrays.clone(qBytes);
    // Only prime-field and binary-field curves are accepted; any other curve type throws
    // IllegalArgumentException before an object exists.
    if (ECAlgorithms.isFpCurve(this.curve)) {
      this.algorithmId = PRIME_FIELD;
    } else if (ECAlgorithms.isF2mCurve(this.curve)) {
      this.algorithmId = CHARACTERISTIC_TWO_FIELD;
    } else {
      throw new IllegalArgumentException("This type of ECCurve is not implemented");
    }
  }
}
