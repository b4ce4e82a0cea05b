package unnamed

/**
 * Base of the function objects written as classes; arity is how many arguments invoke takes.
 */
abstract class LambdaBase(val arity: Int)
