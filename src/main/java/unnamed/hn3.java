/*
 * Forwards each signal to the wrapped processor d, letting only one thread deliver at a time. A
 * signal that arrives while another is being emitted (q true) is put into queue x, and the
 * emitting thread replays it in h(). After y is set by an error or completion, later subscriptions
 * are cancelled, later items are dropped and later errors go to ya3.c.
 */
package unnamed;

/**
 * Wraps another processor and serializes the signals sent to it; signals that
 * arrive while another one is being delivered are queued and delivered afterwards.
 */
public final class hn3<T> extends sx0<T> {

	public final sx0<T> d;

	public boolean q;

	public qe<Object> x;

	public volatile boolean y;

	public hn3(sx0<T> d) {
		this.d = d;
	}

	@Override
	public final void g(az3<? super T> s) {
		d.b(s);
	}

	@Override
	public final void d(dz3 s) {
		// y is read without the lock and read again inside it, because a terminal signal may
		// arrive in between; in either case the late subscription is cancelled.
		boolean alreadyDone = y;
		if (!alreadyDone) {
			boolean isCovered = true;
			synchronized (this) {
				if (!y) {
					if (q) {
						qe<Object> queue = x;
						if (queue == null) {
							queue = new qe<Object>();
							x = queue;
						}
						queue.b(hf2.subscription(s));
						return;
					}
					q = true;
					isCovered = false;
				}
			}
			if (isCovered) {
				s.cancel();
			} else {
				d.d(s);
				h();
			}
		} else {
			s.cancel();
		}
	}

	@Override
	public final void c(T t) {
		if (!y) {
			synchronized (this) {
				if (!y) {
					if (q) {
						qe<Object> queue = x;
						if (queue == null) {
							queue = new qe<Object>();
							x = queue;
						}
						queue.b(hf2.next(t));
						return;
					}
					q = true;
				} else {
					return;
				}
			}
			d.c(t);
			h();
		}
	}

	@Override
	public final void a(Throwable t) {
		if (y) {
			ya3.c(t);
			return;
		}
		boolean crashout = false;
		synchronized (this) {
			if (y) {
				crashout = true;
			} else {
				// y is set before queuing, so no further signal is accepted; the thread that is
				// emitting delivers this error when it drains the queue.
				y = true;
				if (q) {
					qe<Object> queue = x;
					if (queue == null) {
						queue = new qe<Object>();
						x = queue;
					}
					queue.d(hf2.error(t));
					return;
				}
				q = true;
			}
		}
		if (crashout) {
			ya3.c(t);
		} else {
			d.a(t);
		}
	}

	@Override
	public final void onComplete() {
		if (!y) {
			synchronized (this) {
				if (y) {
					return;
				}
				y = true;
				if (q) {
					qe<Object> queue = x;
					if (queue == null) {
						queue = new qe<Object>();
						x = queue;
					}
					queue.b(hf2.complete());
					return;
				}
				q = true;
			}
			d.onComplete();
		}
	}

	/**
	 * Takes the whole queue under the lock and replays it outside the lock, repeating until no new
	 * queue has appeared; only then is q cleared, so signals added during a replay still get
	 * delivered.
	 */
	public final void h() {
		for (;;) {
			qe<Object> queue;

			synchronized (this) {
				queue = x;
				if (queue == null) {
					q = false;
					return;
				}
				x = null;
			}
			queue.a(d);
		}
	}
}
