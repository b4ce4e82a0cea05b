/*
 * Describes a GraphQL query that looks up places by search term and optional coordinates, and maps
 * its response into objects. The constructor packs the arguments into Variables, which both
 * exposes them as a map and writes them through an InputFieldMarshaller2. b() returns a new
 * Data.DataMapper that reads the places list, each item through Place2.PlaceMapper and its
 * PlaceFragments mapper. Data.fields ties the places field's arguments to the query variables by
 * name.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlacesQuery implements Query2 {
  /**
   * Collapses each whitespace character plus any spaces after it into one space, so "}\n  places"
   * becomes "} places" and the document ends up on a single line.
   */
  public static final String QUERY_DOCUMENT = ("query PlacesQuery($term: String!, $latitude: Float, $longitude: Float) {\n"
      + "  places(term: $term, latitude: $latitude, longitude: $longitude) {\n"
      + "    __typename\n"
      + "    ...PlaceFragment\n"
      + "  }\n"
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
      + "fragment LocationFragment on Location {\n"
      + "  __typename\n"
      + "  latitude\n"
      + "  longitude\n"
      + "}")
      .replaceAll("\\s *", " ");

  /**
   * Shared by every instance; name() returns this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public final String name() {
      return "PlacesQuery";
    }
  };

  public final PlacesQuery.Variables variables;

  /**
   * term must be non-null; latitude and longitude are Input wrappers that must be non-null
   * themselves but may be undefined, in which case they are left out of the variables.
   */
  public PlacesQuery(String term, Input<Double> latitude,
      Input<Double> longitude) {
    Utils2.checkNotNull(term, "term == null");
    Utils2.checkNotNull(latitude, "latitude == null");
    Utils2.checkNotNull(longitude, "longitude == null");
    variables = new PlacesQuery.Variables(term, latitude, longitude);
  }

  /**
   * Returns the same constant for every instance, whatever the variables.
   */
  @Override
  public final String a() {
    return "52c65f3bb2d5a4a1413f02f70fa55ba504446a8c26ded19b04e37cda21ea51db";
  }

  @Override
  public final String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Casts without checking, so data of any other type throws ClassCastException.
   */
  @Override
  public final Object c(Operation2.a data) {
    return (PlacesQuery.Data) data;
  }

  @Override
  public final Operation2.b e() {
    return variables;
  }

  /**
   * A new mapper, with its own Place2.PlaceMapper, is built on each call.
   */
  @Override
  public final ResponseFieldMapper2<PlacesQuery.Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public final OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation2.b {
    public final String term;

    public final Input<Double> latitude;

    public final Input<Double> longitude;

    /**
     * Insertion-ordered, so entries appear as term, latitude, longitude; transient, so it is not
     * serialized.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String term, Input<Double> latitude,
        Input<Double> longitude) {
      this.term = term;
      this.latitude = latitude;
      this.longitude = longitude;
      this.valueMap.put("term", term);
      // Only defined inputs enter the map; e.g. latitude defined as 48.1 with longitude undefined
      // gives term and latitude=48.1 and no longitude key. A defined input whose value is null
      // still adds its key with a null value.
      if (latitude.defined) {
        this.valueMap.put("latitude", latitude.value);
      }
      if (longitude.defined) {
        this.valueMap.put("longitude", longitude.value);
      }
    }

    @Override
    public final Map<String, Object> b() {
      // Read-only view of valueMap; the map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public final InputFieldMarshaller2 a() {
      // Writes the same entries as valueMap: term always through writer.a, and each coordinate
      // through writer.e only when its input is defined, so the map and the written output stay in
      // step.
      return new InputFieldMarshaller2() {
        @Override
        public final void a(InputFieldWriter writer) throws IOException {
          writer.a("term", term);
          if (latitude.defined) {
            writer.e("latitude", latitude.value);
          }
          if (longitude.defined) {
            writer.e("longitude", longitude.value);
          }
        }
      };
    }
  }

  public static final class Data implements Operation2.a {
    public static final ResponseField2[] fields;

    static {
      // Each argument map refers to a query variable by name with kind Variable, tying the places
      // field's term, latitude and longitude arguments to the $term, $latitude and $longitude
      // variables in QUERY_DOCUMENT.
      Map<String, Object> arguments = new LinkedHashMap<>(3);
      Map<String, Object> termArgument = new LinkedHashMap<>(2);
      termArgument.put("kind", "Variable");
      termArgument.put("variableName", "term");
      arguments.put("term", Collections.unmodifiableMap(termArgument));
      Map<String, Object> latitudeArgument = new LinkedHashMap<>(2);
      latitudeArgument.put("kind", "Variable");
      latitudeArgument.put("variableName", "latitude");
      arguments.put("latitude", Collections.unmodifiableMap(latitudeArgument));
      Map<String, Object> longitudeArgument = new LinkedHashMap<>(2);
      longitudeArgument.put("kind", "Variable");
      longitudeArgument.put("variableName", "longitude");
      arguments.put("longitude", Collections.unmodifiableMap(longitudeArgument));
      // The only response field is the places list, which carries the argument map as an
      // unmodifiable view.
      fields = new ResponseField2[] {
        ResponseField2.listField("places", "places", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final List<Place2> places;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * places is required; an empty list is accepted.
     */
    public Data(List<Place2> places) {
      Utils2.checkNotNull(places, "places == null");
      this.places = places;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "places=" + places
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on the list, which compares its items in order.
        return this.places.equals(that.places);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= places.hashCode();
        cachedHash = h$;
        hashCalculated = true;
      }
      return cachedHash;
    }

    /**
     * Implements the raw ResponseFieldMapper2, so a returns Object and the list it builds is
     * unchecked.
     */
    public static final class DataMapper implements ResponseFieldMapper2 {
      public final Place2.PlaceMapper placeMapper = new Place2.PlaceMapper();

      @Override
      public final Object a(ResponseReader2 reader) {
        // Reads the places list through h with a PlaceListReader built from this mapper; the cast
        // to RealResponseReader fails for other reader types.
        final List places = ((RealResponseReader) reader).h(Data.fields[0], new PlaceListReader(this));
        return new Data(places);
      }
    }
  }

  /**
   * One entry of the places list: its typename plus the PlaceFragments read from the same reader
   * level.
   */
  public static final class Place2 {
    public static final ResponseField2[] fields = {
      ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
      ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
    };

    public final String typename;

    public final PlaceFragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public Place2(String typename, PlaceFragments fragments) {
      Utils2.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Place{"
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
      if (o instanceof Place2) {
        Place2 that = (Place2) o;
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

    public static final class PlaceMapper implements ResponseFieldMapper2<Place2> {
      public final Place2.PlaceFragments.PlaceFragmentsMapper placeFragmentsFieldMapper = new Place2.PlaceFragments.PlaceFragmentsMapper();

      @Override
      public final Place2 a(ResponseReader2 reader) {
        final RealResponseReader responseReader = (RealResponseReader) reader;
        // typename comes first; the fragment is then read from the same reader, not from a nested
        // field.
        final String typename = responseReader.j(Place2.fields[0]);
        final Place2.PlaceFragments fragments = placeFragmentsFieldMapper.a(responseReader);
        return new Place2(typename, fragments);
      }
    }

    /**
     * Holds the PlaceDataFragment under the field name placeFragment; the constructor requires it.
     */
    public static final class PlaceFragments {
      public final PlaceDataFragment placeFragment;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public PlaceFragments(PlaceDataFragment placeFragment) {
        Utils2.checkNotNull(placeFragment, "placeFragment == null");
        this.placeFragment = placeFragment;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "placeFragment=" + placeFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PlaceFragments) {
          PlaceFragments that = (PlaceFragments) o;
          return this.placeFragment.equals(that.placeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= placeFragment.hashCode();
          cachedHash = h$;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class PlaceFragmentsMapper implements ResponseFieldMapper2<PlaceFragments> {
        /**
         * Fragment entry whose condition names the type Place.
         */
        public static final ResponseField2[] possibleTypes = {
        ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] {ResponseField2.b.a(new String[] {"Place"})})),
        };

        public final PlaceDataFragment.PlaceFragmentMapper placeFragmentFieldMapper = new PlaceDataFragment.PlaceFragmentMapper();

        @Override
        public final PlaceFragments a(ResponseReader2 reader) {
          // f runs placeFragmentFieldMapper through the callback; its result is cast and passed to
          // the constructor's null check.
          final PlaceDataFragment placeFragment = (PlaceDataFragment) ((RealResponseReader) reader).f(possibleTypes[0], new ResponseReader2.c() {
            @Override
            public final Object a(ResponseReader2 reader) {
              return placeFragmentFieldMapper.a(reader);
            }
          });
          return new PlaceFragments(placeFragment);
        }
      }
    }
  }
}
