/*
 * Runnable that carries one of two deferred jobs in four untyped fields, and kind selects the job.
 * run() casts the fields back to the types of the constructor that set that kind. Kind 0 predicts
 * an app event for a tapped view. It builds dense and text features from the view JSON, the button
 * text and the screen name, logs the prediction under the path id, and reports it unless the event
 * is "other". Kind 1 passes a scheduler, a transport context, a callback and an event to
 * DefaultScheduler.a.
 */
package unnamed

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import org.json.JSONObject
import java.util.Locale

class DelayedTask : Runnable {
	val kind: Int
	val primary: Any
	val secondary: Any
	val tertiary: Any
	val quaternary: Any

	constructor(
		primary: DefaultScheduler,
		secondary: TransportContext,
		tertiary: TransportScheduleCallback,
		quaternary: EventInternal
	) {
		this.kind = 1
		this.primary = primary
		this.secondary = secondary
		this.tertiary = tertiary
		this.quaternary = quaternary
	}

	constructor(
		primary: JSONObject, secondary: String, quaternary: ViewDataProcessor, tertiary: String
	) {
		this.kind = 0
		this.primary = primary
		this.secondary = secondary
		// The parameters come in processor-then-path-id order but are stored by name, so run()
		// reads tertiary as the path id and quaternary as the processor.
		this.quaternary = quaternary
		this.tertiary = tertiary
	}

	override fun run() {
		when (this.kind) {
			0 -> {
				val viewData = primary as JSONObject
				val buttonText = secondary as String
				val processor = quaternary as ViewDataProcessor
				val pathID = tertiary as String
				if (SafeCall.isCrashing(ViewDataProcessor::class.java)) return
				try {
					val appName = Utility.getAppName(SdkConfig.getApplicationContext())!!.lowercase(Locale.getDefault())
					val viewContent = ViewFeatureExtractor.getDenseFeatures(
						viewData, appName
					)
					val textFeature = ViewFeatureExtractor.getTextFeature(
						buttonText, processor.screenName, appName
					)
					if (viewContent != null) {
						val predictedEvent = PredictionModel.predict(
							PredictionModel.Task.MTML_APP_EVENT_PREDICTION, arrayOf(viewContent), arrayOf(textFeature)
						)
						if (predictedEvent != null) {
							val event = predictedEvent[0]
							PredictionLogger.log(pathID, event)
							if ("other" != event) ViewDataProcessor.report(event, buttonText, viewContent)
						}
					}
				} catch (e: Exception) {
				} catch (t: Throwable) {
					SafeCall.handleThrowable(t, ViewDataProcessor::class.java)
				}
			}
			else -> DefaultScheduler.a(
				this.primary as DefaultScheduler,
				this.secondary as TransportContext,
				this.tertiary as TransportScheduleCallback,
				this.quaternary as EventInternal
			)
		}
	}
}
