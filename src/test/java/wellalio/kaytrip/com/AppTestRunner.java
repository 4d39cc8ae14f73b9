package wellalio.kaytrip.com;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import stubs.server.ApiServer;

/**
 * Robolectric with the replacement server started once per JVM, outside the sandbox. One request
 * to it sets up the JDK's TLS before Robolectric puts Conscrypt first among the security
 * providers, after which the JDK's TLS classes fail to initialise.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        ApiServer.ensureStarted();
        try (InputStream in = new URL("https://api.app.example/api/options").openStream()) {
            in.read();
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }
}
