/*
 * Declares a cipher contract over Bouncy Castle parameters: init sets direction and key material,
 * processByte and processBytes write output at an offset, doFinal writes what remains, and the
 * size methods let callers size output arrays.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;

public interface CipherEngine {
    int doFinal(byte[] out, int outOff)
            throws IllegalStateException, InvalidCipherTextException;

    int getOutputSize(int inLen);

    int getUpdateOutputSize(int inLen);

    byte[] a();

    int processByte(byte in, byte[] out, int outOff)
            throws DataLengthException;

    int processBytes(byte[] in, int inOff, int inLen, byte[] out, int outOff)
            throws DataLengthException;

    String getAlgorithmName();

    void b(byte[] in, int inOff, int len);

    void init(boolean forEncryption, CipherParameters params)
            throws IllegalArgumentException;
}
