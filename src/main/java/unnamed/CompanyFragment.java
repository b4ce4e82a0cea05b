/*
 * Holds one company record read from a GraphQL response and builds it from reader output.
 * CompanyFragmentMapper reads the scalar fields in the order of the fields table, then hands the
 * bounds and center objects to Bounds2.BoundsMapper and Center.CenterMapper. Each of those reads a
 * __typename and then a single fragment through its fragments mapper. Every value class is fixed
 * after construction and lazily caches its toString text and hash code in transient volatile
 * fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class CompanyFragment {
  /**
   * Read by CompanyFragmentMapper by index: 0 is __typename, 1 the custom ID, 2 to 5 the string
   * fields and 6 to 7 the nested objects, so reordering entries changes which value lands in which
   * constructor argument.
   */
  public static final ResponseField2[] fields = {
    ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
    ResponseField2.customField("id", "id", true, CustomType.ID, Collections.emptyList()),
    ResponseField2.stringField("name", "name", true, Collections.emptyList()),
    ResponseField2.stringField("cityName", "cityName", true, Collections.emptyList()),
    ResponseField2.stringField("locale", "locale", true, Collections.emptyList()),
    ResponseField2.stringField("websiteUrl", "websiteUrl", true, Collections.emptyList()),
    ResponseField2.objectField("bounds", "bounds", null, true, Collections.emptyList()),
    ResponseField2.objectField("center", "center", null, true, Collections.emptyList())
  };

  public final String typename;

  public final String id;

  public final String name;

  public final String cityName;

  public final String locale;

  public final String websiteUrl;

  public final Bounds2 bounds;

  public final Center center;

  /**
   * Filled on the first toString call and reused afterwards; transient, so it is not serialized
   * with the record.
   */
  public transient volatile String cachedString;

  public transient volatile int cachedHash;

  /**
   * Set only after cachedHash has been written, so a thread that reads true from this volatile
   * flag also sees the finished hash.
   */
  public transient volatile boolean hashCalculated;

  public CompanyFragment(String typename, String id, String name,
      String cityName, String locale, String websiteUrl,
      Bounds2 bounds, Center center) {
    // Only typename is required; every other field may be null, and equals and hashCode handle
    // those nulls.
    Utils2.checkNotNull(typename, "__typename == null");
    this.typename = typename;
    this.id = id;
    this.name = name;
    this.cityName = cityName;
    this.locale = locale;
    this.websiteUrl = websiteUrl;
    this.bounds = bounds;
    this.center = center;
  }

  @Override
  public String toString() {
    // A null cache means the text is not built yet; concurrent first calls may each build it, and
    // the last write is kept.
    if (cachedString == null) {
      cachedString = "CompanyFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "cityName=" + cityName + ", "
        + "locale=" + locale + ", "
        + "websiteUrl=" + websiteUrl + ", "
        + "bounds=" + bounds + ", "
        + "center=" + center
        + "}";
    }
    return cachedString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompanyFragment) {
      CompanyFragment that = (CompanyFragment) o;
      // typename can be dereferenced directly because the constructor rejects null; each other
      // field counts as equal when both sides are null or equals holds.
      return this.typename.equals(that.typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.cityName == null) ? (that.cityName == null) : this.cityName.equals(that.cityName))
       && ((this.locale == null) ? (that.locale == null) : this.locale.equals(that.locale))
       && ((this.websiteUrl == null) ? (that.websiteUrl == null) : this.websiteUrl.equals(that.websiteUrl))
       && ((this.bounds == null) ? (that.bounds == null) : this.bounds.equals(that.bounds))
       && ((this.center == null) ? (that.center == null) : this.center.equals(that.center));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines fields by multiplying by 1000003 and XOR-ing in each field hash, with 0 for a null
    // field; e.g. a typename whose hash is 65 turns 1000003 into 999938 after the first two steps.
    if (!hashCalculated) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= typename.hashCode();
      h$ *= 1000003;
      h$ ^= (id == null) ? 0 : id.hashCode();
      h$ *= 1000003;
      h$ ^= (name == null) ? 0 : name.hashCode();
      h$ *= 1000003;
      h$ ^= (cityName == null) ? 0 : cityName.hashCode();
      h$ *= 1000003;
      h$ ^= (locale == null) ? 0 : locale.hashCode();
      h$ *= 1000003;
      h$ ^= (websiteUrl == null) ? 0 : websiteUrl.hashCode();
      h$ *= 1000003;
      h$ ^= (bounds == null) ? 0 : bounds.hashCode();
      h$ *= 1000003;
      h$ ^= (center == null) ? 0 : center.hashCode();
      // cachedHash is stored before hashCalculated so the flag never becomes true ahead of the
      // value.
      cachedHash = h$;
      hashCalculated = true;
    }
    return cachedHash;
  }

  /**
   * Keeps its nested mappers in fields so one mapper instance can be reused for many reads.
   */
  public static final class CompanyFragmentMapper implements ResponseFieldMapper2<CompanyFragment> {
    public final Bounds2.BoundsMapper boundsFieldMapper = new Bounds2.BoundsMapper();

    public final Center.CenterMapper centerFieldMapper = new Center.CenterMapper();

    @Override
    public final CompanyFragment a(ResponseReader2 reader) {
      // Cast to RealResponseReader because j, d and i are called on that class; any other
      // ResponseReader2 implementation fails here with ClassCastException.
      final RealResponseReader responseReader = (RealResponseReader) reader;
      // Plain string values are read with j against their entries in the fields table.
      final String typename = responseReader.j(CompanyFragment.fields[0]);
      // id is declared with CustomType.ID, so it is read through d() with its entry cast to ResponseField2.CustomField
      // and the result cast to String.
      final String id = (String) responseReader.d((ResponseField2.CustomField) CompanyFragment.fields[1]);
      final String name = responseReader.j(CompanyFragment.fields[2]);
      final String cityName = responseReader.j(CompanyFragment.fields[3]);
      final String locale = responseReader.j(CompanyFragment.fields[4]);
      final String websiteUrl = responseReader.j(CompanyFragment.fields[5]);
      // The nested bounds object is read through i with a callback that runs boundsFieldMapper on
      // the reader it receives; the result is cast back to Bounds2.
      final Bounds2 bounds = (Bounds2) responseReader.i(CompanyFragment.fields[6], new ResponseReader2.c() {
        @Override
        public final Object a(ResponseReader2 reader) {
          return boundsFieldMapper.a(reader);
        }
      });
      final Center center = (Center) responseReader.i(CompanyFragment.fields[7], new ResponseReader2.c() {
        @Override
        public final Object a(ResponseReader2 reader) {
          return centerFieldMapper.a(reader);
        }
      });
      // Argument order must match the read order above; the constructor then rejects a null
      // typename.
      return new CompanyFragment(typename, id, name, cityName, locale, websiteUrl, bounds, center);
    }
  }

  /**
   * Wrapper for the bounds object: its typename plus the BoundsFragments read from the same reader
   * level.
   */
  public static final class Bounds2 {
    public static final ResponseField2[] fields = {
      ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
      ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String typename;

    public final BoundsFragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public Bounds2(String typename, BoundsFragments fragments) {
      Utils2.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Bounds{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bounds2) {
        Bounds2 that = (Bounds2) o;
        // Compares fragments with equals directly, so this method expects fragments to be set on
        // this record.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        cachedHash = h$;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class BoundsMapper implements ResponseFieldMapper2<Bounds2> {
      public final BoundsFragments.BoundsFragmentsMapper boundsFragmentsFieldMapper = new BoundsFragments.BoundsFragmentsMapper();

      @Override
      public final Bounds2 a(ResponseReader2 reader) {
        final RealResponseReader responseReader = (RealResponseReader) reader;
        final String typename = responseReader.j(Bounds2.fields[0]);
        // Fragments are read from the same reader right after typename, not as a separate nested
        // field, so the fragment's fields sit at this object's level.
        final BoundsFragments fragments = boundsFragmentsFieldMapper.a(responseReader);
        return new Bounds2(typename, fragments);
      }
    }

    /**
     * Holds the one BoundsFragment for the bounds object; the constructor makes it mandatory, so
     * equals and hashCode use it without null tests.
     */
    public static final class BoundsFragments {
      public final BoundsFragment boundsFragment;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public BoundsFragments(BoundsFragment boundsFragment) {
        Utils2.checkNotNull(boundsFragment, "boundsFragment == null");
        this.boundsFragment = boundsFragment;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "boundsFragment=" + boundsFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BoundsFragments) {
          BoundsFragments that = (BoundsFragments) o;
          return this.boundsFragment.equals(that.boundsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= boundsFragment.hashCode();
          cachedHash = h$;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class BoundsFragmentsMapper implements ResponseFieldMapper2<BoundsFragments> {
        /**
         * Single fragment entry whose condition names the type Bounds; index 0 is the one passed
         * to f.
         */
        public static final ResponseField2[] possibleTypes = {
        ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {ResponseField2.b.a(new String[] {"Bounds"})})),
        };

        public final BoundsFragment.BoundsFragmentMapper boundsFragmentFieldMapper = new BoundsFragment.BoundsFragmentMapper();

        @Override
        public final BoundsFragments a(ResponseReader2 reader) {
          // f receives the fragment entry and a callback that runs boundsFragmentFieldMapper; its
          // result is cast to BoundsFragment and then checked by the constructor.
          final BoundsFragment boundsFragment = (BoundsFragment) ((RealResponseReader) reader).f(possibleTypes[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return boundsFragmentFieldMapper.a(reader);
            }
          });
          return new BoundsFragments(boundsFragment);
        }
      }
    }
  }

  /**
   * Same layout as Bounds2, but the fragment is a LocationFragment under the type Location.
   */
  public static final class Center {
    public static final ResponseField2[] fields = {
      ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
      ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String typename;

    public final CenterFragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public Center(String typename, CenterFragments fragments) {
      Utils2.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Center{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Center) {
        Center that = (Center) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        cachedHash = h$;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class CenterMapper implements ResponseFieldMapper2<Center> {
      public final CenterFragments.CenterFragmentsMapper centerFragmentsFieldMapper = new CenterFragments.CenterFragmentsMapper();

      @Override
      public final Center a(ResponseReader2 reader) {
        final RealResponseReader responseReader = (RealResponseReader) reader;
        // Reads typename first, then lets centerFragmentsFieldMapper read the fragment from the
        // same reader.
        final String typename = responseReader.j(Center.fields[0]);
        final CenterFragments fragments = centerFragmentsFieldMapper.a(responseReader);
        return new Center(typename, fragments);
      }
    }

    /**
     * Holds the center's LocationFragment, which the constructor requires.
     */
    public static final class CenterFragments {
      public final LocationFragment locationFragment;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public CenterFragments(LocationFragment locationFragment) {
        Utils2.checkNotNull(locationFragment, "locationFragment == null");
        this.locationFragment = locationFragment;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "locationFragment=" + locationFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CenterFragments) {
          CenterFragments that = (CenterFragments) o;
          return this.locationFragment.equals(that.locationFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= locationFragment.hashCode();
          cachedHash = h$;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class CenterFragmentsMapper implements ResponseFieldMapper2<CenterFragments> {
        /**
         * Fragment entry whose condition names the type Location.
         */
        public static final ResponseField2[] possibleTypes = {
        ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {ResponseField2.b.a(new String[] {"Location"})})),
        };

        public final LocationFragment.LocationFragmentMapper locationFragmentFieldMapper = new LocationFragment.LocationFragmentMapper();

        @Override
        public final CenterFragments a(ResponseReader2 reader) {
          // f passes the read to locationFragmentFieldMapper through the callback; the cast result
          // goes to the constructor's null check.
          final LocationFragment locationFragment = (LocationFragment) ((RealResponseReader) reader).f(possibleTypes[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return locationFragmentFieldMapper.a(reader);
            }
          });
          return new CenterFragments(locationFragment);
        }
      }
    }
  }
}
