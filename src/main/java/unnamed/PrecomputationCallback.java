package unnamed;

/** Makes or reuses the precomputed data of a point. */
public interface PrecomputationCallback {
    PrecomputationInfo convert(PrecomputationInfo existing);
}
