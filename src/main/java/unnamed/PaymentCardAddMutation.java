/*
 * Defines a GraphQL mutation that adds a payment card from four required strings: brand, suffix,
 * validity and stripeId. The constructor checks these strings and stores them in Variables, which
 * exposes them in two ways: through a marshaller that writes them, and through a read-only map.
 * The operation hands out its query document, its name and a response mapper. The mapper chain
 * runs DataMapper, then PaymentCardAddMapper, then PaymentCardMapper, then FragmentsMapper, and
 * reads the reply into the nested value types Data, PaymentCardAdd, PaymentCard2 and Fragments.
 * Each value type computes its hash code and string form once, on first use, and keeps them.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentCardAddMutation implements Mutation2 {
  // Whitespace runs are collapsed so the document is sent on a single line.
  public static final String QUERY_DOCUMENT = ("mutation PaymentCardAddMutation($brand: String!, $suffix: String!, $validity: String!, $stripeId: String!) {\n" +
      "  paymentCardAdd(brand: $brand, suffix: $suffix, validity: $validity, stripeId: $stripeId) {\n" +
      "    __typename\n" +
      "    paymentCard {\n" +
      "      __typename\n" +
      "      ...PaymentCardFragment\n" +
      "    }\n" +
      "    error\n" +
      "  }\n" +
      "}\n" +
      "fragment PaymentCardFragment on PaymentCard {\n" +
      "  __typename\n" +
      "  id\n" +
      "  brand\n" +
      "  suffix\n" +
      "  validity\n" +
      "}").replaceAll("\\s *", " ");

  /**
   * A single shared instance; every mutation of this type reports the same name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {

    @Override
    public final String name() {
      return "PaymentCardAddMutation";
    }
  };

  /**
   * Built once in the constructor and returned as-is by e(), so repeated calls see the same
   * values.
   */
  public final Variables variables;

  /**
   * All four checks run before Variables is built, so a null in any argument fails here and no
   * half-filled object is created.
   */
  public PaymentCardAddMutation(String brand, String suffix, String validity, String stripeId) {
    Utils2.checkNotNull(brand, "brand == null");
    Utils2.checkNotNull(suffix, "suffix == null");
    Utils2.checkNotNull(validity, "validity == null");
    Utils2.checkNotNull(stripeId, "stripeId == null");
    variables = new Variables(brand, suffix, validity, stripeId);
  }

  /**
   * Returns a fixed constant string, identical for every instance and independent of the
   * variables.
   */
  @Override
  public final String a() {
    return "8b60ccb1f0bdbdb4df1d3764ca24964dc63501391c3bb00ecdf16e88733ed50c";
  }

  /**
   * The document was already collapsed onto one line when the class loaded, so no work happens
   * here per call.
   */
  @Override
  public final String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * A new DataMapper is created on each call, and with it a new chain of nested mappers.
   */
  @Override
  public final ResponseFieldMapper2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public final Operation2.b e() {
    return variables;
  }

  @Override
  public final OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Only a cast: a Data object is returned unchanged, and any other Operation2.a implementation
   * throws ClassCastException.
   */
  @Override
  public final Object c(Operation2.a data) {
    return (Data) data;
  }

  /**
   * Holds the four values twice: as fields, which the marshaller writes, and as an ordered map,
   * which b() exposes.
   */
  public static final class Variables extends Operation2.b {
    /**
     * Insertion order is brand, suffix, validity, stripeId, so iterating the map follows the order
     * of the mutation's arguments.
     */
    public final transient LinkedHashMap<String, Object> valuesMap = new LinkedHashMap<>();

    public final String brand;

    public final String suffix;

    public final String validity;

    public final String stripeId;

    public Variables(String brand, String suffix, String validity, String stripeId) {
      this.brand = brand;
      this.suffix = suffix;
      this.validity = validity;
      this.stripeId = stripeId;
      valuesMap.put("brand", brand);
      valuesMap.put("suffix", suffix);
      valuesMap.put("validity", validity);
      valuesMap.put("stripeId", stripeId);
    }

    /**
     * Each call returns a new marshaller that writes the four fields in the same order the map
     * uses.
     */
    @Override
    public final InputFieldMarshaller2 a() {
      return new InputFieldMarshaller2() {

        @Override
        public final void a(InputFieldWriter writer) throws IOException {
          writer.a("brand", brand);
          writer.a("suffix", suffix);
          writer.a("validity", validity);
          writer.a("stripeId", stripeId);
        }
      };
    }

    @Override
    public final Map<String, Object> b() {
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * The root of the response: a single, possibly null, paymentCardAdd object.
   */
  public static final class Data implements Operation2.a {
    public static final ResponseField2[] RESPONSE_FIELDS;

    static {
      // Each of the four arguments maps to a two-entry map, kind=Variable and variableName equal
      // to the argument's own name. This binds each field argument to the operation variable of
      // the same name. Brand and validity are built with MapBuilder; suffix and stripeId are built
      // inline as read-only LinkedHashMaps with the same pairs.
      ResponseField2[] fields = new ResponseField2[1];
      Map<String, Object> arguments = new LinkedHashMap<>(4);
      arguments.put("brand", MapBuilder.of(2, "kind", "Variable", "variableName", "brand"));
      Map<String, Object> suffixArgument = new LinkedHashMap<>(2);
      suffixArgument.put("kind", "Variable");
      suffixArgument.put("variableName", "suffix");
      arguments.put("suffix", Collections.unmodifiableMap(suffixArgument));
      arguments.put("validity", MapBuilder.of(2, "kind", "Variable", "variableName", "validity"));
      Map<String, Object> stripeIdArgument = new LinkedHashMap<>(2);
      stripeIdArgument.put("kind", "Variable");
      stripeIdArgument.put("variableName", "stripeId");
      arguments.put("stripeId", Collections.unmodifiableMap(stripeIdArgument));
      fields[0] = ResponseField2.objectField("paymentCardAdd", "paymentCardAdd", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      RESPONSE_FIELDS = fields;
    }

    public final PaymentCardAdd paymentCardAdd;

    /**
     * The three cache fields are volatile. If two threads compute a value at the same time, both
     * produce the same result from the same final fields.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(PaymentCardAdd paymentCardAdd) {
      this.paymentCardAdd = paymentCardAdd;
    }

    /**
     * Equal only to another Data whose paymentCardAdd is equal, with two nulls counting as equal.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.paymentCardAdd == null) ? (that.paymentCardAdd == null) : this.paymentCardAdd.equals(that.paymentCardAdd);
      }
      return false;
    }

    /**
     * Starts from 1 and multiplies by 1000003, then XORs in the field's hash, with null counting
     * as 0. For example, a null paymentCardAdd gives 1000003. The cached value is written before
     * the flag, so a thread that sees the flag set also sees the hash.
     */
    @Override
    public final int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (paymentCardAdd == null) ? 0 : paymentCardAdd.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Produces text such as Data{paymentCardAdd=null} and builds it only once.
     */
    @Override
    public final String toString() {
      if (cachedToString == null) {
        cachedToString = StringUtils.newBuilder("Data{")
            .append("paymentCardAdd=")
            .append(paymentCardAdd)
            .append("}")
            .toString();
      }
      return cachedToString;
    }

    /**
     * Each DataMapper holds its own PaymentCardAddMapper and reuses it for every read.
     */
    public static final class DataMapper implements ResponseFieldMapper2 {
      public final PaymentCardAddMutation.PaymentCardAdd.PaymentCardAddMapper paymentCardAddMapper = new PaymentCardAddMutation.PaymentCardAdd.PaymentCardAddMapper();

      @Override
      public final Object a(ResponseReader2 reader) {
        final ResponseField2 field = RESPONSE_FIELDS[0];
        // The cast means only a RealResponseReader works here. The nested object is read through a
        // callback that delegates to the held PaymentCardAddMapper.
        PaymentCardAdd paymentCardAdd = ((PaymentCardAdd) ((RealResponseReader) reader).i(field, new ResponseReader2.c() {
          @Override
          public final PaymentCardAdd a(ResponseReader2 reader) {
            return paymentCardAddMapper.a(reader);
          }
        }));

        // When the read yields null, the Data still gets created, holding null.
        return new Data(paymentCardAdd == null ? null : paymentCardAdd);
      }
    }

  }

  /**
   * The mutation's payload: typename is required, while paymentCard and error may each be null.
   */
  public static final class PaymentCardAdd {
    /**
     * The mapper reads these entries by position, index 0 for __typename, 1 for paymentCard and 2
     * for error, so reordering them changes what each read returns.
     */
    public static final ResponseField2[] RESPONSE_FIELDS = {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.objectField("paymentCard", "paymentCard", null, true, Collections.emptyList()),
        ResponseField2.stringField("error", "error", true, Collections.emptyList())
    };

    public final String typename;

    public final PaymentCard2 paymentCard;

    public final String error;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked, so a reply that lacks __typename fails here.
     */
    public PaymentCardAdd(String typename, PaymentCard2 paymentCard, String error) {
      Utils2.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.paymentCard = paymentCard;
      this.error = error;
    }

    /**
     * typename is compared directly because the constructor guarantees it is non-null; the other
     * two fields are compared with null handled.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentCardAdd) {
        PaymentCardAdd that = (PaymentCardAdd) o;
        return this.typename.equals(that.typename)
            && (this.paymentCard == null ? that.paymentCard == null : this.paymentCard.equals(that.paymentCard))
            && (this.error == null ? that.error == null : this.error.equals(that.error));
      }
      return false;
    }

    /**
     * Applies the same multiply-then-XOR step once per field, in the order typename, paymentCard,
     * error, with a null field contributing 0.
     */
    @Override
    public final int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (paymentCard == null) ? 0 : paymentCard.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public final String toString() {
      if (cachedToString == null) {
        cachedToString = StringUtils.newBuilder("PaymentCardAdd{")
            .append("__typename=")
            .append(typename)
            .append(", ")
            .append("paymentCard=")
            .append(paymentCard)
            .append(", ")
            .append("error=")
            .append(error)
            .append("}")
            .toString();
      }
      return cachedToString;
    }

    /**
     * Each instance holds one PaymentCardMapper and reuses it for every payload it reads.
     */
    public static final class PaymentCardAddMapper implements ResponseFieldMapper2<PaymentCardAdd> {
      public final PaymentCardAddMutation.PaymentCard2.PaymentCardMapper mapper = new PaymentCardAddMutation.PaymentCard2.PaymentCardMapper();

      @Override
      public final PaymentCardAdd a(ResponseReader2 reader) {
        final ResponseField2[] fields = RESPONSE_FIELDS;
        final RealResponseReader responseReader = (RealResponseReader) reader;
        // The reads follow the order of RESPONSE_FIELDS: typename first, then the nested
        // paymentCard, and error last.
        final String typename = responseReader.j(fields[0]);
        final ResponseField2 paymentCardField = fields[1];
        PaymentCard2 paymentCard = ((PaymentCard2) responseReader.i(paymentCardField, new ResponseReader2.c() {
          @Override
          public final PaymentCard2 a(ResponseReader2 reader) {
            return mapper.a(reader);
          }
        }));

        // The error string is read inside the constructor call, after paymentCard has been read.
        return new PaymentCardAdd(typename, paymentCard == null ? null : paymentCard, responseReader.j(fields[2]));
      }
    }

  }

  /**
   * A card object: a required typename plus the fragment data read from the same object.
   */
  public static final class PaymentCard2 {
    public static final ResponseField2[] RESPONSE_FIELDS = {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * fragments is not checked here, but equals and hashCode call it directly, so those methods
     * need it to be non-null.
     */
    public PaymentCard2(String typename, Fragments fragments) {
      Utils2.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentCard2) {
        PaymentCard2 that = (PaymentCard2) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public final String toString() {
      if (cachedToString == null) {
        cachedToString = StringUtils.newBuilder("PaymentCard{")
            .append("__typename=")
            .append(typename)
            .append(", ")
            .append("fragments=")
            .append(fragments)
            .append("}")
            .toString();
      }
      return cachedToString;
    }

    /**
     * Reads typename from index 0 and then passes the same reader on to FragmentsMapper. The
     * fragment's fields are therefore read from the card's own level, not from a nested object.
     */
    public static final class PaymentCardMapper implements ResponseFieldMapper2<PaymentCard2> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public final PaymentCard2 a(ResponseReader2 reader) {
        return new PaymentCard2(
            ((RealResponseReader) reader).j(RESPONSE_FIELDS[0]),
            fragmentsMapper.a(reader));
      }
    }

    /**
     * Wraps the required PaymentCardFragment that the query's spread of PaymentCardFragment
     * selects.
     */
    public static final class Fragments {
      public final PaymentCardFragment paymentCardFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(PaymentCardFragment paymentCardFragment) {
        Utils2.checkNotNull(paymentCardFragment, "paymentCardFragment == null");
        this.paymentCardFragment = paymentCardFragment;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paymentCardFragment.equals(that.paymentCardFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= paymentCardFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public final String toString() {
        if (cachedToString == null) {
          cachedToString = StringUtils.newBuilder("Fragments{")
              .append("paymentCardFragment=")
              .append(paymentCardFragment)
              .append("}")
              .toString();
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper2<Fragments> {
        public static final ResponseField2[] RESPONSE_FIELDS = {
            ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[]{
                ((ResponseField2.b) null).a(new String[]{"PaymentCard"})}))
        };

        public final PaymentCardFragment.PaymentCardFragmentMapper paymentCardFragmentMapper = new PaymentCardFragment.PaymentCardFragmentMapper();

        @Override
        public final Fragments a(ResponseReader2 reader) {
          // The fragment is read through a callback that delegates to PaymentCardFragmentMapper. A
          // null result makes the Fragments constructor throw.
          final PaymentCardFragment paymentCardFragment = (PaymentCardFragment) ((RealResponseReader) reader).f(RESPONSE_FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return (paymentCardFragmentMapper.a(reader));
            }
          });
          return new Fragments(paymentCardFragment);
        }
      }

    }

  }

}
