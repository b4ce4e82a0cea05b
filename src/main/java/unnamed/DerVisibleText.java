/*
 * Wraps raw bytes as an ASN.1 VisibleString primitive. Equality and hashing go by byte content,
 * encoding writes the bytes unchanged under universal tag 26, and the text form is decoded from
 * the bytes each time it is asked for.
 */
package unnamed;

import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.util.Arrays;

public final class DerVisibleText
    extends Asn1Primitive
    implements Asn1OctetString
{
    public final byte[] string;
    
    public DerVisibleText(
        byte[] string)
    {
        this.string = string;
    }
    
    @Override
    public final String getString()
    {
        return Strings.fromByteArray(string);
    }
    
    @Override
    public final int hashCode()
    {
        return ByteArrays.hash(string);
    }
    
    @Override
    public final boolean asn1Equals(Asn1Primitive o)
    {
        // Another primitive type holding the same bytes is never equal, because only
        // DerVisibleText instances pass this check.
        if (!(o instanceof DerVisibleText))
        {
            return false;
        }
        
        DerVisibleText other = (DerVisibleText)o;
        
        return Arrays.equals(string, other.string);
    }
    
    @Override
    public final void encode(Asn1OutputStream out, boolean withTag)
            throws IOException
    {
        // 26 is the universal tag of VisibleString
        out.writeEncoded(withTag, 26, string);
    }
    
    @Override
    public final int encodedLength() 
    {
        // One byte for the tag (26 fits the single-byte tag form), plus the size of the length
        // field, plus the content bytes.
        return Lengths.sizeOf(string.length) + 1 + string.length;
    }
    
    @Override
    public final boolean isConstructed()
    {
        return false;
    }
    
    @Override
    public final String toString()
    {
        return getString();
    }
}
