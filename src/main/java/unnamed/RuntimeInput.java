package unnamed;

import java.util.Map;

/** The device's runtime state as RuntimeMutation sends it: one JSON object of named values. */
public interface RuntimeInput {
    Map<String, Object> toMap();
}
