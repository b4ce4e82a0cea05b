/*
 * Compares point doubling and addition on two hand-built points against BouncyCastle. The
 * sect571r1 point uses lambda-projective coordinates and the secp160k1 point uses Jacobian
 * coordinates. Each starts from the normalized generator with Z = 1. A local affine function
 * converts results back with its system's formula. raw returns BouncyCastle's raw coordinates,
 * which for the binary curve are (x, lambda), so both sides are compared in the same system.
 */
package unnamed

import java.math.BigInteger
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.math.ec.ECPoint
import org.junit.Assert.assertEquals
import org.junit.Test

class CryptoPiecesTest {
    private fun n(k: Long) = BigInteger.valueOf(k)

    /** BouncyCastle's answer as (x, y), or (x, lambda) for its lambda-projective binary curves. */
    private fun raw(p: ECPoint) = p.normalize().let { listOf(it.rawXCoord.toBigInteger(), it.rawYCoord.toBigInteger()) }

    @Test
    fun sect571r1LambdaPointDoublesAndAddsAsBouncyCastle() {
        val g = CustomNamedCurves.getByName("sect571r1").g.normalize()
        val one = arrayOf<ECFieldElement>(FieldElementLong(BigInteger.ONE))
        // The curve argument is null, so the operations tested here must work without a curve
        // object.
        val p = JacobianPoint(null, FieldElementLong(g.rawXCoord.toBigInteger()), FieldElementLong(g.rawYCoord.toBigInteger()), one)
        // (X / Z, L / Z)
        fun affine(q: Point2) = q.zs[0].invert().let { listOf(q.x.multiply(it).toBigInteger(), q.y.multiply(it).toBigInteger()) }

        // The assertions show that z doubles and a adds.
        val twoP = p.z()
        assertEquals(raw(g.twice()), affine(twoP))
        assertEquals(raw(g.threeTimes()), affine(twoP.a(p)))
        // 2P + (2P + P) = 5P.
        assertEquals(raw(g.multiply(n(5))), affine(twoP.a(twoP.a(p))))
        // A applied to 2P with P gives 5P as well, which is 2·(2P) + P.
        assertEquals(raw(g.multiply(n(5))), affine((twoP as JacobianPoint).A(p)))
    }

    @Test
    fun secp160k1JacobianPointDoublesAndAddsAsBouncyCastle() {
        val g = CustomNamedCurves.getByName("secp160k1").g.normalize()
        val one = arrayOf<ECFieldElement>(Secp160k1Field.FieldElement(BigInteger.ONE))
        val p = ProjectiveECPoint(null, Secp160k1Field.FieldElement(g.rawXCoord.toBigInteger()),
            Secp160k1Field.FieldElement(g.rawYCoord.toBigInteger()), one)
        // (X / Z^2, Y / Z^3)
        fun affine(q: Point2) = q.zs[0].invert().let { zInv ->
            listOf(q.x.multiply(zInv.square()).toBigInteger(), q.y.multiply(zInv.square().multiply(zInv)).toBigInteger())
        }

        // Doubling must equal BouncyCastle's twice under the Jacobian affine conversion.
        val twoP = p.twice()
        assertEquals(raw(g.twice()), affine(twoP))
        assertEquals(raw(g.threeTimes()), affine(p.threeTimes()))
        // 2P + 3P = 5P.
        assertEquals(raw(g.multiply(n(5))), affine(twoP.add(p.threeTimes())))
        assertEquals(raw(g.multiply(n(7))), affine((twoP as ProjectiveECPoint).subtract(p.threeTimes())))
        // Negation in Jacobian form must give BouncyCastle's negated generator.
        assertEquals(raw(g.negate()), affine(p.negate()))
    }
}
