/*
 * Describes one GraphQL mutation that updates an order's note and decodes the response into
 * immutable value objects. The operation exposes its query text, name, id and Variables; Variables
 * carries id and the optional note both as a map and as a marshaller that writes them out.
 * Responses are decoded top-down by a chain of mappers: DataMapper reads orderUpdate,
 * OrderUpdateMapper reads __typename, order and error, OrderMapper reads __typename and delegates
 * to FragmentsMapper, which reads the Order fragment. Each value class caches its toString and
 * hashCode lazily in volatile fields.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderSetNoteMutation implements GraphQLOperation {
  /**
   * The regex matches one whitespace character followed by any run of spaces, so a newline plus
   * its indentation ("\n    __typename") collapses to a single space and the whole document ends
   * up on one line.
   */
  public static final String QUERY_TEXT = "mutation OrderSetNoteMutation($id: ID!, $note: String) {\n  orderUpdate(id: $id, note: $note) {\n    __typename\n    order {\n      __typename\n      ...OrderFragment\n    }\n    error\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  id\n  status\n  mode\n  pickup {\n    __typename\n    ...PlaceFragment\n  }\n  dropoff {\n    __typename\n    ...PlaceFragment\n  }\n  note\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  passengerCount\n  extras {\n    __typename\n    ...ExtraFragment\n  }\n  driver {\n    __typename\n    ...DriverFragment\n  }\n  vehicle {\n    __typename\n    ...VehicleFragment\n  }\n  services {\n    __typename\n    ...ServiceFragment\n  }\n  serviceId\n  polyline\n  fare {\n    __typename\n    ...MoneyFragment\n  }\n  fixedFare {\n    __typename\n    ...MoneyFragment\n  }\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  finishTs\n  startTs\n  rating\n  arrivalEstimate\n  paymentFailed\n  paymentError\n  clientSecret\n  paymentMethodId\n  suggestStoreRating\n  version\n}\nfragment PlaceFragment on Place {\n  __typename\n  id\n  name\n  region\n  location {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}\nfragment ExtraFragment on Extra {\n  __typename\n  key\n  name\n}\nfragment DriverFragment on Driver {\n  __typename\n  avatarUrl\n  location {\n    __typename\n    ...LocationFragment\n  }\n  bearing\n  name\n  rating\n  mobile\n}\nfragment VehicleFragment on Vehicle {\n  __typename\n  description\n  licensePlate\n}\nfragment ServiceFragment on Service {\n  __typename\n  id\n  name\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  originalFareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  pickupDurationEstimate\n}\nfragment MoneyFragment on Money {\n  __typename\n  amount\n  currency\n  symbol\n}"
      .replaceAll("\\s *", " ");

  /**
   * A single shared instance; name() returns OPERATION, so every instance of this mutation reports
   * the same operation name.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override public String name() {
      return "OrderSetNoteMutation";
    }
  };

  public final Variables variables;

  /**
   * Both values are checked before Variables is built; Variables reads note.defined directly, so
   * the note wrapper itself has to be present even when no note is meant to be sent.
   */
  public OrderSetNoteMutation(String id, Input<String> note) {
    NullChecks.checkNotNull(id, "id == null");
    NullChecks.checkNotNull(note, "note == null");
    variables = new Variables(id, note);
  }

  @Override public String operationId() {
    return "90bf79b72c1190b520b67f1109e4010170a14371c525e51deff2a595e7082397";
  }

  @Override public OperationName name() {
    return OPERATION;
  }

  @Override public String queryDocument() {
    return QUERY_TEXT;
  }

  @Override public Operation.Variables variablesObject() {
    return variables;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * The cast throws ClassCastException for any Operation.Data that is not this class's Data.
   */
  @Override public Object wrapData(Operation.Data data) {
    return (Data) data;
  }

  public static final class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Each argument refers to an operation variable by name, as a map of kind "Variable" plus
      // variableName, so the field's arguments mirror $id and $note in QUERY_TEXT.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      arguments.put("id", CollectionUtils.mapOf(2, "kind", "Variable", "variableName", "id"));
      Map<String, Object> noteArgument = new LinkedHashMap<>(2);
      noteArgument.put("kind", "Variable");
      noteArgument.put("variableName", "note");
      arguments.put("note", Collections.unmodifiableMap(noteArgument));
      // DataMapper reads the response through FIELDS[0], so this single entry is the one place the
      // orderUpdate field and its arguments are described.
      fields[0] = ResponseField.forObject("orderUpdate", "orderUpdate", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      FIELDS = fields;
    }

    public final OrderUpdate orderUpdate;

    /**
     * Computed on first call and reused; concurrent first calls may each build the string, but
     * they produce equal values, so the race does no harm.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Needed because a computed hash may itself be 0, so cachedHashCode alone cannot mark whether
     * the value is cached.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(
      OrderUpdate orderUpdate
    ) {
      this.orderUpdate = orderUpdate;
    }

    @Override
    public String toString() {
      if (cachedToString == null) cachedToString = "Data{"
        + "orderUpdate=" + orderUpdate
        + "}";
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.orderUpdate == null) ? (that.orderUpdate == null) : this.orderUpdate.equals(that.orderUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Start at 1, multiply by 1000003, then XOR the field hash; with a null orderUpdate this
        // gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (orderUpdate == null) ? 0 : orderUpdate.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees
        // hashCodeComputed true also sees the stored hash; setting the flag first could let a
        // reader return 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      public final OrderUpdate.OrderUpdateMapper orderUpdateMapper = new OrderUpdate.OrderUpdateMapper();

      @Override
      public Object read(ResponseReader reader) {
        // The reader must be a ResponseReaderImpl, otherwise the cast throws ClassCastException;
        // the nested FieldReader hands the object's own reader to OrderUpdateMapper.
        return new Data((OrderUpdate) ((ResponseReaderImpl) reader).readObject(FIELDS[0], new ResponseReader.FieldReader() {
          @Override public Object read(ResponseReader reader) {
            return orderUpdateMapper.read(reader);
          }
        }));
      }
    }
  }

  public static final class OrderUpdate {
    /**
     * OrderUpdateMapper reads these by index, so their order (0 __typename, 1 order, 2 error) must
     * match the reads there.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
      ResponseField.forObject("order", "order", null, true, Collections.emptyList()),
      ResponseField.forString("error", "error", true, Collections.emptyList())
    };

    public final String __typename;

    public final Order order;

    public final String error;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public OrderUpdate(
      String __typename,
      Order order,
      String error
    ) {
      // Only __typename is mandatory; equals and hashCode call methods on it without a null check,
      // while order and error may be null.
      NullChecks.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.order = order;
      this.error = error;
    }

    @Override
    public String toString() {
      if (cachedToString == null) cachedToString = "OrderUpdate{"
        + "__typename=" + __typename + ", "
        + "order=" + order + ", "
        + "error=" + error
        + "}";
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderUpdate) {
        OrderUpdate that = (OrderUpdate) o;
        return this.__typename.equals(that.__typename)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.error == null) ? (that.error == null) : this.error.equals(that.error));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field repeats the multiply-then-XOR step, so field order affects the result.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class OrderUpdateMapper implements ResponseFieldMapper<OrderUpdate> {
      public final Order.OrderMapper orderMapper = new Order.OrderMapper();

      @Override
      public OrderUpdate read(ResponseReader reader) {
        final ResponseReaderImpl responseReader = (ResponseReaderImpl) reader;
        final String __typename = responseReader.readString(FIELDS[0]);
        // Java evaluates constructor arguments left to right, so the reader consumes __typename,
        // then order, then error, matching the FIELDS order.
        return new OrderUpdate(__typename, (Order) responseReader.readObject(FIELDS[1], new ResponseReader.FieldReader() {
          @Override public Object read(ResponseReader reader) {
            return orderMapper.read(reader);
          }
        }), responseReader.readString(FIELDS[2]));
      }
    }
  }

  public static final class Order {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Order(
      String __typename,
      Fragments fragments
    ) {
      // equals and hashCode dereference both __typename and fragments without null checks.
      NullChecks.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) cachedToString = "Order{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Order) {
        Order that = (Order) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class OrderMapper implements ResponseFieldMapper<Order> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Order read(ResponseReader reader) {
        final ResponseReaderImpl responseReader = (ResponseReaderImpl) reader;
        final String __typename = responseReader.readString(FIELDS[0]);
        // The same reader is passed on rather than a nested one, because the fragment's fields sit
        // in the same response object as __typename.
        return new Order(__typename, fragmentsMapper.read(responseReader));
      }
    }

    public static final class Fragments {
      public final OrderFragment orderFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      /**
       * Fragments always carries an OrderFragment, so its equals and hashCode call methods on it
       * without a null check.
       */
      public Fragments(OrderFragment orderFragment) {
        NullChecks.checkNotNull(orderFragment, "orderFragment == null");
        this.orderFragment = orderFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) cachedToString = "Fragments{"
          + "orderFragment=" + orderFragment
          + "}";
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.orderFragment.equals(that.orderFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= orderFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The inline fragment is read only under a type condition naming "Order", which matches
         * the "...OrderFragment" spread inside the order selection of QUERY_TEXT.
         */
        public static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forInlineFragment(Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.forTypes(new String[] {"Order"})}))
        };

        public final OrderFragment.OrderFragmentMapper orderFragmentMapper = new OrderFragment.OrderFragmentMapper();

        @Override
        public Fragments read(ResponseReader reader) {
          return new Fragments((OrderFragment) ((ResponseReaderImpl) reader).readFragment($FIELDS[0], new ResponseReader.FieldReader() {
            @Override public Object read(ResponseReader reader) {
              return orderFragmentMapper.read(reader);
            }
          }));
        }
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String id;

    public final Input<String> note;

    /**
     * Insertion order is kept, so the map always lists id before note.
     */
    public final transient LinkedHashMap valueMap = new LinkedHashMap();

    public Variables(String id, Input<String> note) {
      this.id = id;
      this.note = note;
      valueMap.put("id", id);
      // An undefined note leaves the key out entirely, while a defined note whose value is null
      // adds a "note" entry with a null value; the two cases stay distinct.
      if (note.defined) {
        valueMap.put("note", note.value);
      }
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view; the backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors valueMap: id is always written as the custom ID type, and note only when
          // defined, so both forms of the variables agree.
          writer.writeCustom("id", CustomType.ID, id);
          if (note.defined) {
            writer.writeString("note", note.value);
          }
        }
      };
    }
  }
}
