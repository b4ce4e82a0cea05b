/*
 * Represents one order object from a GraphQL response as an immutable value, and builds it from a
 * response reader. Mapper.a reads the FIELDS table in index order. It reads scalars directly,
 * passes each nested object, fragment and list item to a sub-mapper, and hands every value
 * positionally to the constructor. Ten nested object types each pair a __typename with a Fragments
 * holder that wraps one fragment type, read from the same reader level as the __typename. Every
 * value class here computes toString and hashCode once and caches them in volatile transient
 * fields, which works because all data fields are final.
 */
package unnamed;

import com.apollographql.apollo.api.internal.Optional;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Immutable holder for one order. Each data field is final and set once in the constructor.
 * equals, hashCode and toString cover all twenty-eight data fields, and the three $-prefixed cache
 * fields are left out of equality.
 */
public final class OrderFragment {
  /**
   * Mapper.a reads this table by position, so FIELDS[0] to FIELDS[27] must stay in the same order
   * as the reads there. Inserting or reordering an entry shifts every later index and makes the
   * mapper read the wrong field. The boolean argument marks a field as nullable (true) or required
   * (false). objectField and listField take an extra null argument before that flag. booleanField
   * takes no flag at all.
   */
  public static final ResponseField2[] FIELDS = new ResponseField2[] {
      ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
      ResponseField2.customField("id", "id", false, ScalarType.ID, Collections.emptyList()),
      ResponseField2.stringField("status", "status", false, Collections.emptyList()),
      ResponseField2.stringField("mode", "mode", false, Collections.emptyList()),
      ResponseField2.objectField("pickup", "pickup", null, true, Collections.emptyList()),
      ResponseField2.objectField("dropoff", "dropoff", null, true, Collections.emptyList()),
      ResponseField2.stringField("note", "note", true, Collections.emptyList()),
      ResponseField2.objectField("paymentMethod", "paymentMethod", null, false, Collections.emptyList()),
      ResponseField2.intField("passengerCount", "passengerCount", true, Collections.emptyList()),
      ResponseField2.listField("extras", "extras", null, true, Collections.emptyList()),
      ResponseField2.objectField("driver", "driver", null, true, Collections.emptyList()),
      ResponseField2.objectField("vehicle", "vehicle", null, true, Collections.emptyList()),
      ResponseField2.listField("services", "services", null, false, Collections.emptyList()),
      ResponseField2.customField("serviceId", "serviceId", true, ScalarType.ID, Collections.emptyList()),
      ResponseField2.stringField("polyline", "polyline", true, Collections.emptyList()),
      ResponseField2.objectField("fare", "fare", null, true, Collections.emptyList()),
      ResponseField2.objectField("fixedFare", "fixedFare", null, true, Collections.emptyList()),
      ResponseField2.objectField("fareEstimate", "fareEstimate", null, true, Collections.emptyList()),
      ResponseField2.intField("finishTs", "finishTs", true, Collections.emptyList()),
      ResponseField2.intField("startTs", "startTs", true, Collections.emptyList()),
      ResponseField2.intField("rating", "rating", true, Collections.emptyList()),
      ResponseField2.intField("arrivalEstimate", "arrivalEstimate", true, Collections.emptyList()),
      ResponseField2.booleanField("paymentFailed", "paymentFailed", Collections.emptyList()),
      ResponseField2.stringField("paymentError", "paymentError", true, Collections.emptyList()),
      ResponseField2.stringField("clientSecret", "clientSecret", true, Collections.emptyList()),
      ResponseField2.stringField("paymentMethodId", "paymentMethodId", true, Collections.emptyList()),
      ResponseField2.booleanField("suggestStoreRating", "suggestStoreRating", Collections.emptyList()),
      ResponseField2.stringField("version", "version", false, Collections.emptyList())
  };

  /**
   * Filled from FIELDS[0] as the first read. It is required, so equals and hashCode call methods
   * on it without a null guard.
   */
  public final String __typename;

  public final String id;

  public final String status;

  public final String mode;

  /**
   * May be null, because its FIELDS entry is marked nullable and the constructor stores it
   * unchecked. equals and hashCode handle the null case explicitly.
   */
  public final Pickup pickup;

  public final Dropoff dropoff;

  public final String note;

  /**
   * Required, unlike the other nested objects. The constructor guards it, and equals and hashCode
   * dereference it directly.
   */
  public final PaymentMethod paymentMethod;

  /**
   * Boxed Integer, so an absent value stays null instead of collapsing to 0. hashCode still treats
   * null and 0 alike, because both contribute 0.
   */
  public final Integer passengerCount;

  /**
   * Nullable list, whereas services is required. The reference is stored as passed, and equality
   * and hashing go through the List contract element by element.
   */
  public final List<Extra> extras;

  public final Driver driver;

  public final Vehicle vehicle;

  /**
   * Required list. Each item is built by Service.Mapper through a child reader in Mapper.a.
   */
  public final List<Service> services;

  public final String serviceId;

  public final String polyline;

  public final Fare fare;

  public final FixedFare fixedFare;

  public final FareEstimate fareEstimate;

  public final Integer finishTs;

  public final Integer startTs;

  public final Integer rating;

  public final Integer arrivalEstimate;

  /**
   * Primitive, so it cannot be null. Its FIELDS entry comes from booleanField, which carries no
   * nullability flag.
   */
  public final boolean paymentFailed;

  public final String paymentError;

  public final String clientSecret;

  public final String paymentMethodId;

  /**
   * Primitive like paymentFailed. equals compares it with == and hashCode mixes in its Boolean
   * hash.
   */
  public final boolean suggestStoreRating;

  public final String version;

  /**
   * Lazily built text of toString. Because it is transient, any serialized form leaves it out, and
   * it is rebuilt on the next toString call. Because it is volatile, a string built on one thread
   * is seen complete by others.
   */
  public transient volatile String $toString;

  /**
   * Cached result of hashCode. It is only meaningful once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  /**
   * A separate flag, so that a computed hash of exactly 0 is still treated as cached. Checking
   * $hashCode == 0 instead would recompute that hash on every call.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Mapper.a at the end of its run passes all twenty-eight arguments positionally in this order.
   * Several neighbours share a type (status and mode are both String; finishTs and startTs are
   * both Integer), so swapping two of them would still compile and would silently store values in
   * the wrong fields.
   */
  public OrderFragment(String __typename, String id, String status,
      String mode, Pickup pickup, Dropoff dropoff,
      String note, PaymentMethod paymentMethod,
      Integer passengerCount, List<Extra> extras, Driver driver,
      Vehicle vehicle, List<Service> services, String serviceId,
      String polyline, Fare fare, FixedFare fixedFare,
      FareEstimate fareEstimate, Integer finishTs, Integer startTs,
      Integer rating, Integer arrivalEstimate, boolean paymentFailed,
      String paymentError, String clientSecret,
      String paymentMethodId, boolean suggestStoreRating, String version) {
    // Only the fields marked false in FIELDS go through Utils2.checkNotNull: __typename, id, status, mode,
    // paymentMethod, services and version. equals and hashCode call methods on them directly, so
    // they must not be null.
    Utils2.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils2.checkNotNull(id, "id == null");
    this.id = id;
    Utils2.checkNotNull(status, "status == null");
    this.status = status;
    Utils2.checkNotNull(mode, "mode == null");
    this.mode = mode;
    // pickup, dropoff and note are stored without any check. A null here is a normal state that
    // equals, hashCode and toString all accept.
    this.pickup = pickup;
    this.dropoff = dropoff;
    this.note = note;
    Utils2.checkNotNull(paymentMethod, "paymentMethod == null");
    this.paymentMethod = paymentMethod;
    this.passengerCount = passengerCount;
    // Only the list reference is kept. If a caller changes that list after hashCode or toString
    // first runs, the cached results keep the contents from that first call.
    this.extras = extras;
    this.driver = driver;
    this.vehicle = vehicle;
    Utils2.checkNotNull(services, "services == null");
    this.services = services;
    this.serviceId = serviceId;
    this.polyline = polyline;
    this.fare = fare;
    this.fixedFare = fixedFare;
    this.fareEstimate = fareEstimate;
    this.finishTs = finishTs;
    this.startTs = startTs;
    this.rating = rating;
    this.arrivalEstimate = arrivalEstimate;
    // Primitive booleans need no null check. Their default false is also what equals and hashCode
    // would compare if the reader produced false.
    this.paymentFailed = paymentFailed;
    this.paymentError = paymentError;
    this.clientSecret = clientSecret;
    this.paymentMethodId = paymentMethodId;
    this.suggestStoreRating = suggestStoreRating;
    Utils2.checkNotNull(version, "version == null");
    this.version = version;
  }

  /**
   * Builds the description once and returns the cached copy afterwards. Nested objects and lists
   * print through their own toString, which is itself cached in each nested class.
   */
  @Override
  public final String toString() {
    // Two threads may both find null and both build the string. Since every input is final, they
    // produce equal text, and whichever write lands last is kept.
    if ($toString == null) {
      // Null fields print as the word null through string concatenation. For example, with no note
      // the text contains note=null, and with two extras it contains extras=[Extra{...},
      // Extra{...}].
      $toString = "OrderFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "status=" + status + ", "
        + "mode=" + mode + ", "
        + "pickup=" + pickup + ", "
        + "dropoff=" + dropoff + ", "
        + "note=" + note + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "passengerCount=" + passengerCount + ", "
        + "extras=" + extras + ", "
        + "driver=" + driver + ", "
        + "vehicle=" + vehicle + ", "
        + "services=" + services + ", "
        + "serviceId=" + serviceId + ", "
        + "polyline=" + polyline + ", "
        + "fare=" + fare + ", "
        + "fixedFare=" + fixedFare + ", "
        + "fareEstimate=" + fareEstimate + ", "
        + "finishTs=" + finishTs + ", "
        + "startTs=" + startTs + ", "
        + "rating=" + rating + ", "
        + "arrivalEstimate=" + arrivalEstimate + ", "
        + "paymentFailed=" + paymentFailed + ", "
        + "paymentError=" + paymentError + ", "
        + "clientSecret=" + clientSecret + ", "
        + "paymentMethodId=" + paymentMethodId + ", "
        + "suggestStoreRating=" + suggestStoreRating + ", "
        + "version=" + version
        + "}";
    }
    // The volatile field is read again here. Another thread's write may have replaced the local
    // build, which is harmless because the texts are equal.
    return $toString;
  }

  /**
   * Value equality over every data field. Any two instances that agree field by field are equal,
   * whether or not they came from the same reader.
   */
  @Override
  public final boolean equals(Object o) {
    // The identity shortcut skips the twenty-eight comparisons when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false. Because the class is final, no
    // subclass can break symmetry.
    if (o instanceof OrderFragment) {
      OrderFragment that = (OrderFragment) o;
      // Required fields are compared directly. Nullable ones use the pattern "this null ? that
      // null : this.equals(that)", so two nulls match and a null never equals a value. The &&
      // chain stops at the first mismatch, in field order.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.status.equals(that.status)
       && this.mode.equals(that.mode)
       && (this.pickup == null ? that.pickup == null : this.pickup.equals(that.pickup))
       && (this.dropoff == null ? that.dropoff == null : this.dropoff.equals(that.dropoff))
       && (this.note == null ? that.note == null : this.note.equals(that.note))
       && this.paymentMethod.equals(that.paymentMethod)
       && (this.passengerCount == null ? that.passengerCount == null : this.passengerCount.equals(that.passengerCount))
       && (this.extras == null ? that.extras == null : this.extras.equals(that.extras))
       && (this.driver == null ? that.driver == null : this.driver.equals(that.driver))
       && (this.vehicle == null ? that.vehicle == null : this.vehicle.equals(that.vehicle))
       && this.services.equals(that.services)
       && (this.serviceId == null ? that.serviceId == null : this.serviceId.equals(that.serviceId))
       && (this.polyline == null ? that.polyline == null : this.polyline.equals(that.polyline))
       && (this.fare == null ? that.fare == null : this.fare.equals(that.fare))
       && (this.fixedFare == null ? that.fixedFare == null : this.fixedFare.equals(that.fixedFare))
       && (this.fareEstimate == null ? that.fareEstimate == null : this.fareEstimate.equals(that.fareEstimate))
       && (this.finishTs == null ? that.finishTs == null : this.finishTs.equals(that.finishTs))
       && (this.startTs == null ? that.startTs == null : this.startTs.equals(that.startTs))
       && (this.rating == null ? that.rating == null : this.rating.equals(that.rating))
       && (this.arrivalEstimate == null ? that.arrivalEstimate == null : this.arrivalEstimate.equals(that.arrivalEstimate))
       && this.paymentFailed == that.paymentFailed
       && (this.paymentError == null ? that.paymentError == null : this.paymentError.equals(that.paymentError))
       && (this.clientSecret == null ? that.clientSecret == null : this.clientSecret.equals(that.clientSecret))
       && (this.paymentMethodId == null ? that.paymentMethodId == null : this.paymentMethodId.equals(that.paymentMethodId))
       && this.suggestStoreRating == that.suggestStoreRating
       && this.version.equals(that.version);
    }
    // Reached for null and for any object that is not an OrderFragment.
    return false;
  }

  /**
   * Computed once and cached. It agrees with equals because it mixes in exactly the same fields,
   * using 0 for each null where equals treats two nulls as matching.
   */
  @Override
  public final int hashCode() {
    // Reads the volatile flag first. If it is true, $hashCode was written before it and is
    // visible, so the cached value is returned.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash. Overflow wraps
      // silently in int arithmetic, which is acceptable for a hash. With one field of hash 5, the
      // result would be 1000003 ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= mode.hashCode();
      h *= 1000003;
      // A null pickup contributes 0. A present pickup contributes Pickup.hashCode, which is cached
      // inside that object after its first call.
      h ^= (pickup == null) ? 0 : pickup.hashCode();
      h *= 1000003;
      h ^= (dropoff == null) ? 0 : dropoff.hashCode();
      h *= 1000003;
      h ^= (note == null) ? 0 : note.hashCode();
      h *= 1000003;
      h ^= paymentMethod.hashCode();
      h *= 1000003;
      // Integer.hashCode is the int value itself, so a passengerCount of 0 and a null
      // passengerCount both mix in 0. equals still tells them apart, so only their hashes collide.
      h ^= (passengerCount == null) ? 0 : passengerCount.hashCode();
      h *= 1000003;
      // List.hashCode combines element hashes in order. The same extras in a different order give
      // a different hash, matching List.equals.
      h ^= (extras == null) ? 0 : extras.hashCode();
      h *= 1000003;
      h ^= (driver == null) ? 0 : driver.hashCode();
      h *= 1000003;
      h ^= (vehicle == null) ? 0 : vehicle.hashCode();
      h *= 1000003;
      h ^= services.hashCode();
      h *= 1000003;
      h ^= (serviceId == null) ? 0 : serviceId.hashCode();
      h *= 1000003;
      h ^= (polyline == null) ? 0 : polyline.hashCode();
      h *= 1000003;
      h ^= (fare == null) ? 0 : fare.hashCode();
      h *= 1000003;
      h ^= (fixedFare == null) ? 0 : fixedFare.hashCode();
      h *= 1000003;
      h ^= (fareEstimate == null) ? 0 : fareEstimate.hashCode();
      h *= 1000003;
      h ^= (finishTs == null) ? 0 : finishTs.hashCode();
      h *= 1000003;
      h ^= (startTs == null) ? 0 : startTs.hashCode();
      h *= 1000003;
      h ^= (rating == null) ? 0 : rating.hashCode();
      h *= 1000003;
      h ^= (arrivalEstimate == null) ? 0 : arrivalEstimate.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so the two states mix in different
      // values even though the field has no null case.
      h ^= Boolean.valueOf(paymentFailed).hashCode();
      h *= 1000003;
      h ^= (paymentError == null) ? 0 : paymentError.hashCode();
      h *= 1000003;
      h ^= (clientSecret == null) ? 0 : clientSecret.hashCode();
      h *= 1000003;
      h ^= (paymentMethodId == null) ? 0 : paymentMethodId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(suggestStoreRating).hashCode();
      h *= 1000003;
      h ^= version.hashCode();
      // $hashCode must be written before $hashCodeMemoized. Because both are volatile, a thread
      // that sees the flag as true also sees the finished hash. Writing the flag first could let
      // another thread return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Returns the cached field rather than the local h, so every caller reads the single stored
    // result.
    return $hashCode;
  }

  /**
   * Turns one response object into an OrderFragment. Its sub-mappers are created once per Mapper
   * instance and reused across every call to a.
   */
  public static final class Mapper implements ResponseFieldMapper2<OrderFragment> {
    /**
     * One instance per nested type, reached from the anonymous callbacks in a. Replacing any of
     * these fields would change which mapper those callbacks call.
     */
    public final Pickup.Mapper pickupFieldMapper = new Pickup.Mapper();

    public final Dropoff.Mapper dropoffFieldMapper = new Dropoff.Mapper();

    public final PaymentMethod.Mapper paymentMethodFieldMapper = new PaymentMethod.Mapper();

    public final Extra.Mapper extraFieldMapper = new Extra.Mapper();

    public final Driver.Mapper driverFieldMapper = new Driver.Mapper();

    public final Vehicle.Mapper vehicleFieldMapper = new Vehicle.Mapper();

    public final Service.Mapper serviceFieldMapper = new Service.Mapper();

    public final Fare.Mapper fareFieldMapper = new Fare.Mapper();

    public final FixedFare.Mapper fixedFareFieldMapper = new FixedFare.Mapper();

    public final FareEstimate.Mapper fareEstimateFieldMapper = new FareEstimate.Mapper();

    /**
     * Reads fields strictly in FIELDS order and builds the instance only after all reads succeed.
     * If any read or nested mapper throws, no OrderFragment is created.
     */
    @Override
    public final OrderFragment a(ResponseReader2 reader) {
      // The cast requires the incoming reader to be a RealResponseReader; any other ResponseReader2 implementation fails
      // here with a ClassCastException. The list callbacks below capture this same instance and
      // reuse its state.
      final RealResponseReader responseReader = (RealResponseReader) reader;
      // j returns the String value for the given field descriptor. The same call reads status,
      // mode, note, polyline and the other String fields below.
      final String __typename = responseReader.j(FIELDS[0]);
      // FIELDS[1] is cast to ResponseField2.CustomField for this read, so that entry must stay an instance of ResponseField2.CustomField.
      // FIELDS[13] is read the same way at serviceId.
      final String id = (String) responseReader.d((ResponseField2.CustomField) FIELDS[1]);
      // status and mode are required. If the reader yields null for either, the constructor's
      // checkNotNull guard is where that surfaces.
      final String status = responseReader.j(FIELDS[2]);
      final String mode = responseReader.j(FIELDS[3]);
      // i returns an Object built by the callback, so the result is cast to Pickup. The callback
      // receives the reader positioned at the pickup object and passes it to the reused
      // pickupFieldMapper.
      final Pickup pickup = (Pickup) responseReader.i(FIELDS[4], new ResponseReader2.c() {
        @Override
        public final Object a(ResponseReader2 reader) {
          return pickupFieldMapper.a(reader);
        }
      });
      final Dropoff dropoff = (Dropoff) responseReader.i(FIELDS[5], new ResponseReader2.c() {
        @Override
        public final Object a(ResponseReader2 reader) {
          return dropoffFieldMapper.a(reader);
        }
      });
      // note is nullable, and the String from j is passed through unchanged, including null.
      final String note = responseReader.j(FIELDS[6]);
      // paymentMethod is read the same way as pickup. Unlike pickup, its constructor argument is
      // guarded, so a missing payment method makes construction rather than this read the failing
      // step.
      final PaymentMethod paymentMethod = (PaymentMethod) responseReader.i(FIELDS[7], new ResponseReader2.c() {
        @Override
        public final Object a(ResponseReader2 reader) {
          return paymentMethodFieldMapper.a(reader);
        }
      });
      // g returns an Integer, so a nullable int field can come back as null without unboxing.
      final Integer passengerCount = responseReader.g(FIELDS[8]);
      // h builds the list by invoking this callback once per item. Each callback call returns the
      // mapped Extra, and h collects the results into the returned list.
      final List<Extra> extras = responseReader.h(FIELDS[9], new ResponseReader2.b() {
        @Override
        public final Object a(ResponseReader2.a listItemReader) {
          // Each item is read as an object through a child reader, with the resolve delegate notified around it.
          RealResponseReader.ListItemReader itemReader = (RealResponseReader.ListItemReader) listItemReader;
          Object value = itemReader.value;
          // e is called with the list field and the raw item before the item is mapped.
          // Optional.fromNullable wraps a null item as an absent Optional instead of passing null.
          responseReader.resolveDelegate.e(itemReader.field, Optional.fromNullable(value));
          // The child reader reuses the parent's variables, resolver, scalar adapters and resolve
          // delegate, so the item's own fields resolve with the same settings and report to the
          // same delegate.
          RealResponseReader itemResponseReader = new RealResponseReader<>(responseReader.operationVariables, value, responseReader.fieldValueResolver, responseReader.scalarTypeAdapters, responseReader.resolveDelegate);
          Extra extra = extraFieldMapper.a(itemResponseReader);
          // f closes the notification opened by e. If extraFieldMapper.a throws, f is skipped
          // because there is no try/finally here.
          responseReader.resolveDelegate.f(Optional.fromNullable(value));
          return extra;
        }
      });
      final Driver driver = (Driver) responseReader.i(FIELDS[10], new ResponseReader2.c() {
        @Override
        public final Object a(ResponseReader2 reader) {
          return driverFieldMapper.a(reader);
        }
      });
      final Vehicle vehicle = (Vehicle) responseReader.i(FIELDS[11], new ResponseReader2.c() {
        @Override
        public final Object a(ResponseReader2 reader) {
          return vehicleFieldMapper.a(reader);
        }
      });
      // Same per-item scheme as extras. The result is not null-checked here, and the constructor
      // guards services afterwards.
      final List<Service> services = responseReader.h(FIELDS[12], new ResponseReader2.b() {
        @Override
        public final Object a(ResponseReader2.a listItemReader) {
          // Each item is read as an object through a child reader, with the resolve delegate notified around it.
          RealResponseReader.ListItemReader itemReader = (RealResponseReader.ListItemReader) listItemReader;
          Object value = itemReader.value;
          responseReader.resolveDelegate.e(itemReader.field, Optional.fromNullable(value));
          RealResponseReader itemResponseReader = new RealResponseReader<>(responseReader.operationVariables, value, responseReader.fieldValueResolver, responseReader.scalarTypeAdapters, responseReader.resolveDelegate);
          Service service = serviceFieldMapper.a(itemResponseReader);
          responseReader.resolveDelegate.f(Optional.fromNullable(value));
          return service;
        }
      });
      // The second custom ID read. The value is cast to String, so the scalar adapter for
      // ScalarType.ID must produce a String or this line throws ClassCastException.
      final String serviceId = (String) responseReader.d((ResponseField2.CustomField) FIELDS[13]);
      final String polyline = responseReader.j(FIELDS[14]);
      // fare, fixedFare and fareEstimate each use a different mapper class, but each ends up
      // wrapping a MoneyFragment.
      final Fare fare = (Fare) responseReader.i(FIELDS[15], new ResponseReader2.c() {
          @Override
          public final Object a(ResponseReader2 reader) {
              return fareFieldMapper.a(reader);
          }
      });
      final FixedFare fixedFare = (FixedFare) responseReader.i(FIELDS[16], new ResponseReader2.c() {
          @Override
          public final Object a(ResponseReader2 reader) {
              return fixedFareFieldMapper.a(reader);
          }
      });
      final FareEstimate fareEstimate = (FareEstimate) responseReader.i(FIELDS[17], new ResponseReader2.c() {
          @Override
          public final Object a(ResponseReader2 reader) {
              return fareEstimateFieldMapper.a(reader);
          }
      });
      // finishTs, startTs, rating and arrivalEstimate are read one after another as nullable
      // Integers in FIELDS order 18 to 21.
      final Integer finishTs = responseReader.g(FIELDS[18]);
      final Integer startTs = responseReader.g(FIELDS[19]);
      final Integer rating = responseReader.g(FIELDS[20]);
      final Integer arrivalEstimate = responseReader.g(FIELDS[21]);
      // paymentFailed and suggestStoreRating are primitives, so they have no null case. Their
      // FIELDS entries use ResponseField2.booleanField, which takes no nullability argument.
      final boolean paymentFailed = responseReader.c(FIELDS[22]);
      final String paymentError = responseReader.j(FIELDS[23]);
      final String clientSecret = responseReader.j(FIELDS[24]);
      final String paymentMethodId = responseReader.j(FIELDS[25]);
      // c returns a primitive boolean for suggestStoreRating, matching the primitive constructor
      // parameter.
      final boolean suggestStoreRating = responseReader.c(FIELDS[26]);
      // version is the last descriptor, FIELDS[27]. A new field appended to FIELDS needs its read
      // and constructor argument added after this point.
      final String version = responseReader.j(FIELDS[27]);
      // Passes every local in declaration order. This is where the positional contract with the
      // constructor's parameter list is enforced.
      return new OrderFragment(__typename, id, status, mode, pickup, dropoff, note, paymentMethod, passengerCount, extras, driver, vehicle, services, serviceId, polyline, fare, fixedFare, fareEstimate, finishTs, startTs, rating, arrivalEstimate, paymentFailed, paymentError, clientSecret, paymentMethodId, suggestStoreRating, version);
    }
  }

  /** Mapper under the name the operations use. */
  public static final class OrderFragmentMapper implements ResponseFieldMapper2<OrderFragment> {
    /**
     * One Mapper, created with this wrapper and shared across every call.
     */
    public final Mapper mapper = new Mapper();

    @Override
    public OrderFragment a(ResponseReader2 reader) {
      // Delegates unchanged, so both mapper classes produce identical results for the same reader.
      return mapper.a(reader);
    }
  }

  /**
   * Wraps a fare estimate object. It holds the __typename and a Fragments holder whose
   * MoneyFragment carries the data.
   */
  public static final class FareEstimate {
    /**
     * Inside this class, FIELDS resolves to this table rather than OrderFragment.FIELDS, because
     * the nearest enclosing declaration wins. The Mapper reads only index 0.
     */
    public static final ResponseField2[] FIELDS = new ResponseField2[] {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Built by Fragments.Mapper from the same reader that supplied __typename. The constructor
     * stores it without a check.
     */
    public final FareEstimate.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is guarded. fragments is stored as given.
     */
    public FareEstimate(String __typename, FareEstimate.Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "FareEstimate{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Compares __typename, then fragments. fragments.equals is called directly, so equality relies
     * on fragments being set.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FareEstimate) {
        FareEstimate that = (FareEstimate) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * With both hashes 0, h goes 1, 1000003, 1000003, then 1000003 * 1000003 wrapped to int, which
     * is -721379959. That value is cached.
     */
    @Override
    public final int hashCode() {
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
     * Reads the type name, then the fragment data at the same level, and combines them into a
     * FareEstimate.
     */
    public static final class Mapper implements ResponseFieldMapper2<FareEstimate> {
      public final FareEstimate.Fragments.Mapper fragmentsFieldMapper = new FareEstimate.Fragments.Mapper();

      @Override
      public final FareEstimate a(ResponseReader2 reader) {
        // Casts to RealResponseReader only to call j. Any other reader type fails here.
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.j(FIELDS[0]);
        // The same reader is passed on rather than a child reader, so the fragment's fields are
        // read from the same object as __typename.
        final FareEstimate.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new FareEstimate(__typename, fragments);
      }
    }

    /**
     * Holder for the one fragment spread on the fare estimate object. Its equality and hash depend
     * only on that fragment.
     */
    public static final class Fragments {
      public final MoneyFragment moneyFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is required, so a Fragments object cannot carry an empty slot.
       */
      public Fragments(MoneyFragment moneyFragment) {
        Utils2.checkNotNull(moneyFragment, "moneyFragment == null");
        this.moneyFragment = moneyFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "moneyFragment=" + moneyFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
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
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // For a single field the hash is 1000003 ^ moneyFragment.hashCode(). For example, a
          // fragment hash of 0 gives 1000003.
          h ^= moneyFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the MoneyFragment spread through the reader's fragment path and wraps it.
       */
      public static final class Mapper implements ResponseFieldMapper2<FareEstimate.Fragments> {
        /**
         * The single fragment descriptor, built with the type name Money. It is static and shared
         * by every Mapper instance.
         */
        public static final ResponseField2[] $FIELDS = new ResponseField2[] {
          ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"Money"})}))
        };

        public final MoneyFragment.Mapper moneyFragmentFieldMapper = new MoneyFragment.Mapper();

        @Override
        public final FareEstimate.Fragments a(ResponseReader2 reader) {
          // f is the fragment read, distinct from the i call used for object fields. Its callback
          // delegates to the reused MoneyFragment mapper, and its Object result is cast.
          MoneyFragment moneyFragment = (MoneyFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return moneyFragmentFieldMapper.a(reader);
            }
          });
          return new FareEstimate.Fragments(moneyFragment);
        }
      }

      public MoneyFragment moneyFragment() {
        return this.moneyFragment;
      }
    }

    /**
     * Returns the guarded type name, which is never null after construction.
     */
    public String __typename() {
      return this.__typename;
    }

    public FareEstimate.Fragments fragments() {
      return this.fragments;
    }
  }

  /**
   * Same shape as FareEstimate: a type name plus a Fragments holder around a MoneyFragment, read
   * from one reader level.
   */
  public static final class FixedFare {
      /**
       * FIELDS here is FixedFare's own table, and it shadows the outer one inside this class. Only
       * FIELDS[0] is read by its Mapper.
       */
      public static final ResponseField2[] FIELDS = new ResponseField2[] {
              ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
              ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
      };

      public final String __typename;

      public final FixedFare.Fragments fragments;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * __typename is guarded. fragments is stored as passed, as in the other nested classes.
       */
      public FixedFare(String __typename, FixedFare.Fragments fragments) {
          Utils2.checkNotNull(__typename, "__typename == null");
          this.__typename = __typename;
          this.fragments = fragments;
      }

      @Override
      public final String toString() {
          // Cached like the outer toString. The fragments text comes from Fragments.toString,
          // which prints the MoneyFragment.
          if ($toString == null) {
              $toString = "FixedFare{"
                      + "__typename=" + __typename + ", "
                      + "fragments=" + fragments
                      + "}";
          }
          return $toString;
      }

      @Override
      public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (o instanceof FixedFare) {
              FixedFare that = (FixedFare) o;
              // Two FixedFare values are equal when their type names match and their fragments
              // compare equal.
              return this.__typename.equals(that.__typename)
                      && this.fragments.equals(that.fragments);
          }
          return false;
      }

      @Override
      public final int hashCode() {
          if (!$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              h ^= __typename.hashCode();
              h *= 1000003;
              h ^= fragments.hashCode();
              // As elsewhere, the hash is stored before the flag so that the volatile flag
              // publishes a finished value.
              $hashCode = h;
              $hashCodeMemoized = true;
          }
          return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper2<FixedFare> {
          public final FixedFare.Fragments.Mapper fragmentsFieldMapper = new FixedFare.Fragments.Mapper();

          /**
           * Runs on the reader positioned at the fixedFare object, which OrderFragment.Mapper
           * supplies through its i callback.
           */
          @Override
          public final FixedFare a(ResponseReader2 reader) {
              RealResponseReader responseReader = (RealResponseReader) reader;
              final String __typename = responseReader.j(FIELDS[0]);
              // Reads the fragment from the same reader instead of descending, which keeps the
              // fragment at the object's own level.
              final FixedFare.Fragments fragments = fragmentsFieldMapper.a(responseReader);
              return new FixedFare(__typename, fragments);
          }
      }

      public static final class Fragments {
          public final MoneyFragment moneyFragment;

          public transient volatile String $toString;

          public transient volatile int $hashCode;

          public transient volatile boolean $hashCodeMemoized;

          /**
           * Rejects a missing MoneyFragment through Utils2.checkNotNull before storing it.
           */
          public Fragments(MoneyFragment moneyFragment) {
              Utils2.checkNotNull(moneyFragment, "moneyFragment == null");
              this.moneyFragment = moneyFragment;
          }

          @Override
          public final String toString() {
              if ($toString == null) {
                  $toString = "Fragments{"
                          + "moneyFragment=" + moneyFragment
                          + "}";
              }
              return $toString;
          }

          @Override
          public final boolean equals(Object o) {
              if (o == this) {
                  return true;
              }
              // Matches only FixedFare.Fragments. A FareEstimate.Fragments holding an equal
              // MoneyFragment is a different type and compares unequal.
              if (o instanceof FixedFare.Fragments) {
                  FixedFare.Fragments that = (FixedFare.Fragments) o;
                  return this.moneyFragment.equals(that.moneyFragment);
              }
              return false;
          }

          @Override
          public final int hashCode() {
              if (!$hashCodeMemoized) {
                  int h = 1;
                  h *= 1000003;
                  h ^= moneyFragment.hashCode();
                  $hashCode = h;
                  $hashCodeMemoized = true;
              }
              return $hashCode;
          }

          public static final class Mapper implements ResponseFieldMapper2<FixedFare.Fragments> {
              /**
               * The static descriptor for the Money fragment spread. It has the same construction
               * as in FareEstimate but is a separate array.
               */
              public static final ResponseField2[] $FIELDS = new ResponseField2[] {
                      ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"Money"})}))
              };

              public final MoneyFragment.Mapper moneyFragmentFieldMapper = new MoneyFragment.Mapper();

              @Override
              public final FixedFare.Fragments a(ResponseReader2 reader) {
                  // The fragment is obtained through f and cast to MoneyFragment. The anonymous
                  // callback supplies the reused mapper instance.
                  MoneyFragment moneyFragment = (MoneyFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
                      @Override
                      public final Object a(ResponseReader2 reader) {
                          return moneyFragmentFieldMapper.a(reader);
                      }
                  });
                  return new FixedFare.Fragments(moneyFragment);
              }
          }

          public MoneyFragment moneyFragment() {
              return this.moneyFragment;
          }
      }

      public String __typename() {
          return this.__typename;
      }

      public FixedFare.Fragments fragments() {
          return this.fragments;
      }
  }

  /**
   * Third wrapper around a MoneyFragment, used for the order's fare field.
   */
  public static final class Fare {
    /**
     * Shadows OrderFragment.FIELDS inside Fare. Fare.Mapper reads FIELDS[0] for the type name.
     */
    public static final ResponseField2[] FIELDS = new ResponseField2[] {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Fare.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Stores fragments unchecked and __typename after its guard.
     */
    public Fare(String __typename, Fare.Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Fare{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fare) {
        Fare that = (Fare) o;
        // Short-circuits on a __typename mismatch before comparing fragments.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Uses the same multiply-then-XOR steps as the other two-field holders, so Fare, FixedFare
      // and FareEstimate with equal parts hash alike even though they are never equal to each
      // other.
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

    public static final class Mapper implements ResponseFieldMapper2<Fare> {
      public final Fare.Fragments.Mapper fragmentsFieldMapper = new Fare.Fragments.Mapper();

      @Override
      public final Fare a(ResponseReader2 reader) {
        // Cast needed for j. The reader comes from OrderFragment.Mapper's callback for FIELDS[15].
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.j(FIELDS[0]);
        // Same-level fragment read, so the MoneyFragment sees the fare object's own fields.
        final Fare.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new Fare(__typename, fragments);
      }
    }

    public static final class Fragments {
      public final MoneyFragment moneyFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Guards the fragment, so equals and hashCode below can dereference it.
       */
      public Fragments(MoneyFragment moneyFragment) {
        Utils2.checkNotNull(moneyFragment, "moneyFragment == null");
        this.moneyFragment = moneyFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "moneyFragment=" + moneyFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Type check against Fare.Fragments. Holders from other classes never match, even when
        // they wrap the same MoneyFragment.
        if (o instanceof Fare.Fragments) {
          Fare.Fragments that = (Fare.Fragments) o;
          return this.moneyFragment.equals(that.moneyFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= moneyFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper2<Fare.Fragments> {
        /**
         * Descriptor for the Money fragment spread on the fare object, shared statically by all
         * instances.
         */
        public static final ResponseField2[] $FIELDS = new ResponseField2[] {
          ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"Money"})}))
        };

        public final MoneyFragment.Mapper moneyFragmentFieldMapper = new MoneyFragment.Mapper();

        @Override
        public final Fare.Fragments a(ResponseReader2 reader) {
          // Fragment read through f. The cast result becomes the only field of the new holder.
          MoneyFragment moneyFragment = (MoneyFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return moneyFragmentFieldMapper.a(reader);
            }
          });
          return new Fare.Fragments(moneyFragment);
        }
      }

      public MoneyFragment moneyFragment() {
        return this.moneyFragment;
      }
    }

    public String __typename() {
      return this.__typename;
    }

    public Fare.Fragments fragments() {
      return this.fragments;
    }
  }

  /**
   * One element of the order's required services list. It wraps a ServiceFragment read from the
   * same list item.
   */
  public static final class Service {
    /**
     * Local table that shadows OrderFragment.FIELDS. Service.Mapper reads index 0 only.
     */
    public static final ResponseField2[] FIELDS = new ResponseField2[] {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Service.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Called once per list item by Service.Mapper. __typename is guarded and fragments is stored
     * as is.
     */
    public Service(String __typename, Service.Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Service{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Service) {
        Service that = (Service) o;
        // Used by List.equals when OrderFragment compares services, so two services lists match
        // only if every Service matches in order.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Also feeds List.hashCode for the services field of OrderFragment. Caching here saves
      // repeated work when the outer hash is first computed.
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

    public static final class Mapper implements ResponseFieldMapper2<Service> {
      public final Service.Fragments.Mapper fragmentsFieldMapper = new Service.Fragments.Mapper();

      @Override
      public final Service a(ResponseReader2 reader) {
        // The reader here is the child RealResponseReader built for the list item in
        // OrderFragment.Mapper, so the cast holds on that path.
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.j(FIELDS[0]);
        // Reads the ServiceFragment from the same item-level reader.
        final Service.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new Service(__typename, fragments);
      }
    }

    public static final class Fragments {
      public final ServiceFragment serviceFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a missing ServiceFragment before storing it.
       */
      public Fragments(ServiceFragment serviceFragment) {
        Utils2.checkNotNull(serviceFragment, "serviceFragment == null");
        this.serviceFragment = serviceFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "serviceFragment=" + serviceFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Service.Fragments) {
          Service.Fragments that = (Service.Fragments) o;
          return this.serviceFragment.equals(that.serviceFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Hash is 1000003 ^ serviceFragment.hashCode(). A fragment hash of 3 gives 1000003 ^ 3 =
          // 1000000.
          h ^= serviceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper2<Service.Fragments> {
        /**
         * Fragment descriptor built with the type name Service.
         */
        public static final ResponseField2[] $FIELDS = new ResponseField2[] {
          ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"Service"})}))
        };

        public final ServiceFragment.Mapper serviceFragmentFieldMapper = new ServiceFragment.Mapper();

        @Override
        public final Service.Fragments a(ResponseReader2 reader) {
          // Delegates the fragment read to ServiceFragment.Mapper through f and casts the result.
          ServiceFragment serviceFragment = (ServiceFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return serviceFragmentFieldMapper.a(reader);
            }
          });
          return new Service.Fragments(serviceFragment);
        }
      }

      public ServiceFragment serviceFragment() {
        return this.serviceFragment;
      }
    }

    public String __typename() {
      return this.__typename;
    }

    public Service.Fragments fragments() {
      return this.fragments;
    }
  }

  /**
   * The order's nullable vehicle, wrapping a VehicleFragment read from the same object.
   */
  public static final class Vehicle {
    /**
     * Vehicle's own two-entry table. Its Mapper uses only the first entry.
     */
    public static final ResponseField2[] FIELDS = new ResponseField2[] {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Vehicle.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename passes through the guard.
     */
    public Vehicle(String __typename, Vehicle.Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Vehicle{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        // Field-by-field equality over the type name and the fragments holder.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Memoized like every other hashCode in this file. A hash of 0 is still cached because the
      // flag, not the value, marks completion.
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

    public static final class Mapper implements ResponseFieldMapper2<Vehicle> {
      public final Vehicle.Fragments.Mapper fragmentsFieldMapper = new Vehicle.Fragments.Mapper();

      @Override
      public final Vehicle a(ResponseReader2 reader) {
        // Reached through OrderFragment.Mapper's callback for FIELDS[11] only when that callback
        // runs.
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.j(FIELDS[0]);
        // Reads the VehicleFragment from the same reader instead of a child reader.
        final Vehicle.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new Vehicle(__typename, fragments);
      }
    }

    public static final class Fragments {
      public final VehicleFragment vehicleFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Guarded, so a Vehicle.Fragments instance always holds a VehicleFragment.
       */
      public Fragments(VehicleFragment vehicleFragment) {
        Utils2.checkNotNull(vehicleFragment, "vehicleFragment == null");
        this.vehicleFragment = vehicleFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "vehicleFragment=" + vehicleFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Matches Vehicle.Fragments only.
        if (o instanceof Vehicle.Fragments) {
          Vehicle.Fragments that = (Vehicle.Fragments) o;
          return this.vehicleFragment.equals(that.vehicleFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= vehicleFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper2<Vehicle.Fragments> {
        /**
         * Fragment descriptor built with the type name Vehicle.
         */
        public static final ResponseField2[] $FIELDS = new ResponseField2[] {
          ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"Vehicle"})}))
        };

        public final VehicleFragment.Mapper vehicleFragmentFieldMapper = new VehicleFragment.Mapper();

        @Override
        public final Vehicle.Fragments a(ResponseReader2 reader) {
          // f supplies the reader that the VehicleFragment mapper reads from, and the cast narrows
          // the Object result.
          VehicleFragment vehicleFragment = (VehicleFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return vehicleFragmentFieldMapper.a(reader);
            }
          });
          return new Vehicle.Fragments(vehicleFragment);
        }
      }

      public VehicleFragment vehicleFragment() {
        return this.vehicleFragment;
      }
    }

    public String __typename() {
      return this.__typename;
    }

    public Vehicle.Fragments fragments() {
      return this.fragments;
    }
  }

  /**
   * The order's nullable driver, wrapping a DriverFragment.
   */
  public static final class Driver {
    /**
     * Shadows the outer FIELDS inside Driver. Driver.Mapper reads FIELDS[0].
     */
    public static final ResponseField2[] FIELDS = new ResponseField2[] {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Driver.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the guarded type name and the unchecked fragments holder.
     */
    public Driver(String __typename, Driver.Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Driver{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Driver) {
        Driver that = (Driver) o;
        // Equal when both the type name and the DriverFragment holder match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Two-step mix of __typename and fragments, cached on the first call.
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

    public static final class Mapper implements ResponseFieldMapper2<Driver> {
      public final Driver.Fragments.Mapper fragmentsFieldMapper = new Driver.Fragments.Mapper();

      @Override
      public final Driver a(ResponseReader2 reader) {
        // Cast to reach j on the reader that OrderFragment.Mapper hands over for FIELDS[10].
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.j(FIELDS[0]);
        // Same-level read of the fragments holder.
        final Driver.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new Driver(__typename, fragments);
      }
    }

    public static final class Fragments {
      public final DriverFragment driverFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a missing DriverFragment.
       */
      public Fragments(DriverFragment driverFragment) {
        Utils2.checkNotNull(driverFragment, "driverFragment == null");
        this.driverFragment = driverFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "driverFragment=" + driverFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Matches Driver.Fragments only.
        if (o instanceof Driver.Fragments) {
          Driver.Fragments that = (Driver.Fragments) o;
          return this.driverFragment.equals(that.driverFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= driverFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper2<Driver.Fragments> {
        /**
         * Descriptor for the Driver fragment spread.
         */
        public static final ResponseField2[] $FIELDS = new ResponseField2[] {
          ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"Driver"})}))
        };

        public final DriverFragment.Mapper driverFragmentFieldMapper = new DriverFragment.Mapper();

        @Override
        public final Driver.Fragments a(ResponseReader2 reader) {
          // Fragment read through f, delegating to the reused DriverFragment mapper.
          DriverFragment driverFragment = (DriverFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return driverFragmentFieldMapper.a(reader);
            }
          });
          return new Driver.Fragments(driverFragment);
        }
      }

      public DriverFragment driverFragment() {
        return this.driverFragment;
      }
    }

    public String __typename() {
      return this.__typename;
    }

    public Driver.Fragments fragments() {
      return this.fragments;
    }
  }

  /**
   * One element of the nullable extras list. Each element is built from its own child reader in
   * OrderFragment.Mapper.
   */
  public static final class Extra {
    /**
     * Extra's own table. Only FIELDS[0] is read by Extra.Mapper.
     */
    public static final ResponseField2[] FIELDS = new ResponseField2[] {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Extra.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Invoked once per list item. __typename is guarded and fragments is stored as given.
     */
    public Extra(String __typename, Extra.Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Extra{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Extra) {
        Extra that = (Extra) o;
        // List.equals on OrderFragment.extras calls this for each position in turn.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Contributes to List.hashCode for extras. It is cached per element, so repeated outer
      // hashing stays cheap.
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

    public static final class Mapper implements ResponseFieldMapper2<Extra> {
      public final Extra.Fragments.Mapper fragmentsFieldMapper = new Extra.Fragments.Mapper();

      @Override
      public final Extra a(ResponseReader2 reader) {
        // The cast holds for the child reader created per item in OrderFragment.Mapper.
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.j(FIELDS[0]);
        // The ExtraFragment is read from the same item reader, at the item's own level.
        final Extra.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new Extra(__typename, fragments);
      }
    }

    public static final class Fragments {
      public final ExtraFragment extraFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Guards the ExtraFragment before storing it.
       */
      public Fragments(ExtraFragment extraFragment) {
        Utils2.checkNotNull(extraFragment, "extraFragment == null");
        this.extraFragment = extraFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "extraFragment=" + extraFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Matches Extra.Fragments only.
        if (o instanceof Extra.Fragments) {
          Extra.Fragments that = (Extra.Fragments) o;
          return this.extraFragment.equals(that.extraFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= extraFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper2<Extra.Fragments> {
        /**
         * Descriptor for the Extra fragment spread.
         */
        public static final ResponseField2[] $FIELDS = new ResponseField2[] {
          ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"Extra"})}))
        };

        public final ExtraFragment.Mapper extraFragmentFieldMapper = new ExtraFragment.Mapper();

        @Override
        public final Extra.Fragments a(ResponseReader2 reader) {
          // Delegates to the reused ExtraFragment mapper through f and casts the result.
          ExtraFragment extraFragment = (ExtraFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return extraFragmentFieldMapper.a(reader);
            }
          });
          return new Extra.Fragments(extraFragment);
        }
      }

      public ExtraFragment extraFragment() {
        return this.extraFragment;
      }
    }

    public String __typename() {
      return this.__typename;
    }

    public Extra.Fragments fragments() {
      return this.fragments;
    }
  }

  /**
   * The order's required payment method, wrapping a PaymentMethodFragment.
   */
  public static final class PaymentMethod {
    /**
     * PaymentMethod's own table, shadowing the outer FIELDS inside this class.
     */
    public static final ResponseField2[] FIELDS = new ResponseField2[] {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final PaymentMethod.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Guards __typename only. The outer constructor guards the PaymentMethod itself.
     */
    public PaymentMethod(String __typename,
        PaymentMethod.Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "PaymentMethod{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentMethod) {
        PaymentMethod that = (PaymentMethod) o;
        // Type name first, then fragments. A mismatch on either returns false.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Hash mixes __typename and fragments and is cached after the first call.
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

    public static final class Mapper implements ResponseFieldMapper2<PaymentMethod> {
      public final PaymentMethod.Fragments.Mapper fragmentsFieldMapper = new PaymentMethod.Fragments.Mapper();

      @Override
      public final PaymentMethod a(ResponseReader2 reader) {
        // Cast to call j on the reader that OrderFragment.Mapper passes for FIELDS[7].
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.j(FIELDS[0]);
        // Reads the PaymentMethodFragment from this same reader.
        final PaymentMethod.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new PaymentMethod(__typename, fragments);
      }
    }

    public static final class Fragments {
      public final PaymentMethodFragment paymentMethodFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a missing PaymentMethodFragment.
       */
      public Fragments(PaymentMethodFragment paymentMethodFragment) {
        Utils2.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
        this.paymentMethodFragment = paymentMethodFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "paymentMethodFragment=" + paymentMethodFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Matches PaymentMethod.Fragments only.
        if (o instanceof PaymentMethod.Fragments) {
          PaymentMethod.Fragments that = (PaymentMethod.Fragments) o;
          return this.paymentMethodFragment.equals(that.paymentMethodFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paymentMethodFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper2<PaymentMethod.Fragments> {
        /**
         * Descriptor for the PaymentMethod fragment spread.
         */
        public static final ResponseField2[] $FIELDS = new ResponseField2[] {
          ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"PaymentMethod"})}))
        };

        public final PaymentMethodFragment.Mapper paymentMethodFragmentFieldMapper = new PaymentMethodFragment.Mapper();

        @Override
        public final PaymentMethod.Fragments a(ResponseReader2 reader) {
          // Fragment read through f. The result is cast to PaymentMethodFragment before wrapping.
          PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return paymentMethodFragmentFieldMapper.a(reader);
            }
          });
          return new PaymentMethod.Fragments(paymentMethodFragment);
        }
      }

      public PaymentMethodFragment paymentMethodFragment() {
        return this.paymentMethodFragment;
      }
    }

    public String __typename() {
      return this.__typename;
    }

    public PaymentMethod.Fragments fragments() {
      return this.fragments;
    }
  }

  /**
   * The order's nullable drop-off place. It wraps the same PlaceDataFragment type that Pickup
   * uses.
   */
  public static final class Dropoff {
    /**
     * Dropoff's own table. Its Mapper reads only index 0.
     */
    public static final ResponseField2[] FIELDS = new ResponseField2[] {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Dropoff.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is guarded and fragments is stored unchecked.
     */
    public Dropoff(String __typename, Dropoff.Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Dropoff{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dropoff) {
        Dropoff that = (Dropoff) o;
        // Dropoff and Pickup can hold equal place data, but instanceof here keeps a Dropoff from
        // ever equaling a Pickup.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Equal parts give Dropoff and Pickup the same hash, because the formula is identical.
      // equals still separates them.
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

    public static final class Mapper implements ResponseFieldMapper2<Dropoff> {
      public final Dropoff.Fragments.Mapper fragmentsFieldMapper = new Dropoff.Fragments.Mapper();

      @Override
      public final Dropoff a(ResponseReader2 reader) {
        // Cast to reach j on the reader for FIELDS[5].
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.j(FIELDS[0]);
        // Same-level fragment read, so the place fields come from the drop-off object itself.
        final Dropoff.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new Dropoff(__typename, fragments);
      }
    }

    public static final class Fragments {
      /**
       * Named placeFragment but typed PlaceDataFragment. It is read by PlaceDataFragment.Mapper.
       */
      public final PlaceDataFragment placeFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Guards the place fragment before storing it.
       */
      public Fragments(PlaceDataFragment placeFragment) {
        Utils2.checkNotNull(placeFragment, "placeFragment == null");
        this.placeFragment = placeFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "placeFragment=" + placeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Matches Dropoff.Fragments only, even though Pickup.Fragments has the same field.
        if (o instanceof Dropoff.Fragments) {
          Dropoff.Fragments that = (Dropoff.Fragments) o;
          return this.placeFragment.equals(that.placeFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= placeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper2<Dropoff.Fragments> {
        /**
         * Descriptor for the Place fragment spread. It is the same type name Pickup uses, in a
         * separate array.
         */
        public static final ResponseField2[] $FIELDS = new ResponseField2[] {
          ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"Place"})}))
        };

        public final PlaceDataFragment.Mapper placeFragmentFieldMapper = new PlaceDataFragment.Mapper();

        @Override
        public final Dropoff.Fragments a(ResponseReader2 reader) {
          // Reads the place data through f with the reused PlaceDataFragment mapper.
          PlaceDataFragment placeFragment = (PlaceDataFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return placeFragmentFieldMapper.a(reader);
            }
          });
          return new Dropoff.Fragments(placeFragment);
        }
      }

      public PlaceDataFragment placeFragment() {
        return this.placeFragment;
      }
    }

    public String __typename() {
      return this.__typename;
    }

    public Dropoff.Fragments fragments() {
      return this.fragments;
    }
  }

  /**
   * The order's nullable pickup place, with the same structure as Dropoff.
   */
  public static final class Pickup {
    /**
     * Pickup's own table. Pickup.Mapper reads FIELDS[0] for the type name.
     */
    public static final ResponseField2[] FIELDS = new ResponseField2[] {
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
        ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String __typename;

    public final Pickup.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is guarded. fragments is stored as passed.
     */
    public Pickup(String __typename, Pickup.Fragments fragments) {
      Utils2.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Pickup{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pickup) {
        Pickup that = (Pickup) o;
        // Equal when the type names and place fragments match. Dropoff instances never match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Same two-field mix as Dropoff. The result is cached behind the volatile flag.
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

    public static final class Mapper implements ResponseFieldMapper2<Pickup> {
      public final Pickup.Fragments.Mapper fragmentsFieldMapper = new Pickup.Fragments.Mapper();

      @Override
      public final Pickup a(ResponseReader2 reader) {
        // Cast required for j. The reader comes from the FIELDS[4] callback in
        // OrderFragment.Mapper.
        RealResponseReader responseReader = (RealResponseReader) reader;
        final String __typename = responseReader.j(FIELDS[0]);
        // Reads the place fragment from the same reader level as the type name.
        final Pickup.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new Pickup(__typename, fragments);
      }
    }

    public static final class Fragments {
      public final PlaceDataFragment placeFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Guards the place fragment.
       */
      public Fragments(PlaceDataFragment placeFragment) {
        Utils2.checkNotNull(placeFragment, "placeFragment == null");
        this.placeFragment = placeFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "placeFragment=" + placeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Matches Pickup.Fragments only.
        if (o instanceof Pickup.Fragments) {
          Pickup.Fragments that = (Pickup.Fragments) o;
          return this.placeFragment.equals(that.placeFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= placeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper2<Pickup.Fragments> {
        /**
         * Descriptor for the Place fragment spread on the pickup object.
         */
        public static final ResponseField2[] $FIELDS = new ResponseField2[] {
          ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {((ResponseField2.b) null).a(new String[] {"Place"})}))
        };

        public final PlaceDataFragment.Mapper placeFragmentFieldMapper = new PlaceDataFragment.Mapper();

        @Override
        public final Pickup.Fragments a(ResponseReader2 reader) {
          // Place data is read through f and cast to PlaceDataFragment.
          PlaceDataFragment placeFragment = (PlaceDataFragment) ((RealResponseReader) reader).f($FIELDS[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return placeFragmentFieldMapper.a(reader);
            }
          });
          return new Pickup.Fragments(placeFragment);
        }
      }

      public PlaceDataFragment placeFragment() {
        return this.placeFragment;
      }
    }

    public String __typename() {
      return this.__typename;
    }

    public Pickup.Fragments fragments() {
      return this.fragments;
    }
  }

  /**
   * Returns the guarded type name. It is non-null for every constructed instance.
   */
  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String status() {
    return this.status;
  }

  public String mode() {
    return this.mode;
  }

  /**
   * May return null, since pickup is nullable. Callers must check before reading its fragments.
   */
  public Pickup pickup() {
    return this.pickup;
  }

  public Dropoff dropoff() {
    return this.dropoff;
  }

  public String note() {
    return this.note;
  }

  /**
   * Guarded in the constructor, so this returns the stored PaymentMethod for every instance.
   */
  public PaymentMethod paymentMethod() {
    return this.paymentMethod;
  }

  public Integer passengerCount() {
    return this.passengerCount;
  }

  /**
   * Returns the stored list reference itself, or null when extras was absent.
   */
  public List<Extra> extras() {
    return this.extras;
  }

  public Driver driver() {
    return this.driver;
  }

  public Vehicle vehicle() {
    return this.vehicle;
  }

  /**
   * Returns the required list reference exactly as stored.
   */
  public List<Service> services() {
    return this.services;
  }

  public String serviceId() {
    return this.serviceId;
  }

  public String polyline() {
    return this.polyline;
  }

  public Fare fare() {
    return this.fare;
  }

  public FixedFare fixedFare() {
    return this.fixedFare;
  }

  public FareEstimate fareEstimate() {
    return this.fareEstimate;
  }

  /**
   * Boxed accessors such as this one return null when the reader supplied no value, so unboxing
   * the result directly can throw NullPointerException.
   */
  public Integer finishTs() {
    return this.finishTs;
  }

  public Integer startTs() {
    return this.startTs;
  }

  public Integer rating() {
    return this.rating;
  }

  public Integer arrivalEstimate() {
    return this.arrivalEstimate;
  }

  /**
   * Primitive accessor. It has no null case, unlike the nullable String and Integer accessors
   * around it.
   */
  public boolean paymentFailed() {
    return this.paymentFailed;
  }

  public String paymentError() {
    return this.paymentError;
  }

  public String clientSecret() {
    return this.clientSecret;
  }

  public String paymentMethodId() {
    return this.paymentMethodId;
  }

  public boolean suggestStoreRating() {
    return this.suggestStoreRating;
  }

  /**
   * Returns the last required field. It is guarded like id and status.
   */
  public String version() {
    return this.version;
  }
}
