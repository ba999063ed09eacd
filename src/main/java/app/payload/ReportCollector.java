package app.payload;

public interface ReportCollector {
}
