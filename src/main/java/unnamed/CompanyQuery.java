/*
 * Describes one GraphQL read that fetches a company by id or code and turns the reply into
 * immutable value objects. QUERY_DOCUMENT carries the request text, and Variables holds the id and
 * code inputs and writes whichever are defined. The mapper chain decodes the reply:
 * Data.DataMapper reads the company2 object, then Company2.Company2Mapper reads its __typename and
 * passes the same reader to Fragments.FragmentsMapper, which builds a CompanyFragment. Each value
 * class caches its toString and hashCode in volatile fields after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CompanyQuery implements Query2 {
    
    /**
     * replaceAll turns each whitespace character, together with the spaces after it, into one
     * space, so the multi-line text becomes one line. For example "{\n  company2" becomes "{
     * company2". The selection spreads CompanyFragment, and that fragment spreads BoundsFragment
     * and LocationFragment, so all three fragment definitions follow the operation.
     */
    public static final String QUERY_DOCUMENT = ("query CompanyQuery($id: ID, $code: String) {\n"
            + "  company2(id: $id, code: $code) {\n"
            + "    __typename\n"
            + "    ...CompanyFragment\n"
            + "  }\n"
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
            + "}").replaceAll("\\s *", " ");
    
    /**
     * Built once in the constructor and returned unchanged by e().
     */
    public final CompanyQuery.Variables variables;
    
    /**
     * Variables dereferences both inputs, so neither Input may itself be null. An Input whose
     * defined flag is false is how a caller leaves that argument out.
     */
    public CompanyQuery(final Input<String> id, final Input<String> code) {
        variables = new CompanyQuery.Variables(id, code);
    }
    
    @Override
    public final String a() {
        return "887b00eba1fe73a4114c40cd3a61492864cb2dde998b9c11904a169960d95927";
    }
    
    @Override
    public final String d() {
        // Returns the collapsed single-line text, not the multi-line literal.
        return QUERY_DOCUMENT;
    }
    
    @Override
    public final Object c(final Operation2.a data) {
        // The cast is unchecked, so any other Operation2.a implementation throws
        // ClassCastException here.
        return (CompanyQuery.Data) data;
    }
    
    @Override
    public final Operation2.b e() {
        return variables;
    }
    
    @Override
    public final ResponseFieldMapper2<Data> b() {
        // Returns a new mapper on each call. Each DataMapper creates its own Company2Mapper, which
        // in turn creates its own fragment mappers.
        return new Data.DataMapper();
    }
    
    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }
    
    /**
     * Static fields initialise in textual order, so this is set before any instance exists. name()
     * returns this same object for every CompanyQuery.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "CompanyQuery";
        }
    };
    
    public static final class Variables extends Operation2.b {
        public final Input<String> id;
        
        public final Input<String> code;
        
        /**
         * Transient, so it is left out of Java serialization. It is filled only in the
         * constructor.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        
        public Variables(final Input<String> id, final Input<String> code) {
            this.id = id;
            this.code = code;
            // id enters the variable map only when id.defined is set. An unset id is left out of the map
            // entirely, not stored as a value.
            if (id.defined) {
                valueMap.put("id", id.value);
            }
            // A defined Input whose value is null still adds a "code" entry with a null value,
            // which is not the same as an undefined Input, which adds nothing.
            if (code.defined) {
                valueMap.put("code", code.value);
            }
        }
        
        @Override
        public final Map<String, Object> b() {
            // Wraps the map without copying it. The entries keep the id-then-code insertion order
            // because valueMap is a LinkedHashMap.
            return Collections.unmodifiableMap(valueMap);
        }
        
        @Override
        public final InputFieldMarshaller2 a() {
            return new InputFieldMarshaller2() {
                @Override
                public final void a(final InputFieldWriter writer) throws IOException {
                    // Writes the same entries as valueMap, under the same defined checks and in the same
                    // order. Keep the two in step when adding a variable.
                    if (id.defined) {
                        // id is written with CustomType.ID, matching the ID type declared for $id
                        // in QUERY_DOCUMENT. code is written without a custom type, matching its
                        // String declaration.
                        writer.d("id", CustomType.ID,
                                (id.value != null ? id.value : null));
                    }
                    if (code.defined) {
                        writer.a("code", code.value);
                    }
                }
            };
        }
    }
    
    public static final class Data implements Operation2.a {
        /**
         * Describes the single top-level field of the reply. DataMapper reads index 0.
         */
        public static final ResponseField2[] $responseFields;
        
        static {
            // Each argument of company2 maps to a small map holding kind Variable and a variable
            // name. This makes the field's id and code arguments refer to the $id and $code
            // operation variables rather than to literal values. The inner maps and the outer map
            // are each wrapped unmodifiable before use.
            Map<String, Object> company22 = new LinkedHashMap<>(2);
            Map<String, Object> idArgument = new LinkedHashMap<>(2);
            idArgument.put("kind", "Variable");
            idArgument.put("variableName", "id");
            company22.put("id", Collections.unmodifiableMap(idArgument));
            Map<String, Object> codeArgument = new LinkedHashMap<>(2);
            codeArgument.put("kind", "Variable");
            codeArgument.put("variableName", "code");
            company22.put("code", Collections.unmodifiableMap(codeArgument));
            $responseFields = new ResponseField2[]{
                    ResponseField2.objectField("company2", "company2", Collections.unmodifiableMap(company22), true, Collections.emptyList())
            };
        }
        
        /**
         * May be null. equals compares null only as equal to null, and hashCode hashes it as 0.
         */
        public final CompanyQuery.Company2 company2;
        
        /**
         * Built lazily by toString and null until the first call. Because company2 is final, two
         * threads racing to fill it produce equal strings.
         */
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        /**
         * Set only after $hashCode is written. Both fields are volatile, so a thread that reads
         * true also sees the stored hash.
         */
        public transient volatile boolean $hashCodeMemoized;
        
        public Data(final CompanyQuery.Company2 company2) {
            this.company2 = company2;
        }
        
        @Override
        public final String toString() {
            if ($toString == null) {
                $toString = new StringBuilder("Data{")
                        .append("company2=").append(company2)
                        .append("}")
                        .toString();
            }
            return $toString;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CompanyQuery.Data) {
                CompanyQuery.Data that = (CompanyQuery.Data) o;
                return ((this.company2 == null) ? (that.company2 == null) : this.company2.equals(that.company2));
            }
            return false;
        }
        
        @Override
        public final int hashCode() {
            // Example: with company2 null, h is 1 * 1000003 ^ 0 = 1000003; otherwise the result is
            // 1000003 XOR company2.hashCode(). The cache is marked by the flag rather than by a
            // zero check, so a hash of 0 is cached as well.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((company2 == null) ? 0 : company2.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class DataMapper implements ResponseFieldMapper2 {
            public final CompanyQuery.Company2.Company2Mapper company2FieldMapper = new CompanyQuery.Company2.Company2Mapper();
            
            @Override
            public final Object a(final ResponseReader2 reader) {
                final ResponseField2 field = $responseFields[0];
                // CompanyQueryCompany2Reader is given this mapper, and its company2FieldMapper is
                // created once per DataMapper.
                final CompanyQueryCompany2Reader objectReader = new CompanyQueryCompany2Reader(this);
                // The cast means any ResponseReader2 that is not a RealResponseReader throws
                // ClassCastException.
                final Company2 company2 = (Company2) ((RealResponseReader) reader).i(field, objectReader);
                return new Data(company2);
            }
        }
    }
    
    /**
     * Holds the company2 object: its __typename plus the spread fragments.
     */
    public static final class Company2 {
        /**
         * Both entries describe __typename, and Company2Mapper reads only index 0.
         */
        public static final ResponseField2[] $responseFields = {
                ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
                ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList())
        };
        
        public final String typename;
        
        public final Fragments fragments;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        /**
         * typename goes through Utils2.checkNotNull but fragments does not. equals and hashCode
         * dereference both, so a non-null Fragments is required. Company2Mapper always passes one,
         * because FragmentsMapper always returns a new Fragments.
         */
        public Company2(final String typename, final Fragments fragments) {
            Utils2.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }
        
        @Override
        public final String toString() {
            if ($toString == null) {
                $toString = new StringBuilder("Company2{")
                        .append("__typename=").append(typename).append(", ")
                        .append("fragments=").append(fragments)
                        .append("}")
                        .toString();
            }
            return $toString;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CompanyQuery.Company2) {
                CompanyQuery.Company2 that = (CompanyQuery.Company2) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }
        
        @Override
        public final int hashCode() {
            // The two-field fold is h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
            // fragments.hashCode(). Int overflow wraps silently.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Groups the fragment spreads of company2, which here is only CompanyFragment.
         */
        public static final class Fragments {
            public final CompanyFragment companyFragment;
            
            public transient volatile String $toString;
            
            public transient volatile int $hashCode;
            
            public transient volatile boolean $hashCodeMemoized;
            
            public Fragments(final CompanyFragment companyFragment) {
                Utils2.checkNotNull(companyFragment, "companyFragment == null");
                this.companyFragment = companyFragment;
            }
            
            @Override
            public final String toString() {
                if ($toString == null) {
                    $toString = new StringBuilder("Fragments{")
                            .append("companyFragment=").append(companyFragment)
                            .append("}")
                            .toString();
                }
                return $toString;
            }
            
            @Override
            public final boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.companyFragment.equals(that.companyFragment);
                }
                return false;
            }
            
            @Override
            public final int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= companyFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
            
            public static final class FragmentsMapper implements ResponseFieldMapper2<Fragments> {
                /**
                 * The single entry carries the type name Company, matching the "on Company"
                 * condition of CompanyFragment in QUERY_DOCUMENT.
                 */
                public static final ResponseField2[] $responseFields = {
                        ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[]{((ResponseField2.b) null).a(new String[]{"Company"})}))
                };
                
                public final CompanyFragment.CompanyFragmentMapper companyFragmentFieldMapper = new CompanyFragment.CompanyFragmentMapper();
                
                @Override
                public final Fragments a(final ResponseReader2 reader) {
                    final ResponseField2 field = $responseFields[0];
                    // Adapts companyFragmentFieldMapper to the callback type that the reader's f
                    // method takes. The fragment is decoded from the reader handed to the
                    // callback, not from the outer reader.
                    final ResponseReader2.c fragmentReader = new ResponseReader2.c() {
                        @Override
                        public final Object a(final ResponseReader2 reader) {
                            return companyFragmentFieldMapper.a(reader);
                        }
                    };
                    // The result is cast without a check and then passed to the Fragments
                    // constructor, which runs it through Utils2.checkNotNull.
                    final CompanyFragment companyFragment = (CompanyFragment) ((RealResponseReader) reader).f(field, fragmentReader);
                    return new Fragments(companyFragment);
                }
            }
        }
        
        public static final class Company2Mapper implements ResponseFieldMapper2<Company2> {
            public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();
            
            @Override
            public final Company2 a(final ResponseReader2 reader) {
                final RealResponseReader responseReader = (RealResponseReader) reader;
                // typename is read first, and the fragments are then mapped from the same reader.
                final String typename = responseReader.j($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.a(responseReader);
                return new Company2(typename, fragments);
            }
        }
    }
    
}
