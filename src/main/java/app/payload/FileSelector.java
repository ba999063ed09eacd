package app.payload;

import java.io.File;

public final class FileSelector extends FileProvider {
    private boolean preferSecond;
    
    public FileSelector(final boolean preferSecond) {
        this.preferSecond = preferSecond;
    }
    
    @Override
    public final File resolve(final ReportSource reportSource) {
        final File[] files = reportSource.getFiles();
        File file;
        if (!this.preferSecond) {
            file = ((files.length > 0) ? files[0] : null);
        }
        else {
            file = ((files.length >= 2) ? files[1] : null);
        }
        return file;
    }
}
