/*
 * Untyped read and write access to a value, so callers must cast what they get.
 */
package pl.rentera.dip.gwop.components.provider;

public interface ValueProvider {

    Object getValue();

    void setValue(Object value);

}
