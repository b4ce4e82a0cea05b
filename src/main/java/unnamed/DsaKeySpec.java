package unnamed;

import java.math.BigInteger;
import java.security.spec.KeySpec;

public final class DsaKeySpec implements KeySpec
{
    public BigInteger primeP;
    public BigInteger subgroupQ;
    public BigInteger generatorG;
    public BigInteger privateX;
    
    /**
     * Constructor
     * @param primeP prime
     * @param subgroupQ sub prime
     * @param generatorG base
     * @param privateX private value x
     */
    public DsaKeySpec(final BigInteger primeP, final BigInteger subgroupQ, final BigInteger generatorG, final BigInteger privateX)
    {
        // The values are stored as given. Nothing checks that they form a valid DSA parameter set
        // or that x is below q.
        this.primeP = primeP;
        this.generatorG = generatorG;
        this.subgroupQ = subgroupQ;
        this.privateX = privateX;
    }
}
