package unnamed;

/** The schema's custom scalars: ID travels as a String, JSON as a map. */
public enum CustomType implements ScalarType {
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    },
    /** A JSON object, sent as a map. */
    JSON {
        @Override
        public String typeName() {
            return "JSON";
        }

        @Override
        public String className() {
            return "java.util.Map";
        }
    }
}
