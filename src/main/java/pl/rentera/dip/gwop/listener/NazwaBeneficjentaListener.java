/*
 * Callback receiving the new nazwaBeneficjenta string when it changes.
 */
package pl.rentera.dip.gwop.listener;

public interface NazwaBeneficjentaListener
{
	public void nazwaBeneficjentaChanged(String nazwaBeneficjenta);
}
