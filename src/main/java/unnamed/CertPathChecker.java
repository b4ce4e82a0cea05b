/*
 * Declares a per-certificate check and an initialize step that takes path parameters; either may
 * throw CertPathValidatorException.
 */
package unnamed;

import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;

public interface CertPathChecker {
    void check(Certificate certificate) throws CertPathValidatorException;

    void initialize(CertPathParams certPathParams) throws CertPathValidatorException;
}
