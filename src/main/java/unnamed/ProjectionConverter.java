package unnamed;

public final class ProjectionConverter implements PrecomputationCallback {
   public final CurvePoint modulus;
   public final Endomorphism outputField;

   public ProjectionConverter(Endomorphism outputField, CurvePoint modulus) {
      this.outputField = outputField;
      this.modulus = modulus;
   }

   @Override
   public final PrecomputationInfo convert(PrecomputationInfo existing) {
      EndomorphismPrecomputationInfo existingInfo;
      if (existing instanceof EndomorphismPrecomputationInfo) {
         existingInfo = (EndomorphismPrecomputationInfo) existing;
      } else {
         existingInfo = null;
      }

      Endomorphism endomorphism = this.outputField;
      // reuse the existing result when it was made for the same endomorphism
      if (existingInfo != null && existingInfo.endomorphism == endomorphism && existingInfo.mappedPoint != null) {
         return existingInfo;
      }

      // modulus is the point passed through the endomorphism's point map.
      CurvePoint mappedPoint = endomorphism.getPointMap().map(this.modulus);
      EndomorphismPrecomputationInfo result = new EndomorphismPrecomputationInfo();
      result.endomorphism = this.outputField;
      result.mappedPoint = mappedPoint;
      return result;
   }
}
