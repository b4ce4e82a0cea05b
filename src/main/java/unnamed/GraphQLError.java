/*
 * Holds one GraphQL error as plain values: a message, the source locations it refers to, and extra
 * attributes, with equality and hashing over all three. The static of method converts the Apollo
 * client's error objects into this form, copying each location's line and column into a Location2.
 * The constructor stores the location list and the attribute map as read-only views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GraphQLError {
    public final Map<String, Object> customAttributes;
    public final List<Location2> locations;
    public final String message;

    /**
     * One line and column position. Equality requires exactly this class and both numbers to
     * match.
     */
    public static final class Location2 {
        public final long column;
        public final long line;

        public Location2(long line, long column) {
            this.line = line;
            this.column = column;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || Location2.class != obj.getClass()) {
                return false;
            }
            Location2 location = (Location2) obj;
            if (this.line != location.line || this.column != location.column) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long line = this.line;
            long column = this.column;
            return (((int) (line ^ (line >>> 32))) * 31) + ((int) (column ^ (column >>> 32)));
        }

        @Override
        public final String toString() {
            // Prints as Location{line=3, column=5}.
            StringBuilder builder = StringUtils.newBuilder("Location{line=");
            builder.append(this.line);
            builder.append(", column=");
            builder.append(this.column);
            builder.append('}');
            return builder.toString();
        }
    }

    public GraphQLError(String message, List<Location2> locations, Map<String, Object> customAttributes) {
        this.message = message;
        // Both values are wrapped in read-only views, so nothing can change them through this
        // object; a null list or map fails here with NullPointerException.
        this.locations = Collections.unmodifiableList(locations);
        this.customAttributes = Collections.unmodifiableMap(customAttributes);
    }

    /** The errors of an Apollo response (top-level "errors"), as ApolloApiException carries them. */
    public static List<GraphQLError> of(List<com.apollographql.apollo.api.Error> errors) {
        List<GraphQLError> result = new ArrayList<>(errors.size());
        for (com.apollographql.apollo.api.Error error : errors) {
            // Each error gets its own location list, kept in the order the Apollo error returns
            // them.
            List<Location2> locations = new ArrayList<>();
            for (com.apollographql.apollo.api.Error.Location location : error.getLocations()) {
                locations.add(new Location2(location.getLine(), location.getColumn()));
            }
            // Message and custom attributes are passed on as Apollo returns them; the constructor
            // then wraps the attributes.
            result.add(new GraphQLError(error.getMessage(), locations, error.getCustomAttributes()));
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphQLError)) {
            return false;
        }
        GraphQLError graphQLError = (GraphQLError) obj;
        String message = this.message;
        // Only message may be null, so it is compared null-aware. locations and customAttributes
        // are always set by the constructor and use their own equals.
        if (message != null ? !message.equals(graphQLError.message) : graphQLError.message != null) {
            return false;
        }
        if (!this.locations.equals(graphQLError.locations)) {
            return false;
        }
        return this.customAttributes.equals(graphQLError.customAttributes);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Combines as (messageHash*31 + locationsHash)*31 + attributesHash, with 0 for a null
        // message, over the same fields that equals uses.
        return ((((message != null ? message.hashCode() : 0) * 31) + this.locations.hashCode()) * 31) + this.customAttributes.hashCode();
    }

    @Override
    public final String toString() {
        // Output starts with Error{message=' and puts quotes only around the message.
        StringBuilder builder = StringUtils.newBuilder("Error{message='");
        builder.append(this.message);
        builder.append('\'');
        builder.append(", locations=");
        builder.append(this.locations);
        builder.append(", customAttributes=");
        builder.append(this.customAttributes);
        builder.append('}');
        return builder.toString();
    }
}
