package unnamed;

import net.minidev.asm.Accessor;

/** One readable property of a bean (accessors-smart's Accessor): its index in BeanAccess and its name. */
public final class PropertyAccessor {
    public final int index;
    public final String name;

    public PropertyAccessor(Accessor accessor) {
        this.index = accessor.getIndex();
        this.name = accessor.getName();
    }
}
