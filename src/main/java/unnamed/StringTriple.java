/*
 * Key made of three optional string inputs: two triples are equal when their first, second and
 * third Input values are equal pairwise, and hashCode mixes the same three fields. All three must
 * be non-null, since equals and hashCode call methods on them directly.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

public final class StringTriple implements KeyType {
    public final Input<String> first;

    public final Input<String> second;

    public final Input<String> third;

    public transient volatile boolean hashCodeMemoized;

    public transient volatile int hashCodeMemo;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof StringTriple) {
            StringTriple that = (StringTriple) other;
            if(!this.first.equals(that.first)) return false;
            if(!this.second.equals(that.second)) return false;
            if(!this.third.equals(that.third)) return false;
            return true;
        }
        return false;
    }

    // The hash code is computed once and cached.
    @Override
    public final int hashCode() {
        // The memo is written before the flag and both are volatile, so a thread that sees the
        // flag set also sees the finished value; two threads may both compute it first.
        if (!this.hashCodeMemoized) {
            // Each step XORs in the next field's hash and multiplies by 1000003, and int overflow
            // wraps silently.
            this.hashCodeMemo = (((this.first.hashCode() ^ 0xF4243) * 1000003 ^
                    this.second.hashCode()) * 1000003 ^
                    this.third.hashCode());
            this.hashCodeMemoized = true;
        }
        return this.hashCodeMemo;
    }

    public StringTriple(Input<String> first, Input<String> second, Input<String> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
