import com.allavan.internal.governor.dbinit.DatabaseInitializerFactory;
import com.allavan.internal.governor.dbinit.IDatabaseInitializer;
import com.peldelia.governor.dbinit.impl.ScriptContributionListener;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

/**
 * 示例：代替运行时装载Contribution。参数：JDBC URL，组件名。
 */
public class Example {

	public static void main(String[] args) throws Exception {
		ScriptContributionListener listener = new ScriptContributionListener();
		listener.load(null);
		IDatabaseInitializer initializer = DatabaseInitializerFactory.getDatabaseInitializer();
		System.out.println(Arrays.toString(initializer.getComponentNames()));
		try (Connection connection = DriverManager.getConnection(args[0])) {
			System.out.println(initializer.initialize(connection,
					Arrays.copyOfRange(args, 1, args.length)));
			System.out.println(initializer.isInitialized(connection, args[1]));
		}
		listener.unLoad(null);
	}
}
