// An example of a program that uses the SC classes; it is not part of the library.
// For the dimension id given on its command line it prints what the services read of it.

import com.ralnoro.sc.core.entity.Dimension;
import com.ralnoro.sc.core.entity.DimensionHierarchy;
import com.ralnoro.sc.core.entity.Level;
import com.ralnoro.sc.core.entity.NodeAttribute;
import com.ralnoro.sc.core.exception.MfgScCoreException;
import com.ralnoro.sc.core.service.AttributeService;
import com.ralnoro.sc.core.service.DimensionService;

import java.util.Collections;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ScExample {

	public static void main(String[] args) throws MfgScCoreException {
		// A missing or non-numeric first argument fails here, before the Spring context is built.
		int dimensionId = Integer.parseInt(args[0]);
		// Loads the library's bean definitions from the classpath; the two services are then
		// looked up by bean name and type.
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("sc-context.xml");
		DimensionService dimensionService = context.getBean("dimensionService", DimensionService.class);
		AttributeService attributeService = context.getBean("attributeService", AttributeService.class);

		// According to the tests, an unknown id raises MfgScCoreException, which main passes on.
		Dimension dimension = dimensionService.getDimension(dimensionId);
		System.out.println("Dimension " + dimension.getId() + ": " + dimension.getDisplayName());
		for (Level level : dimensionService.getLevels(dimensionId)) {
			System.out.println("Level " + level.getLevelId() + ": " + level.getName());
		}
		for (DimensionHierarchy node : dimensionService.getDimensionHierarchy(dimensionId)) {
			System.out.println(node);
			// For each node, its common and node-specific attributes are fetched in two calls
			// keyed by dimension, level and node.
			for (NodeAttribute attribute : attributeService.getCommonAttribute(dimensionId, node.getLevelId(), node.getNodeId())) {
				System.out.println("  common attribute: " + attribute);
			}
			for (NodeAttribute attribute : attributeService.getNodeAttribute(dimensionId, node.getLevelId(), node.getNodeId())) {
				System.out.println("  specific attribute: " + attribute);
			}
		}
		// Passing empty lists applies no filter, so the loops below print the links of every
		// dimension, not only the one given.
		List<Integer> all = Collections.emptyList();
		for (DimensionHierarchy leaf : dimensionService.getLeafNodesWithPredecessors(all, all)) {
			// For these rows, the child id holds the predecessor id (the substitute id in the next
			// loop).
			System.out.println("Predecessor " + leaf.getChildId() + " of " + leaf);
		}
		for (DimensionHierarchy leaf : dimensionService.getLeafNodesWithSubstitutes(all, all)) {
			System.out.println("Substitute " + leaf.getChildId() + " of " + leaf);
		}
		context.close();
	}
}
