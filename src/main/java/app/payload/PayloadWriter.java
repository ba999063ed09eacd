package app.payload;

import java.io.IOException;
import java.io.OutputStream;

public interface PayloadWriter
{
    void writeTo(OutputStream outputStream)
      throws IOException;
}
