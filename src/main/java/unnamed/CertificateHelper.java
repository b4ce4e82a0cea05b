package unnamed;

/** Certificate helper that CertificatePair creates before reading a pair; it holds no state. */
public final class CertificateHelper {
}
