package unnamed

@JvmField
val lazyCallback: i03<((gp1) -> Unit)?> = c13.F { null }
