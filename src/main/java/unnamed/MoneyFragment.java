/*
 * Holds one money value read from a GraphQL response and gives it value semantics. Mapper reads
 * the four RESPONSE_FIELDS entries by index from a RealResponseReader and passes them to the
 * constructor, which rejects a null typename, currency or symbol. equals, hashCode and toString
 * use all four fields. The hash and the string are computed on first use and kept in the transient
 * fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * An amount with its ISO 4217 currency code and display symbol, all required.
 * Written in the generated form of the other fragment classes: RESPONSE_FIELDS in constructor order.
 */
public final class MoneyFragment {
    /**
     * Mapper reads each entry by its index, so reordering this array changes which value lands in
     * which constructor argument.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.c("amount", "amount", null, false, Collections.emptyList()),
        ResponseField.forString("currency", "currency", false, Collections.emptyList()),
        ResponseField.forString("symbol", "symbol", false, Collections.emptyList())
    };
    public final String typename;
    public final double amount;
    public final String currency;
    public final String symbol;
    /**
     * These are filled on the first call to toString or hashCode. Every field is final, so a
     * cached value never goes stale, and a thread that still sees it unset just computes the same
     * value again.
     */
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashCalculated;

    public MoneyFragment(String typename, double amount, String currency, String symbol) {
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.amount = amount;
        Utils2.checkNotNull(currency, "currency == null");
        this.currency = currency;
        Utils2.checkNotNull(symbol, "symbol == null");
        this.symbol = symbol;
    }

    public String __typename() {
        return typename;
    }

    public double amount() {
        return amount;
    }

    public String currency() {
        return currency;
    }

    public String symbol() {
        return symbol;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MoneyFragment)) {
            return false;
        }
        MoneyFragment that = (MoneyFragment) obj;
        // Comparing amounts by their long bits makes NaN equal to NaN and keeps 0.0 apart from
        // -0.0, matching the Double hash used in hashCode.
        return typename.equals(that.typename)
            && Double.doubleToLongBits(amount) == Double.doubleToLongBits(that.amount)
            && Objects.equals(currency, that.currency)
            && Objects.equals(symbol, that.symbol);
    }

    @Override
    public int hashCode() {
        if (!hashCalculated) {
            int h = 1;
            // Each step multiplies by 1000003 and XORs in the next field's hash. Starting from 1,
            // the first step gives 1000003 ^ typename.hashCode().
            h = (h * 1000003) ^ typename.hashCode();
            h = (h * 1000003) ^ Double.valueOf(amount).hashCode();
            h = (h * 1000003) ^ Objects.hashCode(currency);
            h = (h * 1000003) ^ Objects.hashCode(symbol);
            cachedHash = h;
            hashCalculated = true;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        if (cachedString == null) {
            cachedString = "MoneyFragment{"
                + "__typename=" + typename + ", "
                + "amount=" + amount + ", "
                + "currency=" + currency + ", "
                + "symbol=" + symbol
                + "}";
        }
        return cachedString;
    }

    public static class Mapper implements ResponseFieldMapper2<MoneyFragment> {
        @Override
        public MoneyFragment a(ResponseReader2 responseReader) {
            // Only a RealResponseReader is accepted; any other reader fails this cast with a
            // ClassCastException.
            RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
            return new MoneyFragment(reader.readString(RESPONSE_FIELDS[0]),
                reader.readDouble(RESPONSE_FIELDS[1]),
                reader.readString(RESPONSE_FIELDS[2]),
                reader.readString(RESPONSE_FIELDS[3]));
        }
    }

    public static final class MoneyFragmentMapper extends Mapper {
    }

}
