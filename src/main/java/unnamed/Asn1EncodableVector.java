/*
 * Collects elements in order for an Asn1Collection to copy. add rejects null, so a missing element
 * fails when it is added and not later during encoding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The elements that a SEQUENCE or SET is built from, in adding order. */
public class Asn1EncodableVector {
    final List<Asn1Encodable> elements;

    public Asn1EncodableVector() {
        // The starting capacity is ten; the list still grows past it.
        this(10);
    }

    public Asn1EncodableVector(int capacity) {
        elements = new ArrayList<>(capacity);
    }

    public final void add(Asn1Encodable element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        elements.add(element);
    }

    public final void a(Asn1Encodable element) {
        add(element);
    }

    public final int size() {
        return elements.size();
    }

    public final Asn1Encodable get(int index) {
        return elements.get(index);
    }
}
