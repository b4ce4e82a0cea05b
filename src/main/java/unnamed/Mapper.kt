package unnamed

interface Mapper {
    fun current(): Snapshot
    fun merge(other: Snapshot): Snapshot
}
