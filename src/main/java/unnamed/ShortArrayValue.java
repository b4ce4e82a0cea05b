/*
 * NewHope private key parameters that keep their own short array, passed through ByteArrays.copyOf
 * when built and again when read by copyValues.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;

public final class ShortArrayValue extends NHPrivateKeyParameters
{
    public ShortArrayValue(short[] value)
    {
        super(value);
        values = ByteArrays.copyOf(value);
    }

    public final short[] values;

    public final short[] copyValues()
    {
        return ByteArrays.copyOf(values);
    }
}
