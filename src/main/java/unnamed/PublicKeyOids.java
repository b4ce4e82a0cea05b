/*
 * Object identifiers of the two X9.62 field types, prime and characteristic two.
 */
package unnamed;

/** X9.62 field type identifiers. */
public interface PublicKeyOids {
    ObjectIdentifier PRIME_FIELD = new ObjectIdentifier("1.2.840.10045.1.1");
    ObjectIdentifier CHARACTERISTIC_TWO_FIELD = new ObjectIdentifier("1.2.840.10045.1.2");
}
