/*
 * Contract for fetching a node's attributes by dimension, level and node id, split into common
 * attributes and node-specific ones.
 */
package com.ralnoro.sc.core.service;

import com.ralnoro.sc.core.entity.NodeAttribute;
import com.ralnoro.sc.core.exception.MfgScCoreException;

import java.util.List;

public interface AttributeService {


	List<NodeAttribute> getCommonAttribute(int dimensionId,int levelId,int nodeId)
			throws MfgScCoreException ;

	List<NodeAttribute> getNodeAttribute(int dimensionId,int levelId,int nodeId)
			throws MfgScCoreException ;


}
