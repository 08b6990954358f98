/*
 * Runs HostSession through JUnit from a plain main method, prints each failure's stack trace to
 * standard error, and exits with 0 when every test passed and 1 otherwise.
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the example host: runs HostSession under Robolectric, the Android host here.
 * Run with: mvn -q test-compile exec:java -Dstorefront.port=8080
 */
public final class ExampleHost {
    private ExampleHost() {
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(HostSession.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
