package unnamed;

/** Holds a bound service for its listeners (LifecycleCallbacks keeps one with its listener and name). */
public class ServiceHolder {
}
