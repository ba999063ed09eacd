/*
 * Abstract strategy that maps a ReportSource to a File, chosen by subclasses.
 */
package app.payload;

import java.io.File;

public abstract class FileProvider {
    public abstract File resolve(ReportSource reportSource);
}
