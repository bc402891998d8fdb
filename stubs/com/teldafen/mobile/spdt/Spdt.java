// Replacement of the flavour library: the current flavour comes from the setting "spdt.flavor" (a system
// property naming a marker of com.teldafen.mobile.spdt.annotation, e.g. VIVO), else the default flavour (a plain Object);
// of(type) asks the factory registered for the type (its @SpdtIndex) to build the flavour's implementation.
package com.teldafen.mobile.spdt;

import com.teldafen.mobile.spdt.annotation.SpdtIndex;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Spdt {
    public static final String FLAVOR_SETTING = "spdt.flavor";
    private static final Map<String, SpdtExpectToActualFactory<?>> FACTORIES = new ConcurrentHashMap<>();

    public static void register(SpdtExpectToActualFactory<?> factory) {
        FACTORIES.put(factory.getClass().getAnnotation(SpdtIndex.class).clsName(), factory);
    }

    /** The current flavour's implementation of cls, or null when no factory is registered for it. */
    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> cls) {
        SpdtExpectToActualFactory<?> factory = FACTORIES.get(cls.getName());
        return factory == null ? null : (T) factory.create();
    }

    public static Object currentFlavor() {
        String name = System.getProperty(FLAVOR_SETTING);
        if (name != null && !name.isEmpty()) {
            try {
                return Class.forName(SpdtIndex.class.getPackage().getName() + "." + name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // an unknown flavour name: the default flavour
            }
        }
        return new Object();
    }
}
