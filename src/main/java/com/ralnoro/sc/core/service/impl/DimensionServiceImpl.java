/*
 * Answers dimension, level and node-tree lookups through three injected DAOs, one per entity type,
 * each of which must be set before its queries run. Simple lookups build a Criteria of equality
 * filters on entity property names and pass it to the matching DAO's select, or call selectAll for
 * unfiltered lists. The two leaf-node methods that take id lists run a named Hibernate query
 * instead. That query runs inside a HibernateCallback on the hierarchy DAO's template, with the
 * caller's lists bound as parameters.
 */
package com.ralnoro.sc.core.service.impl;

import com.ralnoro.mfg.core.daosupport.BaseHibernateDaoSupport;
import com.ralnoro.mfg.core.fetchcriteria.Criteria;
import com.ralnoro.mfg.core.fetchcriteria.FilterCondition;
import com.ralnoro.sc.core.entity.Dimension;
import com.ralnoro.sc.core.entity.DimensionHierarchy;
import com.ralnoro.sc.core.entity.Level;
import com.ralnoro.sc.core.exception.MfgScCoreException;
import com.ralnoro.sc.core.service.DimensionService;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class DimensionServiceImpl implements DimensionService {

	private BaseHibernateDaoSupport<DimensionHierarchy> dimensionHierarchyDao;

	private BaseHibernateDaoSupport<Level> levelDao;

	private BaseHibernateDaoSupport<Dimension> dimensionDao;
	
	private Logger logger = Logger.getLogger(DimensionServiceImpl.class);

	public BaseHibernateDaoSupport<DimensionHierarchy> getDimensionHierarchyDao() {
		return dimensionHierarchyDao;
	}

	public void setDimensionHierarchyDao(
			BaseHibernateDaoSupport<DimensionHierarchy> dimensionHierarchyDao) {
		this.dimensionHierarchyDao = dimensionHierarchyDao;
	}

	public BaseHibernateDaoSupport<Level> getLevelDao() {
		return levelDao;
	}

	public void setLevelDao(BaseHibernateDaoSupport<Level> levelDao) {
		this.levelDao = levelDao;
	}

	public BaseHibernateDaoSupport<Dimension> getDimensionDao() {
		return dimensionDao;
	}

	public void setDimensionDao(
			BaseHibernateDaoSupport<Dimension> dimensionDao) {
		this.dimensionDao = dimensionDao;
	}

	/**
	 * Returns every node of the dimension at all levels. No sort is requested, so the order is
	 * whatever the DAO returns.
	 */
	public List<DimensionHierarchy> getDimensionHierarchy(int dimensionId)
			throws MfgScCoreException {
		Criteria criteria = new Criteria();
		criteria.filterBy("dimensionId", FilterCondition.EQUAL_TO, dimensionId);
		return getDimensionHierarchyDao().select(criteria);
	}

	public List<Level> getLevels(int dimensionId) throws MfgScCoreException {

		Criteria criteria = new Criteria();
		criteria.filterBy("dimensionId", FilterCondition.EQUAL_TO, dimensionId);
		// Orders the levels by levelId, so list position follows level number.
		criteria.getSortCriteria().andSortBy("levelId");
		return levelDao.select(criteria);

	}

	public List<Level> getAllLevels() throws MfgScCoreException {
		return levelDao.selectAll();
	}

	/**
	 * Matches on the Dimension property id, not dimensionId. If several rows match, the first
	 * returned is used. A null or empty result throws a message-less MfgScCoreException instead of
	 * a NullPointerException, because null is tested before isEmpty.
	 */
	public Dimension getDimension(int dimId) throws MfgScCoreException {

		Criteria criteria = new Criteria();
		criteria.filterBy("id", FilterCondition.EQUAL_TO, dimId);
		List<Dimension> dimensions = getDimensionDao().select(criteria);

		if (dimensions != null && !dimensions.isEmpty()) {
			return dimensions.get(0);
		} else {
			throw new MfgScCoreException();
		}
	}

	/**
	 * Applies the same first-match rule as getDimension. Dimension 1 with level 4 returns the
	 * first matching Level, and no match throws MfgScCoreException without a message.
	 */
	public Level getLevel(int dimensionId, int level)
			throws MfgScCoreException {
		Criteria criteria = new Criteria();
		criteria.filterBy("dimensionId", FilterCondition.EQUAL_TO, dimensionId);
		criteria.filterBy("levelId", FilterCondition.EQUAL_TO, level);

		List<Level> levels = levelDao.select(criteria);
		if (levels != null && !levels.isEmpty()) {
			return levels.get(0);
		} else {
			throw new MfgScCoreException();
		}
	}

	public List<Dimension> getDimensions()
			throws MfgScCoreException {
		return getDimensionDao().selectAll();
	}

	public List<DimensionHierarchy> getDimensionHierarchy(int dimensionId,
			int level) throws MfgScCoreException {
		Criteria criteria = new Criteria();
		criteria.filterBy("dimensionId", FilterCondition.EQUAL_TO, dimensionId);
		criteria.filterBy("levelId", FilterCondition.EQUAL_TO, level);

		return getDimensionHierarchyDao().select(criteria);
	}

	/**
	 * Narrows the by-level lookup further by parent. For dimension 1, childLevel 3 and parent 20,
	 * it returns only level-3 nodes whose parentNodeId is 20.
	 */
	public List<DimensionHierarchy> getDimensionHierarchyChildren(int dimensionId,
			int childLevel, int parentNodeId) throws MfgScCoreException {
		Criteria criteria = new Criteria();
		criteria.filterBy("dimensionId", FilterCondition.EQUAL_TO, dimensionId);
		criteria.filterBy("levelId", FilterCondition.EQUAL_TO, childLevel);
		criteria.filterBy("parentNodeId", FilterCondition.EQUAL_TO,
				parentNodeId);
		
		return getDimensionHierarchyDao().select(criteria);
	}

	
	/**
	 * The parameters are final because the anonymous callback reads them when the template runs
	 * it. Both lists must be non-null, since isEmpty is called on each.
	 */
	public List<DimensionHierarchy> getLeafNodesWithPredecessors(final List<Integer> parentNodeIds, final List<Integer> leafNodeIds) throws MfgScCoreException  {
		return getDimensionHierarchyDao().getHibernateTemplate().executeFind(new HibernateCallback<List<DimensionHierarchy>>(){
			public List<DimensionHierarchy> doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.getNamedQuery("findLeafNodesWithPrecessors");
				// An empty id list is bound as a single null through setParameter. A non-empty one
				// is bound element by element through setParameterList.
				if (parentNodeIds.isEmpty()) {
					query.setParameter("parentIds", null);
				} else {
					query.setParameterList("parentIds", parentNodeIds);
				}
				if (leafNodeIds.isEmpty()) {
					query.setParameter("leafNodeIds", null);
				} else  {
					query.setParameterList("leafNodeIds", leafNodeIds);					
				}
				return query.list();
			}});
	}

	/**
	 * Joins the ids with commas and no spaces, putting a comma before every element but the first.
	 * [3, 5, 9] gives "3,5,9", and an empty list gives an empty result.
	 */
	private static String getCommaSeparatedValues(List<Integer> parentNodeIds) {
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < parentNodeIds.size(); i++) {
			if (i > 0) {
				stringBuffer.append(",");
			}
			stringBuffer.append(parentNodeIds.get(i));
		}
		return stringBuffer.toString();
	}
	
	/**
	 * Filters only on dimensionId and parentNodeId, with no level condition. It therefore returns
	 * every node whose parent is parentNodeId, at whatever level that node sits. Both inputs are
	 * logged at debug level first.
	 */
	public List<DimensionHierarchy> getLeafNodes(int dimensionId, int parentNodeId) throws MfgScCoreException {
		logger.debug("dimesion id = " + dimensionId);
		logger.debug("parentNodeId  = " + parentNodeId );
		Criteria criteria = new Criteria();
		
		criteria.filterBy("dimensionId", FilterCondition.EQUAL_TO, dimensionId);
		criteria.filterBy("parentNodeId", FilterCondition.EQUAL_TO, parentNodeId);		
		
		return getDimensionHierarchyDao().select(criteria);
	}

	/**
	 * Follows getLeafNodesWithPredecessors step for step but runs the named query
	 * findLeafNodesWithSubstitutes. The same non-null list rule and empty-list null binding apply.
	 */
	public List<DimensionHierarchy> getLeafNodesWithSubstitutes(final List<Integer> parentNodeIds, final List<Integer> leafNodeIds) throws MfgScCoreException {
		return getDimensionHierarchyDao().getHibernateTemplate().executeFind(new HibernateCallback<List<DimensionHierarchy>>(){
			public List<DimensionHierarchy> doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.getNamedQuery("findLeafNodesWithSubstitutes");
				if (parentNodeIds.isEmpty()) {
					query.setParameter("parentIds", null);
				} else {
					query.setParameterList("parentIds", parentNodeIds);
				}
				if (leafNodeIds.isEmpty()) {
					query.setParameter("leafNodeIds", null);
				} else {
					query.setParameterList("leafNodeIds", leafNodeIds);
				}
				return query.list();
			}});
	}
}
