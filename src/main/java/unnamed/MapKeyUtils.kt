package unnamed

object MapKeyUtils {
    /**
     * @return true if the registry's map contains [key]
     */
    @JvmStatic
    fun containsKey(reverseFileAssetMap: KeyedRegistry?, key: Long): kotlin.Boolean {
        // A null registry or a null entry map counts as not containing the key.
        return reverseFileAssetMap?.entriesByKey()?.containsKey(key) ?: false
    }

    @JvmField
    val localWithNullDefault: LocalValue = CompositionLocals.localOf { null } as LocalValue
}
