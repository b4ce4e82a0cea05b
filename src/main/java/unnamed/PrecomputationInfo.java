package unnamed;

import org.bouncycastle.math.ec.PreCompInfo;

/** Precomputed data that a curve keeps with a point (BouncyCastle's PreCompInfo). */
public interface PrecomputationInfo extends PreCompInfo {
}
