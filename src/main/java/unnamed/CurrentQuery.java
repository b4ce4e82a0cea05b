/*
 * Defines one GraphQL query with no variables that fetches company2, order, user, settings and
 * token, and turns the response into value objects with final fields. The query text is kept with
 * its whitespace collapsed and is handed out together with a fixed operation id and name.
 * responseFieldMapper supplies a DataMapper, which reads the five top-level fields in order and
 * passes each object to a nested mapper. Each nested mapper reads __typename and then a Fragments
 * wrapper, whose own mapper reads one named fragment. Every value class computes its toString and
 * hashCode on the first call and caches them, which holds only because the fields they read are
 * final.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class CurrentQuery implements Query<CurrentQuery.Data, CurrentQuery.Data, Operation.Variables> {
  /**
   * The document carries every fragment it spreads, because GraphQL requires each referenced
   * fragment to be defined in the same document. replaceAll turns each whitespace character, plus
   * the spaces that follow it, into a single space. So a line break followed by four spaces of
   * indent becomes one space, which keeps the tokens apart while removing the layout.
   */
  public static final String QUERY_DOCUMENT = ("query CurrentQuery {\n"
      + "  company2 {\n"
      + "    __typename\n"
      + "    ...CompanyFragment\n"
      + "  }\n"
      + "  order {\n"
      + "    __typename\n"
      + "    ...OrderFragment\n"
      + "  }\n"
      + "  user {\n"
      + "    __typename\n"
      + "    ...UserFragment\n"
      + "  }\n"
      + "  settings {\n"
      + "    __typename\n"
      + "    ...SettingsFragment\n"
      + "  }\n"
      + "  token\n"
      + "}\n"
      + "fragment CompanyFragment on Company {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  cityName\n"
      + "  locale\n"
      + "  websiteUrl\n"
      + "  bounds {\n"
      + "    __typename\n"
      + "    ...BoundsFragment\n"
      + "  }\n"
      + "  center {\n"
      + "    __typename\n"
      + "    ...LocationFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment BoundsFragment on Bounds {\n"
      + "  __typename\n"
      + "  north\n"
      + "  east\n"
      + "  south\n"
      + "  west\n"
      + "}\n"
      + "fragment LocationFragment on Location {\n"
      + "  __typename\n"
      + "  latitude\n"
      + "  longitude\n"
      + "}\n"
      + "fragment OrderFragment on Order {\n"
      + "  __typename\n"
      + "  id\n"
      + "  status\n"
      + "  mode\n"
      + "  pickup {\n"
      + "    __typename\n"
      + "    ...PlaceFragment\n"
      + "  }\n"
      + "  dropoff {\n"
      + "    __typename\n"
      + "    ...PlaceFragment\n"
      + "  }\n"
      + "  note\n"
      + "  paymentMethod {\n"
      + "    __typename\n"
      + "    ...PaymentMethodFragment\n"
      + "  }\n"
      + "  passengerCount\n"
      + "  extras {\n"
      + "    __typename\n"
      + "    ...ExtraFragment\n"
      + "  }\n"
      + "  driver {\n"
      + "    __typename\n"
      + "    ...DriverFragment\n"
      + "  }\n"
      + "  vehicle {\n"
      + "    __typename\n"
      + "    ...VehicleFragment\n"
      + "  }\n"
      + "  services {\n"
      + "    __typename\n"
      + "    ...ServiceFragment\n"
      + "  }\n"
      + "  serviceId\n"
      + "  polyline\n"
      + "  fare {\n"
      + "    __typename\n"
      + "    ...MoneyFragment\n"
      + "  }\n"
      + "  fixedFare {\n"
      + "    __typename\n"
      + "    ...MoneyFragment\n"
      + "  }\n"
      + "  fareEstimate {\n"
      + "    __typename\n"
      + "    ...MoneyFragment\n"
      + "  }\n"
      + "  finishTs\n"
      + "  startTs\n"
      + "  rating\n"
      + "  arrivalEstimate\n"
      + "  paymentFailed\n"
      + "  paymentError\n"
      + "  clientSecret\n"
      + "  paymentMethodId\n"
      + "  suggestStoreRating\n"
      + "  version\n"
      + "}\n"
      + "fragment PlaceFragment on Place {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  region\n"
      + "  location {\n"
      + "    __typename\n"
      + "    ...LocationFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentMethodFragment on PaymentMethod {\n"
      + "  __typename\n"
      + "  paymentCard {\n"
      + "    __typename\n"
      + "    ...PaymentCardFragment\n"
      + "  }\n"
      + "  billingUnit {\n"
      + "    __typename\n"
      + "    ...BillingUnitFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentCardFragment on PaymentCard {\n"
      + "  __typename\n"
      + "  id\n"
      + "  brand\n"
      + "  suffix\n"
      + "  validity\n"
      + "}\n"
      + "fragment BillingUnitFragment on BillingUnit {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "}\n"
      + "fragment ExtraFragment on Extra {\n"
      + "  __typename\n"
      + "  key\n"
      + "  name\n"
      + "}\n"
      + "fragment DriverFragment on Driver {\n"
      + "  __typename\n"
      + "  avatarUrl\n"
      + "  location {\n"
      + "    __typename\n"
      + "    ...LocationFragment\n"
      + "  }\n"
      + "  bearing\n"
      + "  name\n"
      + "  rating\n"
      + "  mobile\n"
      + "}\n"
      + "fragment VehicleFragment on Vehicle {\n"
      + "  __typename\n"
      + "  description\n"
      + "  licensePlate\n"
      + "}\n"
      + "fragment ServiceFragment on Service {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  fareEstimate {\n"
      + "    __typename\n"
      + "    ...MoneyFragment\n"
      + "  }\n"
      + "  originalFareEstimate {\n"
      + "    __typename\n"
      + "    ...MoneyFragment\n"
      + "  }\n"
      + "  pickupDurationEstimate\n"
      + "}\n"
      + "fragment MoneyFragment on Money {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency\n"
      + "  symbol\n"
      + "}\n"
      + "fragment UserFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  mobile\n"
      + "  email\n"
      + "  paymentMethod {\n"
      + "    __typename\n"
      + "    ...PaymentMethodFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment SettingsFragment on Settings {\n"
      + "  __typename\n"
      + "  upgradeRecommended\n"
      + "  upgradeRequired\n"
      + "  taxiEnabled\n"
      + "  deliveryEnabled\n"
      + "  shoppingEnabled\n"
      + "  defaultPassengerCount\n"
      + "  maxPassengerCount\n"
      + "  appLogsLevel\n"
      + "  logdnaKey\n"
      + "  stripeKey\n"
      + "}")
      .replaceAll("\\s *", " ");

  /**
   * Literal id returned by operationId(). No code here derives it from QUERY_DOCUMENT, so editing
   * the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "ce5ab2feff427a372c920c46e2c680af74abfe52accd03828a94140a28f17be8";

  /**
   * One shared anonymous OperationName, whose name() matches the name that follows the query
   * keyword in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "CurrentQuery";
    }
  };

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw type and the wrapped type in this Query's type parameters, so the parsed
   * response is passed through as is.
   */
  @Override public Data wrapData(CurrentQuery.Data data) {
    return data;
  }

  /**
   * The query in the document takes no arguments, so the shared empty variables object is
   * returned.
   */
  @Override public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  /**
   * Each call builds a new DataMapper, which in turn creates its own set of nested mappers.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root result of the query, with one final field per top-level selection. DataMapper builds it
   * from a ResponseReader.
   */
  public static final class Data implements Operation.Data {
    /**
     * DataMapper reads these entries by index, 0 to 4, so their order must stay aligned with the
     * constructor arguments. Settings is the only entry given false for the boolean, and it is
     * also the only constructor argument that is null-checked.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("company2", "company2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("settings", "settings", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Company2 company2;

    public final Order2 order;

    public final User2 user;

    public final Settings2 settings;

    public final String token;

    /**
     * These three fields are lazy caches for toString and hashCode, and transient keeps them out
     * of serialization. Volatile makes a value written by one thread visible to the others; if two
     * threads race, both compute the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * company2, order, user and token may be null. A null settings is rejected by checkNotNull,
     * because equals and hashCode call methods on it directly.
     */
    public Data(Company2 company2, Order2 order, User2 user, Settings2 settings, String token) {
      this.company2 = company2;
      this.order = order;
      this.user = user;
      Utils2.checkNotNull(settings, "settings == null");
      this.settings = settings;
      this.token = token;
    }

    @Override
    public String toString() {
      // The text is built once and then reused. It cannot go stale because every field it reads is
      // final.
      if ($toString == null) {
        $toString = "Data{"
          + "company2=" + company2 + ", "
          + "order=" + order + ", "
          + "user=" + user + ", "
          + "settings=" + settings + ", "
          + "token=" + token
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
        // The nullable fields are compared null-safely. settings is compared directly because the
        // constructor guarantees it is not null.
        return ((this.company2 == null) ? (that.company2 == null) : this.company2.equals(that.company2))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && this.settings.equals(that.settings)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in one field's hash, and a null field adds 0.
      // $hashCode is written before the volatile flag is set, so any thread that sees the flag as
      // true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (company2 == null) ? 0 : company2.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= settings.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per object field. The mappers are created with the DataMapper and reused on
     * every map call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final Company2.Company2Mapper company2FieldMapper = new Company2.Company2Mapper();

      public final Order2.OrderMapper order2FieldMapper = new Order2.OrderMapper();

      public final User2.UserMapper user2FieldMapper = new User2.UserMapper();

      public final Settings2.SettingsMapper settingsFieldMapper = new Settings2.SettingsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Fields are read in FIELDS order. Each anonymous ObjectReader hands the reader for that
        // object to the matching field mapper.
        final Company2 company2 = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Company2>() {
          @Override
          public Company2 read(ResponseReader reader) {
            return company2FieldMapper.map(reader);
          }
        });
        final Order2 order = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Order2>() {
          @Override
          public Order2 read(ResponseReader reader) {
            return order2FieldMapper.map(reader);
          }
        });
        final User2 user = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(ResponseReader reader) {
            return user2FieldMapper.map(reader);
          }
        });
        final Settings2 settings = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Settings2>() {
          @Override
          public Settings2 read(ResponseReader reader) {
            return settingsFieldMapper.map(reader);
          }
        });
        // token is a scalar, so it is read straight from the reader without a nested mapper.
        final String token = reader.readString(FIELDS[4]);
        return new Data(company2, order, user, settings, token);
      }
    }
  }

  /**
   * Wrapper for the company2 selection. It pairs the concrete __typename with the CompanyFragment
   * data held in Fragments.
   */
  public static final class Company2 {
    /**
     * Company2Mapper reads only FIELDS[0].
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must not be null. fragments is stored as given; equals and hashCode call methods
     * on it, and Company2Mapper always passes a newly built instance.
     */
    public Company2(String __typename, Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Company2{"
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
      if (o instanceof Company2) {
        Company2 that = (Company2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a typename hash t and a fragments hash f, the result is ((1000003 XOR t) * 1000003)
      // XOR f in int arithmetic, so overflow wraps.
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

    /**
     * Reads __typename first, then lets Fragments.Mapper read the fragment's fields from the same
     * reader.
     */
    public static final class Company2Mapper implements ResponseFieldMapper<Company2> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Company2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Company2(__typename, fragments);
      }
    }

    /**
     * Holds the CompanyFragment data spread into the company2 selection. The constructor rejects a
     * null fragment.
     */
    public static class Fragments {
      public final CompanyFragment companyFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(CompanyFragment companyFragment) {
        Utils2.checkNotNull(companyFragment, "companyFragment == null");
        this.companyFragment = companyFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "companyFragment=" + companyFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Equality and hash depend only on companyFragment. For example, a fragment hash of 0
        // gives 1 * 1000003 XOR 0 = 1000003.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.companyFragment.equals(that.companyFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= companyFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single inline-fragment entry, whose condition is built from the type name Company.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forInlineFragment(Arrays.asList(new ResponseField.Condition[] {
            ((ResponseField.Condition) null)
                .types(new String[] {"Company"})
          }))
        };

        public final CompanyFragment.CompanyFragmentMapper companyFragmentFieldMapper = new CompanyFragment.CompanyFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The value returned by readFragment is cast to CompanyFragment. If it is null, the
          // Fragments constructor rejects it.
          final CompanyFragment companyFragment = (CompanyFragment) reader.readFragment(FIELDS[0], new ResponseReader.FragmentReader<CompanyFragment>() {
            @Override
            public CompanyFragment read(ResponseReader reader) {
              return companyFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(companyFragment);
        }
      }
    }
  }

  /**
   * Same layout as Company2, but for the order selection, with OrderFragment held in its
   * Fragments.
   */
  public static final class Order2 {
    public static final ResponseField[] FIELDS = {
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
        // The label reads Order, not the class name Order2.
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

    /**
     * Reads __typename, then delegates the rest of the same reader to Fragments.Mapper. That
     * mapper always returns a non-null Fragments, or fails.
     */
    public static final class OrderMapper implements ResponseFieldMapper<Order2> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Order2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Order2(__typename, fragments);
      }
    }

    /**
     * Holds the OrderFragment for the order selection. A null fragment is rejected on
     * construction.
     */
    public static class Fragments {
      public final OrderFragment orderFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(OrderFragment orderFragment) {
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Inline-fragment entry whose condition is built from the type name Order.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forInlineFragment(Arrays.asList(new ResponseField.Condition[] {
            ((ResponseField.Condition) null)
                .types(new String[] {"Order"})
          }))
        };

        public final OrderFragment.OrderFragmentMapper orderFragmentFieldMapper = new OrderFragment.OrderFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The cast result goes straight into the Fragments constructor, so a missing fragment
          // fails there.
          final OrderFragment orderFragment = (OrderFragment) reader.readFragment(FIELDS[0], new ResponseReader.FragmentReader<OrderFragment>() {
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

  /**
   * Same layout as Company2, for the user selection. Data allows this wrapper to be null.
   */
  public static final class User2 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public User2(String __typename, Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads User, not the class name User2.
        $toString = "User{"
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
      if (o instanceof User2) {
        User2 that = (User2) o;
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

    /**
     * Reads __typename, then the UserFragment through Fragments.Mapper, from the same reader.
     */
    public static final class UserMapper implements ResponseFieldMapper<User2> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new User2(__typename, fragments);
      }
    }

    /**
     * Holds the UserFragment for the user selection. Its constructor requires a non-null fragment.
     */
    public static class Fragments {
      public final UserFragment userFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(UserFragment userFragment) {
        Utils2.checkNotNull(userFragment, "userFragment == null");
        this.userFragment = userFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userFragment=" + userFragment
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
          return this.userFragment.equals(that.userFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Inline-fragment entry whose condition is built from the type name User.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forInlineFragment(Arrays.asList(new ResponseField.Condition[] {
            ((ResponseField.Condition) null)
                .types(new String[] {"User"})
          }))
        };

        public final UserFragment.UserFragmentMapper userFragmentFieldMapper = new UserFragment.UserFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The cast narrows the fragment read to UserFragment before it is wrapped.
          final UserFragment userFragment = (UserFragment) reader.readFragment(FIELDS[0], new ResponseReader.FragmentReader<UserFragment>() {
            @Override
            public UserFragment read(ResponseReader reader) {
              return userFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userFragment);
        }
      }
    }
  }

  /**
   * Same layout as the other wrappers. Unlike them, Data requires this one to be non-null.
   */
  public static final class Settings2 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked here. A null settings object itself is caught earlier, in
     * the Data constructor.
     */
    public Settings2(String __typename, Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Settings{"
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
      if (o instanceof Settings2) {
        Settings2 that = (Settings2) o;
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

    /**
     * Reads __typename, then the SettingsFragment through Fragments.Mapper, from the same reader.
     */
    public static final class SettingsMapper implements ResponseFieldMapper<Settings2> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Settings2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Settings2(__typename, fragments);
      }
    }

    /**
     * Holds the SettingsFragment for the settings selection. The constructor rejects null.
     */
    public static class Fragments {
      public final SettingsFragment settingsFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(SettingsFragment settingsFragment) {
        Utils2.checkNotNull(settingsFragment, "settingsFragment == null");
        this.settingsFragment = settingsFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "settingsFragment=" + settingsFragment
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
          return this.settingsFragment.equals(that.settingsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= settingsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Inline-fragment entry whose condition is built from the type name Settings.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forInlineFragment(Arrays.asList(new ResponseField.Condition[] {
            ((ResponseField.Condition) null)
                .types(new String[] {"Settings"})
          }))
        };

        public final SettingsFragment.SettingsFragmentMapper settingsFragmentFieldMapper = new SettingsFragment.SettingsFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment read is cast to SettingsFragment. A null result fails in the Fragments
          // constructor.
          final SettingsFragment settingsFragment = (SettingsFragment) reader.readFragment(FIELDS[0], new ResponseReader.FragmentReader<SettingsFragment>() {
            @Override
            public SettingsFragment read(ResponseReader reader) {
              return settingsFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(settingsFragment);
        }
      }
    }
  }
}
