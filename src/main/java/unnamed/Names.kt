/*
 * Runtime-retained annotation carrying an array of names for reflective lookup.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target()
annotation class Names(
    val names: Array<String>
)
