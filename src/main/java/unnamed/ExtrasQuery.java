package unnamed;

import java.util.Collections;
import java.util.List;

public final class ExtrasQuery
    implements Query {
  /**
   * Whitespace collapses as in the other queries, so "{\n  extras" becomes "{ extras".
   */
  public static final String QUERY_DOCUMENT = ("query ExtrasQuery {\n" + "  extras {\n"
      + "    __typename\n" + "    key\n" + "    name\n" + "  }\n" + "}")
      .replaceAll("\\s *", " ");

  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "ExtrasQuery";
    }
  };

  @Override
  public String operationId() {
    return "ba7101abb1998f40f030a24b0ef0fb2c0ac43dc2eb3756d2d5d098593a2d213b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    return (Data) data;
  }

  @Override
  public FieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    // The query has no variables, so the shared empty instance is returned.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  public static final class Data implements Operation.Data {
    /**
     * The null arguments mean the extras field takes no arguments.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forObject("extras", "extras", null, false,
            Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Extra2> extras;

    public transient volatile String toStringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(List<Extra2> extras) {
      // A null list is rejected, but an empty list is allowed.
      Utils2.checkNotNull(extras, "extras == null");
      this.extras = extras;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Data{" + "extras=" + this.extras + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.extras.equals(that.extras);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        // For an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
        h *= 1000003;
        h ^= this.extras.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    public static final class Mapper implements FieldMapper<Data> {
      public final Extra2.Mapper extraFieldMapper = new Extra2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The raw list is filled by ExtraListReader, which is given this mapper.
        final List extras =
            ((RealResponseReader) reader).readList(Data.FIELDS[0], new ExtraListReader(this));
        return new Data(extras);
      }
    }
  }

  static public final class Extra2 {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", false,
            Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("key", "key", false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String key;

    public final String name;

    public transient volatile String toStringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * All three fields are required. Checks run in field order, so a missing __typename is
     * reported before the others.
     */
    public Extra2(String typename, String key, String name) {
      Utils2.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils2.checkNotNull(key, "key == null");
      this.key = key;
      Utils2.checkNotNull(name, "name == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache =
            "Extra{" + "__typename=" + this.typename + ", " + "key=" + this.key + ", " + "name="
                + this.name + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Extra2) {
        Extra2 that = (Extra2) o;
        // Every field counts, so two extras that differ only in name are not equal.
        return this.typename.equals(that.typename) && this.key.equals(that.key)
            && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.key.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    public static final class Mapper implements FieldMapper<Extra2> {
      @Override
      public Extra2 map(ResponseReader reader) {
        final RealResponseReader realReader = (RealResponseReader) reader;
        // Each FIELDS index must match the field it reads: 0 is __typename, 1 is key, 2 is name.
        final String typename = realReader.readString(Extra2.FIELDS[0]);
        final String key = realReader.readString(Extra2.FIELDS[1]);
        final String name = realReader.readString(Extra2.FIELDS[2]);
        return new Extra2(typename, key, name);
      }
    }
  }
}
