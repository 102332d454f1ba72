/*
 * Callback receiving the new BigDecimal amount when it changes.
 */
package pl.rentera.dip.gwop.listener;

import java.math.BigDecimal;

public interface KwotaWydatkowKwalifiokowanychListener
{
	void kwotaWydatkowKwalifiokowanychChanged(BigDecimal kwota);
}
