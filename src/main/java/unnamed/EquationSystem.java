package unnamed;

/**
 * The linear system that solver rows and variables belong to.
 */
public class EquationSystem {
}
