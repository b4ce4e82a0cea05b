package unnamed

/** A lazily made value of any type, as the screens keep their argument and model providers. */
typealias AnyLazy = Lazy<Any?>
