/*
 * Breaks a value whose class does not itself declare hashCode into its JavaBean property values,
 * each queued so the builder checksums it in turn. A property is skipped when it has no getter or
 * when its fully qualified name is blacklisted. Any introspection or getter failure is logged and
 * rethrown unchecked, which abandons the whole add call.
 */
package pl.rentera.dip.gwop.checksum;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ReflectionChecksumStrategy extends AbstractHashCodeBasedChecksumStrategy {
	private static final Logger LOG = LoggerFactory.getLogger(ReflectionChecksumStrategy.class);
	private static final String MESSAGE_ERROR_READING_PROPERTY = "Error while reading property value {0}";
	private final Set<String> propertyBlacklist;

	public ReflectionChecksumStrategy(final String... propertyBlacklist) {
		super(false);
		// Entries must match the runtime class name, a dot, and the property name. Duplicate
		// entries collapse in the set.
		this.propertyBlacklist = new HashSet<String>(Arrays.asList(propertyBlacklist));
	}

	public void add(final Object fieldValue, final Queue<Object> queue) {
		Class<?> clazz = fieldValue.getClass();
		try {
			// Stopping at Object leaves out the class property that every object inherits.
			BeanInfo beanInfo = Introspector.getBeanInfo(clazz, Object.class);
			for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
				String property = pd.getName();
				Method readMethod = pd.getReadMethod();
				if (readMethod == null) {
					LOG.info(MessageFormat.format("Read method for property {0}.{1} is null. Omitted.", clazz.getSimpleName(), property));
					continue;
				}
				// Uses the runtime class name, so an entry naming a superclass does not cover its
				// subclasses.
				String qualifiedPropertyName = clazz.getName() + '.' + property;
				if (propertyBlacklist.contains(qualifiedPropertyName)) {
					LOG.info(MessageFormat.format("Property {0} is blacklisted. Omitted.", qualifiedPropertyName));
					continue;
				}
				Object propertyValue = readMethod.invoke(fieldValue);
				LOG.debug(MessageFormat.format("Adding {0}.{1} = {2} value to checksum queue.", clazz.getSimpleName(), property, propertyValue));
				// Null values are queued as well and are later claimed by the null strategy.
				queue.add(propertyValue);
			}
		} catch (IntrospectionException e) {
			LOG.warn(MessageFormat.format("Error while introspecting bean of class {0}", clazz.getSimpleName()), e);
			// Wrapping lets the failure pass through ChecksumStrategy.add, which declares no
			// checked exceptions.
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			LOG.warn(MessageFormat.format(MESSAGE_ERROR_READING_PROPERTY, clazz), e);
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			LOG.warn(MessageFormat.format(MESSAGE_ERROR_READING_PROPERTY, clazz), e);
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			LOG.warn(MessageFormat.format(MESSAGE_ERROR_READING_PROPERTY, clazz), e);
			throw new RuntimeException(e);
		}
	}

}
