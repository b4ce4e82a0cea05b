/*
 * Builds a GraphQL query operation that asks for candidates near a latitude and longitude and maps
 * the JSON response into immutable value objects. The constructor wraps the two coordinates in
 * Variables, which exposes them both as an ordered map and through a marshaller that writes them
 * as doubles. To parse a response, Data.Mapper reads the "candidates" list through a
 * CandidateListReader. For each element, Candidate2.Mapper reads __typename and then hands the
 * same reader to Fragments.Mapper, which reads a fragment limited to the Candidate type into a
 * CandidateFragment. Each value class builds its toString and hashCode on first use and then
 * reuses the stored result.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CandidatesQuery implements Query {
  /**
   * Each match of a whitespace character plus any spaces after it becomes one space, so the
   * document collapses onto a single line; for example "{\n  __typename" becomes "{ __typename".
   */
  public static final String QUERY_DOCUMENT = ("query CandidatesQuery($latitude: Float!, $longitude: Float!) {\n" +
      "  candidates(latitude: $latitude, longitude: $longitude) {\n" +
      "    __typename\n" +
      "    ...CandidateFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment CandidateFragment on Candidate {\n" +
      "  __typename\n" +
      "  id\n" +
      "  location {\n" +
      "    __typename\n" +
      "    ...LocationFragment\n" +
      "  }\n" +
      "  bearing\n" +
      "}\n" +
      "fragment LocationFragment on Location {\n" +
      "  __typename\n" +
      "  latitude\n" +
      "  longitude\n" +
      "}")
      .replaceAll("\\s *", " ");

  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "CandidatesQuery";
    }
  };

  public final CandidatesQuery.Variables variables;

  /**
   * Variables are built once here, and variables() returns this same instance on every call.
   */
  public CandidatesQuery(double latitude, double longitude) {
    variables = new CandidatesQuery.Variables(latitude, longitude);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier that is the same for every instance, whatever the coordinates.
    return "3de67fab392efa13f6b1bede519231c2b0bcfa69c8d6be102fccd0363cf233c8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if the response was mapped into some other Data type.
    return (CandidatesQuery.Data) data;
  }

  @Override
  public FieldMapper<CandidatesQuery.Data> responseFieldMapper() {
    return new CandidatesQuery.Data.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  static public final class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    public final List<CandidatesQuery.Candidate2> candidates;

    /**
     * The cache fields are transient, so they are left out of serialization; they are volatile, so
     * a value written by one thread is visible to others, though two threads calling first may
     * both compute the same result.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    static {
      // Each argument is a two-entry map with kind "Variable" and a variableName, which binds the
      // field's latitude and longitude arguments to the operation variables of the same names;
      // LinkedHashMap keeps them in the order latitude, longitude.
      Map<String, Object> candidatesArgs = new LinkedHashMap<>(2);
      Map<String, Object> candidatesLatitudeArgs = new LinkedHashMap<>(2);
      candidatesLatitudeArgs.put("kind", "Variable");
      candidatesLatitudeArgs.put("variableName", "latitude");
      candidatesArgs.put("latitude", Collections.unmodifiableMap(candidatesLatitudeArgs));
      Map<String, Object> candidatesLongitudeArgs = new LinkedHashMap<>(2);
      candidatesLongitudeArgs.put("kind", "Variable");
      candidatesLongitudeArgs.put("variableName", "longitude");
      candidatesArgs.put("longitude", Collections.unmodifiableMap(candidatesLongitudeArgs));

      FIELDS = new ResponseField[] {
          ResponseField.forList("candidates", "candidates", Collections.unmodifiableMap(candidatesArgs), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * A null list throws with the message "candidates == null", but an empty list is accepted.
     */
    public Data(List<CandidatesQuery.Candidate2> candidates) {
      Utils2.checkNotNull(candidates, "candidates == null");
      this.candidates = candidates;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "candidates=" + candidates
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CandidatesQuery.Data) {
        CandidatesQuery.Data that = (CandidatesQuery.Data) o;
        // Equality depends only on the candidate list, so two Data objects holding equal lists are
        // equal.
        return this.candidates.equals(that.candidates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starting from 1 and multiplying by 1000003 gives 1000003, which is then XORed with the
        // list's hash; for example, a list hash of 1 gives 1000002.
        int h = 1;
        h *= 1000003;
        h ^= candidates.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements FieldMapper<CandidatesQuery.Data> {
      public final CandidatesQuery.Candidate2.Mapper candidateFieldMapper = new CandidatesQuery.Candidate2.Mapper();

      @Override
      public CandidatesQuery.Data map(ResponseReader reader) {
        // The cast means this mapper works only with a RealResponseReader. The raw List is passed
        // unchecked to the constructor, which then rejects a null result.
        final List candidates = ((RealResponseReader) reader).readList(FIELDS[0], new CandidateListReader(this));
        return new CandidatesQuery.Data(candidates);
      }
    }
  }

  static public final class Variables extends Operation.Variables {
    public final double latitude;

    public final double longitude;

    /**
     * Entries are kept in insertion order, latitude first, with the doubles boxed; the field is
     * transient, so it is left out of serialization.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The marshaller writes the final fields directly, in the order latitude then longitude,
          // rather than reading them from valueMap.
          writer.writeDouble("latitude", latitude);
          writer.writeDouble("longitude", longitude);
        }
      };
    }
  }

  static public final class Candidate2  {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final CandidatesQuery.Candidate2.Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked here. Through the mapper, fragments is never null, because
     * Fragments.Mapper either returns an object or throws.
     */
    public Candidate2(String typename, CandidatesQuery.Candidate2.Fragments fragments) {
      Utils2.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Candidate{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CandidatesQuery.Candidate2) {
        CandidatesQuery.Candidate2 that = (CandidatesQuery.Candidate2) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Fields are combined in order, each step multiplying by 1000003 and then XORing the next
        // hash, with int overflow wrapping: ((1*1000003)^typenameHash)*1000003^fragmentsHash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements FieldMapper<CandidatesQuery.Candidate2> {
      public final CandidatesQuery.Candidate2.Fragments.Mapper fragmentsFieldMapper = new CandidatesQuery.Candidate2.Fragments.Mapper();

      @Override
      public CandidatesQuery.Candidate2 map(ResponseReader reader) {
        final RealResponseReader realReader = (RealResponseReader) reader;
        // The mapper reads only the first __typename entry. It then passes the same reader to the
        // fragments mapper, so the fragment fields are read from the same response object.
        final String typename = realReader.readString(FIELDS[0]);
        final CandidatesQuery.Candidate2.Fragments fragments = fragmentsFieldMapper.map(realReader);
        return new CandidatesQuery.Candidate2(typename, fragments);
      }
    }

    static public final class Fragments  {
      public final CandidateFragment candidateFragment;

      public transient volatile String toStringCache;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(CandidateFragment candidateFragment) {
        Utils2.checkNotNull(candidateFragment, "candidateFragment == null");
        this.candidateFragment = candidateFragment;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
              + "candidateFragment=" + candidateFragment
              + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CandidatesQuery.Candidate2.Fragments) {
          CandidatesQuery.Candidate2.Fragments that = (CandidatesQuery.Candidate2.Fragments) o;
          return this.candidateFragment.equals(that.candidateFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= candidateFragment.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      static public final class Mapper implements FieldMapper<CandidatesQuery.Candidate2.Fragments> {
        /**
         * A single conditional field whose type condition is "Candidate" restricts the fragment to
         * objects of that GraphQL type.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.conditional(Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"Candidate"})
            }))
        };

        public final CandidateFragment.Mapper candidateFragmentFieldMapper = new CandidateFragment.Mapper();

        @Override
        public CandidatesQuery.Candidate2.Fragments map(ResponseReader reader) {
          final ResponseField field = $responseFields[0];
          // readFragment calls this callback with its own reader, which is then passed on to the
          // CandidateFragment mapper.
          final ResponseReader.ObjectReader objectReader = new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader fragmentReader) {
              return candidateFragmentFieldMapper.map(fragmentReader);
            }
          };
          // A null result from readFragment is rejected by the Fragments constructor.
          final CandidateFragment candidateFragment = (CandidateFragment) ((RealResponseReader) reader).readFragment(field, objectReader);
          return new CandidatesQuery.Candidate2.Fragments(candidateFragment);
        }
      }
    }
  }
}
