/*
 * Builds a kotlinx-serialization Json from an AbstractJsonDecoder's configuration and serializers
 * module on the first request, then hands back that same instance on every later request. Once
 * json is set, a decoder passed in later is not read again, so the cache carries the settings of
 * the first decoder only.
 */
package unnamed

import kotlinx.serialization.json.Json

/**
 * What an AbstractJsonDecoder keeps between decodes: the kotlinx-serialization-json Json built once
 * from its configuration and serializers module.
 */
class SchemaCache {
    private var json: Json? = null

    fun json(decoder: AbstractJsonDecoder): Json = json ?: Json {
        val configuration = decoder.configuration
        encodeDefaults = configuration.encodeDefaults
        ignoreUnknownKeys = configuration.ignoreUnknownKeys
        isLenient = configuration.isLenient
        allowStructuredMapKeys = configuration.allowStructuredMapKeys
        prettyPrint = configuration.prettyPrint
        explicitNulls = configuration.explicitNulls
        // A custom indent is copied only when pretty printing is on, since the Json builder
        // rejects an indent set without prettyPrint.
        if (configuration.prettyPrint) prettyPrintIndent = configuration.prettyPrintIndent
        coerceInputValues = configuration.coerceInputValues
        useArrayPolymorphism = configuration.useArrayPolymorphism
        classDiscriminator = configuration.classDiscriminator
        allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
        useAlternativeNames = configuration.useAlternativeNames
        serializersModule = decoder.serializersModule
    }.also { json = it }
}
