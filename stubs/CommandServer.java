// Stand-in for the command service: runs each request with sh -c and replies with its output.
// Start it with: java [-Dutility.port=7070] stubs/CommandServer.java
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

public class CommandServer {
  public static void main(String[] args) throws Exception {
    final var port = Integer.getInteger("utility.port", 7070);
    try (final var server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
      System.out.println("Listening on port " + port);
      while (true) {
        try (final var socket = server.accept()) {
          final var in = new DataInputStream(socket.getInputStream());
          final var command = new byte[in.readInt()];
          in.readFully(command);
          final var process = new ProcessBuilder("sh", "-c", new String(command)).redirectErrorStream(true).start();
          final var output = process.getInputStream().readAllBytes();
          final var out = new DataOutputStream(socket.getOutputStream());
          out.writeInt(output.length);
          out.write(output);
        }
      }
    }
  }
}
