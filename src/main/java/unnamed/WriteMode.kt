package unnamed

/** The kind of JSON structure a decoder stands in: OBJ, an object. */
enum class WriteMode {
    OBJ
}
