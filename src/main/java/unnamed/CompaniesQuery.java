/*
 * Describes the companies query to the Apollo runtime. The operation id, the one-line query text
 * and an empty variable set identify the request, and responseFieldMapper supplies the parser for
 * the answer. Parsing runs through three nested mappers: Data.Mapper reads the companies list,
 * Company.Mapper reads each entry's typename, and Fragments.Mapper reads the same object again as
 * a CompanyFragment. Each level holds final fields and caches hashCode and toString on first use.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The companies a passenger can choose from.
 * Written in the generated form of the other operation classes.
 */
public final class CompaniesQuery implements Query<CompaniesQuery.Data, CompaniesQuery.Data, Operation.Variables> {
    public static final String OPERATION_ID = "bfde3ea626e467cd3ca856419dcf9fc3f69083d854fd3aa94e937f945177f42f";
    /**
     * Each whitespace character plus the spaces after it becomes one space. For example, "{\n
     * companies" turns into "{ companies", so the whole document is sent on a single line.
     */
    public static final String QUERY_DOCUMENT = "query CompaniesQuery {\n  companies {\n    __typename\n    ...CompanyFragment\n  }\n}\nfragment CompanyFragment on Company {\n  __typename\n  id\n  name\n  cityName\n  locale\n  websiteUrl\n  bounds {\n    __typename\n    ...BoundsFragment\n  }\n  center {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment BoundsFragment on Bounds {\n  __typename\n  north\n  east\n  south\n  west\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = () -> "CompaniesQuery";

    public CompaniesQuery() {
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        // The query takes no arguments, so the shared empty variable set is returned.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is made on each call, and it builds its own nested Company mapper.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Data implements Operation.Data {
        /**
         * One list field, marked not optional by the false argument and with no conditions;
         * Data.Mapper reads it as index 0.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forList("companies", "companies", null, false, Collections.emptyList())
        };
        public final List<Company> companies;
        /**
         * These caches are filled lazily by toString and hashCode. transient keeps them out of
         * serialization, and volatile makes a stored value visible to other threads. Because
         * companies is final, a cached value stays valid.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(List<Company> companies) {
            this.companies = Utils2.checkNotNull(companies, "companies == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data that = (Data) obj;
            return Objects.equals(companies, that.companies);
        }

        @Override
        public int hashCode() {
            // Computed once: start at 1, multiply by 1000003 and XOR in the list's hash. For
            // example, a list hashing to 0 gives 1000003. Two threads may both compute it, but
            // both store the same number.
            if (!hashCodeMemoized) {
                int h = 1;
                h = (h * 1000003) ^ Objects.hashCode(companies);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "companies=" + companies
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One Company mapper, and with it one chain of nested mappers, serves every element of
             * the list.
             */
            public final Company.Mapper companiesMapper = new Company.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList walks the companies array and passes each element to readObject, which
                // gives companiesMapper a reader for that element. The cast selects the
                // ObjectReader form of the method reference.
                return new Data(reader.readList(Data.FIELDS[0], item -> item.readObject((ResponseReader.ObjectReader<Company>) companiesMapper::map)));
            }
        }

        public static final class Company {
            /**
             * Only __typename is read as a plain field; the other company fields come through
             * Fragments from the same reader.
             */
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
            };
            public final String typename;
            public final Fragments fragments;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public Company(String typename, Fragments fragments) {
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.fragments = Utils2.checkNotNull(fragments, "fragments == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Company)) {
                    return false;
                }
                Company that = (Company) obj;
                return Objects.equals(typename, that.typename)
                    && Objects.equals(fragments, that.fragments);
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h = (h * 1000003) ^ Objects.hashCode(typename);
                    h = (h * 1000003) ^ Objects.hashCode(fragments);
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Company{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<Company> {
                public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

                @Override
                public Company map(ResponseReader reader) {
                    // The typename is read first, then the fragment mapper reads from the same
                    // reader at the same object level, so both parts come from one company object.
                    return new Company(reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader));
                }
            }

            /** The CompanyFragment read from this object. */
            public static final class Fragments {
                public static final ResponseField[] FIELDS = {
                    ResponseField.forFragment(Arrays.asList(ResponseField.PossibleTypes.forTypes(new String[] {"Company"})))
                };
                public final CompanyFragment companyFragment;
                public transient volatile String cachedToString;
                public transient volatile int cachedHashCode;
                public transient volatile boolean hashCodeMemoized;

                public Fragments(CompanyFragment companyFragment) {
                    this.companyFragment = Utils2.checkNotNull(companyFragment, "companyFragment == null");
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Fragments)) {
                        return false;
                    }
                    Fragments that = (Fragments) obj;
                    return Objects.equals(companyFragment, that.companyFragment);
                }

                @Override
                public int hashCode() {
                    if (!hashCodeMemoized) {
                        int h = 1;
                        h = (h * 1000003) ^ Objects.hashCode(companyFragment);
                        cachedHashCode = h;
                        hashCodeMemoized = true;
                    }
                    return cachedHashCode;
                }

                @Override
                public String toString() {
                    if (cachedToString == null) {
                        cachedToString = "Fragments{"
                            + "companyFragment=" + companyFragment
                            + "}";
                    }
                    return cachedToString;
                }

                public static final class Mapper implements ResponseFieldMapper<Fragments> {
                    public final CompanyFragment.CompanyFragmentMapper companyFragmentMapper = new CompanyFragment.CompanyFragmentMapper();

                    @Override
                    public Fragments map(ResponseReader reader) {
                        // readFragment reads the CompanyFragment fields from the current object.
                        // This is why Company.Mapper passes its own reader rather than a nested
                        // one.
                        return new Fragments(reader.readFragment(FIELDS[0], (ResponseReader.ObjectReader<CompanyFragment>) companyFragmentMapper::map));
                    }
                }
            }
        }
    }
}
