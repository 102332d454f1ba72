/*
 * Callback receiving the new TypPlatnosci value when it changes.
 */
package pl.rentera.dip.gwop.listener;

import pl.rentera.dip.gwop.model.TypPlatnosci;

public interface TypPlatnosciListener
{
	public void typPlatnosciChanged(TypPlatnosci typPlatnosci);
}
