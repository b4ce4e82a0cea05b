/*
 * Holds one immutable settings record read from a response and gives it value semantics. Mapper
 * reads each RESPONSE_FIELDS entry by index and passes the results straight to the constructor, so
 * the array order, the reader calls and the constructor parameters must stay aligned. equals,
 * hashCode and toString cover all eleven data fields. hashCode and toString compute their result
 * once and then return it from the transient volatile cache fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * The app settings; the flags and passenger counts are required.
 * Written in the generated form of the other fragment classes: RESPONSE_FIELDS in constructor order.
 */
public final class SettingsFragment {
    /**
     * The three entries with true as third argument are the three fields held as Integer or String
     * that equals and hashCode handle through Objects, so they may be null.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forBoolean("upgradeRecommended", "upgradeRecommended", false, Collections.emptyList()),
        ResponseField.forBoolean("upgradeRequired", "upgradeRequired", false, Collections.emptyList()),
        ResponseField.forBoolean("taxiEnabled", "taxiEnabled", false, Collections.emptyList()),
        ResponseField.forBoolean("deliveryEnabled", "deliveryEnabled", false, Collections.emptyList()),
        ResponseField.forBoolean("shoppingEnabled", "shoppingEnabled", false, Collections.emptyList()),
        ResponseField.forInt("defaultPassengerCount", "defaultPassengerCount", false, Collections.emptyList()),
        ResponseField.forInt("maxPassengerCount", "maxPassengerCount", false, Collections.emptyList()),
        ResponseField.forInt("appLogsLevel", "appLogsLevel", true, Collections.emptyList()),
        ResponseField.forString("logdnaKey", "logdnaKey", true, Collections.emptyList()),
        ResponseField.forString("stripeKey", "stripeKey", true, Collections.emptyList())
    };
    public final String typename;
    public final boolean upgradeRecommended;
    public final boolean upgradeRequired;
    public final boolean taxiEnabled;
    public final boolean deliveryEnabled;
    public final boolean shoppingEnabled;
    public final int defaultPassengerCount;
    public final int maxPassengerCount;
    public final Integer appLogsLevel;
    public final String logdnaKey;
    public final String stripeKey;
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    /**
     * Raised only after cachedHash is written; since both are volatile, a thread that reads true
     * here also sees the finished hash.
     */
    public transient volatile boolean hashCalculated;

    public SettingsFragment(String typename, boolean upgradeRecommended, boolean upgradeRequired, boolean taxiEnabled, boolean deliveryEnabled, boolean shoppingEnabled, int defaultPassengerCount, int maxPassengerCount, Integer appLogsLevel, String logdnaKey, String stripeKey) {
        // Only typename goes through the null check, because equals and hashCode dereference it
        // directly; appLogsLevel, logdnaKey and stripeKey stay nullable.
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.upgradeRecommended = upgradeRecommended;
        this.upgradeRequired = upgradeRequired;
        this.taxiEnabled = taxiEnabled;
        this.deliveryEnabled = deliveryEnabled;
        this.shoppingEnabled = shoppingEnabled;
        this.defaultPassengerCount = defaultPassengerCount;
        this.maxPassengerCount = maxPassengerCount;
        this.appLogsLevel = appLogsLevel;
        this.logdnaKey = logdnaKey;
        this.stripeKey = stripeKey;
    }

    public String __typename() {
        return typename;
    }

    public boolean upgradeRecommended() {
        return upgradeRecommended;
    }

    public boolean upgradeRequired() {
        return upgradeRequired;
    }

    public boolean taxiEnabled() {
        return taxiEnabled;
    }

    public boolean deliveryEnabled() {
        return deliveryEnabled;
    }

    public boolean shoppingEnabled() {
        return shoppingEnabled;
    }

    public int defaultPassengerCount() {
        return defaultPassengerCount;
    }

    public int maxPassengerCount() {
        return maxPassengerCount;
    }

    public Integer appLogsLevel() {
        return appLogsLevel;
    }

    public String logdnaKey() {
        return logdnaKey;
    }

    public String stripeKey() {
        return stripeKey;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof below also turns a null argument into false, and the final class keeps equals
        // symmetric.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsFragment)) {
            return false;
        }
        SettingsFragment that = (SettingsFragment) obj;
        // Primitives compare with ==, the nullable fields with Objects.equals so two nulls match;
        // the field set matches hashCode, so equal objects hash alike.
        return typename.equals(that.typename)
            && upgradeRecommended == that.upgradeRecommended
            && upgradeRequired == that.upgradeRequired
            && taxiEnabled == that.taxiEnabled
            && deliveryEnabled == that.deliveryEnabled
            && shoppingEnabled == that.shoppingEnabled
            && defaultPassengerCount == that.defaultPassengerCount
            && maxPassengerCount == that.maxPassengerCount
            && Objects.equals(appLogsLevel, that.appLogsLevel)
            && Objects.equals(logdnaKey, that.logdnaKey)
            && Objects.equals(stripeKey, that.stripeKey);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, in
        // equals order; overflow wraps silently. Example: from h = 1 the first step gives 1000003
        // ^ typename.hashCode(); a boolean adds 1231 for true or 1237 for false, an int adds
        // itself.
        if (!hashCalculated) {
            int h = 1;
            h = (h * 1000003) ^ typename.hashCode();
            h = (h * 1000003) ^ Boolean.valueOf(upgradeRecommended).hashCode();
            h = (h * 1000003) ^ Boolean.valueOf(upgradeRequired).hashCode();
            h = (h * 1000003) ^ Boolean.valueOf(taxiEnabled).hashCode();
            h = (h * 1000003) ^ Boolean.valueOf(deliveryEnabled).hashCode();
            h = (h * 1000003) ^ Boolean.valueOf(shoppingEnabled).hashCode();
            h = (h * 1000003) ^ defaultPassengerCount;
            h = (h * 1000003) ^ maxPassengerCount;
            h = (h * 1000003) ^ Objects.hashCode(appLogsLevel);
            h = (h * 1000003) ^ Objects.hashCode(logdnaKey);
            h = (h * 1000003) ^ Objects.hashCode(stripeKey);
            // cachedHash must be stored before hashCalculated is raised, or another thread could
            // return a stale zero.
            cachedHash = h;
            hashCalculated = true;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        // Racing first calls may each build the string; the results are equal because every data
        // field is final.
        if (cachedString == null) {
            cachedString = "SettingsFragment{"
                + "__typename=" + typename + ", "
                + "upgradeRecommended=" + upgradeRecommended + ", "
                + "upgradeRequired=" + upgradeRequired + ", "
                + "taxiEnabled=" + taxiEnabled + ", "
                + "deliveryEnabled=" + deliveryEnabled + ", "
                + "shoppingEnabled=" + shoppingEnabled + ", "
                + "defaultPassengerCount=" + defaultPassengerCount + ", "
                + "maxPassengerCount=" + maxPassengerCount + ", "
                + "appLogsLevel=" + appLogsLevel + ", "
                + "logdnaKey=" + logdnaKey + ", "
                + "stripeKey=" + stripeKey
                + "}";
        }
        return cachedString;
    }

    public static class Mapper implements ResponseFieldMapper2<SettingsFragment> {
        @Override
        public SettingsFragment a(ResponseReader2 responseReader) {
            // The reader must be a RealResponseReader; any other ResponseReader2 makes this cast
            // throw ClassCastException.
            RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
            // Indices 0 to 10 follow constructor parameter order, so reordering RESPONSE_FIELDS
            // would silently swap values of the same type.
            return new SettingsFragment(reader.readString(RESPONSE_FIELDS[0]),
                reader.readBoolean(RESPONSE_FIELDS[1]),
                reader.readBoolean(RESPONSE_FIELDS[2]),
                reader.readBoolean(RESPONSE_FIELDS[3]),
                reader.readBoolean(RESPONSE_FIELDS[4]),
                reader.readBoolean(RESPONSE_FIELDS[5]),
                reader.readInt(RESPONSE_FIELDS[6]),
                reader.readInt(RESPONSE_FIELDS[7]),
                reader.readInt(RESPONSE_FIELDS[8]),
                reader.readString(RESPONSE_FIELDS[9]),
                reader.readString(RESPONSE_FIELDS[10]));
        }
    }

    /**
     * Adds nothing to Mapper and maps exactly as it does.
     */
    public static final class SettingsFragmentMapper extends Mapper {
    }

}
