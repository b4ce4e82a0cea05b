package unnamed

/**
 * The company screen (CompanyActivity).
 */
interface CompanyView
