package com.ralnoro.mfg.core.daosupport;

import com.ralnoro.mfg.core.fetchcriteria.Criteria;

import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Reads the entities of one mapped class: one instance serves each entity class.
 */
public class BaseHibernateDaoSupport<T> extends HibernateDaoSupport {

	/**
	 * This must be set before select or selectAll is called.
	 */
	private Class<T> entityClass;

	public void setEntityClass(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	/**
	 * The entities that match every filter of the criteria, in its sort order
	 */
	@SuppressWarnings("unchecked")
	public List<T> select(Criteria criteria) {
		// Each filter is added as a separate restriction, so a row must match all of them. With no
		// filters, every row is returned.
		DetachedCriteria query = DetachedCriteria.forClass(entityClass);
		for (Criterion filter : criteria.getFilters()) {
			query.add(filter);
		}
		// Orders apply in the order they were added, so the first one is the primary sort.
		for (Order order : criteria.getSortCriteria().getOrders()) {
			query.addOrder(order);
		}
		return getHibernateTemplate().findByCriteria(query);
	}

	public List<T> selectAll() {
		// No sort is applied here, so the order of the rows is not fixed.
		return getHibernateTemplate().loadAll(entityClass);
	}
}
