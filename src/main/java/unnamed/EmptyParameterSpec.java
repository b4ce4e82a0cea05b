/*
 * An AlgorithmParameterSpec with no fields or methods, carrying no parameter values.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class EmptyParameterSpec implements AlgorithmParameterSpec {
}
