package pl.rentera.dip.gwop.components;

/**
 * Interface implemented by components that has specified preferred width.
 */
public interface PreferrableWidthAware {
	/**
	 * @return Component's preferred width.
	 */
	Integer getPreferrableWidth();
}
