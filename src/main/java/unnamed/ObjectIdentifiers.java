/*
 * Declares two shared object identifier constants built from dotted strings.
 */
package unnamed;

public interface ObjectIdentifiers
{
    ObjectIdentifier paramSetOidA = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ObjectIdentifier paramSetOidB = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
