package unnamed

import io.github.inflationx.viewpump.Interceptor
import io.github.inflationx.viewpump.ViewPump

/**
 * Builds the app's ViewPump from these interceptors and installs it for every inflation.
 */
class InterceptorChain(interceptors: List<Any>) {
    init {
        val builder = ViewPump.builder()
        interceptors.forEach { builder.addInterceptor(it as Interceptor) }
        ViewPump.init(builder.build())
    }

    companion object {
        val shared = ViewPump
        val creator: ViewPump get() = ViewPump.get()
    }
}
