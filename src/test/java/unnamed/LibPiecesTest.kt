/*
 * Checks several small library pieces, each against a reference. Number parsing is compared with
 * Kotlin's own. A JSON decoder and a polymorphic serializer are checked against
 * kotlinx.serialization's Json. A reflective bean writer is checked against json-smart's parser,
 * and a cache publish task against a real Apollo store over an in-memory LRU cache.
 */
package unnamed

import com.apollographql.apollo.Logger
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ApolloLogger
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.internal.RealApolloStore
import java.util.concurrent.Executor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import net.minidev.json.JSONStyle
import net.minidev.json.JSONValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.NumberParsing.Companion.parseIntOrNull
import unnamed.NumberParsing.Companion.parseLongOrNull

/** A bean as ReflectiveJsonWriter reads it: public fields. */
class LibFare {
    /**
     * Quotes inside name must come out escaped, note tests null handling per style, and count a
     * non-string member.
     */
    @JvmField var name: String? = "to \"Airport\""
    @JvmField var note: String? = null
    @JvmField var count: Int = 3
}

class LibPiecesTest {
    @Test
    fun numberParsingAgreesWithKotlinAtTheLimits() {
        // Covers each sign alone, the empty string, one past each Int limit, a trailing letter and
        // a non-ASCII digit; each must match Kotlin's result, null or not.
        for (s in listOf("0", "+12", "-2147483648", "2147483647", "2147483648", "-2147483649", "1a", "-", "+", "", "٣")) {
            assertEquals(s, s.toIntOrNull(), s.parseIntOrNull())
        }
        // The Long limits, one past the top and bottom, and an invalid first character.
        for (s in listOf("9223372036854775807", "-9223372036854775808", "9223372036854775808", "*1")) {
            assertEquals(s, s.toLongOrNull(), s.parseLongOrNull())
        }
    }

    @Test
    fun jsonDecoderReadsOneValueAndRefusesTrailingInput() {
        // Surrounding whitespace is allowed, and a comma inside a string does not split elements.
        assertEquals(listOf("a", "b,c"), AbstractJsonDecoder.decode(ListSerializer(String.serializer()), " [\"a\", \"b,c\"] "))
        assertEquals(-7, AbstractJsonDecoder.decode(Int.serializer(), "-7"))
        // "1 2" leaves a second value after the first, and "[1, 2" ends before the array closes;
        // both must throw.
        assertThrows(SerializationException::class.java) { AbstractJsonDecoder.decode(Int.serializer(), "1 2") }
        assertThrows(SerializationException::class.java) { AbstractJsonDecoder.decode(ListSerializer(Int.serializer()), "[1, 2") }
    }

    @Test
    fun polymorphicSerializerRoundTripsThroughTheModule() {
        // subclass wants a serializer for the star-projected type, so the typed serializers are
        // cast.
        @Suppress("UNCHECKED_CAST")
        val module = SerializersModule {
            polymorphic(Any::class) {
                subclass(Pair::class, PairSerializer(String.serializer(), Int.serializer()) as KSerializer<Pair<*, *>>)
                subclass(Triple::class, TripleSerializer(Int.serializer(), Int.serializer(), Int.serializer()) as KSerializer<Triple<*, *, *>>)
            }
        }
        val serializer = PolymorphicSerializer(Any::class)
        val json = Json { serializersModule = module }
        val values = listOf(Pair("taxi", 4), Triple(1, 2, 3))
        val text = json.encodeToString(ListSerializer(serializer), values)
        // Each element is written as a two-item array: the serial name, then the value's fields.
        assertEquals("[[\"kotlin.Pair\",{\"first\":\"taxi\",\"second\":4}],[\"kotlin.Triple\",{\"first\":1,\"second\":2,\"third\":3}]]", text)
        // Built with the module, so it can resolve the registered subclasses; the companion decode
        // above has no need for them.
        val decoder = object : AbstractJsonDecoder(AbstractJsonDecoder.configuration, module) {}
        assertEquals(values, decoder.decode(ListSerializer(serializer), text))
        // A type the module does not register is refused both ways.
        assertThrows(SerializationException::class.java) { json.encodeToString(serializer, "bus") }
        assertThrows(SerializationException::class.java) { decoder.decode(serializer, "[\"kotlin.String\",\"bus\"]") }
    }

    @Test
    fun reflectiveWriterWritesEachPublicFieldAsAJsonMember() {
        // Renders one LibFare with the given style into a fresh builder.
        fun write(style: JSONStyle) = StringBuilder().also { ReflectiveJsonWriter().writeJsonString(LibFare(), it, JsonStyle(style)) }.toString()
        // Members come in BeansAccess order, so they are compared as a parsed object.
        assertEquals(mapOf("name" to "to \"Airport\"", "note" to null, "count" to 3), JSONValue.parseStrict(write(JSONStyle.NO_COMPRESS)))
        // With FLAG_IGNORE_NULL, the null note is left out entirely.
        assertEquals(mapOf("name" to "to \"Airport\"", "count" to 3), JSONValue.parseStrict(write(JSONStyle(JSONStyle.FLAG_IGNORE_NULL))))
    }

    @Test
    fun cachePublishTaskTellsTheStoreWatchersAndLogsTheirFailure() {
        val logged = mutableListOf<Int>()
        val logger = object : Logger {
            override fun log(priority: Int, message: String, t: Throwable?, vararg args: Any) {
                logged.add(priority)
            }
        }
        // The executor runs tasks inline, so notifications happen inside run() and the asserts
        // right after it already see them.
        val store = RealApolloStore(
            LruNormalizedCacheFactory(EvictionPolicy.NO_EVICTION).create(RecordFieldJsonAdapter()),
            CacheKeyResolver.DEFAULT, ScalarTypeAdapters.DEFAULT, Executor { it.run() }, ApolloLogger(logger)
        )
        val seen = mutableListOf<Set<String>>()
        store.subscribe(object : ApolloStore.RecordChangeSubscriber {
            override fun onCacheRecordsChanged(changedKeys: Set<String>) {
                seen.add(changedKeys)
            }
        })
        CachePublishTask(CacheStore(store, logger), setOf("Order:1")).run()
        assertEquals(listOf(setOf("Order:1")), seen)
        // A successful publish logs nothing.
        assertEquals(emptyList<Int>(), logged)
        store.subscribe(object : ApolloStore.RecordChangeSubscriber {
            override fun onCacheRecordsChanged(changedKeys: Set<String>) = throw IllegalStateException("watcher failed")
        })
        CachePublishTask(CacheStore(store, logger), setOf("Order:2")).run()
        // The throwing subscriber's failure is caught and logged exactly once, at priority 6, and
        // does not escape run().
        assertEquals(listOf(6), logged)
    }
}
