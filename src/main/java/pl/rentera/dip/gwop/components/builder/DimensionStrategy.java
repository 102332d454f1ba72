/*
 * Hook that LayoutBuilder.build calls once for each component, before that component's grid
 * constraints are computed.
 */
package pl.rentera.dip.gwop.components.builder;

public interface DimensionStrategy {
    void resize(ComponentLayout componentLayout);
}
