package app.mapping

/** Which set of text styles markdown is mapped to. */
enum class MappingType {
    Default,
}
