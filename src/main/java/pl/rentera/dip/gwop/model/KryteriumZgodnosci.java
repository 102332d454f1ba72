/*
 * JAXB enum of the kryteriumZgodnosci simple type; value and fromValue convert between a constant
 * and its exact name.
 */
package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "kryteriumZgodnosci",
		         namespace = "http://www.rentera.pl/DIP_GWOP/TypyProste")
		@XmlEnum
		public enum KryteriumZgodnosci {

		    T,
		    N,
		    O;

		    public String value() {
		        return name();
		    }

		    public static KryteriumZgodnosci fromValue(String v) {
		        // Throws IllegalArgumentException for text matching no constant.
		        return valueOf(v);
		    }

		}
