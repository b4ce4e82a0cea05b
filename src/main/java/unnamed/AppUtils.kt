/*
 * Gathers unrelated static helpers in one object: view and image utilities, RxJava subscription
 * and serialized-emission helpers, stream I/O of little-endian integers, UTF-8 strings and zlib
 * data, kotlinx.serialization lookups, coroutine-start wrappers, and two sets of field arithmetic.
 * The IntArray routines keep numbers as eight little-endian 32-bit limbs modulo 2^255 - 19. In
 * them, multiply, square and squareN build a 16-limb product with Nat256, and reduce folds it back
 * and subtracts the prime at most once. The LongArray routines keep binary polynomials as five
 * 64-bit limbs: multiplyExtBinary builds an unreduced product from multiplyWordAcc calls, and
 * reduceBinary folds it back. Paired helpers mirror each other: writeLittleEndian with
 * readLittleEndian, writeString with readString, and deflate with inflate; the decimalFormat field
 * is state that ratingFromPosition creates on first use and reuses.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas as ComposeCanvas
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.willy.ratingbar.ScaleRatingBar
import com.belveto.passenger.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializerOrNull as kotlinxSerializerOrNull
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.math.raw.Interleave
import org.bouncycastle.math.raw.Nat
import org.bouncycastle.math.raw.Nat256
import unnamed.CheckboxColors
import unnamed.NamedSymbol
import unnamed.SuspendFunctionStart
import unnamed.SuspendLambda

object AppUtils {

    @JvmField
    var bouncyCastleProvider: BouncyCastleProvider? = null

    /**
     * Null until the first ratingFromPosition call, which creates it; every later call reuses the
     * same instance.
     */
    @JvmField
    var decimalFormat: DecimalFormat? = null

    /**
     * Attribute id lists in the shape obtainStyledAttributes takes; a TypedArray obtained with one
     * of these arrays is indexed by position in it, so inserting or reordering entries shifts
     * every index a reader uses. The same holds for the other intArrayOf attribute lists in this
     * object.
     */
    @JvmField
    val vectorDrawableAttrs = intArrayOf(
        android.R.attr.name,
        android.R.attr.tint,
        android.R.attr.height,
        android.R.attr.width,
        android.R.attr.alpha,
        android.R.attr.autoMirrored,
        android.R.attr.tintMode,
        android.R.attr.viewportWidth,
        android.R.attr.viewportHeight
    )

    @JvmField
    val groupAttrs = intArrayOf(
        android.R.attr.name,
        android.R.attr.pivotX,
        android.R.attr.pivotY,
        android.R.attr.scaleX,
        android.R.attr.scaleY,
        android.R.attr.rotation,
        android.R.attr.translateX,
        android.R.attr.translateY
    )

    @JvmField
    val vectorPathAttrs = intArrayOf(
        android.R.attr.name,
        android.R.attr.fillColor,
        android.R.attr.pathData,
        android.R.attr.strokeColor,
        android.R.attr.strokeWidth,
        android.R.attr.trimPathStart,
        android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset,
        android.R.attr.strokeLineCap,
        android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit,
        android.R.attr.strokeAlpha,
        android.R.attr.fillAlpha,
        android.R.attr.fillType
    )

    @JvmField
    val clipPathAttrs = intArrayOf(
        android.R.attr.name,
        android.R.attr.pathData
    )

    // 2^255 - 19 as eight little-endian 32-bit limbs
    @JvmField
    val modulusLimbs: IntArray = intArrayOf(
        0xFFFFFFED.toInt(),
        0xFFFFFFFF.toInt(),
        0xFFFFFFFF.toInt(),
        0xFFFFFFFF.toInt(),
        0xFFFFFFFF.toInt(),
        0xFFFFFFFF.toInt(),
        0xFFFFFFFF.toInt(),
        0x7FFFFFFF
    )

    @JvmField
    val modulusLimbsWide: IntArray =
        intArrayOf(
            0x169,
            0x0,
            0x0,
            0x0,
            0x0,
            0x0,
            0x0,
            0x0,
            0xFFFFFFED.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0x3FFFFFFF
        )

    @JvmField
    val conditionFalse = NamedSymbol("CONDITION_FALSE")

    @JvmField
    val navStartAttrs = intArrayOf(
        R.attr.startDestination
    )

    @JvmField
    val routeAttrs = intArrayOf(
        android.R.attr.label,
        android.R.attr.id,
        R.attr.route
    )

    @JvmField
    val curveConstants = longArrayOf(
        878416384462358536L,
        3513665537849438403L,
        -9076969306111048948L,
        585610922974906400L,
        34087042L
    )

    /**
     * Heuristic that ORs string tests on Build fields, so any single match gives true, for example
     * a FINGERPRINT starting with "generic" or a PRODUCT equal to "google_sdk".
     */
    @JvmStatic
    fun isEmulator(): Boolean {
        val fingerprint = Build.FINGERPRINT
        val model = Build.MODEL
        return fingerprint.startsWith("generic") ||
                fingerprint.startsWith("unknown") ||
                model.contains("google_sdk") ||
                model.contains("Emulator") ||
                model.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT
    }

    // True when this throwable or any of its causes is a connectivity failure
    @JvmStatic
    fun Throwable.isNetworkError(): Boolean {
        // The receiver itself is checked first, so a bare ConnectException returns true without
        // walking causes.
        if (this is UnknownHostException || this is SocketTimeoutException || this is ConnectException) {
            return true
        }
        var current: Throwable = this
        var cause = current.cause
        // The walk stops when a throwable is its own cause or the chain ends in null. Example: an
        // IOException caused by a SocketTimeoutException returns true on the first pass, while an
        // IllegalStateException with no cause leaves through the null break and returns false.
        while (current !== cause) {
            if (cause is UnknownHostException || cause is SocketTimeoutException || cause is ConnectException) {
                return true
            }
            if (cause == null) {
                break
            }
            current = cause
            cause = cause.cause
        }
        return false
    }

    @JvmStatic
    fun ImageView.load(url: String?) {
        // A null url clears the drawable instead of starting a Glide request. Otherwise the
        // request is tied to this view through Glide.with, decodes as ARGB_8888, has any listener
        // cleared with listener(null) and loads into the view.
        if (null == url) {
            setImageDrawable(null)
        } else {
            val request = Glide.with(this).load(url)
            val options = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
            request.listener(null)
            request.apply(options).into(this)
        }
    }

    @JvmStatic
    fun onCompleteSerialized(observer: Observer<Any?>, wip: AtomicInteger, errors: AtomicThrowable) {
        // wip counts entries into the emitting section, and only the caller that moves it from 0
        // delivers the terminal event. errors.terminate hands back any collected error, so a
        // completion still ends in onError when an error was added earlier.
        if (wip.getAndIncrement() == 0) {
            val error = errors.terminate()
            if (error != null) {
                observer.onError(error)
            } else {
                observer.onComplete()
            }
        }
    }

    @JvmStatic
    fun onErrorSerialized(observer: Observer<Any?>, error: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
        // An error that errors.addThrowable does not take goes to RxJavaPlugins, never to the observer.
        if (errors.addThrowable(error)) {
            // The error is delivered here only if no onNext or other terminal call holds the
            // counter; otherwise the holder takes it from errors when it finishes.
            if (wip.getAndIncrement() == 0) {
                observer.onError(errors.terminate())
            }
        } else {
            RxJavaPlugins.onError(error)
        }
    }

    @JvmStatic
    fun onNextSerialized(observer: Observer<Any?>, value: Any?, wip: AtomicInteger, errors: AtomicThrowable) {
        // A value is delivered only when the counter is 0 and this thread wins the change to 1; if
        // an emission or terminal event already holds it, this value is not delivered. value must
        // be non-null because of the !! below.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value!!)
            // A nonzero count after decrementing means a terminal call arrived during onNext.
            // This thread delivers it.
            if (wip.decrementAndGet() != 0) {
                val error = errors.terminate()
                if (error != null) {
                    observer.onError(error)
                } else {
                    observer.onComplete()
                }
            }
        }
    }

    // Clips to the layout bounds when the text overflows them, then draws the paragraph
    @JvmStatic
    fun drawTextLayout(canvas: ComposeCanvas, layoutResult: TextLayoutResult) {
        val size = layoutResult.size
        val paragraph = layoutResult.multiParagraph
        // Clipping applies only when the text overflows its size and the overflow mode is
        // TextOverflow.Clip.
        val clip = (size.width < paragraph.width || paragraph.didExceedMaxLines || size.height < layoutResult.multiParagraph.height) &&
                layoutResult.layoutInput.overflow == TextOverflow.Clip
        if (clip) {
            val clipSize = layoutResult.size
            val height = clipSize.height.toFloat()
            val bounds = Rect(Offset.Zero, Size(clipSize.width.toFloat(), height))
            canvas.save()
            canvas.clipRect(bounds)
        }
        try {
            // A brush in the text style takes precedence and is painted through the brush
            // overload; only without one is the plain style color used. Shadow and decoration come
            // from the same style either way.
            val brush = layoutResult.layoutInput.style.brush
            if (brush != null) {
                val style = layoutResult.layoutInput.style
                layoutResult.multiParagraph.paint(canvas, brush, shadow = style.shadow, decoration = style.textDecoration)
            } else {
                val color = layoutResult.layoutInput.style.color
                val style = layoutResult.layoutInput.style
                layoutResult.multiParagraph.paint(canvas, color, style.shadow, style.textDecoration)
            }
        } finally {
            // canvas.restore() runs only if the clip branch ran, so it stays paired with canvas.save() even
            // when drawing throws.
            if (clip) {
                canvas.restore()
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readBytes(stream: InputStream, count: Int): ByteArray {
        // Loops because InputStream.read may return fewer bytes than asked. A count of 0 returns
        // an empty array without reading, and an end of stream before count bytes throws
        // IllegalStateException rather than returning a short array.
        val bytes = ByteArray(count)
        var offset = 0
        while (offset < count) {
            val read = stream.read(bytes, offset, count - offset)
            if (read < 0) {
                throw IllegalStateException("Not enough bytes to read: $count")
            }
            offset += read
        }
        return bytes
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readAllBytes(stream: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        // Reads 4096-byte chunks until read returns -1, then returns everything collected; an
        // empty stream gives an empty array.
        val buffer = ByteArray(4096)
        while (true) {
            val read = stream.read(buffer, 0, 4096)
            if (read < 0) {
                return output.toByteArray()
            }
            output.write(buffer, 0, read)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun inflate(stream: InputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
        // Inflater() without nowrap expects zlib-wrapped input, the format deflate writes. The
        // output array is sized to uncompressedSize up front, and end in finally releases the
        // inflater's native memory on every path, including the throws below.
        val inflater = Inflater()
        return try {
            val output = ByteArray(uncompressedSize)
            val buffer = ByteArray(2048)
            var totalBytesRead = 0
            var totalBytesInflated = 0
            // Stops once the inflater reports the end of the data, needs a preset dictionary, or
            // compressedSize bytes have been counted. Each read asks for a full 2048-byte buffer,
            // so the check after the loop throws unless the reads add up to exactly
            // compressedSize.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                val read = stream.read(buffer)
                if (read < 0) {
                    throw IllegalStateException(
                        "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
                    )
                }
                inflater.setInput(buffer, 0, read)
                val remaining = uncompressedSize - totalBytesInflated
                try {
                    // Output goes in at totalBytesInflated and is capped at the space left in
                    // output, so data longer than uncompressedSize cannot overrun the array; the
                    // inflater then does not reach its end and a check below throws.
                    totalBytesInflated += inflater.inflate(output, totalBytesInflated, remaining)
                    totalBytesRead += read
                } catch (e: DataFormatException) {
                    throw IllegalStateException(e.message)
                }
            }
            // Both checks must pass: exactly the declared compressed bytes consumed and the zlib
            // stream ended. A DataFormatException inside the loop is rethrown as
            // IllegalStateException with the same message.
            if (totalBytesRead != compressedSize) {
                throw IllegalStateException(
                    "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead"
                )
            }
            if (!inflater.finished()) {
                throw IllegalStateException("Inflater did not finish")
            }
            output
        } finally {
            inflater.end()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readLittleEndian(stream: InputStream, byteCount: Int): Long {
        val bytes = readBytes(stream, byteCount)
        var value = 0L
        for (i in 0 until byteCount) {
            // Byte i goes to bit 8*i, least significant first, and masking with 0xff stops a
            // negative byte from sign-extending. Example: bytes 0x34, 0x12 with byteCount 2 give
            // 0x1234 = 4660, and a single byte -1 gives 255.
            value += (bytes[i].toInt() and 0xff).toLong() shl (i * 8)
        }
        return value
    }

    // Reduces a 512-bit product modulo 2^255 - 19
    @JvmStatic
    fun reduce(extended: IntArray, result: IntArray) {
        // top keeps input limb 7, whose bit 31 is bit 255; both the shifted high half and the low
        // eight limbs include that bit, and the last step removes the double count.
        val top = extended[7]
        var previous = top
        // result becomes the input shifted right by 255 bits, each limb taking the top bit of one
        // input limb and the low 31 bits of the next.
        for (i in 0 until 8) {
            val next = extended[i + 8]
            result[i] = (previous ushr 31) or (next shl 1)
            previous = next
        }
        val multiplier = 19L and 0xffffffffL
        var carry = 0L
        // Since 2^255 is congruent to 19, the high part times 19 plus the low eight limbs leaves
        // the same residue; carry holds the spill past 32 bits for the next limb, and what remains
        // after limb 7 is worth 2^256.
        for (i in 0 until 8) {
            carry += (result[i].toLong() and 0xffffffffL) * multiplier + (extended[i].toLong() and 0xffffffffL)
            result[i] = carry.toInt()
            carry = carry ushr 32
        }
        val last = result[7]
        // Everything at or above bit 255 is folded once more: bit 255 of the sum, minus the
        // double-counted input bit, plus twice the leftover carry, times 19, goes into limbs 0..6,
        // and limb 7 keeps its low 31 bits plus the carry from Nat.addWordTo. Example: an input of
        // exactly 2^255 gives result[0] = 19 and a zero fold, so the answer is 19.
        result[7] = Nat.addWordTo(7, ((last ushr 31) - (top ushr 31) + (carry.toInt() shl 1)) * 19, result) +
                (0x7fffffff and last)
        // Nat256.gte compares the limbs as one unsigned 256-bit number; a result at or above the
        // prime has it subtracted once.
        if (Nat256.gte(result, modulusLimbs)) {
            subtractPrime(result)
        }
    }

    @JvmStatic
    fun SerializersModule.serializer(type: KType): KSerializer<*> {
        // Inside this extension the call resolves to the kotlinx lookup on this module; a null
        // result becomes a SerializationException naming the classifier by its simple name.
        val serializer = serializerOrNull(type)
        if (serializer == null) {
            val kClass = type.classifier as KClass<*>
            throw SerializationException(
                "Serializer for class '${kClass.simpleName}' is not found.\nMark the class as @Serializable or provide the serializer explicitly."
            )
        }
        return serializer
    }

    @JvmStatic
    fun defaultSerializer(type: KType): KSerializer<*> {
        return EmptySerializersModule().serializer(type)
    }

    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun KClass<*>.serializerOrNull(): KSerializer<*>? {
        // The serializer the library finds for the class itself is tried first, and the contextual
        // lookup on an empty module only when that returns null.
        var serializer: KSerializer<*>? = kotlinxSerializerOrNull()
        if (serializer == null) {
            serializer = EmptySerializersModule().getContextual(this)
        }
        return serializer
    }

    @JvmStatic
    fun <T : Any> Observable<T>.applySchedulers(): Observable<T> {
        // Subscription and upstream work run on the io scheduler, and every signal below this
        // point is moved to the Android main thread.
        return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T : Any> Observable<T>.subscribeWithCallbacks(
        onStart: (T) -> Unit = {},
        onEnd: () -> Unit = {},
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Disposable {
        // onStart runs through doOnNext for every item, before onSuccess receives the same item.
        // onComplete runs through doOnComplete and onEnd through doFinally after completion, error
        // or disposal, with onComplete before onEnd; the returned Disposable cancels the chain.
        val callbacks = SubscriptionCallbacks(onStart, onEnd, onSuccess, onError, onComplete)
        return doOnNext(callbacks.onStart)
            .doFinally(callbacks.onEnd)
            .doOnComplete(callbacks.onComplete)
            .subscribe({ callbacks.onSuccess(it) }, { callbacks.onError(it) })
    }

    @JvmStatic
    fun <T> setOfElements(vararg elements: T): Set<T> {
        // Zero elements give emptySet, one an immutable singleton, and more a LinkedHashSet that
        // keeps first-seen order and drops repeats: setOfElements(1, 2, 1) yields [1, 2].
        return if (elements.size > 0) {
            when (elements.size) {
                0 -> emptySet()
                1 -> singletonSet(elements[0])
                else -> elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))
            }
        } else {
            emptySet()
        }
    }

    @JvmStatic
    fun bitmapDescriptorFromVector(context: Context, resId: Int): BitmapDescriptor {
        // Renders a drawable resource at its intrinsic pixel size into an ARGB_8888 bitmap wrapped
        // as a Google Maps BitmapDescriptor; the 1.0f factors and scale leave the size unchanged.
        // The !! throws when the id yields no drawable, and a drawable without intrinsic size
        // (width or height -1) makes createBitmap throw.
        val drawable = ContextCompat.getDrawable(context, resId)!!
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            (intrinsicWidth * 1.0f).toInt(), (intrinsicHeight * 1.0f).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(1.0f, 1.0f)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuffer()
        for (b in bytes) {
            // %02x formats a negative byte as its unsigned value, so each byte gives exactly two
            // lowercase digits: 10 becomes "0a" and -1 becomes "ff".
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }

    // Maps a touch position on the given star view to a rating rounded to the step size
    @JvmStatic
    fun ratingFromPosition(view: ScaleRatingBar, stepSize: Float, eventX: Float): Float {
        // English symbols with '.' as separator keep format followed by toFloat parsing the same
        // way under any default locale; "#.##" keeps at most two decimals.
        if (decimalFormat == null) {
            val symbols = DecimalFormatSymbols(Locale.ENGLISH)
            symbols.decimalSeparator = '.'
            decimalFormat = DecimalFormat("#.##", symbols)
        }
        val format: NumberFormat = decimalFormat!!
        // The touch offset becomes a fraction of the view width, is trimmed to two decimals, then
        // snapped to the nearest multiple of stepSize. Example: left 0, width 100, eventX 40 and
        // stepSize 0.5 give 0.4, then round(0.8) = 1, so fraction is 0.5.
        val fraction = Math.round(format.format(((eventX - view.left) / view.width).toDouble()).toFloat() / stepSize) * stepSize
        // view.tag must hold an Int or the cast throws; the result is that number minus the
        // unfilled share. Continuing the example with tag 3: 3 - (1 - 0.5) = 2.5.
        return format.format(((view.tag as Int) - (1.0f - fraction)).toDouble()).toFloat()
    }

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun rememberSurfaceColors(
        containerColor: Long,
        surfaceColor: Long,
        contentColor: Long,
        composer: Composer,
        defaults: Int
    ): CheckboxColors {
        // The integers passed to startReplaceableGroup are group keys; changing one makes the
        // composer treat the group as new and drop the remembered colors.
        composer.startReplaceableGroup(469524104)
        // Each bit of defaults picks the theme value over the argument: 1 for the container color,
        // 2 for the surface color, 4 for the content color. Example: defaults = 5 takes container
        // and content from ThemeColors.Local and keeps surfaceColor as passed.
        val containerColorValue = if ((defaults and 1) != 0) composer.consume(ThemeColors.Local).secondary else containerColor
        val surfaceColorValue = if ((defaults and 2) != 0) ThemeColors.withAlpha(composer.consume(ThemeColors.Local).onSurface, 0.6f) else surfaceColor
        val contentColorValue = if ((defaults and 4) != 0) composer.consume(ThemeColors.Local).surface else contentColor
        // Bits 8 and 16 derive these two colors from the theme; without them they stay 0L, since
        // no argument supplies them.
        val containerColorDark = if ((defaults and 8) != 0) {
            ThemeColors.withAlpha(composer.consume(ThemeColors.Local).onSurface, ThemeColors.DISABLED_ALPHA)
        } else {
            0L
        }
        val surfaceColorDark = if ((defaults and 0x10) != 0) {
            ThemeColors.withAlpha(containerColorValue, ThemeColors.DISABLED_ALPHA)
        } else {
            0L
        }
        val keys = arrayOf<Any>(
            containerColorValue,
            surfaceColorValue,
            contentColorValue,
            containerColorDark,
            surfaceColorDark
        )
        composer.startReplaceableGroup(-568225417)
        var changed = false
        // Kotlin's Boolean or does not short-circuit, so composer.changed runs for every key and
        // each one is recorded for the next comparison.
        for (key in keys) {
            changed = changed or composer.changed(key)
        }
        var colors = composer.rememberedValue()
        // Recomputes when any key changed or the slot still holds Composer.Empty. Otherwise the stored
        // instance is reused.
        if (changed || colors === Composer.Empty) {
            val created = CheckboxColors(
                contentColorValue,
                ThemeColors.withAlpha(contentColorValue, 0.0f),
                containerColorValue,
                ThemeColors.withAlpha(containerColorValue, 0.0f),
                containerColorDark,
                ThemeColors.withAlpha(containerColorDark, 0.0f),
                surfaceColorDark,
                containerColorValue,
                surfaceColorValue,
                containerColorDark,
                surfaceColorDark
            )
            composer.updateRememberedValue(created)
            colors = created
        }
        // The two endReplaceableGroup calls match the two startReplaceableGroup calls above.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return colors as CheckboxColors
    }

    @JvmStatic
    @Throws(IOException::class)
    fun deflate(bytes: ByteArray): ByteArray {
        // BEST_SPEED favours speed over ratio; DeflaterOutputStream writes the zlib-wrapped format
        // inflate reads, and closing it through use finishes the data before output is read.
        val deflater = Deflater(Deflater.BEST_SPEED)
        val output = ByteArrayOutputStream()
        try {
            DeflaterOutputStream(output, deflater).use { it.write(bytes) }
        } finally {
            // A Deflater handed to DeflaterOutputStream is not ended when the stream closes, so
            // end runs here to free its native memory, even if write throws.
            deflater.end()
        }
        return output.toByteArray()
    }

    @JvmStatic
    fun ((Continuation<Any?>) -> Any?).createUnintercepted(completion: Continuation<Any?>): Continuation<Any?> {
        // A SuspendLambda creates its continuation from completion; any other function is wrapped
        // in SuspendFunctionStart, which also gets the completion's context unless that context is
        // EmptyCoroutineContext.
        return if (this is SuspendLambda) {
            create(completion)
        } else {
            val context = completion.context
            if (context === EmptyCoroutineContext) SuspendFunctionStart(completion, this) else SuspendFunctionStart(completion, context, this)
        }
    }

    @JvmStatic
    fun ((Any?, Continuation<Any?>) -> Any?).createUninterceptedWithReceiver(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // Same split as createUnintercepted, with the receiver passed along on both paths.
        return if (this is SuspendLambda) {
            create(receiver, completion)
        } else {
            val context = completion.context
            if (context === EmptyCoroutineContext) SuspendFunctionStart(completion, this, receiver) else SuspendFunctionStart(completion, context, this, receiver)
        }
    }

    @JvmStatic
    fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>): Nothing {
        // A null subClassName means the input had no class discriminator and no default serializer
        // was found; otherwise the named class is unregistered under baseClass. Both cases throw
        // and never return.
        val scope = "in the scope of '${baseClass.simpleName}'"
        throw SerializationException(
            if (subClassName == null) {
                "Class discriminator was missing and no default polymorphic serializers were registered $scope"
            } else {
                "Class '$subClassName' is not registered for polymorphic serialization $scope" +
                        ".\nMark the base class as 'sealed' or register the serializer explicitly."
            }
        )
    }

    // Boxed counterpart of a primitive class, or the class itself
    @JvmStatic
    fun KClass<*>.javaObjectType(): Class<*> {
        val type: Class<*> = (this as ClassBasedDeclarationContainer).jClass
        // Reference types return unchanged; only the nine JVM primitive classes, void included,
        // map to their boxed classes by name, so Int::class gives java.lang.Integer.
        if (!type.isPrimitive) {
            return type
        }
        return when (type.name) {
            "double" -> Double::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
            else -> type
        }
    }

    // Last value actually reached when stepping from start towards end
    @JvmStatic
    fun progressionLastElement(start: Int, end: Int, step: Int): Int {
        // When start is already past end in the step direction, end comes back unchanged.
        // Otherwise end is pulled back to the last start + k*step that does not pass it, using
        // remainders so end - start is never formed and cannot overflow.
        var last = end
        if (step > 0) {
            if (start < end) {
                val endRemainder = end % step
                val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
                val startRemainder = start % step
                // difference is (end - start) mod step, kept non-negative. Example: start 0, end
                // 10, step 3 give difference 1 and last 9; start 1, end 10, step 3 give 0 and last
                // stays 10.
                val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                last -= if (difference < 0) difference + step else difference
            }
        } else {
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            // Negative steps mirror this with -step, after a zero step has thrown. Example: start
            // 10, end 1, step -4: 2 minus 1 gives difference 1, so last is 2, from the sequence
            // 10, 6, 2.
            if (start > end) {
                val negatedStep = -step
                val startRemainder = start % negatedStep
                val startMod = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
                val endRemainder = end % negatedStep
                val difference = (startMod - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
                last += if (difference < 0) difference + negatedStep else difference
            }
        }
        return last
    }

    @JvmStatic
    fun Activity?.getRootView2(): View? {
        // While CrashShieldHandler flags this class, null comes back without touching the
        // activity. Ordinary exceptions also yield null, and other throwables are reported to
        // CrashShieldHandler first, so callers must handle null in every case.
        if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
            return null
        }
        if (this == null) {
            return null
        }
        return try {
            val window = this.window ?: return null
            val decorView = window.decorView
            decorView.rootView
        } catch (e: Exception) {
            null
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AppUtils::class.java)
            null
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeLittleEndian(stream: OutputStream, value: Long, byteCount: Int) {
        // Writes the low byteCount bytes of value, least significant first, the order
        // readLittleEndian expects; higher bits are dropped.
        val bytes = ByteArray(byteCount)
        for (i in 0 until byteCount) {
            bytes[i] = ((value shr (i * 8)) and 0xffL).toByte()
        }
        stream.write(bytes)
    }

    @JvmStatic
    fun SerialDescriptor.descriptorHashCode(typeParams: Array<SerialDescriptor>): Int {
        // Combines the serial name, the type-parameter descriptors, the element names in order and
        // the element kinds in order, each in the 31-multiplier pattern. With no elements both
        // element hashes stay 1, giving (result * 31 + 1) * 31 + 1.
        val result = serialName.hashCode() * 31 + Arrays.hashCode(typeParams)
        var remaining = elementsCount
        var namesHash = 1
        // Index count - remaining walks elements 0..elementsCount-1 in order.
        while (remaining > 0) {
            val count = elementsCount
            val element = getElementDescriptor(count - remaining)
            remaining--
            namesHash = namesHash * 31 + (element.serialName.hashCode())
        }
        var remainingKinds = elementsCount
        var kindsHash = 1
        while (remainingKinds > 0) {
            val count = elementsCount
            val kind = getElementDescriptor(count - remainingKinds).kind
            remainingKinds--
            kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
        }
        return (result * 31 + namesHash) * 31 + kindsHash
    }

    @JvmStatic
    fun Continuation<Any?>.interceptedContinuation(): Continuation<Any?> {
        // The safe cast cannot fail for a non-null receiver, so this amounts to intercepted(),
        // which yields the continuation wrapped by the context's interceptor, or the continuation
        // itself when there is none.
        val impl = this as? Continuation<Any?>
        if (impl != null) {
            val intercepted = impl.intercepted()
            if (intercepted != null) {
                return intercepted
            }
        }
        return this
    }

    // -1 when all eight limbs are zero, otherwise 0
    @JvmStatic
    fun zeroMask(x: IntArray): Int {
        var bits = 0
        for (i in 0 until 8) {
            bits = bits or x[i]
        }
        // Branch-free test: ushr 1 makes the value non-negative, and or-ing back bit 0 keeps it
        // nonzero when any bit was set. Subtracting 1 then goes negative only for an all-zero
        // input, and shr 31 spreads the sign into -1 or 0.
        return (((bits ushr 1) or (bits and 1)) - 1) shr 31
    }

    @JvmStatic
    fun multiply(x: IntArray, y: IntArray, z: IntArray) {
        // z may be the same array as x or y, because the product goes to a fresh 16-limb buffer
        // before reduce writes z.
        val product = IntArray(16)
        Nat256.mul(x, y, product)
        reduce(product, z)
    }

    @JvmStatic
    fun multiplyBinary(x: LongArray, y: LongArray, z: LongArray) {
        // The unreduced product fills the ten-word buffer, and reduceBinary reads its first nine
        // words into the five limbs of z.
        val product = LongArray(10)
        multiplyExtBinary(x, y, product)
        reduceBinary(product, z)
    }

    @JvmStatic
    fun multiplyAddBinary(x: LongArray, y: LongArray, zz: LongArray) {
        val product = LongArray(10)
        // Adds x*y into zz without reducing; addExtBinary XORs only the first nine product words,
        // so several products can be summed before one reduceBinary call.
        multiplyExtBinary(x, y, product)
        addExtBinary(zz, product, zz)
    }

    // Initial capacity of a hash map or set that holds expectedSize elements without growing
    private fun mapCapacity(expectedSize: Int): Int = when {
        // Sized for a 0.75 load factor: 10 elements give 10 / 0.75 + 1 = 14.33, truncated to 14.
        // Below 3 it is size + 1, and from 2^30 up Int.MAX_VALUE.
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun <T> linkedSetOfElements(vararg elements: T): Set<T> {
        // Always a mutable LinkedHashSet, even for zero or one element, unlike setOfElements;
        // insertion order is kept and repeats are dropped.
        val set = LinkedHashSet<T>(mapCapacity(elements.size))
        elements.toCollection(set)
        return set
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readFully(stream: InputStream, buffer: ByteArray, offset: Int, length: Int): Int {
        // Unlike readBytes, an early end of stream is no error: the loop stops and the shorter
        // count is returned, so callers must compare it to length.
        var total = 0
        while (total < length) {
            val read = stream.read(buffer, offset + total, length - total)
            if (read < 0) {
                break
            }
            total += read
        }
        return total
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readString(stream: InputStream, length: Int): String {
        // length counts bytes, not characters, and exactly that many are decoded; a short stream
        // throws through readBytes.
        return String(readBytes(stream, length), StandardCharsets.UTF_8)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readUnsignedShort(stream: InputStream): Int {
        // Two bytes least significant first, so the result lies in 0..65535; readUnsignedByte
        // below gives 0..255.
        return readLittleEndian(stream, 2).toInt()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readUnsignedByte(stream: InputStream): Int {
        return readLittleEndian(stream, 1).toInt()
    }

    // Folds the high words of a binary polynomial product back into five 64-bit limbs
    @JvmStatic
    fun reduceBinary(xx: LongArray, z: LongArray) {
        val x0 = xx[0]
        val x1 = xx[1]
        val x2 = xx[2]
        val x3 = xx[3]
        val x4 = xx[4]
        val x5 = xx[5]
        val x6 = xx[6]
        val x7 = xx[7]
        val x8 = xx[8]
        // Bits of x8 that belong above the 27-bit top limb are folded into x4 by right shifts;
        // overflow keeps whatever of that sum still sits at bit 27 or above, to be folded into
        // z[0].
        val folded = x4 xor ((x8 ushr 27) xor (x8 ushr 22) xor (x8 ushr 20) xor (x8 ushr 15))
        val overflow = folded ushr 27
        // Each higher word x5..x8 folds two ways: its left-shifted copies land five words down and
        // its right-shifted copies four words down, carrying the bits that crossed a 64-bit
        // boundary.
        z[0] = x0 xor ((x5 shl 37) xor (x5 shl 42) xor (x5 shl 44) xor (x5 shl 49)) xor
                overflow xor (overflow shl 5) xor (overflow shl 7) xor (overflow shl 12)
        z[1] = x1 xor ((x6 shl 37) xor (x6 shl 42) xor (x6 shl 44) xor (x6 shl 49)) xor
                ((x5 ushr 27) xor (x5 ushr 22) xor (x5 ushr 20) xor (x5 ushr 15))
        z[2] = x2 xor ((x7 shl 37) xor (x7 shl 42) xor (x7 shl 44) xor (x7 shl 49)) xor
                ((x6 ushr 27) xor (x6 ushr 22) xor (x6 ushr 20) xor (x6 ushr 15))
        z[3] = x3 xor ((x8 shl 37) xor (x8 shl 42) xor (x8 shl 44) xor (x8 shl 49)) xor
                ((x7 ushr 27) xor (x7 ushr 22) xor (x7 ushr 20) xor (x7 ushr 15))
        // Only the low 27 bits stay in z[4]; the bits above them were already moved into z[0]
        // through overflow.
        z[4] = 0x7ffffffL and folded
    }

    @JvmStatic
    fun reduceCarry(x: Int, z: IntArray) {
        val top = z[7]
        // Folds an extra word x above the eight limbs, worth x*2^256: with bit 31 of limb 7 it
        // counts multiples of 2^255, each replaced by 19 added into limbs 0..6. Example: x = 1
        // with limb 7 below 2^31 adds 2*19 = 38.
        z[7] = Nat.addWordTo(7, ((x shl 1) or (top ushr 31)) * 19, z) + (top and 0x7fffffff)
        if (Nat256.gte(z, modulusLimbs)) {
            subtractPrime(z)
        }
    }

    @JvmStatic
    fun addExtBinary(xx: LongArray, yy: LongArray, zz: LongArray) {
        // XOR is addition of binary polynomials, so no carries cross words; zz may be xx or yy, as
        // each word is read before it is written.
        zz[0] = xx[0] xor yy[0]
        zz[1] = xx[1] xor yy[1]
        zz[2] = xx[2] xor yy[2]
        zz[3] = xx[3] xor yy[3]
        zz[4] = xx[4] xor yy[4]
        zz[5] = xx[5] xor yy[5]
        zz[6] = xx[6] xor yy[6]
        zz[7] = xx[7] xor yy[7]
        val last = xx[8]
        zz[8] = yy[8] xor last
    }

    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> {
        // Collections.singleton is immutable; adding to the returned set throws
        // UnsupportedOperationException.
        return Collections.singleton(element)
    }

    @JvmStatic
    fun setRootVisibility(binding: ViewBinding, visible: Boolean) {
        val root = binding.root
        root.setVisible(visible)
    }

    @JvmStatic
    @JvmName("setViewVisibility")
    fun View.setVisible(visible: Boolean) {
        // GONE, unlike INVISIBLE, also removes the view from layout so it takes no space; show and
        // hide below set the same two states.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun View.show() {
        visibility = View.VISIBLE
    }

    @JvmStatic
    fun square(x: IntArray, z: IntArray) {
        val product = IntArray(16)
        Nat256.square(x, product)
        reduce(product, z)
    }

    @JvmStatic
    fun tokenClassOf(c: Char): Byte {
        // Chars from '~' upward map to 0, so the table must cover codes 0..125.
        return if (c < '~') JsonTokenClasses.charToTokenClass[c.code] else 0
    }

    @JvmStatic
    fun squareBinary(x: LongArray, z: LongArray) {
        // Nine words suffice because squaring a binary polynomial only spreads its bits apart,
        // with no cross terms.
        val product = LongArray(9)
        squareExtBinary(x, product)
        reduceBinary(product, z)
    }

    @JvmStatic
    fun squareN(x: IntArray, n: Int, z: IntArray) {
        // Computes x to the power 2^n by repeated squaring with a reduce after each; the count is
        // checked after the first square, so any n of 1 or less still squares once. Example: n = 3
        // gives x^8.
        val product = IntArray(16)
        Nat256.square(x, product)
        var remaining = n
        while (true) {
            reduce(product, z)
            if (--remaining <= 0) {
                return
            }
            Nat256.square(z, product)
        }
    }

    @JvmStatic
    fun squareNBinary(x: LongArray, n: Int, z: LongArray) {
        // Binary counterpart of squareN with the same rule for n; z may be x, since x is read into
        // product before z is first written.
        val product = LongArray(9)
        squareExtBinary(x, product)
        var remaining = n
        while (true) {
            reduceBinary(product, z)
            if (--remaining <= 0) {
                return
            }
            squareExtBinary(z, product)
        }
    }

    // Subtracts 2^255 - 19 in place and returns the final carry
    @JvmStatic
    fun subtractPrime(z: IntArray): Int {
        // z - (2^255 - 19) is done as z + 19 with 2^31 removed from limb 7; Nat.incAt carries the
        // +19 on from limb 1 only when limb 0 overflows.
        var carry = (z[0].toLong() and 0xffffffffL) + 19L
        z[0] = carry.toInt()
        carry = carry shr 32
        if (carry != 0L) {
            carry = Nat.incAt(7, z, 1).toLong()
        }
        // Limb 7 absorbs that carry and the -2^31; the signed shift returns -1 when the total went
        // negative and 0 otherwise.
        carry += (0xffffffffL and z[7].toLong()) - 2147483648L
        z[7] = carry.toInt()
        return (carry shr 32).toInt()
    }

    @JvmStatic
    fun subtract(x: IntArray, y: IntArray, z: IntArray) {
        // On a nonzero return from Nat256.sub, p is added back as -19 in limb 0 and +2^31 in limb 7,
        // which equals +2^255 - 19.
        if (Nat256.sub(x, y, z) != 0) {
            var carry = (z[0].toLong() and 0xffffffffL) - 19L
            z[0] = carry.toInt()
            carry = carry shr 32
            if (carry != 0L) {
                carry = Nat.decAt(7, z, 1).toLong()
            }
            // Example: x = 0, y = 1 leave 2^256 - 1 after Nat256.sub; subtracting 19 gives 2^256 -
            // 20, and adding 2^31 to limb 7 wraps to 2^255 - 20, the prime minus 1, as expected
            // for -1.
            z[7] = ((0xffffffffL and z[7].toLong()) + 2147483648L + carry).toInt()
        }
    }

    @JvmStatic
    fun createFailure(exception: Throwable): Any {
        // Boxes a failed Result as Any; throwOnFailure recognises it again through its is Result
        // check.
        return Result.failure<Any?>(exception)
    }

    @JvmStatic
    fun throwOnFailure(value: Any?) {
        // A failed Result rethrows its stored throwable.
        if (value is Result<*> && value.isFailure) {
            // Any other value, including a successful Result or null, returns without effect.
            throw value.exceptionOrNull()!!
        }
    }

    @JvmStatic
    fun KClass<*>.javaClassOf(): Class<*> {
        // Unlike javaObjectType, a primitive class stays primitive here: Int::class gives int.
        return (this as ClassBasedDeclarationContainer).jClass
    }

    @JvmStatic
    fun loadingStrategyName(value: Int): String {
        return if (value == 0) {
            "Blocking"
        } else if (value == 1) {
            "Optional"
        } else if (value == 2) {
            "Async"
        } else {
            "Invalid(value=$value)"
        }
    }

    @JvmStatic
    fun pointerTypeName(type: Int): String {
        return when (type) {
            1 -> "Touch"
            2 -> "Mouse"
            3 -> "Stylus"
            4 -> "Eraser"
            else -> "Unknown"
        }
    }

    @JvmStatic
    fun normalize(x: IntArray, z: IntArray) {
        // Shifts x up one bit into z with a zero carry-in, so z holds 2x mod 2^256 and the bit
        // shifted out of limb 7 is not used; a doubled value at or above the prime has it
        // subtracted once.
        Nat.shiftUpBit(8, x, 0, z)
        if (Nat256.gte(z, modulusLimbs)) {
            subtractPrime(z)
        }
    }

    @JvmStatic
    fun getSystemLanguage(): String {
            // Reads the system resources' configuration, so it reflects the device settings rather
            // than a locale applied to this app's own resources; "en" is the fallback when the
            // locale list has no first entry.
            val configuration = Resources.getSystem().configuration
            val locale = ConfigurationCompat.getLocales(configuration).get(0)
            var shortLanguage = "en"
            if (locale != null) {
                val language: String? = locale.language
                if (language != null) {
                    shortLanguage = language
                }
            }
            return shortLanguage
        }

    @JvmStatic
    fun utf8Length(text: String): Int {
        // Counts UTF-8 bytes, matching what writeString writes: "é" gives 2 while its length is 1.
        return text.toByteArray(StandardCharsets.UTF_8).size
    }

    // Clamps the rating to [0, numStars]; a rating off the step grid falls back to the step size
    @JvmStatic
    fun validRating(rating: Float, numStars: Int, stepSize: Float): Float {
        var value = rating
        if (value < 0.0f) {
            value = 0.0f
        }
        val max = numStars.toFloat()
        if (value > max) {
            value = max
        }
        // Values are clamped first, so 7 with five stars and step 0.5 becomes 5. The float
        // remainder then decides the grid test: 2.5 with step 0.5 is kept, while 3.7 gives 0.5.
        return if (value % stepSize == 0.0f) value else stepSize
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeString(stream: OutputStream, text: String) {
        // No length prefix is written, so a reader needs the byte count separately, for instance
        // from utf8Length, to call readString.
        stream.write(text.toByteArray(StandardCharsets.UTF_8))
    }

    @JvmStatic
    fun View.hide() {
        visibility = View.GONE
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeShort(stream: OutputStream, value: Int) {
        // Low 16 bits of value, least significant byte first; readUnsignedShort reads it back.
        writeLittleEndian(stream, value.toLong(), 2)
    }

    @JvmStatic
    fun <T> hashSetOfElements(vararg elements: T): HashSet<T> {
        // Same sizing as linkedSetOfElements, but without any order; repeats are dropped.
        val set = HashSet<T>(mapCapacity(elements.size))
        elements.toCollection(set)
        return set
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeByte(stream: OutputStream, value: Int) {
        // Only the low byte is written: 300 becomes 44, since 300 and 0xff is 44, and
        // readUnsignedByte then returns 44.
        writeLittleEndian(stream, value.toLong(), 1)
    }

    // Splits five 64-bit limbs into five 57-bit limbs
    @JvmStatic
    fun splitLimbs(x: LongArray, z: LongArray) {
        val x0 = x[0]
        val x1 = x[1]
        val x2 = x[2]
        val x3 = x[3]
        val x4 = x[4]
        // 57-bit limbs keep each product of two limbs within two 64-bit words. Limb k takes bits
        // from 57k upward, pulling its high bits from the next input word, and the last limb takes
        // bits 228 and up without a mask.
        z[0] = x0 and 0x1ffffffffffffffL
        z[1] = ((x0 ushr 57) xor (x1 shl 7)) and 0x1ffffffffffffffL
        z[2] = ((x1 ushr 50) xor (x2 shl 14)) and 0x1ffffffffffffffL
        z[3] = ((x2 ushr 43) xor (x3 shl 21)) and 0x1ffffffffffffffL
        z[4] = (x3 ushr 36) xor (x4 shl 28)
    }

    // Carry-less multiplication of two five-limb polynomials into ten limbs
    @JvmStatic
    fun multiplyExtBinary(x: LongArray, y: LongArray, zz: LongArray) {
        // zz doubles as the lookup table for every multiplyWordAcc call, so its entries are
        // overwritten long before the final product is written.
        val a = LongArray(5)
        val b = LongArray(5)
        splitLimbs(x, a)
        splitLimbs(y, b)
        // p holds 13 two-word products in 57-bit radix: five diagonal ones a[i]*b[i] at offsets
        // 0..8 and eight products of XOR-combined limbs at offsets 10..24, so 13 word
        // multiplications replace 25.
        val p = LongArray(26)
        multiplyWordAcc(zz, a[0], b[0], p, 0)
        multiplyWordAcc(zz, a[1], b[1], p, 2)
        multiplyWordAcc(zz, a[2], b[2], p, 4)
        multiplyWordAcc(zz, a[3], b[3], p, 6)
        multiplyWordAcc(zz, a[4], b[4], p, 8)
        val u0 = a[0] xor a[1]
        val v0 = b[0] xor b[1]
        val u1 = a[0] xor a[2]
        val v1 = b[0] xor b[2]
        val u2 = a[2] xor a[4]
        val v2 = b[2] xor b[4]
        val u3 = a[3] xor a[4]
        val v3 = b[3] xor b[4]
        // Products of XOR sums hold cross terms mixed with diagonal terms; the XOR network below
        // cancels the extra terms to leave each coefficient.
        multiplyWordAcc(zz, u1 xor a[3], v1 xor b[3], p, 18)
        multiplyWordAcc(zz, u2 xor a[1], v2 xor b[1], p, 20)
        val u4 = u0 xor u3
        val v4 = v0 xor v3
        val u5 = u4 xor a[2]
        val v5 = v4 xor b[2]
        multiplyWordAcc(zz, u4, v4, p, 22)
        multiplyWordAcc(zz, u5, v5, p, 24)
        multiplyWordAcc(zz, u0, v0, p, 10)
        multiplyWordAcc(zz, u1, v1, p, 12)
        multiplyWordAcc(zz, u2, v2, p, 14)
        multiplyWordAcc(zz, u3, v3, p, 16)
        // zz[0..9] first receive the ten coefficients in 57-bit radix, each the XOR of selected p
        // words.
        zz[0] = p[0]
        zz[9] = p[9]
        val acc0 = p[0] xor p[1]
        val acc1 = p[2] xor acc0
        val acc2 = p[10] xor acc1
        zz[1] = acc2
        val acc3 = p[3] xor p[4]
        val acc4 = acc1 xor (acc3 xor (p[11] xor p[12]))
        zz[2] = acc4
        val acc5 = p[5] xor p[6]
        val acc6 = acc0 xor acc3 xor acc5 xor p[8]
        val acc7 = p[13] xor p[14]
        zz[3] = acc6 xor acc7 xor (p[18] xor p[22] xor p[24])
        val acc8 = p[7] xor p[8] xor p[9]
        val acc9 = acc8 xor p[17]
        zz[8] = acc9
        val acc10 = acc8 xor acc5 xor (p[15] xor p[16])
        zz[7] = acc10
        val acc11 = acc2 xor acc10
        val acc12 = p[19] xor p[20]
        val acc13 = p[25] xor p[24]
        val acc14 = p[18] xor p[23]
        val acc15 = acc12 xor acc13
        zz[4] = acc15 xor acc14 xor acc11
        zz[5] = acc4 xor acc9 xor acc15 xor (p[21] xor p[22])
        zz[6] = acc6 xor p[0] xor p[9] xor acc7 xor p[21] xor p[23] xor p[25]
        val z0 = zz[0]
        val z1 = zz[1]
        val z2 = zz[2]
        val z3 = zz[3]
        val z4 = zz[4]
        val z5 = zz[5]
        val z6 = zz[6]
        val z7 = zz[7]
        val z8 = zz[8]
        val z9 = zz[9]
        // Repacking to 64-bit words: coefficient k starts at bit 57k, so word i takes the rest of
        // coefficient i shifted down by 7i and the start of coefficient i + 1 shifted up; the last
        // word keeps the single top bit.
        zz[0] = z0 xor (z1 shl 57)
        zz[1] = (z1 ushr 7) xor (z2 shl 50)
        zz[2] = (z2 ushr 14) xor (z3 shl 43)
        zz[3] = (z3 ushr 21) xor (z4 shl 36)
        zz[4] = (z4 ushr 28) xor (z5 shl 29)
        zz[5] = (z5 ushr 35) xor (z6 shl 22)
        zz[6] = (z6 ushr 42) xor (z7 shl 15)
        zz[7] = (z7 ushr 49) xor (z8 shl 8)
        zz[8] = (z8 ushr 56) xor (z9 shl 1)
        zz[9] = z9 ushr 63
    }

    // Carry-less product of two 57-bit words using a 3-bit window table
    @JvmStatic
    fun multiplyWordAcc(table: LongArray, x: Long, y: Long, z: LongArray, zOff: Int) {
        // Entries 1..7 hold y times each 3-bit polynomial. Entry 0 is never written here yet is
        // read for zero bits of x, so it must hold 0, as in the fresh arrays that multiplyBinary
        // and multiplyAddBinary pass.
        table[1] = y
        table[2] = table[1] shl 1
        table[3] = table[2] xor y
        table[4] = table[2] shl 1
        table[5] = table[4] xor y
        table[6] = table[3] shl 1
        table[7] = table[6] xor y
        // Bits 0..2 of x seed low; the loop then takes 9-bit windows at shifts 48, 39, 30, 21, 12
        // and 3, each built from three 3-bit lookups shifted by 0, 3 and 6.
        var low = table[x.toInt() and 7]
        var high = 0L
        var shift = 48
        do {
            val bits = (x ushr shift).toInt()
            val partial = table[bits and 7] xor (table[(bits ushr 3) and 7] shl 3)
            val window = (table[(bits ushr 6) and 7] shl 6) xor partial
            low = low xor (window shl shift)
            // ushr by -shift shifts by 64 - shift, since only the low six bits of the count are
            // used, so high gathers the bits of window shl shift that passed bit 63.
            high = high xor (window ushr -shift)
            shift -= 9
        } while (shift > 0)
        // The result is kept in 57-bit radix: the low word keeps 57 bits, and the next word
        // receives the top 7 bits of low alongside the high part.
        z[zOff] = 0x1ffffffffffffffL and low
        // ((y shl 7) shr 63) is all ones exactly when bit 56 of y is set, so only then do the
        // masked bits of x enter the high word as a correction term.
        z[zOff + 1] = (((((x and 0x100804020100800L) and ((y shl 7) shr 63)) ushr 8) xor high) shl 7) xor (low ushr 57)
    }

    @JvmStatic
    fun squareExtBinary(x: LongArray, zz: LongArray) {
        // Squaring over GF(2) puts a zero bit after each input bit: the four full words expand
        // into eight, and the top limb, cut to 32 bits by toInt, into zz[8].
        Interleave.expand64To128(x, 0, 4, zz, 0)
        zz[8] = Interleave.expand32to64(x[4].toInt())
    }
}
