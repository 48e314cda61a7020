package components;

import java.util.Set;

import providers.ValueProvider;

/** A container of components: each one is looked up by its class, alone or as the set of all of that class. */
public interface Container {
    Object get(Class type);

    Set setOf(Class type);

    ValueProvider getProvider(Class type);

    ValueProvider setOfProvider(Class type);
}
