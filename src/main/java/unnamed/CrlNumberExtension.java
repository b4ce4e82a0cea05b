package unnamed;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

/**
 * Holds either a CRL number or a sequence built from a number and tagged values.
 */
public final class CrlNumberExtension
		extends EncodableObject
{
	/**
	 * When type is 1, value is the BigInteger number; when type is 0, value is the built DerTaggedSequence
	 * sequence. c() and toString() switch on it.
	 */
	public int type;
	public Object value;

	/**
	 * Creates a CRL number.
	 */
	public CrlNumberExtension(BigInteger crlNumber)
	{
		type=1;
		// A number comparing below BigInteger.ZERO is rejected; a number equal to it is accepted.
		if(BigInteger.ZERO.compareTo(crlNumber)>0)
			throw new IllegalArgumentException("Invalid CRL number : not in (0..MAX)");
		this.value = crlNumber;
	}

	/**
	 * Returns the sequence, or the CRL number as an integer.
	 */
	@Override
	public Asn1PrimitiveBase c()
	{
		switch(type)
		{
			case  0: return (DerTaggedSequence)value;
			default: return new Asn1Integer((BigInteger)value);
		}
	}


	@Override
	public String toString()
	{
		switch(type)
		{
			case  1: return "CRLNumber: "+((BigInteger)value).toString();
			default: return super.toString();
		}
	}

	public CrlNumberExtension(BigInteger number, Asn1Encodable qualDecl)
	{
		this(number, null, qualDecl);
		type=0;
	}
	public CrlNumberExtension(BigInteger number, CrlReason reason, Asn1Encodable qualDecl)
	{
		super();
		type=0;
		byte[]b=BigIntegers.asUnsignedByteArray(number);
		Asn1EncodableVector v = new Asn1EncodableVector(4);
		// Entries are added in a fixed order: integer 1, the bytes of number, qualDecl, then
		// reason. A null reason leaves three entries.
		v.a(new Asn1Integer(1L));
		v.a(new DerOctetString(b));
		v.a(new DerTaggedObject(true, 0, qualDecl, 0));
		if (reason != null)
		{
			v.a(new DerTaggedObject(true, 1, reason, 0));
		}
		value = new DerTaggedSequence(v);
	}
}
