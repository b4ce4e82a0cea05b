package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class ShortArrayValue extends AsymmetricKeyParameter
{
    public ShortArrayValue(short[] value)
    {
        super(true);
        values = ByteArrays.copyOf(value);
    }

    /**
     * Public and final: the reference cannot be reassigned, but callers can still write elements
     * through it.
     */
    public final short[] values;

    public final short[] copyValues()
    {
        return ByteArrays.copyOf(values);
    }
}
