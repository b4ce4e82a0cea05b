package unnamed;

import org.bouncycastle.jcajce.PKIXExtendedParameters;

import java.security.InvalidParameterException;
import java.security.cert.CertPathParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CertPathParams implements CertPathParameters
{
    public final PKIXExtendedParameters pkixParams;
    public final Set<X509Certificate> certificates;
    public final int maxPathLength;

    public CertPathParams(Builder builder)
    {
        pkixParams = builder.pkixParams;
        // This is a read-only view over the builder's set, so certificates added later through the
        // same builder show up here as well.
        certificates = Collections
                .unmodifiableSet(builder.certificates);
        maxPathLength = builder.maxPathLength;
    }

    @Override
    public Object clone()
    {
        return this;
    }

    public static final class Builder
    {
        public final PKIXExtendedParameters pkixParams;
        public HashSet certificates = new HashSet();
        /**
         * The default applies unless it is set explicitly or taken from PKIXBuilderParameters.
         */
        public int maxPathLength = 5;

        public Builder(PKIXExtendedParameters pkixParams)
        {
            this.pkixParams = pkixParams;
        }

        public Builder(PKIXBuilderParameters ppp)
        {
            PKIXExtendedParameters.Builder paramsBuilder = new PKIXExtendedParameters.Builder(ppp);
            this.pkixParams = paramsBuilder.build();
            // Replaces the default of 5 with the value from ppp.
            maxPathLength = ppp.getMaxPathLength();
        }

        /**
         * Adds the given certificates.
         *
         * @param certificates The certificates to add.
         * @return The builder.
         */
        public final Builder addCertificates(Set<X509Certificate> certificates)
        {
            // The HashSet collapses duplicates, and a null set throws NullPointerException.
            this.certificates.addAll(certificates);
            return this;
        }

        /**
         * Returns a new {@code CertPathParams} object.
         *
         * @return A new {@code CertPathParams} object.
         */
        public final CertPathParams build()
        {
            return new CertPathParams(this);
        }

        /**
         * Sets the maximum length of the certification path; values below -1 are rejected.
         *
         * @param maxPathLength The maximum path length to set.
         * @return The builder.
         */
        public final Builder setMaxPathLength(int maxPathLength)
        {
            // -1 remains allowed; for PKIX path building it means no length limit.
            if (maxPathLength < -1)
            {
                throw new InvalidParameterException(
                        "The maximum path length parameter can not be less than -1.");
            }
            this.maxPathLength = maxPathLength;
            return this;
        }
    }
}
