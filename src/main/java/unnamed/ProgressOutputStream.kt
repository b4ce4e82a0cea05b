/*
 * Wraps an output stream so that each write's byte count goes to advanceProgress after the bytes
 * reach the underlying stream. Each count is added to the current request's progress entry, picked
 * from progressMap by setCurrentRequest, and to a running total for the whole batch. The batch's
 * progress callbacks fire once the total has grown by minStepBytes since the last notice or has
 * reached maxStepBytes. On close, every request in progressMap reports and a final batch notice is
 * sent.
 */
package unnamed

import com.facebook.internal.Validate

import com.facebook.GraphRequest
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream

class ProgressOutputStream(
   stream: OutputStream,
   private val callbacks: RequestBatch,
   private val progressMap: Map<GraphRequest, RequestProgress>,
   private val maxStepBytes: Long
) : FilterOutputStream(stream), RequestTracker {
   private var bytesWritten: Long = 0
   private var lastNotifiedBytes: Long = 0
   /**
    * Set in init from SdkConfig, only after the SDK is checked as initialized.
    */
   private val minStepBytes: Long
   private var currentRequestProgress: RequestProgress? = null
   fun advanceProgress(delta: Long) {
      val requestProgress = this.currentRequestProgress
      if (requestProgress != null) {
         requestProgress.progress += delta
         if (requestProgress.progress >= requestProgress.lastReported + requestProgress.threshold || requestProgress.progress >= requestProgress.maxProgress) {
            requestProgress.report()
         }
      }
      bytesWritten += delta
      // With minStepBytes 100 and the last notice at 200, a total of 250 sends nothing; the next
      // notice comes at 300 or more.
      if (bytesWritten >= lastNotifiedBytes + minStepBytes || bytesWritten >= maxStepBytes) {
         notifyListeners()
      }
   }
   fun notifyListeners() {
       // Skips the notice when nothing was written since the last one, so close right after a
       // notice sends no duplicate.
       if (bytesWritten > lastNotifiedBytes) {
           for (callback in callbacks.callbackList) {
               if (callback is RequestBatch.ProgressCallback) {
                   val callbackHandler = callbacks.handler
                   if (callbackHandler == null) {
                       callback.onProgress()
                       continue
                   }
                   // With a handler present, each callback is posted to it instead of being called
                   // on the writing thread.
                   callbackHandler.post { callback.onProgress() }
               }
           }
           lastNotifiedBytes = bytesWritten
       }
   }
   @Throws(IOException::class)
   override fun close() {
      super.close()
      for (p in progressMap.values) {
         p.report()
      }
      notifyListeners()
   }
   @Throws(IOException::class)
   override fun write(buffer: ByteArray) {
      out.write(buffer)
      advanceProgress(buffer.size.toLong())
   }
   @Throws(IOException::class)
   override fun write(buffer: ByteArray, offset: Int, length: Int) {
      out.write(buffer, offset, length)
      advanceProgress(length.toLong())
   }
   @Throws(IOException::class)
   override fun write(oneByte: Int) {
      out.write(oneByte)
      advanceProgress(1)
   }
   companion object {
      const val TERRITORY = 0
   }

   init {
      Validate.sdkInitialized()
      minStepBytes = SdkConfig.progressThreshold.get()
   }
   override fun setCurrentRequest(request: GraphRequest?) {
      // A null request, or one missing from progressMap, stops per-request counting while the
      // batch total keeps growing.
      currentRequestProgress = if (request != null) progressMap[request] else null
   }
}
