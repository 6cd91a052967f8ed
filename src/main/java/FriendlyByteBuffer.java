import java.io.EOFException;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public class FriendlyByteBuffer {
  private final ByteBuffer buffer;

  public FriendlyByteBuffer(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  public final byte get() {
    return buffer.get();
  }

  public final int getInt() {
    return buffer.getInt();
  }

  public final long getLong() {
    return buffer.getLong();
  }

  public final char getChar() {
    return buffer.getChar();
  }

  public final double getDouble() {
    return buffer.getDouble();
  }

  public final float getFloat() {
    return buffer.getFloat();
  }

  public final short getShort() {
    return buffer.getShort();
  }

  public final byte[] getBytes() {
    final var length = buffer.getInt();
    // A negative or oversized length prefix throws before allocating, so a corrupt prefix never
    // forces a large array.
    if (length < 0 || length > buffer.remaining()) {
      throw new BufferUnderflowException();
    }
    final var bytes = new byte[length];
    buffer.get(bytes);
    return bytes;
  }

  public final byte[] array() {
    return buffer.array();
  }

  public static FriendlyByteBuffer readFully(SocketChannel channel, int size) throws IOException {
    final var buffer = ByteBuffer.allocate(size);
    while (buffer.remaining() > 0) {
      // End of stream before the buffer fills means a truncated message.
      if (channel.read(buffer) == -1 && buffer.remaining() > 0) {
        throw new EOFException();
      }
    }
    // Flip so reads start at zero and stop at size.
    buffer.flip();
    return new FriendlyByteBuffer(buffer);
  }

  public final int getUnsignedShort() {
    // Masking yields 0 to 65535, so bytes FF FF read as 65535.
    return buffer.getShort() & 0xFFFF;
  }

  public final boolean getBoolean() {
    return buffer.get() == 1;
  }

  public final String getString() {
    return new String(getBytes());
  }

  public final ByteBuffer getBuffer() {
    return buffer;
  }
}
