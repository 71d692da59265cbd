/*
 * Turns each comparison kind into a Hibernate criterion; EQUAL_TO tests the property for equality
 * with the value.
 */
package com.ralnoro.mfg.core.fetchcriteria;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

public enum FilterCondition {
	EQUAL_TO {
		Criterion toCriterion(String property, Object value) {
			return Restrictions.eq(property, value);
		}
	};

	abstract Criterion toCriterion(String property, Object value);
}
