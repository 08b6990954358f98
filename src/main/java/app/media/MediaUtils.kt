/*
 * Collects stateless helpers in the companion object: filling MediaFormat codec-specific buffers
 * and optional integers, reading and writing Gson elements, peeking extractor input, padding and
 * doubling 16-byte blocks, decoding bitmaps upright from their EXIF rotation, audio volume and SDK
 * checks, and TypedKey factories. The instance side implements the transport, pool, holder and
 * error-handler interfaces by returning a fresh SessionBuffer, ObjectPool or KeyFactory on each
 * call and by rethrowing security errors. Its one stateful path, awaitTimeout, works on the shared
 * WaitQueue list and its class monitor, which the caller must hold. Several open methods return an
 * empty list or throw, leaving real behavior to overrides.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.media.AudioManager
import android.media.MediaFormat
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import app.shapes.Bounded
import app.shapes.MapDataReader
import app.shapes.PaintSpec
import audio.AudioStream
import crypto.HolderFactory
import extractor.ExtractorInput
import image.ImageException
import app.coroutines.CoroutineResult
import app.coroutines.FailedResult
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import parser.ParseException
import pool.ObjectPool
import pool.PoolConfig
import pool.PoolFactory
import pool.PoolOptions
import pooling.Pool
import prefs.TypedKey
import request.RequestBody
import scopes.Continuation
import sdk.SdkInfo
import security.ErrorHandler
import security.SecurityError
import session.SessionBuffer
import session.SessionConfig
import session.SessionOptions
import session.TransportFactory
import timeout.WaitQueue
import values.DeferredValue
import wrappers.CompletedValue

import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

open class MediaUtils : TransportFactory, PoolFactory, HolderFactory, ErrorHandler {

    companion object {
        /**
         * Element i becomes the "csd-i" buffer, in list order. Each element must be a ByteArray or
         * the cast throws. ByteBuffer.wrap shares the array rather than copying it. An empty list
         * sets nothing.
         */
        @JvmStatic
        fun setCsdBuffers(format: MediaFormat, csdBuffers: List<*>) {
            for (i in 0 until csdBuffers.size) {
                format.setByteBuffer("csd-$i", ByteBuffer.wrap(csdBuffers[i] as ByteArray))
            }
        }

        /**
         * Runs [block] directly with [scope] as its continuation and returns its result,
         * or the suspension marker when it suspends or still waits for children.
         */
        @JvmStatic
        fun <T> startUndispatched(scope: Continuation<T>, receiver: Any?, block: Function2<*, *, *>): Any? {
            // A throw from block is caught and wrapped in FailedResult, so it reaches tryComplete
            // like any other result instead of bypassing the scope.
            val result: Any? = try {
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Continuation<T>, Any?>).invoke(receiver, scope)
            } catch (e: Throwable) {
                FailedResult(e)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            // A suspended block returns the marker itself, and only a real result completes the
            // scope. When tryComplete reports WAITING_CHILDREN, outcome stays the marker, so the
            // caller suspends as well.
            if (result !== outcome) {
                val state = scope.tryComplete(result)
                if (state !== CoroutineResult.WAITING_CHILDREN) {
                    // A failed final state is rethrown rather than returned, so callers see a
                    // plain value, the marker or an exception.
                    if (state is FailedResult) {
                        throw state.cause
                    }
                    outcome = CoroutineResult.unbox(state)
                }
            }
            return outcome
        }

        /**
         * Reads the shape's nested "paint" map, so the shape must also be a MapDataReader. Color
         * needs integer r, g, b and a entries, which are passed to Color.argb alpha first.
         * lineWeight may be any Number. paintStyleFill true gives FILL and false gives STROKE. A
         * missing key or a value of the wrong type makes a cast throw.
         */
        @JvmStatic
        fun createPaint(shape: Bounded): Paint {
            val paintMap = (shape as MapDataReader).map["paint"] as Map<*, *>
            val spec: MapDataReader = PaintSpec(paintMap)
            val paint = Paint()
            val color = spec.map["color"] as Map<*, *>
            val red = color["r"] as Int
            val green = color["g"] as Int
            val blue = color["b"] as Int
            paint.color = Color.argb(color["a"] as Int, red, green, blue)
            paint.strokeWidth = (spec.map["lineWeight"] as Number).toFloat()
            paint.style = if (spec.map["paintStyleFill"] as Boolean) Paint.Style.FILL else Paint.Style.STROKE
            return paint
        }

        /**
         * -1 marks an unset value: setIntegerIfSet(f, key, -1) leaves the format untouched, while
         * 0 or any other number is stored.
         */
        @JvmStatic
        fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun parseValue(reader: JsonReader): JsonElement {
            // isEmpty separates an empty document from a truncated one. peek throws EOFException
            // only when no token exists, which yields JsonNull. An EOF after peek succeeded means
            // the value was cut short and becomes a syntax error. Other I/O failures become
            // JsonIOException; malformed text and bad numbers become JsonSyntaxException.
            var isEmpty = true
            try {
                reader.peek()
                isEmpty = false
                return JSON_ELEMENT.read(reader)
            } catch (e: EOFException) {
                if (!isEmpty) {
                    throw JsonSyntaxException(e)
                }
                return JsonNull.INSTANCE
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        /**
         * Returns peekFully's own result when it completes. An EOFException becomes false only
         * when allowEndOfInput is true; otherwise it propagates unchanged.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun tryPeekFully(input: ExtractorInput, buffer: ByteArray, length: Int, allowEndOfInput: Boolean): Boolean {
            try {
                return input.peekFully(buffer, 0, length, allowEndOfInput)
            } catch (e: EOFException) {
                if (!allowEndOfInput) {
                    throw e
                }
                return false
            }
        }

        /**
         * The match is exact and case-sensitive: "GET" and "HEAD" give false, while "get" or any
         * other method string gives true.
         */
        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        /**
         * preferenceKey, namedKey, settingKey, storedKey and valueKey share one body. Each builds
         * a TypedKey from the name only. T fixes just the static type, because it is not passed at
         * runtime.
         */
        @JvmStatic
        fun <T> preferenceKey(name: String): TypedKey<T> {
            return TypedKey(name)
        }

        @JvmStatic
        fun writeValue(value: JsonElement, writer: JsonWriter) {
            JSON_ELEMENT.write(writer, value)
        }

        @JvmStatic
        fun <T> namedKey(name: String): TypedKey<T> {
            return TypedKey(name)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun checkInput(expression: Boolean, message: String?) {
            // A false expression throws ParseException.malformed with the given message, which may
            // be null, and no cause. A true expression returns with no effect.
            if (!expression) {
                throw ParseException.malformed(message, null)
            }
        }

        /**
         * Copies x into a zeroed 16-byte array and sets the byte just after the data to -128
         * (0x80). For 3 input bytes, bytes 0 to 2 hold the data, byte 3 is 0x80 and bytes 4 to 15
         * are zero. Empty input gives 0x80 followed by 15 zeros. Input of 16 or more bytes is
         * rejected.
         */
        @JvmStatic
        fun padBlock(x: ByteArray): ByteArray {
            if (x.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val padded = x.copyOf(16)
            padded[x.size] = (-128).toByte()
            return padded
        }

        /**
         * Shifts the block left by one bit and folds the carried-out bit back in with 0x87.
         */
        @JvmStatic
        fun doubleBlock(value: ByteArray): ByteArray {
            if (value.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val result = ByteArray(16)
            // Byte i takes its own low seven bits shifted up, plus the top bit of byte i+1, so the
            // whole 128-bit value moves left by one bit. Byte 15 has no neighbor bit and gets only
            // the fold below.
            for (i in 0 until 16) {
                result[i] = (value[i].toInt() shl 1 and 0xfe).toByte()
                if (i < 15) {
                    result[i] = (result[i].toInt() or (value[i + 1].toInt() shr 7 and 1)).toByte()
                }
            }
            // value[0] shr 7 sign-extends the top bit to all ones or to zero, so masking with 0x87
            // gives 0x87 or 0. For example, value[0] = 0x80 with the rest zero yields fifteen zero
            // bytes and result[15] = 0x87. value[15] = 0x01 with the rest zero yields result[15] =
            // 0x02.
            val last = result[15]
            result[15] = ((value[0].toInt() shr 7 and 0x87).toByte().toInt() xor last.toInt()).toByte()
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmap(data: ByteArray, length: Int): Bitmap {
            // Decodes only the first length bytes and throws ImageException when BitmapFactory
            // returns null. EXIF is read from the whole data array. A nonzero rotation yields a
            // new rotated copy; otherwise the decoded bitmap itself is returned.
            var bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw ImageException.create("Could not decode image data", IllegalStateException())
            val exif = ByteArrayInputStream(data).use { stream -> ExifInterface(stream) }
            val rotation = exif.rotationDegrees
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // The source rectangle is the full bitmap and filtering is off. A 90-degree
                // rotation swaps the dimensions, so a 400×300 source becomes 300×400.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun <T> settingKey(name: String): TypedKey<T> {
            return TypedKey(name)
        }

        @JvmStatic
        fun Context.audioManager(): AudioManager {
            return getSystemService("audio") as AudioManager
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> DeferredValue<T>.nullable(): DeferredValue<T?> {
            // A value whose descriptor is already nullable is returned as itself, with only its
            // static type widened. Any other value is wrapped in a new CompletedValue.
            return if (!descriptor.isNullable) CompletedValue(this) else this as DeferredValue<T?>
        }

        @JvmStatic
        fun AudioManager.volumeFraction(audioStream: AudioStream): Double {
            // Divides the current volume by the maximum for the stream's type, so 5 of 15 gives
            // about 0.333. The numerator is a Double, so a maximum of 0 yields NaN or Infinity
            // instead of throwing.
            return getStreamVolume(audioStream.streamType).toDouble() / getStreamMaxVolume(audioStream.streamType)
        }

        @JvmStatic
        fun <T> storedKey(name: String): TypedKey<T> {
            return TypedKey(name)
        }

        @JvmStatic
        fun isAtLeastOreo(): Boolean {
            return Build.VERSION.SDK_INT >= 26
        }

        @JvmStatic
        fun isAtLeastPie(): Boolean {
            return Build.VERSION.SDK_INT >= 28
        }

        @JvmStatic
        fun isNotProvisionedError(e: Throwable): Boolean {
            // True only when SdkInfo.SDK_INT equals 34 and e is a NoSuchMethodError whose message
            // names a constructor of android.media.NotProvisionedException. isResourceBusyError
            // makes the same test for ResourceBusyException.
            return SdkInfo.SDK_INT == 34 && e is NoSuchMethodError && e.message != null &&
                e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        @JvmStatic
        fun isResourceBusyError(e: Throwable): Boolean {
            return SdkInfo.SDK_INT == 34 && e is NoSuchMethodError && e.message != null &&
                e.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
        }

        @JvmStatic
        fun <T> valueKey(name: String): TypedKey<T> {
            return TypedKey(name)
        }
    }

    open fun queryContentProviders(manager: PackageManager, intent: Intent): List<ResolveInfo> {
        // The default ignores both arguments and returns an empty list.
        return emptyList()
    }

    override fun createSession(): RequestBody {
        return SessionBuffer()
    }

    override fun createPool(): Pool {
        return ObjectPool()
    }

    override fun createPool(config: PoolConfig, options: PoolOptions): Pool {
        return ObjectPool(config, options)
    }

    override fun handle(error: SecurityError): Any {
        // Never returns normally: the error is thrown as it is, so no Any value is ever produced.
        throw error
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        // A null provider uses the default provider search; otherwise only the given provider is
        // asked. An unsupported algorithm throws NoSuchAlgorithmException in both cases.
        return if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
    }

    override fun createSession(config: SessionConfig, options: SessionOptions): RequestBody {
        return SessionBuffer(config, options)
    }

    /**
     * Waits on the WaitQueue class monitor for the next node to time out.
     * Returns the head when the queue stayed empty for the idle timeout,
     * null when the wait ended early, or the removed timed-out node.
     */
    @Throws(InterruptedException::class)
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    open fun awaitTimeout(): WaitQueue? {
        // Object.wait requires the caller to hold the WaitQueue class monitor, or it throws
        // IllegalMonitorStateException. The head must already exist, because !! throws on null.
        // The first waiting node is the head's next.
        val node = WaitQueue.getNext(WaitQueue.getHead()!!)
        val startNanos = System.nanoTime()
        if (node == null) {
            (WaitQueue::class.java as Object).wait(WaitQueue.getIdleTimeoutMillis())
            // After the idle wait, the head is returned only if the list is still empty and at
            // least the idle timeout in nanoseconds has elapsed. A new node or an early wake-up
            // gives null.
            return if (WaitQueue.getNext(WaitQueue.getHead()!!) == null &&
                System.nanoTime() - startNanos >= WaitQueue.getIdleTimeoutNanos()
            ) WaitQueue.getHead() else null
        }
        // Positive remaining time means the first node has not expired yet. The method waits for
        // it and returns null without removing anything.
        val waitNanos = WaitQueue.remainingNanos(node, startNanos)
        if (waitNanos > 0L) {
            // The wait is split into whole millis and leftover nanos, so 2,500,000 ns becomes
            // wait(2, 500000).
            val waitMillis = waitNanos / 1000000L
            (WaitQueue::class.java as Object).wait(waitMillis, (waitNanos - 1000000L * waitMillis).toInt())
            return null
        }
        // An expired node is unlinked from the front and its own next is cleared, so it no longer
        // references the rest of the list.
        WaitQueue.setNext(WaitQueue.getHead()!!, WaitQueue.getNext(node))
        WaitQueue.setNext(node, null)
        return node
    }

    open fun getProviderInfo(info: ResolveInfo): ProviderInfo {
        // The default always throws IllegalStateException.
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Returns the signatures field of the PackageInfo fetched with flags 64, which may be
        // null. An unknown package name makes getPackageInfo throw NameNotFoundException.
        return manager.getPackageInfo(packageName, 64).signatures
    }
}
