/*
 * Abstract, named float accessor for objects of type T; createFloatPropertyCompat adapts an
 * Android FloatProperty by reading its boxed Float and writing through its primitive setValue.
 */
package unnamed;

import android.util.FloatProperty;

public abstract class PropertyCompat<T> {
    public final String mPropertyName;

    public abstract float getValue(T object);

    public PropertyCompat(String propertyName) {
        this.mPropertyName = propertyName;
    }

    public abstract void setValue(T object, float value);

    public static <T> PropertyCompat<T> createFloatPropertyCompat(FloatProperty<T> property) {
        return new PropertyCompat<T>(property.getName()) {
            @Override
            public final float getValue(T object) {
                // A null returned from property.get throws NullPointerException when it is unboxed
                // here.
                return ((Float) property.get(object)).floatValue();
            }

            @Override
            public final void setValue(T object, float value) {
                property.setValue(object, value);
            }
        };
    }
}
