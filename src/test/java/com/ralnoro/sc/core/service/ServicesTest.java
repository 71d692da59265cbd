/*
 * Runs DimensionService, AttributeService and the level DAO against rows inserted once before any
 * test. The tests only read, so they share that data and can run in any order. The helpers reduce
 * results to sorted ids or "dimension:node>child" strings, so assertions do not depend on the
 * order in which rows come back.
 */
package com.ralnoro.sc.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralnoro.mfg.core.daosupport.BaseHibernateDaoSupport;
import com.ralnoro.mfg.core.fetchcriteria.Criteria;
import com.ralnoro.mfg.core.fetchcriteria.FilterCondition;
import com.ralnoro.sc.core.entity.DimensionHierarchy;
import com.ralnoro.sc.core.entity.Level;
import com.ralnoro.sc.core.entity.NodeAttribute;
import com.ralnoro.sc.core.exception.MfgScCoreException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The services as a program gets them: from the library's Spring context, on the default database.
 */
public class ServicesTest {

	private static DimensionService dimensionService;
	private static AttributeService attributeService;
	private static BaseHibernateDaoSupport<Level> levelDao;

	@BeforeClass
	public static void loadContextAndData() {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("sc-context.xml");
		dimensionService = context.getBean("dimensionService", DimensionService.class);
		attributeService = context.getBean("attributeService", AttributeService.class);
		levelDao = context.getBean("levelDao", BaseHibernateDaoSupport.class);
		// Node 101 has predecessor 90, node 103 has predecessor 101 and substitute 102, and node
		// 104 of dimension 2 has substitute 101. Node ids 11 and 101 occur in both dimensions,
		// which tests whether lookups keep the dimensions apart.
		new JdbcTemplate(context.getBean(DataSource.class)).batchUpdate(new String[] {
				"INSERT INTO DIMENSION VALUES (1, 'Product', 1, 1), (2, 'Customer', 0, 1)",
				"INSERT INTO DIMENSION_LEVEL VALUES (1, 3, 'Item', 1), (1, 1, 'Total', 0), (1, 2, 'Family', 0), (2, 1, 'Region', 0)",
				"INSERT INTO DIMENSION_HIERARCHY (DIMENSION_ID, NODE_ID, NODE_NAME, PARENT_NODE_ID, LEVEL_ID) VALUES"
						+ " (1, 10, 'Brand', 0, 1), (1, 11, 'Family A', 10, 2), (1, 12, 'Family B', 10, 2),"
						+ " (1, 101, 'Item 1', 11, 3), (1, 102, 'Item 2', 11, 3), (1, 103, 'Item 3', 12, 3),"
						+ " (2, 11, 'North', 10, 2), (2, 104, 'Store', 11, 3)",
				"UPDATE DIMENSION_HIERARCHY SET PREDECESSOR_NODE_ID = 90, NEW_PRODUCT_IND = 1,"
						+ " SALES_INTRODUCTION_DATE = '2013-04-16 22:52:00' WHERE NODE_ID = 101",
				"UPDATE DIMENSION_HIERARCHY SET PREDECESSOR_NODE_ID = 101, SUBSTITUTE_NODE_ID = 102 WHERE NODE_ID = 103",
				"UPDATE DIMENSION_HIERARCHY SET SUBSTITUTE_NODE_ID = 101 WHERE NODE_ID = 104",
				"INSERT INTO NODE_ATTRIBUTE (DIMENSION_ID, NODE_ID, LEVEL_ID, ATTRIBUTE_ID, ATTRIBUTE_NAME, ATTRIBUTE_VALUES, COMMON_ATTRIBUTE_IND) VALUES"
						+ " (1, 101, 3, 1, 'Color', 'red,green', 1), (1, 101, 3, 2, 'Size', 'S', 0),"
						+ " (1, 102, 3, 3, 'Color', 'blue', 1), (2, 101, 3, 4, 'Color', 'grey', 1)"});
	}

	@Test
	public void dimensions() throws Exception {
		assertEquals(2, dimensionService.getDimensions().size());
		assertEquals("Customer", dimensionService.getDimension(2).getDisplayName());
		try {
			// No dimension 9 is inserted, so the lookup must raise MfgScCoreException rather than
			// return null.
			dimensionService.getDimension(9);
			fail("unknown dimension");
		} catch (MfgScCoreException expected) {
		}
	}

	@Test
	public void levels() throws Exception {
		// The levels are inserted as 3, 1, 2, yet come back as 1, 2, 3.
		assertEquals(Arrays.asList(1, 2, 3), levelIds(dimensionService.getLevels(1)));
		// the database returns them in key order unasked: a sort by name shows that the sort is asked for
		Criteria byName = new Criteria();
		byName.filterBy("dimensionId", FilterCondition.EQUAL_TO, 1);
		byName.getSortCriteria().andSortBy("name");
		// Sorted by name, the levels of dimension 1 are Family (2), Item (3), Total (1), which
		// gives 2, 3, 1.
		assertEquals(Arrays.asList(2, 3, 1), levelIds(levelDao.select(byName)));
		// The count of 4 covers the levels of both dimensions.
		assertEquals(4, dimensionService.getAllLevels().size());
		assertEquals("Family", dimensionService.getLevel(1, 2).getName());
		try {
			// Dimension 2 has only level 1.
			dimensionService.getLevel(2, 2);
			fail("unknown level");
		} catch (MfgScCoreException expected) {
		}
	}

	@Test
	public void hierarchy() throws Exception {
		// All six nodes of dimension 1; the dimension 2 rows are left out even though node 11
		// occurs there as well.
		assertEquals(Arrays.asList(10, 11, 12, 101, 102, 103), nodeIds(dimensionService.getDimensionHierarchy(1)));
		assertEquals(Arrays.asList(11, 12), nodeIds(dimensionService.getDimensionHierarchy(1, 2)));
		// Nodes 101 and 102 have parent 11 at level 3; node 104 also has parent 11 but belongs to
		// dimension 2.
		assertEquals(Arrays.asList(101, 102), nodeIds(dimensionService.getDimensionHierarchyChildren(1, 3, 11)));
		assertEquals(Arrays.asList(101, 102), nodeIds(dimensionService.getLeafNodes(1, 11)));
	}

	@Test
	public void leafNodesWithPredecessors() throws Exception {
		List<Integer> none = Collections.emptyList();
		List<DimensionHierarchy> all = dimensionService.getLeafNodesWithPredecessors(none, none);
		// The child id carries the predecessor id. Node 90 has no hierarchy row, yet the 101>90
		// link is still returned.
		assertEquals(Arrays.asList("1:101>90", "1:103>101"), links(all));
		// The row order is not fixed, so the leaf is picked by id.
		DimensionHierarchy leaf = all.get(0).getNodeId() == 101 ? all.get(0) : all.get(1);
		assertEquals("Item 1", leaf.getNodeName());
		assertEquals(11, leaf.getParentNodeId());
		assertEquals(3, leaf.getLevelId());
		assertEquals(1, leaf.getNewProductIndecator());
		assertEquals(Timestamp.valueOf("2013-04-16 22:52:00"), leaf.getSalesIntroductionDate());
		// The first list filters by parent node: parent 11 keeps 101, while 103 sits under 12.
		assertEquals(Arrays.asList("1:101>90"), links(dimensionService.getLeafNodesWithPredecessors(Arrays.asList(11), none)));
		// The second list filters by node id; 102 has no predecessor, so only 103 is left.
		assertEquals(Arrays.asList("1:103>101"), links(dimensionService.getLeafNodesWithPredecessors(none, Arrays.asList(102, 103))));
		// Both filters must hold together: parent 12 contains only node 103, which is not in the
		// node list [101].
		assertEquals(Collections.emptyList(), links(dimensionService.getLeafNodesWithPredecessors(Arrays.asList(12), Arrays.asList(101))));
	}

	@Test
	public void leafNodesWithSubstitutes() throws Exception {
		List<Integer> none = Collections.emptyList();
		// Here the child id is the substitute, and links from both dimensions come back.
		assertEquals(Arrays.asList("1:103>102", "2:104>101"), links(dimensionService.getLeafNodesWithSubstitutes(none, none)));
		// Parent 11 matches node 104 in dimension 2. Nodes 101 and 102 also have parent 11, in
		// dimension 1, but they have no substitute.
		assertEquals(Arrays.asList("2:104>101"), links(dimensionService.getLeafNodesWithSubstitutes(Arrays.asList(11), none)));
		assertEquals(Arrays.asList("1:103>102"), links(dimensionService.getLeafNodesWithSubstitutes(Arrays.asList(11, 12), Arrays.asList(103))));
	}

	@Test
	public void attributes() throws Exception {
		// Only Color is flagged as common for node 101 in dimension 1; the dimension 2 row for
		// node 101 is excluded.
		List<NodeAttribute> common = attributeService.getCommonAttribute(1, 3, 101);
		assertEquals(1, common.size());
		// The stored value "red,green" splits at the comma into two values.
		assertEquals(Arrays.asList("red", "green"), common.get(0).getAttributeValuesAsList());
		List<NodeAttribute> specific = attributeService.getNodeAttribute(1, 3, 101);
		assertEquals(1, specific.size());
		// Size is the attribute of node 101 whose common flag is 0.
		assertEquals("Size", specific.get(0).getAttributeName());
	}

	private static List<Integer> levelIds(List<Level> levels) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Level level : levels) {
			ids.add(level.getLevelId());
		}
		return ids;
	}

	private static List<String> links(List<DimensionHierarchy> leaves) {
		List<String> links = new ArrayList<String>();
		for (DimensionHierarchy leaf : leaves) {
			links.add(leaf.getDimensionId() + ":" + leaf.getNodeId() + ">" + leaf.getChildId());
		}
		Collections.sort(links);
		return links;
	}

	private static List<Integer> nodeIds(List<DimensionHierarchy> nodes) {
		List<Integer> ids = new ArrayList<Integer>();
		for (DimensionHierarchy node : nodes) {
			ids.add(node.getNodeId());
		}
		Collections.sort(ids);
		return ids;
	}
}
