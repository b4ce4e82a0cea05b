/*
 * Holds one permission's name, its grant result and its rationale flag as an immutable value whose
 * equality, hash and text form all use the three fields.
 */
package unnamed;

/**
 * Describes the current permission status.
 */
public final class PermissionStatus {
    /**
     * Permission being evaluated
     */
    public final String name;
    /**
     * Permission grant result for this permission
     */
    public final boolean granted;
    /**
     * Denotes whether permission should be rationalized or not
     */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * The name is stored without a null check; a null name later makes equals and hashCode throw
     * NullPointerException.
     */
    public PermissionStatus(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PermissionStatus that = (PermissionStatus) o;

        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale)
            return false;
        // The booleans are compared first, so the string comparison runs only when both flags
        // match.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // The flags count as 1 or 0: name "a" (hash 97), granted, no rationale gives
        // (97*31+1)*31+0 = 93248.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as Permission{name='CAMERA', granted=true,
        // shouldShowRequestPermissionRationale=false}.
        return "Permission{"
                + "name='" + name + '\''
                + ", granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale
                + '}';
    }
}
