import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public class Utility {
  public static void run(String command) {
    if (command == null) {
      System.err.println("Usage: java Bootstrap <command>");
      return;
    }
    final var address = new InetSocketAddress(System.getProperty("utility.host", "localhost"),
        Integer.getInteger("utility.port", 7070));
    try (final var channel = SocketChannel.open(address)) {
      // Length-prefixed, the layout FriendlyByteBuffer.getBytes reads.
      final var bytes = command.getBytes();
      final var request = ByteBuffer.allocate(Integer.BYTES + bytes.length).putInt(bytes.length).put(bytes).flip();
      while (request.hasRemaining()) {
        channel.write(request);
      }
      final var length = FriendlyByteBuffer.readFully(channel, Integer.BYTES).getInt();
      System.out.print(new String(FriendlyByteBuffer.readFully(channel, length).array()));
    } catch (IOException e) {
      System.err.println("Error: " + e.getMessage());
    }
  }
}
