/*
 * Robolectric tests, run with native graphics so that JPEG encoding and decoding work on real
 * pixels, pin the rules of MediaUtils' static helpers, its companion extensions and a few instance
 * factories. Each test builds its own inputs and checks results through plain Android, Gson or
 * JUnit calls. The only shared state is the static WaitQueue chain, which the last test links
 * under the class lock and empties again before it lets go.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Paint
import android.media.AudioManager
import android.media.MediaFormat
import app.coroutines.CoroutineResult
import app.coroutines.FailedResult
import app.media.MediaUtils.Companion.audioManager
import app.media.MediaUtils.Companion.nullable
import app.media.MediaUtils.Companion.volumeFraction
import app.shapes.RectShape
import audio.AudioStream
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import extractor.ExtractorInput
import image.ImageException
import parser.ParseException
import pool.ObjectPool
import pool.PoolConfig
import pool.PoolOptions
import scopes.Continuation
import security.SecurityError
import session.SessionBuffer
import timeout.WaitQueue
import values.DeferredValue
import values.ValueDescriptor
import wrappers.CompletedValue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.EOFException
import java.io.File
import java.io.StringReader
import java.io.StringWriter
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaUtilsTest {
    @Test
    fun formatKeysSkipUnsetValues() {
        val format = MediaFormat()
        // The list index becomes the csd key suffix, so the second array, two bytes long, lands
        // under csd-1 with two bytes remaining.
        MediaUtils.setCsdBuffers(format, listOf(byteArrayOf(1), byteArrayOf(2, 3)))
        assertEquals(2, format.getByteBuffer("csd-1")!!.remaining())
        // A value of -1 counts as unset and writes no key, while 480 is stored as given.
        MediaUtils.setIntegerIfSet(format, "width", -1)
        MediaUtils.setIntegerIfSet(format, "height", 480)
        assertFalse(format.containsKey("width"))
        assertEquals(480, format.getInteger("height"))
    }

    @Test
    fun startUndispatchedReturnsRethrowsOrSuspends() {
        val scope = Continuation<String>(EmptyCoroutineContext)
        val done: suspend (Any?) -> String = { "done $it" }
        // With no active children the block runs at once and its return value comes straight back,
        // so the receiver r yields "done r".
        assertEquals("done r", MediaUtils.startUndispatched(scope, "r", done as Function2<*, *, *>))
        val failing: suspend (Any?) -> String = { throw IllegalStateException("boom") }
        // An exception thrown inside the block reaches the caller directly instead of being kept
        // in the scope.
        assertThrows(IllegalStateException::class.java) {
            MediaUtils.startUndispatched(Continuation<String>(EmptyCoroutineContext), null, failing as Function2<*, *, *>)
        }
        // One active child makes the scope wait: the call returns the suspension marker, and only
        // childFinished lets the scope take the block's value as its state.
        val waiting = Continuation<String>(EmptyCoroutineContext).apply { activeChildren = 1 }
        assertSame(COROUTINE_SUSPENDED, MediaUtils.startUndispatched(waiting, null, done as Function2<*, *, *>))
        waiting.childFinished()
        assertEquals("done null", waiting.state)
        // Two active children give WAITING_CHILDREN even for a failed result, so a failure does
        // not skip the wait for children.
        assertSame(CoroutineResult.WAITING_CHILDREN, Continuation<Any?>(EmptyCoroutineContext).apply { activeChildren = 2 }.tryComplete(FailedResult(Exception())))
    }

    @Test
    fun paintComesFromTheShapesPaintMap() {
        val rect = mapOf("left" to 0, "top" to 0, "width" to 1, "height" to 1)
        // Colour is built from separate a, r, g and b components, lineWeight becomes the stroke
        // width, and paintStyleFill true selects the FILL style.
        val paint = mapOf("color" to mapOf("a" to 255, "r" to 10, "g" to 20, "b" to 30), "lineWeight" to 2.5, "paintStyleFill" to true)
        val result = MediaUtils.createPaint(RectShape(mapOf("rect" to rect, "paint" to paint)))
        assertEquals(android.graphics.Color.argb(255, 10, 20, 30), result.color)
        assertEquals(2.5f, result.strokeWidth)
        assertEquals(Paint.Style.FILL, result.style)
    }

    @Test
    fun jsonValuesParseAndWrite() {
        val value = MediaUtils.parseValue(JsonReader(StringReader("{\"a\":[1,true]}")))
        // The parsed tree must equal the one Gson's own parser builds from the same text.
        assertEquals(JsonParser.parseString("{\"a\":[1,true]}"), value)
        // Empty input gives the JsonNull singleton rather than an error, while truncated or
        // malformed input throws JsonSyntaxException.
        assertSame(JsonNull.INSTANCE, MediaUtils.parseValue(JsonReader(StringReader(""))))
        assertThrows(JsonSyntaxException::class.java) { MediaUtils.parseValue(JsonReader(StringReader("{\"a\":"))) }
        assertThrows(JsonSyntaxException::class.java) { MediaUtils.parseValue(JsonReader(StringReader("{a b}"))) }
        val out = StringWriter()
        // Writing the parsed value back gives the compact original text, so parse and write
        // round-trip.
        MediaUtils.writeValue(value, JsonWriter(out))
        assertEquals("{\"a\":[1,true]}", out.toString())
    }

    @Test
    fun smallHelpersFollowTheirRules() {
        // This input's peekFully always throws EOFException, which shows how tryPeekFully handles
        // end of input.
        val input = object : ExtractorInput {
            override fun read(buffer: ByteArray, offset: Int, length: Int) = -1
            override fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean = throw EOFException()
        }
        // With end of input allowed the EOF becomes false; with it disallowed the EOFException
        // propagates.
        assertFalse(MediaUtils.tryPeekFully(input, ByteArray(2), 2, true))
        assertThrows(EOFException::class.java) { MediaUtils.tryPeekFully(input, ByteArray(2), 2, false) }
        // Method names match case-sensitively: GET and HEAD forbid a body, but lowercase get does
        // not.
        assertFalse(MediaUtils.permitsRequestBody("GET"))
        assertFalse(MediaUtils.permitsRequestBody("HEAD"))
        assertTrue(MediaUtils.permitsRequestBody("get"))
        assertEquals("volume", MediaUtils.preferenceKey<Int>("volume").name)
        // Keys built by the paired factories from the same name must compare equal.
        assertEquals(MediaUtils.namedKey<Int>("k"), MediaUtils.valueKey<Int>("k"))
        assertEquals(MediaUtils.settingKey<Int>("k"), MediaUtils.storedKey<Int>("k"))
        MediaUtils.checkInput(true, "fine")
        // checkInput returns quietly on true and throws ParseException carrying the given message
        // on false.
        assertEquals("bad", assertThrows(ParseException::class.java) { MediaUtils.checkInput(false, "bad") }.message)
        val nullable = object : DeferredValue<String> {
            override val descriptor = object : ValueDescriptor {
                override val isNullable = true
            }
        }
        // A value whose descriptor is already nullable comes back as the same object.
        assertSame(nullable, nullable.nullable())
        val plain = object : DeferredValue<String> {
            override val descriptor = object : ValueDescriptor {
                override val isNullable = false
            }
        }
        // A non-nullable value is wrapped in a CompletedValue whose descriptor reports nullable.
        assertTrue(plain.nullable() is CompletedValue<*> && plain.nullable().descriptor.isNullable)
    }

    @Test
    fun cmacBlocksPadAndDouble() {
        val padded = MediaUtils.padBlock(byteArrayOf(1, 2, 3, 4, 5))
        // Five bytes pad to a 16-byte block: the five data bytes, one 0x80 byte (-128 as a signed
        // byte), then ten zeros.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), padded)
        // A full 16-byte input leaves no room for the pad byte and is refused.
        assertThrows(IllegalArgumentException::class.java) { MediaUtils.padBlock(ByteArray(16)) }
        val high = ByteArray(16).also { it[0] = -128; it[15] = 1 }
        // Doubling shifts the block left by one bit, so byte 0 loses its top bit and becomes 0;
        // because a bit fell out, byte 15 goes from 1 to 2 and is then XORed with 0x87.
        val doubled = MediaUtils.doubleBlock(high)
        assertEquals(0, doubled[0].toInt())
        assertEquals((2 xor 0x87).toByte(), doubled[15])
        // With the top bit clear only the shift happens, and 1 becomes 2.
        assertEquals(2, MediaUtils.doubleBlock(ByteArray(16).also { it[15] = 1 })[15].toInt())
        // Doubling accepts only a 16-byte block.
        assertThrows(IllegalArgumentException::class.java) { MediaUtils.doubleBlock(ByteArray(15)) }
    }

    @Test
    fun bitmapsTurnByTheirExifOrientation() {
        val image = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        val file = File.createTempFile("image", ".jpg")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val plain = file.readBytes()
        // Without an orientation tag the decoded bitmap keeps the original 4 by 2 shape.
        assertEquals(4, MediaUtils.decodeBitmap(plain, plain.size).width)
        // Tagging the file as rotated by 90 degrees makes decodeBitmap swap the sides, giving 2 by
        // 4.
        android.media.ExifInterface(file.path).apply {
            setAttribute(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val turned = file.readBytes()
        val decoded = MediaUtils.decodeBitmap(turned, turned.size)
        assertEquals(2, decoded.width)
        assertEquals(4, decoded.height)
        // Bytes that are not an image throw ImageException.
        assertThrows(ImageException::class.java) { MediaUtils.decodeBitmap(byteArrayOf(1, 2, 3), 3) }
    }

    @Test
    fun volumeIsAFractionOfTheMaximum() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.audioManager()
        // If the maximum were 15, integer halving gives 7, and the expected fraction is 7 divided
        // by 15, about 0.467, with no tolerance allowed.
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0)
        assertEquals(manager.getStreamVolume(3).toDouble() / manager.getStreamMaxVolume(3), manager.volumeFraction(AudioStream.MUSIC), 0.0)
    }

    @Test
    fun sdkAndDrmChecks() {
        // Both version checks must hold at the SDK level the tests run on.
        assertTrue(MediaUtils.isAtLeastOreo() && MediaUtils.isAtLeastPie())
        val error = NoSuchMethodError("No direct method Landroid/media/NotProvisionedException;.<init>(Ljava/lang/String;)V")
        // A NoSuchMethodError naming the string constructor of NotProvisionedException counts as
        // that error only when the SDK level is 34.
        assertEquals(android.os.Build.VERSION.SDK_INT == 34, MediaUtils.isNotProvisionedError(error))
        assertFalse(MediaUtils.isNotProvisionedError(IllegalStateException()))
        // Other throwables and other messages count as neither kind of error.
        assertFalse(MediaUtils.isResourceBusyError(NoSuchMethodError("other")))
    }

    @Test
    fun factoriesHandlersAndProviders() {
        val utils = MediaUtils()
        assertTrue(utils.createSession() is SessionBuffer)
        val config = PoolConfig()
        // createPool keeps the config it was given, and the no-argument form still yields an
        // ObjectPool.
        assertSame(config, (utils.createPool(config, PoolOptions()) as ObjectPool).config)
        assertTrue(utils.createPool() is ObjectPool)
        assertTrue(utils.getInstance("RSA", null) is KeyFactory)
        // Key factories are looked up by algorithm name, and an unknown name throws
        // NoSuchAlgorithmException.
        assertThrows(NoSuchAlgorithmException::class.java) { utils.getInstance("NOPE", null) }
        // A SecurityError passed to handle is thrown back to the caller.
        assertThrows(SecurityError::class.java) { utils.handle(SecurityError("denied")) }
        val manager = RuntimeEnvironment.getApplication().packageManager
        // An empty intent matches no content providers; a bare ResolveInfo has no provider and
        // throws; an unknown package throws NameNotFoundException.
        assertEquals(emptyList<ResolveInfo>(), utils.queryContentProviders(manager, Intent()))
        assertThrows(IllegalStateException::class.java) { utils.getProviderInfo(ResolveInfo()) }
        assertThrows(android.content.pm.PackageManager.NameNotFoundException::class.java) { utils.getSignatures(manager, "no.such.app") }
    }

    @Test
    fun awaitTimeoutGivesTheNodeThatTimedOut() {
        val utils = MediaUtils()
        // The first node's deadline has already passed, and the second one is 50 ms ahead.
        val node = WaitQueue().apply { timeoutAt = System.nanoTime() - 1 }
        val later = WaitQueue().apply { timeoutAt = System.nanoTime() + 50_000_000L }
        // The chain is static and guarded by the class lock, so the nodes are linked after the
        // head while the lock is held.
        synchronized(WaitQueue::class.java) {
            WaitQueue.setNext(WaitQueue.getHead(), node)
            WaitQueue.setNext(node, later)
            // awaitTimeout unlinks the expired first node and returns it, leaving the later node
            // first in the chain.
            assertSame(node, utils.awaitTimeout())
            assertSame(later, WaitQueue.getNext(WaitQueue.getHead()))
            // When the first node has not yet expired, awaitTimeout returns null instead of a
            // node.
            assertNull(utils.awaitTimeout())
            // Unlinking everything after the head leaves an empty queue for other tests.
            WaitQueue.setNext(WaitQueue.getHead(), null)
        }
    }
}
