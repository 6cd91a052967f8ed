import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class UtilityTest {
  @Test
  public void runsCommandThroughService() throws Exception {
    final var server = new ProcessBuilder("java", "stubs/CommandServer.java").start();
    final var out = System.out;
    try {
      // The stand-in prints once it is bound.
      server.getInputStream().read();
      final var captured = new ByteArrayOutputStream();
      System.setOut(new PrintStream(captured));
      Bootstrap.main(new String[] {"echo", "hello", "world"});
      assertEquals("hello world\n", captured.toString());
    } finally {
      System.setOut(out);
      server.destroy();
    }
  }
}
