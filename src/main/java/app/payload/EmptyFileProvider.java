/*
 * A FileProvider whose resolve ignores the report source and returns null.
 */
package app.payload;

import java.io.File;

public final class EmptyFileProvider extends FileProvider {
    @Override
    public final File resolve(ReportSource reportSource) {
        return null;
    }
}
