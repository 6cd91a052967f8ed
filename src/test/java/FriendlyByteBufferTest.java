import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import org.junit.Test;

public class FriendlyByteBufferTest {
  @Test
  public void decodesFields() {
    final var buffer = new FriendlyByteBuffer(ByteBuffer.wrap(
        new byte[] {0, 0, 0, 2, 'h', 'i', (byte) 0xFF, (byte) 0xFF, 1, 0, 0, 0, 9}));
    assertEquals("hi", buffer.getString());
    assertEquals(65535, buffer.getUnsignedShort());
    assertTrue(buffer.getBoolean());
    assertThrows(BufferUnderflowException.class, buffer::getBytes);
  }
}
