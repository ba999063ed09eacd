package app.payload;

public final class DefaultReportCollector implements ReportCollector {
}
