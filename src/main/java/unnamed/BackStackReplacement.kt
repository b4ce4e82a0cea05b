/*
 * Lets code refer to ReplaceFragmentAction under the name BackStackReplacement.
 */
package unnamed

typealias BackStackReplacement = ReplaceFragmentAction
