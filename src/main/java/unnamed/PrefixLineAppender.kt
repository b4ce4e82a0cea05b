/*
 * Joins the stored prefix and each line on a fresh builder through StringUtils.concat.
 */
package unnamed

class PrefixLineAppender : Function1<String, Any> {
   private val prefix: String = ""
   override fun invoke(line: String): Any {
      return StringUtils.concat(StringBuilder(), prefix, line)
   }
}
