/*
 * Describes one GraphQL mutation: its query text, a constant operation id, its variables and how
 * to write them, and a tree of mappers that turns the reply into immutable value objects. A caller
 * builds it with an order id and an optional service id. The client writes the variables through
 * Variables.marshaller and parses the reply with responseFieldMapper. Parsing goes through Data,
 * OrderUpdate, Order2 and Fragments, and each mapper reads its fields by their ResponseField
 * descriptors and hands nested objects to a child mapper. Every value class caches toString and
 * hashCode after their first use.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The "OrderSetServiceMutation" GraphQL operation: sets the service of an order and reads the updated order back. */
public final class OrderSetServiceMutation implements GraphQLOperation {

  /**
   * Compacts the whitespace: the regex "\\s *" matches one whitespace character plus any spaces
   * after it and replaces them with a single space, so "\n    __typename" becomes " __typename".
   */
  public static final String QUERY_DOCUMENT = "mutation OrderSetServiceMutation($id: ID!, $serviceId: ID) {\n  orderUpdate(id: $id, serviceId: $serviceId) {\n    __typename\n    order {\n      __typename\n      ...OrderFragment\n    }\n    error\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  id\n  status\n  mode\n  pickup {\n    __typename\n    ...PlaceFragment\n  }\n  dropoff {\n    __typename\n    ...PlaceFragment\n  }\n  note\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  passengerCount\n  extras {\n    __typename\n    ...ExtraFragment\n  }\n  driver {\n    __typename\n    ...DriverFragment\n  }\n  vehicle {\n    __typename\n    ...VehicleFragment\n  }\n  services {\n    __typename\n    ...ServiceFragment\n  }\n  serviceId\n  polyline\n  fare {\n    __typename\n    ...MoneyFragment\n  }\n  fixedFare {\n    __typename\n    ...MoneyFragment\n  }\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  finishTs\n  startTs\n  rating\n  arrivalEstimate\n  paymentFailed\n  paymentError\n  clientSecret\n  paymentMethodId\n  suggestStoreRating\n  version\n}\nfragment PlaceFragment on Place {\n  __typename\n  id\n  name\n  region\n  location {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}\nfragment ExtraFragment on Extra {\n  __typename\n  key\n  name\n}\nfragment DriverFragment on Driver {\n  __typename\n  avatarUrl\n  location {\n    __typename\n    ...LocationFragment\n  }\n  bearing\n  name\n  rating\n  mobile\n}\nfragment VehicleFragment on Vehicle {\n  __typename\n  description\n  licensePlate\n}\nfragment ServiceFragment on Service {\n  __typename\n  id\n  name\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  originalFareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  pickupDurationEstimate\n}\nfragment MoneyFragment on Money {\n  __typename\n  amount\n  currency\n  symbol\n}"
    .replaceAll("\\s *", " ");

  /**
   * A single shared instance whose name is fixed, returned by name() for every instance of the
   * operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public final String name() {
      return "OrderSetServiceMutation";
    }
  };

  public final Variables variables;

  public OrderSetServiceMutation(String id, Input<String> serviceId) {
    // Both arguments are passed to Utils2.checkNotNull. serviceId is the Input wrapper, and the
    // value it carries may still be null or undefined.
    Utils2.checkNotNull(id, "id == null");
    Utils2.checkNotNull(serviceId, "serviceId == null");
    variables = new Variables(id, serviceId);
  }

  @Override
  public final String operationId() {
    // A constant identifier that does not depend on the variables.
    return "c2f6731f0255398a73bcdc7409b22dca9d55fd016d73e2c6f610103467eba474";
  }

  @Override
  public final String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public final Object wrapData(Operation.Data data) {
    // Returns the data unchanged after a cast, so data of any other type throws
    // ClassCastException.
    return (Data) data;
  }

  @Override
  public final Operation.Variables variables() {
    return variables;
  }

  @Override
  public final ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new mapper tree on every call. The mappers hold only their final child mappers and
    // keep no state between parses.
    return new Data.DataMapper();
  }

  @Override
  public final OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    public final String id;

    public final Input<String> serviceIdInput;

    /**
     * Filled once in the constructor in insertion order, with id first. As a transient field it is
     * left out of Java serialization.
     */
    public final transient LinkedHashMap valueMap;

    public Variables(String id, Input<String> serviceIdInput) {
      valueMap = new LinkedHashMap<>();
      this.id = id;
      this.serviceIdInput = serviceIdInput;
      valueMap.put("id", id);
      // An undefined serviceId is left out of the map, while a defined null is stored as an
      // explicit null entry, so the two cases stay distinct in the variables that are sent.
      if (serviceIdInput.defined) {
        valueMap.put("serviceId", serviceIdInput.value);
      }
    }

    @Override
    public final Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public final InputMarshaller marshaller() {
      return new InputMarshaller() {
        @Override
        public final void marshal(InputFieldWriter writer) throws IOException {
          // serviceId is written under the same defined check as in the value map, so the two
          // forms include or omit it together.
          writer.writeCustom("id", ScalarType.ID, id);
          if (serviceIdInput.defined) {
            writer.writeCustom("serviceId", ScalarType.ID, serviceIdInput.value != null ? serviceIdInput.value : null);
          }
        }
      };
    }
  }

  public static final class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The single descriptor, for orderUpdate, is built in a static block because its arguments
      // map needs several statements.
      ResponseField[] fields = new ResponseField[1];
      Map arguments = new LinkedHashMap<>(2);
      Map idArgument = new LinkedHashMap<>(2);
      // Each argument points at an operation variable by name, so orderUpdate(id: $id, serviceId:
      // $serviceId) becomes {id: {kind: Variable, variableName: id}, serviceId: {kind: Variable,
      // variableName: serviceId}}.
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "id");
      arguments.put("id", Collections.unmodifiableMap(idArgument));
      Map serviceIdArgument = new LinkedHashMap<>(2);
      serviceIdArgument.put("kind", "Variable");
      serviceIdArgument.put("variableName", "serviceId");
      arguments.put("serviceId", Collections.unmodifiableMap(serviceIdArgument));
      // The field is marked optional by the true flag, so a parsed Data may hold a null
      // orderUpdate.
      fields[0] = ResponseField.forObject("orderUpdate", "orderUpdate", Collections.unmodifiableMap(arguments), true,
          Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    public final OrderUpdate orderUpdate;

    /**
     * The cached values are filled lazily. Because the object is immutable, two threads that race
     * here only compute the same string twice, and volatile makes the stored value visible to
     * other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot stand for "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(OrderUpdate orderUpdate) {
      this.orderUpdate = orderUpdate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orderUpdate=" + orderUpdate
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The comparison is null-safe, so two Data objects that both have a null orderUpdate are
        // equal.
        return ((this.orderUpdate == null) ? (that.orderUpdate == null) : this.orderUpdate.equals(that.orderUpdate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // All four value classes use the same scheme: start at 1, and for each field multiply by
        // 1000003 and XOR in the field's hash, counting null as 0. A Data with a null orderUpdate
        // therefore hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (orderUpdate == null) ? 0 : orderUpdate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every response that mapper reads.
       */
      public final OrderUpdate.OrderUpdateMapper orderUpdateFieldMapper = new OrderUpdate.OrderUpdateMapper();

      @Override
      public final Data map(ResponseReader reader) {
        // The anonymous ObjectReader connects orderUpdateFieldMapper to the nested reader that
        // readObject supplies for the orderUpdate object.
        final OrderUpdate orderUpdate = ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<OrderUpdate>() {
          @Override
          public OrderUpdate read(ResponseReader reader) {
            return orderUpdateFieldMapper.map(reader);
          }
        });
        return new Data(orderUpdate);
      }
    }
  }

  public static final class OrderUpdate {
    /**
     * The mapper reads these by position: 0 is __typename (required), 1 is order (optional object)
     * and 2 is error (optional string).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("error", "error", true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Order2 order;

    public final String error;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OrderUpdate(String __typename, Order2 order, String error) {
      // Only __typename is passed to Utils2.checkNotNull; order and error may be null.
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.order = order;
      this.error = error;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderUpdate{"
          + "__typename=" + __typename + ", "
          + "order=" + order + ", "
          + "error=" + error
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderUpdate) {
        OrderUpdate that = (OrderUpdate) o;
        // __typename is compared without a null check, unlike order and error.
        return this.__typename.equals(that.__typename)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.error == null) ? (that.error == null) : this.error.equals(that.error));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With order and error both null, the result is ((1000003 ^ t) * 1000003) * 1000003, where
        // t is the hash of __typename and int overflow wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class OrderUpdateMapper implements ResponseFieldMapper<OrderUpdate> {
      public final Order2.OrderMapper orderFieldMapper = new Order2.OrderMapper();

      @Override
      public final OrderUpdate map(ResponseReader reader) {
        // Fields are read in the same order as their descriptors are declared.
        final String __typename = ((RealResponseReader) reader).readString($responseFields[0]);
        final Order2 order = ((RealResponseReader) reader).readObject($responseFields[1], new ResponseReader.ObjectReader<Order2>() {
          @Override
          public Order2 read(ResponseReader reader) {
            return orderFieldMapper.map(reader);
          }
        });
        final String error = ((RealResponseReader) reader).readString($responseFields[2]);
        return new OrderUpdate(__typename, order, error);
      }
    }
  }

  public static final class Order2 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Order2(String __typename, Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Order2) {
        Order2 that = (Order2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class OrderMapper implements ResponseFieldMapper<Order2> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public final Order2 map(ResponseReader reader) {
        // Only descriptor 0 is read here, and the fragment's fields are handled by
        // Fragments.FragmentsMapper.
        final String __typename = ((RealResponseReader) reader).readString($responseFields[0]);
        // The fragment is read from the same reader as the order, not from a nested one, because
        // the fragment's fields sit on the order object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Order2(__typename, fragments);
      }
    }

    /**
     * Holds the OrderFragment view of the same order object.
     */
    public static final class Fragments {
      public final OrderFragment orderFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(OrderFragment orderFragment) {
        // orderFragment is passed to Utils2.checkNotNull, and equals and hashCode then use it
        // without null checks.
        Utils2.checkNotNull(orderFragment, "orderFragment == null");
        this.orderFragment = orderFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "orderFragment=" + orderFragment
          + "}";
        }
        return $toString;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= orderFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition names Order, matching the fragment's "on Order" clause in the query
         * text.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment(Arrays.asList(new ResponseField.Condition[]{
              ResponseField.Condition.typeCondition(new String[] {
                  "Order"
              })
          }))
        };

        public final OrderFragment.OrderFragmentMapper orderFragmentFieldMapper = new OrderFragment.OrderFragmentMapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // readFragment passes a reader to the ObjectReader, which hands it to the reused
          // OrderFragment mapper.
          final OrderFragment orderFragment = ((RealResponseReader) reader).readFragment($responseFields[0], new ResponseReader.ObjectReader<OrderFragment>() {
            @Override
            public OrderFragment read(ResponseReader reader) {
              return orderFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(orderFragment);
        }
      }
    }
  }
}
