/*
 * Collects Hibernate filters and ascending sort orders for BaseHibernateDaoSupport.select to add
 * to one query: filterBy turns a property, condition and value into a criterion, and andSortBy
 * returns the same SortCriteria, so calls chain and the orders apply in the order added.
 */
package com.ralnoro.mfg.core.fetchcriteria;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;

public class Criteria {
	private List<Criterion> filters = new ArrayList<Criterion>();
	private SortCriteria sortCriteria = new SortCriteria();

	public void filterBy(String property, FilterCondition condition, Object value) {
		filters.add(condition.toCriterion(property, value));
	}

	public List<Criterion> getFilters() {
		return filters;
	}

	public SortCriteria getSortCriteria() {
		return sortCriteria;
	}

	public static class SortCriteria {
		private List<Order> orders = new ArrayList<Order>();

		public SortCriteria andSortBy(String property) {
			orders.add(Order.asc(property));
			return this;
		}

		public List<Order> getOrders() {
			return orders;
		}
	}
}
