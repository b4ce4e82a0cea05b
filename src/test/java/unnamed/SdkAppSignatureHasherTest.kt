/*
 * Checks that AppSignatureHasher.getAppSignatureHash hashes each package signature separately. The
 * shadow package manager is given two signatures, and the expected value is each signature's
 * Base64 SHA-1 digest followed by a newline, with the two joined by a colon.
 */
package unnamed

import android.app.Application
import android.content.pm.Signature
import java.security.MessageDigest
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkAppSignatureHasherTest {
    /**
     * Builds the expected form for one signature: the Base64 of its SHA-1 digest on a single line,
     * since the java.util encoder does not wrap, then a newline.
     */
    private fun sha1Line(bytes: ByteArray) =
        Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA1").digest(bytes)) + "\n"

    @Test
    fun hashesEachSignatureOnItsOwnJoinedByColons() {
        val app = RuntimeEnvironment.getApplication()
        val first = byteArrayOf(1, 2, 3)
        val second = byteArrayOf(4, 5)
        // The signatures are set on the package info the package manager returns for this app, so
        // the hasher reads exactly these two.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(first), Signature(second))
        assertEquals(sha1Line(first) + ":" + sha1Line(second), AppSignatureHasher.getAppSignatureHash(app))
    }
}
