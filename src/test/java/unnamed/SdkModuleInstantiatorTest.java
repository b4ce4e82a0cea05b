/*
 * Checks ModuleInstantiator.instantiateModule by class name in four cases. A GlideModule with a
 * public no-argument constructor is created. An unknown name throws IllegalArgumentException. A
 * class that is not a GlideModule throws a RuntimeException whose message begins "Expected
 * instanceof GlideModule". The GlideModule interface itself fails with a NoSuchMethodException as
 * the cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import org.junit.Test;

public class SdkModuleInstantiatorTest {
    /**
     * Public and static with empty methods, so reflection can construct it and only its type
     * matters.
     */
    public static final class Module implements GlideModule {
        @Override
        public void applyOptions(Context context, GlideBuilder builder) {
        }

        @Override
        public void registerComponents(Context context, Glide glide, Registry registry) {
        }
    }

    /**
     * It has a default constructor, so its failure comes from the type check alone.
     */
    public static final class NotAModule {
    }

    @Test
    public void instantiatesNamedModulesAndRejectsOthers() {
        assertTrue(ModuleInstantiator.instantiateModule(Module.class.getName()) instanceof Module);
        assertThrows(IllegalArgumentException.class, () -> ModuleInstantiator.instantiateModule("unnamed.NoSuchModule"));
        RuntimeException wrongType = assertThrows(RuntimeException.class,
                () -> ModuleInstantiator.instantiateModule(NotAModule.class.getName()));
        assertTrue(wrongType.getMessage().startsWith("Expected instanceof GlideModule"));
        RuntimeException noConstructor = assertThrows(RuntimeException.class,
                () -> ModuleInstantiator.instantiateModule(GlideModule.class.getName()));
        assertEquals(NoSuchMethodException.class, noConstructor.getCause().getClass());
    }
}
