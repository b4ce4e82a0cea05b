/*
 * Returns the app's own signing certificates as SHA1 digests, each Base64-encoded and joined with
 * colons, or an empty string when the package lookup or the digest algorithm fails.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatureHasher {
    @JvmStatic
    fun getAppSignatureHash(context: Context): String {
        try {
            val pm: PackageManager = context.getPackageManager()
            val packageName: String = context.getPackageName()
            val pInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatures: Array<Signature> = pInfo.signatures
            val stringBuilder = StringBuilder()
            val messageDigest = MessageDigest.getInstance("SHA1")
            // digest() resets the MessageDigest, so each signature is hashed on its own rather
            // than combined with the ones before it.
            for (signature in signatures) {
                messageDigest.update(signature.toByteArray())
                stringBuilder.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
                stringBuilder.append(":")
            }
            // truncate trailing colon
            if (stringBuilder.length > 0) {
                stringBuilder.setLength(stringBuilder.length - 1)
            }
            return stringBuilder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        // Reached only from the two caught exceptions, so callers get an empty string instead of
        // an error.
        return ""
    }
}
