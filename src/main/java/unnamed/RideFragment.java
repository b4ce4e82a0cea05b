/*
 * Holds one ride parsed from a GraphQL response, together with the mappers that build it from a
 * ResponseReader. RideFragmentMapper reads the ten top-level fields in FIELDS order and hands the
 * four nested objects to per-type mappers. Each of those mappers reads __typename and then an
 * inline fragment, which a place, money or payment-method mapper turns into data. Every value
 * class has only final data fields and compares all of them in equals. Each also caches its
 * hashCode and toString results in transient volatile fields on first use.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

/**
 * Fragment from GraphQL
 */
public final class RideFragment {
  /**
   * The boolean argument is true exactly for the six fields the constructor stores without a null
   * check and false for the four it checks. RideFragmentMapper reads these entries by index, so
   * reordering the array changes which value lands in which field.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("status", "status", false, Collections.emptyList()),
      ResponseField.forObject("dropoff", "dropoff", null, true, Collections.emptyList()),
      ResponseField.forObject("pickup", "pickup", null, true, Collections.emptyList()),
      ResponseField.forObject("fare", "fare", null, true, Collections.emptyList()),
      ResponseField.forObject("paymentMethod", "paymentMethod", null, false, Collections.emptyList()),
      ResponseField.forInt("finishTs", "finishTs", true, Collections.emptyList()),
      ResponseField.forInt("startTs", "startTs", true, Collections.emptyList()),
      ResponseField.forInt("rating", "rating", true, Collections.emptyList())
  };

  public final String __typename;

  /**
   * Read as an ID custom scalar and cast to String by the mapper.
   */
  public final String id;

  public final String status;

  /**
   * Null when the mapper yields no drop-off; equals and hashCode treat null as a value of its own.
   */
  public final Dropoff dropoff;

  public final Pickup pickup;

  public final Fare fare;

  /**
   * Checked by the constructor, and equals and hashCode use it without a null guard.
   */
  public final PaymentMethod2 paymentMethod;

  /**
   * Boxed, so a null from the reader is kept as null instead of turning into 0.
   */
  public final Integer finishTs;

  public final Integer startTs;

  public final Integer rating;

  /**
   * Filled on the first toString call and returned from then on; volatile makes a filled value
   * visible to other threads.
   */
  public transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true, since 0 can be a real hash.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename, id, status and paymentMethod go through Utils2.checkNotNull; the other six
   * are stored as given, null included.
   */
  public RideFragment(String __typename, String id, String status,
      Dropoff dropoff, Pickup pickup, Fare fare,
      PaymentMethod2 paymentMethod, Integer finishTs,
      Integer startTs, Integer rating) {
    Utils2.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils2.checkNotNull(id, "id == null");
    this.id = id;
    Utils2.checkNotNull(status, "status == null");
    this.status = status;
    this.dropoff = dropoff;
    this.pickup = pickup;
    this.fare = fare;
    Utils2.checkNotNull(paymentMethod, "paymentMethod == null");
    this.paymentMethod = paymentMethod;
    this.finishTs = finishTs;
    this.startTs = startTs;
    this.rating = rating;
  }

  /**
   * The instanceof test also makes a null argument return false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideFragment) {
      RideFragment that = (RideFragment) o;
      // Nullable fields use a null-aware branch, so two rides that both lack a fare can still
      // compare equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.status.equals(that.status)
       && (this.dropoff == null ? that.dropoff == null : this.dropoff.equals(that.dropoff))
       && (this.pickup == null ? that.pickup == null : this.pickup.equals(that.pickup))
       && (this.fare == null ? that.fare == null : this.fare.equals(that.fare))
       && this.paymentMethod.equals(that.paymentMethod)
       && (this.finishTs == null ? that.finishTs == null : this.finishTs.equals(that.finishTs))
       && (this.startTs == null ? that.startTs == null : this.startTs.equals(that.startTs))
       && (this.rating == null ? that.rating == null : this.rating.equals(that.rating));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as h = (h * 1000003) ^ fieldHash, with int overflow
    // wrapping and 0 for a null field. A field added to equals should be folded in here as well.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= (dropoff == null) ? 0 : dropoff.hashCode();
      h *= 1000003;
      h ^= (pickup == null) ? 0 : pickup.hashCode();
      h *= 1000003;
      h ^= (fare == null) ? 0 : fare.hashCode();
      h *= 1000003;
      h ^= paymentMethod.hashCode();
      h *= 1000003;
      h ^= (finishTs == null) ? 0 : finishTs.hashCode();
      h *= 1000003;
      h ^= (startTs == null) ? 0 : startTs.hashCode();
      h *= 1000003;
      h ^= (rating == null) ? 0 : rating.hashCode();
      // The hash is written before the flag is set, so a thread that sees the flag as true also
      // sees the hash; two threads racing on the first call may each compute and store it.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Computed once and reused, which relies on every field being final.
    if ($toString == null) {
      // The builder from Crypt49.generate receives the fields in declaration order, and a null
      // field appends as the text null.
      StringBuilder sb = Crypt49.generate("RideFragment{__typename=");
      sb.append(__typename).append(", id=").append(id).append(", status=").append(status).append(", dropoff=").append(dropoff).append(", pickup=").append(pickup).append(", fare=").append(fare).append(", paymentMethod=").append(paymentMethod).append(", finishTs=").append(finishTs).append(", startTs=").append(startTs).append(", rating=").append(rating).append("}");
      $toString = sb.toString();
    }
    return $toString;
  }

  /**
   * ride destination
   */
  public static final class Dropoff {
    /**
     * DropoffMapper reads only entry 0 of this array.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Holds the place data that Fragments.FragmentsMapper parses from the inline fragment.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Dropoff(String __typename, Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dropoff) {
        Dropoff that = (Dropoff) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, h starts at 1, becomes 1000003 after the first multiply, is XORed with the
      // __typename hash, then is multiplied by 1000003 again before the XOR with the fragments
      // hash.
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

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = Crypt49.generate("Dropoff{__typename=");
        sb.append(__typename).append(", fragments=").append(fragments).append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    /**
     * Holds a drop-off's place data, which its constructor requires to be non-null.
     */
    public static final class Fragments {
      public final PlaceDataFragment placeFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(PlaceDataFragment placeFragment) {
        Utils2.checkNotNull(placeFragment, "placeFragment == null");
        this.placeFragment = placeFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.placeFragment.equals(that.placeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For a placeFragment hash of 5, h goes 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006,
        // which is cached and returned.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= placeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder sb = Crypt49.generate("Fragments{placeFragment=");
          sb.append(placeFragment).append("}");
          $toString = sb.toString();
        }
        return $toString;
      }

      /**
       * Reads an inline fragment limited to the type name Place; readFragment calls the anonymous
       * FieldReader, which delegates to PlaceFragmentMapper.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = {
            ResponseField.forInlineFragment(Arrays.asList(new ResponseField.PossibleTypes[]{((ResponseField.PossibleTypes) null).typeNames(new String[]{"Place"})}))
        };

        /**
         * Created once per FragmentsMapper and reused on every map call.
         */
        public final PlaceDataFragment.PlaceFragmentMapper placeFragmentMapper = new PlaceDataFragment.PlaceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ResponseField field = FIELDS[0];
          final ResponseReader.FieldReader fieldReader = new ResponseReader.FieldReader() {
            @Override
            public Object read(ResponseReader reader) {
              return placeFragmentMapper.map(reader);
            }
          };
          // The cast to PlaceDataFragment holds because the FieldReader returns what
          // PlaceFragmentMapper.map produces; the result then goes to the Fragments constructor's
          // check.
          final PlaceDataFragment placeFragment = (PlaceDataFragment) ((ResponseReaderImpl) reader).readFragment(field, fieldReader);
          return new Fragments(placeFragment);
        }
      }
    }

    /**
     * Reads __typename and then passes the same reader, not a nested one, to FragmentsMapper, so
     * both reads come from one drop-off object.
     */
    public static final class DropoffMapper implements ResponseFieldMapper<Dropoff> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Dropoff map(ResponseReader reader) {
        // Within this nested class, FIELDS resolves to Dropoff.FIELDS, the closest enclosing
        // declaration, not RideFragment.FIELDS.
        final ResponseField field = FIELDS[0];
        // This cast ties the mapper to ResponseReaderImpl, and any other ResponseReader fails here
        // with ClassCastException.
        final ResponseReaderImpl realReader = (ResponseReaderImpl) reader;
        final String __typename = realReader.readString(field);
        final Fragments fragments = fragmentsFieldMapper.map(realReader);
        return new Dropoff(__typename, fragments);
      }
    }
  }

  /**
   * ride pickup
   */
  public static final class Pickup {
    /**
     * Laid out like Dropoff's array; PickupMapper likewise reads only entry 0.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * As in Dropoff, only __typename is checked, and fragments is stored as given.
     */
    public Pickup(String __typename, Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pickup) {
        Pickup that = (Pickup) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a __typename hash of 2, h becomes 1000003 ^ 2 = 1000001; that is multiplied by 1000003
      // with int wrapping and then XORed with the fragments hash.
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

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = Crypt49.generate("Pickup{__typename=");
        sb.append(__typename).append(", fragments=").append(fragments).append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    /**
     * A separate class from Dropoff.Fragments, so the instanceof test keeps a pickup wrapper from
     * ever equaling a drop-off wrapper, even for the same place.
     */
    public static final class Fragments {
      public final PlaceDataFragment placeFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(PlaceDataFragment placeFragment) {
        Utils2.checkNotNull(placeFragment, "placeFragment == null");
        this.placeFragment = placeFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.placeFragment.equals(that.placeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= placeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder sb = Crypt49.generate("Fragments{placeFragment=");
          sb.append(placeFragment).append("}");
          $toString = sb.toString();
        }
        return $toString;
      }

      /**
       * Uses the same Place type condition as the drop-off fragment mapper.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = {
            ResponseField.forInlineFragment(Arrays.asList(new ResponseField.PossibleTypes[]{((ResponseField.PossibleTypes) null).typeNames(new String[]{"Place"})}))
        };

        public final PlaceDataFragment.PlaceFragmentMapper placeFragmentMapper = new PlaceDataFragment.PlaceFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ResponseField field = FIELDS[0];
          final ResponseReader.FieldReader fieldReader = new ResponseReader.FieldReader() {
            @Override
            public Object read(ResponseReader reader) {
              return placeFragmentMapper.map(reader);
            }
          };
          // readFragment receives a callback rather than a value, so the place mapper runs against
          // the reader that readFragment supplies.
          final PlaceDataFragment placeFragment = (PlaceDataFragment) ((ResponseReaderImpl) reader).readFragment(field, fieldReader);
          return new Fragments(placeFragment);
        }
      }
    }

    public static final class PickupMapper implements ResponseFieldMapper<Pickup> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Pickup map(ResponseReader reader) {
        // FIELDS here means Pickup.FIELDS, because the closest enclosing declaration shadows
        // RideFragment.FIELDS.
        final ResponseField field = FIELDS[0];
        final ResponseReaderImpl realReader = (ResponseReaderImpl) reader;
        final String __typename = realReader.readString(field);
        final Fragments fragments = fragmentsFieldMapper.map(realReader);
        return new Pickup(__typename, fragments);
      }
    }
  }

  /**
   * ride fare
   */
  public static final class Fare {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Wraps the MoneyFragment read for the fare.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Fare(String __typename, Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fare) {
        Fare that = (Fare) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = Crypt49.generate("Fare{__typename=");
        sb.append(__typename).append(", fragments=").append(fragments).append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    /**
     * Unlike the place wrappers, this one holds a MoneyFragment, and its inline fragment is
     * limited to the type name Money.
     */
    public static final class Fragments {
      public final MoneyFragment moneyFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(MoneyFragment moneyFragment) {
        Utils2.checkNotNull(moneyFragment, "moneyFragment == null");
        this.moneyFragment = moneyFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyFragment.equals(that.moneyFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= moneyFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder sb = Crypt49.generate("Fragments{moneyFragment=");
          sb.append(moneyFragment).append("}");
          $toString = sb.toString();
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = {
            ResponseField.forInlineFragment(Arrays.asList(new ResponseField.PossibleTypes[]{((ResponseField.PossibleTypes) null).typeNames(new String[]{"Money"})}))
        };

        /**
         * Created once per FragmentsMapper and reused on every map call.
         */
        public final MoneyFragment.MoneyFragmentMapper moneyFragmentMapper = new MoneyFragment.MoneyFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ResponseField field = FIELDS[0];
          final ResponseReader.FieldReader fieldReader = new ResponseReader.FieldReader() {
            @Override
            public Object read(ResponseReader reader) {
              return moneyFragmentMapper.map(reader);
            }
          };
          // The cast matches what MoneyFragmentMapper.map returns through the FieldReader.
          final MoneyFragment moneyFragment = (MoneyFragment) ((ResponseReaderImpl) reader).readFragment(field, fieldReader);
          return new Fragments(moneyFragment);
        }
      }
    }

    public static final class FareMapper implements ResponseFieldMapper<Fare> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Fare map(ResponseReader reader) {
        // Entry 0 of Fare.FIELDS, the __typename field.
        final ResponseField field = FIELDS[0];
        final ResponseReaderImpl realReader = (ResponseReaderImpl) reader;
        final String __typename = realReader.readString(field);
        final Fragments fragments = fragmentsFieldMapper.map(realReader);
        return new Fare(__typename, fragments);
      }
    }
  }

  /**
   * ride payment method
   */
  public static final class PaymentMethod2 {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Holds the payment-method data parsed by Fragments.FragmentsMapper.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PaymentMethod2(String __typename, Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentMethod2) {
        PaymentMethod2 that = (PaymentMethod2) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is PaymentMethod, not the class name PaymentMethod2.
        StringBuilder sb = Crypt49.generate("PaymentMethod{__typename=");
        sb.append(__typename).append(", fragments=").append(fragments).append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    public static final class Fragments {
      public final PaymentMethodFragment paymentMethodFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(PaymentMethodFragment paymentMethodFragment) {
        // The constructor checks the wrapped payment-method data, so a Fragments instance never
        // holds a null here.
        Utils2.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
        this.paymentMethodFragment = paymentMethodFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paymentMethodFragment.equals(that.paymentMethodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paymentMethodFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder sb = Crypt49.generate("Fragments{paymentMethodFragment=");
          sb.append(paymentMethodFragment).append("}");
          $toString = sb.toString();
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The inline fragment is limited to the type name PaymentMethod.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forInlineFragment(Arrays.asList(new ResponseField.PossibleTypes[]{((ResponseField.PossibleTypes) null).typeNames(new String[]{"PaymentMethod"})}))
        };

        public final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ResponseField field = FIELDS[0];
          final ResponseReader.FieldReader fieldReader = new ResponseReader.FieldReader() {
            @Override
            public Object read(ResponseReader reader) {
              return paymentMethodFragmentMapper.map(reader);
            }
          };
          // The result is cast to PaymentMethodFragment and then goes to the constructor's check.
          final PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) ((ResponseReaderImpl) reader).readFragment(field, fieldReader);
          return new Fragments(paymentMethodFragment);
        }
      }
    }

    /**
     * Produces PaymentMethod2 instances even though its name has no 2.
     */
    public static final class PaymentMethodMapper implements ResponseFieldMapper<PaymentMethod2> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public PaymentMethod2 map(ResponseReader reader) {
        // Resolves to PaymentMethod2.FIELDS, whose entry 0 is __typename.
        final ResponseField field = FIELDS[0];
        final ResponseReaderImpl realReader = (ResponseReaderImpl) reader;
        final String __typename = realReader.readString(field);
        final Fragments fragments = fragmentsFieldMapper.map(realReader);
        return new PaymentMethod2(__typename, fragments);
      }
    }
  }

  /**
   * Each RideFragmentMapper creates one mapper per object field and reuses them across map calls.
   */
  public static final class RideFragmentMapper implements ResponseFieldMapper<RideFragment> {
    public final Dropoff.DropoffMapper dropoffFieldMapper = new Dropoff.DropoffMapper();

    public final Pickup.PickupMapper pickupFieldMapper = new Pickup.PickupMapper();

    public final Fare.FareMapper fareFieldMapper = new Fare.FareMapper();

    public final PaymentMethod2.PaymentMethodMapper paymentMethodFieldMapper = new PaymentMethod2.PaymentMethodMapper();

    /**
     * Reads the ten fields strictly by FIELDS index, from 0 to 9. For each object field,
     * readObject is given a FieldReader that calls the matching nested mapper on the reader it
     * supplies.
     */
    @Override
    public RideFragment map(ResponseReader reader) {
      final ResponseReaderImpl realReader = (ResponseReaderImpl) reader;
      final String __typename = realReader.readString(FIELDS[0]);
      // FIELDS[1] is cast to CustomTypeField because id is an ID scalar, and the returned Object
      // is cast to String.
      final String id = (String) realReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String status = realReader.readString(FIELDS[2]);
      final Dropoff dropoff = (Dropoff) realReader.readObject(FIELDS[3], new ResponseReader.FieldReader() {
        @Override
        public Object read(ResponseReader reader) {
          return dropoffFieldMapper.map(reader);
        }
      });
      final Pickup pickup = (Pickup) realReader.readObject(FIELDS[4], new ResponseReader.FieldReader() {
        @Override
        public Object read(ResponseReader reader) {
          return pickupFieldMapper.map(reader);
        }
      });
      final Fare fare = (Fare) realReader.readObject(FIELDS[5], new ResponseReader.FieldReader() {
        @Override
        public Object read(ResponseReader reader) {
          return fareFieldMapper.map(reader);
        }
      });
      // Read like the nullable objects, but any null result goes on to the constructor's
      // Utils2.checkNotNull.
      final PaymentMethod2 paymentMethod = (PaymentMethod2) realReader.readObject(FIELDS[6], new ResponseReader.FieldReader() {
        @Override
        public Object read(ResponseReader reader) {
          return paymentMethodFieldMapper.map(reader);
        }
      });
      // Kept as Integer, so any null that readInt returns passes through unchanged.
      final Integer finishTs = realReader.readInt(FIELDS[7]);
      final Integer startTs = realReader.readInt(FIELDS[8]);
      final Integer rating = realReader.readInt(FIELDS[9]);
      // The argument order must match the constructor's parameters, and same-typed neighbours such
      // as id and status would accept a swapped pair without any error.
      return new RideFragment(__typename, id, status, dropoff, pickup, fare, paymentMethod, finishTs, startTs, rating);
    }
  }
}
