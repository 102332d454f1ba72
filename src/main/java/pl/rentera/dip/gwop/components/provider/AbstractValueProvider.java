/*
 * Base for value providers that wrap one component, fixed at construction and read by subclasses.
 */
package pl.rentera.dip.gwop.components.provider;

public abstract class AbstractValueProvider<T> implements ValueProvider {

    private final T component;

    public AbstractValueProvider(T component) {
        this.component = component;
    }

    public T getComponent() {
        return component;
    }
}
