/*
 * Builds the field descriptors that generated mappers hand to the readers, and at construction
 * also builds the matching Apollo field in apollo, which is what Apollo's reader consumes. Every
 * factory, whatever its name, ends in the seven-argument constructor. There, the type decides
 * whether Apollo gets a CustomTypeField carrying the scalar type or a plain field. Conditions may
 * mix this file's Condition objects with Apollo's own conditions: apolloConditions converts the
 * first kind and passes the second through. Several factory names have identical bodies and give
 * identical descriptors.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.ResponseField.Type;

/**
 * A field of an operation's response as the generated classes declare it (readable and short factory
 * names). Apollo's reader reads it as the same field of Apollo's own kind (apollo): fragment fields keep
 * their type conditions as Apollo's TypeNameCondition, custom scalars become a CustomTypeField.
 */
public class ResponseField {
    public final Type type;
    public final String responseName;
    public final String fieldName;
    public final boolean optional;
    /** Set for custom scalar fields only. */
    public final ScalarType scalarType;
    public final com.apollographql.apollo.api.ResponseField apollo;

    /**
     * Delegates with scalarType null; every factory for a non-custom type builds its field through
     * here.
     */
    public ResponseField(Type type, String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        this(type, responseName, fieldName, arguments, optional, null, conditions);
    }

    public ResponseField(Type type, String responseName, String fieldName, Map<String, Object> arguments, boolean optional, ScalarType scalarType, List<?> conditions) {
        this.type = type;
        this.responseName = responseName;
        this.fieldName = fieldName;
        this.optional = optional;
        this.scalarType = scalarType;
        // A null arguments map becomes an empty map, so Apollo's field always receives a map;
        // forInt, forBoolean, forCustomType, forFragment and the shorter forString all pass null.
        Map<String, Object> args = arguments == null ? Collections.<String, Object>emptyMap() : arguments;
        // Apollo's field is built once, from the same names, arguments and optional flag; only
        // Type.CUSTOM takes scalarType, and other types drop it.
        this.apollo = type == Type.CUSTOM
                ? new com.apollographql.apollo.api.ResponseField.CustomTypeField(responseName, fieldName, args, optional, apolloConditions(conditions), scalarType)
                : new com.apollographql.apollo.api.ResponseField(type, responseName, fieldName, args, optional, apolloConditions(conditions));
    }

    /**
     * Returns a new list even when conditions is null, so a null list reaches Apollo as an empty
     * one; the order of the conditions is kept.
     */
    static List<com.apollographql.apollo.api.ResponseField.Condition> apolloConditions(List<?> conditions) {
        List<com.apollographql.apollo.api.ResponseField.Condition> result = new ArrayList<>();
        if (conditions != null) {
            for (Object condition : conditions) {
                // Condition instances, including PossibleTypes and b, become a TypeNameCondition;
                // any other entry is cast to Apollo's Condition, so each entry must be one of
                // these two kinds or the cast throws ClassCastException.
                result.add(condition instanceof Condition ? ((Condition) condition).apollo() : (com.apollographql.apollo.api.ResponseField.Condition) condition);
            }
        }
        return result;
    }

    public static ResponseField forString(String responseName, String fieldName, boolean optional, List<?> conditions) {
        return new ResponseField(Type.STRING, responseName, fieldName, null, optional, conditions);
    }

    public static ResponseField forString(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField(Type.STRING, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField forInt(String responseName, String fieldName, boolean optional, List<?> conditions) {
        return new ResponseField(Type.INT, responseName, fieldName, null, optional, conditions);
    }

    public static ResponseField forBoolean(String responseName, String fieldName, boolean optional, List<?> conditions) {
        return new ResponseField(Type.BOOLEAN, responseName, fieldName, null, optional, conditions);
    }

    public static ResponseField forObject(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField forList(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField(Type.LIST, responseName, fieldName, arguments, optional, conditions);
    }

    /**
     * Declared to return CustomTypeField but builds the ScalarField subclass; arguments are always
     * null here, so Apollo's field gets an empty map.
     */
    public static CustomTypeField forCustomType(String responseName, String fieldName, boolean optional, ScalarType scalarType, List<?> conditions) {
        return new ScalarField(responseName, fieldName, null, optional, scalarType, conditions);
    }

    /** A fragment spread: read from __typename, taken only when the type is one of the conditions' names. */
    public static ResponseField forFragment(List<?> conditions) {
        // Arguments are null and optional is false, so a fragment field differs from another only
        // by its conditions; with a Condition of Car and Truck, an object whose __typename is Car
        // is taken and one whose is Bike is not.
        return new ResponseField(Type.FRAGMENT, "__typename", "__typename", null, false, conditions);
    }

    /**
     * Alias of forFragment, as are inlineFragment, conditional and d, each giving the same
     * descriptor for the same conditions.
     */
    public static ResponseField forInlineFragment(List<?> conditions) {
        return forFragment(conditions);
    }

    public static ResponseField inlineFragment(List<?> conditions) {
        return forFragment(conditions);
    }

    public static ResponseField conditional(List<?> conditions) {
        return forFragment(conditions);
    }

    /**
     * The only factory here for Type.DOUBLE; unlike forInt and forBoolean, it takes an arguments
     * map.
     */
    public static ResponseField c(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField(Type.DOUBLE, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField d(List<?> conditions) {
        return forFragment(conditions);
    }

    /**
     * e, f, g and h forward to forInt, forList, forObject and the argument-less forString, with
     * their parameters in the same order.
     */
    public static ResponseField e(String responseName, String fieldName, boolean optional, List<?> conditions) {
        return forInt(responseName, fieldName, optional, conditions);
    }

    public static ResponseField f(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return forList(responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField g(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return forObject(responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField h(String responseName, String fieldName, boolean optional, List<?> conditions) {
        return forString(responseName, fieldName, optional, conditions);
    }

    /** A field of a custom scalar (ID); Apollo reads it through its own CustomTypeField. */
    public static class CustomTypeField extends ResponseField {
        /**
         * Always passes Type.CUSTOM, so for these fields apollo is Apollo's CustomTypeField
         * carrying scalarType.
         */
        public CustomTypeField(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, ScalarType scalarType, List<?> conditions) {
            super(Type.CUSTOM, responseName, fieldName, arguments, optional, scalarType, conditions);
        }
    }

    public static class ScalarField extends CustomTypeField {
        public ScalarField(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, ScalarType scalarType, List<?> conditions) {
            super(responseName, fieldName, arguments, optional, scalarType, conditions);
        }
    }

    /** A type condition: the object's __typename must be one of typeNames. */
    public static class Condition {
        public final List<String> typeNames;

        public Condition(String[] typeNames) {
            // Arrays.asList wraps the given array without copying it, so later writes into that
            // array show in typeNames; the list has a fixed size, so add or remove throws.
            this.typeNames = Arrays.asList(typeNames);
        }

        com.apollographql.apollo.api.ResponseField.Condition apollo() {
            // Makes a new TypeNameCondition on each call, over the same typeNames list;
            // apolloConditions calls it once per condition while a field is constructed.
            return new com.apollographql.apollo.api.ResponseField.TypeNameCondition(typeNames);
        }

        /**
         * typeCondition, forTypes and types are interchangeable, and each returns a plain
         * Condition.
         */
        public static Condition typeCondition(String[] typeNames) {
            return new Condition(typeNames);
        }

        public static Condition forTypes(String[] typeNames) {
            return new Condition(typeNames);
        }

        public static Condition types(String[] typeNames) {
            return new Condition(typeNames);
        }
    }

    /**
     * Converts to Apollo exactly as Condition does, since apollo() is inherited; its static
     * forTypes and typeCondition hide Condition's and return PossibleTypes instead.
     */
    public static class PossibleTypes extends Condition {
        public PossibleTypes(String[] typeNames) {
            super(typeNames);
        }

        public static PossibleTypes forTypes(String[] typeNames) {
            return new PossibleTypes(typeNames);
        }

        public static PossibleTypes possibleTypes(String[] typeNames) {
            return new PossibleTypes(typeNames);
        }

        public static PossibleTypes typeNames(String[] typeNames) {
            return new PossibleTypes(typeNames);
        }

        public static PossibleTypes typeCondition(String[] typeNames) {
            return new PossibleTypes(typeNames);
        }

        public static PossibleTypes ofTypes(String[] typeNames) {
            return new PossibleTypes(typeNames);
        }
    }

    /**
     * Converts as Condition does; a is its only factory.
     */
    public static class b extends Condition {
        public b(String[] typeNames) {
            super(typeNames);
        }

        public static b a(String[] typeNames) {
            return new b(typeNames);
        }
    }
}
