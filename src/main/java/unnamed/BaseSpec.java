package unnamed;

/** Memoable base of CloneableSpec, copied through its copy constructor. */
public abstract class BaseSpec extends AbstractMutableCopy {
    protected BaseSpec() {
    }

    protected BaseSpec(BaseSpec other) {
        super(other);
    }
}
