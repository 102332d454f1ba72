/*
 * Callback receiving the new numerUmowy string when it changes.
 */
package pl.rentera.dip.gwop.listener;

public interface NumerUmowyListener
{
	void numerUmowyChanged(String numerUmowy);
}
