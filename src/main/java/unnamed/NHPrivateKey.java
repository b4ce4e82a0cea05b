/*
 * Wraps a private key parsed from a PKCS#8 PrivateKeyInfo, keeping its attribute set and the key
 * parameters built by PrivateKeyFactory. Both fields are transient. Java serialization writes the
 * PKCS#8 encoding from getEncoded, and readObject parses it back the same way the constructor
 * does. Equality and hashing use only the short values of publicKey.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Set;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class NHPrivateKey
        implements Key, PrivateKey
{
    private static final long serialVersionUID = 1L;

    public transient ASN1Set algorithmParams;
    public transient ShortArrayValue publicKey;

    public NHPrivateKey(
            PrivateKeyInfo keyInfo)
            throws IOException
    {
        this.algorithmParams = keyInfo.getAttributes();
        // The result must be a ShortArrayValue, or the cast throws ClassCastException.
        this.publicKey = (ShortArrayValue)PrivateKeyFactory.createKey(keyInfo);
    }

    private void readObject(
            ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        byte[] enc = (byte[])in.readObject();

        PrivateKeyInfo privateKeyInfo = PrivateKeyInfo.getInstance(enc);

        this.algorithmParams = privateKeyInfo.getAttributes();
        this.publicKey = (ShortArrayValue)PrivateKeyFactory.createKey(privateKeyInfo);
    }

    private void writeObject(
            ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();

        // Only these encoded bytes carry the key, since the default field data holds nothing for
        // two transient fields; readObject reads them back in the same order.
        out.writeObject(this.getEncoded());
    }

    public boolean equals(
            Object o)
    {
        if (!(o instanceof NHPrivateKey))
        {
            return false;
        }
        NHPrivateKey other = (NHPrivateKey)o;
        // Compares copies of the short values, so two keys with equal values but different
        // attributes are equal, matching hashCode.
        return Arrays.equals(publicKey.copyValues(), other.publicKey.copyValues());
    }

    public String getAlgorithm()
    {
        return "NH";
    }

    /**
     * Return the encoding format we produce in getEncoded().
     *
     * @return the string "PKCS#8"
     */
    public String getFormat()
    {
        return "PKCS#8";
    }

    /**
     * Return a PKCS8 representation of the key. The sequence returned
     * represents a full PrivateKeyInfo object.
     *
     * @return a PKCS8 representation of the key.
     */
    public byte[] getEncoded()
    {
        try
        {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(publicKey, algorithmParams).getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure yields null instead of an exception.
            return null;
        }
    }

    public int hashCode()
    {
        return ByteArrays.hashCode(publicKey.copyValues());
    }
}
