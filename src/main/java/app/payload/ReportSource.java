package app.payload;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A folder of report files of one type. */
public final class ReportSource {
    private File folder;
    private ReportType type;

    public ReportSource(File folder, ReportType type) {
        this.folder = folder;
        this.type = type;
    }

    public File[] getFiles() {
        File[] files = folder.listFiles();
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    public List getEntries() {
        List<ValueSource> entries = new ArrayList<ValueSource>();
        for (File file : getFiles()) {
            entries.add(type.getLoaderFactory().create(file));
        }
        return entries;
    }
}
