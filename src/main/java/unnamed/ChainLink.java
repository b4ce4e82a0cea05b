package unnamed;

/** The rest of Apollo's interceptor chain as an interceptor gets it (RealChainLink). */
public interface ChainLink {
}
