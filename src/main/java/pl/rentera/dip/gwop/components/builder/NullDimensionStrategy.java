/*
 * Default strategy; it leaves every component's size as it is.
 */
package pl.rentera.dip.gwop.components.builder;

public class NullDimensionStrategy implements DimensionStrategy {
    public void resize(ComponentLayout componentLayout) {
    }
}
