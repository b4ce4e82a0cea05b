/*
 * A precomputation callback that maps the ECPoint in modulus through the point map of the
 * endomorphism in outputField, and returns both in an EndomorphismPrecomputationInfo. An existing
 * info is returned as it is when it was built for the same endomorphism instance and already holds
 * a mapped point.
 */
package unnamed;

import org.bouncycastle.math.ec.endo.ECEndomorphism;

import org.bouncycastle.math.ec.ECPoint;

public final class ProjectionConverter implements PrecomputationCallback {
   public final ECPoint modulus;
   public final ECEndomorphism outputField;

   public ProjectionConverter(ECEndomorphism outputField, ECPoint modulus) {
      this.outputField = outputField;
      this.modulus = modulus;
   }

   @Override
   public final PrecomputationInfo convert(PrecomputationInfo existing) {
      EndomorphismPrecomputationInfo existingInfo;
      // Any other info type, and null, count as no existing result.
      if (existing instanceof EndomorphismPrecomputationInfo) {
         existingInfo = (EndomorphismPrecomputationInfo) existing;
      } else {
         existingInfo = null;
      }

      ECEndomorphism endomorphism = this.outputField;
      // reuse the existing result when it was made for the same endomorphism
      if (existingInfo != null && existingInfo.endomorphism == endomorphism && existingInfo.mappedPoint != null) {
         return existingInfo;
      }

      // A new info object is returned; the existing one is not modified.
      ECPoint mappedPoint = endomorphism.getPointMap().map(this.modulus);
      EndomorphismPrecomputationInfo result = new EndomorphismPrecomputationInfo();
      result.endomorphism = this.outputField;
      result.mappedPoint = mappedPoint;
      return result;
   }
}
