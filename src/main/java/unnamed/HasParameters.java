/*
 * Declares one accessor through which implementers expose their DomainParameters.
 */
package unnamed;

public interface HasParameters {

    DomainParameters getParameters();
}
