package com.ralnoro.sc.core.service;

import com.ralnoro.sc.core.entity.Dimension;
import com.ralnoro.sc.core.entity.DimensionHierarchy;
import com.ralnoro.sc.core.entity.Level;
import com.ralnoro.sc.core.exception.MfgScCoreException;

import java.util.List;

/**
 * Lookups over dimensions, their levels and hierarchy nodes. In DimensionServiceImpl, getDimension
 * and getLevel throw MfgScCoreException with no message when no row matches. The list methods
 * return the DAO result as is, so an unmatched filter does not raise an exception. Both methods
 * taking id lists call isEmpty on them, so the lists must be non-null. An empty list is sent to
 * the query as null.
 */
public interface DimensionService {

	/**
	 * Get the All levels for the specified Dimension
	 * 
	 * @param dimensionId
	 * @return List<Level>
	 * @throws MfgScCoreException
	 */
	public List<Level> getLevels(int dimensionId) throws MfgScCoreException;
	
	
	/**
	 * Get all the levels
	 * 
	 * @return List<Level>
	 * @throws MfgScCoreException
	 */
	public List<Level> getAllLevels() throws MfgScCoreException;
	
	/**
	 * Get the  level for the specified Dimension and levelId
	 * 
	 * @param dimensionId
	 * @param levelId
	 * @return Level
	 * @throws MfgScCoreException
	 */
	public Level getLevel(int dimensionId, int levelId) throws MfgScCoreException;

	/**
	 * Get all the nodes in the specified dimension
	 * 
	 * @param dimensionId
	 * @return List<DimensionHierarchy>
	 * @throws MfgScCoreException
	 */
	public List<DimensionHierarchy> getDimensionHierarchy(int dimensionId)
			throws MfgScCoreException;
	
	/**
	 *  Get all the dimension nodes for the specified level
	 *  
	 * @param dimensionId
	 * @param level
	 * @return List<DimensionHierarchy>
	 * @throws MfgScCoreException
	 */
	public List<DimensionHierarchy> getDimensionHierarchy(int dimensionId,
			int level) throws MfgScCoreException;
	
	
	/**
	 * Get the Children of the specified level and parentNodeId
	 * 
	 * @param dimensionId
	 * @param childLevel
	 * @param parentNodeId
	 * @return List<DimensionHierarchy>
	 * @throws MfgScCoreException
	 */
	public List<DimensionHierarchy> getDimensionHierarchyChildren(int dimensionId,
																 int childLevel, int parentNodeId)
			throws MfgScCoreException ;

	/**
	 * Get the leaf nodes with predecessors for the given parent and leaf node ids
	 *  
	 * @param parentNodeIds
	 * @param leafNodeIds
	 * @return List<DimensionHierarchy>
	 * @throws MfgScCoreException
	 */
	public List<DimensionHierarchy> getLeafNodesWithPredecessors(List<Integer> parentNodeIds, List<Integer> leafNodeIds) throws MfgScCoreException ;

	/**
	 * 	Get the leaf nodes 
	 * 
	 * @param dimensionId
	 * @param parentNodeId
	 * @return List<DimensionHierarchy>
	 * @throws MfgScCoreException
	 */
	public List<DimensionHierarchy> getLeafNodes(int dimensionId, int parentNodeId)
			throws MfgScCoreException ;

	/**
	 * Get the leaf nodes with substitutes for the given parent and leaf node ids
	 * 
	 * @param parentNodeIds
	 * @param leafNodeIds
	 * @return List<DimensionHierarchy>
	 * @throws MfgScCoreException
	 */
	public List<DimensionHierarchy> getLeafNodesWithSubstitutes(List<Integer> parentNodeIds, List<Integer> leafNodeIds)
			throws MfgScCoreException ;
	
	/**
	 * Get the dimension with the specified id
	 * 
	 * @param dimensionId
	 * @return Dimension
	 * @throws MfgScCoreException
	 */
	public Dimension getDimension(int dimensionId)	throws MfgScCoreException ;
	
	/**
	 * Get all the dimensions
	 * 
	 * @return List<Dimension>
	 * @throws MfgScCoreException
	 */
	public List<Dimension> getDimensions()	throws MfgScCoreException ;



	
}
