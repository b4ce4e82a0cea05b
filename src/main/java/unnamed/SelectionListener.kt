package unnamed

interface SelectionListener : Snapshot.Observer {
  fun onSelected()
}
