/*
 * Implements the attribute lookups by building a Criteria of equality filters and handing it to
 * the injected NodeAttribute DAO. That DAO must be set through setAttributeDao before either query
 * runs. Both methods filter on dimension, node and level and differ only in the commonAttributeInd
 * value. Each prints every returned row to standard output and then returns the list unchanged.
 */
package com.ralnoro.sc.core.service.impl;

import com.ralnoro.mfg.core.daosupport.BaseHibernateDaoSupport;
import com.ralnoro.mfg.core.fetchcriteria.Criteria;
import com.ralnoro.mfg.core.fetchcriteria.FilterCondition;
import com.ralnoro.sc.core.entity.NodeAttribute;
import com.ralnoro.sc.core.service.AttributeService;

import java.util.List;

public class AttributeServiceImpl implements AttributeService {

	private BaseHibernateDaoSupport<NodeAttribute> attributeDao;

	/**
	 * The two commonAttributeInd values queried here: 1 selects rows flagged common, 0 selects
	 * rows flagged node-specific.
	 */
	private static final int COMMON_ATTRIBUTE = 1;
	private static final int SPECIFIC_ATTRIBUTE = 0;
	
	public BaseHibernateDaoSupport<NodeAttribute> getAttributeDao() {
		return attributeDao;
	}

	public void setAttributeDao(
			BaseHibernateDaoSupport<NodeAttribute> attributeDao) {
		this.attributeDao = attributeDao;
	}
	
	/**
	 * The interface's MfgScCoreException is not declared here, so callers holding the
	 * implementation type need not catch it. For dimension 2, level 3 and node 40 it returns the
	 * rows with commonAttributeInd 1.
	 */
	public List<NodeAttribute> getCommonAttribute(int dimensionId,int levelId,int nodeId)  {
		System.out.println("AttributeServiceImpl.getCommonAttribute():for dimensionId:" +  dimensionId + " levelId:" + levelId + " nodeId:" + nodeId);
		Criteria criteria = new Criteria();
		// The property strings are the NodeAttribute field names, so renaming a field means
		// changing these strings too.
		criteria.filterBy("dimensionId", FilterCondition.EQUAL_TO, dimensionId);
		criteria.filterBy("nodeId", FilterCondition.EQUAL_TO, nodeId);
		criteria.filterBy("levelId", FilterCondition.EQUAL_TO, levelId);
		criteria.filterBy("commonAttributeInd", FilterCondition.EQUAL_TO, COMMON_ATTRIBUTE);
		List<NodeAttribute> list = attributeDao.select(criteria);
		for (NodeAttribute nodeAttribute: list) {
			System.out.println("AttributeServiceImpl.getCommonAttribute()" + nodeAttribute.toString());
		}
		return list;
	}
	
	public List<NodeAttribute> getNodeAttribute(int dimensionId,int levelId,int nodeId)  {
		Criteria criteria = new Criteria();
		criteria.filterBy("dimensionId", FilterCondition.EQUAL_TO, dimensionId);
		criteria.filterBy("nodeId", FilterCondition.EQUAL_TO, nodeId);
		criteria.filterBy("levelId", FilterCondition.EQUAL_TO, levelId);
		criteria.filterBy("commonAttributeInd", FilterCondition.EQUAL_TO, SPECIFIC_ATTRIBUTE );
		List<NodeAttribute> list = attributeDao.select(criteria);
		for (NodeAttribute nodeAttribute: list) {
			System.out.println("AttributeServiceImpl.getCommonAttribute()" + nodeAttribute.toString());
		}
		return list;
	}
	
	
}
