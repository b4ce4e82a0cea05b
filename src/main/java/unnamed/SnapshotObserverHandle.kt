package unnamed

class SnapshotObserverHandle(
    private val block: (Set<Any>, Snapshot) -> Unit
) : ObserverHandle {
    override fun dispose() = synchronized(ObserverRegistry.lock) {
        ObserverRegistry.observers -= block
    }
}
