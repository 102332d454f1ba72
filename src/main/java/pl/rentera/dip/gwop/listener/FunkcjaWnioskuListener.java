/*
 * Callback receiving the new FunkcjaWniosku value when it changes.
 */
package pl.rentera.dip.gwop.listener;

import pl.rentera.dip.gwop.model.FunkcjaWniosku;

public interface FunkcjaWnioskuListener
{
	void funkcjaChanged(FunkcjaWniosku funkcja);
}
