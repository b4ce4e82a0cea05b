/*
 * Builds ResponseField descriptors through static factories, each fixing the field's Type and
 * filling the other constructor slots with the values that type needs. The boolean, int and string
 * factories pass no arguments map, while double, list and object pass the caller's arguments
 * through. Only custom fields carry a ScalarType, through the nested CustomField, whose
 * constructor supplies Type.CUSTOM itself.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.ResponseField.Type;

/** ResponseField with the factory names the generated classes call. */
public class ResponseField2 extends ResponseField {

    public ResponseField2(Type type, String responseName, String fieldName, Map<String, Object> arguments, boolean optional, ScalarType scalarType, List<?> conditions) {
        super(type, responseName, fieldName, arguments, optional, scalarType, conditions);
    }

    /**
     * optional is fixed to false here, so this factory cannot build a nullable boolean field.
     */
    public static ResponseField2 booleanField(String responseName, String fieldName, List<?> conditions) {
        return new ResponseField2(Type.BOOLEAN, responseName, fieldName, null, false, null, conditions);
    }

    /**
     * Returns the CustomField subtype rather than a plain ResponseField2, and passes a null
     * arguments map.
     */
    public static CustomField customField(String responseName, String fieldName, boolean optional, ScalarType scalarType, List<?> conditions) {
        return new CustomField(responseName, fieldName, null, optional, scalarType, conditions);
    }

    public static ResponseField2 doubleField(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField2(Type.DOUBLE, responseName, fieldName, arguments, optional, null, conditions);
    }

    /**
     * Both names are set to __typename and the field is never optional, so the conditions are the
     * only input the caller gives.
     */
    public static ResponseField2 fragmentField(List<?> conditions) {
        return new ResponseField2(Type.FRAGMENT, "__typename", "__typename", null, false, null, conditions);
    }

    public static ResponseField2 intField(String responseName, String fieldName, boolean optional, List<?> conditions) {
        return new ResponseField2(Type.INT, responseName, fieldName, null, optional, null, conditions);
    }

    public static ResponseField2 listField(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField2(Type.LIST, responseName, fieldName, arguments, optional, null, conditions);
    }

    public static ResponseField2 objectField(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField2(Type.OBJECT, responseName, fieldName, arguments, optional, null, conditions);
    }

    public static ResponseField2 stringField(String responseName, String fieldName, boolean optional, List<?> conditions) {
        return new ResponseField2(Type.STRING, responseName, fieldName, null, optional, null, conditions);
    }

    /** A custom scalar field (CustomTypeField). */
    public static class CustomField extends ResponseField2 {
        /**
         * Type.CUSTOM is set here, so neither customField nor a direct caller can build a
         * CustomField of another type.
         */
        public CustomField(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, ScalarType scalarType, List<?> conditions) {
            super(Type.CUSTOM, responseName, fieldName, arguments, optional, scalarType, conditions);
        }
    }
}
