package unnamed

/**
 * The web card form's address.
 */
class CardWebRequest(val confirmUrl: String)
