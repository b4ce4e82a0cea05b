package android.view;

/*
 * Stand-in for the hidden android.view.RenderNode of API 23-28, which API 35's android-all no
 * longer has: it records into the public android.graphics.RenderNode that replaced it.
 */
public final class RenderNode {
    private final android.graphics.RenderNode node;

    private RenderNode(String name) {
        node = new android.graphics.RenderNode(name);
    }

    public static RenderNode create(String name, View owningView) {
        return new RenderNode(name);
    }

    /** Drops the recorded display list. */
    public void destroyDisplayListData() {
        node.discardDisplayList();
    }
}
