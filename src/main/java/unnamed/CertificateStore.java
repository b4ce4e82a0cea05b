/*
 * A Store whose element type is bounded to java.security.cert.Certificate or one of its subtypes.
 */
package unnamed;

import java.security.cert.Certificate;

public interface CertificateStore<T extends Certificate> extends Store<T> {

}
