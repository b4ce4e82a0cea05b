/*
 * Models a response object carrying a type name, avatar URL, location, bearing, name, rating and
 * mobile number, together with the mappers that build it from a ResponseReader.
 * DriverFragmentMapper reads the seven values by index from responseFields and hands the location
 * entry to Location2.LocationMapper. That mapper reads its own type name and passes the same
 * reader on to Fragments.LocationFragmentsMapper to obtain a LocationFragment. All three value
 * classes are immutable and compute hashCode and toString once, caching them in transient volatile
 * fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class DriverFragment {

  /**
   * DriverFragmentMapper reads these by position: indexes 0 through 6 feed __typename, avatarUrl,
   * location, bearing, name, rating and mobile, each with its own reader call (j, i, e or g).
   * Reordering or inserting entries here therefore shifts values into the wrong constructor
   * argument.
   */
  public static final ResponseField[] responseFields =
      new ResponseField[] { ResponseField.h("__typename", "__typename", false,
          Collections.emptyList()),
          ResponseField.h("avatarUrl", "avatarUrl", true,
              Collections.emptyList()),
          ResponseField.g("location", "location", null, true,
              Collections.emptyList()),
          ResponseField.c("bearing", "bearing", null, true,
              Collections.emptyList()),
          ResponseField.h("name", "name", true,
              Collections.emptyList()),
          ResponseField.e("rating", "rating", true,
              Collections.emptyList()),
          ResponseField.h("mobile", "mobile", true,
              Collections.emptyList()) };

  /**
   * This is the only field that equals and hashCode dereference without a null test; every other
   * field is compared and hashed null-aware.
   */
  public final String typename;

  public final String avatarUrl;

  public final Location2 location;

  public final Double bearing;

  public final String name;

  public final Integer rating;

  public final String mobile;

  /**
   * Null until toString first runs; being transient, it is skipped by default Java serialization.
   */
  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  /**
   * Kept apart from cachedHashCode because 0 is a legitimate hash value and could not mark the
   * cache as empty.
   */
  public transient volatile boolean hashCodeComputed;

  public DriverFragment(String __typename, String avatarUrl, Location2 location, Double bearing, String name,
      Integer rating, String mobile) {
    Utils2.l(__typename, "__typename == null");
    this.typename = __typename;
    this.avatarUrl = avatarUrl;
    this.location = location;
    this.bearing = bearing;
    this.name = name;
    this.rating = rating;
    this.mobile = mobile;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DriverFragment) {
      DriverFragment that = (DriverFragment) o;
      // Compares all seven data fields and ignores the cache fields, so two instances are equal
      // whether or not either has computed its hash or string yet.
      return this.typename.equals(that.typename)
          && (this.avatarUrl == null ? that.avatarUrl == null : this.avatarUrl.equals(that.avatarUrl))
          && (this.location == null ? that.location == null : this.location.equals(that.location))
          && (this.bearing == null ? that.bearing == null : this.bearing.equals(that.bearing))
          && (this.name == null ? that.name == null : this.name.equals(that.name))
          && (this.rating == null ? that.rating == null : this.rating.equals(that.rating))
          && (this.mobile == null ? that.mobile == null : this.mobile.equals(that.mobile));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
      // with null fields contributing 0. The products overflow int and wrap, and field order
      // matters, so swapping the name and mobile values gives a different hash.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
      h *= 1000003;
      h ^= (location == null) ? 0 : location.hashCode();
      h *= 1000003;
      h ^= (bearing == null) ? 0 : bearing.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (rating == null) ? 0 : rating.hashCode();
      h *= 1000003;
      h ^= (mobile == null) ? 0 : mobile.hashCode();
      // cachedHashCode is written before the volatile flag, so a thread that sees hashCodeComputed
      // true also sees the stored value. Concurrent first calls just compute the same number from
      // the final fields.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Two threads may both build the string on first use; both produce the same text from final
    // fields, so the later write stores an equal value.
    if (cachedToString == null) {
      StringBuilder sb = new StringBuilder("DriverFragment{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("avatarUrl=").append(avatarUrl).append(", ");
      sb.append("location=").append(location).append(", ");
      sb.append("bearing=").append(bearing).append(", ");
      sb.append("name=").append(name).append(", ");
      sb.append("rating=").append(rating).append(", ");
      sb.append("mobile=").append(mobile);
      sb.append("}");
      cachedToString = sb.toString();
    }
    return cachedToString;
  }

  public static final class DriverFragmentMapper implements FieldMapper<DriverFragment> {
    /**
     * Created once per DriverFragmentMapper and reused for every location it parses.
     */
    public final Location2.LocationMapper locationFieldMapper = new Location2.LocationMapper();

    @Override
    public DriverFragment a(ResponseReader reader) {
      // Because of this cast, the mapper works only with ResponseReaderImpl instances; any other
      // ResponseReader throws ClassCastException here.
      ResponseReaderImpl impl = (ResponseReaderImpl) reader;
      final String __typename = impl.j(responseFields[0]);
      final String avatarUrl = impl.j(responseFields[1]);
      // The anonymous ResponseReader.c routes the nested location object through
      // locationFieldMapper, and the Object it returns is cast back to Location2.
      final Location2 location = (Location2) impl.i(responseFields[2], new ResponseReader.c() {
        @Override
        public Object a(ResponseReader reader) {
          return locationFieldMapper.a(reader);
        }
      });
      final Double bearing = impl.e(responseFields[3]);
      final String name = impl.j(responseFields[4]);
      final Integer rating = impl.g(responseFields[5]);
      final String mobile = impl.j(responseFields[6]);
      // Values are passed in the same order as responseFields, which is also the constructor's
      // parameter order.
      return new DriverFragment(__typename, avatarUrl, location, bearing, name, rating, mobile);
    }
  }

  public static final class Location2 {

    /**
     * Holds two entries, but LocationMapper reads only index 0.
     */
    public static final ResponseField[] responseFields =
        new ResponseField[] { ResponseField.h("__typename", "__typename", false,
            Collections.emptyList()),
            ResponseField.h("__typename", "__typename", false,
                Collections.emptyList()) };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Location2(String __typename, Fragments fragments) {
      Utils2.l(__typename, "__typename == null");
      this.typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        // Equal only when both the type name and the wrapped fragments are equal.
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
    public String toString() {
      if (cachedToString == null) {
        // The prefix is Location{ rather than the class name Location2.
        StringBuilder sb = new StringBuilder("Location{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("fragments=").append(fragments);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class LocationMapper implements FieldMapper<Location2> {
      public final Fragments.LocationFragmentsMapper locationFragmentsFieldMapper = new Fragments.LocationFragmentsMapper();

      @Override
      public Location2 a(ResponseReader reader) {
        ResponseReaderImpl impl = (ResponseReaderImpl) reader;
        final String __typename = impl.j(responseFields[0]);
        // The same reader impl is handed on, so the fragment is read from the object whose
        // __typename was just read, not from a nested field.
        final Fragments fragments = locationFragmentsFieldMapper.a(impl);
        return new Location2(__typename, fragments);
      }
    }

    public static final class Fragments {

      public final LocationFragment locationFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(LocationFragment locationFragment) {
        Utils2.l(locationFragment, "locationFragment == null");
        this.locationFragment = locationFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.locationFragment.equals(that.locationFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          // Worked example: h becomes 1 * 1000003 = 1000003 and is then XORed with the fragment's
          // hash, so a fragment hash of 0 gives 1000003 and a hash of 1 gives 1000002.
          h *= 1000003;
          h ^= locationFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          StringBuilder sb = new StringBuilder("Fragments{");
          sb.append("locationFragment=").append(locationFragment);
          sb.append("}");
          cachedToString = sb.toString();
        }
        return cachedToString;
      }

      public static final class LocationFragmentsMapper implements FieldMapper<Fragments> {
        public static final ResponseField[] responseFields =
            new ResponseField[] { ResponseField.d(Arrays.asList(new ResponseField.b[] { ((ResponseField.b) null).a(new String[] { "Location" }) })) };

        public final LocationFragment.Mapper locationFragmentFieldMapper = new LocationFragment.Mapper();

        @Override
        public Fragments a(ResponseReader reader) {
          ResponseField f__ = responseFields[0];
          // The single responseFields entry and a callback go to the reader's f call. The callback
          // parses with locationFragmentFieldMapper, and its result is cast to LocationFragment.
          final LocationFragment locationFragment = (LocationFragment) ((ResponseReaderImpl) reader).f(f__, new ResponseReader.c() {
            @Override
            public Object a(ResponseReader reader) {
              return locationFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(locationFragment);
        }
      }

      public LocationFragment locationFragment() {
        return this.locationFragment;
      }
    }

    public String typename() {
      return this.typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }
  }

    /** DriverFragmentMapper under the name OrderFragment and UserFragment use. */
    public static final class Mapper implements FieldMapper<DriverFragment> {
        /**
         * Each Mapper holds its own DriverFragmentMapper, and with it its own chain of location
         * mappers.
         */
        public final DriverFragmentMapper mapper = new DriverFragmentMapper();

        @Override
        public DriverFragment a(ResponseReader reader) {
            return mapper.a(reader);
        }
    }

  public String typename() {
    return this.typename;
  }

  public String avatarUrl() {
    return this.avatarUrl;
  }

  public Location2 location() {
    return this.location;
  }

  public Double bearing() {
    return this.bearing;
  }

  public String name() {
    return this.name;
  }

  public Integer rating() {
    return this.rating;
  }

  public String mobile() {
    return this.mobile;
  }
}
