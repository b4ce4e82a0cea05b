package unnamed;

public final class ExtensionEntry extends EncodableObject
{
    public static final Asn1Integer DEFAULT_START = new Asn1Integer(0L);
    
    public Asn1Integer startDate;
    
    public RequestSource requestSource;
    
    public Validity endDate;
    
    public Asn1Collection signature;
    
    public Asn1Tag extras;
    
    public boolean critical;
    
    /**
     * Builds the entry from its sequence form.
     * @param seq Asn1Seq object
     */
    public ExtensionEntry(Asn1Collection seq)
    {
        int index = 0;
        // An explicit [0] tag at position 0 carries startDate and marks the entry critical.
        // Without it, startDate is 0 and every later index shifts down by one.
        if (seq.get(0) instanceof Asn1Tagged && ((Asn1Tagged) seq.get(0)).tagNo == 0)
        {
            this.critical = true;
            this.startDate = Asn1Integer.getInstance((Asn1Tagged) seq.get(0), true);
            index++;
        }
        else
        {
            this.startDate = DEFAULT_START;
        }
        
        Asn1Encodable thing = seq.get(index++);
        
        if (thing instanceof RequestSource)
        {
            this.requestSource = (RequestSource) thing;
        }
        else if (thing instanceof DerOctetString)
        {
            this.requestSource = new RequestSource(DerOctetString.class.cast(thing));
        }
        else if (thing instanceof Asn1Tagged)
        {
            Asn1Tagged tagged = Asn1Tagged.class.cast(thing);
            
            // Tag 1 holds a Name; any other tag number, the key hash (an OCTET STRING, read by Asn1Set).
            if (tagged.tagNo == 1)
            {
                NameStyle defaultStyle = Name.DEFAULT_STYLE;
                this.requestSource = new RequestSource(Name.getInstance(Asn1Collection.getInstance(tagged, true)));
            }
            else
            {
                this.requestSource = new RequestSource(Asn1Set.getInstance(tagged, true));
            }
        }
        else
        {
            this.requestSource = new RequestSource(Name.getInstance(thing));
        }
        
        this.endDate = Validity.getInstance(seq.get(index++));
        this.signature = (Asn1Collection) seq.get(index++);
        // extras is optional and may only be the last element.
        if (seq.size() > index)
        {
            this.extras = Asn1Tag.getInstance((Asn1Tagged) seq.get(index));
        }
    }
    
    /**
     * Return an ExtensionEntry from the given object.
     * <p>
     * Accepted inputs:
     * <ul>
     * <li> null &rarr; null
     * <li> {@link ExtensionEntry} object
     * <li> an object convertible to a sequence
     * </ul>
     * @param obj the object we want converted.
     */
    public static ExtensionEntry getInstance(Object obj)
    {
        // A null argument returns null.
        if (obj instanceof ExtensionEntry)
        {
            return (ExtensionEntry) obj;
        }
        
        if (obj != null)
        {
            return new ExtensionEntry(Asn1Collection.getInstance(obj));
        }
        
        return null;
    }
    
    @Override
    public final Asn1Primitive c()
    {
        Asn1EncodableVector vec = new Asn1EncodableVector(5);
        
        // startDate is written whenever it was explicitly tagged on input, even with the value 0.
        // This keeps a decoded entry's form on re-encoding.
        if (critical || !this.startDate.equals(DEFAULT_START))
        {
            vec.add(new DerTaggedObject(true, 0, this.startDate, 0));
        }
        
        vec.add(this.requestSource);
        
        vec.add(endDate);
        vec.add(signature);
        
        if (extras != null)
        {
            // extras is always written as explicit tag 1.
            vec.add(new DerTaggedObject(true, 1, extras, 0));
        }
        
        return new DerTaggedSequence(vec);
    }
}
