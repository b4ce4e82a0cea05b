package unnamed;

import net.minidev.asm.Accessor;
import net.minidev.asm.BeansAccess;
import net.minidev.json.JSONUtil;

/**
 * Reads the properties of a bean class through accessors-smart's BeansAccess, with json-smart's field
 * filter: accessors in BeansAccess order, values by accessor index.
 */
public final class BeanAccess {
    public final PropertyAccessor[] accessors;
    private final BeansAccess<Object> access;

    @SuppressWarnings("unchecked")
    private BeanAccess(BeansAccess<?> access) {
        this.access = (BeansAccess<Object>) access;
        Accessor[] fields = access.getAccessors();
        this.accessors = new PropertyAccessor[fields.length];
        for (int i = 0; i < fields.length; i++) {
            accessors[i] = new PropertyAccessor(fields[i]);
        }
    }

    public static BeanAccess forClass(Class<?> type) {
        return new BeanAccess(BeansAccess.get(type, JSONUtil.JSON_SMART_FIELD_FILTER));
    }

    /** The value of property index of bean. */
    public Object getValue(Object bean, int index) {
        return access.get(bean, index);
    }
}
