package app.payload;

import java.io.File;

public abstract class ValueSourceFactory {
    public abstract ValueSource create(File file);
}
